/*
 * Runs the fragment's flow collectors only while the host's view lifecycle is at least the given
 * state. They are cancelled below that state and restarted on return.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class RepeatOnLifecycleCoroutine(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val documentationFragment: DocumentationListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // viewLifecycleOwner throws if read before the view exists or after it is destroyed.
        val lifecycleOwner = hostFragment.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(state, ObserveFragmentFlowsCoroutine(documentationFragment))
    }
}

/*
 * Ties the kid list collection to the fragment's view lifecycle. The block starts each time the
 * view reaches the given state and is cancelled when the view drops below it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Restarts the kid list collection whenever the view lifecycle reaches the given state.
internal class KidListLifecycleCollector(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val kidListFragment: KidListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This needs a created view, because getViewLifecycleOwner throws if there is none.
        this.fragment.getViewLifecycleOwner().repeatOnLifecycle(lifecycleState) {
            collectKidList(kidListFragment)
        }
    }
}

/*
 * Runs the block on the fragment's view lifecycle each time it reaches lifecycleState and cancels
 * it when the view drops below that state. The call suspends until the view lifecycle is
 * destroyed.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun Fragment.LifecycleStateCollector(
    lifecycleState: Lifecycle.State,
    executeStatement: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.repeatOnLifecycle(lifecycleState, executeStatement)
}

/*
 * Keeps the selection collection running while the view lifecycle is at least in the given state,
 * cancelling it below that state and restarting it when the state returns.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RepeatOnLifecycleLoadCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val commBookFragment: CommBookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            launch { commBookFragment.collectSelection() }
        }
    }
}

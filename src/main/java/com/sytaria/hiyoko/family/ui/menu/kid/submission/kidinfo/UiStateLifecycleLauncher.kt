/*
 * Feeds the kid-info view model's UI state to a KidMemoryKidInfoUiStateCollector while the
 * fragment's view lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class UiStateLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val uiFragment: KidMemoryKidInfoFragment
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // A fresh collector is built on each restart, and collect lets each state's handling
            // finish before taking the next.
            uiFragment.kidInfoViewModel.uiState.collect(KidMemoryKidInfoUiStateCollector(uiFragment))
        }
}

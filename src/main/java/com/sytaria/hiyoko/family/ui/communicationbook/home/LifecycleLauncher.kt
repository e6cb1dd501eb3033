/*
 * Feeds the account view model's logout UI state into a FragmentEventHandler built with mode 4,
 * for as long as the view lifecycle stays at least minState.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class LifecycleLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            // The child coroutine is cancelled and relaunched whenever the view leaves and
            // re-enters minState.
            launch {
                // ログアウト要求状態の取得
                homeFragment.accountViewModel.value.logoutUiStateFlow.collect(
                    FragmentEventHandler(
                        homeFragment,
                        4
                    )
                )
            }
        }
    }
}

/*
 * Feeds the menu view model's paymentAccountRegistered flow to a kind 1 MenuStateCollector
 * whenever the view lifecycle reaches the given state.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 送金口座登録の結果の受信者を開始するコルーチン
 */
class LifecycleLogoutStateLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val menuFragment: MenuFragment,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Kind 1 shows a snackbar on true and navigates on false.
            menuFragment.menuViewModel.paymentAccountRegistered.collect(MenuStateCollector(menuFragment, 1))
        }
    }
}

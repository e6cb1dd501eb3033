/*
 * Mirrors the menu view model's isLoading flow onto the fragment's progress bar whenever the view
 * lifecycle is at least the given state.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 読み込み中状態の受信者を開始するコルーチン
 */
class LifecycleProgressStateLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val menuFragment: MenuFragment,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Each restart of the block creates a new kind 0 collector.
            menuFragment.menuViewModel.isLoading.collect(MenuStateCollector(menuFragment, 0))
        }
    }
}

/*
 * Reruns StateCollector, through StateCollectorLauncher's child coroutine, each time fragment's
 * view lifecycle reaches the given state. Leaving that state cancels it, and launch suspends until
 * that view lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ValuesLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend fun launch() {
        /**
         * Fragment の状態に応じてコルーチンの起動や再起動を自動的に管理するユーティリティ
         */
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            StateCollectorLauncher(
                fragment = homeFragment
            )(
                scope = this@repeatOnLifecycle
            )
        }
    }
}

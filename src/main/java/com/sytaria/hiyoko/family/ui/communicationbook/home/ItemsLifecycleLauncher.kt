/*
 * Reruns the home fragment's error-flow collection each time fragment's view lifecycle reaches the
 * given state. Leaving that state cancels the collection, and launch suspends until that view
 * lifecycle is destroyed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ItemsLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend fun launch() {
        /**
         * Fragment の状態に応じてコルーチンの起動や再起動を自動的に管理するユーティリティ
         */
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // This returns as soon as it has started a child coroutine, and repeatOnLifecycle
            // keeps that child running until the state is left.
            ModelFlowCollectorLauncher(
                fragment = homeFragment
            )(
                scope = this
            )
        }
    }
}

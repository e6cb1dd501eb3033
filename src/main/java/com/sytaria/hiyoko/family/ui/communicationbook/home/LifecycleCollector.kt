/*
 * Feeds the home view model's summary state into a FragmentEventHandler built with mode 3, for as
 * long as the fragment's view lifecycle is at least minState.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class LifecycleCollector(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            // Collection runs in a child coroutine, which repeatOnLifecycle cancels and relaunches
            // as the view leaves and re-enters minState.
            launch {
                // サマリーの取得状態変動をハンドリング
                homeFragment.homeCombookViewModel.summaryState.collect(
                    FragmentEventHandler(
                        homeFragment,
                        3
                    )
                )
            }
        }
    }
}

/*
 * Ties settings collection to the host fragment's view lifecycle: repeatOnLifecycle starts a fresh
 * SettingsCollector each time the view reaches the given state and cancels it when the view drops
 * below that state.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Viewのライフサイクルに合わせて健康診断設定のFlowを収集する
 *
 * @param hostFragment ライフサイクルの基準となるFragment
 * @param state 収集を行うライフサイクル状態
 * @param graphFragment 成長記録グラフ画面のFragment
 */
class SettingsLifecycleCollector(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val graphFragment: GrowthRecordGraphFragment,
) {
    suspend fun create() {
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            SettingsCollector(graphFragment).create(this)
        }
    }
}

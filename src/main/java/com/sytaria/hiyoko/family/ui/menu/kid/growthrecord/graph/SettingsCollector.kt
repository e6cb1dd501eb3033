/*
 * Collects the detail view model's selectedSchoolState into a GraphFlowCollector of kind 3, which
 * falls into the settings branch and hides disabled circumference buttons.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import kotlinx.coroutines.CoroutineScope

/**
 * 成長記録グラフ画面で、健康診断設定のFlowを収集する
 *
 * @param graphFragment 成長記録グラフ画面のFragment
 */
class SettingsCollector(
    private val graphFragment: GrowthRecordGraphFragment,
) {
    suspend fun create(scope: CoroutineScope) {
        graphFragment.detailViewModel.selectedSchoolState.collect(
            GraphFlowCollector(
                fragment = graphFragment,
                kind = 3,
            ),
        )
    }
}

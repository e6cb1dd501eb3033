/*
 * Collects the graph view model's dataState into a GraphFlowCollector of kind 1, which turns each
 * non-null GraphData into line sets on the fragment's chart.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import kotlinx.coroutines.CoroutineScope

/**
 * 成長記録グラフ画面で、グラフデータのFlowを収集する
 *
 * @param graphFragment 成長記録グラフ画面のFragment
 */
class GraphDataCollector(
    private val graphFragment: GrowthRecordGraphFragment,
) {
    suspend fun create(scope: CoroutineScope) {
        graphFragment.graphViewModel.dataState.collect(
            GraphFlowCollector(
                fragment = graphFragment,
                kind = 1,
            ),
        )
    }
}

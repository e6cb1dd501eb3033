/*
 * Collects the graph view model's buttonState into a GraphFlowCollector of kind 2, which marks the
 * matching measurement button as selected and sets the y-axis unit.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph

import kotlinx.coroutines.CoroutineScope

/**
 * 成長記録グラフ画面で、選択されたボタンのFlowを収集する
 *
 * @param graphFragment 成長記録グラフ画面のFragment
 */
class ButtonSelectionCollector(
    private val graphFragment: GrowthRecordGraphFragment,
) {
    suspend fun create(scope: CoroutineScope) {
        graphFragment.graphViewModel.buttonState.collect(
            GraphFlowCollector(
                fragment = graphFragment,
                kind = 2,
            ),
        )
    }
}

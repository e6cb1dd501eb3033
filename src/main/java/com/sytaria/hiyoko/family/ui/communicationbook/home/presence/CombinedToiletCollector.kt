/*
 * Combines the toilet flags and toilet items flows and renders each combined value through
 * ToiletSectionCollector; collectLatest cancels a render still running when newer values arrive.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CombinedToiletCollector(
    private val fragment: PresenceCombookFragment
) {
    suspend fun collect() {
        val toiletSectionCollector = ToiletSectionCollector(fragment)
        fragment.viewModel.toiletFlags.combine(
            fragment.viewModel.toiletItems,
            QuadrupleCombiner()::invoke
        ).collectLatest(toiletSectionCollector::invoke)
    }
}

/*
 * Feeds the fragment's view model events into a DetailUiCollector, suspending until that flow
 * completes or is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

internal class ViewModelFlowCollector(
    private val fragment: GrowthRecordDetailsFragment,
) {

    suspend fun collect() {
        fragment.getGrowthRecordViewModel().events.collect(
            DetailUiCollector(
                fragment = fragment,
            )
        )
    }
}

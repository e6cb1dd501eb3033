/*
 * Feeds every value of kidRecordsFlow into a DetailUiCollector built with this fragment and 2.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

suspend fun FirstFlowCollectCoroutine(fragment: GrowthRecordDetailsFragment) {
    fragment.growthRecordViewModel.kidRecordsFlow.collect(
        DetailUiCollector(
            fragment,
            2
        )
    )
}

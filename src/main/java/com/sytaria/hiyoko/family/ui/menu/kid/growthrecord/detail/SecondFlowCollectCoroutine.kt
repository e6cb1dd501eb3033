/*
 * Feeds every value of selectedKidRecord into a DetailUiCollector built with this fragment and 3.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

suspend fun SecondFlowCollectCoroutine(fragment: GrowthRecordDetailsFragment) {
    fragment.growthRecordViewModel.selectedKidRecord.collect(
        DetailUiCollector(
            fragment,
            3
        )
    )
}

/*
 * Collects selectedClassroomId through a ResultFlowCollector given 10, which wraps a
 * DetailUiCollector built with this fragment and 5.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector

suspend fun FourthFlowCollectCoroutine(fragment: GrowthRecordDetailsFragment) {
    fragment.growthRecordViewModel.selectedClassroomId.collect(
        ResultFlowCollector(
            DetailUiCollector(
                fragment,
                5
            ),
            10
        )
    )
}

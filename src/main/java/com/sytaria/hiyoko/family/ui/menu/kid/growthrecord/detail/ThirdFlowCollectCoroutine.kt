/*
 * Collects selectedExamState through a ResultFlowCollector given 10, which wraps a
 * DetailUiCollector built with this fragment and 4.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.auth.ResultFlowCollector

suspend fun ThirdFlowCollectCoroutine(fragment: GrowthRecordDetailsFragment) {
    fragment.growthRecordViewModel.selectedExamState.collect(
        ResultFlowCollector(
            DetailUiCollector(
                fragment,
                4
            ),
            10
        )
    )
}

/*
 * Feeds eventFlow into a kind-1 DetailUiCollector, so every emission must be a List.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

internal suspend fun GrowthRecordDetailsFragment.schoolYearFlowLambda() {
    growthRecordViewModel.eventFlow.collect(DetailUiCollector(this, 1))
}

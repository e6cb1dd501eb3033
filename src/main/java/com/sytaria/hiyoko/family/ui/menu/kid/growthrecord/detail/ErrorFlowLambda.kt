/*
 * Collects the view model's uiState into a GrowthRecordDetailsStateCollector bound to this
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

internal suspend fun GrowthRecordDetailsFragment.errorFlowLambda() {
    growthRecordViewModel.uiState.collect(GrowthRecordDetailsStateCollector(this))
}

/*
 * Reads the view model from the fragment once per invocation and renders every emitted state
 * through a single UiStateCollector built for that same fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [BillingSchoolSelectionViewModel.uiState] and renders each state through [UiStateCollector].
 */
class CollectSchoolSelectionState(
    private val fragment: BillingDetailsSchoolSelectFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentViewModel = fragment.viewModel
        currentViewModel.uiState.collect(UiStateCollector(fragment))
    }
}

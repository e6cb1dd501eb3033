/*
 * Collects the fragment's view model UI state with collectLatest and passes each emitted state to
 * a BillingDetailsUiStateCollector that is created once per collection.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.flow.collectLatest

class BillingDetailsFlowCollector(private val fragment: BillingHistoryDetailsFragment) {
    suspend operator fun invoke() {
        val collector = BillingDetailsUiStateCollector(fragment)
        fragment.viewModel.value.uiState
            .collectLatest { collector(it) }
    }
}

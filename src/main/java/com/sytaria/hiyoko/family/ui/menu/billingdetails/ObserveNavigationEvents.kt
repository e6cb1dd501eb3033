package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Navigates to the billing history whenever the view model emits a navigation event.
 */
class ObserveNavigationEvents(
    private val fragment: BillingDetailsSchoolSelectFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentViewModel = fragment.viewModel
        // collectLatest cancels an unfinished navigation when a newer event arrives, so only the
        // latest event navigates.
        currentViewModel.events.collectLatest(NavigateToBillingHistory(fragment))
    }
}

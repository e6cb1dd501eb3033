/*
 * Collects the adapter's load-state flow and hands each state to a new LoadStateCollector. A newer
 * state cancels the handling of an older one that is still running.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.flow.collectLatest

internal class LoadStateObserver(private val fragment: BillingHistoryFragment) {

    suspend fun observe() {
        fragment.historyAdapter.loadStateFlow.collectLatest { loadState ->
            LoadStateCollector(fragment).collect(loadState)
        }
    }

}

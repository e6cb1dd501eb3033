/*
 * Starts two sibling coroutines in the given scope. One reacts to the adapter's load states and
 * the other submits the view model's paging data to the adapter.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CollectionStarter(
    private val fragment: BillingHistoryFragment
) {

    fun start(coroutineScope: CoroutineScope) {
        // Each collector suspends until the scope is cancelled, so each needs its own launch to
        // run alongside the other.
        coroutineScope.launch {
            LoadStateObserver(fragment).observe()
        }

        coroutineScope.launch {
            PagingDataCollector(fragment).collect()
        }
    }

}

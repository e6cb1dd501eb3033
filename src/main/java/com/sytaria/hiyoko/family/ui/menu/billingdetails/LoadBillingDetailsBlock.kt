/*
 * A suspend block that starts BillingDetailsFlowCollector for the fragment in a child coroutine of
 * the given scope and returns without waiting for it.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadBillingDetailsBlock(
    private val fragment: BillingHistoryDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { BillingDetailsFlowCollector(fragment)() }
    }
}

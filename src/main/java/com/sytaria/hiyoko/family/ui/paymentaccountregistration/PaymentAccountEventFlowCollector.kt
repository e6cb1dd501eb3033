/*
 * Reads the view model's event channel as a flow and hands each received event to a new
 * UriNavigationHandler built for the fragment.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun CoroutineScope.PaymentAccountEventFlowCollector(fragment: PaymentAccountRegisterFragment) =
    fragment.viewModel.eventChannel.receiveAsFlow().collect(
        UriNavigationHandler(fragment)::invoke
    )

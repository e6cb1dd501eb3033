/*
 * Passes every value of the view model's events flow to a NetworkErrorSnackbarDisplay; returning
 * Nothing means only cancellation or an exception ends it.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal suspend fun CoroutineScope.PaymentAccountEventsCollector(fragment: PaymentAccountRegisterFragment): Nothing =
    fragment.viewModel.events.collect(
        NetworkErrorSnackbarDisplay(fragment)::invoke
    )

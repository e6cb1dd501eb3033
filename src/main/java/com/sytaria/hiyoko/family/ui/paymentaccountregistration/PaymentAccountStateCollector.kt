package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Suspends until cancelled, forwarding every ui state value to a NextButtonEnabler.
 */
internal suspend fun CoroutineScope.PaymentAccountStateCollector(fragment: PaymentAccountRegisterFragment) {
    fragment.viewModel.uiState.collect(NextButtonEnabler(fragment)::invoke)
}

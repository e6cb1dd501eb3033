/*
 * Collects the view model's last-name error codes and shows each through LastNameErrorDisplay;
 * collectLatest cancels an unfinished display call when a newer code arrives.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest

class LastNameFlowCollector(
    private val fragment: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        
        val disp = LastNameErrorDisplay(fragment)
        viewModel
            .lastNameError
            .collectLatest { disp(it) }
    }
}

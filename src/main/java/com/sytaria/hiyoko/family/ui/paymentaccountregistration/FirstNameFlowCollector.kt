/*
 * Collects the view model's first-name error codes and shows each through FirstNameErrorDisplay;
 * collectLatest cancels an unfinished display call when a newer code arrives.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.flow.collectLatest

class FirstNameFlowCollector(
    private val fragment: PaymentAccountRegisterFragment,
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        
        val disp = FirstNameErrorDisplay(fragment)
        viewModel
            .firstNameError
            .collectLatest { disp(it) }
    }
}

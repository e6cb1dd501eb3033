/*
 * Passes each element of the withdrawal view model's error channel to a WithdrawalResultCollector
 * built with 0.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.receiveAsFlow

class WithdrawalStateCollector(private val fragment: WithdrawalFragment) {
    suspend fun run() {
        // receiveAsFlow consumes each element, so only one collector receives it.
        fragment.viewModel.errorChannel.receiveAsFlow().collect(
            WithdrawalResultCollector(
                fragment,
                0
            )
        )
    }
}

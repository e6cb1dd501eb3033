/*
 * Turns the account view model's effect channel into a flow and passes each effect to a
 * FragmentEventHandler built with 1, suspending while it collects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.flow.receiveAsFlow

class AccountFlowCollector(
    private val fragment: HomeCombookFragment
) {
    suspend operator fun invoke() {
        fragment.accountViewModel.value.effectChannel
            .receiveAsFlow()
            .collect(
                FragmentEventHandler(fragment, 1)
            )
    }
}

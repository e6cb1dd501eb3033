/*
 * Merges the view model's refresh events with the account view model's effect channel and hands
 * both streams to HandleLoadErrorLambda.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

class SchoolStateCollector(
    private val fragment: SchoolCombookFragment
) {
    suspend fun run() {
        val viewModel = fragment.schoolCombookViewModel
        // The cast throws if the store's value is not an AccountViewModel.
        val accountVm = fragment.accountViewModelStore.value as AccountViewModel
        merge(
            viewModel.refreshEvents,
            accountVm.effectChannel.receiveAsFlow()
        ).collect(
            HandleLoadErrorLambda(fragment)
        )
    }
}

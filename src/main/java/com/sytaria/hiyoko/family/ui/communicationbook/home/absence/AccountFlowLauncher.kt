/*
 * Streams the account view model's effect channel into the fragment and passes each received
 * effect to showCombook as a list of AppError values.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import com.sytaria.hiyoko.shared.domain.error.AppError

class AccountFlowLauncher(private val fragment: SubmittedAbsenceCombookFragment) {
    suspend fun run() {
        fragment.accountViewModel.effectChannel.receiveAsFlow()
            .collectLatest {
                @Suppress("UNCHECKED_CAST")
                fragment.showCombook(it as List<AppError>)
            }
    }
}

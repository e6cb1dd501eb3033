/*
 * Collects items from the account view model's effect channel and hands each one to
 * HandleAbsenceListCollector. Through collectLatest, handling of an item that is still in progress
 * is cancelled when a newer item arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import com.sytaria.hiyoko.shared.domain.error.AppError

internal class ObserveAccountAbsences(
    private val fragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        fragment.accountViewModel.effectChannel.receiveAsFlow().collectLatest {
            @Suppress("UNCHECKED_CAST")
            HandleAbsenceListCollector(fragment).emit(it as List<AppError>)
        }
    }
}

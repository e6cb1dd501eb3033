/*
 * Reads date errors from the view model's channel and shows each one through ShowDateErrorMessage.
 * A channel delivers each error to a single receiver, so no error is replayed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

internal class ObserveDateErrors(
    private val fragment: AbsenceCombookFragment
) {
    suspend operator fun invoke() {
        AbsenceCombookFragment
            .getViewModel(fragment)
            .dateErrors
            .receiveAsFlow()
            .collectLatest {
                ShowDateErrorMessage(fragment).emit(it)
            }
    }

}

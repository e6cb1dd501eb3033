/*
 * Maps an AbsenceCombookState to its follow-up action. CONTINUE_FOR_HOME_COMBOOK either saves the
 * selection for the stored home combook id, using the kid id from loadUseCase, or sends CANCELLED
 * on stateChannel. CREATED_UPDATED launches absenceCombookLoader with isCancelAction false, and
 * CONTINUE_FOR_CREATION launches it with true. Any other state is ignored.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine to handle state actions for the Absence CommunicationBook.
 */
internal suspend fun AbsenceCombookViewModel.absenceStateActionCoroutine(state: AbsenceCombookState) {
    when (state) {
        AbsenceCombookState.CONTINUE_FOR_HOME_COMBOOK -> {
            // A null combook ends the continue case without sending any state.
            val currentCombook = absenceCombook.value ?: return
            // With no home combook id (-1L) there is nothing to select, so the else branch reports
            // CANCELLED instead.
            when (currentCombook.absenceHomeCombookId != -1L) {
                true -> {
                    when (val result = loadUseCase.observe(Unit).first()) {
                        is Failure -> showError(result.error)
                        is Success -> {
                            val ids = result.data
                            // The save runs in its own coroutine on dispatcher, so this function
                            // returns before the save finishes.
                            viewModelScope.launch(dispatcher) {
                                saveSelectionCoroutine(
                                    ids.kidId,
                                    currentCombook.absenceHomeCombookId
                                )
                            }
                        }
                    }
                }

                else ->
                    stateChannel.send(AbsenceCombookState.CANCELLED)
            }
        }

        AbsenceCombookState.CREATED_UPDATED ->
            viewModelScope.launch(dispatcher) {
                absenceCombookLoader(false)
            }

        AbsenceCombookState.CONTINUE_FOR_CREATION ->
            viewModelScope.launch(dispatcher) {
                absenceCombookLoader(true)
            }

        else -> Unit
    }

}

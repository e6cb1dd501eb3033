/*
 * Reloads data for the current absence combook, and does nothing if there is none. It sets the UI
 * to Loading and takes the first result from loadUseCase. It then folds that result into showError
 * or a CombookResultCallback whose HomeCombookType depends on whether the combook has an
 * absenceHomeCombookId.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import kotlinx.coroutines.flow.first

/**
 * Coroutine to load Absence CommunicationBook data.
 */
internal suspend fun AbsenceCombookViewModel.absenceCombookLoader(isCancelAction: Boolean) {
    val currentCombook = absenceCombook.value ?: return
    uiState.value = AbsenceCombookUiState.Loading
    // -1L means the combook has no home combook id, so it takes the CreatedCombookForAbsence
    // branch.
    val isAbsenceHomeCombook = currentCombook.absenceHomeCombookId != -1L
    val result = loadUseCase.observe(Unit).first()
    when (isAbsenceHomeCombook) {
        true ->
            result.fold(
                ::showError, CombookResultCallback(
                    this,
                    currentCombook,
                    HomeCombookType.AbsenceCombook,
                    isCancelAction
                )
            )

        false ->
            result.fold(
                ::showError, CombookResultCallback(
                    this,
                    currentCombook,
                    HomeCombookType.CreatedCombookForAbsence,
                    isCancelAction
                )
            )
    }
}

/*
 * Pairs the read-confirmation state with whether the loaded letter already has a read confirmation
 * sent.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

fun ReadConfirmationCombiner(
    confirmationState: LetterReadConfirmationUiState,
    uiState: LetterDetailUiState
): Pair<LetterReadConfirmationUiState, Boolean> {
    // Any uiState other than Success, such as Loading or Error, counts as not confirmed.
    val isAlreadyConfirmed = (uiState as? LetterDetailUiState.Success)?.letter?.isReadConfirmationSent ?: false
    return Pair(confirmationState, isAlreadyConfirmed)
}

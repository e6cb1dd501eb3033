/*
 * Confirms a letter as read: marks confirmation as loading, sends the view model's letter, child
 * and user ids, then reports the outcome back to the view model.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.shared.domain.letter.LetterRequest

internal class ConfirmLetterRead(private val viewModel: LetterDetailViewModel) {

    suspend operator fun invoke() {
        viewModel.readConfirmationState.value = LetterReadConfirmationUiState.Loading

        val result = viewModel.appVersionUseCase.executeWithDispatcher(
            LetterRequest(
                viewModel.letterId,
                viewModel.childId,
                viewModel.userId
            )
        )
        // The first handler receives a failure and the second receives the success value.
        result.fold(viewModel::showLetterReadError, viewModel::setLetterReadConfirmed)
    }
}

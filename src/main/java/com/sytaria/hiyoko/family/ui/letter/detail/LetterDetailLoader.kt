/*
 * Fetches details for the view model's letter, child and user IDs, then sends a failure to
 * showError and a success to setLetterDetails.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.shared.domain.letter.LetterKidDataParams

internal class LetterDetailLoader(
  private val viewModel: LetterDetailViewModel,
) {
  suspend operator fun invoke() {
    viewModel.letterDetailUseCase.executeWithDispatcher(
        LetterKidDataParams(viewModel.letterId, viewModel.childId, viewModel.userId)
    ).fold(viewModel::showError, viewModel::setLetterDetails)
  }
}

/*
 * Runs the view model's documentation use case for one recipient of the current letter, child and
 * user, and returns the result without handling it.
 */
package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams
import com.sytaria.hiyoko.shared.domain.letter.LetterReadParams

internal class LetterDetailRefresher(
  private val viewModel: LetterDetailViewModel,
) {
  suspend operator fun invoke(recipientId: Long) =
    viewModel.documentationUseCase.executeWithDispatcher(
        LetterReadParams(
            LetterDetailParams(viewModel.letterId, viewModel.childId, viewModel.userId, recipientId)
        )
    )
}

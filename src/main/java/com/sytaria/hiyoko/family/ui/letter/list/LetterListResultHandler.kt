package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Result

internal class LetterListResultHandler(private val viewModel: LetterListViewModel) {
  /**
   * Shows an error on failure; on success the selection is passed on to
   * [LetterFilterSender].
   */
  internal suspend operator fun invoke(result: Result<SelectedIds>) {
    // Success is handed to LetterFilterSender, which may still drop incomplete selections.
    result.foldSuspend(
        { viewModel.showError(it) }, { LetterFilterSender(viewModel)(it) }
    )
  }
}

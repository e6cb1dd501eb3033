/*
 * Sends a selection to the view model's refresh channel only when its family, school and kid IDs
 * all differ from -1.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds

internal class LetterFilterSender(private val viewModel: LetterListViewModel) {
  suspend operator fun invoke(selection: SelectedIds) {
    if (selection.familyId != -1L && selection.schoolId != -1L && selection.kidId != -1L) {
      viewModel.refreshChannel.send(selection)
    }
  }
}

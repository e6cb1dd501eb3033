/*
 * Loads the kid list for the selection's family. A failure goes to showError. A successful list is
 * cast to KidWithKidIconAndSchool entries and handed to SelectedKidHandler with the same
 * selection.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class LetterListLoader(
  private val viewModel: LetterListViewModel,
  private val selection: SelectedIds,
) {
  suspend operator fun invoke() {
    viewModel
        .kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(
            KidRequest(true, selection.familyId)
        )
        .foldSuspend(
            { viewModel.showError(it) }, { SelectedKidHandler(viewModel, selection)(it as List<KidWithKidIconAndSchool>) }
        )
  }
}

package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class LetterListLoader(
  private val viewModel: LetterListViewModel,
  private val selection: SelectedIds,
) {
  suspend operator fun invoke() {
    // showAll = true asks for every kid of the family, not just the selected one.
    viewModel
        .kidWithKidIconAndSchoolListUseCase<List<KidWithKidIconAndSchool>>(
            KidRequest(showAll = true, selection.familyId)
        )
        .handleSuspending(
            viewModel::showError, SelectedKidHandler(viewModel, selection)::invoke
        )
  }
}

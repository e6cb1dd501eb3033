/*
 * Finds the kid matching the selection's kid and school IDs, restarts letter paging for it, and
 * publishes the match and the list.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.launch

class SelectedKidHandler(
  private val viewModel: LetterListViewModel,
  private val selection: SelectedIds,
) {
  internal suspend operator fun invoke(kidList: List<KidWithKidIconAndSchool>) {
    val newSelectedKid = kidList.find {
      it.kidId == selection.kidId && it.school?.id == selection.schoolId
    }
    // Only a match whose school ID is not -1 cancels the earlier sendJob and launches a new paging
    // load.
    if (newSelectedKid?.school != null && newSelectedKid.school!!.id != -1L) {
      viewModel.sendJob?.cancel()
      viewModel.sendJob = viewModel.viewModelScope.launch {
        LetterPagingLoader(viewModel, newSelectedKid).invoke()
      }
    }
    viewModel.selectedLetterState.value = newSelectedKid
    viewModel.lettersState.value = kidList

    // When nothing matches, selectedLetterState becomes null and SelectionCollectCoroutine is
    // launched with the list.
    newSelectedKid ?: viewModel.viewModelScope.launch {
      viewModel.SelectionCollectCoroutine(kidList)
    }
  }
}

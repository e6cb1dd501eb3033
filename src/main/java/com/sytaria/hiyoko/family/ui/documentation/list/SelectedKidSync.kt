/*
 * Finds the selected kid and school among the loaded kids, restarts documentation paging when
 * there is a match, and publishes both the match and the list to the view model.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.launch

internal fun syncSelectedKid(
    kids: List<KidWithKidIconAndSchool>,
    selection: SelectedIds,
    viewModel: DocumentationListViewModel,
) {
    // A kid matches only if both its kidId and its school's id equal the selection.
    val kid = kids.find { it.kidId == selection.kidId && it.school?.id == selection.schoolId }
    val schoolId = kid?.school?.id

    // Paging restarts only for a match whose school id is not -1, and the previous job is
    // cancelled so that only one collection runs.
    if (kid != null && schoolId != null && schoolId != -1L) {
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = viewModel.viewModelScope.launch {
            DocumentationPagingCollector(viewModel, kid)()
        }
    }

    viewModel.selectedItemState.value = kid
    viewModel.documentationsState.value = kids
    if (kid == null) {
        viewModel.viewModelScope.launch {
            CollectFamilyResultCoroutine(viewModel, kids)(this)
        }
    }
}

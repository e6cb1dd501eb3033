/*
 * Starts loading the kid requests and the classrooms for a kid list, each load in its own view
 * model.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.LoadKidRequests
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.launch

internal fun SubmissionKidSelectionFragment.kidListCollector(
    kidList: List<KidWithKidIconAndSchool>,
) {
    // Both loads are launched in view model scopes, so this returns at once, and the two run
    // independently of each other and of the fragment's view.
    with(kidDataRequestViewModel.value) {
        viewModelScope.launch(dispatcher) {
            LoadKidRequests(kidList)
        }
    }
    with(viewModel) {
        viewModelScope.launch(dispatcher) {
            LoadAllKidClassrooms(kidList)
        }
    }
}

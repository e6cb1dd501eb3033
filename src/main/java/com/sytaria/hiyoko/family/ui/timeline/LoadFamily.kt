/*
 * Loads the family and puts its name and familyId into toolbarState, or reports failure through
 * triggerError.
 */
package com.sytaria.hiyoko.family.ui.timeline

class LoadFamily(
    private val viewModel: TimelineViewModel,
    private val familyId: Long
) {
    suspend operator fun invoke() {
        // A null family still succeeds and leaves the first slot null. familyId comes from the
        // constructor, not from the use case.
        viewModel.familyByIdUseCase
            .executeWithDispatcher(Unit)
            .fold(
                onFailure = viewModel::triggerError,
                onSuccess = { viewModel.toolbarState.value = Triple(first = it?.name, null, familyId) }
            )
    }
}

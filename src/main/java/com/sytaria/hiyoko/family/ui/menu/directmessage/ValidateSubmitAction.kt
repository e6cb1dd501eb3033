package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.result.handle
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams

/**
 * Saves the selected ids through the ViewModel's use case and shows any returned errors.
 */
internal class ValidateSubmitAction(
    private val ids: SelectedIds,
    private val viewModel: DirectMessageViewModel
) {
    /**
     * Any id still at -1 means a selection is incomplete, so nothing is saved and no errors are
     * shown.
     */
    suspend operator fun invoke() {
        // Validation: Ensure all required fields are set before proceeding
        if (ids.familyId == -1L || ids.schoolId == -1L || ids.kidId == -1L) return

        val params = SelectedIdsParams(ids)
        val result = viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(params)

        // A failure shows its errors; a success shows nothing.
        result.handle(
            onFailure = { updatedErrors -> viewModel.showError(updatedErrors) },
            onSuccess = { }
        )
    }
}

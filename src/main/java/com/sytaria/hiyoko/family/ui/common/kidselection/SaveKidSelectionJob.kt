/*
 * Saves the chosen family, kid and lesson ids through the update use case, and acts only on a
 * failure, by showing the error.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams

internal class SaveKidSelectionJob(
    private val viewModel: KidSelectionViewModel,
    private val familyId: Long,
    private val kidId: Long,
    private val lessonId: Long
) {
    suspend operator fun invoke() {
        // lessonId goes into the schoolId field, so the stored school id is whatever lesson id the
        // caller passes.
        val selectedIds = SelectedIds(
            familyId = familyId,
            kidId = kidId,
            schoolId = lessonId
        )
        val result =
            viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
                SelectedIdsParams(
                    selectedIds = selectedIds
                )
            )
        result.fold(
            onSuccess = { },
            onFailure = viewModel::showError
        )
    }
}

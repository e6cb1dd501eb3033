/*
 * Saves a family-or-kid selection through two use cases held by the dialog view model, skipping
 * each write whose value the view model already holds. The family-only flag is checked and saved
 * before the selected ids, and each call suspends until it is done.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.domain.common.SelectedParams

suspend fun FamilyOrKidSelectionUpdate(
    isSelected: Boolean,
    viewModel: FamilyOrKidSelectionDialogViewModel,
    selectedId: SelectedIds
) {
    // With isSelected true and loaded true, no flag write happens; isSelected true against loaded
    // false saves true.
    if (isSelected != viewModel.loaded) {
        viewModel.updateJustFamilySelectedUseCase.executeWithDispatcher(
            SelectedParams(
                isSelected
            )
        )
    }
    when (isSelected) {
        true -> {
            if (viewModel.selectedIds != selectedId) {
                viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
                    SelectedIdsParams(
                        selectedId
                    )
                )
            }
        }
        false -> {
            if (viewModel.selectedIds != selectedId) {
                viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
                    SelectedIdsParams(
                        selectedId
                    )
                )
            }
        }
    }
}

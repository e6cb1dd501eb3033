package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

internal class FetchFamiliesAction(private val viewModel: KidSelectionViewModel) {
    suspend operator fun invoke() {
        // The family list is read without forcing a refresh; a success loads the families' kids.
        viewModel.familyListUseCase
            .executeWithDispatcher(
                FamilyListRequest(
                    false
                )
            ).fold(
                onSuccess = viewModel::loadKids,
                onFailure = viewModel::showError
            )
    }
}

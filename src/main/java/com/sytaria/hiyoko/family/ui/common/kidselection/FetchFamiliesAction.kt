package com.sytaria.hiyoko.family.ui.common.kidselection

import com.sytaria.hiyoko.shared.domain.family.LinkedFamilySchoolKidListRequest

internal class FetchFamiliesAction(private val viewModel: KidSelectionViewModel) {
    suspend operator fun invoke() {
        // cache = false, so the linked family list is fetched fresh every time. A success result
        // is ignored here.
        viewModel.fetchLinkedFamilySchoolKidListUseCase
            .executeWithDispatcher(
                LinkedFamilySchoolKidListRequest(
                    cache = false
                )
            ).fold(
                onSuccess = { },
                onFailure = viewModel::showError
            )
    }
}

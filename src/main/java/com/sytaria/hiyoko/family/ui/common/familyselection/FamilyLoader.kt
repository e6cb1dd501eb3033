/*
 * Requests the family list with the stored isSelect flag, then routes a failure to the view
 * model's showError and a success to convertToSelectedFamilyPairList.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.family.FamilyListRequest

class FamilyLoader(
    private val viewModel: FamilySelectionViewModel,
    private val isSelect: Boolean
) {

    suspend operator fun invoke() {
        viewModel.familyListUseCase.executeWithDispatcher(FamilyListRequest(isSelect)).fold(
            viewModel::showError,
            viewModel::convertToSelectedFamilyPairList
        )
    }
}

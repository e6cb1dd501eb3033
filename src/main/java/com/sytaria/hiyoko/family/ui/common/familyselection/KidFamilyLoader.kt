/*
 * Requests the kids of the given family with a false flag, then routes a failure to showError and
 * a success to handleKidWithKidIconAndSchools.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidRequest

class KidFamilyLoader(
    private val viewModel: FamilySelectionViewModel,
    private val family: Family
) {

    suspend operator fun invoke() {
        viewModel.kidListUseCase.executeWithDispatcher(KidRequest(false, family.familyId)).fold(
            viewModel::showError, viewModel::handleKidWithKidIconAndSchools
        )
    }
}

/*
 * Marks the family as just selected by passing SelectedParams(true), and returns the use case
 * result to the caller.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import com.sytaria.hiyoko.shared.domain.common.SelectedParams

class LoadingStateUpdater(private val viewModel: FamilySelectionViewModel) {

    suspend operator fun invoke() =
        viewModel.updateJustFamilySelectedUseCase.executeWithDispatcher(SelectedParams(true))
}

/*
 * Raises the loading flag, then collects the selected-ids flow and hands each emitted result to
 * HandleKidIdsResultJob while collection lasts.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection

import kotlinx.coroutines.flow.collect

internal class CollectKidsFlowJob(private val viewModel: KidSelectionViewModel) {
    suspend operator fun invoke() {
        viewModel._loadingState.value = true
        viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit)
            .collect { result ->
                HandleKidIdsResultJob(viewModel, result).invoke()
            }
    }
}

/*
 * Observes the view model's selected-ids flow and passes each value to LetterListResultHandler;
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.flow.collectLatest

class CollectLettersCoroutine(private val viewModel: LetterListViewModel) {
    suspend fun execute() {
        this.viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit)
            .collectLatest(LetterListResultHandler(this.viewModel)::invoke)
    }
}

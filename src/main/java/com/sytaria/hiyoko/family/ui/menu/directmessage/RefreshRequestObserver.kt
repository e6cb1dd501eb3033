/*
 * Passes each result of the selected family school kid IDs use case to ResultErrorObserver,
 * cancelling an unfinished handler when a newer result arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.collectLatest

class RefreshRequestObserver(private val viewModel: DirectMessageViewModel) {
    suspend operator fun invoke() {
        viewModel.getSelectedFamilySchoolKidIdsUseCase.observe(Unit).collectLatest { result ->
            ResultErrorObserver(viewModel).invoke(result)
        }
    }
}

package com.sytaria.hiyoko.family.ui.letter.detail

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

internal class CollectLetterLoad(private val viewModel: LetterDetailViewModel) {

    // Resolves the logged-in user id, then loads the letter for that user.
    suspend operator fun invoke() {
        // Only the first value the user-id flow emits is used, so later changes to the logged-in
        // user do not reload this letter.
        when (val result = viewModel.loggedInUserIdUseCase(Unit).first()) {
            is Failure ->
                viewModel.uiState.value = LetterDetailUiState.Error(result.errors)
            is Success -> LetterDetailRefresher(viewModel).invoke(result.value)
        }
    }
}

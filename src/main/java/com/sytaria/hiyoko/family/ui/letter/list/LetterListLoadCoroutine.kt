/*
 * Writes false to the just-family-selected flag through its use case; a failure goes to showError.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedParams
import com.sytaria.hiyoko.shared.result.onFailure

internal suspend fun LetterListViewModel.LetterListLoadCoroutine() {
    updateJustFamilySelectedUseCase.executeWithDispatcher(SelectedParams(false))
        .onFailure { showError(it) }
}

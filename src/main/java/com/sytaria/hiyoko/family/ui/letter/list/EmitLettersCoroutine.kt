/*
 * Emits a list of AppError into the view model's eventFlow; execute suspends until the flow
 * accepts it.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.error.AppError

class EmitLettersCoroutine(
    private val viewModel: LetterListViewModel,
    private val letters: List<AppError>
) {
    suspend fun execute() {
        this.viewModel.eventFlow.emit(this.letters)
    }
}

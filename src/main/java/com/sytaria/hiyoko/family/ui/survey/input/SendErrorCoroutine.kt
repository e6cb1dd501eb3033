/*
 * Sends the errors as an Error UI state on draftSavedChannel and suspends until the channel
 * accepts it.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import com.sytaria.hiyoko.shared.domain.error.AppError

internal suspend fun sendErrors(viewModel: SurveyInputViewModel, slist: List<AppError>) {
    viewModel.draftSavedChannel.send(SurveyInputViewModel.SurveyInputUiState.Error(slist))
}

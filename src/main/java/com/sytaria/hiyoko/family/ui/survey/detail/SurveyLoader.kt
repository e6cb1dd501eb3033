/*
 * Fetches one survey by the view model's kid, school and survey IDs. It then moves uiState from
 * Loading to Success or Deleted, or passes the errors to showError.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.survey.SurveyRequest

class SurveyLoader(private val model: SurveyDetailViewModel) {

    suspend operator fun invoke() {
        model.uiState.value = SurveyDetailUiState.Loading

        val result = model.surveyUseCase.executeWithDispatcher(
            SurveyRequest(
                kidId = model.kidId,
                schoolId = model.schoolId,
                surveyId = model.surveyId
            )
        )

        result.fold(
            { errors ->
                if (errors.any { it.type == ErrorType.Network.ClientError.ValidationError.HogorenNotFound })
                    model.uiState.value = SurveyDetailUiState.Deleted
                else model.showError(errors)
            },
            { survey ->
                model.currentSurvey = survey
                model.uiState.value = SurveyDetailUiState.Success(survey)
            }
        )
    }
}

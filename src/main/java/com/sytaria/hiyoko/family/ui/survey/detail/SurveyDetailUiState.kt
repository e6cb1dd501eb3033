package com.sytaria.hiyoko.family.ui.survey.detail

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.survey.Survey

/**
 * Loading is the first state; Success carries the survey and Deleted has no data.
 */
sealed class SurveyDetailUiState {
    object Loading : SurveyDetailUiState()
    data class Success(val survey: Survey) : SurveyDetailUiState()
    /**
     * Holds the raw error list from the use cases.
     */
    data class Error(val errorList: List<AppError>) : SurveyDetailUiState()
    object Deleted : SurveyDetailUiState()

    companion object {
        // Error(...) from the view model's error list, which it keeps as List<Any>.
        fun Error(errorList: List<Any>): SurveyDetailUiState = Error(errorList.filterIsInstance<AppError>())
    }
}

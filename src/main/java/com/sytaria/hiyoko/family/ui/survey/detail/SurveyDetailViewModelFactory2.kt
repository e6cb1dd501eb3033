package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SurveyDetailViewModelFactory2(
    private val viewModelFactory: SurveyDetailViewModelAssistedFactory,
    private val surveyId: Long,
    private val familyId: Long,
    private val kidId: Long,
    private val schoolId: Long,
): ViewModelProvider.Factory {

    /**
     * modelClass is ignored: this factory always returns the assisted factory's model, so the
     * unchecked cast fails if a different ViewModel type is requested.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The injected dependencies are supplied by the assisted factory
        @Suppress("UNCHECKED_CAST")
        return viewModelFactory.create(surveyId, familyId, kidId, schoolId) as T
    }
}

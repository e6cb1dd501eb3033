package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("unchecked_cast")
internal class SurveyAnswerConfirmationViewModelFactory2(
    private val delegate: SurveyAnswerConfirmationViewModelFactory,
    private val kidId: Long,
    private val schoolId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the delegate's result is cast unchecked to whatever type was
        // requested.
        return delegate.create(kidId, schoolId) as T
    }
}

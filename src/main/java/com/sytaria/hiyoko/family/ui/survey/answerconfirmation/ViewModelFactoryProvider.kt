/*
 * Supplies a factory that wraps the fragment's injected factory and passes it kidId and schoolId
 * from the navigation arguments. The arguments are read again on each invocation.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val fragment: SurveyAnswerConfirmationFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelFactory = fragment.viewModelFactory
        val kidId = fragment.getNavArgs().kidId
        val schoolId = fragment.getNavArgs().schoolId
        return SurveyAnswerConfirmationViewModelFactory2(viewModelFactory, kidId, schoolId)
    }
}

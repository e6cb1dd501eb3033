/*
 * Builds SurveyAnswerConfirmationViewModel by hand, taking the kid and school ids from the caller
 * and its use cases from the singleton component reached through the delegate. It returns this one
 * view model type whatever modelClass is requested, cast unchecked to T.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.SurveyViewModelComponent
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.survey.SubmitSurveyResponseUseCase

@Suppress("unchecked_cast")
internal class SurveyAnswerConfirmationViewModelFactory2(
    private val delegate: SurveyAnswerConfirmationViewModelFactory,
    private val kidId: Long,
    private val schoolId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The delegate must also be a SurveyViewModelComponent, or this cast throws
        // ClassCastException.
        val component = (delegate as SurveyViewModelComponent).target.singletonCImpl
        return SurveyAnswerConfirmationViewModel(
            component.getKidUseCase.get(),
            component.observeCombinedPrefsUseCase.get(),
            SubmitSurveyResponseUseCase(SchedulerModule.ioScheduler(), component.surveyRepository.get()),
            kidId,
            schoolId,
        ) as T
    }
}

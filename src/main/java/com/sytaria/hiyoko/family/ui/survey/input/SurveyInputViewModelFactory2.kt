/*
 * Builds a SurveyInputViewModel for one survey, kid and school by hand, taking shared use cases
 * from the singleton component reached through the injected factory. Each call to create makes a
 * new view model with new draft save and load use cases. Both use cases share the same draft DAO
 * and run on the IO scheduler, while the view model itself gets the default scheduler.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ViewModelCache
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.survey.SaveSurveyResponseDraftUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraftUseCase

class SurveyInputViewModelFactory2(
    private val viewModelFactory: SurveyInputViewModelFactory,
    private val surveyId: Long,
    private val kidId: Long,
    private val schoolId: Long,
) : ViewModelProvider.Factory {
    /** From the fragment's injected factory under its assisted-factory type. */
    constructor(viewModelFactory: SurveyInputViewModel.Factory, surveyId: Long, kidId: Long, schoolId: Long) :
        this(viewModelFactory as SurveyInputViewModelFactory, surveyId, kidId, schoolId)

    /**
     * Returns a SurveyInputViewModel whatever modelClass asks for, so the cast to T holds only
     * when T is SurveyInputViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Casts the factory to ViewModelCache so that target can be reached below; a factory of
        // any other type throws ClassCastException here.
        viewModelFactory as ViewModelCache
        return SurveyInputViewModel(
            /* dispatchers = */
            SchedulerModule.defaultScheduler(),
            /* getKidUseCase = */
            viewModelFactory.target.singletonCImpl.getKidUseCase.get(),
            /* observeLoggedInUserPrefsUseCase = */
            viewModelFactory.target.singletonCImpl.observeCombinedPrefsUseCase.get(),
            /* draftSaveUseCase = */
            SaveSurveyResponseDraftUseCase(
                SchedulerModule.ioScheduler(),
                viewModelFactory.target.singletonCImpl.surveyResponseDraftDao.get(),
            ),
            /* draftLoadUseCase = */
            SurveyResponseDraftUseCase(
                SchedulerModule.ioScheduler(),
                viewModelFactory.target.singletonCImpl.surveyResponseDraftDao.get(),
            ),
            surveyId = surveyId,
            kidId = kidId,
            schoolId = schoolId,
        ) as T
    }
}

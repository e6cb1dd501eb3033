package com.sytaria.hiyoko.family.ui.survey.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ViewModelComponentImpl
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraftUseCase

class SurveyInputViewModelFactory2(
    private val viewModelFactory: SurveyInputViewModelFactory,
    private val surveyId: Long,
    private val kidId: Long,
    private val schoolId: Long,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast means this factory returns a SurveyInputViewModel whatever class is asked
     * for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Smart-cast so the component's providers can be reached. A factory of any other type
        // throws ClassCastException here.
        viewModelFactory as ViewModelComponentImpl
        return SurveyInputViewModel(
            /* dispatchers = */
            SchedulerModule.defaultDispatcher(),
            /* getKidUseCase = */
            viewModelFactory.switchingProvider.singletonCImpl.getKidUseCase.get(),
            /* observeLoggedInUserPrefsUseCase = */
            viewModelFactory.switchingProvider.singletonCImpl.observeLoggedInUserPrefsUseCase.get(),
            /* draftSaveUseCase = */
            SurveyResponseDraftUseCase(
                SchedulerModule.ioDispatcher(),
                (viewModelFactory.switchingProvider.viewModelCImpl as FamilyComponentImpl).appComponent.surveyResponseDraftDao.get(),
                /* variant: 1 = save = */
                1,
            ),
            /* draftDeleteUseCase = */
            SurveyResponseDraftUseCase(
                SchedulerModule.ioDispatcher(),
                (viewModelFactory.switchingProvider.viewModelCImpl as FamilyComponentImpl).appComponent.surveyResponseDraftDao.get(),
                /* variant: 0 = delete = */
                0,
            ),
            surveyId = surveyId,
            kidId = kidId,
            schoolId = schoolId,
        ) as T
    }
}

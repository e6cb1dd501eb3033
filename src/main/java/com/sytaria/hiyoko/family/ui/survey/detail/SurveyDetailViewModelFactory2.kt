/*
 * Builds a SurveyDetailViewModel by hand for one survey, family, kid and school. Shared
 * dependencies come from the component behind the wrapped factory. The survey and read-state use
 * cases are created anew on each call, all on the IO scheduler.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponent
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.survey.FetchSurveysUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveyUseCase

class SurveyDetailViewModelFactory2(
    private val viewModelFactory: SurveyDetailViewModelFactory,
    private val surveyId: Long,
    private val familyId: Long,
    private val kidId: Long,
    private val schoolId: Long,
): ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every call returns a SurveyDetailViewModel cast to T, so this
     * factory must only be asked for that type.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The dependencies come from the singleton component the factory holds
        val component = (viewModelFactory as FamilyComponent).target.singletonCImpl
        // This SurveyUseCase is bound to this schoolId and kidId, besides receiving them again in
        // each request.
        @Suppress("UNCHECKED_CAST")
        return SurveyDetailViewModel(
            component.getKidUseCase.get(),
            SurveyUseCase(SchedulerModule.ioScheduler(), component.surveyRepository.get(), schoolId, kidId),
            SchedulerModule.ioScheduler(),
            surveyId, familyId, kidId, schoolId,
            component.observeStoredLongUseCase.get(),
            ReadStateUseCase(SchedulerModule.ioScheduler(), component.surveyReadDao.get(), component.appDatabase.get().surveyRemoteKeyDao(), component.timelineEventDao.get()),
        ) as T
    }
}

/*
 * Builds the timeline view model by hand from a dependency graph. It unwraps the given factory to
 * reach the family component, pulls most use cases from its singleton providers, and creates the
 * attendance and app version use cases directly. The attendance use case comes from a static
 * factory on the view-model component. The app version call gets the default dispatcher, while the
 * view model itself gets the IO dispatcher.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.TimelineViewModelFactoryImpl
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.timeline.KidTimelineEventPagingUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventPagingUseCase
import kotlinx.serialization.json.Json

/**
 * [ViewModelProvider.Factory] that builds a [TimelineViewModel] from the component's
 * providers and [restartRepeatedChecksJob].
 */
class TimelineViewModelFactory2(
    private val appComponent: TimelineViewModelFactory,
    private val restartRepeatedChecksJob: () -> Unit,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // appComponent must really be a TimelineViewModelFactoryImpl, or this cast throws
        // ClassCastException before anything is built.
        val familyComponent = (appComponent as TimelineViewModelFactoryImpl).target
        // Most dependencies come from this singleton component's providers, each cast to its use
        // case type.
        val singleton = familyComponent.singletonCImpl
        // The view-model component must be a FamilyComponentImpl, because the attendance use case
        // factory and the Json provider for the app version call are both reached through it.
        val viewModelCImpl = familyComponent.viewModelCImpl as FamilyComponentImpl
        // modelClass is ignored, so this factory always returns a TimelineViewModel and the
        // unchecked cast fails for any other requested class. Each call pulls fresh instances from
        // the providers, and restartRepeatedChecksJob is passed on uncalled.
        return TimelineViewModel(
            getJustFamilyAndSelectedIdsUseCase = singleton.observeSettingsFlowUseCase.get() as ObserveSettingsFlowUseCase,
            kidWithKidIconAndSchoolListUseCase = singleton.getKidUseCase.get() as GetKidUseCase,
            timelineEventsOfFamilyUseCase = singleton.timelineEventPagingUseCase.get() as TimelineEventPagingUseCase,
            timelineEventsOfKidUseCase = singleton.timelineEventFlowUseCase.get() as KidTimelineEventPagingUseCase,
            familyByIdUseCase = singleton.fetchCurrentFamilyUseCase.get() as FetchCurrentFamilyUseCase,
            attendanceUseCase = FamilyComponentImpl.createAttendanceUseCase(viewModelCImpl),
            appVersionUseCase = RepositoryCall(
                dispatcher = SchedulerModule.defaultScheduler(),
                json = viewModelCImpl.appComponent.json.get() as Json,
            ),
            getLoggedInUserIdUseCase = singleton.observeStoredLongUseCase.get() as ObserveStoredLong,
            dispatcher = SchedulerModule.ioScheduler(),
            restartRepeatedChecksJob = restartRepeatedChecksJob,
        ) as T
    }
}

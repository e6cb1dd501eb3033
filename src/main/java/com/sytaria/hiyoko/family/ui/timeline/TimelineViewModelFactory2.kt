package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.TimelineViewModelFactoryImpl
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall

/**
 * [ViewModelProvider.Factory] that builds a [TimelineViewModel] from the component's
 * providers and [argsProvider].
 */
class TimelineViewModelFactory2(
    private val appComponent: TimelineViewModelFactory,
    private val argsProvider: () -> androidx.lifecycle.SavedStateHandle?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The casts assume these concrete component types; any other implementation throws
        // ClassCastException when a view model is created.
        val familyComponent = (appComponent as TimelineViewModelFactoryImpl).component
        val singleton = familyComponent.singletonCImpl
        val viewModelCImpl = familyComponent.viewModelCImpl as FamilyComponentImpl
        // modelClass is ignored, so this factory always returns a TimelineViewModel and the
        // unchecked cast fails for any other requested class. Each call pulls fresh instances from
        // the providers, and argsProvider is passed on uncalled so saved state is read by the view
        // model itself.
        return TimelineViewModel(
            observeSettingsUseCase = singleton.observeSettingsFlowUseCaseProvider.get(),
            getKidUseCase = singleton.getKidUseCaseProvider.get(),
            timelineEventListPagingUseCase = singleton.timelineEventPagingUseCaseProvider.get(),
            timelineEventListPagingUseCase2 = singleton.timelineEventPagingUseCase2Provider.get(),
            fetchCurrentFamilyUseCase = singleton.fetchCurrentFamilyUseCaseProvider.get(),
            attendanceUseCase = viewModelCImpl.createAttendanceUseCase(),
            repositoryCall = RepositoryCall(
                dispatcher = SchedulerModule.provideDispatcher(),
                json = viewModelCImpl.appComponent.jsonProvider.get(),
            ),
            dataStoreGetPutUseCaseLong = singleton.observeStoredLongProvider.get(),
            ioDispatcher = SchedulerModule.provideIoDispatcher(),
            argsProvider = argsProvider,
        ) as T
    }
}

package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.ActivityRetainedComponentImpl
import com.sytaria.hiyoko.family.MissingPunchViewModelFactoryImpl
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder

/**
 * Builds the view model by hand from the Hilt components; kidId is handed through as the last
 * constructor argument.
 */
class MissingPunchViewModelProviderFactory(
    private val factory: MissingPunchViewModelFactory,
    val kidId: Long,
) : ViewModelProvider.Factory {

    // Hiltコンポーネントから依存を取得してViewModelを生成する
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // These casts hold only while the factory is the generated Impl; any other factory throws
        // ClassCastException here.
        val viewModelComponent = (factory as MissingPunchViewModelFactoryImpl).viewModelComponent
        val activityRetainedComponent = viewModelComponent.activityRetainedComponent as ActivityRetainedComponentImpl
        // The cast is unchecked, so a request for any other ViewModel class still returns a
        // MissingPunchViewModel and fails later at the call site.
        @Suppress("UNCHECKED_CAST")
        return MissingPunchViewModel(
            SchedulerModule.defaultDispatcher(),
            TimelineEventRecorder(
                activityRetainedComponent.singletonComponent.attendanceRepositoryProvider.get(),
                activityRetainedComponent.singletonComponent.preferenceStorageProvider.get(),
                SchedulerModule.ioDispatcher(),
            ),
            AttendanceUseCase(
                activityRetainedComponent.singletonComponent.attendanceRepositoryProvider.get(),
                SchedulerModule.ioDispatcher(),
                3,
            ),
            viewModelComponent.singletonComponent.familyListUseCaseProvider.get(),
            viewModelComponent.singletonComponent.kidsForFamilyUseCaseProvider.get(),
            viewModelComponent.singletonComponent.observeStoredLongUseCaseProvider.get(),
            TimelineEventRecorder(
                SchedulerModule.ioDispatcher(),
                activityRetainedComponent.singletonComponent.attendanceReadDaoProvider.get(),
                activityRetainedComponent.singletonComponent.timelineEventDaoProvider.get(),
            ),
            kidId,
        ) as T
    }
}

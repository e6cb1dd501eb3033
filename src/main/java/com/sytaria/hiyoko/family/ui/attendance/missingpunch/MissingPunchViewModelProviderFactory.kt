/*
 * Builds a MissingPunchViewModel by hand. Shared singletons come from the app's generated
 * singleton component, while the recorders and the attendance use case are built here with
 * schedulers from SchedulerModule. The requested modelClass is ignored and the view model is
 * always returned through an unchecked cast to T, so this factory is only usable where
 * MissingPunchViewModel is asked for.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.MissingPunchViewModelFactoryImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceReadDaoImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceReadTimelineRecorder
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidByIdUseCase

/**
 * kidId is passed unchanged as the view model's last constructor argument.
 */
class MissingPunchViewModelProviderFactory(
    private val factory: MissingPunchViewModelFactory,
    val kidId: Long,
) : ViewModelProvider.Factory {

    // Hiltコンポーネントから依存を取得してViewModelを生成する
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This cast requires the factory to be a MissingPunchViewModelFactoryImpl; any other
        // implementation throws ClassCastException here.
        val singletonComponent = (factory as MissingPunchViewModelFactoryImpl).target.singletonCImpl
        // TimelineEventRecorder and AttendanceUseCase both take the attendance repository and an
        // IO scheduler, and the use case also takes 3. Every create call builds new recorder and
        // use-case instances instead of sharing them.
        @Suppress("UNCHECKED_CAST")
        return MissingPunchViewModel(
            SchedulerModule.defaultScheduler(),
            TimelineEventRecorder(
                singletonComponent.attendanceRepository.get() as AttendanceRepository,
                singletonComponent.preferenceStore.get() as PreferenceStore,
                SchedulerModule.ioScheduler(),
            ),
            AttendanceUseCase(
                singletonComponent.attendanceRepository.get() as AttendanceRepository,
                SchedulerModule.ioScheduler(),
                3,
            ),
            singletonComponent.updateFamilyFlagUseCase.get() as UpdateFamilyFlagUseCase,
            singletonComponent.kidByIdUseCase.get() as KidByIdUseCase,
            singletonComponent.observeStoredLongUseCase.get() as ObserveStoredLong,
            AttendanceReadTimelineRecorder(
                SchedulerModule.ioScheduler(),
                singletonComponent.attendanceReadDao.get() as AttendanceReadDaoImpl,
                singletonComponent.timelineEventDao.get() as TimelineEventDao,
            ),
            kidId,
        ) as T
    }
}

/*
 * Builds a DirectMessageViewModel for one date, family, kid and classroom. create reaches the
 * dependency graph through the parent factory and takes shared use cases from its providers. It
 * builds the repository-, timeline-, setting- and draft-backed use cases on the spot with the IO
 * dispatcher, and passes the four stored values last.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.DirectMessageBinder
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.DirectMessageDraftParametersStorage
import com.sytaria.hiyoko.shared.domain.attendance.DirectMessageTimelineRecorder
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.ObserveDirectMessageSettingUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.GetDirectMessagePagingUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import kotlinx.serialization.json.Json
import java.time.LocalDateTime

/**
 * Holds the four screen values, so each create call hands the same ones to the new view model.
 */
class DirectMessageViewModelFactory2(
    private val parent: DirectMessageViewModelFactory,
    private val date: LocalDateTime,
    private val familyId: Long,
    private val kidId: Long,
    private val classroomId: Long,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: every call returns a new DirectMessageViewModel cast to T, hence
     * the suppression, so callers must ask for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // parent must also implement DirectMessageBinder; otherwise this cast throws
        // ClassCastException before anything is built.
        val viewModelComponent = (parent as DirectMessageBinder).target
        // The default dispatcher goes only to the view model itself; each use case built below
        // gets its own provideIoDispatcher() result.
        val reactive = SchedulerModule.provideDefaultDispatcher()
        val singleton = viewModelComponent.singletonCImpl
        // singleton and appComponent hold the same reference; the first supplies ready-made use
        // cases, the second the raw dependencies for the ones built here.
        val appComponent = viewModelComponent.singletonCImpl
        // Argument order must match the DirectMessageViewModel constructor; DataFlowUseCase and
        // RepositoryCall both wrap the repository provider's result, and the setting use case and
        // draft storage both read PreferenceStore and Json.
        return DirectMessageViewModel(
            reactive,
            singleton.observeCombinedPrefsUseCase.get() as ObserveCombinedPrefsUseCase,
            singleton.getKidUseCase.get() as GetKidUseCase,
            singleton.getDirectMessagePagingUseCase.get() as GetDirectMessagePagingUseCase,
            DataFlowUseCase(
                SchedulerModule.provideIoDispatcher(),
                appComponent.directMessageRepositoryImpl.get() as DirectMessageRepositoryImpl
            ),
            RepositoryCall(
                SchedulerModule.provideIoDispatcher(),
                appComponent.directMessageRepositoryImpl.get() as DirectMessageRepositoryImpl
            ),
            singleton.saveSelectionUseCase.get() as SaveSelectionUseCase,
            singleton.classroomKidLoadUseCase.get() as ClassroomKidLoadUseCase,
            singleton.observeStoredLongUseCase.get() as ObserveStoredLong,
            DirectMessageTimelineRecorder(
                SchedulerModule.provideIoDispatcher(),
                appComponent.directMessageDataSource.get() as DirectMessageDataSource,
                appComponent.timelineEventDao.get() as TimelineEventDao
            ),
            ObserveDirectMessageSettingUseCase(
                SchedulerModule.provideIoDispatcher(),
                appComponent.preferenceStore.get() as PreferenceStore,
                appComponent.json.get() as Json
            ),
            DirectMessageDraftParametersStorage(
                SchedulerModule.provideIoDispatcher(),
                appComponent.preferenceStore.get() as PreferenceStore,
                appComponent.json.get() as Json
            ),
            date,
            familyId,
            kidId,
            classroomId
        ) as T
    }
}

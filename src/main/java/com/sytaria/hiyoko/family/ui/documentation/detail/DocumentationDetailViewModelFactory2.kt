/*
 * Builds DocumentationDetailViewModel by hand from a parent component's dependencies. create casts
 * the parent to DocumentationDetailBinder and reaches through its target to a FamilyComponentImpl
 * and its appComponent. It takes providers from there and assembles a ReadStateUseCase, then
 * passes those use cases, an IO scheduler and the three ids to the view model. Whatever modelClass
 * is requested, it returns a DocumentationDetailViewModel cast to T.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.DocumentationDetailBinder
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase

/**
 * documentId, timelineId and userId are passed unchanged as the view model's last three
 * constructor arguments.
 */
class DocumentationDetailViewModelFactory2(
    val parentComponent: DocumentationDetailViewModelFactory,
    val documentId: Long,
    val timelineId: Long,
    val userId: Long
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Either cast throws ClassCastException if the parent or its viewModelCImpl is not of the
        // expected type, so this factory works only with that component graph.
        val familyComponent: FamilyComponentImpl = (parentComponent as DocumentationDetailBinder).target.viewModelCImpl as FamilyComponentImpl
        val searchDocumentationUseCase =
            familyComponent.appComponent.sendDocumentationUseCase.get() as SendDocumentationUseCase
        // ReadStateUseCase takes an IO scheduler, then the repository, the local data source and
        // the timeline event DAO, in that order.
        val schedulerHandler = SchedulerModule.ioScheduler()
        val appComponent = familyComponent.appComponent
        val readStateUseCase = ReadStateUseCase(
            schedulerHandler,
            appComponent.documentationRepository.get() as DocumentationRepository,
            appComponent.documentationLocalDataSource.get() as DocumentationLocalDataSource,
            appComponent.timelineEventDao.get() as TimelineEventDao
        )
        val getFamilyChildListUseCase =
            familyComponent.appComponent.observeStoredLongUseCase.get() as ObserveStoredLong

        // A second ioScheduler() call supplies the view model's fourth constructor argument.
        val dataSourceSdkVersion = SchedulerModule.ioScheduler()

        // Arguments are positional, so their order must match the view model's constructor
        // exactly.
        return DocumentationDetailViewModel(
            searchDocumentationUseCase,
            readStateUseCase,
            getFamilyChildListUseCase,
            dataSourceSdkVersion,
            documentId,
            timelineId,
            userId
        ) as T
    }
}

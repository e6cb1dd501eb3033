package com.sytaria.hiyoko.family.ui.documentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.AppComponentImpl
import com.sytaria.hiyoko.family.DocumentationDetailBinder
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.family.RetainedComponentImpl
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase

/**
 * Builds DocumentationDetailViewModel by pulling its dependencies from the component graph
 * reachable through parentComponent.
 */
class DocumentationDetailViewModelFactory2(
    val parentComponent: DocumentationDetailViewModelFactory,
    val documentId: Long,
    val timelineId: Long,
    val userId: Long
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast assumes parentComponent is also a DocumentationDetailBinder; any other factory
        // fails here with ClassCastException.
        val familyComponent: FamilyComponentImpl = (parentComponent as DocumentationDetailBinder).familyComponent
        val searchDocumentationUseCase =
            familyComponent.singletonComponent.sendDocumentationUseCaseProvider.get() as SendDocumentationUseCase
        val retainedComponent = familyComponent.retainedComponent as RetainedComponentImpl
        val schedulerHandler = SchedulerModule.provideIoDispatcher()
        val appComponent: AppComponentImpl = retainedComponent.appComponent
        // ReadStateUseCase is built fresh on every create call, while the other use cases come
        // from providers.
        val readStateUseCase = ReadStateUseCase(
            schedulerHandler,
            appComponent.documentationRepositoryProvider.get() as DocumentationRepository,
            appComponent.documentationLocalDataSourceProvider.get() as DocumentationLocalDataSource,
            appComponent.timelineEventDaoProvider.get() as TimelineEventDao
        )
        val getFamilyChildListUseCase =
            familyComponent.singletonComponent.observeStoredLongProvider.get() as ObserveStoredLong

        // This is a second IO dispatcher from the same module, passed as its own constructor
        // argument.
        val dataSourceSdkVersion = SchedulerModule.provideIoDispatcher()

        // The unchecked cast holds only when modelClass is DocumentationDetailViewModel; it is not
        // compared before returning.
        return DocumentationDetailViewModel(
            searchDocumentationUseCase,
            readStateUseCase,
            getFamilyChildListUseCase,
            dataSourceSdkVersion,
            documentId,
            userId,
            timelineId
        ) as T
    }
}

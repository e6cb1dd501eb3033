/*
 * Exposes the documentation list as a paged flow: createFlow passes the school, user and document
 * ids from DocumentationListParams to the repository's feed and returns that flow unchanged, while
 * the dispatcher goes only to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.documentation

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class DocumentationPagingUseCase(
    scheduler: CoroutineDispatcher,
    private val documentationRepository: DocumentationRepositoryImpl
) : BaseUseCase<DocumentationListParams, PagingData<Documentation>>(scheduler) {
    
    @OptIn(ExperimentalPagingApi::class)
    override fun createFlow(parameters: DocumentationListParams) = 
        documentationRepository.getDocumentationListFeed(
            parameters.schoolId,
            parameters.userId,
            parameters.docId
        )
}

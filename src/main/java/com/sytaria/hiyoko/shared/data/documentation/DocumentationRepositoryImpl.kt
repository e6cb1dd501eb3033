/*
 * Builds the paged documentation feed for one school from a Pager with page size 20. The mediator
 * fills Room from the service, while a ResultPagingSource reads the stored rows. Each row is then
 * flattened into a Documentation that carries its recipient list.
 */
package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DocumentationRepositoryImpl(
    val documentationService: DocumentationService,
    val appDatabase: AppDatabase,
    val authRepository: AuthRepository,
) {
    private val remoteKeyDao = appDatabase.getDocumentationHelper()

    // The school's documentation list: pages the mediator stores, read back with their recipients.
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPagingApi::class)
    fun getDocumentationListFeed(schoolId: Long, userId: Long, termId: Long): Flow<PagingData<Documentation>> =
        Pager(PagingConfig(pageSize = 20), remoteMediator = DocumentationRemoteMediator(schoolId, userId, appDatabase, documentationService, termId)) {
            // The query filters only by docSchoolId and orders newest sharedAt first; the
            // unchecked cast lets the source be used as a PagingSource of
            // DocumentationWithRecipients.
            ResultPagingSource(appDatabase.documentationRepository(), boundQuery("SELECT * FROM Documentation WHERE docSchoolId = ? ORDER BY sharedAt DESC", listOf(schoolId)),
                appDatabase, arrayOf("DocRecipient", "DocumentationRecipientCrossRef", "Documentation"), 0) as PagingSource<Int, DocumentationWithRecipients>
        }.flow.map { page -> page.map { it.documentation.copy(recipients = it.recipientList) } }

    companion object
}

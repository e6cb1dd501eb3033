/*
 * Keeps a Room cache of a school's documentation filled from the network for Paging 3, so the UI
 * pages only over stored rows. load works out a page number from the remote key saved for the item
 * nearest the anchor on refresh, or for the first or last loaded item on prepend and append. It
 * then requests that page at the configured page size. On success it writes the result in one
 * transaction, and an empty page ends pagination.
 */
package com.sytaria.hiyoko.shared.data.documentation

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors

@OptIn(ExperimentalPagingApi::class)
internal class DocumentationRemoteMediator(
    val schoolId: Long,
    val userId: Long,
    val appDatabase: AppDatabase,
    private val documentationService: DocumentationService,
    private val termId: Long
) : RemoteMediator<Int, DocumentationWithRecipients>() {

    val documentationDao = appDatabase.documentationRepository()
    val remoteKeyDao = appDatabase.getDocumentationHelper()
    val documentationRecipientCrossRefDao = appDatabase.documentationReadDao()
    val documentationRecipientDao = appDatabase.getDocumentationRecipientDao()
    val schoolDao = appDatabase.schoolFeatureSettingsDao()

    /**
     * Forcing a refresh each time the Pager starts means cached rows are reconciled with the
     * server instead of being shown without a fetch.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DocumentationWithRecipients>
    ): MediatorResult {
        val page: Int = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys: DocumentationRemoteKey? =
                    state.anchorPosition?.let { state.closestItemToPosition(it) }
                        ?.documentation?.docId?.let {
                            documentationDao.getRemoteKey(it)
                        }
                // Refresh reloads the page holding the anchored item: a key with nextKey 4 gives
                // page 3, and no anchor, item or key falls back to page 1.
                remoteKeys?.nextKey?.minus(1) ?: 1
            }

            LoadType.PREPEND -> {
                // With nothing loaded yet there is no key to follow, so it reports success without
                // fetching and without ending pagination.
                val item = state.pages
                    .firstOrNull { it.data.isNotEmpty() }
                    ?.data?.firstOrNull() ?: return MediatorResult.Success(false)
                val remoteKeys: DocumentationRemoteKey? =
                    item.documentation.docId.let {
                        documentationDao.getRemoteKey(it)
                    }
                // A stored key with no prevKey means the first page is loaded, so pagination ends;
                // a missing key returns false so later loads may try again.
                remoteKeys?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }

            LoadType.APPEND -> {
                val item = state.pages
                    .lastOrNull { it.data.isNotEmpty() }
                    ?.data?.lastOrNull() ?: return MediatorResult.Success(false)
                val remoteKeys: DocumentationRemoteKey? =
                    item.documentation.docId.let {
                        documentationDao.getRemoteKey(it)
                    }
                // Same rule at the tail: a stored key without nextKey marks the last page.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
        }

        return try {
            val response = documentationService.list(
                schoolId,
                userId,
                page,
                state.config.pageSize
            )

            if (!response.isSuccessful) {
                val errorText = NetworkErrors.parseErrorResponse(response)
                return MediatorResult.Error(
                    errorText.firstOrNull() ?: Exception("Some error occurred")
                )
            }

            // A missing body is treated like an empty list, which ends pagination.
            val documentations = response.body()?.documentationList ?: emptyList()
            val endOfPaginationReached = documentations.isEmpty()
            // A refresh drops the current rows first; loadPages then stores the fetched stories
            // with their keys and recipients.
            appDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    documentationDao.clearDocumentations()
                }
                loadPages(loadType, page, endOfPaginationReached, response.body())
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    companion object
}

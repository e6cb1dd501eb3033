/*
 * Paging RemoteMediator that fills the Room cache with one school and family's letters from the
 * server. Each load derives an offset from the stored remote key of the anchor, first or last
 * letter, fetches a page from there in the local query's order, and decides whether paging has
 * ended. The body goes to RemoteMediatorLoadContinuation inside one database transaction, and HTTP
 * failures and exceptions both become MediatorResult.Error.
 */
package com.sytaria.hiyoko.shared.data.letter

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients

@OptIn(ExperimentalPagingApi::class)
class LetterRemoteMediator(
    val schoolId: Long,
    private val familyId: Long,
    val appDatabase: AppDatabase,
    private val letterService: LetterApi,
    private val teacherId: Long,
) : RemoteMediator<Int, LetterWithRecipients>() {
    /**
     * Despite the name, this is the remote-key DAO, and load reads each letter's prevKey and
     * nextKey offsets from it.
     */
    private val letterDao = appDatabase.letterRemoteKeyDao()
    private val letterReadDao = appDatabase.letterRecipientDao()
    private val letterFamilyDao = appDatabase.letterDao()
    private val letterSendDao = appDatabase.recipientDao()
    private val schoolDao = appDatabase.schoolFeatureSettingsDao()
    /**
     * Newest scheduled send time comes first, then the higher id, matching the local ORDER BY so
     * server pages line up with cached rows.
     */
    private val sortOrder = "-scheduled_send_date_time,-id"

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, LetterWithRecipients>,
    ): MediatorResult {
        val loadKey = when (loadType) {
            LoadType.REFRESH -> {
                // Resumes at the offset of the page of the letter nearest the scroll anchor (its
                // prevKey plus one page); with no anchor, key or prevKey, starts at offset 0.
                val remoteKeys = state.anchorPosition?.let { position ->
                    state.closestItemToPosition(position)?.letter?.let { letter ->
                        letterDao.findLetterRemoteKey(letter.letterId) as LetterRemoteKey?
                    }
                }
                // For example, pageSize 20 and prevKey 40 give offset 60.
                remoteKeys?.prevKey?.plus(state.config.pageSize) ?: 0
            }

            LoadType.PREPEND -> {
                val firstItem = state.pages.firstNotNullOfOrNull {
                    it.data.firstOrNull()
                }
                val remoteKeys = firstItem?.letter?.let { item ->
                    letterDao.findLetterRemoteKey(item.letterId) as LetterRemoteKey?
                }
                // If there is no loaded item or no stored key, load returns Success without
                // ending, so Paging may ask again; a stored key with a null prevKey marks the top
                // as reached.
                remoteKeys?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null,
                )
            }

            LoadType.APPEND -> {
                val lastItem = state.pages.lastOrNull {
                    it.data.isNotEmpty()
                }?.data?.lastOrNull()
                val remoteKey = lastItem?.letter?.let { letter ->
                    letterDao.findLetterRemoteKey(letter.letterId) as LetterRemoteKey?
                }
                // The same rule holds at the bottom: a stored key with a null nextKey ends
                // appending, but a missing key does not.
                remoteKey?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null,
                )
            }
        }

        val loadSize = if (loadType == LoadType.REFRESH)
            state.config.initialLoadSize
        else
            state.config.pageSize

        return try {
            val response = letterService.fetchLetters(
                schoolId,
                familyId,
                loadSize,
                loadKey,
                sortOrder,
            )
            if (response.isSuccessful) {
                val body = response.body()
                // For example, count 20 with allCount 57 keeps paging, while count 57 with
                // allCount 57 ends it.
                val endOfPaginationReached = body == null
                        || body.letterList.isEmpty()
                        || body.meta.count >= body.meta.allCount

                // Runs the continuation in one Room transaction so its writes commit together; if
                // it throws, the catch below reports an error.
                appDatabase.withTransaction(
                    RemoteMediatorLoadContinuation(loadType, this, loadKey, state, endOfPaginationReached, body)
                )
                MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)
                // Falls back to a generic exception when no error could be parsed from the
                // response.
                MediatorResult.Error(errors.firstOrNull() ?: Exception("Some error occurred"))
            }
        } catch (exception: Exception) {
            MediatorResult.Error(exception)
        }
    }

    companion object
}

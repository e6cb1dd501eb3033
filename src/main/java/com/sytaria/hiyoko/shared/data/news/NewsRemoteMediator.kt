package com.sytaria.hiyoko.shared.data.news

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey

/**
 * A RemoteMediator that fetches news pages from the network and stores them in the database.
 */
@OptIn(ExperimentalPagingApi::class)
class NewsRemoteMediator(
    private val appDatabase: AppDatabase,
    private val newsService: NewsApi,
    ) : RemoteMediator<Int, News>() {

    companion object {
        const val NEWS_PER_PAGE = 10
        private const val STARTING_PAGE_KEY = 1

    }

    internal val newsDao = appDatabase.newsDao()
    internal val remoteKeyDao = appDatabase.newsRemoteKeyDao()

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /**
     * Always false, so every request is sent with refresh = false.
     */
    private val refreshInProgress = false
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, News>
    ): RemoteMediator.MediatorResult {
        val page: Int = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                // Refresh reloads the page nearest the anchor, or page 1 when
                // nothing is shown yet.
                remoteKeys?.nextKey?.minus(1) ?: STARTING_PAGE_KEY
            }

            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                // No key for the first item means nothing loaded yet, so paging stops for now; a
                // key with a null prevKey means the first page, so prepending has ended.
                val appendKey = remoteKeys?.prevKey ?: return RemoteMediator.MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                appendKey
            }

            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // Same rule for the tail: a null nextKey on a known key marks the last page.
                val prependKey = remoteKeys?.nextKey ?: return RemoteMediator.MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                prependKey
            }
        }
        return try {
            val response = newsService.getSystemAnnouncements(page, NEWS_PER_PAGE, refreshInProgress)
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                val firstError = errors.firstOrNull() ?: Exception("Some error occurred")
                // Only the first parsed error is reported; an unparsable body still yields an
                // Error result.
                return RemoteMediator.MediatorResult.Error(firstError)
            }
            val newsData = response.body()

            // Check if the end of pagination has been reached.
            val endOfPaginationReached = newsData == null || newsData.newsList.isEmpty() || newsData.meta.count >= newsData.meta.allCount

            // Perform database operations in a transaction.
            appDatabase.withTransaction { storeNewsPage(this, loadType, page, endOfPaginationReached, newsData) }

            RemoteMediator.MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)

        } catch (exception: Exception) {
            // Any exception, network or database, becomes an Error result instead of crashing the
            // paging flow.
            RemoteMediator.MediatorResult.Error(exception)
        }
    }

    /**
     * Finds the remote key for the first item in the current page of data.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, News>): NewsRemoteKey? {
        // Skips empty pages so a key is found whenever any item is loaded.
        return state.pages
            .firstOrNull { it.data.isNotEmpty() }
            ?.data
            ?.firstOrNull()
            ?.let { news -> remoteKeyDao.getRemoteKeyByNewsId(news.newsId) as NewsRemoteKey? }
    }

    /**
     * Finds the remote key for the last item in the current page of data.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, News>): NewsRemoteKey? {
        return state.pages
            .lastOrNull { it.data.isNotEmpty() }
            ?.data
            ?.lastOrNull()
            ?.let { news -> remoteKeyDao.getRemoteKeyByNewsId(news.newsId) as NewsRemoteKey? }
    }

    /**
     * Finds the remote key closest to the current position in the list.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, News>
    ): NewsRemoteKey? {
        // Returns null when there is no anchor or no item near it, which sends refresh back to
        // page 1.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.newsId?.let { newsId ->
                remoteKeyDao.getRemoteKeyByNewsId(newsId) as NewsRemoteKey?
            }
        }
    }
}

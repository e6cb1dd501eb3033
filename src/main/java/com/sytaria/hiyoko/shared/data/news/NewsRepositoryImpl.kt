/*
 * Serves news to the app as a paged list backed by the local database and filled from the network
 * by NewsRemoteMediator, plus detail and refresh calls wrapped by ResultHelper.safeCall with a
 * RetryCondition.
 */
package com.sytaria.hiyoko.shared.data.news

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.flow.Flow

internal class NewsRepositoryImpl(
    internal val newsService: NewsApi,
    internal val appDatabase: AppDatabase,
    private val authRepository: AuthRepository,
) : NewsRepository {
    private val newsDao: NewsDaoHolder = appDatabase.newsDao()

    @OptIn(ExperimentalPagingApi::class)
    override fun observeNews(): Flow<PagingData<News>> {
        // With pageSize 10, Paging's defaults make the first load 30 items and prefetch 10 items
        // ahead.
        val pagingConfig = PagingConfig(pageSize = 10)
        val remoteMediator = NewsRemoteMediator(appDatabase, newsService)
        val pager = Pager(
            config = pagingConfig,
            initialKey = null,
            remoteMediator = remoteMediator,
            pagingSourceFactory = { newsDao.pagingSource() },
        )
        return pager.flow
    }

    override suspend fun getNewsDetail(newsId: Long): Result<News> {
        return ResultHelper.safeCall(RetryCondition.ALTERNATE_RETRY) {
            fetchNewsDetail(this@NewsRepositoryImpl, newsId)
        }
    }

    override suspend fun refreshNews(): Result<Unit> {
        return ResultHelper.safeCall(RetryCondition.DEFAULT_RETRY) {
            refreshNewsSource(this@NewsRepositoryImpl)
        }
    }
}

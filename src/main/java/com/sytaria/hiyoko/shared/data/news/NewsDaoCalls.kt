/*
 * Stores news and news remote keys. Clears run plain DELETEs, and inserts go through
 * DatabaseCallable inside a transaction. The paging source is built over News ordered by
 * publishedAt. refreshNewsSource fetches the first page and replaces the stored news with it in
 * one transaction.
 */
package com.sytaria.hiyoko.shared.data.news

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success

// The news DAOs' reads and writes, and the refresh of the first page.

suspend fun NewsDaoHolder.clearNews() = database.execute("DELETE FROM News")
/**
 * Each news row is inserted inside its own Room transaction.
 */
suspend fun NewsDaoHolder.insertNews(news: News) { CoroutinesRoom.execute(database, true, DatabaseCallable(this, 16, news)) }
/**
 * Orders by publishedAt descending, so the newest news comes first.
 */
fun NewsDaoHolder.pagingSource() = NewsPagingSource(boundQuery("SELECT * FROM News ORDER BY publishedAt DESC", emptyList()), database, arrayOf("News"))
/**
 * Deletes every stored news remote key.
 */
suspend fun NewsRemoteKeyDao.clearRemoteKeys() = database.execute("DELETE FROM NewsRemoteKey")
/**
 * Remote keys are inserted through DatabaseCallable, in a transaction like news rows.
 */
suspend fun NewsRemoteKeyDao.insertRemoteKey(key: NewsRemoteKey) { CoroutinesRoom.execute(database, true, DatabaseCallable(this, 18, key)) }

// Fetches the first page again and stores it in place of the stored news.
internal suspend fun refreshNewsSource(repository: NewsRepositoryImpl): Result<Unit> =
    when (val page = ResultHelper.runApiCall({ it: NewsListResponse -> it }) {
        // Requests page 1 with NEWS_PER_PAGE items.
        repository.newsService.getSystemAnnouncements(1, NewsRemoteMediator.NEWS_PER_PAGE, false)
    }) {
        is Failure -> page
        is Success -> repository.appDatabase.withTransaction {
            val dao = repository.appDatabase.newsDao()
            dao.clearNews()
            page.value.newsList.forEach { dao.insertNews(it) }
            Success(Unit)
        }
    }

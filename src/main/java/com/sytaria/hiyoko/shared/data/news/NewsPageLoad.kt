/*
 * Stores one fetched news page in the mediator's news and remote-key tables, keyed by neighbouring
 * page numbers.
 */
package com.sytaria.hiyoko.shared.data.news

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey

@OptIn(ExperimentalPagingApi::class)
internal suspend fun storeNewsPage(
    mediator: NewsRemoteMediator,
    loadType: LoadType,
    page: Int,
    isLastPage: Boolean,
    response: NewsListResponse?,
) {
    // A refresh empties both tables first; a null response or list then leaves them empty.
    if (loadType == LoadType.REFRESH) {
        mediator.remoteKeyDao.clearRemoteKeys()
        mediator.newsDao.clearNews()
    }

    // Page 3, not last, gives prev 2 and next 4; page 1 has no prev.
    val prev = if (page == 1) null else page - 1
    val next = if (isLastPage) null else page + 1

    response?.newsList?.forEach { news ->
        val remoteKey = NewsRemoteKey(newsId = news.newsId, prevKey = prev, nextKey = next)
        mediator.newsDao.insertNews(news)
        mediator.remoteKeyDao.insertRemoteKey(remoteKey)
    }
}

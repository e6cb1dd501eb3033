/*
 * Forwards each emitted page stream of news to the fragment's adapter, which diffs it and displays
 * it.
 */
package com.sytaria.hiyoko.family.ui.news.list

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.news.News

class PagingDataCollector(
    private val owner: NewsListFragment,
) : suspend (PagingData<News>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<News>) {
        owner.newsListAdapter.submitData(pagingData)
    }
}

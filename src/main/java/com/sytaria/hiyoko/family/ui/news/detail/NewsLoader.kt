/*
 * Fetches the news for the view model's id through the repository use case, then folds the result
 * into UI state. A failure becomes Error and a success becomes Success.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsIdParams
import kotlinx.coroutines.CoroutineScope

class NewsLoader(private val viewModel: NewsDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.newsRepository.executeWithDispatcher(NewsIdParams(viewModel.newsId))
            .fold(ErrorStateHandler(viewModel)) { SuccessStateHandler(viewModel)(it as News) }
    }
}

package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.shared.domain.news.NewsIdParams

class NewsLoader(private val viewModel: NewsDetailViewModel) {

    suspend operator fun invoke() {
        // Exactly one of the two handlers runs, setting either Error or Success.
        viewModel.newsRepository.executeWithDispatcher(NewsIdParams(viewModel.newsId))
            .fold(ErrorStateHandler(viewModel), SuccessStateHandler(viewModel))
    }
}

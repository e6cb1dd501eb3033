/*
 * Serves as the success branch of a fold: it publishes the news as a Success UI state and returns
 * it unchanged.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.shared.domain.news.News

class SuccessStateHandler(private val viewModel: NewsDetailViewModel) :
    (News) -> News {
    override fun invoke(it: News): News = it.also { viewModel.uiState.value = NewsDetailUiState.Success(it) }
}

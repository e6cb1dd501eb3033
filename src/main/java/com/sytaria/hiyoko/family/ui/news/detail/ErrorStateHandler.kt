package com.sytaria.hiyoko.family.ui.news.detail

/**
 * Publishes a failure as an Error state and returns the list unchanged.
 */
class ErrorStateHandler(private val viewModel: NewsDetailViewModel) : (List<*>) -> List<*> {
    override fun invoke(it: List<*>): List<*> = it
        .also { viewModel.uiState.value = NewsDetailUiState.Error(it) }
}

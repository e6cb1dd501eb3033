/*
 * Serves as the error branch of a fold: it publishes the errors as an Error UI state and returns
 * them unchanged.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.shared.domain.error.AppError

class ErrorStateHandler(private val viewModel: NewsDetailViewModel) : (List<AppError>) -> List<AppError> {
    override fun invoke(it: List<AppError>): List<AppError> = it
        .also { viewModel.uiState.value = NewsDetailUiState.Error(it) }
}

/*
 * Models the news detail screen as loading, a loaded News item, or a list of AppError values;
 * being sealed, it makes when-expressions over it exhaustive.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.shared.domain.news.News

sealed class NewsDetailUiState {
    object Loading : NewsDetailUiState()
    data class Success(val newsDetail: News) : NewsDetailUiState()
    data class Error(val errorList: List<com.sytaria.hiyoko.shared.domain.error.AppError>) : NewsDetailUiState()
}

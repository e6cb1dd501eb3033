/*
 * Declares the news list's UI states: success with an optional news list, loading, and error with
 * an optional list of AppError.
 */
package com.sytaria.hiyoko.family.ui.news.list

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.news.News

sealed class NewsListUiState {
    data class Success(
        val newsList: List<News>?
    ) : NewsListUiState()

    object Loading : NewsListUiState()
    data class Error(val errorList: List<AppError>?) : NewsListUiState()
}

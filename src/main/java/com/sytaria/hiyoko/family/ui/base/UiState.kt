package com.sytaria.hiyoko.family.ui.base

import com.sytaria.hiyoko.shared.domain.error.AppError

/** State of a screen's request: loading, its value, or its errors. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<out T>(val value: T) : UiState<T>()
    data class Error(val errors: List<AppError>) : UiState<Nothing>()
}

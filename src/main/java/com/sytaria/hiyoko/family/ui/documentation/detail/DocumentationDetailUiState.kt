/*
 * The four states the detail screen can show: loading, a loaded documentation, errors, or logged
 * out.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.shared.domain.documentation.Documentation

sealed class DocumentationDetailUiState {
    object Loading : DocumentationDetailUiState()
    data class Success(val documentation: Documentation) : DocumentationDetailUiState()
    /**
     * The list is untyped; the fragment's showError treats its elements as AppError.
     */
    data class Error(val errors: List<*>) : DocumentationDetailUiState()
    object Logout : DocumentationDetailUiState()
}

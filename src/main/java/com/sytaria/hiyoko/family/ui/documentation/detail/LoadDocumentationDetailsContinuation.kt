package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.shared.domain.documentation.DocumentIdKidIdParams

object LoadDocumentationDetailsContinuation {

    /**
     * Sets Loading before the call so the UI shows progress until the result is folded into an
     * error or details state.
     */
    suspend fun loadDocumentationDetails(documentationDetailViewModel: DocumentationDetailViewModel) {
        documentationDetailViewModel.uiState.value = DocumentationDetailUiState.Loading
        // The second parameter is the view model's schoolId, placed where the params type takes a
        // kid id.
        val documentationResult = documentationDetailViewModel.docDetailUseCase.invoke(
            DocumentIdKidIdParams(documentationDetailViewModel.documentationId, documentationDetailViewModel.schoolId)
        )
        documentationResult.fold(
            documentationDetailViewModel::showError,
            documentationDetailViewModel::setDocumentationDetails
        )
    }
}

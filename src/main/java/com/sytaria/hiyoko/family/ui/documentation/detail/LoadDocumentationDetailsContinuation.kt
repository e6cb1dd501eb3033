/*
 * Sets the view model's uiState to Loading before calling docDetailUseCase with the documentation
 * and kid ids, so the screen shows loading while the call runs. It then folds the result: a
 * failure goes to showError and a success goes to setDocumentationDetails.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.shared.domain.documentation.DocumentIdKidIdParams

object LoadDocumentationDetailsContinuation {

    suspend fun loadDocumentationDetails(documentationDetailViewModel: DocumentationDetailViewModel) {
        documentationDetailViewModel.uiState.value = DocumentationDetailUiState.Loading
        val documentationResult = documentationDetailViewModel.docDetailUseCase.executeWithDispatcher(
            DocumentIdKidIdParams(documentationDetailViewModel.documentationId, documentationDetailViewModel.kidId)
        )
        documentationResult.fold(
            documentationDetailViewModel::showError,
            documentationDetailViewModel::setDocumentationDetails
        )
    }
}

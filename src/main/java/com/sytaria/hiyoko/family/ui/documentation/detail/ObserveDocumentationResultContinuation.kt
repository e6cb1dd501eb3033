/*
 * Suspends until getLoggedInUserIdUseCase emits and takes only that first value. A Failure sets
 * uiState to Error with its error. A Success passes its data as the family id to
 * FetchDocumentationContinuation.fetchDocumentation, together with the same view model.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

object ObserveDocumentationResultContinuation {

    suspend fun observeDocumentationResult(documentationDetailViewModel: DocumentationDetailViewModel) {
        val familyIdResult = documentationDetailViewModel.getLoggedInUserIdUseCase.invoke(Unit).first()
        when (familyIdResult) {
            is Failure -> documentationDetailViewModel.uiState.value =
                DocumentationDetailUiState.Error(familyIdResult.error)
            is Success -> FetchDocumentationContinuation.fetchDocumentation(
                familyIdResult.data,
                documentationDetailViewModel
            )
        }
    }
}

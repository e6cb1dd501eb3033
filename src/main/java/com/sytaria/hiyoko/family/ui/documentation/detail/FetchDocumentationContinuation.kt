/*
 * Builds a DocumentationQuery from the view model's documentationId, kidId and schoolId plus the
 * given family id. It wraps the query in Params, runs it through the view model's
 * documentationUseCase and returns that call's result.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import com.sytaria.hiyoko.shared.domain.documentation.DocumentationQuery
import com.sytaria.hiyoko.shared.domain.documentation.Params

object FetchDocumentationContinuation {

    suspend fun fetchDocumentation(familyId: Long, documentationDetailViewModel: DocumentationDetailViewModel) =
        documentationDetailViewModel.documentationUseCase.executeWithDispatcher(
            Params(
                DocumentationQuery(
                    documentationDetailViewModel.documentationId,
                    documentationDetailViewModel.kidId,
                    documentationDetailViewModel.schoolId,
                    familyId
                )
            )
        )
}

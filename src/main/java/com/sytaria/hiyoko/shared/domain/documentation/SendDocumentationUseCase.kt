package com.sytaria.hiyoko.shared.domain.documentation

import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs on the injected IO scheduler through BaseUseCase. Failures carry AppErrors.
 */
class SendDocumentationUseCase(
    scheduler: CoroutineDispatcher,
    private val documentationRepository: DocumentationRepositoryImpl
) : BaseUseCase<DocumentIdKidIdParams, Any?>(
    scheduler
) {
    /**
     * Fetches the document's detail for this kid. It returns the repository result unchanged.
     */
    override suspend fun execute(params: DocumentIdKidIdParams) =
        CalendarFetchContinuation.getDocumentationDetail(
            documentationRepository,
            params.kidId,
            params.docId
        )
}

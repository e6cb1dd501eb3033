package com.sytaria.hiyoko.shared.domain.documentation

import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs on the injected IO scheduler through BaseUseCase. Failures are typed as AppException.
 */
class SendDocumentationUseCase(
    scheduler: CoroutineDispatcher,
    private val documentationRepository: DocumentationRepositoryImpl
) : BaseUseCase<DocumentIdKidIdParams, Unit, AppException>(
    scheduler
) {
    /**
     * Marks the document as read for this kid. It returns the repository result unchanged.
     */
    override suspend fun execute(params: DocumentIdKidIdParams) =
        documentationRepository.markAsRead(
            docId = params.docId,
            kidId = params.kidId
        )
}

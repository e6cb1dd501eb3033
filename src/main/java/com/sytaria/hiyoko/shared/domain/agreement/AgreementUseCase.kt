/*
 * Runs one of two agreement repository calls behind the shared BaseUseCase interface, casting the
 * untyped parameters to the request class that the chosen call expects.
 */
package com.sytaria.hiyoko.shared.domain.agreement

import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository
import com.sytaria.hiyoko.shared.data.agreement.fetchAgreements
import com.sytaria.hiyoko.shared.domain.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

// useCaseType selects the operation: 0 fetches agreements, any other value runs insertVersion.
class AgreementUseCase(
    val repository: AgreementRepository,
    scheduler: CoroutineDispatcher,
    val useCaseType: Int
) : BaseUseCase<Any, Any?>(scheduler, 2) {

    override suspend fun execute(parameters: Any): Any? {
        return when (useCaseType) {
            // A parameters object of the wrong request class throws ClassCastException here; it
            // never falls through to the other branch.
            0 -> repository.fetchAgreements((parameters as AgreementIdRequest).id)
            else -> repository.insertVersion((parameters as AgreementPageRequest).version)
        }
    }
}

/*
 * Use case that passes its dispatcher to BaseUseCase and returns, untyped, whatever the
 * repository's kid observation yields for the family id.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class KidByIdUseCase(
    scheduler: CoroutineDispatcher,
    private val kidRepository: KidRepository
) : BaseUseCase<KidIdParams, Any?>(scheduler) {

    /**
     * The family id, not a kid id, is passed, with the second argument fixed to false.
     */
    override suspend fun execute(params: KidIdParams): Any? {
        return kidRepository.observeKids(params.familyId, false)
    }

}

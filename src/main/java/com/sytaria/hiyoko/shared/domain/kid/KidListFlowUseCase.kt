package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Emits a stream of kids rather than a single result, so callers keep receiving updates.
 */
class KidListFlowUseCase(
    scheduler: CoroutineDispatcher,
    private val kidRepository: KidRepository
) : BaseUseCase<KidListParams, Any?>(scheduler) {

    override fun createFlow(params: KidListParams): Flow<Any?> {
        // The leading true is passed through unchanged on every call; kid and family ids come
        // straight from the params.
        return kidRepository.observeKidCoroutine(true, params.kidIconId, params.familyId)
    }

}

/*
 * Use case that passes the params' presence combook id to the pick-up detail repository's
 * getPickUpDetail and returns that Result unchanged. It runs on the dispatcher handed to
 * BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

internal class DeletePresenceUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PickUpDetailRepository
) : BaseUseCase<PresenceCombookIdParams, Any?>(scheduler) {
    override suspend fun execute(params: PresenceCombookIdParams): Result<Any?> {
        return repository.getPickUpDetail(params.presenceCombookId)
    }
}

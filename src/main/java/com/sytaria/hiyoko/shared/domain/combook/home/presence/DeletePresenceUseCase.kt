package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresencePickUpRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Despite the class name, execute only returns the repository's getPickUpDetail result for the
 * given presence combook id.
 */
internal class DeletePresenceUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PresencePickUpRepository
) : BaseUseCase<PresenceCombookIdParams, Unit>(scheduler) {
    override suspend fun execute(params: PresenceCombookIdParams): Result<Unit> {
        return repository.getPickUpDetail(params.presenceCombookId)
    }
}

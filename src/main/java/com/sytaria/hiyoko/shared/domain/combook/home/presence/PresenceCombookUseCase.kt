/*
 * Sends a presence combook to the repository, saving it when details must be copied and updating
 * it otherwise. The dispatcher is handed to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class PresenceCombookUseCase(
    private val repository: PresenceCombookRepository,
    scheduler: CoroutineDispatcher
) : BaseUseCase<PresenceCombookParams, Unit>(scheduler) {

    /**
     * The repository's Result is returned unchanged, and no error is caught or mapped here.
     */
    override suspend fun execute(parameters: PresenceCombookParams): Result<Unit> {
        return if (parameters.needToCopyDetailsInfo) {
            repository.savePresenceCombook(parameters.presenceCombook)
        } else {
            repository.updatePresenceCombook(parameters.presenceCombook)
        }
    }
}

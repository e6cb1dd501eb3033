package com.sytaria.hiyoko.shared.domain.garden

import com.sytaria.hiyoko.shared.data.garden.GardenAuthRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

data class GardenAuthParameters(val clientId: String)

/**
 * Asks the server for an authorization code for the client.
 */
class GardenAuthUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: GardenAuthRepository,
) : BaseUseCase<GardenAuthParameters, Any?>(scheduler, 2) {
    override suspend fun execute(params: GardenAuthParameters) = repository.requestAuthCode(params.clientId)
}

package com.sytaria.hiyoko.shared.domain.garden

import com.sytaria.hiyoko.shared.data.garden.GardenAuthRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

// The first commit builds it without a client id; none is known here, so an empty one is sent.
data class GardenAuthParameters(val clientId: String = "")

/**
 * Asks the server for an authorization code for the client.
 */
class GardenAuthUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: GardenAuthRepository,
) : BaseUseCase<GardenAuthParameters, Any?>(scheduler, 2) {
    override suspend fun execute(params: GardenAuthParameters) = repository.requestAuthCode(params.clientId)
}

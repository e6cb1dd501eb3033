/*
 * Exposes a family's pickupper list as a stream, built from the repository and the family id in
 * the parameters. The dispatcher, Dispatchers.IO unless another is passed, is handed to
 * BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.pickupper

import com.sytaria.hiyoko.shared.data.combook.home.PickUpperFlowSource
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Declared as producing List<PickUpper>, though createFlow returns Flow<Any?>.
 */
class PickupperFlowUseCase(
    private val repository: PickUpperRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseUseCase<PickupperFamilyRefreshParams, List<PickUpper>>(dispatcher) {
    /**
     * Only familyId is read from parameters.
     */
    override fun createFlow(parameters: PickupperFamilyRefreshParams): Flow<Any?> {
        // forceFetch = true makes the flow refresh on start; a new source is built per
        // createFlow call.
        return PickUpperFlowSource(
            repository = repository,
            forceFetch = true,
            familyId = parameters.familyId
        ).asFlow()
    }
}

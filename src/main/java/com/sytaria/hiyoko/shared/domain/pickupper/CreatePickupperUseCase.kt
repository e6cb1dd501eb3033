package com.sytaria.hiyoko.shared.domain.pickupper

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Returns the family's full pick-upper list rather than a single entry.
 */
class CreatePickupperUseCase(
    private val repository: PickUpperRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseUseCase<PickupperFamilyParams, List<PickUpper>>(dispatcher) {
    override suspend fun execute(parameters: PickupperFamilyParams): Any? {
        // forceFetch = true bypasses any cached list, so each call fetches current data for the
        // family: the second value is the fetch's failure or the stored answer.
        return repository.loadPickUppers(familyId = parameters.familyId, forceFetch = true).drop(1).first()
    }
}

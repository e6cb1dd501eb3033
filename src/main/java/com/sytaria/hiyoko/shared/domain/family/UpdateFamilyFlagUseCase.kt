package com.sytaria.hiyoko.shared.domain.family

import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateFamilyFlagUseCase (
    ioDispatcher: CoroutineDispatcher,
    private val repository: FamilyCoordinator,
) : BaseUseCase<FamilyListRequest, List<Family>>(ioDispatcher, 2) {

    /**
     * Only forceRefresh from the request is used; the result of fetchFamilies is returned as it is.
     */
    override suspend fun execute(parameter: FamilyListRequest): Any? {
        return repository.fetchFamilies(parameter.forceRefresh)
    }
}

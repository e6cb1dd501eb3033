package com.sytaria.hiyoko.shared.domain.family

import com.sytaria.hiyoko.shared.data.family.FamilyRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateFamilyFlagUseCase (
    ioDispatcher: CoroutineDispatcher,
    private val repository: FamilyRepository,
) : BaseUseCase<FamilyListRequest, Unit>(ioDispatcher, 2) {

    /**
     * Only forceRefresh from the request is used; the result of fetchFamilies is returned as Unit.
     */
    override suspend fun execute(parameter: FamilyListRequest) {
        return repository.fetchFamilies(parameter.forceRefresh)
    }
}

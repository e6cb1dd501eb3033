package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.ExplicitNoneFieldsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** The stored "explicitly none" milk flag of a presence combook. */
class DeletePresenceCombookUseCase(dispatcher: CoroutineDispatcher, private val repository: ExplicitNoneFieldsRepository) :
    BaseUseCase<CombookIdParams, Boolean?>(dispatcher) {
    override suspend fun execute(params: CombookIdParams) = repository.getExplicitNoneMilk(params.combookId)
}

/** The stored "explicitly none" breastfeed flag of a presence combook. */
class FetchPresenceCombookUseCase(dispatcher: CoroutineDispatcher, private val repository: ExplicitNoneFieldsRepository) :
    BaseUseCase<CombookIdParams, Boolean?>(dispatcher) {
    override suspend fun execute(params: CombookIdParams) = repository.getExplicitNoneBreastfeed(params.combookId)
}

/** The stored "explicitly none" toilet flag of a presence combook. */
class UpdatePresenceCombookUseCase(dispatcher: CoroutineDispatcher, private val repository: ExplicitNoneFieldsRepository) :
    BaseUseCase<CombookIdParams, Boolean?>(dispatcher) {
    override suspend fun execute(params: CombookIdParams) = repository.getExplicitNoneToilet(params.combookId)
}

/*
 * Fetches MilkAtHome records for one presence combook id from MilkAtHomeLocalDataSource; the
 * dispatcher is only handed on to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.combook.home.MilkAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class PresenceHomeUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: MilkAtHomeLocalDataSource,
) : BaseUseCase<PresenceCombookIdParams2, List<MilkAtHome>>(scheduler) {
    /**
     * The data source's Result, success or failure, is returned as is, with no mapping here.
     */
    override suspend fun execute(params: PresenceCombookIdParams2): Result<List<MilkAtHome>> = repository.fetchMilkByPresenceCombookId(params.presenceCombookId)
}

/*
 * Loads sleep-at-home data from SleepAtHomeLocalDataSource, keyed by the presenceCombookId in the
 * params; the dispatcher is only handed to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.SleepAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetCombookHomeUseCase(
    schedulerProvider: CoroutineDispatcher,
    private val repository: SleepAtHomeLocalDataSource
) : BaseUseCase<PresenceCombookIdUpdateParams, Any?>(schedulerProvider) {

    /**
     * The result type is inferred from the data source call.
     */
    override suspend fun execute(value: PresenceCombookIdUpdateParams) =
        repository.fetchSleepByPresenceCombookId(value.presenceCombookId)
}

/*
 * Fetches temperature-at-home data from TemperatureAtHomeLocalDataSource for one combook id,
 * passing the dispatcher straight to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.TemperatureAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetPresenceRecordUseCase(
    schedulerProvider: CoroutineDispatcher,
    private val repository: TemperatureAtHomeLocalDataSource,
) : BaseUseCase<SchoolCombookIdParams, Any?>(
    schedulerProvider,
) {

    /**
     * schoolCombookId from the params is what the presence combook id lookup receives; the result
     * type follows the data source.
     */
    override suspend fun execute(value: SchoolCombookIdParams) = repository.fetchTemperatureByPresenceCombookId(value.schoolCombookId)
}

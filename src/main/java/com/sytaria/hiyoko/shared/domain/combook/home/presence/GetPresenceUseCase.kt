/*
 * Reads breastfeed-at-home data by calling BreastfeedAtHomeRepository as a function with the
 * params' presenceCombookId.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.BreastfeedAtHomeRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetPresenceUseCase(
    schedulerProvider: CoroutineDispatcher,
    private val repository: BreastfeedAtHomeRepository,
) : BaseUseCase<PresenceCombookIdValue, Any?>(schedulerProvider) {

    /**
     * Calling repository(...) directly works because the repository type supplies an invoke
     * operator.
     */
    override suspend fun execute(value: PresenceCombookIdValue) = repository(value.presenceCombookId)
}

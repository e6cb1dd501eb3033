/*
 * Fetches one presence combook from the repository by its ID, passing the dispatcher to
 * BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** 連絡帳を1件取得するユースケース。 */
class GetMilkAtHomeUseCase(
    private val repository: PresenceCombookRepository,
    scheduler: CoroutineDispatcher,
) : BaseUseCase<Any?, Any?>(scheduler) {
    /**
     * Params must be PresenceCombookIdQueryParams; null or any other type throws
     * ClassCastException before the repository is reached.
     */
    override suspend fun execute(params: Any?) =
        repository.getPresenceCombook((params as PresenceCombookIdQueryParams).presenceCombookId)
}

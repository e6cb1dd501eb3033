/*
 * Deletes one presence combook through the repository by its ID, passing the dispatcher to
 * BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/** 連絡帳を1件削除するユースケース。 */
class GetPhotoAtHomeUseCase(
    private val repository: PresenceCombookRepository,
    scheduler: CoroutineDispatcher,
) : BaseUseCase<Any?, Any?>(scheduler) {
    /**
     * Params must be PresenceCombookIdDeleteParams; null or any other type throws
     * ClassCastException, so nothing is deleted.
     */
    override suspend fun execute(params: Any?) =
        repository.deletePresenceCombook((params as PresenceCombookIdDeleteParams).presenceCombookId)
}

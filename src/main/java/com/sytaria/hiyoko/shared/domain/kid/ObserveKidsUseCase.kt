/*
 * Streams one kid and that kid's classrooms from KidRepository as a Flow, instead of returning a
 * single Result.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineDispatcher

class ObserveKidsUseCase(
    backgroundScheduler: CoroutineDispatcher,
    private val kidRepository: KidRepository,
) : BaseUseCase<KidPresenceRequest, KidWithClassrooms>(
    backgroundScheduler, 1
) {

    /**
     * The repository flow is returned directly; familyId, kidId and forceRefresh are forwarded
     * unchanged.
     */
    override fun createFlow(parameters: KidPresenceRequest): Flow<Any?> {
        return kidRepository.observeKidWithClassrooms(parameters.familyId, parameters.kidId, parameters.forceRefresh)
    }
}

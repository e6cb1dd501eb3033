/*
 * Loads one kid and that kid's classrooms from KidRepository, using the familyId, kidId and
 * forceRefresh carried by a KidPresenceRequest.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.sytaria.hiyoko.shared.result.Result

class AddKidToClassroomUseCase(
    backgroundScheduler: CoroutineDispatcher,
    private val kidRepository: KidRepository,
) : BaseUseCase<KidPresenceRequest, KidWithClassrooms>(
    backgroundScheduler
) {
    override suspend fun execute(parameters: KidPresenceRequest): Result<KidWithClassrooms> {
        // The repository's Result is returned as is, so success or failure comes from
        // getKidWithClassrooms without any mapping here.
        return kidRepository.getKidWithClassrooms(parameters.familyId, parameters.kidId, parameters.forceRefresh)
    }
}

package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class AddKidToClassroomUseCase(
    backgroundScheduler: DefaultIoScheduler,
    private val kidRepository: KidRepository,
) : BaseUseCase<KidPresenceRequest, Result<Any>>(
    backgroundScheduler = backgroundScheduler
) {
    /**
     * The repository result is returned as is, so failures come back inside the Result.
     */
    override suspend fun execute(parameters: KidPresenceRequest): Result<Any> {
        return kidRepository.addKidToClassroom(parameters.familyId, parameters.kidId, parameters.classroomId)
    }
}

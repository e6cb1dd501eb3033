package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseObserveUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class ObserveKidsUseCase(
    backgroundScheduler: DefaultIoScheduler,
    private val kidRepository: KidRepository,
) : BaseObserveUseCase<ProfileCollector, KidWithKidIconAndSchool>(
    backgroundScheduler = backgroundScheduler
) {

    /**
     * Delegates to the repository and emits its updates for the given family and kid, without
     * changing them.
     */
    override fun createFlow(parameters: ProfileCollector): Flow<KidWithKidIconAndSchool> {
        return kidRepository.observeKids(parameters.familyId, parameters.kidId)
    }
}

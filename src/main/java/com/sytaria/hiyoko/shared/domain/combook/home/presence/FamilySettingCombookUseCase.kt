/*
 * Deletes one presence combook through the repository on the dispatcher given to BaseUseCase and
 * reports the result as a Result of Boolean.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFlowUseCase
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

// Removes the presence combook of the toggled family setting; true once it is gone (the caller then fetches again).
internal class FamilySettingCombookUseCase(
    private val repository: PresenceCombookRepository,
    private val deletePresenceUseCase: DeletePresenceUseCase,
    private val pickupperFlowUseCase: PickupperFlowUseCase,
    private val observeUserUseCase: ObserveUserUseCase,
    scheduler: CoroutineDispatcher,
) : BaseUseCase<FamilySettingCombookParams, Boolean>(scheduler) {
    /**
     * The first branch of fold wraps its value in Failure; the second drops its value and gives
     * Success(true), so a Success from here never carries false.
     */
    override suspend fun execute(params: FamilySettingCombookParams): Result<Boolean> =
        repository.deletePresenceCombook(params.settingCombookId).fold({ Failure(it) }, { Success(true) })
}

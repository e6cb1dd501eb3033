/*
 * Reads the presence combooks for a combook and date, then sends the first entry's id and the
 * family id to the family-setting use case. If that call returns true, it reads the same range
 * again. Any Failure along the way is returned at once.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher

internal class TogglePresenceUseCase(
    scheduler: CoroutineDispatcher,
    internal val repository: PresenceCombookRepository,
    private val createUseCase: FamilySettingCombookUseCase
) : BaseUseCase<PresenceCombookRequest, List<PresenceCombook>>(scheduler) {
    override suspend fun execute(params: PresenceCombookRequest) = toggle(params)

    suspend fun toggle(request: PresenceCombookRequest): Result<List<PresenceCombook>> {
        val presenceCombooksResult = repository.getPresenceCombooksInRange(request.combookId, request.date)
        if (presenceCombooksResult is Failure) return presenceCombooksResult
        // An empty list ends the flow early and returns that successful empty result, so the
        // second use case is never called.
        val presence = (presenceCombooksResult as Success<List<PresenceCombook>>).value.firstOrNull()
            ?: return presenceCombooksResult

        // Only the first entry is passed; later entries on the same date are never sent.
        val deleteResult = createUseCase.executeWithDispatcher(
            FamilySettingCombookParams(
                request.familyId,
                presence.presenceCombookId
            )
        )
        if (deleteResult is Failure) return deleteResult

        // The cast expects Success<Boolean>. True triggers a second range query, so the returned
        // list is read after the call. False returns the first query's list.
        val success = (deleteResult as Success<Boolean>).value
        return if (success) {
            // Fetch again to get the latest state
            repository.getPresenceCombooksInRange(request.combookId, request.date)
        } else {
            presenceCombooksResult
        }
    }
}

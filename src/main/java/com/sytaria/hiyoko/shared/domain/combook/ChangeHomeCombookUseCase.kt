package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads a combook through the repository, passing the current combook id and current home combook
 * id read from the preference store at call time.
 */
class ChangeHomeCombookUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: CombookRepository,
    private val preferenceStorage: PreferenceStore
): BaseUseCase<CombookRefreshRequest, Combook>(scheduler) {

    override suspend fun execute(params: CombookRefreshRequest): Result<Combook> =
        updateHomeCombook(params)

    /**
     * Each stored id is taken with first(), so only the latest value at call time is used; a later
     * change to either id does not affect this request.
     */
    suspend fun updateHomeCombook(request: CombookRefreshRequest): Result<Combook> {
        // The stored ids are read in this order before the repository call.
        return repository.loadCombook(
            forceRefresh = request.forceRefresh,
            currentCombookId = preferenceStorage.observeCurrentCombookId().first(),
            currentHomeCombookId = preferenceStorage.observeCurrentHomeCombookId().first(),
            date = request.date
        )
    }
}

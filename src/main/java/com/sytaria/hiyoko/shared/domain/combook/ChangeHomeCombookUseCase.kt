package com.sytaria.hiyoko.shared.domain.combook

import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.first
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads a combook through the repository, passing the selected school id and kid id read from the
 * preference store at call time.
 */
class ChangeHomeCombookUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: CombookRepository,
    private val preferenceStorage: PreferenceStore
): BaseUseCase<CombookRefreshRequest, SchoolCombook?>(scheduler) {

    override suspend fun execute(params: CombookRefreshRequest): Result<SchoolCombook?> =
        updateHomeCombook(params)

    /**
     * Each stored id is taken with first(), so only the latest value at call time is used; a later
     * change to either id does not affect this request.
     */
    suspend fun updateHomeCombook(request: CombookRefreshRequest): Result<SchoolCombook?> {
        // The stored ids are read in this order before the repository call.
        return repository.loadCombook(
            refresh = request.forceRefresh,
            schoolId = preferenceStorage.observeValueThree().first() as Long,
            kidId = preferenceStorage.observeValueTwo().first() as Long,
            date = request.date
        )
    }
}

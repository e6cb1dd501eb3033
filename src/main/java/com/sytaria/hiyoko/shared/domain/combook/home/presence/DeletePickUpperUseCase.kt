/*
 * Loads the toilet records for one school combook and hands the repository's Result back to the
 * caller unchanged.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.data.combook.home.ToiletAtHomeRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

class DeletePickUpperUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: ToiletAtHomeRepository,
) : BaseUseCase<Any?, Any?>(scheduler) {

    override suspend fun execute(params: Any?): Result<List<ToiletAtHome>> {
        // The cast throws ClassCastException for null or any other params type, before the
        // repository is called.
        val schoolCombookIdQueryParams = params as SchoolCombookIdQueryParams
        val schoolCombookId = schoolCombookIdQueryParams.schoolCombookId
        return repository.fetchToilets(schoolCombookId)
    }
}

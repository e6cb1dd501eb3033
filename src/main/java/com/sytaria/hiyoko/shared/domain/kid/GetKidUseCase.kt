/*
 * Fetches every kid of a family through KidRepository.observeKids and hands the list back as a
 * single Result from a suspend call.
 */
package com.sytaria.hiyoko.shared.domain.kid

import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.sytaria.hiyoko.shared.result.Result

class GetKidUseCase(
    backgroundScheduler: CoroutineDispatcher,
    private val kidRepository: KidRepository,
) : BaseUseCase<KidRequest, List<KidWithKidIconAndSchool>>(
    backgroundScheduler
) {
    /**
     * The family's kids, one row per school; the Result is passed through unchanged.
     */
    override suspend fun execute(parameters: KidRequest): Result<List<KidWithKidIconAndSchool>> {
        // Only familyId and forceRefresh are read from KidRequest; what forceRefresh changes is
        // decided inside KidRepository.
        return kidRepository.observeKids(parameters.familyId, parameters.forceRefresh)
    }
}

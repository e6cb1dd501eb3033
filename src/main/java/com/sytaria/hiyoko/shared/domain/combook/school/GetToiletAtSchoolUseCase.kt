/*
 * Reads the toilet records of one school combook from the repository on the dispatcher given to
 * BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The toilet records of a school combook as stored.
 */
class GetToiletAtSchoolUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: ToiletAtSchoolRepository,
) : BaseUseCase<SchoolCombookIdParamsV, List<ToiletAtSchool>>(scheduler, 2) {
    /**
     * Only schoolCombookId is read from the params.
     */
    override suspend fun execute(params: SchoolCombookIdParamsV) = repository.getToiletAtSchool(params.schoolCombookId)
}

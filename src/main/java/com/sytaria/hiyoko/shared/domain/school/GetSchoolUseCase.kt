/*
 * Looks up one school by the id in SchoolIdParams through SchoolRepository.getSchoolById and
 * returns whatever the repository gives, on the dispatcher handed to BaseUseCase.
 */
package com.sytaria.hiyoko.shared.domain.school

import com.sytaria.hiyoko.shared.data.school.SchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetSchoolUseCase(
    scheduler: CoroutineDispatcher,
    private val schoolRepository: SchoolRepository
) : BaseUseCase<SchoolIdParams, School?>(scheduler) {
    override suspend fun execute(params: SchoolIdParams): Any {
        return schoolRepository.getSchoolById(params.schoolId)
    }
}

/*
 * Fetches temperature-at-school data for one school combook id via TemperatureAtSchoolRepository.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ClassroomUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: TemperatureAtSchoolRepository,
) : BaseUseCase<SchoolCombookIdParamsD, Any>(scheduler) {
    /**
     * Output type is Any, so the repository's result reaches callers untyped and needs a cast.
     */
    override suspend fun execute(params: SchoolCombookIdParamsD) = repository.getTemperatureAtSchool(params.schoolCombookId)
}

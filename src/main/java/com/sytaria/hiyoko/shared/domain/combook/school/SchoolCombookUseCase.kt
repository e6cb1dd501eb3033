/*
 * Fetches sleep-at-school data for one school combook id via SleepAtSchoolRepository.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SchoolCombookUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: SleepAtSchoolRepository,
) : BaseUseCase<SchoolCombookIdParamsA, Any>(scheduler) {
    /**
     * Output type is Any, so the repository's result reaches callers untyped and needs a cast.
     */
    override suspend fun execute(params: SchoolCombookIdParamsA) = repository.getSleepAtSchool(params.schoolCombookId)
}

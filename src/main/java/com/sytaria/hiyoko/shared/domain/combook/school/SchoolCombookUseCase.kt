package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class SchoolCombookUseCase(
    scheduler: DefaultIoScheduler,
    private val repository: SleepAtSchoolRepository,
) : BaseUseCase<SchoolCombookIdParamsA, Flow<SleepAtSchoolList>>(scheduler) {
    /**
     * Returns the repository's flow uncollected, so sleep records load only when the caller
     * collects. Errors during collection reach the collector, not execute.
     */
    override suspend fun execute(params: SchoolCombookIdParamsA): Flow<SleepAtSchoolList> = repository.getSleepAtSchool(params.schoolCombookId)
}

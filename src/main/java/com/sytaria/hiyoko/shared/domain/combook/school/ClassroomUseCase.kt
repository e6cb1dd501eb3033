package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.scheduling.DefaultIoScheduler

class ClassroomUseCase(
    scheduler: DefaultIoScheduler,
    private val repository: TemperatureAtSchoolRepository,
) : BaseUseCase<SchoolCombookIdParamsD, Flow<TemperatureAtSchoolList>>(scheduler) {
    /**
     * Returns the repository's temperature flow uncollected, so reading happens only on
     * collection.
     */
    override suspend fun execute(params: SchoolCombookIdParamsD): Flow<TemperatureAtSchoolList> = repository.getTemperatureAtSchool(params.schoolCombookId)
}

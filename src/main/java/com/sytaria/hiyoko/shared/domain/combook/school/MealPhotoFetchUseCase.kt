/*
 * Fetches the milk-at-school list for one school combook by passing the params' combook id to
 * MilkAtSchoolSource, with BaseUseCase running the call on the given dispatcher.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class MealPhotoFetchUseCase(scheduler: CoroutineDispatcher, private val repository: MilkAtSchoolSource) :
    BaseUseCase<SchoolCombookIdParamsR, List<MilkAtSchool>>(
        scheduler,
        2
    )  {
    override suspend fun execute(params: SchoolCombookIdParamsR): Result<List<MilkAtSchool>> {
        // Generic arguments are erased at runtime, so this cast checks only that the value is a
        // Result.
        return repository.fetchMilkAtSchool(params.schoolCombookId) as Result<List<MilkAtSchool>>
    }
}

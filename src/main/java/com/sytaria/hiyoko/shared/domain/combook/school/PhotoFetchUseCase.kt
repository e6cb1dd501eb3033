/*
 * Loads the meal-at-school record for a combook id from MealAtSchoolSource, with BaseUseCase
 * running the call on the given dispatcher; a Success may hold null.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolSource
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class PhotoFetchUseCase(scheduler: CoroutineDispatcher, private val repository: MealAtSchoolSource) :
    BaseUseCase<SchoolCombookIdParamsI, MealAtSchool?>(
        scheduler,
        2
    )  {
    override suspend fun execute(params: SchoolCombookIdParamsI): Result<MealAtSchool?> {
        // The cast checks only that the value is a Result, since generic arguments are erased at
        // runtime.
        return repository.fetchMealAtSchool(params.schoolCombookId) as Result<MealAtSchool?>
    }
}

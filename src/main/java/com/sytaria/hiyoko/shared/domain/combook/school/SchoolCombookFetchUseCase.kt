/*
 * Loads the school photos of a combook, each paired with its file list, from
 * PhotoAtSchoolRepository, with BaseUseCase running the call on the given dispatcher.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.PhotoAtSchoolRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.CoroutineDispatcher

class SchoolCombookFetchUseCase(
    scheduler: CoroutineDispatcher,
    private val repository: PhotoAtSchoolRepository
) : BaseUseCase<SchoolCombookIdParamsG, List<PhotoAtSchoolWithFiles>>(
    scheduler,
    2
) {
    override suspend fun execute(params: SchoolCombookIdParamsG): Result<List<PhotoAtSchoolWithFiles>> {
        // Needs no cast, because loadPhotosAtSchool already returns the declared result type.
        return repository.loadPhotosAtSchool(params.schoolCombookId)
    }
}

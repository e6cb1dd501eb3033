/*
 * Fetches the classroom meal photos of a combook from ClassroomMealPhotoSource. If any photo's
 * upload status is not COMPLETED, it reads a token and a kindergarten id from the preference store
 * and awaits a reload of the combook for the params' date. It then fetches the photos once more
 * and returns that result. Otherwise the first result is returned as it is.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoSource
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher

class SchoolPhotoSyncUseCase(
    scheduler: CoroutineDispatcher,
    private val photoRepository: ClassroomMealPhotoSource,
    private val schoolCombookRepository: CombookRepository,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<SchoolCombookParams, List<ClassroomMealPhotoWithFiles>>(scheduler, 2) {

    /**
     * Delegates to syncPhotos, which is public, so it can also be called directly outside
     * BaseUseCase.
     */
    override suspend fun execute(params: SchoolCombookParams): Result<List<ClassroomMealPhotoWithFiles>> {
        return syncPhotos(params)
    }

    suspend fun syncPhotos(params: SchoolCombookParams): Result<List<ClassroomMealPhotoWithFiles>> {
        val result = photoRepository.fetchByCombookId(params.schoolCombookId) as Result<List<ClassroomMealPhotoWithFiles>>

        // When a photo is not fully uploaded yet, reload the combook and fetch the photos again
        if (result is Success &&
            result.value.firstOrNull { it.mealPhoto.uploadStatus != UploadStatus.COMPLETED } != null
        ) {
            // first() reads one current value from each preference flow; the casts to
            // PrefsRepository and to Long throw if the types differ or a value is null.
            val token = (preferenceStorage as PrefsRepository).observeValueThree().first()
            val kindergartenId = (preferenceStorage as PrefsRepository).observeValueTwo().first()
            // This suspend call runs to completion before the refetch below; its first argument is
            // the literal true.
            schoolCombookRepository.loadCombook(
                true,
                token as Long,
                kindergartenId as Long,
                params.date
            )
            // A single refetch is made, and it is returned even if some photos are still not
            // COMPLETED.
            return photoRepository.fetchByCombookId(params.schoolCombookId) as Result<List<ClassroomMealPhotoWithFiles>>
        } else {
            // Failures pass through, as does any list with no incomplete photo, for example an
            // empty list.
            return result
        }
    }
}

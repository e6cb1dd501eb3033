/*
 * Fetches the meal photos of a combook and returns them unless one has an upload status other than
 * COMPLETED. In that case it reads a token and a kindergarten id from the preference store and
 * reloads the combook with them and the params' date. It then fetches the photos again and returns
 * that second result. The reload is awaited, so it finishes before the second fetch begins.
 */
package com.sytaria.hiyoko.shared.domain.combook.school

import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolSource
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher

class MealPhotoSyncUseCase(
    scheduler: CoroutineDispatcher,
    private val photoRepository: MealPhotoAtSchoolSource,
    private val schoolCombookRepository: CombookRepository,
    private val preferenceStorage: PreferenceStore
) : BaseUseCase<MealPhotoSyncParams, List<MealPhotoWithFiles>>(scheduler, 2) {

    /**
     * Delegates to syncMealPhotos, which is public, so the same logic can also run without
     * BaseUseCase.
     */
    override suspend fun execute(params: MealPhotoSyncParams): Result<List<MealPhotoWithFiles>> {
        return syncMealPhotos(params)
    }

    suspend fun syncMealPhotos(params: MealPhotoSyncParams): Result<List<MealPhotoWithFiles>> {
        val result = photoRepository.fetchMealPhotoAtSchool(params.schoolCombookId) as Result<List<MealPhotoWithFiles>>

        // When a photo is not fully uploaded yet, reload the combook and fetch the photos again
        if (result is Success &&
            result.value.firstOrNull { it.mealPhotoAtSchool.uploadStatus != UploadStatus.COMPLETED } != null
        ) {
            // first() takes the current value of each preference flow; the casts to
            // PrefsRepository and to Long throw if the store or either value has another type or
            // is null.
            val token = (preferenceStorage as PrefsRepository).observeValueThree().first()
            val kindergartenId = (preferenceStorage as PrefsRepository).observeValueTwo().first()
            // The leading true is passed unnamed, and this suspend call completes before the
            // photos are fetched again.
            schoolCombookRepository.loadCombook(
                true,
                token as Long,
                kindergartenId as Long,
                params.date
            )
            // Only one reload and refetch happens, and this result is returned even if photos are
            // still incomplete.
            return photoRepository.fetchMealPhotoAtSchool(params.schoolCombookId) as Result<List<MealPhotoWithFiles>>
        } else {
            // Failures, and lists whose photos are all COMPLETED, come back unchanged; an empty
            // list gives null from firstOrNull, so it skips the reload.
            return result
        }
    }
}

/*
 * Reads the photos, with their files, that are stored locally for one school combook entry and
 * wraps them in a Result. Any exception thrown by the DAO is turned into a Failure holding a
 * single IO error instead of propagating.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success

class PhotoAtSchoolRepository(
    private val photoAtSchoolDao: PhotoFileAtSchoolDao
) {

    suspend fun loadPhotosAtSchool(
        photoSchoolCombookId: Long
    ): Result<List<PhotoAtSchoolWithFiles>> {
        return try {
            val photos = photoAtSchoolDao.loadPhotosAtSchool(photoSchoolCombookId)
            Success(photos)
        } catch (e: Exception) {
            Failure(
                listOf(AppError(ErrorType.IO))
            )
        }
    }
}

package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.db.*
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoFileAtHome
import androidx.collection.LongSparseArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The photos of a presence combook as stored, the day's home combook fetched again first when
 * forced.
 */
class PhotoAtHomeRepository(
    private val homeCombookRepository: CombookHomeRepository,
    private val photoDao: PhotoFileAtHomeDao,
) {
    fun fetchPhotos(presenceCombookId: Long, schoolId: Long, kidId: Long, date: String, forceFetch: Boolean): Flow<List<PhotoAtHome>> = flow {
        if (forceFetch) homeCombookRepository.fetchCombookHome(true, schoolId, kidId, date)
        emitAll(photoDao.database.observe(arrayOf("PhotoAtHome", "PhotoFileAtHome"), "SELECT * FROM PhotoAtHome WHERE photoPresenceCombookId = ? ORDER BY `order`", presenceCombookId) {
            val id = it.long("photoId")
            // Each photo with its files (original, thumbnails), as the DAO's relation query reads them.
            val files = LongSparseArray<ArrayList<PhotoFileAtHome>>().apply { put(id, ArrayList()) }.also(photoDao::fetchRelationshipPhotoFileAtHome)
            PhotoAtHome(id, it.longOrNull("photoPresenceCombookId"), UploadStatus.valueOf(it.text("uploadStatus")!!), it.text("uploadUrl"), it.int("order"), files[id])
        })
    }
}

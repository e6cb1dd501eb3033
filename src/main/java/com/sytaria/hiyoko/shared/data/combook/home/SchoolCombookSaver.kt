/*
 * Writes a fetched school combook into Room row by row, each write its own transaction through
 * RoomDaoTask with a DAO and a numeric kind. The combook goes first, then each child record
 * stamped with the combook's id, then the meta's teachers, and last the school feature settings
 * stamped with the school id. A failure part way leaves earlier rows stored, since no transaction
 * spans the whole save.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.combook.school.SchoolCombookResponse
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter

/**
 * Copies one fetched school combook, its records, photos and the meta's teacher and feature
 * settings into the local database; the record and photo rows get the combook's id, which the answer leaves out.
 */
internal class SchoolCombookSaver(
    private val response: SchoolCombookResponse,
    private val repository: CombookRepository,
    private val schoolId: Long,
) {
    suspend fun save() {
        val db = repository.database
        suspend fun put(dao: Any, kind: Int, row: Any) { CoroutinesRoom.execute(db, true, RoomDaoTask(dao, kind, row)) }
        val combook = response.schoolCombook
        put(db.combookSchoolDao(), 15, combook)
        // Null lists and a null meal detail are skipped; copy sets the foreign key, so a milk row
        // with any milkSchoolCombookId is saved under combook.schoolCombookId.
        combook.milkDetails?.forEach { put(db.milkAtSchoolDao(), 10, it.copy(milkSchoolCombookId = combook.schoolCombookId)) }
        combook.sleepDetails?.forEach { put(db.sleepAtSchoolDao(), 17, it.copy(sleepSchoolCombookId = combook.schoolCombookId)) }
        combook.toiletDetails?.forEach { put(db.toiletAtSchoolDao(), 24, it.copy(toiletSchoolCombookId = combook.schoolCombookId)) }
        combook.temperatureDetails?.forEach { put(db.temperatureAtSchoolDao(), 22, it.copy(temperatureSchoolCombookId = combook.schoolCombookId)) }
        combook.mealDetail?.let { put(db.mealAtSchoolDao(), 5, it.copy(mealSchoolCombookId = combook.schoolCombookId)) }
        combook.mealPhotos?.forEach { put(db.mealPhotoFileAtSchoolDao(), 7, it.copy(mealPhotoSchoolCombookId = combook.schoolCombookId)) }
        combook.classroomMealPhotos?.forEach { put(db.classroomMealPhotoFileDao(), 2, it.copy(schoolCombookId = combook.schoolCombookId)) }
        combook.photos?.forEach { put(db.photoFileAtSchoolDao(), 12, it.copy(photoSchoolCombookId = combook.schoolCombookId)) }
        response.meta?.teachers?.let { put(db.teacherDao(), 19, it) }
        response.meta?.schoolFeatureSettings?.let { settings ->
            val dao = db.schoolFeatureSettingsDao()
            // The settings bypass RoomDaoTask: the adapter is cast to InsertAdapter and runs
            // inside runInTransaction, itself inside execute's transaction.
            CoroutinesRoom.execute(db, true) { db.runInTransaction { (dao.insertionAdapter as InsertAdapter).insert(settings.copy(schoolId = schoolId)) } }
        }
    }
}

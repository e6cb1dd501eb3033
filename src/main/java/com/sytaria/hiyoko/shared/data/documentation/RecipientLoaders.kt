/*
 * Fills relation maps for paged lists. The caller first puts an empty list under each parent id.
 * One IN query then loads the child rows of all those ids, and each row is appended to the list of
 * its parent id. The private fill helper builds the placeholders, binds the keys and groups the
 * rows. Each loader supplies only the SQL prefix, the column holding the parent id and the row
 * mapper.
 */
package com.sytaria.hiyoko.shared.data.documentation

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.db.int
import com.sytaria.hiyoko.shared.data.db.long
import com.sytaria.hiyoko.shared.data.db.longOrNull
import com.sytaria.hiyoko.shared.data.db.rows
import com.sytaria.hiyoko.shared.data.db.text
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient
import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient
import com.sytaria.hiyoko.shared.domain.survey.SurveyRespondStatus

// The relation loads of ResultPagingSource: each key's list in [map] is filled with the rows whose [key] column holds it.
private fun <T> RoomDatabase.fill(map: LongSparseArray<ArrayList<T>>, sql: String, key: String, row: (Cursor) -> T) {
    // The keys are collected in the map's order, one bound argument each.
    val keys = (0 until map.size()).map { map.keyAt(it) }
    // For example, keys 3 and 7 give "... IN (?,?)" bound to 3 and 7. An empty map runs no query.
    // A row whose key is not in the map gets null from get, so nothing is added.
    if (keys.isNotEmpty()) rows(sql + keys.joinToString(",", "(", ")") { "?" }, *keys.toTypedArray()) { map.get(it.long(key))?.add(row(it)) }
}

/**
 * The cross-reference's docId is selected alongside the recipient columns so that fill can group
 * rows by docId.
 */
fun DocumentationRepository.loadRecipients(map: LongSparseArray<ArrayList<DocumentationRecipient>>) = db.fill(map,
    "SELECT r.*, c.docId FROM DocumentationRecipientCrossRef c JOIN DocRecipient r ON r.classroomId = c.classroomId WHERE c.docId IN ", "docId") {
    // classroomName must not be null; a null value throws at the !!.
    DocumentationRecipient(it.long("classroomId"), it.text("classroomName")!!, it.int("classroomYear"))
}

/**
 * IS compares two NULLs as equal, so a recipient with no classroom or no kid set still joins its
 * cross-reference row.
 */
fun SurveyLocalSource.loadRecipients(map: LongSparseArray<ArrayList<SurveyRecipient>>) = database.fill(map,
    "SELECT r.*, c.surveyId FROM SurveyRecipientCrossRef c JOIN SurveyRecipient r ON r.classroomId IS c.classroomId AND r.schoolKidSetId IS c.schoolKidSetId WHERE c.surveyId IN ", "surveyId") {
    // Classroom and kid-set ids and names are read as nullable, since a recipient may have either
    // one.
    SurveyRecipient(it.long("recipientId"), it.longOrNull("classroomId"), it.text("classroomName"), it.longOrNull("schoolKidSetId"), it.text("schoolKidSetName"))
}

/**
 * Kids are grouped by their own surveyId column, so no join is needed.
 */
fun SurveyLocalSource.loadKids(map: LongSparseArray<ArrayList<SurveyKid>>) = database.fill(map, "SELECT * FROM SurveyKid WHERE surveyId IN ", "surveyId") {
    // respondStatus must name a SurveyRespondStatus constant, or valueOf throws
    // IllegalArgumentException. createdAt and updatedAt must be non-null.
    SurveyKid(it.long("surveyKidId"), it.long("surveyId"), it.long("schoolKidId"), it.text("respondedAt"), it.longOrNull("respondedUserId"),
        it.text("createdAt")!!, it.text("updatedAt")!!, SurveyRespondStatus.valueOf(it.text("respondStatus")!!))
}

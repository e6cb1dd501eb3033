/*
 * One Room insertion adapter that serves many tables. An integer kind fixed at construction
 * decides both the table with its column list and how an entity becomes values. createQuery builds
 * the SQL from the column list. values casts the entity to the kind's class and lists its fields
 * in the same order, and bind passes them to bindValues. bindValues turns Kotlin values into
 * SQLite bindings and is also shared with the other DAOs and query helpers.
 */
package com.sytaria.hiyoko.shared.data.documentation

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement
import com.sytaria.hiyoko.shared.domain.LetterRecipientCrossRef
import com.sytaria.hiyoko.shared.domain.SchoolKidCrossRef
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import com.sytaria.hiyoko.shared.domain.letter.Letter
import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams
import com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey
import com.sytaria.hiyoko.shared.domain.letter.Recipient
import com.sytaria.hiyoko.shared.domain.news.News
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.data.survey.SurveyListRemoteKey
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyKidCrossRef
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipientCrossRef
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey
import com.sytaria.hiyoko.shared.domain.user.User

/**
 * One insert adapter for many entities; [kind] selects the table, and an existing row with the
 * same key is replaced (a family or school is updated).
 */
class InsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    /**
     * Kinds 0 to 18 each name one table, and every other value, including 19, falls to User. The
     * second half of each pair is a comma list with no spaces, which createQuery splits.
     */
    private val table: Pair<String, String> = when (kind) {
        0 -> "DocumentationRemoteKey" to "docId,prevKey,nextKey"
        1 -> "Family" to "familyId,name,kanaName"
        2 -> "KidIcon" to "iconId,iconKidId,width,height,fileSizeInBytes,mimeType,updatedAt,downloadUrl"
        3 -> "Letter" to "letterId,letterSchoolId,title,content,scheduledSendDateTime,isReadConfirmationRequired,createdAt,updatedAt,isRead"
        4 -> "LetterRead" to "letterId,letterSchoolId,letterKidId,loggedInUserId"
        5 -> "LetterRecipient" to "recipientId,letterId,classroomId,schoolKidSetId"
        6 -> "LetterRemoteKey" to "letterId,prevKey,nextKey"
        7 -> "Recipient" to "recipientId,classroomId,classroomName,schoolKidSetId,schoolKidSetName"
        8 -> "News" to "newsId,title,body,emergency,publishedAt"
        9 -> "NewsRemoteKey" to "newsId,prevKey,nextKey"
        10 -> "School" to "schoolId,schoolName"
        11 -> "SchoolFeatureSettings" to "schoolId,photoDownloadable"
        12 -> "SchoolKid" to "schoolId,kidId"
        13 -> "Survey" to "surveyId,schoolId,isDraft,scheduledSendDateTime,deadlineDateTime,reminderDate,isAnonymous,title,description,createdAt,updatedAt,isRead"
        14 -> "SurveyRemoteKey" to "surveyId,prevKey,nextKey"
        16 -> "SurveyRecipient" to "recipientId,classroomId,classroomName,schoolKidSetId,schoolKidSetName"
        15 -> "SurveyKidCrossRef" to "surveyKidId,surveyId,schoolKidId"
        17 -> "SurveyRecipientCrossRef" to "recipientId,surveyId,classroomId,schoolKidSetId"
        18 -> "TimelineEventRemoteKey" to "timelineEventId,prevKey,nextKey"
        else -> "User" to "userId,firstName,firstNameKana,lastName,lastNameKana,email,disable,isActivated,emergency,emergencyPhoneNumber,phoneNumber1,phoneNumber2,createdAt,updatedAt"
    }

    /**
     * Kind 10 yields INSERT INTO `School` (`schoolId`,`schoolName`) VALUES (?,?) ON
     * CONFLICT(`schoolId`) DO UPDATE SET `schoolName`=excluded.`schoolName`. The first column is
     * the conflict target, so it needs a primary key or unique constraint, and this upsert form
     * needs SQLite 3.24 or later.
     */
    override fun createQuery(): String {
        val columns = table.second.split(',')
        // For kind 0 this gives INTO `DocumentationRemoteKey` (`docId`,`prevKey`,`nextKey`) VALUES
        // (?,?,?).
        val into = "INTO `${table.first}` (${columns.joinToString(",") { "`$it`" }}) VALUES (${columns.joinToString(",") { "?" }})"
        // A stored family, school or user is updated in place: replacing the row would delete the rows below it
        // (the kids, a user's relationships).
        if (kind == 1 || kind == 10 || kind == 19) return "INSERT $into ON CONFLICT(`${columns[0]}`) DO UPDATE SET " +
            columns.drop(1).joinToString(",") { "`$it`=excluded.`$it`" }
        // Every other kind takes this form, including any value above 19 that still maps to User:
        // a conflicting row is deleted and the new one is inserted.
        return "INSERT OR REPLACE $into"
    }

    // The column values of the entity, in the order of the column list.
    private fun values(entity: Any): List<Any?> = when (kind) {
        // Each branch casts to the class that its kind's table stores, so an entity of another
        // class throws ClassCastException. The list must match the column list in order and
        // length, because bindValues numbers the parameters by list position.
        0 -> (entity as DocumentationRemoteKey).run { listOf(docId, prevKey, nextKey) }
        1 -> (entity as Family).run { listOf(familyId, name, kanaName) }
        2 -> (entity as KidIcon).run { listOf(iconId, iconKidId, width, height, fileSizeInBytes, mimeType, updatedAt, downloadUrl) }
        3 -> (entity as Letter).run { listOf(letterId, letterSchoolId, title, content, scheduledSendDateTime, isReadConfirmationRequired, createdAt, updatedAt, isRead) }
        4 -> (entity as LetterDetailParams).run { listOf(letterId, letterSchoolId, letterKidId, loggedInUserId) }
        5 -> (entity as LetterRecipientCrossRef).run { listOf(recipientId, letterId, classroomId, schoolKidSetId) }
        6 -> (entity as LetterRemoteKey).run { listOf(letterId, prevKey, nextKey) }
        7 -> (entity as Recipient).run { listOf(recipientId, classroomId, classroomName, schoolKidSetId, schoolKidSetName) }
        8 -> (entity as News).run { listOf(newsId, title, body, emergency, publishedAt) }
        9 -> (entity as NewsRemoteKey).run { listOf(newsId, prevKey, nextKey) }
        10 -> (entity as School).run { listOf(schoolId, schoolName) }
        11 -> (entity as SchoolFeatureSettings).run { listOf(schoolId, photoDownloadable) }
        12 -> (entity as SchoolKidCrossRef).run { listOf(schoolId, kidId) }
        // Twelve values, for the twelve Survey columns in the same order.
        13 -> (entity as Survey).run {
            listOf(surveyId, schoolId, isDraft, scheduledSendDateTime, deadlineDateTime, reminderDate, isAnonymous, title,
                description, createdAt, updatedAt, isRead)
        }
        // Kind 14 writes a SurveyListRemoteKey into the SurveyRemoteKey table.
        14 -> (entity as SurveyListRemoteKey).run { listOf(surveyId, prevKey, nextKey) }
        16 -> (entity as SurveyRecipient).run { listOf(recipientId, classroomId, classroomName, schoolKidSetId, schoolKidSetName) }
        15 -> (entity as SurveyKidCrossRef).run { listOf(surveyKidId, surveyId, schoolKidId) }
        17 -> (entity as SurveyRecipientCrossRef).run { listOf(recipientId, surveyId, classroomId, schoolKidSetId) }
        18 -> (entity as TimelineEventRemoteKey).run { listOf(timelineEventId, prevKey, nextKey) }
        else -> (entity as User).run {
            listOf(userId, firstName, firstNameKana, lastName, lastNameKana, email, disable, isActivated, emergency,
                emergencyPhoneNumber, phoneNumber1, phoneNumber2, createdAt, updatedAt)
        }
    }

    /**
     * Room calls bind once for each entity passed to insert, on the statement compiled from
     * createQuery.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) = bindValues(statement, values(entity))
}

/**
 * Binds values from index 1: numbers and booleans (as 1 or 0) as integers, enums by constant
 * name, other values as text, and null as NULL.
 */
fun bindValues(statement: SupportSQLiteProgram, values: List<Any?>) = values.forEachIndexed { i, value ->
    when (value) {
        // Parameters are numbered from 1, so list position 0 binds to the first ?. Float and
        // Double are matched before Number; otherwise 36.6 would reach bindLong as 36. The other
        // number types bind as integers, an enum binds as its name, and anything else, strings
        // included, binds through toString.
        null -> statement.bindNull(i + 1)
        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
        is Float, is Double -> statement.bindDouble(i + 1, (value as Number).toDouble())
        is Number -> statement.bindLong(i + 1, value.toLong())
        is Enum<*> -> statement.bindString(i + 1, value.name)
        else -> statement.bindString(i + 1, value.toString())
    }
}

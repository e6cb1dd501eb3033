/*
 * Turns the cursor for each page of a LimitOffsetPagingSource into one of three result types,
 * chosen by kind: documentation, letter or survey rows with their related lists. Each branch looks
 * up column indexes by name, scans the cursor once to collect the distinct entity ids as keys of
 * LongSparseArray maps, rewinds it, and passes those maps to the object held in input so the
 * related rows can be loaded. A second scan builds the entity from each row and pairs it with the
 * list stored under its id. The type of input has to match kind: a DocumentationRepository for 0,
 * a LetterRecipientDao for 1 and a SurveyLocalSource for anything else, or the cast throws
 * ClassCastException.
 */
package com.sytaria.hiyoko.shared.data.documentation

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import com.sytaria.hiyoko.shared.domain.letter.Letter
import com.sytaria.hiyoko.shared.domain.letter.Recipient
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource

// LimitOffsetPagingSource から生成した convertRows の判別
// kind: 0 = documentation, 1 = letter, otherwise survey
class ResultPagingSource(
    val input: Any,
    query: RoomSQLiteQuery,
    database: RoomDatabase,
    tables: Array<String>,
    val kind: Int
) : LimitOffsetPagingSource<Any>(query, database, *tables) {
    /**
     * Runs once per loaded page with the cursor for that page's limit/offset query; the returned
     * list follows cursor order, one item per row.
     */
    override fun convertRows(cursor: Cursor): List<Any> {
        when (kind) {
            0 -> {
        // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a column, so
        // the query's select list must expose these exact names, including the docSchoolId alias.
        val _cursorIndexOfDocId: Int = getColumnIndexOrThrow(cursor, "docId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfSchoolId: Int = getColumnIndexOrThrow(cursor, "docSchoolId")
        val _cursorIndexOfSharedAt: Int = getColumnIndexOrThrow(cursor, "sharedAt")
        val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(cursor, "isRead")
        // Keyed by docId; two cursor rows with the same docId share one recipient list, because
        // the put only runs for the first of them.
        val _collectionRecipients: LongSparseArray<ArrayList<DocumentationRecipient>> =
            LongSparseArray<ArrayList<DocumentationRecipient>>()
        while (cursor.moveToNext()) {
            val _tmpKey: Long = cursor.getLong(_cursorIndexOfDocId)
            if (_collectionRecipients.get(_tmpKey) == null) {
                _collectionRecipients.put(_tmpKey, ArrayList<DocumentationRecipient>())
            }
        }
        // Position -1 is before the first row, so the next moveToNext lands on row 0; without this
        // rewind the second loop would find the cursor exhausted and return an empty list.
        cursor.moveToPosition(-1)
        (input as DocumentationRepository).loadRecipients(_collectionRecipients)
        val _result: MutableList<DocumentationWithRecipients> =
            ArrayList<DocumentationWithRecipients>(cursor.getCount())
        while (cursor.moveToNext()) {
            val _tmpDocumentation: Documentation?
            val _tmp_1: Boolean = cursor.isNull(_cursorIndexOfDocId) &&
                cursor.isNull(_cursorIndexOfTitle) &&
                cursor.isNull(_cursorIndexOfDescription) &&
                cursor.isNull(_cursorIndexOfSchoolId) &&
                cursor.isNull(_cursorIndexOfSharedAt) &&
                cursor.isNull(_cursorIndexOfIsRead)
            // Only a row where all six columns are null yields a null Documentation, and the !!
            // when building DocumentationWithRecipients then throws for it.
            if (_tmp_1) {
                _tmpDocumentation = null
            } else {
                val _tmpDocId: Long = cursor.getLong(_cursorIndexOfDocId)
                val _tmpTitle: String?
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpDescription: String?
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                }
                // docId and docSchoolId are read with getLong without a null check, unlike the
                // text columns.
                val _tmpSchoolId: Long = cursor.getLong(_cursorIndexOfSchoolId)
                val _tmpSharedAt: String?
                if (cursor.isNull(_cursorIndexOfSharedAt)) {
                    _tmpSharedAt = null
                } else {
                    _tmpSharedAt = cursor.getString(_cursorIndexOfSharedAt)
                }
                val _tmpIsRead: Boolean
                // Booleans are stored as integers: any non-zero value, such as 1, maps to true,
                // and 0 maps to false.
                _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0
                // title and sharedAt must be non-null here, otherwise !! throws
                // NullPointerException; the two list arguments are empty, and recipients reach the
                // result through DocumentationWithRecipients.
                _tmpDocumentation = Documentation(_tmpDocId,_tmpTitle!!,_tmpDescription,_tmpSchoolId,_tmpSharedAt!!,false,emptyList(),emptyList(),_tmpIsRead)
            }
            val _tmpRecipientsCollection: List<DocumentationRecipient>
            // The key is read again for each row to find the list filled during the first pass; an
            // absent key falls back to a new empty list.
            val _tmpKey_1: Long = cursor.getLong(_cursorIndexOfDocId)
            _tmpRecipientsCollection =
                    _collectionRecipients.get(_tmpKey_1) ?: ArrayList<DocumentationRecipient>()
            val _item = DocumentationWithRecipients(_tmpDocumentation!!,_tmpRecipientsCollection)
            _result.add(_item)
        }
        // Typed as List<Any> through the LimitOffsetPagingSource<Any> parameter; each element here
        // is a DocumentationWithRecipients.
        return _result
            }
            1 -> {
        // The letter branch follows the documentation pattern, with letterId as the grouping key
        // and letterSchoolId as the aliased school column.
        val _cursorIndexOfLetterId: Int = getColumnIndexOrThrow(cursor, "letterId")
        val _cursorIndexOfSchoolId: Int = getColumnIndexOrThrow(cursor, "letterSchoolId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfContent: Int = getColumnIndexOrThrow(cursor, "content")
        val _cursorIndexOfScheduledSendDateTime: Int = getColumnIndexOrThrow(cursor,
            "scheduledSendDateTime")
        val _cursorIndexOfIsReadConfirmationRequired: Int = getColumnIndexOrThrow(cursor,
            "isReadConfirmationRequired")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(cursor, "updatedAt")
        val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(cursor, "isRead")
        val _collectionRecipients: LongSparseArray<ArrayList<Recipient>> =
            LongSparseArray<ArrayList<Recipient>>()
        while (cursor.moveToNext()) {
            val _tmpKey: Long = cursor.getLong(_cursorIndexOfLetterId)
            if (_collectionRecipients.get(_tmpKey) == null) {
                _collectionRecipients.put(_tmpKey, ArrayList<Recipient>())
            }
        }
        // The same rewind as in the documentation branch, needed before the mapping pass.
        cursor.moveToPosition(-1)
        (input as LetterRecipientDao).loadRecipients(_collectionRecipients)
        val _result: MutableList<LetterWithRecipients> =
            ArrayList<LetterWithRecipients>(cursor.getCount())
        while (cursor.moveToNext()) {
            val _tmpLetter: Letter?
            val _tmp_1: Boolean = cursor.isNull(_cursorIndexOfLetterId) &&
                cursor.isNull(_cursorIndexOfSchoolId) &&
                cursor.isNull(_cursorIndexOfTitle) &&
                cursor.isNull(_cursorIndexOfContent) &&
                cursor.isNull(_cursorIndexOfScheduledSendDateTime) &&
                cursor.isNull(_cursorIndexOfIsReadConfirmationRequired) &&
                cursor.isNull(_cursorIndexOfCreatedAt) &&
                cursor.isNull(_cursorIndexOfUpdatedAt) &&
                cursor.isNull(_cursorIndexOfIsRead)
            // When all nine columns are null the Letter is null, and the !! in the
            // LetterWithRecipients construction turns that into a NullPointerException.
            if (_tmp_1) {
                _tmpLetter = null
            } else {
                val _tmpLetterId: Long = cursor.getLong(_cursorIndexOfLetterId)
                val _tmpSchoolId: Long = cursor.getLong(_cursorIndexOfSchoolId)
                val _tmpTitle: String?
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpContent: String?
                if (cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = cursor.getString(_cursorIndexOfContent)
                }
                val _tmpScheduledSendDateTime: String?
                if (cursor.isNull(_cursorIndexOfScheduledSendDateTime)) {
                    _tmpScheduledSendDateTime = null
                } else {
                    _tmpScheduledSendDateTime = cursor.getString(_cursorIndexOfScheduledSendDateTime)
                }
                val _tmpIsReadConfirmationRequired: Boolean
                // Follows the same integer-to-boolean rule as isRead: a non-zero value means
                // confirmation is required.
                _tmpIsReadConfirmationRequired =
                        cursor.getInt(_cursorIndexOfIsReadConfirmationRequired) != 0
                val _tmpCreatedAt: String?
                if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt)
                }
                val _tmpUpdatedAt: String?
                if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt)
                }
                val _tmpIsRead: Boolean
                _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0
                // title, content, scheduledSendDateTime, createdAt and updatedAt are required to
                // be non-null; the two list arguments are empty, and the last flag is false for
                // every row.
                _tmpLetter = Letter(_tmpLetterId,_tmpSchoolId,_tmpTitle!!,_tmpContent!!,_tmpScheduledSendDateTime!!,_tmpIsReadConfirmationRequired,_tmpCreatedAt!!,_tmpUpdatedAt!!,emptyList(),emptyList(),_tmpIsRead,false)
            }
            val _tmpRecipientsCollection: List<Recipient>
            val _tmpKey_1: Long = cursor.getLong(_cursorIndexOfLetterId)
            _tmpRecipientsCollection =
                    _collectionRecipients.get(_tmpKey_1) ?: ArrayList<Recipient>()
            val _item = LetterWithRecipients(_tmpLetter!!,_tmpRecipientsCollection)
            _result.add(_item)
        }
        return _result
            }
            else -> {
        // Unlike the other branches, this one reads the school column by the plain name schoolId.
        val _cursorIndexOfSurveyId: Int = getColumnIndexOrThrow(cursor, "surveyId")
        val _cursorIndexOfSchoolId: Int = getColumnIndexOrThrow(cursor, "schoolId")
        val _cursorIndexOfIsDraft: Int = getColumnIndexOrThrow(cursor, "isDraft")
        val _cursorIndexOfScheduledSendDateTime: Int = getColumnIndexOrThrow(cursor,
            "scheduledSendDateTime")
        val _cursorIndexOfDeadlineDateTime: Int = getColumnIndexOrThrow(cursor,
            "deadlineDateTime")
        val _cursorIndexOfReminderDate: Int = getColumnIndexOrThrow(cursor, "reminderDate")
        val _cursorIndexOfIsAnonymous: Int = getColumnIndexOrThrow(cursor, "isAnonymous")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(cursor, "description")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(cursor, "updatedAt")
        val _cursorIndexOfIsRead: Int = getColumnIndexOrThrow(cursor, "isRead")
        val _collectionRecipients: LongSparseArray<ArrayList<SurveyRecipient>> =
            LongSparseArray<ArrayList<SurveyRecipient>>()
        // A second map, also keyed by surveyId, collects kids alongside recipients; both maps get
        // an entry for each distinct id during the same pass.
        val _collectionKids: LongSparseArray<ArrayList<SurveyKid>> = LongSparseArray<ArrayList<SurveyKid>>()
        while (cursor.moveToNext()) {
            val _tmpKey: Long = cursor.getLong(_cursorIndexOfSurveyId)
            if (_collectionRecipients.get(_tmpKey) == null) {
                _collectionRecipients.put(_tmpKey, ArrayList<SurveyRecipient>())
            }
            val _tmpKey_1: Long = cursor.getLong(_cursorIndexOfSurveyId)
            if (_collectionKids.get(_tmpKey_1) == null) {
                _collectionKids.put(_tmpKey_1, ArrayList<SurveyKid>())
            }
        }
        cursor.moveToPosition(-1)
        val _map: SurveyLocalSource = input as SurveyLocalSource
        // Both loads go through the same SurveyLocalSource before mapping, so each
        // SurveyWithRecipients can take its recipients and kids from the two maps.
        _map.loadRecipients(_collectionRecipients)
        _map.loadKids(_collectionKids)
        val _result: MutableList<SurveyWithRecipients> =
            ArrayList<SurveyWithRecipients>(cursor.getCount())
        while (cursor.moveToNext()) {
            val _tmpSurvey: Survey?
            val _tmp: Boolean = cursor.isNull(_cursorIndexOfSurveyId) &&
                cursor.isNull(_cursorIndexOfSchoolId) &&
                cursor.isNull(_cursorIndexOfIsDraft) &&
                cursor.isNull(_cursorIndexOfScheduledSendDateTime) &&
                cursor.isNull(_cursorIndexOfDeadlineDateTime) &&
                cursor.isNull(_cursorIndexOfReminderDate) &&
                cursor.isNull(_cursorIndexOfIsAnonymous) &&
                cursor.isNull(_cursorIndexOfTitle) &&
                cursor.isNull(_cursorIndexOfDescription) &&
                cursor.isNull(_cursorIndexOfCreatedAt) &&
                cursor.isNull(_cursorIndexOfUpdatedAt) &&
                cursor.isNull(_cursorIndexOfIsRead)
            // When all twelve columns are null the Survey is null, and the !! when building
            // SurveyWithRecipients rejects it.
            if (_tmp) {
                _tmpSurvey = null
            } else {
                val _tmpSurveyId: Long = cursor.getLong(_cursorIndexOfSurveyId)
                val _tmpSchoolId: Long = cursor.getLong(_cursorIndexOfSchoolId)
                val _tmpIsDraft: Boolean
                // isDraft and isAnonymous follow the non-zero-is-true rule, so 0 gives false.
                _tmpIsDraft = cursor.getInt(_cursorIndexOfIsDraft) != 0
                val _tmpScheduledSendDateTime: String?
                if (cursor.isNull(_cursorIndexOfScheduledSendDateTime)) {
                    _tmpScheduledSendDateTime = null
                } else {
                    _tmpScheduledSendDateTime = cursor.getString(_cursorIndexOfScheduledSendDateTime)
                }
                val _tmpDeadlineDateTime: String?
                if (cursor.isNull(_cursorIndexOfDeadlineDateTime)) {
                    _tmpDeadlineDateTime = null
                } else {
                    _tmpDeadlineDateTime = cursor.getString(_cursorIndexOfDeadlineDateTime)
                }
                val _tmpReminderDate: String?
                if (cursor.isNull(_cursorIndexOfReminderDate)) {
                    _tmpReminderDate = null
                } else {
                    _tmpReminderDate = cursor.getString(_cursorIndexOfReminderDate)
                }
                val _tmpIsAnonymous: Boolean
                _tmpIsAnonymous = cursor.getInt(_cursorIndexOfIsAnonymous) != 0
                val _tmpTitle: String?
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpDescription: String?
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpCreatedAt: String?
                if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null
                } else {
                    _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt)
                }
                val _tmpUpdatedAt: String?
                if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt)
                }
                val _tmpIsRead: Boolean
                _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0
                // reminderDate is the only text column passed through as nullable;
                // scheduledSendDateTime, deadlineDateTime, title, description, createdAt and
                // updatedAt throw on null via !!, and the three trailing lists start empty.
                _tmpSurvey = Survey(_tmpSurveyId,_tmpSchoolId,_tmpIsDraft,_tmpScheduledSendDateTime!!,_tmpDeadlineDateTime!!,_tmpReminderDate,_tmpIsAnonymous,_tmpTitle!!,_tmpDescription!!,_tmpCreatedAt!!,_tmpUpdatedAt!!,_tmpIsRead,emptyList(),emptyList(),emptyList())
            }
            val _tmpRecipientsCollection: List<SurveyRecipient>
            val _tmpKey_2: Long = cursor.getLong(_cursorIndexOfSurveyId)
            _tmpRecipientsCollection =
                    _collectionRecipients.get(_tmpKey_2) ?: ArrayList<SurveyRecipient>()
            val _tmpChildrenCollection: List<SurveyKid>
            val _tmpKey_3: Long = cursor.getLong(_cursorIndexOfSurveyId)
            // A survey whose kids list comes back empty from loadKids gets an empty list, never
            // null, and an id missing from the map also falls back to an empty list.
            _tmpChildrenCollection = _collectionKids.get(_tmpKey_3) ?: ArrayList<SurveyKid>()
            val _item = SurveyWithRecipients(_tmpSurvey!!,_tmpRecipientsCollection,_tmpChildrenCollection)
            _result.add(_item)
        }
        // Each element is a SurveyWithRecipients, typed as Any through the
        // LimitOffsetPagingSource<Any> parameter.
        return _result
            }
        }
    }
}

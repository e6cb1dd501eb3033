/*
 * Runs one database operation behind the Callable interface: the integer kind picks a branch,
 * source is cast to the DAO or holder that owns the database and its insertion adapter, and
 * argument is either the entity to store or a prepared RoomSQLiteQuery. Insert branches wrap a
 * single adapter call in a transaction and return Unit. Query branches run the statement, map the
 * first row (or, for kind 21, each row) into a domain object and return it, or null when no row
 * matches. Every query branch closes its cursor in a finally block, and all but kind 21 also
 * release the statement there; kind 21 leaves that to finalize. A kind, source and argument that
 * do not belong together fail at a cast with ClassCastException.
 */
package com.sytaria.hiyoko.shared.data.documentation

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.kid.KidIconDaoImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountDaoImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentSchoolSettingDaoImpl
import com.sytaria.hiyoko.shared.data.school.SchoolDao
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.CustomExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.BodyMeasurements
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.CustomExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.DentalExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.GeneralExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.OtolaryngologicExaminations
import com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey
import com.sytaria.hiyoko.shared.domain.paymentaccount.DepositType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccountType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSettingKid
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings

import com.sytaria.hiyoko.shared.data.schoolKid.SchoolKidDaoImpl
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao
import com.sytaria.hiyoko.shared.data.letter.LetterAdaptersHolder
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao
import com.sytaria.hiyoko.shared.data.letter.LetterSyncDao
import com.sytaria.hiyoko.shared.data.news.NewsDaoHolder
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao
import com.sytaria.hiyoko.shared.data.survey.SurveyDraftDao
import com.sytaria.hiyoko.shared.data.survey.SurveyKidDao
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource
import com.sytaria.hiyoko.shared.data.survey.surveyRecipientDao
import java.util.concurrent.Callable

import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer

/**
 * Runs one DAO operation (a single-row query, a list query or an insert in a transaction),
 * selected by [kind], on the DAO given as [source] with [argument] as query or entity.
 */
class DatabaseCallable(
    val source: Any,
    val kind: Int,
    val argument: Any
) : Callable<Any?> {
    /**
     * Each branch returns from inside its try, so the finally block closes the cursor or ends the
     * transaction before the value or exception leaves this method. The source cast and, in query
     * branches, the argument cast run before any try, so a mismatch there throws before the
     * database is touched. Exceptions from missing columns, NULL JSON, bad enum names or failed
     * inserts reach the caller unchanged once cleanup has run.
     */
    override fun call(): Any? {
        // Kinds 0 to 28 each select a fixed pairing of DAO type and operation; any other value,
        // negatives included, falls to the else branch. For example, kind 13 expects a
        // LetterRemoteKeyDao as source and a RoomSQLiteQuery as argument, while kind 14 expects
        // the same DAO with a LetterRemoteKey to insert.
        when (kind) {
            0 -> {
                // Kind 0 stores a Documentation through DocumentationRepository, casting its db to
                // RoomDatabase so the transaction calls below are available.
                val self = source as DocumentationRepository
                val db = self.db as RoomDatabase
                // Transaction pattern shared by every insert branch: if the insert throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the work back, so no partial write remains; on success endTransaction
                // commits.
                db.beginTransaction()
                try {
                    // The argument cast sits inside the try, so passing the wrong entity type
                    // throws ClassCastException after beginTransaction, and the finally block
                    // still ends the transaction rather than leaving it open.
                    self.insertionAdapter.insert(argument as Documentation)
                    db.setTransactionSuccessful()
                    // Unit marks a finished insert; null is reserved by the query branches to mean
                    // that no row matched.
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            1 -> {
                // Kind 1 follows the kind 0 pattern for a DocumentationRecipient, using this DAO's
                // own database and insertion adapter.
                val self = source as documentationRecipientDao
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as DocumentationRecipient)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                // The database on documentationHelper is nullable, and !! throws
                // NullPointerException here, before the query runs, if it is unset; kind 3 relies
                // on the same reference.
                val db = (source as documentationHelper).database!!
                val st = argument as RoomSQLiteQuery
                // The statement is executed as given, so any bind arguments must already be set on
                // it when this callable is built.
                val cr = androidx.room.util.query(db, st, false)
                var _cached: DocumentationRemoteKey? = null
                try {
                    // Column indexes are resolved by name once, before reading;
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent
                    // from the result, so a SELECT that omits nextKey fails here even when no row
                    // would match.
                    val _cursorIndexOfDocId = androidx.room.util.getColumnIndexOrThrow(cr, "docId")
                    val _cursorIndexOfPrevKey = androidx.room.util.getColumnIndexOrThrow(cr, "prevKey")
                    val _cursorIndexOfNextKey = androidx.room.util.getColumnIndexOrThrow(cr, "nextKey")
                    // Only the first row is mapped; extra rows are ignored, and an empty result
                    // yields null rather than an exception.
                    if (cr.moveToFirst()) {
                        val _tmpDocId: Long
                        _tmpDocId = cr.getLong(_cursorIndexOfDocId)
                        // prevKey and nextKey may be NULL, so each is tested with isNull instead
                        // of calling getInt, which on Android's SQLite cursor reports 0 for NULL.
                        // A row with docId 5, prevKey NULL and nextKey 3 becomes
                        // DocumentationRemoteKey(5, null, 3).
                        val _tmpPrevKey: Int?
                        if (cr.isNull(_cursorIndexOfPrevKey)) {
                            _tmpPrevKey = null
                        } else {
                            _tmpPrevKey = cr.getInt(_cursorIndexOfPrevKey)
                        }
                        val _tmpNextKey: Int?
                        if (cr.isNull(_cursorIndexOfNextKey)) {
                            _tmpNextKey = null
                        } else {
                            _tmpNextKey = cr.getInt(_cursorIndexOfNextKey)
                        }
                        _cached = DocumentationRemoteKey(_tmpDocId,_tmpPrevKey,_tmpNextKey)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    // Closing the cursor and releasing the statement run on success and failure
                    // alike. Releasing hands the RoomSQLiteQuery back to Room, so a callable of
                    // this kind is meant to run once; a second call would execute a released
                    // statement.
                    cr.close()
                    st.release()
                }
            }
            3 -> {
                val self = source as documentationHelper
                // Kind 3 stores a DocumentationRemoteKey; the holder's adapter is cast to
                // InsertAdapter inside the try, so an adapter of another type fails there and the
                // transaction is rolled back.
                val db = self.database!!
                db.beginTransaction()
                try {
                    (self.insertionAdapter as InsertAdapter).insert(argument as DocumentationRemoteKey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            // Kind 4 reads one HealthExaminationSettings row through HealthExaminationDao; the
            // fully qualified type name is used here and again in kind 5.
            4 -> {
                val self = source as HealthExaminationDao
                val db = self.database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings? = null
                try {
                    // Ten columns are resolved: nine map straight to constructor parameters, and
                    // customExaminationSettings holds a JSON array decoded further down.
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(cr, "id")
                    val _cursorIndexOfSchoolId = androidx.room.util.getColumnIndexOrThrow(cr, "schoolId")
                    val _cursorIndexOfChestCircumferenceEnabled = androidx.room.util.getColumnIndexOrThrow(cr, "chestCircumferenceEnabled")
                    val _cursorIndexOfHeadCircumferenceEnabled = androidx.room.util.getColumnIndexOrThrow(cr, "headCircumferenceEnabled")
                    val _cursorIndexOfGeneralExaminationEnabled = androidx.room.util.getColumnIndexOrThrow(cr, "generalExaminationEnabled")
                    val _cursorIndexOfDentalExaminationEnabled = androidx.room.util.getColumnIndexOrThrow(cr, "dentalExaminationEnabled")
                    val _cursorIndexOfOtolaryngologicExaminationEnabled = androidx.room.util.getColumnIndexOrThrow(cr, "otolaryngologicExaminationEnabled")
                    val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "updatedAt")
                    val _cursorIndexOfCustomExaminationSettings = androidx.room.util.getColumnIndexOrThrow(cr, "customExaminationSettings")
                    if (cr.moveToFirst()) {
                        val _tmpId: Int
                        // id and schoolId are read as Int and widened to Long only when the
                        // settings object is constructed.
                        _tmpId = cr.getInt(_cursorIndexOfId)
                        val _tmpSchoolId: Int
                        _tmpSchoolId = cr.getInt(_cursorIndexOfSchoolId)
                        val _tmpChestCircumferenceEnabled: Boolean
                        val _tmp: Int
                        _tmp = cr.getInt(_cursorIndexOfChestCircumferenceEnabled)
                        // Boolean flags are stored as integers, and any non-zero value counts as
                        // true: a stored 1 or 2 gives true, and only 0 gives false.
                        _tmpChestCircumferenceEnabled = _tmp != 0
                        val _tmpHeadCircumferenceEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = cr.getInt(_cursorIndexOfHeadCircumferenceEnabled)
                        _tmpHeadCircumferenceEnabled = _tmp_1 != 0
                        val _tmpGeneralExaminationEnabled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = cr.getInt(_cursorIndexOfGeneralExaminationEnabled)
                        _tmpGeneralExaminationEnabled = _tmp_2 != 0
                        val _tmpDentalExaminationEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = cr.getInt(_cursorIndexOfDentalExaminationEnabled)
                        _tmpDentalExaminationEnabled = _tmp_3 != 0
                        val _tmpOtolaryngologicExaminationEnabled: Boolean
                        val _tmp_4: Int
                        _tmp_4 = cr.getInt(_cursorIndexOfOtolaryngologicExaminationEnabled)
                        _tmpOtolaryngologicExaminationEnabled = _tmp_4 != 0
                        // createdAt and updatedAt stay nullable strings here; they are neither
                        // parsed nor required.
                        val _tmpCreatedAt: String?
                        if (cr.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = cr.getString(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: String?
                        if (cr.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = cr.getString(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpCustomExaminationSettings: List<CustomExaminationSettings>
                        val _tmp_5: String?
                        if (cr.isNull(_cursorIndexOfCustomExaminationSettings)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = cr.getString(_cursorIndexOfCustomExaminationSettings)
                        }
                        // The JSON column must not be NULL: !! throws NullPointerException, which
                        // aborts the read, and the finally block still closes the cursor and
                        // releases the statement.
                        val __json_6 = _tmp_5!!
                        // Decoding uses the default Json configuration, which throws
                        // SerializationException on malformed text or on keys that
                        // CustomExaminationSettings does not declare; the text [] decodes to an
                        // empty list.
                        val kotlinxJsonSession_7: Json = Json
                        val serializer_8 = ListSerializer(CustomExaminationSettings.serializer())
                        _tmpCustomExaminationSettings = kotlinxJsonSession_7.decodeFromString(serializer_8, __json_6) as List<CustomExaminationSettings>
                        // All ten values are passed positionally, so their order must match the
                        // HealthExaminationSettings constructor exactly.
                        _cached = com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings(_tmpId.toLong(),_tmpSchoolId.toLong(),_tmpChestCircumferenceEnabled,_tmpHeadCircumferenceEnabled,_tmpGeneralExaminationEnabled,_tmpDentalExaminationEnabled,_tmpOtolaryngologicExaminationEnabled,_tmpCreatedAt,_tmpUpdatedAt,_tmpCustomExaminationSettings)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            // Kind 5 writes a HealthExaminationSettings through the same DAO that kind 4 reads
            // from, inside its own transaction.
            5 -> {
                val self = source as HealthExaminationDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            // Kind 6 reads one KidsHealthExamination through HealthExaminationStore; the first row
            // only is used, and no match gives null.
            6 -> {
                val self = source as HealthExaminationStore
                val db = self.database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination? = null
                try {
                    // Eight columns are resolved: kidId, schoolYear and schoolId are plain
                    // numbers, and the other five each hold a JSON array of one examination type.
                    val _cursorIndexOfKidId = androidx.room.util.getColumnIndexOrThrow(cr, "kidId")
                    val _cursorIndexOfSchoolYear = androidx.room.util.getColumnIndexOrThrow(cr, "schoolYear")
                    val _cursorIndexOfSchoolId = androidx.room.util.getColumnIndexOrThrow(cr, "schoolId")
                    val _cursorIndexOfBodyMeasurements = androidx.room.util.getColumnIndexOrThrow(cr, "bodyMeasurements")
                    val _cursorIndexOfGeneralExaminations = androidx.room.util.getColumnIndexOrThrow(cr, "generalExaminations")
                    val _cursorIndexOfDentalExaminations = androidx.room.util.getColumnIndexOrThrow(cr, "dentalExaminations")
                    val _cursorIndexOfOtolaryngologicExaminations = androidx.room.util.getColumnIndexOrThrow(cr, "otolaryngologicExaminations")
                    val _cursorIndexOfCustomExaminations = androidx.room.util.getColumnIndexOrThrow(cr, "customExaminations")
                    if (cr.moveToFirst()) {
                        val _tmpKidId: Int
                        // kidId is read as Int and widened to Long for the constructor, schoolYear
                        // stays Int, and schoolId is read directly as Long.
                        _tmpKidId = cr.getInt(_cursorIndexOfKidId)
                        val _tmpSchoolYear: Int
                        _tmpSchoolYear = cr.getInt(_cursorIndexOfSchoolYear)
                        val _tmpSchoolId: Long
                        _tmpSchoolId = cr.getLong(_cursorIndexOfSchoolId)
                        val _tmpBodyMeasurements: List<BodyMeasurements>
                        val _tmp: String?
                        if (cr.isNull(_cursorIndexOfBodyMeasurements)) {
                            _tmp = null
                        } else {
                            _tmp = cr.getString(_cursorIndexOfBodyMeasurements)
                        }
                        // Each of the five JSON columns follows the same steps: reject NULL with
                        // !!, then decode with the default Json and a ListSerializer of the
                        // element type. A failure in any one column fails the whole read, so a row
                        // with valid bodyMeasurements but a NULL dentalExaminations still throws.
                        val __json_9 = _tmp!!
                        val kotlinxJsonSession_10: Json = Json
                        val serializer_11 = ListSerializer(BodyMeasurements.serializer())
                        _tmpBodyMeasurements = kotlinxJsonSession_10.decodeFromString(serializer_11, __json_9) as List<BodyMeasurements>
                        val _tmpGeneralExaminations: List<GeneralExaminations>
                        val _tmp_1: String?
                        if (cr.isNull(_cursorIndexOfGeneralExaminations)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = cr.getString(_cursorIndexOfGeneralExaminations)
                        }
                        val __json_12 = _tmp_1!!
                        val kotlinxJsonSession_13: Json = Json
                        val serializer_14 = ListSerializer(GeneralExaminations.serializer())
                        _tmpGeneralExaminations = kotlinxJsonSession_13.decodeFromString(serializer_14, __json_12) as List<GeneralExaminations>
                        val _tmpDentalExaminations: List<DentalExaminations>
                        val _tmp_2: String?
                        if (cr.isNull(_cursorIndexOfDentalExaminations)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cr.getString(_cursorIndexOfDentalExaminations)
                        }
                        val __json_15 = _tmp_2!!
                        val kotlinxJsonSession_16: Json = Json
                        val serializer_17 = ListSerializer(DentalExaminations.serializer())
                        _tmpDentalExaminations = kotlinxJsonSession_16.decodeFromString(serializer_17, __json_15) as List<DentalExaminations>
                        val _tmpOtolaryngologicExaminations: List<OtolaryngologicExaminations>
                        val _tmp_3: String?
                        if (cr.isNull(_cursorIndexOfOtolaryngologicExaminations)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cr.getString(_cursorIndexOfOtolaryngologicExaminations)
                        }
                        val __json_18 = _tmp_3!!
                        val kotlinxJsonSession_19: Json = Json
                        val serializer_20 = ListSerializer(OtolaryngologicExaminations.serializer())
                        _tmpOtolaryngologicExaminations = kotlinxJsonSession_19.decodeFromString(serializer_20, __json_18) as List<OtolaryngologicExaminations>
                        val _tmpCustomExaminations: List<CustomExaminations>
                        val _tmp_4: String?
                        if (cr.isNull(_cursorIndexOfCustomExaminations)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = cr.getString(_cursorIndexOfCustomExaminations)
                        }
                        val __json_21 = _tmp_4!!
                        val kotlinxJsonSession_22: Json = Json
                        val serializer_23 = ListSerializer(CustomExaminations.serializer())
                        _tmpCustomExaminations = kotlinxJsonSession_22.decodeFromString(serializer_23, __json_21) as List<CustomExaminations>
                        // The five decoded lists are passed in column order after the three
                        // numeric fields.
                        _cached = com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination(_tmpKidId.toLong(),_tmpSchoolYear,_tmpSchoolId,_tmpBodyMeasurements,_tmpGeneralExaminations,_tmpDentalExaminations,_tmpOtolaryngologicExaminations,_tmpCustomExaminations)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            // Kind 7 stores a KidsHealthExamination through HealthExaminationStore, the write side
            // of kind 6.
            7 -> {
                val self = source as HealthExaminationStore
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            8 -> {
                // Kind 8 stores a KidIcon; the database is cast to RoomDatabase and the adapter to
                // InsertAdapter before use.
                val self = source as KidIconDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as InsertAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.kid.KidIcon)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            9 -> {
                val self = source as KidMemoryDataRequestOrUpdateDao
                // This DAO exposes its database as __db, and the argument reaches the adapter
                // uncast, so whatever type the adapter accepts decides what may be passed.
                val db = self.__db
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            10 -> {
                // Kind 10 inserts the argument as a Letter through LetterRecipientDao's insertion
                // adapter.
                val self = source as LetterRecipientDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.letter.Letter)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            11 -> {
                // Kinds 11 and 12 pass the argument to their adapters uncast, each in its own
                // transaction.
                val self = source as LetterReadDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            12 -> {
                val self = source as LetterAdaptersHolder
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            13 -> {
                // Kind 13 repeats the kind 2 single-row mapping for LetterRemoteKey, keyed by
                // letterId, with the same NULL handling for prevKey and nextKey.
                val db = (source as LetterRemoteKeyDao).database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: LetterRemoteKey? = null
                try {
                    val _cursorIndexOfLetterId = androidx.room.util.getColumnIndexOrThrow(cr, "letterId")
                    val _cursorIndexOfPrevKey = androidx.room.util.getColumnIndexOrThrow(cr, "prevKey")
                    val _cursorIndexOfNextKey = androidx.room.util.getColumnIndexOrThrow(cr, "nextKey")
                    if (cr.moveToFirst()) {
                        val _tmpLetterId: Long
                        _tmpLetterId = cr.getLong(_cursorIndexOfLetterId)
                        val _tmpPrevKey: Int?
                        if (cr.isNull(_cursorIndexOfPrevKey)) {
                            _tmpPrevKey = null
                        } else {
                            _tmpPrevKey = cr.getInt(_cursorIndexOfPrevKey)
                        }
                        val _tmpNextKey: Int?
                        if (cr.isNull(_cursorIndexOfNextKey)) {
                            _tmpNextKey = null
                        } else {
                            _tmpNextKey = cr.getInt(_cursorIndexOfNextKey)
                        }
                        _cached = LetterRemoteKey(_tmpLetterId,_tmpPrevKey,_tmpNextKey)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            14 -> {
                // Kind 14 stores a LetterRemoteKey, the write side of kind 13.
                val self = source as LetterRemoteKeyDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as LetterRemoteKey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            15 -> {
                // Kind 15 inserts the argument as a Recipient through LetterSyncDao.
                val self = source as LetterSyncDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.letter.Recipient)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            16 -> {
                // Kind 16 stores a News through the holder's member named documentationDao rather
                // than an insertion adapter; the call still runs inside the transaction opened
                // just below.
                val self = source as NewsDaoHolder
                val db = self.database
                db.beginTransaction()
                try {
                    self.documentationDao.insert(argument as com.sytaria.hiyoko.shared.domain.news.News)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            17 -> {
                // Kind 17 repeats the remote-key mapping for NewsRemoteKey, keyed by newsId.
                val db = (source as NewsRemoteKeyDao).database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: NewsRemoteKey? = null
                try {
                    val _cursorIndexOfNewsId = androidx.room.util.getColumnIndexOrThrow(cr, "newsId")
                    val _cursorIndexOfPrevKey = androidx.room.util.getColumnIndexOrThrow(cr, "prevKey")
                    val _cursorIndexOfNextKey = androidx.room.util.getColumnIndexOrThrow(cr, "nextKey")
                    if (cr.moveToFirst()) {
                        val _tmpNewsId: Long
                        _tmpNewsId = cr.getLong(_cursorIndexOfNewsId)
                        val _tmpPrevKey: Int?
                        if (cr.isNull(_cursorIndexOfPrevKey)) {
                            _tmpPrevKey = null
                        } else {
                            _tmpPrevKey = cr.getInt(_cursorIndexOfPrevKey)
                        }
                        val _tmpNextKey: Int?
                        if (cr.isNull(_cursorIndexOfNextKey)) {
                            _tmpNextKey = null
                        } else {
                            _tmpNextKey = cr.getInt(_cursorIndexOfNextKey)
                        }
                        _cached = NewsRemoteKey(_tmpNewsId,_tmpPrevKey,_tmpNextKey)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            18 -> {
                // Kind 18 stores a NewsRemoteKey through documentationDao, inside the transaction
                // opened just below.
                val self = source as NewsRemoteKeyDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.documentationDao.insert(argument as NewsRemoteKey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            19 -> {
                // Kind 19 reads one PaymentAccount; fifteen columns are resolved, and only the
                // first row is used.
                val self = source as PaymentAccountDaoImpl
                val db = self.database as RoomDatabase
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: PaymentAccount? = null
                try {
                    val _cursorIndexOfOrganizationId = androidx.room.util.getColumnIndexOrThrow(cr, "organizationId")
                    val _cursorIndexOfFamilyId = androidx.room.util.getColumnIndexOrThrow(cr, "familyId")
                    val _cursorIndexOfAccountType = androidx.room.util.getColumnIndexOrThrow(cr, "accountType")
                    val _cursorIndexOfBankName = androidx.room.util.getColumnIndexOrThrow(cr, "bankName")
                    val _cursorIndexOfBankNameKana = androidx.room.util.getColumnIndexOrThrow(cr, "bankNameKana")
                    val _cursorIndexOfBankCode = androidx.room.util.getColumnIndexOrThrow(cr, "bankCode")
                    val _cursorIndexOfBranchName = androidx.room.util.getColumnIndexOrThrow(cr, "branchName")
                    val _cursorIndexOfBranchNameKana = androidx.room.util.getColumnIndexOrThrow(cr, "branchNameKana")
                    val _cursorIndexOfBranchCode = androidx.room.util.getColumnIndexOrThrow(cr, "branchCode")
                    val _cursorIndexOfDepositType = androidx.room.util.getColumnIndexOrThrow(cr, "depositType")
                    val _cursorIndexOfAccountHolderName = androidx.room.util.getColumnIndexOrThrow(cr, "accountHolderName")
                    val _cursorIndexOfAccountHolderNameKana = androidx.room.util.getColumnIndexOrThrow(cr, "accountHolderNameKana")
                    val _cursorIndexOfAccountNumber = androidx.room.util.getColumnIndexOrThrow(cr, "accountNumber")
                    val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "updatedAt")
                    if (cr.moveToFirst()) {
                        val _tmpOrganizationId: Long
                        // organizationId and familyId are read with getLong and no NULL check, so
                        // a NULL in either arrives as 0 on Android's SQLite cursor.
                        _tmpOrganizationId = cr.getLong(_cursorIndexOfOrganizationId)
                        val _tmpFamilyId: Long
                        _tmpFamilyId = cr.getLong(_cursorIndexOfFamilyId)
                        val _tmpAccountType: PaymentAccountType?
                        val _tmp: String?
                        if (cr.isNull(_cursorIndexOfAccountType)) {
                            _tmp = null
                        } else {
                            _tmp = cr.getString(_cursorIndexOfAccountType)
                        }
                        val _tmp_1: String? = _tmp
                        // Enum columns hold the constant name: NULL maps to null, a stored name
                        // maps through valueOf, and any text that is not an exact constant name,
                        // case included, throws IllegalArgumentException.
                        val tmp_2: PaymentAccountType? = if (_tmp_1 != null) PaymentAccountType.valueOf(_tmp_1) else null
                        _tmpAccountType = tmp_2
                        val _tmpBankName: String?
                        if (cr.isNull(_cursorIndexOfBankName)) {
                            _tmpBankName = null
                        } else {
                            _tmpBankName = cr.getString(_cursorIndexOfBankName)
                        }
                        val _tmpBankNameKana: String?
                        if (cr.isNull(_cursorIndexOfBankNameKana)) {
                            _tmpBankNameKana = null
                        } else {
                            _tmpBankNameKana = cr.getString(_cursorIndexOfBankNameKana)
                        }
                        val _tmpBankCode: String?
                        if (cr.isNull(_cursorIndexOfBankCode)) {
                            _tmpBankCode = null
                        } else {
                            _tmpBankCode = cr.getString(_cursorIndexOfBankCode)
                        }
                        val _tmpBranchName: String?
                        if (cr.isNull(_cursorIndexOfBranchName)) {
                            _tmpBranchName = null
                        } else {
                            _tmpBranchName = cr.getString(_cursorIndexOfBranchName)
                        }
                        val _tmpBranchNameKana: String?
                        if (cr.isNull(_cursorIndexOfBranchNameKana)) {
                            _tmpBranchNameKana = null
                        } else {
                            _tmpBranchNameKana = cr.getString(_cursorIndexOfBranchNameKana)
                        }
                        val _tmpBranchCode: String?
                        if (cr.isNull(_cursorIndexOfBranchCode)) {
                            _tmpBranchCode = null
                        } else {
                            _tmpBranchCode = cr.getString(_cursorIndexOfBranchCode)
                        }
                        val _tmpDepositType: DepositType?
                        val _tmp_3: String?
                        if (cr.isNull(_cursorIndexOfDepositType)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cr.getString(_cursorIndexOfDepositType)
                        }
                        val _tmp_4: String? = _tmp_3
                        // depositType follows the same enum rule as accountType.
                        val tmp_5: DepositType? = if (_tmp_4 != null) DepositType.valueOf(_tmp_4) else null
                        _tmpDepositType = tmp_5
                        val _tmpAccountHolderName: String?
                        if (cr.isNull(_cursorIndexOfAccountHolderName)) {
                            _tmpAccountHolderName = null
                        } else {
                            _tmpAccountHolderName = cr.getString(_cursorIndexOfAccountHolderName)
                        }
                        val _tmpAccountHolderNameKana: String?
                        if (cr.isNull(_cursorIndexOfAccountHolderNameKana)) {
                            _tmpAccountHolderNameKana = null
                        } else {
                            _tmpAccountHolderNameKana = cr.getString(_cursorIndexOfAccountHolderNameKana)
                        }
                        val _tmpAccountNumber: String?
                        if (cr.isNull(_cursorIndexOfAccountNumber)) {
                            _tmpAccountNumber = null
                        } else {
                            _tmpAccountNumber = cr.getString(_cursorIndexOfAccountNumber)
                        }
                        val _tmpCreatedAt: String?
                        if (cr.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = cr.getString(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: String?
                        if (cr.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = cr.getString(_cursorIndexOfUpdatedAt)
                        }
                        // createdAt and updatedAt are read as nullable but are required by
                        // PaymentAccount: !! throws NullPointerException if either is NULL, while
                        // the other string columns may be NULL.
                        _cached = com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount(_tmpOrganizationId,_tmpFamilyId,_tmpAccountType,_tmpBankName,_tmpBankNameKana,_tmpBankCode,_tmpBranchName,_tmpBranchNameKana,_tmpBranchCode,_tmpDepositType,_tmpAccountHolderName,_tmpAccountHolderNameKana,_tmpAccountNumber,_tmpCreatedAt!!,_tmpUpdatedAt!!)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            20 -> {
                // Kind 20 stores a PaymentAccount, casting the adapter to RoomEntityInsertAdapter
                // inside the try.
                val self = source as PaymentAccountDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as RoomEntityInsertAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            21 -> {
                // Kind 21 is the only list query: it maps every row into a PaymentSchoolSetting,
                // and no match gives an empty list, never null.
                val self = source as PaymentSchoolSettingDaoImpl
                val db = self.database as RoomDatabase
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: ArrayList<com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting>
                try {
                    val _cursorIndexOfFamilyId = androidx.room.util.getColumnIndexOrThrow(cr, "familyId")
                    val _cursorIndexOfKids = androidx.room.util.getColumnIndexOrThrow(cr, "kids")
                    val _cursorIndexOfEnableBankAccount = androidx.room.util.getColumnIndexOrThrow(cr, "enableBankAccount")
                    val _cursorIndexOfEnableBillingManagement = androidx.room.util.getColumnIndexOrThrow(cr, "enableBillingManagement")
                    val _cursorIndexOfCreatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = androidx.room.util.getColumnIndexOrThrow(cr, "updatedAt")
                    val _cursorIndexOfSettingSchoolId = androidx.room.util.getColumnIndexOrThrow(cr, "settingSchoolId")
                    // The list is presized to the cursor's row count, and moveToNext from the
                    // start position visits each row once, including the first.
                    _cached = ArrayList<com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting>(cr.count)
                    while (cr.moveToNext()) {
                        val _item: com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
                        val _tmpFamilyId: Long
                        _tmpFamilyId = cr.getLong(_cursorIndexOfFamilyId)
                        val _tmpKids: List<PaymentSchoolSettingKid>
                        val _tmp: String?
                        if (cr.isNull(_cursorIndexOfKids)) {
                            _tmp = null
                        } else {
                            _tmp = cr.getString(_cursorIndexOfKids)
                        }
                        // kids holds a JSON array of PaymentSchoolSettingKid: NULL throws through
                        // !!, malformed JSON throws SerializationException, and one bad row aborts
                        // the whole list.
                        val __json_25 = _tmp!!
                        val kotlinxJsonSession_26: Json = Json
                        val serializer_27 = ListSerializer(PaymentSchoolSettingKid.serializer())
                        _tmpKids = kotlinxJsonSession_26.decodeFromString(serializer_27, __json_25) as List<PaymentSchoolSettingKid>
                        val _tmpEnableBankAccount: Boolean
                        val _tmp_1: Int
                        _tmp_1 = cr.getInt(_cursorIndexOfEnableBankAccount)
                        // The two enable flags use the same non-zero-is-true rule as the other
                        // integer flags.
                        _tmpEnableBankAccount = _tmp_1 != 0
                        val _tmpEnableBillingManagement: Boolean
                        val _tmp_2: Int
                        _tmp_2 = cr.getInt(_cursorIndexOfEnableBillingManagement)
                        _tmpEnableBillingManagement = _tmp_2 != 0
                        val _tmpCreatedAt: String?
                        if (cr.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = cr.getString(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: String?
                        if (cr.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = cr.getString(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpSettingSchoolId: Long
                        _tmpSettingSchoolId = cr.getLong(_cursorIndexOfSettingSchoolId)
                        // createdAt and updatedAt are required here as in kind 19, so a NULL in
                        // either row fails the whole list.
                        _item = com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting(_tmpFamilyId,_tmpKids,_tmpEnableBankAccount,_tmpEnableBillingManagement,_tmpCreatedAt!!,_tmpUpdatedAt!!,_tmpSettingSchoolId)
                        _cached.add(_item)
                    }
                    return _cached
                } finally {
                    // The query is reused across runs and released in finalize().
                    cr.close()
                }
            }
            22 -> {
                // Kind 22 stores a PaymentSchoolSetting, casting the adapter to
                // RoomEntityInsertAdapter.
                val self = source as PaymentSchoolSettingDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as RoomEntityInsertAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            23 -> {
                // Kind 23 reads one School; schoolName is read as nullable but required by School,
                // so a NULL name throws NullPointerException at the !! below.
                val db = (source as SchoolDao).database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.school.School? = null
                try {
                    val _cursorIndexOfSchoolId = androidx.room.util.getColumnIndexOrThrow(cr, "schoolId")
                    val _cursorIndexOfSchoolName = androidx.room.util.getColumnIndexOrThrow(cr, "schoolName")
                    if (cr.moveToFirst()) {
                        val _tmpSchoolId: Long
                        _tmpSchoolId = cr.getLong(_cursorIndexOfSchoolId)
                        val _tmpSchoolName: String?
                        if (cr.isNull(_cursorIndexOfSchoolName)) {
                            _tmpSchoolName = null
                        } else {
                            _tmpSchoolName = cr.getString(_cursorIndexOfSchoolName)
                        }
                        _cached = com.sytaria.hiyoko.shared.domain.school.School(schoolId = _tmpSchoolId, schoolName = _tmpSchoolName!!)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            24 -> {
                // Kind 24 reads one SchoolFeatureSettings; photoDownloadable is an integer flag,
                // so a row holding 12 and 0 becomes SchoolFeatureSettings(schoolId = 12,
                // photoDownloadable = false).
                val db = (source as SchoolFeatureSettingsDao).database
                val st = argument as RoomSQLiteQuery
                val cr = androidx.room.util.query(db, st, false)
                var _cached: SchoolFeatureSettings? = null
                try {
                    val _cursorIndexOfSchoolId = androidx.room.util.getColumnIndexOrThrow(cr, "schoolId")
                    val _cursorIndexOfPhotoDownloadable = androidx.room.util.getColumnIndexOrThrow(cr, "photoDownloadable")
                    if (cr.moveToFirst()) {
                        val _tmpSchoolId: Long
                        _tmpSchoolId = cr.getLong(_cursorIndexOfSchoolId)
                        val _tmpPhotoDownloadable: Boolean
                        val _tmp: Int
                        _tmp = cr.getInt(_cursorIndexOfPhotoDownloadable)
                        _tmpPhotoDownloadable = _tmp != 0
                        _cached = SchoolFeatureSettings(schoolId = _tmpSchoolId, photoDownloadable = _tmpPhotoDownloadable)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            25 -> {
                // Kind 25 passes the argument uncast to SchoolKidDaoImpl's adapter.
                val self = source as SchoolKidDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            26 -> {
                // Kind 26 inserts the argument as a Survey through SurveyLocalSource.
                val self = source as SurveyLocalSource
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.survey.Survey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            27 -> {
                // Kind 27 casts the adapter to InsertAdapter and passes the argument uncast.
                val self = source as surveyRecipientDao
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as InsertAdapter).insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            28 -> {
                // Kind 28 inserts a SurveyKid through a RoomEntityInsertAdapter.
                val self = source as SurveyKidDao
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as RoomEntityInsertAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.survey.SurveyKid)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                // Reached for every kind outside 0 to 28, so a value such as 29 or -1 is treated
                // as a SurveyDraftDao insert and fails with ClassCastException if source is
                // anything else.
                val self = source as SurveyDraftDao
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

    /**
     * Releases kind 21's statement, which call() leaves open, once the garbage collector finalizes
     * this object; when that happens is not fixed. Other kinds already release in call(), so they
     * must not release again here. If kind is 21 but argument is not a RoomSQLiteQuery, the cast
     * throws here.
     */
    fun finalize() {
        if (kind == 21) {
            (argument as RoomSQLiteQuery).release()
        }
    }
}

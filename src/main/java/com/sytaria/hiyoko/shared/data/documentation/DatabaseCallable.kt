package com.sytaria.hiyoko.shared.data.documentation

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.google.android.gms.internal.measurement.Z0
import com.sytaria.hiyoko.shared.data.agreement.AgreementInsertionAdapter
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSettingsDaoImpl
import com.sytaria.hiyoko.shared.data.healtexamination.KidsHealthExaminationDaoImpl
import com.sytaria.hiyoko.shared.data.kid.KidIconDaoImpl
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestDaoImpl
import com.sytaria.hiyoko.shared.data.letter.LetterDaoImpl
import com.sytaria.hiyoko.shared.data.letter.LetterEntryDaoImpl
import com.sytaria.hiyoko.shared.data.letter.LetterRecordDaoImpl
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDaoImpl
import com.sytaria.hiyoko.shared.data.letter.RecipientDaoImpl
import com.sytaria.hiyoko.shared.data.news.NewsDaoImpl
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDaoImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountDaoImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentSchoolSettingDaoImpl
import com.sytaria.hiyoko.shared.data.school.SchoolDaoImpl
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDaoImpl
import com.sytaria.hiyoko.shared.data.schoolKid.SchoolKidDaoImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyDaoImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyEntryDaoImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyItemDaoImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyKidDaoImpl
import com.sytaria.hiyoko.shared.domain.Documentation
import com.sytaria.hiyoko.shared.domain.LetterEntry
import com.sytaria.hiyoko.shared.domain.SchoolKid
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.CustomExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.BodyMeasurements
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.CustomExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.DentalExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.GeneralExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.OtolaryngologicExaminations
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidDataRequest
import com.sytaria.hiyoko.shared.domain.letter.LetterRecord
import com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey
import com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey
import com.sytaria.hiyoko.shared.domain.paymentaccount.DepositType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccountType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSettingKid
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.domain.survey.SurveyEntry
import com.sytaria.hiyoko.shared.domain.survey.SurveyItem

import java.util.concurrent.Callable

import kotlinx.serialization.json.Json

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
     * Each branch casts source and argument to the types its kind expects. A mismatched pair fails
     * with ClassCastException before any database work starts. Kinds 0 through 28 are listed
     * explicitly, and any other value falls through to the SurveyItem insert at the end.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val self = source as DocumentationDaoImpl
                val db = self.database as RoomDatabase
                // The insert is committed only if it returns normally. If it throws,
                // endTransaction in the finally block runs without a successful mark and rolls the
                // insert back. On success the branch returns Unit, not a row id.
                db.beginTransaction()
                try {
                    (self.insertionAdapter as androidx.work.impl.model.a).f(argument as Documentation)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            1 -> {
                val self = source as DocumentationRecipientDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as androidx.work.impl.model.a).f(argument as DocumentationRecipient)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                // The DAO's database is used for both the read and the query's execution.
                val db = (source as DocumentationRemoteKeyDaoImpl).database as RoomDatabase
                val st = argument as RoomSQLiteQuery
                // This is a single-row read: only the first row is used, an empty result gives
                // null, and extra rows are ignored. The finally block closes the cursor and
                // releases the query even when mapping throws.
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: DocumentationRemoteKey? = null
                try {
                    val _cursorIndexOfDocId = Z0.E(cr, "docId")
                    val _cursorIndexOfPrevKey = Z0.E(cr, "prevKey")
                    val _cursorIndexOfNextKey = Z0.E(cr, "nextKey")
                    if (cr.moveToFirst()) {
                        val _tmpDocId: Long
                        // docId is read as a non-null Long, so a NULL value becomes 0.
                        _tmpDocId = cr.getLong(_cursorIndexOfDocId)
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
                    cr.close()
                    st.release()
                }
            }
            3 -> {
                val self = source as DocumentationRemoteKeyDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as SharedInsertionAdapter).insert(argument as DocumentationRemoteKey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            4 -> {
                val self = source as HealthExaminationSettingsDaoImpl
                val db = self.database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings? = null
                try {
                    val _cursorIndexOfId = Z0.E(cr, "id")
                    val _cursorIndexOfSchoolId = Z0.E(cr, "schoolId")
                    val _cursorIndexOfChestCircumferenceEnabled = Z0.E(cr, "chestCircumferenceEnabled")
                    val _cursorIndexOfHeadCircumferenceEnabled = Z0.E(cr, "headCircumferenceEnabled")
                    val _cursorIndexOfGeneralExaminationEnabled = Z0.E(cr, "generalExaminationEnabled")
                    val _cursorIndexOfDentalExaminationEnabled = Z0.E(cr, "dentalExaminationEnabled")
                    val _cursorIndexOfOtolaryngologicExaminationEnabled = Z0.E(cr, "otolaryngologicExaminationEnabled")
                    val _cursorIndexOfCreatedAt = Z0.E(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = Z0.E(cr, "updatedAt")
                    val _cursorIndexOfCustomExaminationSettings = Z0.E(cr, "customExaminationSettings")
                    if (cr.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = cr.getInt(_cursorIndexOfId)
                        val _tmpSchoolId: Int
                        _tmpSchoolId = cr.getInt(_cursorIndexOfSchoolId)
                        val _tmpChestCircumferenceEnabled: Boolean
                        val _tmp: Int
                        _tmp = cr.getInt(_cursorIndexOfChestCircumferenceEnabled)
                        // SQLite stores booleans as integers, so any nonzero value reads as true.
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
                        // This column is treated as required. A NULL value throws
                        // NullPointerException here, before any parsing. Malformed JSON throws
                        // from decoding instead, and in both cases the finally block still closes
                        // the cursor.
                        val __json_6 = _tmp_5!!
                        val kotlinxJsonSession_7: Json = Json
                        val serializer_8 = kotlinx.serialization.internal.c(CustomExaminationSettings.serializer(), 0)
                        _tmpCustomExaminationSettings = kotlinxJsonSession_7.b(__json_6, serializer_8) as List<CustomExaminationSettings>
                        _cached = com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings(_tmpId,_tmpSchoolId,_tmpChestCircumferenceEnabled,_tmpHeadCircumferenceEnabled,_tmpGeneralExaminationEnabled,_tmpDentalExaminationEnabled,_tmpOtolaryngologicExaminationEnabled,_tmpCreatedAt,_tmpUpdatedAt,_tmpCustomExaminationSettings)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            5 -> {
                val self = source as HealthExaminationSettingsDaoImpl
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
            6 -> {
                val self = source as KidsHealthExaminationDaoImpl
                val db = self.database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination? = null
                try {
                    val _cursorIndexOfKidId = Z0.E(cr, "kidId")
                    val _cursorIndexOfSchoolYear = Z0.E(cr, "schoolYear")
                    val _cursorIndexOfSchoolId = Z0.E(cr, "schoolId")
                    val _cursorIndexOfBodyMeasurements = Z0.E(cr, "bodyMeasurements")
                    val _cursorIndexOfGeneralExaminations = Z0.E(cr, "generalExaminations")
                    val _cursorIndexOfDentalExaminations = Z0.E(cr, "dentalExaminations")
                    val _cursorIndexOfOtolaryngologicExaminations = Z0.E(cr, "otolaryngologicExaminations")
                    val _cursorIndexOfCustomExaminations = Z0.E(cr, "customExaminations")
                    if (cr.moveToFirst()) {
                        val _tmpKidId: Int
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
                        // Same rule as for every JSON list column in this row: NULL throws and is
                        // never mapped to an empty list.
                        val __json_9 = _tmp!!
                        val kotlinxJsonSession_10: Json = Json
                        val serializer_11 = kotlinx.serialization.internal.c(BodyMeasurements.serializer(), 0)
                        _tmpBodyMeasurements = kotlinxJsonSession_10.b(__json_9, serializer_11) as List<BodyMeasurements>
                        val _tmpGeneralExaminations: List<GeneralExaminations>
                        val _tmp_1: String?
                        if (cr.isNull(_cursorIndexOfGeneralExaminations)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = cr.getString(_cursorIndexOfGeneralExaminations)
                        }
                        val __json_12 = _tmp_1!!
                        val kotlinxJsonSession_13: Json = Json
                        val serializer_14 = kotlinx.serialization.internal.c(GeneralExaminations.serializer(), 0)
                        _tmpGeneralExaminations = kotlinxJsonSession_13.b(__json_12, serializer_14) as List<GeneralExaminations>
                        val _tmpDentalExaminations: List<DentalExaminations>
                        val _tmp_2: String?
                        if (cr.isNull(_cursorIndexOfDentalExaminations)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = cr.getString(_cursorIndexOfDentalExaminations)
                        }
                        val __json_15 = _tmp_2!!
                        val kotlinxJsonSession_16: Json = Json
                        val serializer_17 = kotlinx.serialization.internal.c(DentalExaminations.serializer(), 0)
                        _tmpDentalExaminations = kotlinxJsonSession_16.b(__json_15, serializer_17) as List<DentalExaminations>
                        val _tmpOtolaryngologicExaminations: List<OtolaryngologicExaminations>
                        val _tmp_3: String?
                        if (cr.isNull(_cursorIndexOfOtolaryngologicExaminations)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cr.getString(_cursorIndexOfOtolaryngologicExaminations)
                        }
                        val __json_18 = _tmp_3!!
                        val kotlinxJsonSession_19: Json = Json
                        val serializer_20 = kotlinx.serialization.internal.c(OtolaryngologicExaminations.serializer(), 0)
                        _tmpOtolaryngologicExaminations = kotlinxJsonSession_19.b(__json_18, serializer_20) as List<OtolaryngologicExaminations>
                        val _tmpCustomExaminations: List<CustomExaminations>
                        val _tmp_4: String?
                        if (cr.isNull(_cursorIndexOfCustomExaminations)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = cr.getString(_cursorIndexOfCustomExaminations)
                        }
                        val __json_21 = _tmp_4!!
                        val kotlinxJsonSession_22: Json = Json
                        val serializer_23 = kotlinx.serialization.internal.c(CustomExaminations.serializer(), 0)
                        _tmpCustomExaminations = kotlinxJsonSession_22.b(__json_21, serializer_23) as List<CustomExaminations>
                        _cached = com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination(_tmpKidId,_tmpSchoolYear,_tmpSchoolId,_tmpBodyMeasurements,_tmpGeneralExaminations,_tmpDentalExaminations,_tmpOtolaryngologicExaminations,_tmpCustomExaminations)
                    } else {
                        _cached = null
                    }
                    return _cached
                } finally {
                    cr.close()
                    st.release()
                }
            }
            7 -> {
                val self = source as KidsHealthExaminationDaoImpl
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
                val self = source as KidIconDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as SharedInsertionAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.kid.KidIcon)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            9 -> {
                val self = source as KidDataRequestDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as KidDataRequest)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            10 -> {
                val self = source as LetterDaoImpl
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
                val self = source as LetterRecordDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as LetterRecord)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            12 -> {
                val self = source as LetterEntryDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as LetterEntry)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            13 -> {
                val db = (source as LetterRemoteKeyDaoImpl).database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: LetterRemoteKey? = null
                try {
                    val _cursorIndexOfLetterId = Z0.E(cr, "letterId")
                    val _cursorIndexOfPrevKey = Z0.E(cr, "prevKey")
                    val _cursorIndexOfNextKey = Z0.E(cr, "nextKey")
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
                val self = source as LetterRemoteKeyDaoImpl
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
                val self = source as RecipientDaoImpl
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
                val self = source as NewsDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as com.sytaria.hiyoko.shared.domain.news.News)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            17 -> {
                val db = (source as NewsRemoteKeyDaoImpl).database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: NewsRemoteKey? = null
                try {
                    val _cursorIndexOfNewsId = Z0.E(cr, "newsId")
                    val _cursorIndexOfPrevKey = Z0.E(cr, "prevKey")
                    val _cursorIndexOfNextKey = Z0.E(cr, "nextKey")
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
                val self = source as NewsRemoteKeyDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as NewsRemoteKey)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            19 -> {
                val self = source as PaymentAccountDaoImpl
                val db = self.database as RoomDatabase
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: PaymentAccount? = null
                try {
                    val _cursorIndexOfOrganizationId = Z0.E(cr, "organizationId")
                    val _cursorIndexOfFamilyId = Z0.E(cr, "familyId")
                    val _cursorIndexOfAccountType = Z0.E(cr, "accountType")
                    val _cursorIndexOfBankName = Z0.E(cr, "bankName")
                    val _cursorIndexOfBankNameKana = Z0.E(cr, "bankNameKana")
                    val _cursorIndexOfBankCode = Z0.E(cr, "bankCode")
                    val _cursorIndexOfBranchName = Z0.E(cr, "branchName")
                    val _cursorIndexOfBranchNameKana = Z0.E(cr, "branchNameKana")
                    val _cursorIndexOfBranchCode = Z0.E(cr, "branchCode")
                    val _cursorIndexOfDepositType = Z0.E(cr, "depositType")
                    val _cursorIndexOfAccountHolderName = Z0.E(cr, "accountHolderName")
                    val _cursorIndexOfAccountHolderNameKana = Z0.E(cr, "accountHolderNameKana")
                    val _cursorIndexOfAccountNumber = Z0.E(cr, "accountNumber")
                    val _cursorIndexOfCreatedAt = Z0.E(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = Z0.E(cr, "updatedAt")
                    if (cr.moveToFirst()) {
                        val _tmpOrganizationId: Long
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
                        // valueOf throws IllegalArgumentException when the stored text matches no
                        // enum constant exactly, including a case difference. A NULL column stays
                        // null.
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
                        // The same rule applies to DepositType: the text must equal a constant
                        // name exactly, and NULL maps to null.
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
                        // Only the two id columns are non-null. Every other field keeps NULL as
                        // null.
                        _cached = com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount(_tmpOrganizationId,_tmpFamilyId,_tmpAccountType,_tmpBankName,_tmpBankNameKana,_tmpBankCode,_tmpBranchName,_tmpBranchNameKana,_tmpBranchCode,_tmpDepositType,_tmpAccountHolderName,_tmpAccountHolderNameKana,_tmpAccountNumber,_tmpCreatedAt,_tmpUpdatedAt)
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
                val self = source as PaymentAccountDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as AgreementInsertionAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            21 -> {
                val self = source as PaymentSchoolSettingDaoImpl
                val db = self.database as RoomDatabase
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: ArrayList<com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting>
                try {
                    val _cursorIndexOfFamilyId = Z0.E(cr, "familyId")
                    val _cursorIndexOfKids = Z0.E(cr, "kids")
                    val _cursorIndexOfEnableBankAccount = Z0.E(cr, "enableBankAccount")
                    val _cursorIndexOfEnableBillingManagement = Z0.E(cr, "enableBillingManagement")
                    val _cursorIndexOfCreatedAt = Z0.E(cr, "createdAt")
                    val _cursorIndexOfUpdatedAt = Z0.E(cr, "updatedAt")
                    val _cursorIndexOfSettingSchoolId = Z0.E(cr, "settingSchoolId")
                    // The list is presized to the row count. moveToNext starts before the first
                    // row, so every row is read. An empty result gives an empty list, never null.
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
                        // The kids column must hold JSON for every row. A single NULL aborts the
                        // whole list with NullPointerException.
                        val __json_25 = _tmp!!
                        val kotlinxJsonSession_26: Json = Json
                        val serializer_27 = kotlinx.serialization.internal.c(PaymentSchoolSettingKid.serializer(), 0)
                        _tmpKids = kotlinxJsonSession_26.b(__json_25, serializer_27) as List<PaymentSchoolSettingKid>
                        val _tmpEnableBankAccount: Boolean
                        val _tmp_1: Int
                        _tmp_1 = cr.getInt(_cursorIndexOfEnableBankAccount)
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
                        // settingSchoolId is read with getLong, so a NULL value becomes 0 rather
                        // than null.
                        _tmpSettingSchoolId = cr.getLong(_cursorIndexOfSettingSchoolId)
                        _item = com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting(_tmpFamilyId,_tmpKids,_tmpEnableBankAccount,_tmpEnableBillingManagement,_tmpCreatedAt,_tmpUpdatedAt,_tmpSettingSchoolId)
                        _cached.add(_item)
                    }
                    return _cached
                } finally {
                    // The query is reused across runs and released in finalize().
                    cr.close()
                }
            }
            22 -> {
                val self = source as PaymentSchoolSettingDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as AgreementInsertionAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            23 -> {
                val db = (source as SchoolDaoImpl).database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: com.sytaria.hiyoko.shared.domain.school.School? = null
                try {
                    val _cursorIndexOfSchoolId = Z0.E(cr, "schoolId")
                    val _cursorIndexOfSchoolName = Z0.E(cr, "schoolName")
                    if (cr.moveToFirst()) {
                        val _tmpSchoolId: Long
                        _tmpSchoolId = cr.getLong(_cursorIndexOfSchoolId)
                        val _tmpSchoolName: String?
                        if (cr.isNull(_cursorIndexOfSchoolName)) {
                            _tmpSchoolName = null
                        } else {
                            _tmpSchoolName = cr.getString(_cursorIndexOfSchoolName)
                        }
                        // The constructor takes the name first and the id second, which is the
                        // reverse of the column order above.
                        _cached = com.sytaria.hiyoko.shared.domain.school.School(_tmpSchoolName,_tmpSchoolId)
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
                val db = (source as SchoolFeatureSettingsDaoImpl).database
                val st = argument as RoomSQLiteQuery
                val cr = com.google.android.play.core.appupdate.c.K(db, st, false)
                var _cached: SchoolFeatureSettings? = null
                try {
                    val _cursorIndexOfSchoolId = Z0.E(cr, "schoolId")
                    val _cursorIndexOfPhotoDownloadable = Z0.E(cr, "photoDownloadable")
                    if (cr.moveToFirst()) {
                        val _tmpSchoolId: Long
                        _tmpSchoolId = cr.getLong(_cursorIndexOfSchoolId)
                        val _tmpPhotoDownloadable: Boolean
                        val _tmp: Int
                        _tmp = cr.getInt(_cursorIndexOfPhotoDownloadable)
                        _tmpPhotoDownloadable = _tmp != 0
                        // The argument order is again reversed: the flag comes first and the
                        // school id second.
                        _cached = SchoolFeatureSettings(_tmpPhotoDownloadable,_tmpSchoolId)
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
                val self = source as SchoolKidDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as SharedInsertionAdapter).insert(argument as SchoolKid)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            26 -> {
                val self = source as SurveyDaoImpl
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
                val self = source as SurveyEntryDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as SharedInsertionAdapter).insert(argument as SurveyEntry)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            28 -> {
                val self = source as SurveyKidDaoImpl
                val db = self.database as RoomDatabase
                db.beginTransaction()
                try {
                    (self.insertionAdapter as AgreementInsertionAdapter).insert(argument as com.sytaria.hiyoko.shared.domain.survey.SurveyKid)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val self = source as SurveyItemDaoImpl
                val db = self.database
                db.beginTransaction()
                try {
                    self.insertionAdapter.insert(argument as SurveyItem)
                    db.setTransactionSuccessful()
                    return Unit
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

    /**
     * Runs when this callable is collected. It ties the release of kind 21's query to this
     * object's lifetime, so repeated call() runs can reuse the same query.
     */
    fun finalize() {
        // Kind 21 is the only branch whose query outlives call(): its finally block closes the
        // cursor but leaves the statement open. Every other query kind releases its statement at
        // the end of call().
        if (kind == 21) {
            (argument as RoomSQLiteQuery).release()
        }
    }
}

/*
 * Writes rows into twenty-eight SQLite tables through one insertion adapter, where the kind fixed
 * at construction picks both the INSERT statement and the branch of bind() that fills it. The base
 * class's insert methods prepare the SQL returned by createQuery() and then call bind() for each
 * entity, so the two must agree on table, column count and column order for every kind. Binding
 * turns each property into an SQLite value: nullable values become NULL, booleans become 0 or 1,
 * enums become their constant names, and lists or nested objects become JSON text through
 * kotlinx.serialization. A few fields go through Converters or a DAO helper instead.
 */
package com.sytaria.hiyoko.shared.data.agreement

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion
import com.sytaria.hiyoko.shared.domain.combook.CombookRead
import com.sytaria.hiyoko.shared.domain.combook.MoodType
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Infection
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoFileAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhoto
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoFile
import com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFileAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFileAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.CustomExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.BodyMeasurements
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.CustomExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.DentalExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.GeneralExaminations
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.OtolaryngologicExaminations
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead
import com.sytaria.hiyoko.shared.domain.kidmemory.model.MemoryDataType
import com.sytaria.hiyoko.shared.domain.paymentaccount.DepositType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccountType
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSettingKid
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.survey.SurveyKid
import com.sytaria.hiyoko.shared.domain.survey.SurveyRead
import com.sytaria.hiyoko.shared.domain.survey.SurveyRespondStatus
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponse
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft
import com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineService
import com.sytaria.hiyoko.shared.domain.timeline.TimelineThumbnail
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import kotlinx.serialization.json.Json
import com.sytaria.hiyoko.shared.data.db.Converters
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.serialization.builtins.ListSerializer

// One insert adapter for many entities; [kind] selects the table and how the entity is bound.
public class RoomEntityInsertAdapter(
    public val converter: Any?,
    database: RoomDatabase,
    public val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * Returns the SQL for the table chosen by kind. The number and order of the ? placeholders in
     * each string must match the bind indices used for the same kind in bind(). For example, kind 0
     * lists eight columns, so bind() binds indices 1 to 8 for AgreementVersion. Any kind outside
     * 0..26 falls through to the UserRelationshipWithKid statement, and bind() makes the same choice,
     * so the two stay paired for any Int value.
     */
    public override fun createQuery(): String = when (this.kind) {
        // OR REPLACE deletes any row that conflicts on a key and inserts the new one. Columns not
        // bound in bind() therefore end up NULL or at their defaults, not at their previous values.
        0 -> "INSERT OR REPLACE INTO `AgreementVersion` (`id`,`category`,`url`,`isReAgreementRequired`,`effectiveOn`,`agreementRequiredBeginOn`,`displayableRequiredBeginOn`,`canSkip`) VALUES (?,?,?,?,?,?,?,?)"
        // Kind 1 has five placeholders: four id columns, which bind() always fills with numbers,
        // and a timeline event type column, which holds whatever text Converters returns for it or
        // NULL.
        1 -> "INSERT OR REPLACE INTO `CombookRead` (`id`,`schoolId`,`kidId`,`loggedInUserId`,`timelineEventType`) VALUES (?,?,?,?,?)"
        // OR IGNORE, unlike OR REPLACE, keeps the row already stored when the new one conflicts on
        // a key and skips the insert without an error. An AbsenceCombook inserted a second time
        // with the same key leaves the first copy unchanged. Kinds 3 and 7 also use this mode. The
        // statement has twenty placeholders, so bind() must fill indices 1 to 20.
        2 -> "INSERT OR IGNORE INTO `AbsenceCombook` (`absenceCombookId`,`kidId`,`organizationId`,`combookId`,`absenceHomeCombookId`,`confirmTeacherId`,`submitUserId`,`date`,`isDraft`,`comment`,`whetherAbsentMultipleDays`,`absenceFrom`,`absenceTo`,`absencePeriodId`,`reason`,`infection`,`confirmedAt`,`submittedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Also OR IGNORE, so a second PhotoAtHome with an existing key does not replace the stored
        // row or reset its upload status.
        3 -> "INSERT OR IGNORE INTO `PhotoAtHome` (`photoId`,`photoPresenceCombookId`,`uploadStatus`,`uploadUrl`,`order`) VALUES (?,?,?,?,?)"
        // Six columns. bind() writes width and height as integers at indices 5 and 6, after the
        // photo type name at index 4.
        4 -> "INSERT OR REPLACE INTO `PhotoFileAtHome` (`photoFileId`,`photoFileParentId`,`downloadUrl`,`photoType`,`width`,`height`) VALUES (?,?,?,?,?,?)"
        // Thirteen placeholders. The first three columns are always numbers or 0/1, and every
        // column from index 4 to 13 may be NULL.
        5 -> "INSERT OR REPLACE INTO `PickUpDetail` (`id`,`pickUpPresenceCombookId`,`pickupChange`,`pickuperType`,`pickuperId`,`pickupUserId`,`pickuperFirstName`,`pickuperLastName`,`pickupTime`,`confirmTeacherId`,`confirmedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Eleven placeholders. The disable column at index 9 always receives 0 or 1 and is never
        // NULL.
        6 -> "INSERT OR REPLACE INTO `PickUpper` (`pickUpperId`,`pickUpperFamilyId`,`relation`,`lastName`,`lastNameKana`,`firstName`,`firstNameKana`,`emergencyPhoneNumber`,`disable`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        // Thirty-five placeholders, the longest statement here, and it uses OR IGNORE like kinds 2
        // and 3. Any column added to this list must also get an index in bind() at the same
        // position, and every later index there shifts by one.
        7 -> "INSERT OR IGNORE INTO `PresenceCombook` (`presenceCombookId`,`combookId`,`presenceHomeCombookId`,`createdAt`,`updatedAt`,`date`,`presenceCombookSettingId`,`isDraft`,`submitUserId`,`submitAt`,`isLateArrival`,`isEarlyPickup`,`arrivalTime`,`isPickupChanged`,`whetherTakeBusToSchool`,`whetherTakeBusToHome`,`mood`,`whetherEnterPool`,`isExplicitNoneMedicine`,`isTakingMedicine`,`medicineDetail`,`hospitalRecord`,`supperTime`,`supperContent`,`breakfastTime`,`breakfastContent`,`customItem1`,`customItem2`,`customItem3`,`customItem4`,`customItem5`,`comment`,`organizationId`,`kidId`,`isInitialSetting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Four placeholders: two ids, the time text and the condition constant name.
        8 -> "INSERT OR REPLACE INTO `ToiletAtHome` (`toiletId`,`toiletPresenceCombookId`,`time`,`condition`) VALUES (?,?,?,?)"
        // Six placeholders. The schoolCombookId column is last and may be NULL, while the three
        // ids before it are always bound as numbers.
        9 -> "INSERT OR REPLACE INTO `ClassroomMealPhoto` (`mealPhotoId`,`mealPhotoSchoolId`,`mealPhotoClassroomId`,`date`,`uploadStatus`,`schoolCombookId`) VALUES (?,?,?,?,?,?)"
        // In this table bucket and key come before width, height, photoType and downloadUrl. That
        // order differs from MealPhotoFileAtSchool in kind 13, so bind code cannot be copied
        // between the two kinds without renumbering.
        10 -> "INSERT OR REPLACE INTO `ClassroomMealPhotoFile` (`mealPhotoFileId`,`mealPhotoFileParentId`,`bucket`,`key`,`width`,`height`,`photoType`,`downloadUrl`) VALUES (?,?,?,?,?,?,?,?)"
        // Fifteen placeholders. Nine of them, from morningSnack to eveningSnack, hold text
        // produced by Converters.fromAmountEaten and are NULL when that call returns null.
        11 -> "INSERT OR REPLACE INTO `MealAtSchool` (`mealId`,`mealSchoolCombookId`,`mealSchoolId`,`mealKidId`,`date`,`morningSnack`,`lunchMain`,`lunchVegetable`,`lunchSoup`,`lunchFruit`,`lunchSideDish`,`lunchSnack`,`afternoonSnack`,`eveningSnack`,`memo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Only three placeholders: two ids and the upload status name.
        12 -> "INSERT OR REPLACE INTO `MealPhotoAtSchool` (`mealPhotoId`,`mealPhotoSchoolCombookId`,`uploadStatus`) VALUES (?,?,?)"
        // Eight placeholders in the order downloadUrl, photoType, bucket, key, width, height after
        // the two ids. This is not the order used by kind 10.
        13 -> "INSERT OR REPLACE INTO `MealPhotoFileAtSchool` (`mealPhotoFileId`,`mealPhotoFileParentId`,`downloadUrl`,`photoType`,`bucket`,`key`,`width`,`height`) VALUES (?,?,?,?,?,?,?,?)"
        // Four placeholders. The third column may be NULL, and the upload status name is last.
        14 -> "INSERT OR REPLACE INTO `PhotoAtSchool` (`photoId`,`photoSchoolCombookId`,`lookmeePhotoId`,`uploadStatus`) VALUES (?,?,?,?)"
        // Same column layout as PhotoFileAtHome in kind 4, but a separate table. Here bind()
        // always writes the parent id as a number, while kind 4 may write NULL for it.
        15 -> "INSERT OR REPLACE INTO `PhotoFileAtSchool` (`photoFileId`,`photoFileParentId`,`downloadUrl`,`photoType`,`width`,`height`) VALUES (?,?,?,?,?,?)"
        // Twelve placeholders. draft at index 6 is always 0 or 1, and moodType at index 9 holds a
        // constant name or NULL.
        16 -> "INSERT OR REPLACE INTO `SchoolCombook` (`schoolCombookId`,`combookId`,`schoolId`,`combookKidId`,`date`,`draft`,`teacherId`,`submittedAt`,`moodType`,`comment`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        // Seven placeholders: four ids, then date, time and the condition constant name.
        17 -> "INSERT OR REPLACE INTO `ToiletAtSchool` (`toiletId`,`toiletSchoolCombookId`,`toiletSchoolId`,`toiletKidId`,`date`,`time`,`condition`) VALUES (?,?,?,?,?,?,?)"
        // Ten placeholders. The last column, customExaminationSettings, holds a JSON array as
        // text, not a reference to another table.
        18 -> "INSERT OR REPLACE INTO `HealthExaminationSettings` (`id`,`schoolId`,`chestCircumferenceEnabled`,`headCircumferenceEnabled`,`generalExaminationEnabled`,`dentalExaminationEnabled`,`otolaryngologicExaminationEnabled`,`createdAt`,`updatedAt`,`customExaminationSettings`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        // Eight placeholders. The last five columns each hold a whole list encoded as JSON text,
        // so any list is always stored within this one row.
        19 -> "INSERT OR REPLACE INTO `KidsHealthExamination` (`kidId`,`schoolYear`,`schoolId`,`bodyMeasurements`,`generalExaminations`,`dentalExaminations`,`otolaryngologicExaminations`,`customExaminations`) VALUES (?,?,?,?,?,?,?,?)"
        // Five placeholders. The last column holds the text returned by the DAO conversion helper,
        // or NULL when the entity has no memory data type.
        20 -> "INSERT OR REPLACE INTO `KidMemoryDataRequestOrUpdateRead` (`id`,`schoolId`,`kidId`,`loggedInUserId`,`memoryDataType`) VALUES (?,?,?,?,?)"
        // Fifteen placeholders. Apart from the first two id columns, every column may receive NULL
        // from bindPaymentAccount().
        21 -> "INSERT OR REPLACE INTO `PaymentAccount` (`organizationId`,`familyId`,`accountType`,`bankName`,`bankNameKana`,`bankCode`,`branchName`,`branchNameKana`,`branchCode`,`depositType`,`accountHolderName`,`accountHolderNameKana`,`accountNumber`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        // Seven placeholders, with familyId first and settingSchoolId last. The kids column holds
        // a JSON array and is never NULL.
        22 -> "INSERT OR REPLACE INTO `PaymentSchoolSetting` (`familyId`,`kids`,`enableBankAccount`,`enableBillingManagement`,`createdAt`,`updatedAt`,`settingSchoolId`) VALUES (?,?,?,?,?,?,?)"
        // Eight placeholders. respondStatus is last and holds one of the texts mapped in
        // bindSurveyKid() or NULL.
        23 -> "INSERT OR REPLACE INTO `SurveyKid` (`surveyKidId`,`surveyId`,`schoolKidId`,`respondedAt`,`respondedUserId`,`createdAt`,`updatedAt`,`respondStatus`) VALUES (?,?,?,?,?,?,?,?)"
        // Five placeholders. The last column uses the same converter as CombookRead and
        // TimelineEvent, so a given event type is stored as the same text in all three tables.
        24 -> "INSERT OR REPLACE INTO `SurveyRead` (`surveyId`,`surveySchoolId`,`surveyKidId`,`loggedInUserId`,`eventType`) VALUES (?,?,?,?,?)"
        // Four placeholders. The responses column holds the whole list of responses as one JSON
        // array.
        25 -> "INSERT OR REPLACE INTO `SurveyResponseDraft` (`surveyId`,`kidId`,`schoolId`,`responses`) VALUES (?,?,?,?)"
        // Thirteen placeholders. timelineThumbnails holds a JSON array and timelineDetail holds a
        // single JSON object; both are always bound as text.
        26 -> "INSERT OR REPLACE INTO `TimelineEvent` (`timelineId`,`familyId`,`timelineKidId`,`organizationId`,`organizationName`,`timelineService`,`timelineEventType`,`title`,`body`,`timelineThumbnails`,`timelineDetail`,`createdAt`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `UserRelationshipWithKid` (`relationshipId`,`relationshipFamilyId`,`relationshipUserId`,`relationship`) VALUES (?,?,?,?)"
    }

    /**
     * Binds one entity onto the statement built from createQuery(). SQLite bind indices start at 1 and
     * follow the column list in createQuery() exactly. Adding, removing or reordering a column means
     * changing both places together. The entity is cast to the type for the current kind, so
     * passing the wrong type throws ClassCastException before anything is bound.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Every branch writes every index of its statement, writing NULL explicitly rather than
        // skipping an index. When the statement is reused for several entities, a skipped index
        // would keep the value bound for an earlier entity.
        when (this.kind) {
            0 -> {
                // The cast happens before any index is bound. A wrong entity type for this kind
                // throws here and leaves the statement untouched.
                val _tmpEntity: AgreementVersion = entity as AgreementVersion
                // The id column is always bound as a number and is never NULL in this branch.
                statement.bindLong(1, _tmpEntity.id.toLong())
                // A null category is written as NULL. Otherwise it is turned into text by the
                // explicit mapping below.
                val _tmp: AgreementCategory? = _tmpEntity.category
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    // Each listed constant maps to text equal to its own name, for example
                    // PRIVACY_POLICY becomes "PRIVACY_POLICY". A constant without an arm here
                    // would reach else and throw IllegalArgumentException after index 1 was
                    // already bound, so a new category needs a new arm.
                    val _tmp_1: String = when (_tmp) {
                        AgreementCategory.TERMS_OF_SERVICE -> "TERMS_OF_SERVICE"
                        AgreementCategory.PRIVACY_POLICY -> "PRIVACY_POLICY"
                        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_tmp")
                    }
                    statement.bindString(2, _tmp_1)
                }
                // The url is bound as the text it holds, with no check of its form.
                val _tmpUrl: String? = _tmpEntity.url
                if (_tmpUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpUrl)
                }
                val _tmpIsReAgreementRequired: Boolean? = _tmpEntity.isReAgreementRequired
                // The three-state conversion used for every nullable Boolean in this class: null
                // gives NULL, true gives 1 and false gives 0. A stored NULL therefore stays
                // distinct from false.
                val _tmp_2: Int? = if (_tmpIsReAgreementRequired == null) null else (if (_tmpIsReAgreementRequired) 1 else 0)
                if (_tmp_2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp_2.toLong())
                }
                // The date values are bound as the strings they hold. No parsing or format check
                // is done, so their text format is whatever the entity carries.
                val _tmpEffectiveOn: String? = _tmpEntity.effectiveOn
                if (_tmpEffectiveOn == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpEffectiveOn)
                }
                val _tmpAgreementRequiredBeginOn: String? = _tmpEntity.agreementRequiredBeginOn
                if (_tmpAgreementRequiredBeginOn == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpAgreementRequiredBeginOn)
                }
                val _tmpDisplayableRequiredBeginOn: String? = _tmpEntity.displayableRequiredBeginOn
                if (_tmpDisplayableRequiredBeginOn == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpDisplayableRequiredBeginOn)
                }
                val _tmpCanSkip: Boolean? = _tmpEntity.canSkip
                // canSkip follows the same null, 1 or 0 conversion as isReAgreementRequired at
                // index 4.
                val _tmp_3: Int? = if (_tmpCanSkip == null) null else (if (_tmpCanSkip) 1 else 0)
                if (_tmp_3 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_3.toLong())
                }
            }
            1 -> {
                // CombookRead has no nullable id, so its four ids go straight to bindLong, which
                // takes a non-null Long.
                val _tmpEntity_1: CombookRead = entity as CombookRead
                statement.bindLong(1, _tmpEntity_1.id)
                statement.bindLong(2, _tmpEntity_1.schoolId)
                statement.bindLong(3, _tmpEntity_1.kidId)
                statement.bindLong(4, _tmpEntity_1.loggedInUserId)
                // The converter's result is nullable, and a null result is written as NULL rather
                // than as empty text.
                val _tmp_4: String? = Converters.fromTimelineEventType(_tmpEntity_1.timelineEventType)
                if (_tmp_4 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp_4)
                }
            }
            2 -> {
                // Kind 2 binds twenty indices in the same order as the column list in
                // createQuery(), starting with the absence record's own id.
                val _tmpEntity_2: AbsenceCombook = entity as AbsenceCombook
                statement.bindLong(1, _tmpEntity_2.absenceCombookId)
                // kidId and organizationId may be null, and then their columns at indices 2 and 3
                // are written as NULL.
                val _tmpKidId: Long? = _tmpEntity_2.kidId
                if (_tmpKidId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpKidId)
                }
                val _tmpOrganizationId: Long? = _tmpEntity_2.organizationId
                if (_tmpOrganizationId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpOrganizationId)
                }
                // combookId and absenceHomeCombookId are non-null and are always bound as numbers.
                statement.bindLong(4, _tmpEntity_2.combookId)
                statement.bindLong(5, _tmpEntity_2.absenceHomeCombookId)
                val _tmpConfirmTeacherId: Long? = _tmpEntity_2.confirmTeacherId
                if (_tmpConfirmTeacherId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpConfirmTeacherId)
                }
                val _tmpSubmitUserId: Long? = _tmpEntity_2.submitUserId
                if (_tmpSubmitUserId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSubmitUserId)
                }
                val _tmpDate: String? = _tmpEntity_2.date
                if (_tmpDate == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpDate)
                }
                val _tmpIsDraft: Boolean? = _tmpEntity_2.isDraft
                // isDraft is nullable, so a draft state that is not known is stored as NULL rather
                // than as 0.
                val _tmp_5: Int? = if (_tmpIsDraft == null) null else (if (_tmpIsDraft) 1 else 0)
                if (_tmp_5 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_5.toLong())
                }
                val _tmpComment: String? = _tmpEntity_2.comment
                if (_tmpComment == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpComment)
                }
                // whetherAbsentMultipleDays is a non-null Boolean, so index 11 always gets 0 or 1
                // and never NULL.
                val _tmp_6: Int = if (_tmpEntity_2.whetherAbsentMultipleDays) 1 else 0
                statement.bindLong(11, _tmp_6.toLong())
                // absenceFrom and absenceTo are stored as their own text. No check relates them to
                // each other or to whetherAbsentMultipleDays.
                val _tmpAbsenceFrom: String? = _tmpEntity_2.absenceFrom
                if (_tmpAbsenceFrom == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpAbsenceFrom)
                }
                val _tmpAbsenceTo: String? = _tmpEntity_2.absenceTo
                if (_tmpAbsenceTo == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpAbsenceTo)
                }
                val _tmpAbsencePeriodId: String? = _tmpEntity_2.absencePeriodId
                if (_tmpAbsencePeriodId == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpAbsencePeriodId)
                }
                val _tmpReason: Reason? = _tmpEntity_2.reason
                // Reason is stored by its constant name. Renaming a constant changes the text
                // written from then on, while rows already stored keep the old name.
                val _tmp_7: String? = _tmpReason?.name
                if (_tmp_7 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmp_7)
                }
                val _tmpInfection: Infection? = _tmpEntity_2.infection
                // Infection is stored by constant name in the same way as Reason, and a null
                // infection gives NULL at index 16.
                val _tmp_8: String? = _tmpInfection?.name
                if (_tmp_8 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_8)
                }
                val _tmpConfirmedAt: String? = _tmpEntity_2.confirmedAt
                if (_tmpConfirmedAt == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpConfirmedAt)
                }
                val _tmpSubmittedAt: String? = _tmpEntity_2.submittedAt
                if (_tmpSubmittedAt == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmpSubmittedAt)
                }
                val _tmpCreatedAt: String? = _tmpEntity_2.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_2.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmpUpdatedAt)
                }
            }
            3 -> {
                // Kind 3 binds five indices. Only the photo id and the order value are always
                // numbers.
                val _tmpEntity_3: PhotoAtHome = entity as PhotoAtHome
                statement.bindLong(1, _tmpEntity_3.photoId)
                // The parent presence combook id may be null, which stores the photo without a
                // parent id.
                val _tmpPhotoPresenceCombookId: Long? = _tmpEntity_3.photoPresenceCombookId
                if (_tmpPhotoPresenceCombookId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpPhotoPresenceCombookId)
                }
                // uploadStatus is read without a null-safe call, so its constant name is bound as
                // text at index 3.
                val _tmp_9: String? = _tmpEntity_3.uploadStatus.name
                if (_tmp_9 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_9)
                }
                // uploadUrl may be null, for example before an upload address is known, and is
                // then written as NULL.
                val _tmpUploadUrl: String? = _tmpEntity_3.uploadUrl
                if (_tmpUploadUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpUploadUrl)
                }
                // order is bound as a plain integer column. Its backtick quoting in createQuery() is
                // required because ORDER is an SQL keyword.
                statement.bindLong(5, _tmpEntity_3.order.toLong())
            }
            4 -> {
                // Kind 4 binds six indices. The parent id may be NULL here, unlike
                // PhotoFileAtSchool in kind 15.
                val _tmpEntity_4: PhotoFileAtHome = entity as PhotoFileAtHome
                statement.bindLong(1, _tmpEntity_4.photoFileId)
                val _tmpPhotoFileParentId: Long? = _tmpEntity_4.photoFileParentId
                if (_tmpPhotoFileParentId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpPhotoFileParentId)
                }
                val _tmpDownloadUrl: String? = _tmpEntity_4.downloadUrl
                if (_tmpDownloadUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDownloadUrl)
                }
                // photoType is stored by its constant name at index 4.
                val _tmp_10: String? = _tmpEntity_4.photoType.name
                if (_tmp_10 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_10)
                }
                // Width and height are converted with toLong() and always bound, so these columns
                // are never NULL.
                statement.bindLong(5, _tmpEntity_4.width.toLong())
                statement.bindLong(6, _tmpEntity_4.height.toLong())
            }
            5 -> {
                // Kind 5 binds thirteen indices. The first two ids are always numbers.
                val _tmpEntity_5: PickUpDetail = entity as PickUpDetail
                statement.bindLong(1, _tmpEntity_5.id)
                statement.bindLong(2, _tmpEntity_5.pickUpPresenceCombookId)
                // pickupChange is non-null: true gives 1 and false gives 0, never NULL.
                val _tmp_11: Int = if (_tmpEntity_5.pickupChange) 1 else 0
                statement.bindLong(3, _tmp_11.toLong())
                val _tmpPickuperType: PickUpperType? = _tmpEntity_5.pickuperType
                // pickuperType is nullable and stored by constant name. A null type gives NULL at
                // index 4.
                val _tmp_12: String? = _tmpPickuperType?.name
                if (_tmp_12 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_12)
                }
                // pickuperId and pickupUserId are separate nullable columns, and each is written
                // as NULL on its own when absent.
                val _tmpPickuperId: Long? = _tmpEntity_5.pickuperId
                if (_tmpPickuperId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpPickuperId)
                }
                val _tmpPickupUserId: Long? = _tmpEntity_5.pickupUserId
                if (_tmpPickupUserId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpPickupUserId)
                }
                // The pick-up person's first and last names are stored as separate text columns,
                // each NULL when absent.
                val _tmpPickuperFirstName: String? = _tmpEntity_5.pickuperFirstName
                if (_tmpPickuperFirstName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpPickuperFirstName)
                }
                val _tmpPickuperLastName: String? = _tmpEntity_5.pickuperLastName
                if (_tmpPickuperLastName == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpPickuperLastName)
                }
                val _tmpPickupTime: String? = _tmpEntity_5.pickupTime
                if (_tmpPickupTime == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpPickupTime)
                }
                // The confirming teacher id and confirmation time are independent nullable values.
                // Either may be NULL while the other is set.
                val _tmpConfirmTeacherId: Long? = _tmpEntity_5.confirmTeacherId
                if (_tmpConfirmTeacherId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpConfirmTeacherId)
                }
                val _tmpConfirmedAt: String? = _tmpEntity_5.confirmedAt
                if (_tmpConfirmedAt == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpConfirmedAt)
                }
                val _tmpCreatedAt: String? = _tmpEntity_5.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_5.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpUpdatedAt)
                }
            }
            6 -> {
                // Kind 6 binds eleven indices. The two ids come first and are always numbers.
                val _tmpEntity_6: PickUpper = entity as PickUpper
                statement.bindLong(1, _tmpEntity_6.pickUpperId)
                statement.bindLong(2, _tmpEntity_6.pickUpperFamilyId)
                // relation is read without a null-safe call and stored by its constant name at
                // index 3.
                val _tmp_13: String? = _tmpEntity_6.relation.name
                if (_tmp_13 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_13)
                }
                // Each name and its kana reading are stored as separate nullable text columns, in
                // the order lastName, lastNameKana, firstName, firstNameKana.
                val _tmpLastName: String? = _tmpEntity_6.lastName
                if (_tmpLastName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpLastName)
                }
                val _tmpLastNameKana: String? = _tmpEntity_6.lastNameKana
                if (_tmpLastNameKana == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpLastNameKana)
                }
                val _tmpFirstName: String? = _tmpEntity_6.firstName
                if (_tmpFirstName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpFirstName)
                }
                val _tmpFirstNameKana: String? = _tmpEntity_6.firstNameKana
                if (_tmpFirstNameKana == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpFirstNameKana)
                }
                // The emergency phone number is bound as text, so leading zeros and any separators
                // it contains are kept.
                val _tmpEmergencyPhoneNumber: String? = _tmpEntity_6.emergencyPhoneNumber
                if (_tmpEmergencyPhoneNumber == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpEmergencyPhoneNumber)
                }
                // disable is non-null, so index 9 is always 0 or 1.
                val _tmp_14: Int = if (_tmpEntity_6.disable) 1 else 0
                statement.bindLong(9, _tmp_14.toLong())
                val _tmpCreatedAt: String? = _tmpEntity_6.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_6.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpUpdatedAt)
                }
            }
            7 -> {
                // Kind 7 fills thirty-five indices. Inserting a new column anywhere in
                // createQuery() shifts every index after it in this branch.
                val _tmpEntity_7: PresenceCombook = entity as PresenceCombook
                // The presence combook id, combook id and home combook id are non-null and fill
                // indices 1 to 3.
                statement.bindLong(1, _tmpEntity_7.presenceCombookId)
                statement.bindLong(2, _tmpEntity_7.combookId)
                statement.bindLong(3, _tmpEntity_7.presenceHomeCombookId)
                val _tmpCreatedAt: String? = _tmpEntity_7.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_7.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpUpdatedAt)
                }
                val _tmpDate: String? = _tmpEntity_7.date
                if (_tmpDate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpDate)
                }
                // The setting id is non-null and sits at index 7, between date and isDraft,
                // because that is its place in the column list.
                statement.bindLong(7, _tmpEntity_7.presenceCombookSettingId)
                val _tmpIsDraft: Boolean? = _tmpEntity_7.isDraft
                // isDraft uses the null, 1 or 0 conversion, so NULL here means the draft state is
                // not set.
                val _tmp_15: Int? = if (_tmpIsDraft == null) null else (if (_tmpIsDraft) 1 else 0)
                if (_tmp_15 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_15.toLong())
                }
                val _tmpSubmitUserId: Long? = _tmpEntity_7.submitUserId
                if (_tmpSubmitUserId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpSubmitUserId)
                }
                val _tmpSubmitAt: String? = _tmpEntity_7.submitAt
                if (_tmpSubmitAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpSubmitAt)
                }
                val _tmpIsLateArrival: Boolean? = _tmpEntity_7.isLateArrival
                // isLateArrival and isEarlyPickup are separate nullable flags at indices 11 and
                // 12. Each is stored as NULL, 1 or 0 on its own.
                val _tmp_16: Int? = if (_tmpIsLateArrival == null) null else (if (_tmpIsLateArrival) 1 else 0)
                if (_tmp_16 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_16.toLong())
                }
                val _tmpIsEarlyPickup: Boolean? = _tmpEntity_7.isEarlyPickup
                val _tmp_17: Int? = if (_tmpIsEarlyPickup == null) null else (if (_tmpIsEarlyPickup) 1 else 0)
                if (_tmp_17 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_17.toLong())
                }
                // arrivalTime is stored as the text it holds, with no time parsing.
                val _tmpArrivalTime: String? = _tmpEntity_7.arrivalTime
                if (_tmpArrivalTime == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpArrivalTime)
                }
                // isPickupChanged is non-null, so index 14 is always 0 or 1, unlike the nullable
                // flags around it.
                val _tmp_18: Int = if (_tmpEntity_7.isPickupChanged) 1 else 0
                statement.bindLong(14, _tmp_18.toLong())
                val _tmpWhetherTakeBusToSchool: Boolean? = _tmpEntity_7.whetherTakeBusToSchool
                // The two bus flags at indices 15 and 16 are nullable and stored as NULL, 1 or 0.
                val _tmp_19: Int? = if (_tmpWhetherTakeBusToSchool == null) null else (if (_tmpWhetherTakeBusToSchool) 1 else 0)
                if (_tmp_19 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_19.toLong())
                }
                val _tmpWhetherTakeBusToHome: Boolean? = _tmpEntity_7.whetherTakeBusToHome
                val _tmp_20: Int? = if (_tmpWhetherTakeBusToHome == null) null else (if (_tmpWhetherTakeBusToHome) 1 else 0)
                if (_tmp_20 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmp_20.toLong())
                }
                val _tmpMood: MoodType? = _tmpEntity_7.mood
                // mood is stored by the constant name of MoodType, the same enum SchoolCombook
                // stores at its own index 9.
                val _tmp_21: String? = _tmpMood?.name
                if (_tmp_21 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp_21)
                }
                val _tmpWhetherEnterPool: Boolean? = _tmpEntity_7.whetherEnterPool
                // whetherEnterPool keeps three states: NULL when not given, 1 for true and 0 for
                // false.
                val _tmp_22: Int? = if (_tmpWhetherEnterPool == null) null else (if (_tmpWhetherEnterPool) 1 else 0)
                if (_tmp_22 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_22.toLong())
                }
                val _tmpIsExplicitNoneMedicine: Boolean? = _tmpEntity_7.isExplicitNoneMedicine
                // isExplicitNoneMedicine and isTakingMedicine are independent nullable flags. Both
                // may be 0, or both NULL, since no rule here ties them together.
                val _tmp_23: Int? = if (_tmpIsExplicitNoneMedicine == null) null else (if (_tmpIsExplicitNoneMedicine) 1 else 0)
                if (_tmp_23 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_23.toLong())
                }
                val _tmpIsTakingMedicine: Boolean? = _tmpEntity_7.isTakingMedicine
                val _tmp_24: Int? = if (_tmpIsTakingMedicine == null) null else (if (_tmpIsTakingMedicine) 1 else 0)
                if (_tmp_24 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmp_24.toLong())
                }
                // medicineDetail and hospitalRecord are free text and are written as NULL when
                // absent.
                val _tmpMedicineDetail: String? = _tmpEntity_7.medicineDetail
                if (_tmpMedicineDetail == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, _tmpMedicineDetail)
                }
                val _tmpHospitalRecord: String? = _tmpEntity_7.hospitalRecord
                if (_tmpHospitalRecord == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpHospitalRecord)
                }
                // Supper and breakfast each have a time and a content column, all nullable text,
                // at indices 23 to 26.
                val _tmpSupperTime: String? = _tmpEntity_7.supperTime
                if (_tmpSupperTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpSupperTime)
                }
                val _tmpSupperContent: String? = _tmpEntity_7.supperContent
                if (_tmpSupperContent == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, _tmpSupperContent)
                }
                val _tmpBreakfastTime: String? = _tmpEntity_7.breakfastTime
                if (_tmpBreakfastTime == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, _tmpBreakfastTime)
                }
                val _tmpBreakfastContent: String? = _tmpEntity_7.breakfastContent
                if (_tmpBreakfastContent == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpBreakfastContent)
                }
                val _tmpCustomItem1: Boolean? = _tmpEntity_7.customItem1
                // The five custom items are nullable Booleans bound in order at indices 27 to 31,
                // each as NULL, 1 or 0. For example, customItem3 = false writes 0 at index 29.
                val _tmp_25: Int? = if (_tmpCustomItem1 == null) null else (if (_tmpCustomItem1) 1 else 0)
                if (_tmp_25 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmp_25.toLong())
                }
                val _tmpCustomItem2: Boolean? = _tmpEntity_7.customItem2
                val _tmp_26: Int? = if (_tmpCustomItem2 == null) null else (if (_tmpCustomItem2) 1 else 0)
                if (_tmp_26 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_26.toLong())
                }
                val _tmpCustomItem3: Boolean? = _tmpEntity_7.customItem3
                val _tmp_27: Int? = if (_tmpCustomItem3 == null) null else (if (_tmpCustomItem3) 1 else 0)
                if (_tmp_27 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, _tmp_27.toLong())
                }
                val _tmpCustomItem4: Boolean? = _tmpEntity_7.customItem4
                val _tmp_28: Int? = if (_tmpCustomItem4 == null) null else (if (_tmpCustomItem4) 1 else 0)
                if (_tmp_28 == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindLong(30, _tmp_28.toLong())
                }
                val _tmpCustomItem5: Boolean? = _tmpEntity_7.customItem5
                val _tmp_29: Int? = if (_tmpCustomItem5 == null) null else (if (_tmpCustomItem5) 1 else 0)
                if (_tmp_29 == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindLong(31, _tmp_29.toLong())
                }
                // comment is nullable free text at index 32.
                val _tmpComment: String? = _tmpEntity_7.comment
                if (_tmpComment == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindString(32, _tmpComment)
                }
                // organizationId and kidId come near the end, at indices 33 and 34, because that
                // is their position in this table's column list.
                val _tmpOrganizationId: Long? = _tmpEntity_7.organizationId
                if (_tmpOrganizationId == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindLong(33, _tmpOrganizationId)
                }
                val _tmpKidId: Long? = _tmpEntity_7.kidId
                if (_tmpKidId == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindLong(34, _tmpKidId)
                }
                // isInitialSetting is non-null and fills the last index, 35.
                val _tmp_30: Int = if (_tmpEntity_7.isInitialSetting) 1 else 0
                statement.bindLong(35, _tmp_30.toLong())
            }
            8 -> {
                // Kind 8 binds four indices. Both ids are non-null.
                val _tmpEntity_8: ToiletAtHome = entity as ToiletAtHome
                statement.bindLong(1, _tmpEntity_8.toiletId)
                statement.bindLong(2, _tmpEntity_8.toiletPresenceCombookId)
                // time is nullable text and is written as NULL when absent.
                val _tmpTime: String? = _tmpEntity_8.time
                if (_tmpTime == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpTime)
                }
                // condition is read without a null-safe call and stored by its constant name.
                val _tmp_31: String? = _tmpEntity_8.condition.name
                if (_tmp_31 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_31)
                }
            }
            9 -> {
                // Kind 9 binds six indices. The three ids for photo, school and classroom are
                // non-null.
                val _tmpEntity_9: ClassroomMealPhoto = entity as ClassroomMealPhoto
                statement.bindLong(1, _tmpEntity_9.mealPhotoId)
                statement.bindLong(2, _tmpEntity_9.mealPhotoSchoolId)
                statement.bindLong(3, _tmpEntity_9.mealPhotoClassroomId)
                val _tmpDate: String? = _tmpEntity_9.date
                if (_tmpDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpDate)
                }
                // uploadStatus is stored by its constant name at index 5.
                val _tmp_32: String? = _tmpEntity_9.uploadStatus.name
                if (_tmp_32 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp_32)
                }
                // schoolCombookId may be null, which stores a classroom meal photo that is not
                // linked to a school combook.
                val _tmpSchoolCombookId: Long? = _tmpEntity_9.schoolCombookId
                if (_tmpSchoolCombookId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpSchoolCombookId)
                }
            }
            10 -> {
                // Kind 10 binds eight indices in this table's own order: ids, bucket, key, width,
                // height, photoType, downloadUrl.
                val _tmpEntity_10: ClassroomMealPhotoFile = entity as ClassroomMealPhotoFile
                statement.bindLong(1, _tmpEntity_10.mealPhotoFileId)
                statement.bindLong(2, _tmpEntity_10.mealPhotoFileParentId)
                // bucket and key are nullable text columns at indices 3 and 4.
                val _tmpBucket: String? = _tmpEntity_10.bucket
                if (_tmpBucket == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpBucket)
                }
                val _tmpKey: String? = _tmpEntity_10.key
                if (_tmpKey == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpKey)
                }
                // Width and height fill indices 5 and 6 here, unlike kind 13, where they are
                // indices 7 and 8.
                statement.bindLong(5, _tmpEntity_10.width.toLong())
                statement.bindLong(6, _tmpEntity_10.height.toLong())
                // photoType is stored by its constant name at index 7, and downloadUrl follows at
                // index 8.
                val _tmp_33: String? = _tmpEntity_10.photoType.name
                if (_tmp_33 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmp_33)
                }
                val _tmpDownloadUrl: String? = _tmpEntity_10.downloadUrl
                if (_tmpDownloadUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpDownloadUrl)
                }
            }
            11 -> {
                // Kind 11 binds fifteen indices. The meal id, combook id, school id and kid id are
                // non-null and fill indices 1 to 4.
                val _tmpEntity_11: MealAtSchool = entity as MealAtSchool
                statement.bindLong(1, _tmpEntity_11.mealId)
                statement.bindLong(2, _tmpEntity_11.mealSchoolCombookId)
                statement.bindLong(3, _tmpEntity_11.mealSchoolId)
                statement.bindLong(4, _tmpEntity_11.mealKidId)
                val _tmpDate: String? = _tmpEntity_11.date
                if (_tmpDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpDate)
                }
                // Each of the nine meal portions from morningSnack to eveningSnack is turned into
                // text by Converters.fromAmountEaten and bound at indices 6 to 14 in turn. A null
                // result writes NULL for that portion only.
                val _tmp_34: String? = Converters.fromAmountEaten(_tmpEntity_11.morningSnack)
                if (_tmp_34 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmp_34)
                }
                val _tmp_35: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchMain)
                if (_tmp_35 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmp_35)
                }
                val _tmp_36: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchVegetable)
                if (_tmp_36 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmp_36)
                }
                val _tmp_37: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchSoup)
                if (_tmp_37 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp_37)
                }
                val _tmp_38: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchFruit)
                if (_tmp_38 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmp_38)
                }
                val _tmp_39: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchSideDish)
                if (_tmp_39 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmp_39)
                }
                val _tmp_40: String? = Converters.fromAmountEaten(_tmpEntity_11.lunchSnack)
                if (_tmp_40 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_40)
                }
                val _tmp_41: String? = Converters.fromAmountEaten(_tmpEntity_11.afternoonSnack)
                if (_tmp_41 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmp_41)
                }
                val _tmp_42: String? = Converters.fromAmountEaten(_tmpEntity_11.eveningSnack)
                if (_tmp_42 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmp_42)
                }
                // memo is the last column, index 15, and holds nullable free text.
                val _tmpMemo: String? = _tmpEntity_11.memo
                if (_tmpMemo == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpMemo)
                }
            }
            12 -> {
                // Kind 12 binds three indices: two non-null ids and the upload status constant
                // name.
                val _tmpEntity_12: MealPhotoAtSchool = entity as MealPhotoAtSchool
                statement.bindLong(1, _tmpEntity_12.mealPhotoId)
                statement.bindLong(2, _tmpEntity_12.mealPhotoSchoolCombookId)
                val _tmp_43: String? = _tmpEntity_12.uploadStatus.name
                if (_tmp_43 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_43)
                }
            }
            13 -> {
                // Kind 13 binds eight indices. Both ids are non-null.
                val _tmpEntity_13: MealPhotoFileAtSchool = entity as MealPhotoFileAtSchool
                statement.bindLong(1, _tmpEntity_13.mealPhotoFileId)
                statement.bindLong(2, _tmpEntity_13.mealPhotoFileParentId)
                // This table's order is downloadUrl, photoType, bucket, key, width, height, which
                // differs from kind 10, where bucket and key come first.
                val _tmpDownloadUrl: String? = _tmpEntity_13.downloadUrl
                if (_tmpDownloadUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDownloadUrl)
                }
                val _tmp_44: String? = _tmpEntity_13.photoType.name
                if (_tmp_44 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_44)
                }
                // bucket and key are nullable text at indices 5 and 6.
                val _tmpBucket: String? = _tmpEntity_13.bucket
                if (_tmpBucket == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpBucket)
                }
                val _tmpKey: String? = _tmpEntity_13.key
                if (_tmpKey == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpKey)
                }
                // Width and height always fill the last two indices, 7 and 8.
                statement.bindLong(7, _tmpEntity_13.width.toLong())
                statement.bindLong(8, _tmpEntity_13.height.toLong())
            }
            14 -> {
                // Kind 14 binds four indices. The photo id and school combook id are non-null.
                val _tmpEntity_14: PhotoAtSchool = entity as PhotoAtSchool
                statement.bindLong(1, _tmpEntity_14.photoId)
                statement.bindLong(2, _tmpEntity_14.photoSchoolCombookId)
                // The id at index 3 is nullable and is written as NULL when absent, otherwise as a
                // number.
                val _tmpLookmeePhotoId: Long? = _tmpEntity_14.lookmeePhotoId
                if (_tmpLookmeePhotoId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpLookmeePhotoId.toLong())
                }
                // uploadStatus is stored by its constant name at index 4.
                val _tmp_45: String? = _tmpEntity_14.uploadStatus.name
                if (_tmp_45 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_45)
                }
            }
            15 -> {
                // Kind 15 binds six indices. The parent id is bound directly here, so it is always
                // a number, unlike PhotoFileAtHome.
                val _tmpEntity_15: PhotoFileAtSchool = entity as PhotoFileAtSchool
                statement.bindLong(1, _tmpEntity_15.photoFileId)
                statement.bindLong(2, _tmpEntity_15.photoFileParentId)
                val _tmpDownloadUrl: String? = _tmpEntity_15.downloadUrl
                if (_tmpDownloadUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDownloadUrl)
                }
                // photoType is stored by its constant name, followed by width and height as
                // integers.
                val _tmp_46: String? = _tmpEntity_15.photoType.name
                if (_tmp_46 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_46)
                }
                statement.bindLong(5, _tmpEntity_15.width.toLong())
                statement.bindLong(6, _tmpEntity_15.height.toLong())
            }
            16 -> {
                // Kind 16 binds twelve indices. The four ids at indices 1 to 4 are non-null.
                val _tmpEntity_16: SchoolCombook = entity as SchoolCombook
                statement.bindLong(1, _tmpEntity_16.schoolCombookId)
                statement.bindLong(2, _tmpEntity_16.combookId)
                statement.bindLong(3, _tmpEntity_16.schoolId)
                statement.bindLong(4, _tmpEntity_16.combookKidId)
                val _tmpDate: String? = _tmpEntity_16.date
                if (_tmpDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpDate)
                }
                // draft is non-null, so index 6 is always 0 or 1.
                val _tmp_47: Int = if (_tmpEntity_16.draft) 1 else 0
                statement.bindLong(6, _tmp_47.toLong())
                // teacherId may be null and is then written as NULL.
                val _tmpTeacherId: Long? = _tmpEntity_16.teacherId
                if (_tmpTeacherId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpTeacherId)
                }
                val _tmpSubmittedAt: String? = _tmpEntity_16.submittedAt
                if (_tmpSubmittedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpSubmittedAt)
                }
                // moodType is nullable and stored by the same MoodType constant names as
                // PresenceCombook.mood.
                val _tmpMoodType: MoodType? = _tmpEntity_16.moodType
                val _tmp_48: String? = _tmpMoodType?.name
                if (_tmp_48 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp_48)
                }
                val _tmpComment: String? = _tmpEntity_16.comment
                if (_tmpComment == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpComment)
                }
                // createdAt and updatedAt are stored as the text they hold, and each may be NULL.
                val _tmpCreatedAt: String? = _tmpEntity_16.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_16.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpUpdatedAt)
                }
            }
            17 -> {
                // Kind 17 binds seven indices. Toilet id, combook id, school id and kid id are
                // non-null.
                val _tmpEntity_17: ToiletAtSchool = entity as ToiletAtSchool
                statement.bindLong(1, _tmpEntity_17.toiletId)
                statement.bindLong(2, _tmpEntity_17.toiletSchoolCombookId)
                statement.bindLong(3, _tmpEntity_17.toiletSchoolId)
                statement.bindLong(4, _tmpEntity_17.toiletKidId)
                val _tmpDate: String? = _tmpEntity_17.date
                if (_tmpDate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpDate)
                }
                // time and date are separate nullable text columns at indices 6 and 5.
                val _tmpTime: String? = _tmpEntity_17.time
                if (_tmpTime == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpTime)
                }
                // condition is stored by its constant name at the last index, 7.
                val _tmp_49: String? = _tmpEntity_17.condition.name
                if (_tmp_49 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmp_49)
                }
            }
            18 -> {
                // Kind 18 binds ten indices. The settings id and school id are non-null.
                val _tmpEntity_18: HealthExaminationSettings = entity as HealthExaminationSettings
                statement.bindLong(1, _tmpEntity_18.id)
                statement.bindLong(2, _tmpEntity_18.schoolId)
                // The five examination switches are non-null and fill indices 3 to 7 with 0 or 1
                // each.
                val _tmp_50: Int = if (_tmpEntity_18.chestCircumferenceEnabled) 1 else 0
                statement.bindLong(3, _tmp_50.toLong())
                val _tmp_51: Int = if (_tmpEntity_18.headCircumferenceEnabled) 1 else 0
                statement.bindLong(4, _tmp_51.toLong())
                val _tmp_52: Int = if (_tmpEntity_18.generalExaminationEnabled) 1 else 0
                statement.bindLong(5, _tmp_52.toLong())
                val _tmp_53: Int = if (_tmpEntity_18.dentalExaminationEnabled) 1 else 0
                statement.bindLong(6, _tmp_53.toLong())
                val _tmp_54: Int = if (_tmpEntity_18.otolaryngologicExaminationEnabled) 1 else 0
                statement.bindLong(7, _tmp_54.toLong())
                val _tmpCreatedAt: String? = _tmpEntity_18.createdAt
                if (_tmpCreatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = _tmpEntity_18.updatedAt
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpUpdatedAt)
                }
                // Json.Default uses the library's default configuration. Encoding a list through
                // ListSerializer yields one JSON array as text, so an empty list is stored as "[]"
                // and the column is never NULL.
                val json: Json = Json.Default
                val _tmp_55: String = json.encodeToString(
                    ListSerializer(CustomExaminationSettings.serializer()),
                    _tmpEntity_18.customExaminationSettings,
                )
                // The JSON text goes into the last column, so the whole list of custom settings is
                // read and written with its row.
                statement.bindString(10, _tmp_55)
            }
            // KidsHealthExamination and several later kinds are bound in separate methods. The
            // indices in those methods must still match the column order in createQuery().
            19 -> this.bindKidsHealthExamination(statement, entity)
            20 -> {
                // Kind 20 binds five indices. The four ids are non-null.
                val _tmpEntity_22: KidMemoryDataRequestOrUpdateRead = entity as KidMemoryDataRequestOrUpdateRead
                statement.bindLong(1, _tmpEntity_22.id)
                statement.bindLong(2, _tmpEntity_22.schoolId)
                statement.bindLong(3, _tmpEntity_22.kidId)
                statement.bindLong(4, _tmpEntity_22.loggedInUserId)
                // The DAO helper is called only when memoryDataType is present. A missing value
                // writes NULL without calling it.
                val _tmpMemoryDataType: MemoryDataType? = _tmpEntity_22.memoryDataType
                if (_tmpMemoryDataType == null) {
                    statement.bindNull(5)
                } else {
                    val _tmp_56: String = KidMemoryDataRequestOrUpdateDao.convertMemoryDataTypeToString(_tmpMemoryDataType)
                    statement.bindString(5, _tmp_56)
                }
            }
            // These kinds each have a private method below that does its own cast, so a wrong
            // entity type still fails before any index is bound.
            21 -> this.bindPaymentAccount(statement, entity)
            22 -> this.bindPaymentSchoolSetting(statement, entity)
            23 -> this.bindSurveyKid(statement, entity)
            24 -> {
                // Kind 24 binds five indices. All four ids are non-null.
                val _tmpEntity_23: SurveyRead = entity as SurveyRead
                statement.bindLong(1, _tmpEntity_23.surveyId)
                statement.bindLong(2, _tmpEntity_23.surveySchoolId)
                statement.bindLong(3, _tmpEntity_23.surveyKidId)
                statement.bindLong(4, _tmpEntity_23.loggedInUserId)
                // Uses the same converter as CombookRead and TimelineEvent. A null result writes
                // NULL at index 5.
                val _tmp_57: String? = Converters.fromTimelineEventType(_tmpEntity_23.eventType)
                if (_tmp_57 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmp_57)
                }
            }
            25 -> this.bindSurveyResponseDraft(statement, entity)
            26 -> this.bindTimelineEvent(statement, entity)
            else -> {
                // The fallback branch is also reached for any kind above 26, matching the fallback
                // SQL in createQuery().
                val _tmpEntity_25: UserRelationshipWithKid = entity as UserRelationshipWithKid
                // The relationship id, family id and user id are non-null and fill indices 1 to 3.
                statement.bindLong(1, _tmpEntity_25.relationshipId)
                statement.bindLong(2, _tmpEntity_25.relationshipFamilyId)
                statement.bindLong(3, _tmpEntity_25.relationshipUserId)
                // relationship is read without a null-safe call and stored by its constant name at
                // index 4.
                val _tmp_58: String? = _tmpEntity_25.relationship.name
                if (_tmp_58 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_58)
                }
            }
        }
    }

    /**
     * Binds kind 19 by serializing each of the five examination lists to its own JSON column, in
     * the column order of createQuery(), with one Json instance for all five.
     */
    private fun bindKidsHealthExamination(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: KidsHealthExamination = entity as KidsHealthExamination
        statement.bindLong(1, _tmpEntity.kidId)
        // schoolYear is converted with toLong() and bound as a number at index 2, between kidId
        // and schoolId.
        statement.bindLong(2, _tmpEntity.schoolYear.toLong())
        statement.bindLong(3, _tmpEntity.schoolId)
        val json: Json = Json.Default
        // bodyMeasurements becomes a JSON array at index 4. An empty list gives "[]", so the
        // column is never NULL.
        val _tmp_1: String = json.encodeToString(
            ListSerializer(BodyMeasurements.serializer()),
            _tmpEntity.bodyMeasurements,
        )
        statement.bindString(4, _tmp_1)
        // Each later examination list is encoded with its own element serializer. Using the wrong
        // serializer for a list would not match its element type.
        val _tmp_2: String = json.encodeToString(
            ListSerializer(GeneralExaminations.serializer()),
            _tmpEntity.generalExaminations,
        )
        statement.bindString(5, _tmp_2)
        val _tmp_3: String = json.encodeToString(
            ListSerializer(DentalExaminations.serializer()),
            _tmpEntity.dentalExaminations,
        )
        statement.bindString(6, _tmp_3)
        // otolaryngologic and custom examinations fill the last two indices, 7 and 8, in that
        // order.
        val _tmp_4: String = json.encodeToString(
            ListSerializer(OtolaryngologicExaminations.serializer()),
            _tmpEntity.otolaryngologicExaminations,
        )
        statement.bindString(7, _tmp_4)
        val _tmp_5: String = json.encodeToString(
            ListSerializer(CustomExaminations.serializer()),
            _tmpEntity.customExaminations,
        )
        statement.bindString(8, _tmp_5)
    }

    /**
     * Binds kind 21 in fifteen indices. Every column after the two ids may be NULL.
     */
    private fun bindPaymentAccount(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: PaymentAccount = entity as PaymentAccount
        // The schoolId property is written to the organizationId column, which is the first column
        // in createQuery().
        statement.bindLong(1, _tmpEntity.schoolId)
        // familyId is non-null and always fills index 2.
        statement.bindLong(2, _tmpEntity.familyId)
        val _tmpAccountType: PaymentAccountType? = _tmpEntity.accountType
        // accountType is nullable and stored by its constant name at index 3.
        val _tmp_1: String? = _tmpAccountType?.name
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        // The bank and branch names and their kana readings are stored as separate nullable text
        // columns at indices 4, 5, 7 and 8.
        val _tmpBankName: String? = _tmpEntity.bankName
        if (_tmpBankName == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpBankName)
        }
        val _tmpBankNameKana: String? = _tmpEntity.bankNameKana
        if (_tmpBankNameKana == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpBankNameKana)
        }
        // Bank and branch codes are bound as text, not numbers, so a code such as "0005" keeps its
        // leading zeros.
        val _tmpBankCode: String? = _tmpEntity.bankCode
        if (_tmpBankCode == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpBankCode)
        }
        val _tmpBranchName: String? = _tmpEntity.branchName
        if (_tmpBranchName == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpBranchName)
        }
        val _tmpBranchNameKana: String? = _tmpEntity.branchNameKana
        if (_tmpBranchNameKana == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpBranchNameKana)
        }
        val _tmpBranchCode: String? = _tmpEntity.branchCode
        if (_tmpBranchCode == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpBranchCode)
        }
        val _tmpDepositType: DepositType? = _tmpEntity.depositType
        // depositType is stored by its constant name, and a null type writes NULL at index 10.
        val _tmp_2: String? = _tmpDepositType?.name
        if (_tmp_2 == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmp_2)
        }
        // The account holder name and its kana reading fill indices 11 and 12.
        val _tmpAccountHolderName: String? = _tmpEntity.accountHolderName
        if (_tmpAccountHolderName == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpAccountHolderName)
        }
        val _tmpAccountHolderNameKana: String? = _tmpEntity.accountHolderNameKana
        if (_tmpAccountHolderNameKana == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpAccountHolderNameKana)
        }
        // The account number is stored as text as given, so leading zeros are kept.
        val _tmpAccountNumber: String? = _tmpEntity.accountNumber
        if (_tmpAccountNumber == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpAccountNumber)
        }
        // createdAt and updatedAt fill the last two indices, 14 and 15.
        val _tmpCreatedAt: String? = _tmpEntity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = _tmpEntity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpUpdatedAt)
        }
    }

    /**
     * Binds kind 22 in seven indices, with familyId first and settingSchoolId last as in
     * createQuery().
     */
    private fun bindPaymentSchoolSetting(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: PaymentSchoolSetting = entity as PaymentSchoolSetting
        statement.bindLong(1, _tmpEntity.familyId)
        val _tmpKids: List<PaymentSchoolSettingKid> = _tmpEntity.kids
        val json: Json = Json.Default
        // The kids list is encoded as one JSON array. An empty list is stored as "[]" rather than
        // NULL.
        val _tmp_1: String = json.encodeToString(
            ListSerializer(PaymentSchoolSettingKid.serializer()),
            _tmpKids,
        )
        statement.bindString(2, _tmp_1)
        // Both enable flags are non-null and stored as 0 or 1 at indices 3 and 4.
        val _tmp_2: Int = if (_tmpEntity.enableBankAccount) 1 else 0
        statement.bindLong(3, _tmp_2.toLong())
        val _tmp_3: Int = if (_tmpEntity.enableBillingManagement) 1 else 0
        statement.bindLong(4, _tmp_3.toLong())
        val _tmpCreatedAt: String? = _tmpEntity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = _tmpEntity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpUpdatedAt)
        }
        // settingSchoolId is bound last even though it is an id, because its column is last in the
        // statement.
        statement.bindLong(7, _tmpEntity.settingSchoolId)
    }

    /**
     * Binds kind 23 in eight indices. The three ids come first and are non-null.
     */
    private fun bindSurveyKid(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: SurveyKid = entity as SurveyKid
        statement.bindLong(1, _tmpEntity.surveyKidId)
        statement.bindLong(2, _tmpEntity.surveyId)
        statement.bindLong(3, _tmpEntity.schoolKidId)
        val _tmpRespondedAt: String? = _tmpEntity.respondedAt
        if (_tmpRespondedAt == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpRespondedAt)
        }
        // respondedUserId and respondedAt may both be null, for example before any response, and
        // each is then written as NULL.
        val _tmpRespondedUserId: Long? = _tmpEntity.respondedUserId
        if (_tmpRespondedUserId == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpRespondedUserId)
        }
        val _tmpCreatedAt: String? = _tmpEntity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = _tmpEntity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpUpdatedAt)
        }
        val _tmpRespondStatus: SurveyRespondStatus? = _tmpEntity.respondStatus
        // A null respondStatus writes NULL and skips the mapping below.
        if (_tmpRespondStatus == null) {
            statement.bindNull(8)
        } else {
            // Each listed status maps to text equal to its constant name, for example EXPIRED
            // becomes "EXPIRED". A status without an arm would reach else and throw after indices
            // 1 to 7 were already bound.
            val _tmp: String = when (_tmpRespondStatus) {
                SurveyRespondStatus.NOT_RESPONDED -> "NOT_RESPONDED"
                SurveyRespondStatus.RESPONDED -> "RESPONDED"
                SurveyRespondStatus.EXPIRED -> "EXPIRED"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $_tmpRespondStatus")
            }
            statement.bindString(8, _tmp)
        }
    }

    /**
     * Binds kind 25: three non-null ids, then the whole responses list as JSON.
     */
    private fun bindSurveyResponseDraft(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: SurveyResponseDraft = entity as SurveyResponseDraft
        statement.bindLong(1, _tmpEntity.surveyId)
        statement.bindLong(2, _tmpEntity.kidId)
        statement.bindLong(3, _tmpEntity.schoolId)
        val _tmpResponses: List<SurveyResponse> = _tmpEntity.responses
        val json: Json = Json.Default
        // The list is encoded as one JSON array, so an empty list of responses is stored as "[]".
        val _tmp_1: String = json.encodeToString(
            ListSerializer(SurveyResponse.serializer()),
            _tmpResponses,
        )
        statement.bindString(4, _tmp_1)
    }

    /**
     * Binds kind 26 in thirteen indices. The two ids come first and are non-null.
     */
    private fun bindTimelineEvent(statement: SupportSQLiteStatement, entity: Any) {
        val _tmpEntity: TimelineEvent = entity as TimelineEvent
        statement.bindLong(1, _tmpEntity.timelineId)
        statement.bindLong(2, _tmpEntity.familyId)
        // timelineKidId and organizationId may each be null and are then written as NULL on their
        // own.
        val _tmpTimelineKidId: Long? = _tmpEntity.timelineKidId
        if (_tmpTimelineKidId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmpTimelineKidId)
        }
        val _tmpOrganizationId: Long? = _tmpEntity.organizationId
        if (_tmpOrganizationId == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmpOrganizationId)
        }
        val _tmpOrganizationName: String? = _tmpEntity.organizationName
        if (_tmpOrganizationName == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpOrganizationName)
        }
        val _tmpTimelineService: TimelineService = _tmpEntity.timelineService
        // timelineService is non-null here and stored by its constant name at index 6.
        val _tmp_1: String? = _tmpTimelineService.name
        if (_tmp_1 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmp_1)
        }
        // The event type goes through the same converter as CombookRead and SurveyRead. A null
        // result writes NULL.
        val _tmp_2: String? = Converters.fromTimelineEventType(_tmpEntity.timelineEventType)
        if (_tmp_2 == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp_2)
        }
        // title and body are nullable free text at indices 8 and 9.
        val _tmpTitle: String? = _tmpEntity.title
        if (_tmpTitle == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpTitle)
        }
        val _tmpBody: String? = _tmpEntity.body
        if (_tmpBody == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpBody)
        }
        val _tmpTimelineThumbnails: List<TimelineThumbnail> = _tmpEntity.timelineThumbnails
        val json: Json = Json.Default
        // Thumbnails are encoded as a JSON array at index 10, which is "[]" when there are none.
        val _tmp_4: String = json.encodeToString(
            ListSerializer(TimelineThumbnail.serializer()),
            _tmpTimelineThumbnails,
        )
        statement.bindString(10, _tmp_4)
        val _tmpTimelineDetail: TimelineDetail = _tmpEntity.timelineDetail
        // The detail is a single object, not a list, so it is encoded directly with its companion
        // serializer into one JSON object at index 11.
        val _tmp_6: String = json.encodeToString(TimelineDetail.Companion.serializer(), _tmpTimelineDetail)
        statement.bindString(11, _tmp_6)
        val _tmpCreatedAt: String? = _tmpEntity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpCreatedAt)
        }
        // isRead is non-null and fills the last index, 13, with 0 or 1.
        val _tmp_7: Int = if (_tmpEntity.isRead) 1 else 0
        statement.bindLong(13, _tmp_7.toLong())
    }
}

/*
 * Builds and fills Room UPDATE statements for six entity tables, all from one adapter class keyed
 * by an integer. Room's SharedSQLiteStatement machinery calls createQuery to compile the SQL and
 * then calls bind for each entity passed to handle, so the placeholder order in each query string
 * and the index sequence in the matching bind branch must stay in lockstep. Each statement
 * rewrites every column named in its SET clause on the row whose primary key equals the entity's
 * key, and that key is bound twice, once in SET and once in WHERE. Nullable values become SQL
 * NULL, booleans become 0 or 1, and enums become their constant names.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sytaria.hiyoko.shared.data.kid.KidDao
import com.sytaria.hiyoko.shared.domain.SexType
import com.sytaria.hiyoko.shared.domain.UploadStatus
import com.sytaria.hiyoko.shared.domain.combook.MoodType
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Infection
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid

/**
 * Update adapter shared by several DAOs.
 *
 * [type] selects the table: 0 AbsenceCombook, 1 PhotoAtHome, 2 PickUpDetail, 3 PresenceCombook,
 * 4 Kid, anything else UserRelationshipWithKid.
 *
 * @param owner The DAO that created this adapter.
 */
public class EntityUpdateAdapter(
    private val owner: Any,
    database: RoomDatabase,
    private val type: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {
    /**
     * The same type picks both the SQL here and the bind branch below, so a new table needs a
     * matching case in both places. UPDATE OR ABORT makes a constraint violation throw and roll
     * back only this statement's changes. A key that matches no row updates nothing and adds zero
     * to the count returned by handle.
     */
    public override fun createQuery(): String = when (this.type) {
        // Twenty SET placeholders plus the WHERE key give 21 in all, which matches the indices 1
        // to 21 bound in branch 0.
        0 -> "UPDATE OR ABORT `AbsenceCombook` SET `absenceCombookId` = ?,`kidId` = ?,`organizationId` = ?,`combookId` = ?,`absenceHomeCombookId` = ?,`confirmTeacherId` = ?,`submitUserId` = ?,`date` = ?,`isDraft` = ?,`comment` = ?,`whetherAbsentMultipleDays` = ?,`absenceFrom` = ?,`absenceTo` = ?,`absencePeriodId` = ?,`reason` = ?,`infection` = ?,`confirmedAt` = ?,`submittedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `absenceCombookId` = ?"
        // Five SET columns plus the key give six placeholders, so `order` lands at index 5 and the
        // key at 6. The backticks are needed because `order` is an SQL keyword.
        1 -> "UPDATE OR ABORT `PhotoAtHome` SET `photoId` = ?,`photoPresenceCombookId` = ?,`uploadStatus` = ?,`uploadUrl` = ?,`order` = ? WHERE `photoId` = ?"
        // Thirteen SET columns plus the key give 14 placeholders, matching branch 2 of bind.
        2 -> "UPDATE OR ABORT `PickUpDetail` SET `id` = ?,`pickUpPresenceCombookId` = ?,`pickupChange` = ?,`pickuperType` = ?,`pickuperId` = ?,`pickupUserId` = ?,`pickuperFirstName` = ?,`pickuperLastName` = ?,`pickupTime` = ?,`confirmTeacherId` = ?,`confirmedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"
        // Thirty-five SET columns plus the key give 36 placeholders. The column order here, not
        // the field order in PresenceCombook, fixes the bind indices, so timestamps come at 4 and
        // 5, before date.
        3 -> "UPDATE OR ABORT `PresenceCombook` SET `presenceCombookId` = ?,`combookId` = ?,`presenceHomeCombookId` = ?,`createdAt` = ?,`updatedAt` = ?,`date` = ?,`presenceCombookSettingId` = ?,`isDraft` = ?,`submitUserId` = ?,`submitAt` = ?,`isLateArrival` = ?,`isEarlyPickup` = ?,`arrivalTime` = ?,`isPickupChanged` = ?,`whetherTakeBusToSchool` = ?,`whetherTakeBusToHome` = ?,`mood` = ?,`whetherEnterPool` = ?,`isExplicitNoneMedicine` = ?,`isTakingMedicine` = ?,`medicineDetail` = ?,`hospitalRecord` = ?,`supperTime` = ?,`supperContent` = ?,`breakfastTime` = ?,`breakfastContent` = ?,`customItem1` = ?,`customItem2` = ?,`customItem3` = ?,`customItem4` = ?,`customItem5` = ?,`comment` = ?,`organizationId` = ?,`kidId` = ?,`isInitialSetting` = ? WHERE `presenceCombookId` = ?"
        // Six SET columns plus the key give seven placeholders, matching branch 4 of bind.
        4 -> "UPDATE OR ABORT `Kid` SET `kidId` = ?,`kidFamilyId` = ?,`name` = ?,`kana` = ?,`birthDate` = ?,`sex` = ? WHERE `kidId` = ?"
        else -> "UPDATE OR ABORT `UserRelationshipWithKid` SET `relationshipId` = ?,`relationshipFamilyId` = ?,`relationshipUserId` = ?,`relationship` = ? WHERE `relationshipId` = ?"
    }

    /**
     * Room calls this once for each entity it updates, after it has compiled the statement from
     * createQuery. SQLite placeholders are 1-based, so index n fills the nth `?` in the query. The
     * cast in each branch throws ClassCastException if value is not the entity class that goes
     * with type, so a DAO must pass only entities of its own table.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (this.type) {
            0 -> {
                // Fails fast here if a caller passes another entity type to the type 0 adapter.
                val combook = value as AbsenceCombook
                // Index 1 rewrites the key column with its own value, so the key never changes;
                // the WHERE copy of the key is bound last at 21.
                statement.bindLong(1, combook.absenceCombookId)

                // Each nullable field follows the same pattern: null binds SQL NULL, otherwise the
                // value itself, so a Kotlin null survives the round trip as a NULL column.
                val kidId: Long? = combook.kidId
                if (kidId == null)
                    statement.bindNull(2)
                else
                    statement.bindLong(2, kidId)

                val organizationId: Long? = combook.organizationId
                if (organizationId == null)
                    statement.bindNull(3)
                else
                    statement.bindLong(3, organizationId)

                // These ids are non-null in the entity and are bound directly, with no NULL
                // branch.
                statement.bindLong(4, combook.combookId)
                statement.bindLong(5, combook.absenceHomeCombookId)

                val confirmTeacherId: Long? = combook.confirmTeacherId
                if (confirmTeacherId == null)
                    statement.bindNull(6)
                else
                    statement.bindLong(6, confirmTeacherId)

                val submitUserId: Long? = combook.submitUserId
                if (submitUserId == null)
                    statement.bindNull(7)
                else
                    statement.bindLong(7, submitUserId)

                val date: String? = combook.date
                if (date == null)
                    statement.bindNull(8)
                else
                    statement.bindString(8, date)

                // A nullable Boolean is stored as a three-state integer column. For example, true
                // binds 1 at index 9, false binds 0 and null binds NULL, so a reader must treat
                // the column as a nullable integer, not a plain flag.
                val boolean: Boolean? = combook.isDraft
                val toLong: Long? = if (boolean != null) {
                    if (boolean) 1L else 0L
                } else {
                    null
                }

                if (toLong == null)
                    statement.bindNull(9)
                else
                    statement.bindLong(9, toLong)

                val comment: String? = combook.comment
                if (comment == null)
                    statement.bindNull(10)
                else
                    statement.bindString(10, comment)

                // A non-null Boolean maps straight to 1 or 0; this column is never written as
                // NULL.
                statement.bindLong(11, if (combook.whetherAbsentMultipleDays) 1L else 0L)

                val absenceFrom: String? = combook.absenceFrom
                if (absenceFrom == null)
                    statement.bindNull(12)
                else
                    statement.bindString(12, absenceFrom)

                val absenceTo: String? = combook.absenceTo
                if (absenceTo == null)
                    statement.bindNull(13)
                else
                    statement.bindString(13, absenceTo)

                val absencePeriodId: String? = combook.absencePeriodId
                if (absencePeriodId == null)
                    statement.bindNull(14)
                else
                    statement.bindString(14, absencePeriodId)

                // Enums are stored by constant name, so renaming a Reason constant leaves existing
                // rows holding a name that no longer matches any constant.
                val reason: Reason? = combook.reason
                val reasonName: String? = reason?.name
                if (reasonName == null)
                    statement.bindNull(15)
                else
                    statement.bindString(15, reasonName)

                // Stored by Infection constant name, with null kept as NULL.
                val infection: Infection? = combook.infection
                val infectionName: String? = infection?.name
                if (infectionName == null)
                    statement.bindNull(16)
                else
                    statement.bindString(16, infectionName)

                val confirmedAt: String? = combook.confirmedAt
                if (confirmedAt == null)
                    statement.bindNull(17)
                else
                    statement.bindString(17, confirmedAt)

                val submittedAt: String? = combook.submittedAt
                if (submittedAt == null)
                    statement.bindNull(18)
                else
                    statement.bindString(18, submittedAt)

                val createdAt: String? = combook.createdAt
                if (createdAt == null)
                    statement.bindNull(19)
                else
                    statement.bindString(19, createdAt)

                val updatedAt: String? = combook.updatedAt
                if (updatedAt == null)
                    statement.bindNull(20)
                else
                    statement.bindString(20, updatedAt)

                // The last placeholder is the WHERE key; if it is left out or misplaced, the
                // update targets the wrong row or none.
                statement.bindLong(21, combook.absenceCombookId)
            }

            1 -> {
                // Type 1 handles PhotoAtHome rows; the indices follow the six placeholders of that
                // query.
                val photo = value as PhotoAtHome
                statement.bindLong(1, photo.photoId)

                val photoPresenceCombookId: Long? = photo.photoPresenceCombookId
                if (photoPresenceCombookId == null)
                    statement.bindNull(2)
                else
                    statement.bindLong(2, photoPresenceCombookId)

                // The upload state is stored as the UploadStatus constant name at index 3.
                val uploadStatus: UploadStatus = photo.uploadStatus
                val uploadStatusName: String? = uploadStatus.name
                if (uploadStatusName == null)
                    statement.bindNull(3)
                else
                    statement.bindString(3, uploadStatusName)

                val uploadUrl: String? = photo.uploadUrl
                if (uploadUrl == null)
                    statement.bindNull(4)
                else
                    statement.bindString(4, uploadUrl)

                // The Int order is widened to Long, because SQLite binds integers only through
                // bindLong.
                statement.bindLong(5, photo.order.toLong())
                // The WHERE key, so the update touches only the row with this photoId.
                statement.bindLong(6, photo.photoId)
            }

            2 -> {
                // Type 2 handles PickUpDetail rows, whose id and pickUpPresenceCombookId are both
                // non-null.
                val detail = value as PickUpDetail
                statement.bindLong(1, detail.id)
                statement.bindLong(2, detail.pickUpPresenceCombookId)
                // A non-null flag, so this column gets only 0 or 1.
                statement.bindLong(3, if (detail.pickupChange) 1L else 0L)

                // Stored by PickUpperType constant name, or NULL when no type is set.
                val pickuperType: PickUpperType? = detail.pickuperType
                val pickuperTypeName: String? = pickuperType?.name
                if (pickuperTypeName == null)
                    statement.bindNull(4)
                else
                    statement.bindString(4, pickuperTypeName)

                val pickuperId: Long? = detail.pickuperId
                if (pickuperId == null)
                    statement.bindNull(5)
                else
                    statement.bindLong(5, pickuperId)

                val pickupUserId: Long? = detail.pickupUserId
                if (pickupUserId == null)
                    statement.bindNull(6)
                else
                    statement.bindLong(6, pickupUserId)

                val pickuperFirstName: String? = detail.pickuperFirstName
                if (pickuperFirstName == null)
                    statement.bindNull(7)
                else
                    statement.bindString(7, pickuperFirstName)

                val pickuperLastName: String? = detail.pickuperLastName
                if (pickuperLastName == null)
                    statement.bindNull(8)
                else
                    statement.bindString(8, pickuperLastName)

                val pickupTime: String? = detail.pickupTime
                if (pickupTime == null)
                    statement.bindNull(9)
                else
                    statement.bindString(9, pickupTime)

                val confirmTeacherId2: Long? = detail.confirmTeacherId
                if (confirmTeacherId2 == null)
                    statement.bindNull(10)
                else
                    statement.bindLong(10, confirmTeacherId2)

                val confirmedAt2: String? = detail.confirmedAt
                if (confirmedAt2 == null)
                    statement.bindNull(11)
                else
                    statement.bindString(11, confirmedAt2)

                val createdAt2: String? = detail.createdAt
                if (createdAt2 == null)
                    statement.bindNull(12)
                else
                    statement.bindString(12, createdAt2)

                val updatedAt2: String? = detail.updatedAt
                if (updatedAt2 == null)
                    statement.bindNull(13)
                else
                    statement.bindString(13, updatedAt2)

                // The WHERE key for the PickUpDetail row.
                statement.bindLong(14, detail.id)
            }

            3 -> {
                // Type 3 handles PresenceCombook, the widest branch with 36 bindings; removing a
                // column needs the query, the indices after it and the WHERE index all shifted
                // together.
                val combook = value as PresenceCombook
                statement.bindLong(1, combook.presenceCombookId)
                statement.bindLong(2, combook.combookId)
                statement.bindLong(3, combook.presenceHomeCombookId)

                // Timestamps go at 4 and 5 here because the query lists them before date.
                val createdAt3: String? = combook.createdAt
                if (createdAt3 == null)
                    statement.bindNull(4)
                else
                    statement.bindString(4, createdAt3)

                val updatedAt3: String? = combook.updatedAt
                if (updatedAt3 == null)
                    statement.bindNull(5)
                else
                    statement.bindString(5, updatedAt3)

                val date2: String? = combook.date
                if (date2 == null)
                    statement.bindNull(6)
                else
                    statement.bindString(6, date2)

                // A non-null setting id, bound directly at index 7.
                statement.bindLong(7, combook.presenceCombookSettingId)

                // From here on, each nullable Boolean uses the three-state mapping: true to 1,
                // false to 0, null to NULL.
                val boolean2: Boolean? = combook.isDraft
                val toLong2: Long? = if (boolean2 != null) {
                    if (boolean2) 1L else 0L
                } else {
                    null
                }

                if (toLong2 == null)
                    statement.bindNull(8)
                else
                    statement.bindLong(8, toLong2)

                val submitUserId2: Long? = combook.submitUserId
                if (submitUserId2 == null)
                    statement.bindNull(9)
                else
                    statement.bindLong(9, submitUserId2)

                val submitAt: String? = combook.submitAt
                if (submitAt == null)
                    statement.bindNull(10)
                else
                    statement.bindString(10, submitAt)

                val boolean3: Boolean? = combook.isLateArrival
                val toLong3: Long? = if (boolean3 != null) {
                    if (boolean3) 1L else 0L
                } else {
                    null
                }

                if (toLong3 == null)
                    statement.bindNull(11)
                else
                    statement.bindLong(11, toLong3)

                val boolean4: Boolean? = combook.isEarlyPickup
                val toLong4: Long? = if (boolean4 != null) {
                    if (boolean4) 1L else 0L
                } else {
                    null
                }

                if (toLong4 == null)
                    statement.bindNull(12)
                else
                    statement.bindLong(12, toLong4)

                val arrivalTime: String? = combook.arrivalTime
                if (arrivalTime == null)
                    statement.bindNull(13)
                else
                    statement.bindString(13, arrivalTime)

                // A non-null flag written as 0 or 1, unlike the nullable flags around it.
                statement.bindLong(14, if (combook.isPickupChanged) 1L else 0L)

                val boolean5: Boolean? = combook.whetherTakeBusToSchool
                val toLong5: Long? = if (boolean5 != null) {
                    if (boolean5) 1L else 0L
                } else {
                    null
                }

                if (toLong5 == null)
                    statement.bindNull(15)
                else
                    statement.bindLong(15, toLong5)

                val boolean6: Boolean? = combook.whetherTakeBusToHome
                val toLong6: Long? = if (boolean6 != null) {
                    if (boolean6) 1L else 0L
                } else {
                    null
                }

                if (toLong6 == null)
                    statement.bindNull(16)
                else
                    statement.bindLong(16, toLong6)

                // Mood is stored by MoodType constant name, with null kept as NULL.
                val mood: MoodType? = combook.mood
                val moodName: String? = mood?.name
                if (moodName == null)
                    statement.bindNull(17)
                else
                    statement.bindString(17, moodName)

                val boolean7: Boolean? = combook.whetherEnterPool
                val toLong7: Long? = if (boolean7 != null) {
                    if (boolean7) 1L else 0L
                } else {
                    null
                }

                if (toLong7 == null)
                    statement.bindNull(18)
                else
                    statement.bindLong(18, toLong7)

                val boolean8: Boolean? = combook.isExplicitNoneMedicine
                val toLong8: Long? = if (boolean8 != null) {
                    if (boolean8) 1L else 0L
                } else {
                    null
                }

                if (toLong8 == null)
                    statement.bindNull(19)
                else
                    statement.bindLong(19, toLong8)

                val boolean9: Boolean? = combook.isTakingMedicine
                val toLong9: Long? = if (boolean9 != null) {
                    if (boolean9) 1L else 0L
                } else {
                    null
                }

                if (toLong9 == null)
                    statement.bindNull(20)
                else
                    statement.bindLong(20, toLong9)

                val medicineDetail: String? = combook.medicineDetail
                if (medicineDetail == null)
                    statement.bindNull(21)
                else
                    statement.bindString(21, medicineDetail)

                val hospitalRecord: String? = combook.hospitalRecord
                if (hospitalRecord == null)
                    statement.bindNull(22)
                else
                    statement.bindString(22, hospitalRecord)

                val supperTime: String? = combook.supperTime
                if (supperTime == null)
                    statement.bindNull(23)
                else
                    statement.bindString(23, supperTime)

                val supperContent: String? = combook.supperContent
                if (supperContent == null)
                    statement.bindNull(24)
                else
                    statement.bindString(24, supperContent)

                val breakfastTime: String? = combook.breakfastTime
                if (breakfastTime == null)
                    statement.bindNull(25)
                else
                    statement.bindString(25, breakfastTime)

                val breakfastContent: String? = combook.breakfastContent
                if (breakfastContent == null)
                    statement.bindNull(26)
                else
                    statement.bindString(26, breakfastContent)

                // The five custom items are nullable Booleans at indices 27 to 31, each stored as
                // 1, 0 or NULL.
                val boolean10: Boolean? = combook.customItem1
                val toLong10: Long? = if (boolean10 != null) {
                    if (boolean10) 1L else 0L
                } else {
                    null
                }

                if (toLong10 == null)
                    statement.bindNull(27)
                else
                    statement.bindLong(27, toLong10)

                val boolean11: Boolean? = combook.customItem2
                val toLong11: Long? = if (boolean11 != null) {
                    if (boolean11) 1L else 0L
                } else {
                    null
                }

                if (toLong11 == null)
                    statement.bindNull(28)
                else
                    statement.bindLong(28, toLong11)

                val boolean12: Boolean? = combook.customItem3
                val toLong12: Long? = if (boolean12 != null) {
                    if (boolean12) 1L else 0L
                } else {
                    null
                }

                if (toLong12 == null)
                    statement.bindNull(29)
                else
                    statement.bindLong(29, toLong12)

                val boolean13: Boolean? = combook.customItem4
                val toLong13: Long? = if (boolean13 != null) {
                    if (boolean13) 1L else 0L
                } else {
                    null
                }

                if (toLong13 == null)
                    statement.bindNull(30)
                else
                    statement.bindLong(30, toLong13)

                val boolean14: Boolean? = combook.customItem5
                val toLong14: Long? = if (boolean14 != null) {
                    if (boolean14) 1L else 0L
                } else {
                    null
                }

                if (toLong14 == null)
                    statement.bindNull(31)
                else
                    statement.bindLong(31, toLong14)

                val comment2: String? = combook.comment
                if (comment2 == null)
                    statement.bindNull(32)
                else
                    statement.bindString(32, comment2)

                val organizationId2: Long? = combook.organizationId
                if (organizationId2 == null)
                    statement.bindNull(33)
                else
                    statement.bindLong(33, organizationId2)

                val kidId2: Long? = combook.kidId
                if (kidId2 == null)
                    statement.bindNull(34)
                else
                    statement.bindLong(34, kidId2)

                // A non-null flag, so it is written as 0 or 1 and never NULL.
                statement.bindLong(35, if (combook.isInitialSetting) 1L else 0L)
                // The WHERE key at 36 must stay the final index, after all 35 SET values.
                statement.bindLong(36, combook.presenceCombookId)
            }

            4 -> {
                // Type 4 handles Kid rows, whose kidId and kidFamilyId are both non-null.
                val kid = value as Kid
                statement.bindLong(1, kid.kidId)
                statement.bindLong(2, kid.kidFamilyId)

                val name: String? = kid.name
                if (name == null)
                    statement.bindNull(3)
                else
                    statement.bindString(3, name)

                val kana: String? = kid.kana
                if (kana == null)
                    statement.bindNull(4)
                else
                    statement.bindString(4, kana)

                val birthDate2: String? = kid.birthDate
                if (birthDate2 == null)
                    statement.bindNull(5)
                else
                    statement.bindString(5, birthDate2)

                // The sex value is turned into text through KidDao.sexToDbString, not through its
                // enum name, so this branch needs owner to be a KidDao; with any other owner, the
                // cast throws ClassCastException as soon as a non-null sex is bound.
                val sex: SexType? = kid.sex
                if (sex == null)
                    statement.bindNull(6)
                else
                    statement.bindString(6, KidDao.sexToDbString(owner as KidDao, sex))

                // The WHERE key for the Kid row.
                statement.bindLong(7, kid.kidId)
            }

            else -> {
                // Any type outside 0 to 4 falls here and expects a UserRelationshipWithKid; its
                // three ids are non-null.
                val relationshipWithKid = value as UserRelationshipWithKid
                statement.bindLong(1, relationshipWithKid.relationshipId)
                statement.bindLong(2, relationshipWithKid.relationshipFamilyId)
                statement.bindLong(3, relationshipWithKid.relationshipUserId)

                // The relationship is stored by Relationship constant name at index 4.
                val relationship: Relationship = relationshipWithKid.relationship
                val relationshipName: String? = relationship.name
                if (relationshipName == null)
                    statement.bindNull(4)
                else
                    statement.bindString(4, relationshipName)

                // The WHERE key for the relationship row.
                statement.bindLong(5, relationshipWithKid.relationshipId)
            }
        }
    }
}

/*
 * Gives Room one DELETE or UPDATE statement per instance, for one of several tables, selected by
 * the integer kind. Room prepares the SQL from createQuery() and reuses the compiled statement. On
 * each handle() call it binds the entity through bind(), executes the statement and returns the
 * number of rows changed. ClassroomDao creates kinds 0 and 1 for Classroom, and the other kinds
 * cover ClassroomKid, the combook tables, PickUpDetail, Family, School, SchoolFeatureSettings and
 * User. Delete kinds bind only the key, while update kinds bind every column and then the key once
 * more for the WHERE clause.
 */
package com.sytaria.hiyoko.shared.data.classroom;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook;
import com.sytaria.hiyoko.shared.domain.family.Family;
import com.sytaria.hiyoko.shared.domain.school.School;
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings;
import com.sytaria.hiyoko.shared.domain.user.User;

/**
 * One class serves several entities: kind picks both the SQL from createQuery() and the binding in bind(), so
 * the two switches must stay in step.
 */
public final class ClassroomEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // Selects the entity and the delete or update statement this adapter handles
    public final int kind;

    /**
     * Kind is fixed for the life of the adapter, so one instance always runs the same statement; a
     * different table or operation needs its own instance.
     */
    public ClassroomEntityAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    /**
     * Case numbers here must match those in bind(); a kind without its own case falls to the User
     * update.
     */
    @Override
    public final String createQuery() {
        // For example, kind 9 yields the School update, while kind 11, -1 or any other number
        // without a case yields the User update.
        switch (this.kind) {
            case 0:
                // Deleting a classroomId that has no row changes nothing, so handle() returns 0
                // and no error is raised.
                return "DELETE FROM `Classroom` WHERE `classroomId` = ?";
            case 1:
                // Five placeholders: the four SET values, then the key again in WHERE. OR ABORT
                // makes a constraint violation throw and undoes only this statement.
                return "UPDATE OR ABORT `Classroom` SET `classroomId` = ?,`classSchoolId` = ?,`name` = ?,`year` = ? WHERE `classroomId` = ?";
            case 2:
                // Both columns must match, so only that one classroom and kid pairing is deleted,
                // not other kids in the same classroom.
                return "DELETE FROM `ClassroomKid` WHERE `classroomId` = ? AND `kidId` = ?";
            case 3:
                return "DELETE FROM `AbsenceCombook` WHERE `absenceCombookId` = ?";
            case 4:
                return "DELETE FROM `HomeCombook` WHERE `homeCombookId` = ?";
            case 5:
                // Eleven placeholders: the ten SET columns in declared order, then homeCombookId
                // for the WHERE clause.
                return "UPDATE OR ABORT `HomeCombook` SET `homeCombookId` = ?,`combookId` = ?,`schoolId` = ?,`homeCombookKidId` = ?,`date` = ?,`isDraft` = ?,`userId` = ?,`submittedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `homeCombookId` = ?";
            case 6:
                return "DELETE FROM `PickUpDetail` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `PresenceCombook` WHERE `presenceCombookId` = ?";
            case 8:
                // Four placeholders: three SET columns and the key. The School and
                // SchoolFeatureSettings updates below each take three.
                return "UPDATE OR ABORT `Family` SET `familyId` = ?,`name` = ?,`kanaName` = ? WHERE `familyId` = ?";
            case 9:
                return "UPDATE OR ABORT `School` SET `schoolId` = ?,`schoolName` = ? WHERE `schoolId` = ?";
            case 10:
                return "UPDATE OR ABORT `SchoolFeatureSettings` SET `schoolId` = ?,`photoDownloadable` = ? WHERE `schoolId` = ?";
            default:
                // Fifteen placeholders: the fourteen SET columns, then userId for the WHERE
                // clause.
                return "UPDATE OR ABORT `User` SET `userId` = ?,`firstName` = ?,`firstNameKana` = ?,`lastName` = ?,`lastNameKana` = ?,`email` = ?,`disable` = ?,`isActivated` = ?,`emergency` = ?,`emergencyPhoneNumber` = ?,`phoneNumber1` = ?,`phoneNumber2` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ?";
        }
    }

    /**
     * Bind indexes are 1-based and follow the placeholders of the same kind in createQuery(); the entity
     * must be the type that case casts to, or a ClassCastException is thrown.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // Delete kinds bind only index 1, which is the key in the WHERE clause.
                statement.bindLong(1, ((Classroom) entity).getClassroomId());
                return;
            case 1:
                Classroom classroom = (Classroom) entity;
                statement.bindLong(1, classroom.getClassroomId());
                statement.bindLong(2, classroom.getClassSchoolId());
                String str = classroom.getName();
                // A null String is bound with bindNull, because bindString does not accept null;
                // the column is then set to SQL NULL.
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindLong(4, classroom.getYear());
                // Index 5 is the WHERE key. Because SET also writes classroomId from the same
                // getter, the row keeps its key and only the other columns change.
                statement.bindLong(5, classroom.getClassroomId());
                return;
            case 2:
                ClassroomKidCrossRef classroomKidCrossRef = (ClassroomKidCrossRef) entity;
                // classroomId comes first and kidId second, the same order as the two placeholders
                // in the WHERE clause.
                statement.bindLong(1, classroomKidCrossRef.getClassroomId());
                statement.bindLong(2, classroomKidCrossRef.getKidId());
                return;
            case 3:
                statement.bindLong(1, ((AbsenceCombook) entity).getAbsenceCombookId());
                return;
            case 4:
                statement.bindLong(1, ((HomeCombook) entity).getHomeCombookId());
                return;
            case 5:
                HomeCombook homeCombook = (HomeCombook) entity;
                statement.bindLong(1, homeCombook.getHomeCombookId());
                statement.bindLong(2, homeCombook.getCombookId());
                statement.bindLong(3, homeCombook.getSchoolId());
                statement.bindLong(4, homeCombook.getHomeCombookKidId());
                String str2 = homeCombook.getDate();
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                // SQLite has no boolean type, so isDraft is stored as 1 for true and 0 for false.
                statement.bindLong(6, homeCombook.isDraft() ? 1L : 0L);
                statement.bindLong(7, homeCombook.getUserId());
                String str3 = homeCombook.getSubmittedAt();
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str3);
                }
                String str4 = homeCombook.getCreatedAt();
                if (str4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str4);
                }
                String str5 = homeCombook.getUpdatedAt();
                if (str5 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str5);
                }
                // The WHERE key at index 11 reuses getHomeCombookId(), the same value written at
                // index 1, so the update never moves a row to another id.
                statement.bindLong(11, homeCombook.getHomeCombookId());
                return;
            case 6:
                statement.bindLong(1, ((PickUpDetail) entity).getId());
                return;
            case 7:
                statement.bindLong(1, ((PresenceCombook) entity).getPresenceCombookId());
                return;
            case 8:
                Family family = (Family) entity;
                statement.bindLong(1, family.getFamilyId());
                String str6 = family.getName();
                if (str6 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str6);
                }
                String str7 = family.getKanaName();
                if (str7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str7);
                }
                // Index 4 is the WHERE key, bound from the same getter as index 1.
                statement.bindLong(4, family.getFamilyId());
                return;
            case 9:
                School school = (School) entity;
                statement.bindLong(1, school.getSchoolId());
                String str8 = school.getSchoolName();
                if (str8 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str8);
                }
                statement.bindLong(3, school.getSchoolId());
                return;
            case 10:
                SchoolFeatureSettings schoolFeatureSettings = (SchoolFeatureSettings) entity;
                statement.bindLong(1, schoolFeatureSettings.getSchoolId());
                // Stored as 1 or 0, like isDraft above.
                statement.bindLong(2, schoolFeatureSettings.getPhotoDownloadable() ? 1L : 0L);
                statement.bindLong(3, schoolFeatureSettings.getSchoolId());
                return;
            default:
                User user = (User) entity;
                // The bind order here follows the column order of the default SQL exactly; adding
                // a column means shifting every later index, including the final key index.
                statement.bindLong(1, user.getUserId());
                String str9 = user.getFirstName();
                if (str9 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str9);
                }
                String str10 = user.getFirstNameKana();
                if (str10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str10);
                }
                String str11 = user.getLastName();
                if (str11 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str11);
                }
                String str12 = user.getLastNameKana();
                if (str12 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str12);
                }
                String str13 = user.getEmail();
                if (str13 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str13);
                }
                // These Integer flags are nullable: null becomes SQL NULL, and otherwise the value
                // is unboxed and widened to long, so 1 binds 1L.
                Integer num = user.getDisable();
                if (num == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, num.intValue());
                }
                Integer num2 = user.isActivated();
                if (num2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num2.intValue());
                }
                Integer num3 = user.getEmergency();
                if (num3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, num3.intValue());
                }
                String str14 = user.getEmergencyPhoneNumber();
                if (str14 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str14);
                }
                String str15 = user.getPhoneNumber1();
                if (str15 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str15);
                }
                String str16 = user.getPhoneNumber2();
                if (str16 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str16);
                }
                String str17 = user.getCreatedAt();
                if (str17 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str17);
                }
                String str18 = user.getUpdatedAt();
                if (str18 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, str18);
                }
                // Index 15 is the WHERE key, the last placeholder of the User update.
                statement.bindLong(15, user.getUserId());
                return;
        }
    }
}

package com.sytaria.hiyoko.shared.data.classroom;

import androidx.room.RoomDatabase;
import androidx.room.j;
import androidx.sqlite.db.framework.h;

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
 * One class serves several entities: kind picks both the SQL from b() and the binding in d(), so
 * the two switches must stay in step.
 */
public final class ClassroomEntityAdapter extends j {
    // Selects the entity and the delete or update statement this adapter handles
    public final int kind;

    public ClassroomEntityAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    /**
     * Case numbers here must match those in d(); a kind without its own case falls to the User
     * update.
     */
    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Classroom` WHERE `classroomId` = ?";
            case 1:
                // UPDATE OR ABORT stops the statement on a constraint conflict instead of
                // replacing rows.
                return "UPDATE OR ABORT `Classroom` SET `classroomId` = ?,`classSchoolId` = ?,`name` = ?,`year` = ? WHERE `classroomId` = ?";
            case 2:
                return "DELETE FROM `ClassroomKid` WHERE `classroomId` = ? AND `kidId` = ?";
            case 3:
                return "DELETE FROM `AbsenceCombook` WHERE `absenceCombookId` = ?";
            case 4:
                return "DELETE FROM `HomeCombook` WHERE `homeCombookId` = ?";
            case 5:
                return "UPDATE OR ABORT `HomeCombook` SET `homeCombookId` = ?,`combookId` = ?,`schoolId` = ?,`homeCombookKidId` = ?,`date` = ?,`isDraft` = ?,`userId` = ?,`submittedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `homeCombookId` = ?";
            case 6:
                return "DELETE FROM `PickUpDetail` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `PresenceCombook` WHERE `presenceCombookId` = ?";
            case 8:
                return "UPDATE OR ABORT `Family` SET `familyId` = ?,`name` = ?,`kanaName` = ? WHERE `familyId` = ?";
            case 9:
                return "UPDATE OR ABORT `School` SET `schoolId` = ?,`schoolName` = ? WHERE `schoolId` = ?";
            case 10:
                return "UPDATE OR ABORT `SchoolFeatureSettings` SET `schoolId` = ?,`photoDownloadable` = ? WHERE `schoolId` = ?";
            default:
                return "UPDATE OR ABORT `User` SET `userId` = ?,`firstName` = ?,`firstNameKana` = ?,`lastName` = ?,`lastNameKana` = ?,`email` = ?,`disable` = ?,`isActivated` = ?,`emergency` = ?,`emergencyPhoneNumber` = ?,`phoneNumber1` = ?,`phoneNumber2` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ?";
        }
    }

    /**
     * Bind indexes are 1-based and follow the placeholders of the same kind in b(); the entity
     * must be the type that case casts to, or a ClassCastException is thrown.
     */
    @Override
    public final void d(h statement, Object entity) {
        switch (this.kind) {
            case 0:
                statement.b0(1, ((Classroom) entity).classroomId);
                return;
            case 1:
                Classroom classroom = (Classroom) entity;
                // The id is bound twice: once in SET and again in WHERE at index 5, so an update
                // keeps the row's own key.
                statement.b0(1, classroom.classroomId);
                statement.b0(2, classroom.classSchoolId);
                String str = classroom.name;
                // A null string binds SQL NULL rather than an empty string, here and in every case
                // below.
                if (str == null) {
                    statement.E(3);
                } else {
                    statement.p(3, str);
                }
                statement.b0(4, classroom.year);
                statement.b0(5, classroom.classroomId);
                return;
            case 2:
                ClassroomKidCrossRef classroomKidCrossRef = (ClassroomKidCrossRef) entity;
                statement.b0(1, classroomKidCrossRef.classroomId);
                statement.b0(2, classroomKidCrossRef.kidId);
                return;
            case 3:
                statement.b0(1, ((AbsenceCombook) entity).absenceCombookId);
                return;
            case 4:
                statement.b0(1, ((HomeCombook) entity).homeCombookId);
                return;
            case 5:
                HomeCombook homeCombook = (HomeCombook) entity;
                statement.b0(1, homeCombook.homeCombookId);
                statement.b0(2, homeCombook.combookId);
                statement.b0(3, homeCombook.schoolId);
                statement.b0(4, homeCombook.homeCombookKidId);
                String str2 = homeCombook.date;
                if (str2 == null) {
                    statement.E(5);
                } else {
                    statement.p(5, str2);
                }
                // SQLite has no boolean type, so flags are stored as 1 or 0.
                statement.b0(6, homeCombook.isDraft ? 1L : 0L);
                statement.b0(7, homeCombook.userId);
                String str3 = homeCombook.submittedAt;
                if (str3 == null) {
                    statement.E(8);
                } else {
                    statement.p(8, str3);
                }
                String str4 = homeCombook.createdAt;
                if (str4 == null) {
                    statement.E(9);
                } else {
                    statement.p(9, str4);
                }
                String str5 = homeCombook.updatedAt;
                if (str5 == null) {
                    statement.E(10);
                } else {
                    statement.p(10, str5);
                }
                // Index 11 is the WHERE key; the SET list fills 1 to 10.
                statement.b0(11, homeCombook.homeCombookId);
                return;
            case 6:
                statement.b0(1, ((PickUpDetail) entity).id);
                return;
            case 7:
                statement.b0(1, ((PresenceCombook) entity).presenceCombookId);
                return;
            case 8:
                Family family = (Family) entity;
                statement.b0(1, family.familyId);
                String str6 = family.name;
                if (str6 == null) {
                    statement.E(2);
                } else {
                    statement.p(2, str6);
                }
                String str7 = family.kanaName;
                if (str7 == null) {
                    statement.E(3);
                } else {
                    statement.p(3, str7);
                }
                // The WHERE familyId comes last at index 4, after the two nullable names.
                statement.b0(4, family.familyId);
                return;
            case 9:
                School school = (School) entity;
                statement.b0(1, school.schoolId);
                String str8 = school.schoolName;
                if (str8 == null) {
                    statement.E(2);
                } else {
                    statement.p(2, str8);
                }
                statement.b0(3, school.schoolId);
                return;
            case 10:
                SchoolFeatureSettings schoolFeatureSettings = (SchoolFeatureSettings) entity;
                statement.b0(1, schoolFeatureSettings.schoolId);
                statement.b0(2, schoolFeatureSettings.photoDownloadable ? 1L : 0L);
                statement.b0(3, schoolFeatureSettings.schoolId);
                return;
            default:
                User user = (User) entity;
                statement.b0(1, user.userId);
                String str9 = user.firstName;
                if (str9 == null) {
                    statement.E(2);
                } else {
                    statement.p(2, str9);
                }
                String str10 = user.firstNameKana;
                if (str10 == null) {
                    statement.E(3);
                } else {
                    statement.p(3, str10);
                }
                String str11 = user.lastName;
                if (str11 == null) {
                    statement.E(4);
                } else {
                    statement.p(4, str11);
                }
                String str12 = user.lastNameKana;
                if (str12 == null) {
                    statement.E(5);
                } else {
                    statement.p(5, str12);
                }
                String str13 = user.email;
                if (str13 == null) {
                    statement.E(6);
                } else {
                    statement.p(6, str13);
                }
                // A nullable Integer binds NULL when absent, otherwise its int value widened to
                // long.
                Integer num = user.disable;
                if (num == null) {
                    statement.E(7);
                } else {
                    statement.b0(7, num.intValue());
                }
                Integer num2 = user.isActivated;
                if (num2 == null) {
                    statement.E(8);
                } else {
                    statement.b0(8, num2.intValue());
                }
                Integer num3 = user.emergency;
                if (num3 == null) {
                    statement.E(9);
                } else {
                    statement.b0(9, num3.intValue());
                }
                String str14 = user.emergencyPhoneNumber;
                if (str14 == null) {
                    statement.E(10);
                } else {
                    statement.p(10, str14);
                }
                String str15 = user.phoneNumber1;
                if (str15 == null) {
                    statement.E(11);
                } else {
                    statement.p(11, str15);
                }
                String str16 = user.phoneNumber2;
                if (str16 == null) {
                    statement.E(12);
                } else {
                    statement.p(12, str16);
                }
                String str17 = user.createdAt;
                if (str17 == null) {
                    statement.E(13);
                } else {
                    statement.p(13, str17);
                }
                String str18 = user.updatedAt;
                if (str18 == null) {
                    statement.E(14);
                } else {
                    statement.p(14, str18);
                }
                // The WHERE userId at index 15 follows the fourteen SET columns.
                statement.b0(15, user.userId);
                return;
        }
    }
}

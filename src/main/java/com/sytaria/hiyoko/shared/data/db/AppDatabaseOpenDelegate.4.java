package com.sytaria.hiyoko.shared.data.db;

import androidx.compose.ui.g;
import androidx.room.RoomOpenHelper$Delegate;
import androidx.room.RoomOpenHelper$ValidationResult;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room calls this delegate when it opens the database, and the expected schema below must match
 * exactly what the entity definitions produce. If it doesn't, an unchanged on-disk database is
 * reported as invalid.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper$Delegate {

    // Compares each entity table's expected columns, foreign keys and indices with the ones found in the database.
    @Override
    public final RoomOpenHelper$ValidationResult onValidateSchema(androidx.sqlite.db.framework.b connection) {
        // Each TableInfo.Column takes the column name, SQLite type affinity, whether it is NOT
        // NULL, its 1-based position in the primary key (0 means not part of it), the default
        // value as SQL text, and its origin. Any one of these that differs from what
        // TableInfo.read finds makes the table fail.
        HashMap hashMap = new HashMap(3);
        hashMap.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // Family has no foreign keys or indices, so an empty set stands in for the indices. Other
        // tables point at Family, so renaming familyId here also breaks their foreign-key checks.
        TableInfo tableInfo = new TableInfo("Family", hashMap, g.O(hashMap, "kanaName", new TableInfo.Column("kanaName", "TEXT", false, 0, null, 1), 0), new HashSet(0));
        // TableInfo.read queries the live connection. A table that does not exist yields an empty
        // TableInfo, which never equals the expected one.
        TableInfo tableInfoRead = TableInfo.read(connection, "Family");
        if (!tableInfo.equals(tableInfoRead)) {
            // The message puts the expected schema and the found schema side by side, naming the
            // entity class. Room uses it when it throws on a failed validation.
            return new RoomOpenHelper$ValidationResult(g.K("Family(com.sytaria.hiyoko.shared.domain.family.Family).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoRead), false);
        }
        // The HashMap capacities are only sizing hints. Adding or removing a column does not
        // require changing the number for correctness.
        HashMap hashMap2 = new HashMap(14);
        hashMap2.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        hashMap2.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        hashMap2.put("firstNameKana", new TableInfo.Column("firstNameKana", "TEXT", false, 0, null, 1));
        hashMap2.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        hashMap2.put("lastNameKana", new TableInfo.Column("lastNameKana", "TEXT", false, 0, null, 1));
        hashMap2.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap2.put("disable", new TableInfo.Column("disable", "INTEGER", false, 0, null, 1));
        hashMap2.put("isActivated", new TableInfo.Column("isActivated", "INTEGER", false, 0, null, 1));
        hashMap2.put("emergency", new TableInfo.Column("emergency", "INTEGER", false, 0, null, 1));
        hashMap2.put("emergencyPhoneNumber", new TableInfo.Column("emergencyPhoneNumber", "TEXT", false, 0, null, 1));
        hashMap2.put("phoneNumber1", new TableInfo.Column("phoneNumber1", "TEXT", false, 0, null, 1));
        hashMap2.put("phoneNumber2", new TableInfo.Column("phoneNumber2", "TEXT", false, 0, null, 1));
        hashMap2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        // Every User column other than userId is nullable. Making one NOT NULL here without a
        // migration that rebuilds the table fails validation on existing installs.
        TableInfo tableInfo2 = new TableInfo("User", hashMap2, g.O(hashMap2, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead2 = TableInfo.read(connection, "User");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper$ValidationResult(g.K("User(com.sytaria.hiyoko.shared.domain.user.User).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoRead2), false);
        }
        // Kid is the parent of KidIcon, SchoolCombook, HomeCombook and the SchoolKid and
        // ClassroomKid cross references. Its key column name kidId is repeated in all of their
        // foreign keys.
        HashMap hashMap3 = new HashMap(6);
        TableInfo.Column column = new TableInfo.Column("kidId", "INTEGER", true, 1, null, 1);
        hashMap3.put("kidId", column);
        hashMap3.put("kidFamilyId", new TableInfo.Column("kidFamilyId", "INTEGER", true, 0, null, 1));
        hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap3.put("kana", new TableInfo.Column("kana", "TEXT", false, 0, null, 1));
        hashMap3.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        HashSet setO = g.O(hashMap3, "sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1), 1);
        // With ON DELETE CASCADE, deleting a Family row removes its Kid rows, and through their
        // own cascades those kids' icons and combooks.
        HashSet setP = g.P(setO, new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("kidFamilyId"), Arrays.asList("familyId")), 1);
        // SQLite does not create an index for a foreign-key column by itself. This non-unique
        // index must exist under exactly this name, because index names are compared.
        setP.add(new TableInfo.Index("index_Kid_kidFamilyId", false, Arrays.asList("kidFamilyId"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("Kid", hashMap3, setO, setP);
        TableInfo tableInfoRead3 = TableInfo.read(connection, "Kid");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new RoomOpenHelper$ValidationResult(g.K("Kid(com.sytaria.hiyoko.shared.domain.kid.Kid).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoRead3), false);
        }
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 1, null, 1));
        hashMap4.put("iconKidId", new TableInfo.Column("iconKidId", "INTEGER", true, 0, null, 1));
        hashMap4.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap4.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMap4.put("fileSizeInBytes", new TableInfo.Column("fileSizeInBytes", "INTEGER", true, 0, null, 1));
        hashMap4.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        hashMap4.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        HashSet setO2 = g.O(hashMap4, "downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1), 1);
        HashSet setP2 = g.P(setO2, new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("iconKidId"), Arrays.asList("kidId")), 1);
        // This index is unique, so each Kid can have at most one KidIcon row. Inserting a second
        // icon for the same kid fails rather than adding a row.
        setP2.add(new TableInfo.Index("index_KidIcon_iconKidId", true, Arrays.asList("iconKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo4 = new TableInfo("KidIcon", hashMap4, setO2, setP2);
        TableInfo tableInfoRead4 = TableInfo.read(connection, "KidIcon");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new RoomOpenHelper$ValidationResult(g.K("KidIcon(com.sytaria.hiyoko.shared.domain.kid.KidIcon).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoRead4), false);
        }
        HashMap hashMap5 = new HashMap(4);
        hashMap5.put("relationshipId", new TableInfo.Column("relationshipId", "INTEGER", true, 1, null, 1));
        hashMap5.put("relationshipFamilyId", new TableInfo.Column("relationshipFamilyId", "INTEGER", true, 0, null, 1));
        hashMap5.put("relationshipUserId", new TableInfo.Column("relationshipUserId", "INTEGER", true, 0, null, 1));
        // UserRelationshipWithKid links one Family and one User, and carries a foreign key and an
        // index for each. Both foreign-key entries must be present for the set to match.
        HashSet setO3 = g.O(hashMap5, "relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, 1), 2);
        setO3.add(new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("relationshipFamilyId"), Arrays.asList("familyId")));
        // Cascading from User means deleting a user also drops that user's relationship rows.
        HashSet setP3 = g.P(setO3, new TableInfo.ForeignKey("User", "CASCADE", "CASCADE", Arrays.asList("relationshipUserId"), Arrays.asList("userId")), 2);
        setP3.add(new TableInfo.Index("index_UserRelationshipWithKid_relationshipFamilyId", false, Arrays.asList("relationshipFamilyId"), Arrays.asList("ASC")));
        setP3.add(new TableInfo.Index("index_UserRelationshipWithKid_relationshipUserId", false, Arrays.asList("relationshipUserId"), Arrays.asList("ASC")));
        TableInfo tableInfo5 = new TableInfo("UserRelationshipWithKid", hashMap5, setO3, setP3);
        TableInfo tableInfoRead5 = TableInfo.read(connection, "UserRelationshipWithKid");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new RoomOpenHelper$ValidationResult(g.K("UserRelationshipWithKid(com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoRead5), false);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        // School is the parent of Classroom, Letter, Teacher, Survey, Documentation,
        // DirectMessageSetting and PresenceCombookSettings. Every one of those cascades on delete
        // and update of schoolId.
        TableInfo tableInfo6 = new TableInfo("School", hashMap6, g.O(hashMap6, "schoolName", new TableInfo.Column("schoolName", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead6 = TableInfo.read(connection, "School");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new RoomOpenHelper$ValidationResult(g.K("School(com.sytaria.hiyoko.shared.domain.school.School).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoRead6), false);
        }
        HashMap hashMap7 = new HashMap(4);
        hashMap7.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap7.put("classSchoolId", new TableInfo.Column("classSchoolId", "INTEGER", true, 0, null, 1));
        hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        HashSet setO4 = g.O(hashMap7, "year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1), 1);
        HashSet setP4 = g.P(setO4, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("classSchoolId"), Arrays.asList("schoolId")), 1);
        setP4.add(new TableInfo.Index("index_Classroom_classSchoolId", false, Arrays.asList("classSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo7 = new TableInfo("Classroom", hashMap7, setO4, setP4);
        TableInfo tableInfoRead7 = TableInfo.read(connection, "Classroom");
        if (!tableInfo7.equals(tableInfoRead7)) {
            return new RoomOpenHelper$ValidationResult(g.K("Classroom(com.sytaria.hiyoko.shared.domain.classroom.Classroom).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoRead7), false);
        }
        HashMap hashMap8 = new HashMap(20);
        hashMap8.put("absenceCombookId", new TableInfo.Column("absenceCombookId", "INTEGER", true, 1, null, 1));
        // In AbsenceCombook, kidId and organizationId are nullable and have no foreign key. Only
        // absenceHomeCombookId ties the row to the schema, via HomeCombook.
        hashMap8.put("kidId", new TableInfo.Column("kidId", "INTEGER", false, 0, null, 1));
        hashMap8.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, 1));
        hashMap8.put("combookId", new TableInfo.Column("combookId", "INTEGER", true, 0, null, 1));
        hashMap8.put("absenceHomeCombookId", new TableInfo.Column("absenceHomeCombookId", "INTEGER", true, 0, null, 1));
        hashMap8.put("confirmTeacherId", new TableInfo.Column("confirmTeacherId", "INTEGER", false, 0, null, 1));
        hashMap8.put("submitUserId", new TableInfo.Column("submitUserId", "INTEGER", false, 0, null, 1));
        hashMap8.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap8.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", false, 0, null, 1));
        hashMap8.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap8.put("whetherAbsentMultipleDays", new TableInfo.Column("whetherAbsentMultipleDays", "INTEGER", true, 0, null, 1));
        hashMap8.put("absenceFrom", new TableInfo.Column("absenceFrom", "TEXT", false, 0, null, 1));
        hashMap8.put("absenceTo", new TableInfo.Column("absenceTo", "TEXT", false, 0, null, 1));
        // absencePeriodId is stored as TEXT despite the Id suffix. The declared affinity must stay
        // TEXT or validation fails.
        hashMap8.put("absencePeriodId", new TableInfo.Column("absencePeriodId", "TEXT", false, 0, null, 1));
        hashMap8.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        hashMap8.put("infection", new TableInfo.Column("infection", "TEXT", false, 0, null, 1));
        hashMap8.put("confirmedAt", new TableInfo.Column("confirmedAt", "TEXT", false, 0, null, 1));
        hashMap8.put("submittedAt", new TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        hashMap8.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO5 = g.O(hashMap8, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 1);
        // This foreign key refers to HomeCombook, which is validated further down, but order does
        // not matter here. Each table is read independently, and the referenced table is not
        // checked at this point.
        HashSet setP5 = g.P(setO5, new TableInfo.ForeignKey("HomeCombook", "CASCADE", "CASCADE", Arrays.asList("absenceHomeCombookId"), Arrays.asList("homeCombookId")), 1);
        setP5.add(new TableInfo.Index("index_AbsenceCombook_absenceHomeCombookId", false, Arrays.asList("absenceHomeCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo8 = new TableInfo("AbsenceCombook", hashMap8, setO5, setP5);
        TableInfo tableInfoRead8 = TableInfo.read(connection, "AbsenceCombook");
        if (!tableInfo8.equals(tableInfoRead8)) {
            return new RoomOpenHelper$ValidationResult(g.K("AbsenceCombook(com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfoRead8), false);
        }
        // PresenceCombook holds 35 columns, and most are nullable so a partly filled draft can be
        // stored. isPickupChanged and isInitialSetting are the only non-key NOT NULL flags besides
        // the ids.
        HashMap hashMap9 = new HashMap(35);
        hashMap9.put("presenceCombookId", new TableInfo.Column("presenceCombookId", "INTEGER", true, 1, null, 1));
        hashMap9.put("combookId", new TableInfo.Column("combookId", "INTEGER", true, 0, null, 1));
        hashMap9.put("presenceHomeCombookId", new TableInfo.Column("presenceHomeCombookId", "INTEGER", true, 0, null, 1));
        hashMap9.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap9.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        hashMap9.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap9.put("presenceCombookSettingId", new TableInfo.Column("presenceCombookSettingId", "INTEGER", true, 0, null, 1));
        hashMap9.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", false, 0, null, 1));
        hashMap9.put("submitUserId", new TableInfo.Column("submitUserId", "INTEGER", false, 0, null, 1));
        hashMap9.put("submitAt", new TableInfo.Column("submitAt", "TEXT", false, 0, null, 1));
        hashMap9.put("isLateArrival", new TableInfo.Column("isLateArrival", "INTEGER", false, 0, null, 1));
        hashMap9.put("isEarlyPickup", new TableInfo.Column("isEarlyPickup", "INTEGER", false, 0, null, 1));
        hashMap9.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", false, 0, null, 1));
        hashMap9.put("isPickupChanged", new TableInfo.Column("isPickupChanged", "INTEGER", true, 0, null, 1));
        hashMap9.put("whetherTakeBusToSchool", new TableInfo.Column("whetherTakeBusToSchool", "INTEGER", false, 0, null, 1));
        hashMap9.put("whetherTakeBusToHome", new TableInfo.Column("whetherTakeBusToHome", "INTEGER", false, 0, null, 1));
        hashMap9.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, 1));
        hashMap9.put("whetherEnterPool", new TableInfo.Column("whetherEnterPool", "INTEGER", false, 0, null, 1));
        hashMap9.put("isExplicitNoneMedicine", new TableInfo.Column("isExplicitNoneMedicine", "INTEGER", false, 0, null, 1));
        hashMap9.put("isTakingMedicine", new TableInfo.Column("isTakingMedicine", "INTEGER", false, 0, null, 1));
        hashMap9.put("medicineDetail", new TableInfo.Column("medicineDetail", "TEXT", false, 0, null, 1));
        hashMap9.put("hospitalRecord", new TableInfo.Column("hospitalRecord", "TEXT", false, 0, null, 1));
        hashMap9.put("supperTime", new TableInfo.Column("supperTime", "TEXT", false, 0, null, 1));
        hashMap9.put("supperContent", new TableInfo.Column("supperContent", "TEXT", false, 0, null, 1));
        hashMap9.put("breakfastTime", new TableInfo.Column("breakfastTime", "TEXT", false, 0, null, 1));
        hashMap9.put("breakfastContent", new TableInfo.Column("breakfastContent", "TEXT", false, 0, null, 1));
        // customItem1 to customItem5 line up with customItem1Enabled to customItem5Enabled and
        // customItem1Label to customItem5Label in PresenceCombookSettings. Adding a sixth means
        // changing both tables together.
        hashMap9.put("customItem1", new TableInfo.Column("customItem1", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem2", new TableInfo.Column("customItem2", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem3", new TableInfo.Column("customItem3", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem4", new TableInfo.Column("customItem4", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem5", new TableInfo.Column("customItem5", "INTEGER", false, 0, null, 1));
        hashMap9.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap9.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, 1));
        hashMap9.put("kidId", new TableInfo.Column("kidId", "INTEGER", false, 0, null, 1));
        HashSet setO6 = g.O(hashMap9, "isInitialSetting", new TableInfo.Column("isInitialSetting", "INTEGER", true, 0, null, 1), 1);
        // Deleting a HomeCombook cascades to its PresenceCombook, which in turn cascades to the
        // breastfeed, milk, pickup, photo, sleep, temperature and toilet rows below.
        HashSet setP6 = g.P(setO6, new TableInfo.ForeignKey("HomeCombook", "CASCADE", "CASCADE", Arrays.asList("presenceHomeCombookId"), Arrays.asList("homeCombookId")), 1);
        setP6.add(new TableInfo.Index("index_PresenceCombook_presenceHomeCombookId", false, Arrays.asList("presenceHomeCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo9 = new TableInfo("PresenceCombook", hashMap9, setO6, setP6);
        TableInfo tableInfoRead9 = TableInfo.read(connection, "PresenceCombook");
        if (!tableInfo9.equals(tableInfoRead9)) {
            return new RoomOpenHelper$ValidationResult(g.K("PresenceCombook(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfoRead9), false);
        }
        HashMap hashMap10 = new HashMap(3);
        hashMap10.put("breastfeedId", new TableInfo.Column("breastfeedId", "INTEGER", true, 1, null, 1));
        hashMap10.put("breastfeedCombookId", new TableInfo.Column("breastfeedCombookId", "INTEGER", true, 0, null, 1));
        HashSet setO7 = g.O(hashMap10, "time", new TableInfo.Column("time", "TEXT", false, 0, null, 1), 1);
        HashSet setP7 = g.P(setO7, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("breastfeedCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP7.add(new TableInfo.Index("index_BreastfeedAtHome_breastfeedCombookId", false, Arrays.asList("breastfeedCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo10 = new TableInfo("BreastfeedAtHome", hashMap10, setO7, setP7);
        TableInfo tableInfoRead10 = TableInfo.read(connection, "BreastfeedAtHome");
        if (!tableInfo10.equals(tableInfoRead10)) {
            return new RoomOpenHelper$ValidationResult(g.K("BreastfeedAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfoRead10), false);
        }
        HashMap hashMap11 = new HashMap(4);
        hashMap11.put("milkId", new TableInfo.Column("milkId", "INTEGER", true, 1, null, 1));
        hashMap11.put("milkPresenceCombookId", new TableInfo.Column("milkPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap11.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        HashSet setO8 = g.O(hashMap11, "quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1), 1);
        HashSet setP8 = g.P(setO8, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("milkPresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP8.add(new TableInfo.Index("index_MilkAtHome_milkPresenceCombookId", false, Arrays.asList("milkPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo11 = new TableInfo("MilkAtHome", hashMap11, setO8, setP8);
        TableInfo tableInfoRead11 = TableInfo.read(connection, "MilkAtHome");
        if (!tableInfo11.equals(tableInfoRead11)) {
            return new RoomOpenHelper$ValidationResult(g.K("MilkAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfoRead11), false);
        }
        HashMap hashMap12 = new HashMap(13);
        // PickUpDetail uses a plain id as its primary key, unlike its sibling tables, which prefix
        // the key with the table's own name.
        hashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap12.put("pickUpPresenceCombookId", new TableInfo.Column("pickUpPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap12.put("pickupChange", new TableInfo.Column("pickupChange", "INTEGER", true, 0, null, 1));
        hashMap12.put("pickuperType", new TableInfo.Column("pickuperType", "TEXT", false, 0, null, 1));
        hashMap12.put("pickuperId", new TableInfo.Column("pickuperId", "INTEGER", false, 0, null, 1));
        hashMap12.put("pickupUserId", new TableInfo.Column("pickupUserId", "INTEGER", false, 0, null, 1));
        hashMap12.put("pickuperFirstName", new TableInfo.Column("pickuperFirstName", "TEXT", false, 0, null, 1));
        hashMap12.put("pickuperLastName", new TableInfo.Column("pickuperLastName", "TEXT", false, 0, null, 1));
        hashMap12.put("pickupTime", new TableInfo.Column("pickupTime", "TEXT", false, 0, null, 1));
        hashMap12.put("confirmTeacherId", new TableInfo.Column("confirmTeacherId", "INTEGER", false, 0, null, 1));
        hashMap12.put("confirmedAt", new TableInfo.Column("confirmedAt", "TEXT", false, 0, null, 1));
        hashMap12.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO9 = g.O(hashMap12, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 1);
        HashSet setP9 = g.P(setO9, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("pickUpPresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP9.add(new TableInfo.Index("index_PickUpDetail_pickUpPresenceCombookId", false, Arrays.asList("pickUpPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo12 = new TableInfo("PickUpDetail", hashMap12, setO9, setP9);
        TableInfo tableInfoRead12 = TableInfo.read(connection, "PickUpDetail");
        if (!tableInfo12.equals(tableInfoRead12)) {
            return new RoomOpenHelper$ValidationResult(g.K("PickUpDetail(com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfoRead12), false);
        }
        HashMap hashMap13 = new HashMap(5);
        hashMap13.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 1, null, 1));
        // photoPresenceCombookId is nullable, so a PhotoAtHome row can exist with no parent. The
        // cascade applies only to rows that have one.
        hashMap13.put("photoPresenceCombookId", new TableInfo.Column("photoPresenceCombookId", "INTEGER", false, 0, null, 1));
        hashMap13.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        hashMap13.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
        // order is a SQL keyword, so statements that create or touch this column must quote it.
        HashSet setO10 = g.O(hashMap13, "order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1), 1);
        HashSet setP10 = g.P(setO10, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("photoPresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP10.add(new TableInfo.Index("index_PhotoAtHome_photoPresenceCombookId", false, Arrays.asList("photoPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo13 = new TableInfo("PhotoAtHome", hashMap13, setO10, setP10);
        TableInfo tableInfoRead13 = TableInfo.read(connection, "PhotoAtHome");
        if (!tableInfo13.equals(tableInfoRead13)) {
            return new RoomOpenHelper$ValidationResult(g.K("PhotoAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfoRead13), false);
        }
        HashMap hashMap14 = new HashMap(6);
        hashMap14.put("photoFileId", new TableInfo.Column("photoFileId", "INTEGER", true, 1, null, 1));
        // photoFileParentId is nullable here, whereas PhotoFileAtSchool makes the same column NOT
        // NULL. The two tables are not interchangeable.
        hashMap14.put("photoFileParentId", new TableInfo.Column("photoFileParentId", "INTEGER", false, 0, null, 1));
        hashMap14.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap14.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap14.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        HashSet setO11 = g.O(hashMap14, "height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1), 1);
        HashSet setP11 = g.P(setO11, new TableInfo.ForeignKey("PhotoAtHome", "CASCADE", "CASCADE", Arrays.asList("photoFileParentId"), Arrays.asList("photoId")), 1);
        setP11.add(new TableInfo.Index("index_PhotoFileAtHome_photoFileParentId", false, Arrays.asList("photoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo14 = new TableInfo("PhotoFileAtHome", hashMap14, setO11, setP11);
        TableInfo tableInfoRead14 = TableInfo.read(connection, "PhotoFileAtHome");
        if (!tableInfo14.equals(tableInfoRead14)) {
            return new RoomOpenHelper$ValidationResult(g.K("PhotoFileAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoFileAtHome).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfoRead14), false);
        }
        HashMap hashMap15 = new HashMap(4);
        hashMap15.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 1, null, 1));
        hashMap15.put("sleepPresenceCombookId", new TableInfo.Column("sleepPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap15.put("sleepFrom", new TableInfo.Column("sleepFrom", "TEXT", true, 0, null, 1));
        HashSet setO12 = g.O(hashMap15, "sleepTo", new TableInfo.Column("sleepTo", "TEXT", true, 0, null, 1), 1);
        HashSet setP12 = g.P(setO12, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("sleepPresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP12.add(new TableInfo.Index("index_SleepAtHome_sleepPresenceCombookId", false, Arrays.asList("sleepPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo15 = new TableInfo("SleepAtHome", hashMap15, setO12, setP12);
        TableInfo tableInfoRead15 = TableInfo.read(connection, "SleepAtHome");
        if (!tableInfo15.equals(tableInfoRead15)) {
            return new RoomOpenHelper$ValidationResult(g.K("SleepAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome).\n Expected:\n", tableInfo15, "\n Found:\n", tableInfoRead15), false);
        }
        HashMap hashMap16 = new HashMap(4);
        hashMap16.put("temperatureId", new TableInfo.Column("temperatureId", "INTEGER", true, 1, null, 1));
        hashMap16.put("temperaturePresenceCombookId", new TableInfo.Column("temperaturePresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap16.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        // value is declared REAL, so a temperature keeps its fractional part. Switching to INTEGER
        // would fail validation and truncate stored readings.
        HashSet setO13 = g.O(hashMap16, "value", new TableInfo.Column("value", "REAL", true, 0, null, 1), 1);
        HashSet setP13 = g.P(setO13, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("temperaturePresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP13.add(new TableInfo.Index("index_TemperatureAtHome_temperaturePresenceCombookId", false, Arrays.asList("temperaturePresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo16 = new TableInfo("TemperatureAtHome", hashMap16, setO13, setP13);
        TableInfo tableInfoRead16 = TableInfo.read(connection, "TemperatureAtHome");
        if (!tableInfo16.equals(tableInfoRead16)) {
            return new RoomOpenHelper$ValidationResult(g.K("TemperatureAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome).\n Expected:\n", tableInfo16, "\n Found:\n", tableInfoRead16), false);
        }
        HashMap hashMap17 = new HashMap(4);
        hashMap17.put("toiletId", new TableInfo.Column("toiletId", "INTEGER", true, 1, null, 1));
        hashMap17.put("toiletPresenceCombookId", new TableInfo.Column("toiletPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap17.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        HashSet setO14 = g.O(hashMap17, "condition", new TableInfo.Column("condition", "TEXT", true, 0, null, 1), 1);
        HashSet setP14 = g.P(setO14, new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("toiletPresenceCombookId"), Arrays.asList("presenceCombookId")), 1);
        setP14.add(new TableInfo.Index("index_ToiletAtHome_toiletPresenceCombookId", false, Arrays.asList("toiletPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo17 = new TableInfo("ToiletAtHome", hashMap17, setO14, setP14);
        TableInfo tableInfoRead17 = TableInfo.read(connection, "ToiletAtHome");
        if (!tableInfo17.equals(tableInfoRead17)) {
            return new RoomOpenHelper$ValidationResult(g.K("ToiletAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome).\n Expected:\n", tableInfo17, "\n Found:\n", tableInfoRead17), false);
        }
        HashMap hashMap18 = new HashMap(12);
        // SchoolCombook is the parent of the at-school milk, meal, meal photo, photo, sleep,
        // temperature and toilet tables. All of them cascade from schoolCombookId.
        hashMap18.put("schoolCombookId", new TableInfo.Column("schoolCombookId", "INTEGER", true, 1, null, 1));
        hashMap18.put("combookId", new TableInfo.Column("combookId", "INTEGER", true, 0, null, 1));
        hashMap18.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap18.put("combookKidId", new TableInfo.Column("combookKidId", "INTEGER", true, 0, null, 1));
        hashMap18.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap18.put("draft", new TableInfo.Column("draft", "INTEGER", true, 0, null, 1));
        hashMap18.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", false, 0, null, 1));
        hashMap18.put("submittedAt", new TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        hashMap18.put("moodType", new TableInfo.Column("moodType", "TEXT", false, 0, null, 1));
        hashMap18.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap18.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        HashSet setO15 = g.O(hashMap18, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1), 1);
        HashSet setP15 = g.P(setO15, new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("combookKidId"), Arrays.asList("kidId")), 1);
        setP15.add(new TableInfo.Index("index_SchoolCombook_combookKidId", false, Arrays.asList("combookKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo18 = new TableInfo("SchoolCombook", hashMap18, setO15, setP15);
        TableInfo tableInfoRead18 = TableInfo.read(connection, "SchoolCombook");
        if (!tableInfo18.equals(tableInfoRead18)) {
            return new RoomOpenHelper$ValidationResult(g.K("SchoolCombook(com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook).\n Expected:\n", tableInfo18, "\n Found:\n", tableInfoRead18), false);
        }
        HashMap hashMap19 = new HashMap(7);
        hashMap19.put("milkId", new TableInfo.Column("milkId", "INTEGER", true, 1, null, 1));
        hashMap19.put("milkSchoolCombookId", new TableInfo.Column("milkSchoolCombookId", "INTEGER", true, 0, null, 1));
        // The milk, meal, sleep, temperature and toilet school tables repeat the school id, kid id
        // and date alongside the combook foreign key. Those copies carry no foreign key, so
        // nothing keeps them in step with the parent row.
        hashMap19.put("milkSchoolId", new TableInfo.Column("milkSchoolId", "INTEGER", true, 0, null, 1));
        hashMap19.put("milkKidId", new TableInfo.Column("milkKidId", "INTEGER", true, 0, null, 1));
        hashMap19.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap19.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        HashSet setO16 = g.O(hashMap19, "quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1), 1);
        HashSet setP16 = g.P(setO16, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("milkSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP16.add(new TableInfo.Index("index_MilkAtSchool_milkSchoolCombookId", false, Arrays.asList("milkSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo19 = new TableInfo("MilkAtSchool", hashMap19, setO16, setP16);
        TableInfo tableInfoRead19 = TableInfo.read(connection, "MilkAtSchool");
        if (!tableInfo19.equals(tableInfoRead19)) {
            return new RoomOpenHelper$ValidationResult(g.K("MilkAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool).\n Expected:\n", tableInfo19, "\n Found:\n", tableInfoRead19), false);
        }
        HashMap hashMap20 = new HashMap(15);
        hashMap20.put("mealId", new TableInfo.Column("mealId", "INTEGER", true, 1, null, 1));
        hashMap20.put("mealSchoolCombookId", new TableInfo.Column("mealSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap20.put("mealSchoolId", new TableInfo.Column("mealSchoolId", "INTEGER", true, 0, null, 1));
        hashMap20.put("mealKidId", new TableInfo.Column("mealKidId", "INTEGER", true, 0, null, 1));
        hashMap20.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap20.put("morningSnack", new TableInfo.Column("morningSnack", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchMain", new TableInfo.Column("lunchMain", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchVegetable", new TableInfo.Column("lunchVegetable", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchSoup", new TableInfo.Column("lunchSoup", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchFruit", new TableInfo.Column("lunchFruit", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchSideDish", new TableInfo.Column("lunchSideDish", "TEXT", false, 0, null, 1));
        hashMap20.put("lunchSnack", new TableInfo.Column("lunchSnack", "TEXT", false, 0, null, 1));
        hashMap20.put("afternoonSnack", new TableInfo.Column("afternoonSnack", "TEXT", false, 0, null, 1));
        hashMap20.put("eveningSnack", new TableInfo.Column("eveningSnack", "TEXT", false, 0, null, 1));
        HashSet setO17 = g.O(hashMap20, "memo", new TableInfo.Column("memo", "TEXT", false, 0, null, 1), 1);
        HashSet setP17 = g.P(setO17, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("mealSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP17.add(new TableInfo.Index("index_MealAtSchool_mealSchoolCombookId", false, Arrays.asList("mealSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo20 = new TableInfo("MealAtSchool", hashMap20, setO17, setP17);
        TableInfo tableInfoRead20 = TableInfo.read(connection, "MealAtSchool");
        if (!tableInfo20.equals(tableInfoRead20)) {
            return new RoomOpenHelper$ValidationResult(g.K("MealAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool).\n Expected:\n", tableInfo20, "\n Found:\n", tableInfoRead20), false);
        }
        HashMap hashMap21 = new HashMap(3);
        hashMap21.put("mealPhotoId", new TableInfo.Column("mealPhotoId", "INTEGER", true, 1, null, 1));
        hashMap21.put("mealPhotoSchoolCombookId", new TableInfo.Column("mealPhotoSchoolCombookId", "INTEGER", true, 0, null, 1));
        HashSet setO18 = g.O(hashMap21, "uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1), 1);
        HashSet setP18 = g.P(setO18, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("mealPhotoSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP18.add(new TableInfo.Index("index_MealPhotoAtSchool_mealPhotoSchoolCombookId", false, Arrays.asList("mealPhotoSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo21 = new TableInfo("MealPhotoAtSchool", hashMap21, setO18, setP18);
        TableInfo tableInfoRead21 = TableInfo.read(connection, "MealPhotoAtSchool");
        if (!tableInfo21.equals(tableInfoRead21)) {
            return new RoomOpenHelper$ValidationResult(g.K("MealPhotoAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoAtSchool).\n Expected:\n", tableInfo21, "\n Found:\n", tableInfoRead21), false);
        }
        HashMap hashMap22 = new HashMap(8);
        hashMap22.put("mealPhotoFileId", new TableInfo.Column("mealPhotoFileId", "INTEGER", true, 1, null, 1));
        hashMap22.put("mealPhotoFileParentId", new TableInfo.Column("mealPhotoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap22.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap22.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        // bucket and key name the stored object alongside downloadUrl, and all three are NOT NULL.
        hashMap22.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
        // key is a SQL keyword, so SQL that uses this column must quote it.
        hashMap22.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        hashMap22.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        HashSet setO19 = g.O(hashMap22, "height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1), 1);
        HashSet setP19 = g.P(setO19, new TableInfo.ForeignKey("MealPhotoAtSchool", "CASCADE", "CASCADE", Arrays.asList("mealPhotoFileParentId"), Arrays.asList("mealPhotoId")), 1);
        setP19.add(new TableInfo.Index("index_MealPhotoFileAtSchool_mealPhotoFileParentId", false, Arrays.asList("mealPhotoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo22 = new TableInfo("MealPhotoFileAtSchool", hashMap22, setO19, setP19);
        TableInfo tableInfoRead22 = TableInfo.read(connection, "MealPhotoFileAtSchool");
        if (!tableInfo22.equals(tableInfoRead22)) {
            return new RoomOpenHelper$ValidationResult(g.K("MealPhotoFileAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFileAtSchool).\n Expected:\n", tableInfo22, "\n Found:\n", tableInfoRead22), false);
        }
        HashMap hashMap23 = new HashMap(6);
        // ClassroomMealPhoto reuses the column name mealPhotoId, which MealPhotoAtSchool also
        // uses. They are separate tables with separate foreign-key targets.
        hashMap23.put("mealPhotoId", new TableInfo.Column("mealPhotoId", "INTEGER", true, 1, null, 1));
        hashMap23.put("mealPhotoSchoolId", new TableInfo.Column("mealPhotoSchoolId", "INTEGER", true, 0, null, 1));
        hashMap23.put("mealPhotoClassroomId", new TableInfo.Column("mealPhotoClassroomId", "INTEGER", true, 0, null, 1));
        hashMap23.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap23.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        // schoolCombookId is a nullable plain column with no foreign key. Deleting a SchoolCombook
        // leaves these rows in place.
        HashSet setO20 = g.O(hashMap23, "schoolCombookId", new TableInfo.Column("schoolCombookId", "INTEGER", false, 0, null, 1), 1);
        HashSet setP20 = g.P(setO20, new TableInfo.ForeignKey("Classroom", "CASCADE", "CASCADE", Arrays.asList("mealPhotoClassroomId"), Arrays.asList("classroomId")), 1);
        setP20.add(new TableInfo.Index("index_ClassroomMealPhoto_mealPhotoClassroomId", false, Arrays.asList("mealPhotoClassroomId"), Arrays.asList("ASC")));
        TableInfo tableInfo23 = new TableInfo("ClassroomMealPhoto", hashMap23, setO20, setP20);
        TableInfo tableInfoRead23 = TableInfo.read(connection, "ClassroomMealPhoto");
        if (!tableInfo23.equals(tableInfoRead23)) {
            return new RoomOpenHelper$ValidationResult(g.K("ClassroomMealPhoto(com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhoto).\n Expected:\n", tableInfo23, "\n Found:\n", tableInfoRead23), false);
        }
        HashMap hashMap24 = new HashMap(8);
        hashMap24.put("mealPhotoFileId", new TableInfo.Column("mealPhotoFileId", "INTEGER", true, 1, null, 1));
        hashMap24.put("mealPhotoFileParentId", new TableInfo.Column("mealPhotoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap24.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
        hashMap24.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        hashMap24.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap24.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMap24.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        HashSet setO21 = g.O(hashMap24, "downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1), 1);
        HashSet setP21 = g.P(setO21, new TableInfo.ForeignKey("ClassroomMealPhoto", "CASCADE", "CASCADE", Arrays.asList("mealPhotoFileParentId"), Arrays.asList("mealPhotoId")), 1);
        setP21.add(new TableInfo.Index("index_ClassroomMealPhotoFile_mealPhotoFileParentId", false, Arrays.asList("mealPhotoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo24 = new TableInfo("ClassroomMealPhotoFile", hashMap24, setO21, setP21);
        TableInfo tableInfoRead24 = TableInfo.read(connection, "ClassroomMealPhotoFile");
        if (!tableInfo24.equals(tableInfoRead24)) {
            return new RoomOpenHelper$ValidationResult(g.K("ClassroomMealPhotoFile(com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoFile).\n Expected:\n", tableInfo24, "\n Found:\n", tableInfoRead24), false);
        }
        HashMap hashMap25 = new HashMap(4);
        hashMap25.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 1, null, 1));
        hashMap25.put("photoSchoolCombookId", new TableInfo.Column("photoSchoolCombookId", "INTEGER", true, 0, null, 1));
        // lookmeePhotoId is nullable, so the row can exist before that id is known.
        hashMap25.put("lookmeePhotoId", new TableInfo.Column("lookmeePhotoId", "INTEGER", false, 0, null, 1));
        HashSet setO22 = g.O(hashMap25, "uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1), 1);
        HashSet setP22 = g.P(setO22, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("photoSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP22.add(new TableInfo.Index("index_PhotoAtSchool_photoSchoolCombookId", false, Arrays.asList("photoSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo25 = new TableInfo("PhotoAtSchool", hashMap25, setO22, setP22);
        TableInfo tableInfoRead25 = TableInfo.read(connection, "PhotoAtSchool");
        if (!tableInfo25.equals(tableInfoRead25)) {
            return new RoomOpenHelper$ValidationResult(g.K("PhotoAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchool).\n Expected:\n", tableInfo25, "\n Found:\n", tableInfoRead25), false);
        }
        HashMap hashMap26 = new HashMap(6);
        hashMap26.put("photoFileId", new TableInfo.Column("photoFileId", "INTEGER", true, 1, null, 1));
        hashMap26.put("photoFileParentId", new TableInfo.Column("photoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap26.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap26.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap26.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        HashSet setO23 = g.O(hashMap26, "height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1), 1);
        HashSet setP23 = g.P(setO23, new TableInfo.ForeignKey("PhotoAtSchool", "CASCADE", "CASCADE", Arrays.asList("photoFileParentId"), Arrays.asList("photoId")), 1);
        setP23.add(new TableInfo.Index("index_PhotoFileAtSchool_photoFileParentId", false, Arrays.asList("photoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo26 = new TableInfo("PhotoFileAtSchool", hashMap26, setO23, setP23);
        TableInfo tableInfoRead26 = TableInfo.read(connection, "PhotoFileAtSchool");
        if (!tableInfo26.equals(tableInfoRead26)) {
            return new RoomOpenHelper$ValidationResult(g.K("PhotoFileAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.PhotoFileAtSchool).\n Expected:\n", tableInfo26, "\n Found:\n", tableInfoRead26), false);
        }
        HashMap hashMap27 = new HashMap(7);
        hashMap27.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 1, null, 1));
        hashMap27.put("sleepSchoolCombookId", new TableInfo.Column("sleepSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap27.put("sleepSchoolId", new TableInfo.Column("sleepSchoolId", "INTEGER", true, 0, null, 1));
        hashMap27.put("sleepKidId", new TableInfo.Column("sleepKidId", "INTEGER", true, 0, null, 1));
        hashMap27.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap27.put("sleepFrom", new TableInfo.Column("sleepFrom", "TEXT", true, 0, null, 1));
        HashSet setO24 = g.O(hashMap27, "sleepTo", new TableInfo.Column("sleepTo", "TEXT", true, 0, null, 1), 1);
        HashSet setP24 = g.P(setO24, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("sleepSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP24.add(new TableInfo.Index("index_SleepAtSchool_sleepSchoolCombookId", false, Arrays.asList("sleepSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo27 = new TableInfo("SleepAtSchool", hashMap27, setO24, setP24);
        TableInfo tableInfoRead27 = TableInfo.read(connection, "SleepAtSchool");
        if (!tableInfo27.equals(tableInfoRead27)) {
            return new RoomOpenHelper$ValidationResult(g.K("SleepAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool).\n Expected:\n", tableInfo27, "\n Found:\n", tableInfoRead27), false);
        }
        HashMap hashMap28 = new HashMap(7);
        hashMap28.put("temperatureId", new TableInfo.Column("temperatureId", "INTEGER", true, 1, null, 1));
        hashMap28.put("temperatureSchoolCombookId", new TableInfo.Column("temperatureSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap28.put("temperatureSchoolId", new TableInfo.Column("temperatureSchoolId", "INTEGER", true, 0, null, 1));
        hashMap28.put("temperatureKidId", new TableInfo.Column("temperatureKidId", "INTEGER", true, 0, null, 1));
        hashMap28.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap28.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        HashSet setO25 = g.O(hashMap28, "value", new TableInfo.Column("value", "REAL", true, 0, null, 1), 1);
        HashSet setP25 = g.P(setO25, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("temperatureSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP25.add(new TableInfo.Index("index_TemperatureAtSchool_temperatureSchoolCombookId", false, Arrays.asList("temperatureSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo28 = new TableInfo("TemperatureAtSchool", hashMap28, setO25, setP25);
        TableInfo tableInfoRead28 = TableInfo.read(connection, "TemperatureAtSchool");
        if (!tableInfo28.equals(tableInfoRead28)) {
            return new RoomOpenHelper$ValidationResult(g.K("TemperatureAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool).\n Expected:\n", tableInfo28, "\n Found:\n", tableInfoRead28), false);
        }
        HashMap hashMap29 = new HashMap(7);
        hashMap29.put("toiletId", new TableInfo.Column("toiletId", "INTEGER", true, 1, null, 1));
        hashMap29.put("toiletSchoolCombookId", new TableInfo.Column("toiletSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap29.put("toiletSchoolId", new TableInfo.Column("toiletSchoolId", "INTEGER", true, 0, null, 1));
        hashMap29.put("toiletKidId", new TableInfo.Column("toiletKidId", "INTEGER", true, 0, null, 1));
        hashMap29.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap29.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        HashSet setO26 = g.O(hashMap29, "condition", new TableInfo.Column("condition", "TEXT", true, 0, null, 1), 1);
        HashSet setP26 = g.P(setO26, new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("toiletSchoolCombookId"), Arrays.asList("schoolCombookId")), 1);
        setP26.add(new TableInfo.Index("index_ToiletAtSchool_toiletSchoolCombookId", false, Arrays.asList("toiletSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo29 = new TableInfo("ToiletAtSchool", hashMap29, setO26, setP26);
        TableInfo tableInfoRead29 = TableInfo.read(connection, "ToiletAtSchool");
        if (!tableInfo29.equals(tableInfoRead29)) {
            return new RoomOpenHelper$ValidationResult(g.K("ToiletAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool).\n Expected:\n", tableInfo29, "\n Found:\n", tableInfoRead29), false);
        }
        HashMap hashMap30 = new HashMap(2);
        // SchoolKid has a composite primary key (schoolId, kidId). The numbers 1 and 2 give each
        // column's place in the key, and swapping them is a schema change.
        hashMap30.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        HashSet setO27 = g.O(hashMap30, "kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1), 2);
        // Here ON DELETE is CASCADE but ON UPDATE is NO ACTION. Changing the parent key leaves
        // these links pointing at the old value instead of following it.
        setO27.add(new TableInfo.ForeignKey("School", "CASCADE", "NO ACTION", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
        HashSet setP27 = g.P(setO27, new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("kidId"), Arrays.asList("kidId")), 1);
        // Only kidId gets its own index. schoolId is already the leading column of the primary
        // key, which serves lookups by school.
        setP27.add(new TableInfo.Index("index_SchoolKid_kidId", false, Arrays.asList("kidId"), Arrays.asList("ASC")));
        TableInfo tableInfo30 = new TableInfo("SchoolKid", hashMap30, setO27, setP27);
        TableInfo tableInfoRead30 = TableInfo.read(connection, "SchoolKid");
        if (!tableInfo30.equals(tableInfoRead30)) {
            return new RoomOpenHelper$ValidationResult(g.K("SchoolKid(com.sytaria.hiyoko.shared.domain.SchoolKidCrossRef).\n Expected:\n", tableInfo30, "\n Found:\n", tableInfoRead30), false);
        }
        HashMap hashMap31 = new HashMap(3);
        // ClassroomKid has the primary key (classroomId, kidId) plus an index on the same pair.
        // That index is still expected under this exact name.
        hashMap31.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap31.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1));
        // graduationDate is nullable, so a row without it marks an enrollment that has no
        // graduation date yet.
        HashSet setO28 = g.O(hashMap31, "graduationDate", new TableInfo.Column("graduationDate", "TEXT", false, 0, null, 1), 2);
        setO28.add(new TableInfo.ForeignKey("Classroom", "CASCADE", "NO ACTION", Arrays.asList("classroomId"), Arrays.asList("classroomId")));
        HashSet setP28 = g.P(setO28, new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("kidId"), Arrays.asList("kidId")), 1);
        setP28.add(new TableInfo.Index("index_ClassroomKid_classroomId_kidId", false, Arrays.asList("classroomId", "kidId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo31 = new TableInfo("ClassroomKid", hashMap31, setO28, setP28);
        TableInfo tableInfoRead31 = TableInfo.read(connection, "ClassroomKid");
        if (!tableInfo31.equals(tableInfoRead31)) {
            return new RoomOpenHelper$ValidationResult(g.K("ClassroomKid(com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef).\n Expected:\n", tableInfo31, "\n Found:\n", tableInfoRead31), false);
        }
        HashMap hashMap32 = new HashMap(10);
        hashMap32.put("homeCombookId", new TableInfo.Column("homeCombookId", "INTEGER", true, 1, null, 1));
        hashMap32.put("combookId", new TableInfo.Column("combookId", "INTEGER", true, 0, null, 1));
        hashMap32.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        // HomeCombook, unlike AbsenceCombook, has NOT NULL userId and isDraft. Rows cannot be
        // inserted without them.
        hashMap32.put("homeCombookKidId", new TableInfo.Column("homeCombookKidId", "INTEGER", true, 0, null, 1));
        hashMap32.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap32.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, 1));
        hashMap32.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        hashMap32.put("submittedAt", new TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        hashMap32.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO29 = g.O(hashMap32, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 1);
        HashSet setP29 = g.P(setO29, new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("homeCombookKidId"), Arrays.asList("kidId")), 1);
        setP29.add(new TableInfo.Index("index_HomeCombook_homeCombookKidId", false, Arrays.asList("homeCombookKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo32 = new TableInfo("HomeCombook", hashMap32, setO29, setP29);
        TableInfo tableInfoRead32 = TableInfo.read(connection, "HomeCombook");
        if (!tableInfo32.equals(tableInfoRead32)) {
            return new RoomOpenHelper$ValidationResult(g.K("HomeCombook(com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook).\n Expected:\n", tableInfo32, "\n Found:\n", tableInfoRead32), false);
        }
        HashMap hashMap33 = new HashMap(45);
        hashMap33.put("combookSettingsId", new TableInfo.Column("combookSettingsId", "INTEGER", true, 1, null, 1));
        hashMap33.put("combookSettingSchoolId", new TableInfo.Column("combookSettingSchoolId", "INTEGER", true, 0, null, 1));
        hashMap33.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        hashMap33.put("validFrom", new TableInfo.Column("validFrom", "TEXT", false, 0, null, 1));
        hashMap33.put("validTo", new TableInfo.Column("validTo", "TEXT", false, 0, null, 1));
        hashMap33.put("flexTimeEnabled", new TableInfo.Column("flexTimeEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("flexTimeRequired", new TableInfo.Column("flexTimeRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("pickupDetailEnabled", new TableInfo.Column("pickupDetailEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("pickupDetailRequired", new TableInfo.Column("pickupDetailRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("busArrivalEnabled", new TableInfo.Column("busArrivalEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("busReturnEnabled", new TableInfo.Column("busReturnEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("temperatureEnabled", new TableInfo.Column("temperatureEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("temperatureRequired", new TableInfo.Column("temperatureRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("toiletEnabled", new TableInfo.Column("toiletEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("toiletRequired", new TableInfo.Column("toiletRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("milkEnabled", new TableInfo.Column("milkEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("milkRequired", new TableInfo.Column("milkRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("breastfeedEnabled", new TableInfo.Column("breastfeedEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("breastfeedRequired", new TableInfo.Column("breastfeedRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("sleepEnabled", new TableInfo.Column("sleepEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("sleepRequired", new TableInfo.Column("sleepRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("moodEnabled", new TableInfo.Column("moodEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("moodRequired", new TableInfo.Column("moodRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("supperEnabled", new TableInfo.Column("supperEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("supperRequired", new TableInfo.Column("supperRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("breakfastEnabled", new TableInfo.Column("breakfastEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("breakfastRequired", new TableInfo.Column("breakfastRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("healthEnabled", new TableInfo.Column("healthEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("healthRequired", new TableInfo.Column("healthRequired", "INTEGER", true, 0, null, 1));
        hashMap33.put("poolEnabled", new TableInfo.Column("poolEnabled", "INTEGER", true, 0, null, 1));
        // poolRequired is the only column here with a SQL default ("0"). The table must be created
        // with DEFAULT 0 on this column, or validation fails even when every other column matches.
        hashMap33.put("poolRequired", new TableInfo.Column("poolRequired", "INTEGER", true, 0, "0", 1));
        hashMap33.put("commentEnabled", new TableInfo.Column("commentEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("photoEnabled", new TableInfo.Column("photoEnabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem1Enabled", new TableInfo.Column("customItem1Enabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem2Enabled", new TableInfo.Column("customItem2Enabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem3Enabled", new TableInfo.Column("customItem3Enabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem4Enabled", new TableInfo.Column("customItem4Enabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem5Enabled", new TableInfo.Column("customItem5Enabled", "INTEGER", true, 0, null, 1));
        hashMap33.put("customItem1Label", new TableInfo.Column("customItem1Label", "TEXT", false, 0, null, 1));
        hashMap33.put("customItem2Label", new TableInfo.Column("customItem2Label", "TEXT", false, 0, null, 1));
        hashMap33.put("customItem3Label", new TableInfo.Column("customItem3Label", "TEXT", false, 0, null, 1));
        hashMap33.put("customItem4Label", new TableInfo.Column("customItem4Label", "TEXT", false, 0, null, 1));
        hashMap33.put("customItem5Label", new TableInfo.Column("customItem5Label", "TEXT", false, 0, null, 1));
        hashMap33.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO30 = g.O(hashMap33, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 1);
        HashSet setP30 = g.P(setO30, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("combookSettingSchoolId"), Arrays.asList("schoolId")), 1);
        setP30.add(new TableInfo.Index("index_PresenceCombookSettings_combookSettingSchoolId", false, Arrays.asList("combookSettingSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo33 = new TableInfo("PresenceCombookSettings", hashMap33, setO30, setP30);
        TableInfo tableInfoRead33 = TableInfo.read(connection, "PresenceCombookSettings");
        if (!tableInfo33.equals(tableInfoRead33)) {
            return new RoomOpenHelper$ValidationResult(g.K("PresenceCombookSettings(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings).\n Expected:\n", tableInfo33, "\n Found:\n", tableInfoRead33), false);
        }
        HashMap hashMap34 = new HashMap(11);
        hashMap34.put("pickUpperId", new TableInfo.Column("pickUpperId", "INTEGER", true, 1, null, 1));
        hashMap34.put("pickUpperFamilyId", new TableInfo.Column("pickUpperFamilyId", "INTEGER", true, 0, null, 1));
        // relation is NOT NULL while every name field is nullable. A PickUpper may have no name
        // but must have a relation.
        hashMap34.put("relation", new TableInfo.Column("relation", "TEXT", true, 0, null, 1));
        hashMap34.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        hashMap34.put("lastNameKana", new TableInfo.Column("lastNameKana", "TEXT", false, 0, null, 1));
        hashMap34.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        hashMap34.put("firstNameKana", new TableInfo.Column("firstNameKana", "TEXT", false, 0, null, 1));
        hashMap34.put("emergencyPhoneNumber", new TableInfo.Column("emergencyPhoneNumber", "TEXT", false, 0, null, 1));
        hashMap34.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, 1));
        hashMap34.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO31 = g.O(hashMap34, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 1);
        HashSet setP31 = g.P(setO31, new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("pickUpperFamilyId"), Arrays.asList("familyId")), 1);
        setP31.add(new TableInfo.Index("index_PickUpper_pickUpperFamilyId", false, Arrays.asList("pickUpperFamilyId"), Arrays.asList("ASC")));
        TableInfo tableInfo34 = new TableInfo("PickUpper", hashMap34, setO31, setP31);
        TableInfo tableInfoRead34 = TableInfo.read(connection, "PickUpper");
        if (!tableInfo34.equals(tableInfoRead34)) {
            return new RoomOpenHelper$ValidationResult(g.K("PickUpper(com.sytaria.hiyoko.shared.domain.pickupper.PickUpper).\n Expected:\n", tableInfo34, "\n Found:\n", tableInfoRead34), false);
        }
        HashMap hashMap35 = new HashMap(9);
        hashMap35.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 1, null, 1));
        hashMap35.put("letterSchoolId", new TableInfo.Column("letterSchoolId", "INTEGER", true, 0, null, 1));
        hashMap35.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap35.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        hashMap35.put("scheduledSendDateTime", new TableInfo.Column("scheduledSendDateTime", "TEXT", true, 0, null, 1));
        hashMap35.put("isReadConfirmationRequired", new TableInfo.Column("isReadConfirmationRequired", "INTEGER", true, 0, null, 1));
        hashMap35.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        hashMap35.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        // isRead defaults to 0, so letters written without that column start unread. The default
        // text must match the DDL exactly.
        HashSet setO32 = g.O(hashMap35, "isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1), 1);
        HashSet setP32 = g.P(setO32, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("letterSchoolId"), Arrays.asList("schoolId")), 1);
        setP32.add(new TableInfo.Index("index_Letter_letterSchoolId", false, Arrays.asList("letterSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo35 = new TableInfo("Letter", hashMap35, setO32, setP32);
        TableInfo tableInfoRead35 = TableInfo.read(connection, "Letter");
        if (!tableInfo35.equals(tableInfoRead35)) {
            return new RoomOpenHelper$ValidationResult(g.K("Letter(com.sytaria.hiyoko.shared.domain.letter.Letter).\n Expected:\n", tableInfo35, "\n Found:\n", tableInfoRead35), false);
        }
        HashMap hashMap36 = new HashMap(5);
        // recipientId is an INTEGER primary key with default "0". Inserting rows that omit it
        // gives them all key 0, so the second such insert conflicts.
        hashMap36.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", 1));
        hashMap36.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, 1));
        hashMap36.put("classroomName", new TableInfo.Column("classroomName", "TEXT", false, 0, null, 1));
        hashMap36.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, 1));
        HashSet setO33 = g.O(hashMap36, "schoolKidSetName", new TableInfo.Column("schoolKidSetName", "TEXT", false, 0, null, 1), 0);
        HashSet hashSet = new HashSet(1);
        // The unique index on (classroomId, schoolKidSetId) allows only one recipient per pair.
        // Because SQLite treats NULLs as distinct, several rows with a NULL in either column are
        // allowed.
        hashSet.add(new TableInfo.Index("index_Recipient_classroomId_schoolKidSetId", true, Arrays.asList("classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo36 = new TableInfo("Recipient", hashMap36, setO33, hashSet);
        TableInfo tableInfoRead36 = TableInfo.read(connection, "Recipient");
        if (!tableInfo36.equals(tableInfoRead36)) {
            return new RoomOpenHelper$ValidationResult(g.K("Recipient(com.sytaria.hiyoko.shared.domain.letter.Recipient).\n Expected:\n", tableInfo36, "\n Found:\n", tableInfoRead36), false);
        }
        HashMap hashMap37 = new HashMap(3);
        hashMap37.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 1, null, 1));
        hashMap37.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        // The RemoteKey tables hold one prevKey and nextKey pair per item id, and both are
        // nullable. They have no foreign key, so deleting the item does not remove the key row.
        TableInfo tableInfo37 = new TableInfo("LetterRemoteKey", hashMap37, g.O(hashMap37, "nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead37 = TableInfo.read(connection, "LetterRemoteKey");
        if (!tableInfo37.equals(tableInfoRead37)) {
            return new RoomOpenHelper$ValidationResult(g.K("LetterRemoteKey(com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey).\n Expected:\n", tableInfo37, "\n Found:\n", tableInfoRead37), false);
        }
        HashMap hashMap38 = new HashMap(4);
        hashMap38.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", 1));
        hashMap38.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 0, null, 1));
        hashMap38.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, 1));
        HashSet setO34 = g.O(hashMap38, "schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, 1), 1);
        // Deleting a Letter cascades to its LetterRecipient rows. Updating letterId is NO ACTION
        // and does not follow.
        HashSet setP33 = g.P(setO34, new TableInfo.ForeignKey("Letter", "CASCADE", "NO ACTION", Arrays.asList("letterId"), Arrays.asList("letterId")), 1);
        // This unique index means the same letter cannot list the same classroom and school kid
        // set twice. NULLs in the pair still escape that rule.
        setP33.add(new TableInfo.Index("index_LetterRecipient_letterId_classroomId_schoolKidSetId", true, Arrays.asList("letterId", "classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo38 = new TableInfo("LetterRecipient", hashMap38, setO34, setP33);
        TableInfo tableInfoRead38 = TableInfo.read(connection, "LetterRecipient");
        if (!tableInfo38.equals(tableInfoRead38)) {
            return new RoomOpenHelper$ValidationResult(g.K("LetterRecipient(com.sytaria.hiyoko.shared.domain.LetterRecipientCrossRef).\n Expected:\n", tableInfo38, "\n Found:\n", tableInfoRead38), false);
        }
        HashMap hashMap39 = new HashMap(4);
        hashMap39.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 1, null, 1));
        hashMap39.put("letterSchoolId", new TableInfo.Column("letterSchoolId", "INTEGER", true, 0, null, 1));
        hashMap39.put("letterKidId", new TableInfo.Column("letterKidId", "INTEGER", true, 0, null, 1));
        // The *Read tables put loggedInUserId second in a composite primary key. The same item
        // therefore gets a separate read row per logged-in user.
        HashSet setO35 = g.O(hashMap39, "loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1), 0);
        TableInfo tableInfo39 = new TableInfo("LetterRead", hashMap39, setO35, new HashSet(0));
        TableInfo tableInfoRead39 = TableInfo.read(connection, "LetterRead");
        if (!tableInfo39.equals(tableInfoRead39)) {
            return new RoomOpenHelper$ValidationResult(g.K("LetterRead(com.sytaria.hiyoko.shared.domain.letter.LetterRead).\n Expected:\n", tableInfo39, "\n Found:\n", tableInfoRead39), false);
        }
        HashMap hashMap40 = new HashMap(9);
        hashMap40.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", true, 1, null, 1));
        hashMap40.put("teacherSchoolId", new TableInfo.Column("teacherSchoolId", "INTEGER", true, 0, null, 1));
        hashMap40.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        hashMap40.put("lastNameKana", new TableInfo.Column("lastNameKana", "TEXT", false, 0, null, 1));
        hashMap40.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        hashMap40.put("firstNameKana", new TableInfo.Column("firstNameKana", "TEXT", false, 0, null, 1));
        hashMap40.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, 1));
        hashMap40.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        HashSet setO36 = g.O(hashMap40, "accountClosedAt", new TableInfo.Column("accountClosedAt", "TEXT", false, 0, null, 1), 1);
        HashSet setP34 = g.P(setO36, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("teacherSchoolId"), Arrays.asList("schoolId")), 1);
        setP34.add(new TableInfo.Index("index_Teacher_teacherSchoolId", false, Arrays.asList("teacherSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo40 = new TableInfo("Teacher", hashMap40, setO36, setP34);
        TableInfo tableInfoRead40 = TableInfo.read(connection, "Teacher");
        if (!tableInfo40.equals(tableInfoRead40)) {
            return new RoomOpenHelper$ValidationResult(g.K("Teacher(com.sytaria.hiyoko.shared.domain.combook.Teacher).\n Expected:\n", tableInfo40, "\n Found:\n", tableInfoRead40), false);
        }
        HashMap hashMap41 = new HashMap(13);
        hashMap41.put("timelineId", new TableInfo.Column("timelineId", "INTEGER", true, 1, null, 1));
        hashMap41.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 0, null, 1));
        hashMap41.put("timelineKidId", new TableInfo.Column("timelineKidId", "INTEGER", false, 0, null, 1));
        hashMap41.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, 1));
        hashMap41.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, 1));
        hashMap41.put("timelineService", new TableInfo.Column("timelineService", "TEXT", true, 0, null, 1));
        hashMap41.put("timelineEventType", new TableInfo.Column("timelineEventType", "TEXT", true, 0, null, 1));
        hashMap41.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap41.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        // timelineThumbnails and timelineDetail are single NOT NULL TEXT columns. A structured
        // value is stored serialized, and an empty value still needs a string rather than NULL.
        hashMap41.put("timelineThumbnails", new TableInfo.Column("timelineThumbnails", "TEXT", true, 0, null, 1));
        hashMap41.put("timelineDetail", new TableInfo.Column("timelineDetail", "TEXT", true, 0, null, 1));
        hashMap41.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        HashSet setO37 = g.O(hashMap41, "isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1), 1);
        // TimelineEvent's familyId is NOT NULL and cascades from Family. Every event must belong
        // to an existing family when foreign keys are enforced.
        HashSet setP35 = g.P(setO37, new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("familyId"), Arrays.asList("familyId")), 1);
        setP35.add(new TableInfo.Index("index_TimelineEvent_familyId", false, Arrays.asList("familyId"), Arrays.asList("ASC")));
        TableInfo tableInfo41 = new TableInfo("TimelineEvent", hashMap41, setO37, setP35);
        TableInfo tableInfoRead41 = TableInfo.read(connection, "TimelineEvent");
        if (!tableInfo41.equals(tableInfoRead41)) {
            return new RoomOpenHelper$ValidationResult(g.K("TimelineEvent(com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent).\n Expected:\n", tableInfo41, "\n Found:\n", tableInfoRead41), false);
        }
        HashMap hashMap42 = new HashMap(3);
        hashMap42.put("timelineEventId", new TableInfo.Column("timelineEventId", "INTEGER", true, 1, null, 1));
        hashMap42.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo42 = new TableInfo("TimelineEventRemoteKey", hashMap42, g.O(hashMap42, "nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead42 = TableInfo.read(connection, "TimelineEventRemoteKey");
        if (!tableInfo42.equals(tableInfoRead42)) {
            return new RoomOpenHelper$ValidationResult(g.K("TimelineEventRemoteKey(com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey).\n Expected:\n", tableInfo42, "\n Found:\n", tableInfoRead42), false);
        }
        HashMap hashMap43 = new HashMap(5);
        hashMap43.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        hashMap43.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap43.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        hashMap43.put("emergency", new TableInfo.Column("emergency", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo43 = new TableInfo("News", hashMap43, g.O(hashMap43, "publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead43 = TableInfo.read(connection, "News");
        if (!tableInfo43.equals(tableInfoRead43)) {
            return new RoomOpenHelper$ValidationResult(g.K("News(com.sytaria.hiyoko.shared.domain.news.News).\n Expected:\n", tableInfo43, "\n Found:\n", tableInfoRead43), false);
        }
        HashMap hashMap44 = new HashMap(3);
        hashMap44.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        hashMap44.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo44 = new TableInfo("NewsRemoteKey", hashMap44, g.O(hashMap44, "nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead44 = TableInfo.read(connection, "NewsRemoteKey");
        if (!tableInfo44.equals(tableInfoRead44)) {
            return new RoomOpenHelper$ValidationResult(g.K("NewsRemoteKey(com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey).\n Expected:\n", tableInfo44, "\n Found:\n", tableInfoRead44), false);
        }
        HashMap hashMap45 = new HashMap(2);
        hashMap45.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        HashSet setO38 = g.O(hashMap45, "canSendFirstMsgFromUser", new TableInfo.Column("canSendFirstMsgFromUser", "INTEGER", true, 0, null, 1), 1);
        HashSet setP36 = g.P(setO38, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")), 1);
        setP36.add(new TableInfo.Index("index_DirectMessageSetting_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo45 = new TableInfo("DirectMessageSetting", hashMap45, setO38, setP36);
        TableInfo tableInfoRead45 = TableInfo.read(connection, "DirectMessageSetting");
        if (!tableInfo45.equals(tableInfoRead45)) {
            return new RoomOpenHelper$ValidationResult(g.K("DirectMessageSetting(com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting).\n Expected:\n", tableInfo45, "\n Found:\n", tableInfoRead45), false);
        }
        HashMap hashMap46 = new HashMap(15);
        // PaymentAccount's primary key is (organizationId, familyId), so each pair holds at most
        // one account.
        hashMap46.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 1, null, 1));
        hashMap46.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 2, null, 1));
        hashMap46.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, 1));
        hashMap46.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
        hashMap46.put("bankNameKana", new TableInfo.Column("bankNameKana", "TEXT", false, 0, null, 1));
        hashMap46.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, 1));
        hashMap46.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, 1));
        hashMap46.put("branchNameKana", new TableInfo.Column("branchNameKana", "TEXT", false, 0, null, 1));
        hashMap46.put("branchCode", new TableInfo.Column("branchCode", "TEXT", false, 0, null, 1));
        hashMap46.put("depositType", new TableInfo.Column("depositType", "TEXT", false, 0, null, 1));
        hashMap46.put("accountHolderName", new TableInfo.Column("accountHolderName", "TEXT", false, 0, null, 1));
        hashMap46.put("accountHolderNameKana", new TableInfo.Column("accountHolderNameKana", "TEXT", false, 0, null, 1));
        hashMap46.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, 1));
        hashMap46.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        TableInfo tableInfo46 = new TableInfo("PaymentAccount", hashMap46, g.O(hashMap46, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead46 = TableInfo.read(connection, "PaymentAccount");
        if (!tableInfo46.equals(tableInfoRead46)) {
            return new RoomOpenHelper$ValidationResult(g.K("PaymentAccount(com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount).\n Expected:\n", tableInfo46, "\n Found:\n", tableInfoRead46), false);
        }
        HashMap hashMap47 = new HashMap(7);
        hashMap47.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 1, null, 1));
        hashMap47.put("kids", new TableInfo.Column("kids", "TEXT", true, 0, null, 1));
        hashMap47.put("enableBankAccount", new TableInfo.Column("enableBankAccount", "INTEGER", true, 0, null, 1));
        hashMap47.put("enableBillingManagement", new TableInfo.Column("enableBillingManagement", "INTEGER", true, 0, null, 1));
        hashMap47.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        hashMap47.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        // The PaymentSchoolSetting primary key is (familyId, settingSchoolId). kids is a single
        // NOT NULL TEXT column holding the kid list.
        TableInfo tableInfo47 = new TableInfo("PaymentSchoolSetting", hashMap47, g.O(hashMap47, "settingSchoolId", new TableInfo.Column("settingSchoolId", "INTEGER", true, 2, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead47 = TableInfo.read(connection, "PaymentSchoolSetting");
        if (!tableInfo47.equals(tableInfoRead47)) {
            return new RoomOpenHelper$ValidationResult(g.K("PaymentSchoolSetting(com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting).\n Expected:\n", tableInfo47, "\n Found:\n", tableInfoRead47), false);
        }
        HashMap hashMap48 = new HashMap(10);
        // HealthExaminationSettings has a non-unique index on its own primary key id, and that
        // index must still exist under this name to pass.
        hashMap48.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap48.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap48.put("chestCircumferenceEnabled", new TableInfo.Column("chestCircumferenceEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("headCircumferenceEnabled", new TableInfo.Column("headCircumferenceEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("generalExaminationEnabled", new TableInfo.Column("generalExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("dentalExaminationEnabled", new TableInfo.Column("dentalExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("otolaryngologicExaminationEnabled", new TableInfo.Column("otolaryngologicExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap48.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO39 = g.O(hashMap48, "customExaminationSettings", new TableInfo.Column("customExaminationSettings", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet2 = new HashSet(1);
        hashSet2.add(new TableInfo.Index("index_HealthExaminationSettings_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo tableInfo48 = new TableInfo("HealthExaminationSettings", hashMap48, setO39, hashSet2);
        TableInfo tableInfoRead48 = TableInfo.read(connection, "HealthExaminationSettings");
        if (!tableInfo48.equals(tableInfoRead48)) {
            return new RoomOpenHelper$ValidationResult(g.K("HealthExaminationSettings(com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings).\n Expected:\n", tableInfo48, "\n Found:\n", tableInfoRead48), false);
        }
        HashMap hashMap49 = new HashMap(8);
        hashMap49.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 1, null, 1));
        // KidsHealthExamination's primary key is (kidId, schoolYear, schoolId), giving one row per
        // kid, school year and school. A separate index covers kidId on its own.
        hashMap49.put("schoolYear", new TableInfo.Column("schoolYear", "INTEGER", true, 2, null, 1));
        hashMap49.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 3, null, 1));
        hashMap49.put("bodyMeasurements", new TableInfo.Column("bodyMeasurements", "TEXT", true, 0, null, 1));
        hashMap49.put("generalExaminations", new TableInfo.Column("generalExaminations", "TEXT", true, 0, null, 1));
        hashMap49.put("dentalExaminations", new TableInfo.Column("dentalExaminations", "TEXT", true, 0, null, 1));
        hashMap49.put("otolaryngologicExaminations", new TableInfo.Column("otolaryngologicExaminations", "TEXT", true, 0, null, 1));
        HashSet setO40 = g.O(hashMap49, "customExaminations", new TableInfo.Column("customExaminations", "TEXT", true, 0, null, 1), 0);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(new TableInfo.Index("index_KidsHealthExamination_kidId", false, Arrays.asList("kidId"), Arrays.asList("ASC")));
        TableInfo tableInfo49 = new TableInfo("KidsHealthExamination", hashMap49, setO40, hashSet3);
        TableInfo tableInfoRead49 = TableInfo.read(connection, "KidsHealthExamination");
        if (!tableInfo49.equals(tableInfoRead49)) {
            return new RoomOpenHelper$ValidationResult(g.K("KidsHealthExamination(com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination).\n Expected:\n", tableInfo49, "\n Found:\n", tableInfoRead49), false);
        }
        HashMap hashMap50 = new HashMap(6);
        hashMap50.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap50.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap50.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap50.put("docSchoolId", new TableInfo.Column("docSchoolId", "INTEGER", true, 0, null, 1));
        hashMap50.put("sharedAt", new TableInfo.Column("sharedAt", "TEXT", true, 0, null, 1));
        HashSet setO41 = g.O(hashMap50, "isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1), 1);
        HashSet setP37 = g.P(setO41, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("docSchoolId"), Arrays.asList("schoolId")), 1);
        setP37.add(new TableInfo.Index("index_Documentation_docSchoolId", false, Arrays.asList("docSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo50 = new TableInfo("Documentation", hashMap50, setO41, setP37);
        TableInfo tableInfoRead50 = TableInfo.read(connection, "Documentation");
        if (!tableInfo50.equals(tableInfoRead50)) {
            return new RoomOpenHelper$ValidationResult(g.K("Documentation(com.sytaria.hiyoko.shared.domain.documentation.Documentation).\n Expected:\n", tableInfo50, "\n Found:\n", tableInfoRead50), false);
        }
        HashMap hashMap51 = new HashMap(3);
        hashMap51.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap51.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo51 = new TableInfo("DocumentationRemoteKey", hashMap51, g.O(hashMap51, "nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead51 = TableInfo.read(connection, "DocumentationRemoteKey");
        if (!tableInfo51.equals(tableInfoRead51)) {
            return new RoomOpenHelper$ValidationResult(g.K("DocumentationRemoteKey(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey).\n Expected:\n", tableInfo51, "\n Found:\n", tableInfoRead51), false);
        }
        HashMap hashMap52 = new HashMap(2);
        hashMap52.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        // DocumentationRecipientCrossRef has primary key (docId, classroomId). classroomId has no
        // foreign key, so DocRecipient rows can be removed without touching these links.
        HashSet setO42 = g.O(hashMap52, "classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 2, null, 1), 1);
        HashSet setP38 = g.P(setO42, new TableInfo.ForeignKey("Documentation", "CASCADE", "NO ACTION", Arrays.asList("docId"), Arrays.asList("docId")), 1);
        setP38.add(new TableInfo.Index("index_DocumentationRecipientCrossRef_docId_classroomId", false, Arrays.asList("docId", "classroomId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo52 = new TableInfo("DocumentationRecipientCrossRef", hashMap52, setO42, setP38);
        TableInfo tableInfoRead52 = TableInfo.read(connection, "DocumentationRecipientCrossRef");
        if (!tableInfo52.equals(tableInfoRead52)) {
            return new RoomOpenHelper$ValidationResult(g.K("DocumentationRecipientCrossRef(com.sytaria.hiyoko.shared.domain.DocumentationRecipientCrossRef).\n Expected:\n", tableInfo52, "\n Found:\n", tableInfoRead52), false);
        }
        HashMap hashMap53 = new HashMap(3);
        hashMap53.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap53.put("classroomName", new TableInfo.Column("classroomName", "TEXT", true, 0, null, 1));
        TableInfo tableInfo53 = new TableInfo("DocRecipient", hashMap53, g.O(hashMap53, "classroomYear", new TableInfo.Column("classroomYear", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead53 = TableInfo.read(connection, "DocRecipient");
        if (!tableInfo53.equals(tableInfoRead53)) {
            return new RoomOpenHelper$ValidationResult(g.K("DocRecipient(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient).\n Expected:\n", tableInfo53, "\n Found:\n", tableInfoRead53), false);
        }
        HashMap hashMap54 = new HashMap(4);
        hashMap54.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap54.put("docSchoolId", new TableInfo.Column("docSchoolId", "INTEGER", true, 0, null, 1));
        hashMap54.put("docKidId", new TableInfo.Column("docKidId", "INTEGER", true, 0, null, 1));
        HashSet setO43 = g.O(hashMap54, "loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1), 0);
        TableInfo tableInfo54 = new TableInfo("DocumentationRead", hashMap54, setO43, new HashSet(0));
        TableInfo tableInfoRead54 = TableInfo.read(connection, "DocumentationRead");
        if (!tableInfo54.equals(tableInfoRead54)) {
            return new RoomOpenHelper$ValidationResult(g.K("DocumentationRead(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRead).\n Expected:\n", tableInfo54, "\n Found:\n", tableInfoRead54), false);
        }
        HashMap hashMap55 = new HashMap(4);
        // ExplicitNoneFields is keyed by a presence combook id but declares no foreign key.
        // Deleting a PresenceCombook leaves its row here.
        hashMap55.put("explicitNoneFieldPresenceCombookId", new TableInfo.Column("explicitNoneFieldPresenceCombookId", "INTEGER", true, 1, null, 1));
        hashMap55.put("isExplicitNoneMilk", new TableInfo.Column("isExplicitNoneMilk", "INTEGER", false, 0, null, 1));
        hashMap55.put("isExplicitNoneBreastfeed", new TableInfo.Column("isExplicitNoneBreastfeed", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo55 = new TableInfo("ExplicitNoneFields", hashMap55, g.O(hashMap55, "isExplicitNoneToilet", new TableInfo.Column("isExplicitNoneToilet", "INTEGER", false, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead55 = TableInfo.read(connection, "ExplicitNoneFields");
        if (!tableInfo55.equals(tableInfoRead55)) {
            return new RoomOpenHelper$ValidationResult(g.K("ExplicitNoneFields(com.sytaria.hiyoko.shared.domain.combook.home.presence.ExplicitNoneFields).\n Expected:\n", tableInfo55, "\n Found:\n", tableInfoRead55), false);
        }
        HashMap hashMap56 = new HashMap(2);
        // AppVersion uses a TEXT primary key, so each version string appears at most once.
        // Recording the same version again conflicts with the existing row.
        hashMap56.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 1, null, 1));
        TableInfo tableInfo56 = new TableInfo("AppVersion", hashMap56, g.O(hashMap56, "installedDateTime", new TableInfo.Column("installedDateTime", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead56 = TableInfo.read(connection, "AppVersion");
        if (!tableInfo56.equals(tableInfoRead56)) {
            return new RoomOpenHelper$ValidationResult(g.K("AppVersion(com.sytaria.hiyoko.shared.domain.appversion.AppVersion).\n Expected:\n", tableInfo56, "\n Found:\n", tableInfoRead56), false);
        }
        HashMap hashMap57 = new HashMap(5);
        hashMap57.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap57.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap57.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        hashMap57.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        TableInfo tableInfo57 = new TableInfo("KidMemoryDataRequestOrUpdateRead", hashMap57, g.O(hashMap57, "memoryDataType", new TableInfo.Column("memoryDataType", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead57 = TableInfo.read(connection, "KidMemoryDataRequestOrUpdateRead");
        if (!tableInfo57.equals(tableInfoRead57)) {
            return new RoomOpenHelper$ValidationResult(g.K("KidMemoryDataRequestOrUpdateRead(com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead).\n Expected:\n", tableInfo57, "\n Found:\n", tableInfoRead57), false);
        }
        HashMap hashMap58 = new HashMap(4);
        hashMap58.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap58.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap58.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        HashSet setO44 = g.O(hashMap58, "loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1), 0);
        TableInfo tableInfo58 = new TableInfo("DirectMessageRead", hashMap58, setO44, new HashSet(0));
        TableInfo tableInfoRead58 = TableInfo.read(connection, "DirectMessageRead");
        if (!tableInfo58.equals(tableInfoRead58)) {
            return new RoomOpenHelper$ValidationResult(g.K("DirectMessageRead(com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageRead).\n Expected:\n", tableInfo58, "\n Found:\n", tableInfoRead58), false);
        }
        HashMap hashMap59 = new HashMap(5);
        hashMap59.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // CombookRead's key order is id, loggedInUserId, kidId, schoolId, set by positions 1, 2, 3
        // and 4. The DDL must declare the PRIMARY KEY columns in that order.
        hashMap59.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 4, null, 1));
        hashMap59.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 3, null, 1));
        hashMap59.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        TableInfo tableInfo59 = new TableInfo("CombookRead", hashMap59, g.O(hashMap59, "timelineEventType", new TableInfo.Column("timelineEventType", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead59 = TableInfo.read(connection, "CombookRead");
        if (!tableInfo59.equals(tableInfoRead59)) {
            return new RoomOpenHelper$ValidationResult(g.K("CombookRead(com.sytaria.hiyoko.shared.domain.combook.CombookRead).\n Expected:\n", tableInfo59, "\n Found:\n", tableInfoRead59), false);
        }
        HashMap hashMap60 = new HashMap(4);
        hashMap60.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap60.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap60.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        HashSet setO45 = g.O(hashMap60, "loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1), 0);
        TableInfo tableInfo60 = new TableInfo("CalendarRead", hashMap60, setO45, new HashSet(0));
        TableInfo tableInfoRead60 = TableInfo.read(connection, "CalendarRead");
        if (!tableInfo60.equals(tableInfoRead60)) {
            return new RoomOpenHelper$ValidationResult(g.K("CalendarRead(com.sytaria.hiyoko.shared.domain.calendar.CalendarRead).\n Expected:\n", tableInfo60, "\n Found:\n", tableInfoRead60), false);
        }
        HashMap hashMap61 = new HashMap(4);
        // InvoiceRead's primary key starts with loggedInUserId, then schoolId, then billingDate.
        // This differs from the order the columns are declared in.
        hashMap61.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 2, null, 1));
        hashMap61.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 1, null, 1));
        hashMap61.put("dateOfLastReadInvoice", new TableInfo.Column("dateOfLastReadInvoice", "TEXT", true, 0, null, 1));
        HashSet setO46 = g.O(hashMap61, "billingDate", new TableInfo.Column("billingDate", "TEXT", true, 3, null, 1), 0);
        TableInfo tableInfo61 = new TableInfo("InvoiceRead", hashMap61, setO46, new HashSet(0));
        TableInfo tableInfoRead61 = TableInfo.read(connection, "InvoiceRead");
        if (!tableInfo61.equals(tableInfoRead61)) {
            return new RoomOpenHelper$ValidationResult(g.K("InvoiceRead(com.sytaria.hiyoko.shared.domain.billinghistory.InvoiceRead).\n Expected:\n", tableInfo61, "\n Found:\n", tableInfoRead61), false);
        }
        HashMap hashMap62 = new HashMap(3);
        // AttendanceRead is keyed by (loggedInUserId, familyId), which allows one last-read date
        // per user per family.
        hashMap62.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 2, null, 1));
        hashMap62.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo62 = new TableInfo("AttendanceRead", hashMap62, g.O(hashMap62, "dateOfLastReadMissingAttendance", new TableInfo.Column("dateOfLastReadMissingAttendance", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead62 = TableInfo.read(connection, "AttendanceRead");
        if (!tableInfo62.equals(tableInfoRead62)) {
            return new RoomOpenHelper$ValidationResult(g.K("AttendanceRead(com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead).\n Expected:\n", tableInfo62, "\n Found:\n", tableInfoRead62), false);
        }
        HashMap hashMap63 = new HashMap(4);
        hashMap63.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
        // SurveyResponseDraft keeps one draft per (surveyId, kidId, schoolId). responses is a
        // single NOT NULL TEXT value.
        hashMap63.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1));
        hashMap63.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 3, null, 1));
        TableInfo tableInfo63 = new TableInfo("SurveyResponseDraft", hashMap63, g.O(hashMap63, "responses", new TableInfo.Column("responses", "TEXT", true, 0, null, 1), 0), new HashSet(0));
        TableInfo tableInfoRead63 = TableInfo.read(connection, "SurveyResponseDraft");
        if (!tableInfo63.equals(tableInfoRead63)) {
            return new RoomOpenHelper$ValidationResult(g.K("SurveyResponseDraft(com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft).\n Expected:\n", tableInfo63, "\n Found:\n", tableInfoRead63), false);
        }
        HashMap hashMap64 = new HashMap(5);
        hashMap64.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
        hashMap64.put("surveySchoolId", new TableInfo.Column("surveySchoolId", "INTEGER", true, 0, null, 1));
        hashMap64.put("surveyKidId", new TableInfo.Column("surveyKidId", "INTEGER", true, 0, null, 1));
        hashMap64.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        HashSet setO47 = g.O(hashMap64, "eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1), 0);
        TableInfo tableInfo64 = new TableInfo("SurveyRead", hashMap64, setO47, new HashSet(0));
        TableInfo tableInfoRead64 = TableInfo.read(connection, "SurveyRead");
        if (!tableInfo64.equals(tableInfoRead64)) {
            return new RoomOpenHelper$ValidationResult(g.K("SurveyRead(com.sytaria.hiyoko.shared.domain.survey.SurveyRead).\n Expected:\n", tableInfo64, "\n Found:\n", tableInfoRead64), false);
        }
        HashMap hashMap65 = new HashMap(12);
        hashMap65.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
        hashMap65.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap65.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, 1));
        hashMap65.put("scheduledSendDateTime", new TableInfo.Column("scheduledSendDateTime", "TEXT", true, 0, null, 1));
        hashMap65.put("deadlineDateTime", new TableInfo.Column("deadlineDateTime", "TEXT", true, 0, null, 1));
        hashMap65.put("reminderDate", new TableInfo.Column("reminderDate", "TEXT", false, 0, null, 1));
        hashMap65.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, 1));
        hashMap65.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap65.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        hashMap65.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap65.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO48 = g.O(hashMap65, "isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1), 1);
        HashSet setP39 = g.P(setO48, new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")), 1);
        setP39.add(new TableInfo.Index("index_Survey_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo65 = new TableInfo("Survey", hashMap65, setO48, setP39);
        TableInfo tableInfoRead65 = TableInfo.read(connection, "Survey");
        if (!tableInfo65.equals(tableInfoRead65)) {
            return new RoomOpenHelper$ValidationResult(g.K("Survey(com.sytaria.hiyoko.shared.domain.survey.Survey).\n Expected:\n", tableInfo65, "\n Found:\n", tableInfoRead65), false);
        }
        // Only after all the entity tables above pass does this delegate go on to
        // validateRemainingSchema. Its result is returned when invalid, so its message is the one
        // reported.
        RoomOpenHelper$ValidationResult validationResult = validateRemainingSchema(connection);
        // A valid result carries a null message. Success is signalled only by the flag.
        return !validationResult.isValid ? validationResult : new RoomOpenHelper$ValidationResult(null, true);
    }
}

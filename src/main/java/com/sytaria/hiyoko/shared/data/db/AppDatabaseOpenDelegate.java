/*
 * Describes a 72-table SQLite schema to Room's open helper and supplies the hooks that helper
 * calls while it opens a database file. createAllTables runs CREATE TABLE and CREATE INDEX
 * statements and then writes the identity-hash row into room_master_table. dropAllTables removes
 * the same 72 tables and notifies registered callbacks. onOpen hands the connection to the
 * database object, turns on foreign-key enforcement and starts invalidation tracking before any
 * callback runs. onValidateSchema and validateRemainingSchema rebuild each table's expected
 * columns, foreign keys and indexes, compare them with what the file holds, and stop at the first
 * table that differs.
 */
package com.sytaria.hiyoko.shared.data.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open helper calls this delegate at fixed points: createAllTables on a new file,
 * dropAllTables on a destructive migration, onPreMigrate before migrations run, onValidateSchema
 * to check the file afterwards, and onOpen once the connection is ready. The delegate keeps no
 * state besides the database object. Every hook therefore works only through the connection it is
 * given and the callback list that object exposes.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * Shared by several hooks. onOpen installs the live connection in it and starts its invalidation
   * tracker, and dropAllTables, onCreate and onOpen all read its callback list. The field is
   * final, so it is set once in the constructor and never replaced.
   */
  public final AppDatabase_Impl database;

  /**
   * The database object must already exist when the delegate is built, because the hooks
   * dereference it without a null check. A null argument would not fail here; it would surface as
   * a NullPointerException the first time a hook touches it.
   */
  public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
    // Passes 25 up as the schema version this delegate describes. A change to any CREATE statement
    // below has to be made together with a new number here, a migration from the old layout, a new
    // identity-hash value in room_master_table and matching changes in the validation blocks.
    // Otherwise opening an existing file fails either the hash check or schema validation.
    super(25);
    this.database = database;
  }


  // Builds the schema: all tables, their indexes and the room master table.
  @Override
  public void createAllTables(SupportSQLiteDatabase connection) {
    // Family is a root table with no foreign keys of its own. Kid, UserRelationshipWithKid,
    // PickUpper and TimelineEvent all reference familyId with ON DELETE CASCADE, so deleting one
    // family row also removes those child rows once foreign keys are enforced. IF NOT EXISTS makes
    // the statement do nothing when the table already exists, which also means an existing Family
    // table with different columns is left as it is.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Family` (`familyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `kanaName` TEXT, PRIMARY KEY(`familyId`))");
    // Every User column except the key is nullable, including the INTEGER flags disable,
    // isActivated and emergency, so a row can hold nothing but userId. The only table that
    // references User is UserRelationshipWithKid; deleting a user cascades to that user's
    // relationship rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `firstName` TEXT, `firstNameKana` TEXT, `lastName` TEXT, `lastNameKana` TEXT, `email` TEXT, `disable` INTEGER, `isActivated` INTEGER, `emergency` INTEGER, `emergencyPhoneNumber` TEXT, `phoneNumber1` TEXT, `phoneNumber2` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
    // Kid hangs off Family through kidFamilyId with CASCADE on both update and delete. Changing a
    // familyId rewrites kidFamilyId, and deleting the family deletes its kids, which then cascades
    // into every table that points at kidId with ON DELETE CASCADE. For example, deleting family 7
    // removes the Kid rows with kidFamilyId 7, then their HomeCombook rows, then the
    // PresenceCombook rows under those, then the milk, sleep and other entries beneath them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Kid` (`kidId` INTEGER NOT NULL, `kidFamilyId` INTEGER NOT NULL, `name` TEXT, `kana` TEXT, `birthDate` TEXT, `sex` TEXT, PRIMARY KEY(`kidId`), FOREIGN KEY(`kidFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // SQLite does not index a foreign-key column on its own. This index lets the cascade from
    // Family find a family's kids without scanning all of Kid. The Kid validation block expects
    // exactly this name, non-unique, on kidFamilyId ascending, so renaming the index here alone
    // makes validation fail.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Kid_kidFamilyId` ON `Kid` (`kidFamilyId`)");
    // Every KidIcon column is NOT NULL. Inserting an icon therefore needs width, height, size in
    // bytes, MIME type, update time and download URL. Leaving out any one of them makes the insert
    // fail with a constraint error. The icon is deleted together with its kid through the
    // cascading reference to Kid.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `KidIcon` (`iconId` INTEGER NOT NULL, `iconKidId` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fileSizeInBytes` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, PRIMARY KEY(`iconId`), FOREIGN KEY(`iconKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // The index is UNIQUE on iconKidId, so a kid can have at most one icon row. Inserting a second
    // icon for kid 3 under a new iconId violates this index even though the two primary keys
    // differ. How the conflict is resolved depends on the conflict strategy of the statement that
    // writes the row.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KidIcon_iconKidId` ON `KidIcon` (`iconKidId`)");
    // Links a user to a family through two foreign keys, each with CASCADE on update and delete. A
    // row is removed when either its family or its user is deleted, and it is rewritten when
    // either parent key changes. relationship is a required TEXT column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `UserRelationshipWithKid` (`relationshipId` INTEGER NOT NULL, `relationshipFamilyId` INTEGER NOT NULL, `relationshipUserId` INTEGER NOT NULL, `relationship` TEXT NOT NULL, PRIMARY KEY(`relationshipId`), FOREIGN KEY(`relationshipFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`relationshipUserId`) REFERENCES `User`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Each foreign-key column gets its own single-column index, so cascades from Family and from
    // User can each find matching rows directly. A single index over both columns would only help
    // lookups that start with its first column.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_UserRelationshipWithKid_relationshipFamilyId` ON `UserRelationshipWithKid` (`relationshipFamilyId`)");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_UserRelationshipWithKid_relationshipUserId` ON `UserRelationshipWithKid` (`relationshipUserId`)");
    // School is the second root table. Classroom, PresenceCombookSettings, Letter, Teacher,
    // DirectMessageSetting, Documentation, Survey and SchoolFeatureSettings all cascade from it,
    // and SchoolKid rows are deleted when their school goes. SchoolCombook and HomeCombook also
    // carry a schoolId, but without a foreign key, so they are not affected when a school row is
    // removed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `School` (`schoolId` INTEGER NOT NULL, `schoolName` TEXT NOT NULL, PRIMARY KEY(`schoolId`))");
    // Classroom cascades from School through classSchoolId. ClassroomMealPhoto and ClassroomKid in
    // turn depend on classroomId, so deleting a school clears its classrooms, the classrooms' meal
    // photos and their files, and the class memberships, in that chain.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Classroom` (`classroomId` INTEGER NOT NULL, `classSchoolId` INTEGER NOT NULL, `name` TEXT NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`classroomId`), FOREIGN KEY(`classSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Classroom_classSchoolId` ON `Classroom` (`classSchoolId`)");
    // The foreign key names HomeCombook, which is created further down. SQLite accepts a reference
    // to a table that does not exist yet and resolves it only when rows are written, so the
    // creation order here does not have to put parents first. Inserting an AbsenceCombook row
    // before its HomeCombook row exists still fails while foreign keys are enforced.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AbsenceCombook` (`absenceCombookId` INTEGER NOT NULL, `kidId` INTEGER, `organizationId` INTEGER, `combookId` INTEGER NOT NULL, `absenceHomeCombookId` INTEGER NOT NULL, `confirmTeacherId` INTEGER, `submitUserId` INTEGER, `date` TEXT, `isDraft` INTEGER, `comment` TEXT, `whetherAbsentMultipleDays` INTEGER NOT NULL, `absenceFrom` TEXT, `absenceTo` TEXT, `absencePeriodId` TEXT, `reason` TEXT, `infection` TEXT, `confirmedAt` TEXT, `submittedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`absenceCombookId`), FOREIGN KEY(`absenceHomeCombookId`) REFERENCES `HomeCombook`(`homeCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AbsenceCombook_absenceHomeCombookId` ON `AbsenceCombook` (`absenceHomeCombookId`)");
    // The widest home-side table at 35 columns. Besides the key, only combookId,
    // presenceHomeCombookId, presenceCombookSettingId, isPickupChanged and isInitialSetting are
    // NOT NULL. presenceCombookSettingId has no foreign key, so nothing checks it against
    // PresenceCombookSettings. Seven tables reference presenceCombookId with cascade:
    // BreastfeedAtHome, MilkAtHome, PickUpDetail, PhotoAtHome, SleepAtHome, TemperatureAtHome and
    // ToiletAtHome.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PresenceCombook` (`presenceCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `presenceHomeCombookId` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `date` TEXT, `presenceCombookSettingId` INTEGER NOT NULL, `isDraft` INTEGER, `submitUserId` INTEGER, `submitAt` TEXT, `isLateArrival` INTEGER, `isEarlyPickup` INTEGER, `arrivalTime` TEXT, `isPickupChanged` INTEGER NOT NULL, `whetherTakeBusToSchool` INTEGER, `whetherTakeBusToHome` INTEGER, `mood` TEXT, `whetherEnterPool` INTEGER, `isExplicitNoneMedicine` INTEGER, `isTakingMedicine` INTEGER, `medicineDetail` TEXT, `hospitalRecord` TEXT, `supperTime` TEXT, `supperContent` TEXT, `breakfastTime` TEXT, `breakfastContent` TEXT, `customItem1` INTEGER, `customItem2` INTEGER, `customItem3` INTEGER, `customItem4` INTEGER, `customItem5` INTEGER, `comment` TEXT, `organizationId` INTEGER, `kidId` INTEGER, `isInitialSetting` INTEGER NOT NULL, PRIMARY KEY(`presenceCombookId`), FOREIGN KEY(`presenceHomeCombookId`) REFERENCES `HomeCombook`(`homeCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PresenceCombook_presenceHomeCombookId` ON `PresenceCombook` (`presenceHomeCombookId`)");
    // Its foreign key points at PresenceCombook, and the row is removed with that record. Unlike
    // the other at-home entries, time may be NULL here, so a row can exist with no time recorded.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `BreastfeedAtHome` (`breastfeedId` INTEGER NOT NULL, `breastfeedCombookId` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`breastfeedId`), FOREIGN KEY(`breastfeedCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_BreastfeedAtHome_breastfeedCombookId` ON `BreastfeedAtHome` (`breastfeedCombookId`)");
    // time and quantity are both NOT NULL, so every milk row has to state both. Deleting the
    // owning PresenceCombook row removes all of its milk rows through the cascade on
    // milkPresenceCombookId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MilkAtHome` (`milkId` INTEGER NOT NULL, `milkPresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`milkId`), FOREIGN KEY(`milkPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MilkAtHome_milkPresenceCombookId` ON `MilkAtHome` (`milkPresenceCombookId`)");
    // Uses a plain id as its key. pickuperId, pickupUserId and confirmTeacherId are bare integers
    // without foreign keys, so they are neither checked against nor cascaded from PickUpper, User
    // or Teacher. Only pickUpPresenceCombookId ties the row to a parent.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PickUpDetail` (`id` INTEGER NOT NULL, `pickUpPresenceCombookId` INTEGER NOT NULL, `pickupChange` INTEGER NOT NULL, `pickuperType` TEXT, `pickuperId` INTEGER, `pickupUserId` INTEGER, `pickuperFirstName` TEXT, `pickuperLastName` TEXT, `pickupTime` TEXT, `confirmTeacherId` INTEGER, `confirmedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pickUpPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PickUpDetail_pickUpPresenceCombookId` ON `PickUpDetail` (`pickUpPresenceCombookId`)");
    // photoPresenceCombookId is nullable, and SQLite does not check a foreign key whose column is
    // NULL. A photo row can therefore exist before it is attached to a combook, and such a row is
    // not touched by cascades from PresenceCombook. The column named order is quoted with
    // backticks because ORDER is an SQL keyword and would not parse unquoted.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhotoAtHome` (`photoId` INTEGER NOT NULL, `photoPresenceCombookId` INTEGER, `uploadStatus` TEXT NOT NULL, `uploadUrl` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`photoId`), FOREIGN KEY(`photoPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PhotoAtHome_photoPresenceCombookId` ON `PhotoAtHome` (`photoPresenceCombookId`)");
    // This is a two-level cascade: deleting a PresenceCombook deletes its PhotoAtHome rows, and
    // that deletes their PhotoFileAtHome rows. photoFileParentId is nullable here too, so file
    // rows without a parent are outside both the foreign-key check and the cascade.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhotoFileAtHome` (`photoFileId` INTEGER NOT NULL, `photoFileParentId` INTEGER, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`photoFileId`), FOREIGN KEY(`photoFileParentId`) REFERENCES `PhotoAtHome`(`photoId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PhotoFileAtHome_photoFileParentId` ON `PhotoFileAtHome` (`photoFileParentId`)");
    // sleepFrom and sleepTo are required TEXT columns. The schema does not enforce any time format
    // or that sleepFrom comes before sleepTo; any such rule has to be kept by the code that writes
    // the rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SleepAtHome` (`sleepId` INTEGER NOT NULL, `sleepPresenceCombookId` INTEGER NOT NULL, `sleepFrom` TEXT NOT NULL, `sleepTo` TEXT NOT NULL, PRIMARY KEY(`sleepId`), FOREIGN KEY(`sleepPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepAtHome_sleepPresenceCombookId` ON `SleepAtHome` (`sleepPresenceCombookId`)");
    // value is REAL NOT NULL, the only floating-point column on the home side. The validation
    // block expects REAL for it as well, so changing the type in only one of the two places breaks
    // schema validation.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TemperatureAtHome` (`temperatureId` INTEGER NOT NULL, `temperaturePresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`temperatureId`), FOREIGN KEY(`temperaturePresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TemperatureAtHome_temperaturePresenceCombookId` ON `TemperatureAtHome` (`temperaturePresenceCombookId`)");
    // condition and time are required TEXT. Every identifier in these statements is
    // backtick-quoted, which keeps names that clash with SQL keywords valid.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ToiletAtHome` (`toiletId` INTEGER NOT NULL, `toiletPresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `condition` TEXT NOT NULL, PRIMARY KEY(`toiletId`), FOREIGN KEY(`toiletPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ToiletAtHome_toiletPresenceCombookId` ON `ToiletAtHome` (`toiletPresenceCombookId`)");
    // The school-side record hangs off Kid through combookKidId, not off HomeCombook. School and
    // home records for the same kid are therefore separate trees that meet only at Kid. schoolId
    // has no foreign key to School, so deleting a school leaves these rows in place, while
    // deleting the kid removes them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SchoolCombook` (`schoolCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `combookKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `draft` INTEGER NOT NULL, `teacherId` INTEGER, `submittedAt` TEXT, `moodType` TEXT, `comment` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`schoolCombookId`), FOREIGN KEY(`combookKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SchoolCombook_combookKidId` ON `SchoolCombook` (`combookKidId`)");
    // Besides the parent key, each row repeats school, kid and date values that no constraint ties
    // to SchoolCombook's own schoolId, combookKidId or date. The schema does not keep the copies
    // equal to the parent's values; only milkSchoolCombookId drives the cascade.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MilkAtSchool` (`milkId` INTEGER NOT NULL, `milkSchoolCombookId` INTEGER NOT NULL, `milkSchoolId` INTEGER NOT NULL, `milkKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`milkId`), FOREIGN KEY(`milkSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MilkAtSchool_milkSchoolCombookId` ON `MilkAtSchool` (`milkSchoolCombookId`)");
    // Only the key columns and date are NOT NULL. Every meal slot from morningSnack to memo is
    // optional text, so a row can record a single slot and leave the rest NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MealAtSchool` (`mealId` INTEGER NOT NULL, `mealSchoolCombookId` INTEGER NOT NULL, `mealSchoolId` INTEGER NOT NULL, `mealKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `morningSnack` TEXT, `lunchMain` TEXT, `lunchVegetable` TEXT, `lunchSoup` TEXT, `lunchFruit` TEXT, `lunchSideDish` TEXT, `lunchSnack` TEXT, `afternoonSnack` TEXT, `eveningSnack` TEXT, `memo` TEXT, PRIMARY KEY(`mealId`), FOREIGN KEY(`mealSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MealAtSchool_mealSchoolCombookId` ON `MealAtSchool` (`mealSchoolCombookId`)");
    // Stores only an upload status per photo under a school record. The image details live in
    // MealPhotoFileAtSchool rows, which cascade from this table, so deleting the SchoolCombook
    // removes the photo and then its files.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MealPhotoAtSchool` (`mealPhotoId` INTEGER NOT NULL, `mealPhotoSchoolCombookId` INTEGER NOT NULL, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`mealPhotoId`), FOREIGN KEY(`mealPhotoSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MealPhotoAtSchool_mealPhotoSchoolCombookId` ON `MealPhotoAtSchool` (`mealPhotoSchoolCombookId`)");
    // Unlike PhotoFileAtHome, the parent column here is NOT NULL, so every file row must belong to
    // an existing MealPhotoAtSchool row while foreign keys are enforced. bucket and key are
    // required and stored alongside the download URL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MealPhotoFileAtSchool` (`mealPhotoFileId` INTEGER NOT NULL, `mealPhotoFileParentId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `bucket` TEXT NOT NULL, `key` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`mealPhotoFileId`), FOREIGN KEY(`mealPhotoFileParentId`) REFERENCES `MealPhotoAtSchool`(`mealPhotoId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MealPhotoFileAtSchool_mealPhotoFileParentId` ON `MealPhotoFileAtSchool` (`mealPhotoFileParentId`)");
    // Belongs to a classroom rather than a school record. Its only foreign key is
    // mealPhotoClassroomId. schoolCombookId is a nullable integer with no constraint, so deleting
    // a SchoolCombook leaves these rows and their files untouched.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ClassroomMealPhoto` (`mealPhotoId` INTEGER NOT NULL, `mealPhotoSchoolId` INTEGER NOT NULL, `mealPhotoClassroomId` INTEGER NOT NULL, `date` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `schoolCombookId` INTEGER, PRIMARY KEY(`mealPhotoId`), FOREIGN KEY(`mealPhotoClassroomId`) REFERENCES `Classroom`(`classroomId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ClassroomMealPhoto_mealPhotoClassroomId` ON `ClassroomMealPhoto` (`mealPhotoClassroomId`)");
    // Has the same column set as MealPhotoFileAtSchool in a different order. Validation compares
    // columns by name through a map, so the declared order does not matter to it, but names, types
    // and nullability all do.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ClassroomMealPhotoFile` (`mealPhotoFileId` INTEGER NOT NULL, `mealPhotoFileParentId` INTEGER NOT NULL, `bucket` TEXT NOT NULL, `key` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `photoType` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, PRIMARY KEY(`mealPhotoFileId`), FOREIGN KEY(`mealPhotoFileParentId`) REFERENCES `ClassroomMealPhoto`(`mealPhotoId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ClassroomMealPhotoFile_mealPhotoFileParentId` ON `ClassroomMealPhotoFile` (`mealPhotoFileParentId`)");
    // Cascades from SchoolCombook through photoSchoolCombookId. uploadStatus is required, and the
    // remaining nullable integer carries no constraint.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhotoAtSchool` (`photoId` INTEGER NOT NULL, `photoSchoolCombookId` INTEGER NOT NULL, `lookmeePhotoId` INTEGER, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`photoId`), FOREIGN KEY(`photoSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PhotoAtSchool_photoSchoolCombookId` ON `PhotoAtSchool` (`photoSchoolCombookId`)");
    // Mirrors PhotoFileAtHome, except that photoFileParentId is NOT NULL here. On the school side
    // a file row therefore cannot exist without a parent photo.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PhotoFileAtSchool` (`photoFileId` INTEGER NOT NULL, `photoFileParentId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`photoFileId`), FOREIGN KEY(`photoFileParentId`) REFERENCES `PhotoAtSchool`(`photoId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PhotoFileAtSchool_photoFileParentId` ON `PhotoFileAtSchool` (`photoFileParentId`)");
    // Follows the same pattern as MilkAtSchool: the SchoolCombook key drives the cascade, while
    // the school id, kid id and date columns are plain copies with no constraint.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SleepAtSchool` (`sleepId` INTEGER NOT NULL, `sleepSchoolCombookId` INTEGER NOT NULL, `sleepSchoolId` INTEGER NOT NULL, `sleepKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `sleepFrom` TEXT NOT NULL, `sleepTo` TEXT NOT NULL, PRIMARY KEY(`sleepId`), FOREIGN KEY(`sleepSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SleepAtSchool_sleepSchoolCombookId` ON `SleepAtSchool` (`sleepSchoolCombookId`)");
    // value is REAL NOT NULL, as on the home side. The school and kid id columns are
    // unconstrained, and only temperatureSchoolCombookId cascades.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TemperatureAtSchool` (`temperatureId` INTEGER NOT NULL, `temperatureSchoolCombookId` INTEGER NOT NULL, `temperatureSchoolId` INTEGER NOT NULL, `temperatureKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`temperatureId`), FOREIGN KEY(`temperatureSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TemperatureAtSchool_temperatureSchoolCombookId` ON `TemperatureAtSchool` (`temperatureSchoolCombookId`)");
    // Same layout as TemperatureAtSchool, with a required condition text in place of the numeric
    // value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ToiletAtSchool` (`toiletId` INTEGER NOT NULL, `toiletSchoolCombookId` INTEGER NOT NULL, `toiletSchoolId` INTEGER NOT NULL, `toiletKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `condition` TEXT NOT NULL, PRIMARY KEY(`toiletId`), FOREIGN KEY(`toiletSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ToiletAtSchool_toiletSchoolCombookId` ON `ToiletAtSchool` (`toiletSchoolCombookId`)");
    // A pure join table whose composite primary key (schoolId, kidId) allows each pair only once.
    // Deletion cascades from either side. With ON UPDATE NO ACTION, changing a schoolId or kidId
    // that a row here still references fails at the end of the statement instead of being
    // rewritten.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SchoolKid` (`schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `kidId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The primary key already serves lookups that start with schoolId. This index covers the other
    // direction, so a cascade from Kid can find rows by kidId alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SchoolKid_kidId` ON `SchoolKid` (`kidId`)");
    // Same shape and actions as SchoolKid, plus an optional graduationDate, so each classroom–kid
    // pair carries at most one such date.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ClassroomKid` (`classroomId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `graduationDate` TEXT, PRIMARY KEY(`classroomId`, `kidId`), FOREIGN KEY(`classroomId`) REFERENCES `Classroom`(`classroomId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The validation block expects this two-column index by this name with both columns ascending,
    // so dropping or renaming it here alone breaks validation.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ClassroomKid_classroomId_kidId` ON `ClassroomKid` (`classroomId`, `kidId`)");
    // Parent of both AbsenceCombook and PresenceCombook, and it cascades from Kid through
    // homeCombookKidId. Removing a kid therefore removes its home records and everything beneath
    // them. userId and schoolId are required but unconstrained integers.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `HomeCombook` (`homeCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `homeCombookKidId` INTEGER NOT NULL, `date` TEXT, `isDraft` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `submittedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`homeCombookId`), FOREIGN KEY(`homeCombookKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_HomeCombook_homeCombookKidId` ON `HomeCombook` (`homeCombookKidId`)");
    // poolRequired is the only column here with a DEFAULT. An insert that leaves it out stores 0
    // instead of failing NOT NULL, while leaving out any other required flag, such as poolEnabled,
    // fails. The validation block repeats this default, so the two have to change together.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PresenceCombookSettings` (`combookSettingsId` INTEGER NOT NULL, `combookSettingSchoolId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `validFrom` TEXT, `validTo` TEXT, `flexTimeEnabled` INTEGER NOT NULL, `flexTimeRequired` INTEGER NOT NULL, `pickupDetailEnabled` INTEGER NOT NULL, `pickupDetailRequired` INTEGER NOT NULL, `busArrivalEnabled` INTEGER NOT NULL, `busReturnEnabled` INTEGER NOT NULL, `temperatureEnabled` INTEGER NOT NULL, `temperatureRequired` INTEGER NOT NULL, `toiletEnabled` INTEGER NOT NULL, `toiletRequired` INTEGER NOT NULL, `milkEnabled` INTEGER NOT NULL, `milkRequired` INTEGER NOT NULL, `breastfeedEnabled` INTEGER NOT NULL, `breastfeedRequired` INTEGER NOT NULL, `sleepEnabled` INTEGER NOT NULL, `sleepRequired` INTEGER NOT NULL, `moodEnabled` INTEGER NOT NULL, `moodRequired` INTEGER NOT NULL, `supperEnabled` INTEGER NOT NULL, `supperRequired` INTEGER NOT NULL, `breakfastEnabled` INTEGER NOT NULL, `breakfastRequired` INTEGER NOT NULL, `healthEnabled` INTEGER NOT NULL, `healthRequired` INTEGER NOT NULL, `poolEnabled` INTEGER NOT NULL, `poolRequired` INTEGER NOT NULL DEFAULT 0, `commentEnabled` INTEGER NOT NULL, `photoEnabled` INTEGER NOT NULL, `customItem1Enabled` INTEGER NOT NULL, `customItem2Enabled` INTEGER NOT NULL, `customItem3Enabled` INTEGER NOT NULL, `customItem4Enabled` INTEGER NOT NULL, `customItem5Enabled` INTEGER NOT NULL, `customItem1Label` TEXT, `customItem2Label` TEXT, `customItem3Label` TEXT, `customItem4Label` TEXT, `customItem5Label` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`combookSettingsId`), FOREIGN KEY(`combookSettingSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PresenceCombookSettings_combookSettingSchoolId` ON `PresenceCombookSettings` (`combookSettingSchoolId`)");
    // disable is NOT NULL here, unlike the nullable disable in User, so every PickUpper row has to
    // state it. The row cascades from Family through pickUpperFamilyId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PickUpper` (`pickUpperId` INTEGER NOT NULL, `pickUpperFamilyId` INTEGER NOT NULL, `relation` TEXT NOT NULL, `lastName` TEXT, `lastNameKana` TEXT, `firstName` TEXT, `firstNameKana` TEXT, `emergencyPhoneNumber` TEXT, `disable` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pickUpperId`), FOREIGN KEY(`pickUpperFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PickUpper_pickUpperFamilyId` ON `PickUpper` (`pickUpperFamilyId`)");
    // isRead defaults to 0, so a letter inserted without it starts unread. Every other column
    // besides the key is required. The row cascades from School through letterSchoolId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Letter` (`letterId` INTEGER NOT NULL, `letterSchoolId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `scheduledSendDateTime` TEXT NOT NULL, `isReadConfirmationRequired` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`letterId`), FOREIGN KEY(`letterSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Letter_letterSchoolId` ON `Letter` (`letterSchoolId`)");
    // This key is declared inline with AUTOINCREMENT. SQLite then keeps an entry for the table in
    // sqlite_sequence and never hands out a rowid that was used before, even after rows are
    // deleted. Recipient has no foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Recipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `classroomId` INTEGER, `classroomName` TEXT, `schoolKidSetId` INTEGER, `schoolKidSetName` TEXT)");
    // Unique over (classroomId, schoolKidSetId), but both columns are nullable and SQLite treats
    // NULLs as distinct in unique indexes. Two rows (5, NULL) can both exist, while two rows (5,
    // 9) conflict.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Recipient_classroomId_schoolKidSetId` ON `Recipient` (`classroomId`, `schoolKidSetId`)");
    // One row per letterId with two nullable integers. No foreign key links letterId to Letter, so
    // deleting a letter leaves its row here.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LetterRemoteKey` (`letterId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`letterId`))");
    // Cascades from Letter on delete only. With ON UPDATE NO ACTION, a letterId that is still
    // referenced here cannot be changed in Letter. The key is autoincrementing, like Recipient's.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LetterRecipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `letterId` INTEGER NOT NULL, `classroomId` INTEGER, `schoolKidSetId` INTEGER, FOREIGN KEY(`letterId`) REFERENCES `Letter`(`letterId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Unique over letter, classroom and kid set. As with Recipient, rows whose classroomId or
    // schoolKidSetId is NULL never collide on this index.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LetterRecipient_letterId_classroomId_schoolKidSetId` ON `LetterRecipient` (`letterId`, `classroomId`, `schoolKidSetId`)");
    // The key is (letterId, loggedInUserId), so a user has at most one row per letter. letterKidId
    // is outside the key, so a row for the same letter and user but a second kid collides with the
    // first on the primary key. There are no foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LetterRead` (`letterId` INTEGER NOT NULL, `letterSchoolId` INTEGER NOT NULL, `letterKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`letterId`, `loggedInUserId`))");
    // Cascades from School through teacherSchoolId. The names and accountClosedAt may be NULL;
    // disable may not.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Teacher` (`teacherId` INTEGER NOT NULL, `teacherSchoolId` INTEGER NOT NULL, `lastName` TEXT, `lastNameKana` TEXT, `firstName` TEXT, `firstNameKana` TEXT, `disable` INTEGER NOT NULL, `createdAt` TEXT, `accountClosedAt` TEXT, PRIMARY KEY(`teacherId`), FOREIGN KEY(`teacherSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Teacher_teacherSchoolId` ON `Teacher` (`teacherSchoolId`)");
    // References Family through its own familyId column; timelineKidId and organizationId are
    // unconstrained. timelineThumbnails and timelineDetail are required TEXT columns whose content
    // format the schema does not check. isRead defaults to 0, so rows inserted without it start
    // unread.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEvent` (`timelineId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `timelineKidId` INTEGER, `organizationId` INTEGER, `organizationName` TEXT, `timelineService` TEXT NOT NULL, `timelineEventType` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT, `timelineThumbnails` TEXT NOT NULL, `timelineDetail` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`timelineId`), FOREIGN KEY(`familyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TimelineEvent_familyId` ON `TimelineEvent` (`familyId`)");
    // Same shape as LetterRemoteKey: a single-column key, two nullable integers and no foreign
    // key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEventRemoteKey` (`timelineEventId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`timelineEventId`))");
    // Stands alone with no foreign keys, and every column is required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `News` (`newsId` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `emergency` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, PRIMARY KEY(`newsId`))");
    connection.execSQL("CREATE TABLE IF NOT EXISTS `NewsRemoteKey` (`newsId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`newsId`))");
    // schoolId is both the primary key and a foreign key to School. Each school therefore has at
    // most one setting row, and that row is deleted or rewritten along with the school.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DirectMessageSetting` (`schoolId` INTEGER NOT NULL, `canSendFirstMsgFromUser` INTEGER NOT NULL, PRIMARY KEY(`schoolId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Validation expects this index by name even though schoolId is also the key, so removing it
    // here alone fails validation.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DirectMessageSetting_schoolId` ON `DirectMessageSetting` (`schoolId`)");
    // The composite key (organizationId, familyId) has no foreign keys: one account row per
    // organization–family pair, left untouched when the family row is deleted. All bank detail
    // columns are nullable; only the two timestamps are required.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentAccount` (`organizationId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `accountType` TEXT, `bankName` TEXT, `bankNameKana` TEXT, `bankCode` TEXT, `branchName` TEXT, `branchNameKana` TEXT, `branchCode` TEXT, `depositType` TEXT, `accountHolderName` TEXT, `accountHolderNameKana` TEXT, `accountNumber` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`organizationId`, `familyId`))");
    // The key is (familyId, settingSchoolId) even though settingSchoolId is declared last;
    // validation records these as primary-key positions 1 and 2. kids is a single required TEXT
    // column rather than a child table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentSchoolSetting` (`familyId` INTEGER NOT NULL, `kids` TEXT NOT NULL, `enableBankAccount` INTEGER NOT NULL, `enableBillingManagement` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `settingSchoolId` INTEGER NOT NULL, PRIMARY KEY(`familyId`, `settingSchoolId`))");
    // Keyed by its own id. schoolId is a required integer with no foreign key, and
    // customExaminationSettings is required text whose format the schema does not check.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `HealthExaminationSettings` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `chestCircumferenceEnabled` INTEGER NOT NULL, `headCircumferenceEnabled` INTEGER NOT NULL, `generalExaminationEnabled` INTEGER NOT NULL, `dentalExaminationEnabled` INTEGER NOT NULL, `otolaryngologicExaminationEnabled` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `customExaminationSettings` TEXT NOT NULL, PRIMARY KEY(`id`))");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_HealthExaminationSettings_id` ON `HealthExaminationSettings` (`id`)");
    // The three-part key (kidId, schoolYear, schoolId) allows one row per kid, school year and
    // school. Each examination group is a required TEXT column. kidId has no foreign key to Kid,
    // so deleting a kid does not remove these rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `KidsHealthExamination` (`kidId` INTEGER NOT NULL, `schoolYear` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `bodyMeasurements` TEXT NOT NULL, `generalExaminations` TEXT NOT NULL, `dentalExaminations` TEXT NOT NULL, `otolaryngologicExaminations` TEXT NOT NULL, `customExaminations` TEXT NOT NULL, PRIMARY KEY(`kidId`, `schoolYear`, `schoolId`))");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_KidsHealthExamination_kidId` ON `KidsHealthExamination` (`kidId`)");
    // Cascades from School through docSchoolId. isRead defaults to 0, as in Letter.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Documentation` (`docId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `docSchoolId` INTEGER NOT NULL, `sharedAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`docId`), FOREIGN KEY(`docSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Documentation_docSchoolId` ON `Documentation` (`docSchoolId`)");
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentationRemoteKey` (`docId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`docId`))");
    // Pairs a document with a classroom under a composite key. It cascades from Documentation on
    // delete, while classroomId has no foreign key, so deleting a classroom leaves pairs that
    // still name it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentationRecipientCrossRef` (`docId` INTEGER NOT NULL, `classroomId` INTEGER NOT NULL, PRIMARY KEY(`docId`, `classroomId`), FOREIGN KEY(`docId`) REFERENCES `Documentation`(`docId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DocumentationRecipientCrossRef_docId_classroomId` ON `DocumentationRecipientCrossRef` (`docId`, `classroomId`)");
    // Keyed by classroomId alone, with required name and year and no link to Classroom. These rows
    // are kept independently of the Classroom table and are not cascaded from it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DocRecipient` (`classroomId` INTEGER NOT NULL, `classroomName` TEXT NOT NULL, `classroomYear` INTEGER NOT NULL, PRIMARY KEY(`classroomId`))");
    // Same layout as LetterRead: one row per document and user, with docKidId outside the key and
    // no foreign keys.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentationRead` (`docId` INTEGER NOT NULL, `docSchoolId` INTEGER NOT NULL, `docKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`docId`, `loggedInUserId`))");
    // Keyed by a presence combook id but declared without a foreign key, so the row is not
    // cascaded when that PresenceCombook row is deleted. The three flags are nullable integers, so
    // NULL can be told apart from 0 and 1.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ExplicitNoneFields` (`explicitNoneFieldPresenceCombookId` INTEGER NOT NULL, `isExplicitNoneMilk` INTEGER, `isExplicitNoneBreastfeed` INTEGER, `isExplicitNoneToilet` INTEGER, PRIMARY KEY(`explicitNoneFieldPresenceCombookId`))");
    // Keyed by a TEXT column, so each distinct version string has exactly one row, and a second
    // insert of the same string conflicts on the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AppVersion` (`appVersion` TEXT NOT NULL, `installedDateTime` TEXT NOT NULL, PRIMARY KEY(`appVersion`))");
    // These read-marker tables all use plain integer keys that include loggedInUserId and declare
    // no foreign keys. None of them is cleared by deleting a school, kid or user.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `KidMemoryDataRequestOrUpdateRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `memoryDataType` TEXT NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))");
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DirectMessageRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))");
    // The four-part key is ordered id, loggedInUserId, kidId, schoolId, so the same id can appear
    // once for each user, kid and school combination. timelineEventType is outside the key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CombookRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `timelineEventType` TEXT NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`, `kidId`, `schoolId`))");
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CalendarRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))");
    // The key order (loggedInUserId, schoolId, billingDate) differs from the column order. The
    // validation block records these as positions 1, 2 and 3, so reordering this PRIMARY KEY list
    // without updating those positions fails validation.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceRead` (`schoolId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `dateOfLastReadInvoice` TEXT NOT NULL, `billingDate` TEXT NOT NULL, PRIMARY KEY(`loggedInUserId`, `schoolId`, `billingDate`))");
    // One row per user and family. dateOfLastReadMissingAttendance is a required TEXT column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AttendanceRead` (`familyId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `dateOfLastReadMissingAttendance` TEXT NOT NULL, PRIMARY KEY(`loggedInUserId`, `familyId`))");
    // Keyed by survey, kid and school. responses is a required TEXT column that holds a whole
    // draft for each key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyResponseDraft` (`surveyId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `responses` TEXT NOT NULL, PRIMARY KEY(`surveyId`, `kidId`, `schoolId`))");
    // The key is (surveyId, loggedInUserId), so surveySchoolId, surveyKidId and eventType do not
    // distinguish rows, and a second row for the same survey and user collides.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyRead` (`surveyId` INTEGER NOT NULL, `surveySchoolId` INTEGER NOT NULL, `surveyKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `eventType` TEXT NOT NULL, PRIMARY KEY(`surveyId`, `loggedInUserId`))");
    // Cascades from School, and isRead defaults to 0. SurveyRecipientCrossRef, SurveyKid and
    // SurveyKidCrossRef cascade from Survey on delete, with NO ACTION on update.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`surveyId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `isDraft` INTEGER NOT NULL, `scheduledSendDateTime` TEXT NOT NULL, `deadlineDateTime` TEXT NOT NULL, `reminderDate` TEXT, `isAnonymous` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`surveyId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Survey_schoolId` ON `Survey` (`schoolId`)");
    // Same columns, autoincrement key and nullable unique pair as Recipient, so NULLs in
    // classroomId or schoolKidSetId never collide on its index.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyRecipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `classroomId` INTEGER, `classroomName` TEXT, `schoolKidSetId` INTEGER, `schoolKidSetName` TEXT)");
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SurveyRecipient_classroomId_schoolKidSetId` ON `SurveyRecipient` (`classroomId`, `schoolKidSetId`)");
    // Same design as LetterRecipient but tied to Survey: it cascades on delete, blocks surveyId
    // changes while referenced, and has a unique index over three nullable-partly columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyRecipientCrossRef` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `surveyId` INTEGER NOT NULL, `classroomId` INTEGER, `schoolKidSetId` INTEGER, FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SurveyRecipientCrossRef_surveyId_classroomId_schoolKidSetId` ON `SurveyRecipientCrossRef` (`surveyId`, `classroomId`, `schoolKidSetId`)");
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyRemoteKey` (`surveyId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`surveyId`))");
    // Has two foreign keys, to Survey and to Kid through schoolKidId, both with CASCADE on delete
    // and NO ACTION on update. Neither column is indexed, so a cascade from Kid or Survey has to
    // scan this table to find matching rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyKid` (`surveyKidId` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `schoolKidId` INTEGER NOT NULL, `respondedAt` TEXT, `respondedUserId` INTEGER, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `respondStatus` TEXT NOT NULL, PRIMARY KEY(`surveyKidId`), FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`schoolKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Same keys and actions as SurveyKid without the response columns, and likewise without
    // indexes on its foreign-key columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SurveyKidCrossRef` (`surveyKidId` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `schoolKidId` INTEGER NOT NULL, PRIMARY KEY(`surveyKidId`), FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`schoolKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Keyed by id; only category is required, and the remaining columns are nullable.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `AgreementVersion` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `url` TEXT, `isReAgreementRequired` INTEGER, `effectiveOn` TEXT, `agreementRequiredBeginOn` TEXT, `displayableRequiredBeginOn` TEXT, `canSkip` INTEGER, PRIMARY KEY(`id`))");
    // schoolId is both the key and a cascading reference to School, so each school has at most one
    // feature-settings row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `SchoolFeatureSettings` (`schoolId` INTEGER NOT NULL, `photoDownloadable` INTEGER NOT NULL, PRIMARY KEY(`schoolId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SchoolFeatureSettings_schoolId` ON `SchoolFeatureSettings` (`schoolId`)");
    // Room's bookkeeping table, created after the app tables. dropAllTables leaves it in place,
    // and the INSERT OR REPLACE below then overwrites its row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps exactly one row under the fixed id, so running createAllTables again
    // replaces the stored hash rather than adding a second row. Room compares this stored value
    // with the one it expects when a file is opened. The string has to change whenever the
    // statements above change, or that check fails.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c97063dc05d1de18d854d80dd792c6')");
  }


  /**
   * Drops the same 72 tables createAllTables makes, in the same order. A table added there must
   * also be added here: createAllTables uses IF NOT EXISTS, so a table that survives a destructive
   * migration keeps its old columns, and schema validation then reports it. Indexes go with their
   * tables, so no DROP INDEX statements are needed.
   */
  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `Family`");
    db.execSQL("DROP TABLE IF EXISTS `User`");
    db.execSQL("DROP TABLE IF EXISTS `Kid`");
    db.execSQL("DROP TABLE IF EXISTS `KidIcon`");
    db.execSQL("DROP TABLE IF EXISTS `UserRelationshipWithKid`");
    db.execSQL("DROP TABLE IF EXISTS `School`");
    db.execSQL("DROP TABLE IF EXISTS `Classroom`");
    db.execSQL("DROP TABLE IF EXISTS `AbsenceCombook`");
    db.execSQL("DROP TABLE IF EXISTS `PresenceCombook`");
    db.execSQL("DROP TABLE IF EXISTS `BreastfeedAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `MilkAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `PickUpDetail`");
    db.execSQL("DROP TABLE IF EXISTS `PhotoAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `PhotoFileAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `SleepAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `TemperatureAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `ToiletAtHome`");
    db.execSQL("DROP TABLE IF EXISTS `SchoolCombook`");
    db.execSQL("DROP TABLE IF EXISTS `MilkAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `MealAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `MealPhotoAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `MealPhotoFileAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `ClassroomMealPhoto`");
    db.execSQL("DROP TABLE IF EXISTS `ClassroomMealPhotoFile`");
    db.execSQL("DROP TABLE IF EXISTS `PhotoAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `PhotoFileAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `SleepAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `TemperatureAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `ToiletAtSchool`");
    db.execSQL("DROP TABLE IF EXISTS `SchoolKid`");
    db.execSQL("DROP TABLE IF EXISTS `ClassroomKid`");
    db.execSQL("DROP TABLE IF EXISTS `HomeCombook`");
    db.execSQL("DROP TABLE IF EXISTS `PresenceCombookSettings`");
    db.execSQL("DROP TABLE IF EXISTS `PickUpper`");
    db.execSQL("DROP TABLE IF EXISTS `Letter`");
    db.execSQL("DROP TABLE IF EXISTS `Recipient`");
    db.execSQL("DROP TABLE IF EXISTS `LetterRemoteKey`");
    db.execSQL("DROP TABLE IF EXISTS `LetterRecipient`");
    db.execSQL("DROP TABLE IF EXISTS `LetterRead`");
    db.execSQL("DROP TABLE IF EXISTS `Teacher`");
    db.execSQL("DROP TABLE IF EXISTS `TimelineEvent`");
    db.execSQL("DROP TABLE IF EXISTS `TimelineEventRemoteKey`");
    db.execSQL("DROP TABLE IF EXISTS `News`");
    db.execSQL("DROP TABLE IF EXISTS `NewsRemoteKey`");
    db.execSQL("DROP TABLE IF EXISTS `DirectMessageSetting`");
    db.execSQL("DROP TABLE IF EXISTS `PaymentAccount`");
    db.execSQL("DROP TABLE IF EXISTS `PaymentSchoolSetting`");
    db.execSQL("DROP TABLE IF EXISTS `HealthExaminationSettings`");
    db.execSQL("DROP TABLE IF EXISTS `KidsHealthExamination`");
    db.execSQL("DROP TABLE IF EXISTS `Documentation`");
    db.execSQL("DROP TABLE IF EXISTS `DocumentationRemoteKey`");
    db.execSQL("DROP TABLE IF EXISTS `DocumentationRecipientCrossRef`");
    db.execSQL("DROP TABLE IF EXISTS `DocRecipient`");
    db.execSQL("DROP TABLE IF EXISTS `DocumentationRead`");
    db.execSQL("DROP TABLE IF EXISTS `ExplicitNoneFields`");
    db.execSQL("DROP TABLE IF EXISTS `AppVersion`");
    db.execSQL("DROP TABLE IF EXISTS `KidMemoryDataRequestOrUpdateRead`");
    db.execSQL("DROP TABLE IF EXISTS `DirectMessageRead`");
    db.execSQL("DROP TABLE IF EXISTS `CombookRead`");
    db.execSQL("DROP TABLE IF EXISTS `CalendarRead`");
    db.execSQL("DROP TABLE IF EXISTS `InvoiceRead`");
    db.execSQL("DROP TABLE IF EXISTS `AttendanceRead`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyResponseDraft`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyRead`");
    db.execSQL("DROP TABLE IF EXISTS `Survey`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyRecipient`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyRecipientCrossRef`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyRemoteKey`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyKid`");
    db.execSQL("DROP TABLE IF EXISTS `SurveyKidCrossRef`");
    db.execSQL("DROP TABLE IF EXISTS `AgreementVersion`");
    db.execSQL("DROP TABLE IF EXISTS `SchoolFeatureSettings`");
    // Each registered callback must be non-null and is told of the destructive migration.
    if (database.getCallbacks() != null) {
      // The size is read once, and each callback is then fetched by index and notified in
      // registration order.
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.getCallbacks().get(_i).onDestructiveMigration(db);
      }
    }
  }

  /**
   * Runs after createAllTables on a newly created file and only forwards the event to the
   * registered callbacks, in list order. With no callback list, nothing happens. A callback here
   * can already write rows, since every table exists by then.
   */
  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.getCallbacks().get(_i).onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    // The connection is handed to the database object first, so everything reached from the calls
    // below works against this same connection.
    database.setDatabase(db);
    db.execSQL("PRAGMA foreign_keys = ON");
    // Starts change tracking on this connection after foreign keys are on and before the callbacks
    // get control.
    database.initInvalidationTracker(db);
    // Callbacks are optional: a null list skips notification, and a non-null list is walked in
    // order.
    if (database.getCallbacks() != null) {
      int _size = database.getCallbacks().size();
      // A null entry in the callback list fails here, since onOpen is called on each one.
      for (int _i = 0; _i < _size; _i++) {
        database.getCallbacks().get(_i).onOpen(db);
      }
    }
  }

  /**
   * Drops Room's full-text-search content-sync triggers before migrations run. None of the
   * statements above creates an FTS table, so for this schema the call finds nothing of its own to
   * remove.
   */
  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }


    // Compares each entity table's expected columns, foreign keys and indices with the ones found in the database.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // Each block below builds the expected shape of one table: a map of columns keyed by name,
        // plus sets of foreign keys and indexes. Each column gives its name, declared type, NOT
        // NULL flag, primary-key position (0 when outside the key) and default value. The initial
        // map capacity equals the column count, for example 3 for Family.
        HashMap hashMap = new HashMap(3);
        hashMap.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 1, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("kanaName", new TableInfo.Column("kanaName", "TEXT", false, 0, null, 1));
        // Family has no foreign keys or indexes, so both expected sets are empty. An index found
        // on the file's Family table would make the comparison fail.
        TableInfo tableInfo = new TableInfo("Family", hashMap, new HashSet(0), new HashSet(0));
        // Reads the live table's columns, foreign keys and indexes through the connection. A table
        // missing from the file comes back with no columns, so it fails the comparison and is
        // reported like any other mismatch.
        TableInfo tableInfoRead = TableInfo.read(connection, "Family");
        // Name, columns, foreign keys and indexes are compared together, and a difference in any
        // one of them fails the whole table.
        if (!tableInfo.equals(tableInfoRead)) {
            // Returns at the first mismatch with both shapes printed. The message names only the
            // first failing table in this order, and the tables after it are not read at all.
            return new RoomOpenHelper.ValidationResult(false, "Family(com.sytaria.hiyoko.shared.domain.family.Family).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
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
        hashMap2.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("User", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead2 = TableInfo.read(connection, "User");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(false, "User(com.sytaria.hiyoko.shared.domain.user.User).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // Kid shows the full pattern: kidId is primary-key position 1, kidFamilyId is NOT NULL,
        // and the other four columns are nullable, matching the CREATE statement column for
        // column.
        HashMap hashMap3 = new HashMap(6);
        TableInfo.Column column = new TableInfo.Column("kidId", "INTEGER", true, 1, null, 1);
        hashMap3.put("kidId", column);
        hashMap3.put("kidFamilyId", new TableInfo.Column("kidFamilyId", "INTEGER", true, 0, null, 1));
        hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap3.put("kana", new TableInfo.Column("kana", "TEXT", false, 0, null, 1));
        hashMap3.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, 1));
        hashMap3.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        HashSet setO = new HashSet(1);
        // ForeignKey takes the parent table, then the ON DELETE action, then ON UPDATE, then the
        // child and parent columns. Here both actions are CASCADE, matching the Kid statement.
        setO.add(new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("kidFamilyId"), Arrays.asList("familyId")));
        HashSet setP = new HashSet(1);
        // Index takes its name, a uniqueness flag, its columns and one sort order per column. The
        // name must equal the CREATE INDEX name exactly.
        setP.add(new TableInfo.Index("index_Kid_kidFamilyId", false, Arrays.asList("kidFamilyId"), Arrays.asList("ASC")));
        TableInfo tableInfo3 = new TableInfo("Kid", hashMap3, setO, setP);
        TableInfo tableInfoRead3 = TableInfo.read(connection, "Kid");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new RoomOpenHelper.ValidationResult(false, "Kid(com.sytaria.hiyoko.shared.domain.kid.Kid).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 1, null, 1));
        hashMap4.put("iconKidId", new TableInfo.Column("iconKidId", "INTEGER", true, 0, null, 1));
        hashMap4.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap4.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMap4.put("fileSizeInBytes", new TableInfo.Column("fileSizeInBytes", "INTEGER", true, 0, null, 1));
        hashMap4.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        hashMap4.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        hashMap4.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        HashSet setO2 = new HashSet(1);
        setO2.add(new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("iconKidId"), Arrays.asList("kidId")));
        HashSet setP2 = new HashSet(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX for KidIcon. Expecting false
        // here against the created unique index would fail validation.
        setP2.add(new TableInfo.Index("index_KidIcon_iconKidId", true, Arrays.asList("iconKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo4 = new TableInfo("KidIcon", hashMap4, setO2, setP2);
        TableInfo tableInfoRead4 = TableInfo.read(connection, "KidIcon");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new RoomOpenHelper.ValidationResult(false, "KidIcon(com.sytaria.hiyoko.shared.domain.kid.KidIcon).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        HashMap hashMap5 = new HashMap(4);
        hashMap5.put("relationshipId", new TableInfo.Column("relationshipId", "INTEGER", true, 1, null, 1));
        hashMap5.put("relationshipFamilyId", new TableInfo.Column("relationshipFamilyId", "INTEGER", true, 0, null, 1));
        hashMap5.put("relationshipUserId", new TableInfo.Column("relationshipUserId", "INTEGER", true, 0, null, 1));
        hashMap5.put("relationship", new TableInfo.Column("relationship", "TEXT", true, 0, null, 1));
        // Both foreign keys go into one set, so their order does not matter; only that both are
        // present and match.
        HashSet setO3 = new HashSet(2);
        setO3.add(new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("relationshipFamilyId"), Arrays.asList("familyId")));
        setO3.add(new TableInfo.ForeignKey("User", "CASCADE", "CASCADE", Arrays.asList("relationshipUserId"), Arrays.asList("userId")));
        HashSet setP3 = new HashSet(2);
        setP3.add(new TableInfo.Index("index_UserRelationshipWithKid_relationshipFamilyId", false, Arrays.asList("relationshipFamilyId"), Arrays.asList("ASC")));
        setP3.add(new TableInfo.Index("index_UserRelationshipWithKid_relationshipUserId", false, Arrays.asList("relationshipUserId"), Arrays.asList("ASC")));
        TableInfo tableInfo5 = new TableInfo("UserRelationshipWithKid", hashMap5, setO3, setP3);
        TableInfo tableInfoRead5 = TableInfo.read(connection, "UserRelationshipWithKid");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new RoomOpenHelper.ValidationResult(false, "UserRelationshipWithKid(com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        hashMap6.put("schoolName", new TableInfo.Column("schoolName", "TEXT", true, 0, null, 1));
        TableInfo tableInfo6 = new TableInfo("School", hashMap6, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead6 = TableInfo.read(connection, "School");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new RoomOpenHelper.ValidationResult(false, "School(com.sytaria.hiyoko.shared.domain.school.School).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
        }
        HashMap hashMap7 = new HashMap(4);
        hashMap7.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap7.put("classSchoolId", new TableInfo.Column("classSchoolId", "INTEGER", true, 0, null, 1));
        hashMap7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap7.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        HashSet setO4 = new HashSet(1);
        setO4.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("classSchoolId"), Arrays.asList("schoolId")));
        HashSet setP4 = new HashSet(1);
        setP4.add(new TableInfo.Index("index_Classroom_classSchoolId", false, Arrays.asList("classSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo7 = new TableInfo("Classroom", hashMap7, setO4, setP4);
        TableInfo tableInfoRead7 = TableInfo.read(connection, "Classroom");
        if (!tableInfo7.equals(tableInfoRead7)) {
            return new RoomOpenHelper.ValidationResult(false, "Classroom(com.sytaria.hiyoko.shared.domain.classroom.Classroom).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7);
        }
        // Twenty columns. Besides the key, only combookId, absenceHomeCombookId and
        // whetherAbsentMultipleDays are expected NOT NULL, as in the CREATE statement.
        HashMap hashMap8 = new HashMap(20);
        hashMap8.put("absenceCombookId", new TableInfo.Column("absenceCombookId", "INTEGER", true, 1, null, 1));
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
        hashMap8.put("absencePeriodId", new TableInfo.Column("absencePeriodId", "TEXT", false, 0, null, 1));
        hashMap8.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        hashMap8.put("infection", new TableInfo.Column("infection", "TEXT", false, 0, null, 1));
        hashMap8.put("confirmedAt", new TableInfo.Column("confirmedAt", "TEXT", false, 0, null, 1));
        hashMap8.put("submittedAt", new TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        hashMap8.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap8.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO5 = new HashSet(1);
        setO5.add(new TableInfo.ForeignKey("HomeCombook", "CASCADE", "CASCADE", Arrays.asList("absenceHomeCombookId"), Arrays.asList("homeCombookId")));
        HashSet setP5 = new HashSet(1);
        setP5.add(new TableInfo.Index("index_AbsenceCombook_absenceHomeCombookId", false, Arrays.asList("absenceHomeCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo8 = new TableInfo("AbsenceCombook", hashMap8, setO5, setP5);
        TableInfo tableInfoRead8 = TableInfo.read(connection, "AbsenceCombook");
        if (!tableInfo8.equals(tableInfoRead8)) {
            return new RoomOpenHelper.ValidationResult(false, "AbsenceCombook(com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoRead8);
        }
        // Capacity 35 matches PresenceCombook's 35 columns. Every column in the CREATE statement
        // has to appear here with the same type and nullability.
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
        hashMap9.put("customItem1", new TableInfo.Column("customItem1", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem2", new TableInfo.Column("customItem2", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem3", new TableInfo.Column("customItem3", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem4", new TableInfo.Column("customItem4", "INTEGER", false, 0, null, 1));
        hashMap9.put("customItem5", new TableInfo.Column("customItem5", "INTEGER", false, 0, null, 1));
        hashMap9.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap9.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, 1));
        hashMap9.put("kidId", new TableInfo.Column("kidId", "INTEGER", false, 0, null, 1));
        hashMap9.put("isInitialSetting", new TableInfo.Column("isInitialSetting", "INTEGER", true, 0, null, 1));
        HashSet setO6 = new HashSet(1);
        setO6.add(new TableInfo.ForeignKey("HomeCombook", "CASCADE", "CASCADE", Arrays.asList("presenceHomeCombookId"), Arrays.asList("homeCombookId")));
        HashSet setP6 = new HashSet(1);
        setP6.add(new TableInfo.Index("index_PresenceCombook_presenceHomeCombookId", false, Arrays.asList("presenceHomeCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo9 = new TableInfo("PresenceCombook", hashMap9, setO6, setP6);
        TableInfo tableInfoRead9 = TableInfo.read(connection, "PresenceCombook");
        if (!tableInfo9.equals(tableInfoRead9)) {
            return new RoomOpenHelper.ValidationResult(false, "PresenceCombook(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoRead9);
        }
        HashMap hashMap10 = new HashMap(3);
        hashMap10.put("breastfeedId", new TableInfo.Column("breastfeedId", "INTEGER", true, 1, null, 1));
        hashMap10.put("breastfeedCombookId", new TableInfo.Column("breastfeedCombookId", "INTEGER", true, 0, null, 1));
        hashMap10.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        HashSet setO7 = new HashSet(1);
        setO7.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("breastfeedCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP7 = new HashSet(1);
        setP7.add(new TableInfo.Index("index_BreastfeedAtHome_breastfeedCombookId", false, Arrays.asList("breastfeedCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo10 = new TableInfo("BreastfeedAtHome", hashMap10, setO7, setP7);
        TableInfo tableInfoRead10 = TableInfo.read(connection, "BreastfeedAtHome");
        if (!tableInfo10.equals(tableInfoRead10)) {
            return new RoomOpenHelper.ValidationResult(false, "BreastfeedAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoRead10);
        }
        HashMap hashMap11 = new HashMap(4);
        hashMap11.put("milkId", new TableInfo.Column("milkId", "INTEGER", true, 1, null, 1));
        hashMap11.put("milkPresenceCombookId", new TableInfo.Column("milkPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap11.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap11.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        HashSet setO8 = new HashSet(1);
        setO8.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("milkPresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP8 = new HashSet(1);
        setP8.add(new TableInfo.Index("index_MilkAtHome_milkPresenceCombookId", false, Arrays.asList("milkPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo11 = new TableInfo("MilkAtHome", hashMap11, setO8, setP8);
        TableInfo tableInfoRead11 = TableInfo.read(connection, "MilkAtHome");
        if (!tableInfo11.equals(tableInfoRead11)) {
            return new RoomOpenHelper.ValidationResult(false, "MilkAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoRead11);
        }
        HashMap hashMap12 = new HashMap(13);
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
        hashMap12.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO9 = new HashSet(1);
        setO9.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("pickUpPresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP9 = new HashSet(1);
        setP9.add(new TableInfo.Index("index_PickUpDetail_pickUpPresenceCombookId", false, Arrays.asList("pickUpPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo12 = new TableInfo("PickUpDetail", hashMap12, setO9, setP9);
        TableInfo tableInfoRead12 = TableInfo.read(connection, "PickUpDetail");
        if (!tableInfo12.equals(tableInfoRead12)) {
            return new RoomOpenHelper.ValidationResult(false, "PickUpDetail(com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoRead12);
        }
        HashMap hashMap13 = new HashMap(5);
        hashMap13.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 1, null, 1));
        // photoPresenceCombookId is expected nullable, matching the CREATE statement. A NOT NULL
        // column in the file would fail validation.
        hashMap13.put("photoPresenceCombookId", new TableInfo.Column("photoPresenceCombookId", "INTEGER", false, 0, null, 1));
        hashMap13.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        hashMap13.put("uploadUrl", new TableInfo.Column("uploadUrl", "TEXT", false, 0, null, 1));
        hashMap13.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        HashSet setO10 = new HashSet(1);
        setO10.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("photoPresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP10 = new HashSet(1);
        setP10.add(new TableInfo.Index("index_PhotoAtHome_photoPresenceCombookId", false, Arrays.asList("photoPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo13 = new TableInfo("PhotoAtHome", hashMap13, setO10, setP10);
        TableInfo tableInfoRead13 = TableInfo.read(connection, "PhotoAtHome");
        if (!tableInfo13.equals(tableInfoRead13)) {
            return new RoomOpenHelper.ValidationResult(false, "PhotoAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome).\n Expected:\n" + tableInfo13 + "\n Found:\n" + tableInfoRead13);
        }
        HashMap hashMap14 = new HashMap(6);
        hashMap14.put("photoFileId", new TableInfo.Column("photoFileId", "INTEGER", true, 1, null, 1));
        hashMap14.put("photoFileParentId", new TableInfo.Column("photoFileParentId", "INTEGER", false, 0, null, 1));
        hashMap14.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap14.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap14.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap14.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        HashSet setO11 = new HashSet(1);
        setO11.add(new TableInfo.ForeignKey("PhotoAtHome", "CASCADE", "CASCADE", Arrays.asList("photoFileParentId"), Arrays.asList("photoId")));
        HashSet setP11 = new HashSet(1);
        setP11.add(new TableInfo.Index("index_PhotoFileAtHome_photoFileParentId", false, Arrays.asList("photoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo14 = new TableInfo("PhotoFileAtHome", hashMap14, setO11, setP11);
        TableInfo tableInfoRead14 = TableInfo.read(connection, "PhotoFileAtHome");
        if (!tableInfo14.equals(tableInfoRead14)) {
            return new RoomOpenHelper.ValidationResult(false, "PhotoFileAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoFileAtHome).\n Expected:\n" + tableInfo14 + "\n Found:\n" + tableInfoRead14);
        }
        HashMap hashMap15 = new HashMap(4);
        hashMap15.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 1, null, 1));
        hashMap15.put("sleepPresenceCombookId", new TableInfo.Column("sleepPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap15.put("sleepFrom", new TableInfo.Column("sleepFrom", "TEXT", true, 0, null, 1));
        hashMap15.put("sleepTo", new TableInfo.Column("sleepTo", "TEXT", true, 0, null, 1));
        HashSet setO12 = new HashSet(1);
        setO12.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("sleepPresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP12 = new HashSet(1);
        setP12.add(new TableInfo.Index("index_SleepAtHome_sleepPresenceCombookId", false, Arrays.asList("sleepPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo15 = new TableInfo("SleepAtHome", hashMap15, setO12, setP12);
        TableInfo tableInfoRead15 = TableInfo.read(connection, "SleepAtHome");
        if (!tableInfo15.equals(tableInfoRead15)) {
            return new RoomOpenHelper.ValidationResult(false, "SleepAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome).\n Expected:\n" + tableInfo15 + "\n Found:\n" + tableInfoRead15);
        }
        HashMap hashMap16 = new HashMap(4);
        hashMap16.put("temperatureId", new TableInfo.Column("temperatureId", "INTEGER", true, 1, null, 1));
        hashMap16.put("temperaturePresenceCombookId", new TableInfo.Column("temperaturePresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap16.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap16.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        HashSet setO13 = new HashSet(1);
        setO13.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("temperaturePresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP13 = new HashSet(1);
        setP13.add(new TableInfo.Index("index_TemperatureAtHome_temperaturePresenceCombookId", false, Arrays.asList("temperaturePresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo16 = new TableInfo("TemperatureAtHome", hashMap16, setO13, setP13);
        TableInfo tableInfoRead16 = TableInfo.read(connection, "TemperatureAtHome");
        if (!tableInfo16.equals(tableInfoRead16)) {
            return new RoomOpenHelper.ValidationResult(false, "TemperatureAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome).\n Expected:\n" + tableInfo16 + "\n Found:\n" + tableInfoRead16);
        }
        HashMap hashMap17 = new HashMap(4);
        hashMap17.put("toiletId", new TableInfo.Column("toiletId", "INTEGER", true, 1, null, 1));
        hashMap17.put("toiletPresenceCombookId", new TableInfo.Column("toiletPresenceCombookId", "INTEGER", true, 0, null, 1));
        hashMap17.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap17.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, 1));
        HashSet setO14 = new HashSet(1);
        setO14.add(new TableInfo.ForeignKey("PresenceCombook", "CASCADE", "CASCADE", Arrays.asList("toiletPresenceCombookId"), Arrays.asList("presenceCombookId")));
        HashSet setP14 = new HashSet(1);
        setP14.add(new TableInfo.Index("index_ToiletAtHome_toiletPresenceCombookId", false, Arrays.asList("toiletPresenceCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo17 = new TableInfo("ToiletAtHome", hashMap17, setO14, setP14);
        TableInfo tableInfoRead17 = TableInfo.read(connection, "ToiletAtHome");
        if (!tableInfo17.equals(tableInfoRead17)) {
            return new RoomOpenHelper.ValidationResult(false, "ToiletAtHome(com.sytaria.hiyoko.shared.domain.combook.home.presence.ToiletAtHome).\n Expected:\n" + tableInfo17 + "\n Found:\n" + tableInfoRead17);
        }
        HashMap hashMap18 = new HashMap(12);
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
        hashMap18.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        HashSet setO15 = new HashSet(1);
        setO15.add(new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("combookKidId"), Arrays.asList("kidId")));
        HashSet setP15 = new HashSet(1);
        setP15.add(new TableInfo.Index("index_SchoolCombook_combookKidId", false, Arrays.asList("combookKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo18 = new TableInfo("SchoolCombook", hashMap18, setO15, setP15);
        TableInfo tableInfoRead18 = TableInfo.read(connection, "SchoolCombook");
        if (!tableInfo18.equals(tableInfoRead18)) {
            return new RoomOpenHelper.ValidationResult(false, "SchoolCombook(com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook).\n Expected:\n" + tableInfo18 + "\n Found:\n" + tableInfoRead18);
        }
        HashMap hashMap19 = new HashMap(7);
        hashMap19.put("milkId", new TableInfo.Column("milkId", "INTEGER", true, 1, null, 1));
        hashMap19.put("milkSchoolCombookId", new TableInfo.Column("milkSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap19.put("milkSchoolId", new TableInfo.Column("milkSchoolId", "INTEGER", true, 0, null, 1));
        hashMap19.put("milkKidId", new TableInfo.Column("milkKidId", "INTEGER", true, 0, null, 1));
        hashMap19.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap19.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap19.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        HashSet setO16 = new HashSet(1);
        setO16.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("milkSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP16 = new HashSet(1);
        setP16.add(new TableInfo.Index("index_MilkAtSchool_milkSchoolCombookId", false, Arrays.asList("milkSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo19 = new TableInfo("MilkAtSchool", hashMap19, setO16, setP16);
        TableInfo tableInfoRead19 = TableInfo.read(connection, "MilkAtSchool");
        if (!tableInfo19.equals(tableInfoRead19)) {
            return new RoomOpenHelper.ValidationResult(false, "MilkAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool).\n Expected:\n" + tableInfo19 + "\n Found:\n" + tableInfoRead19);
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
        hashMap20.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, 1));
        HashSet setO17 = new HashSet(1);
        setO17.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("mealSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP17 = new HashSet(1);
        setP17.add(new TableInfo.Index("index_MealAtSchool_mealSchoolCombookId", false, Arrays.asList("mealSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo20 = new TableInfo("MealAtSchool", hashMap20, setO17, setP17);
        TableInfo tableInfoRead20 = TableInfo.read(connection, "MealAtSchool");
        if (!tableInfo20.equals(tableInfoRead20)) {
            return new RoomOpenHelper.ValidationResult(false, "MealAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool).\n Expected:\n" + tableInfo20 + "\n Found:\n" + tableInfoRead20);
        }
        HashMap hashMap21 = new HashMap(3);
        hashMap21.put("mealPhotoId", new TableInfo.Column("mealPhotoId", "INTEGER", true, 1, null, 1));
        hashMap21.put("mealPhotoSchoolCombookId", new TableInfo.Column("mealPhotoSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap21.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        HashSet setO18 = new HashSet(1);
        setO18.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("mealPhotoSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP18 = new HashSet(1);
        setP18.add(new TableInfo.Index("index_MealPhotoAtSchool_mealPhotoSchoolCombookId", false, Arrays.asList("mealPhotoSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo21 = new TableInfo("MealPhotoAtSchool", hashMap21, setO18, setP18);
        TableInfo tableInfoRead21 = TableInfo.read(connection, "MealPhotoAtSchool");
        if (!tableInfo21.equals(tableInfoRead21)) {
            return new RoomOpenHelper.ValidationResult(false, "MealPhotoAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoAtSchool).\n Expected:\n" + tableInfo21 + "\n Found:\n" + tableInfoRead21);
        }
        HashMap hashMap22 = new HashMap(8);
        hashMap22.put("mealPhotoFileId", new TableInfo.Column("mealPhotoFileId", "INTEGER", true, 1, null, 1));
        hashMap22.put("mealPhotoFileParentId", new TableInfo.Column("mealPhotoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap22.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap22.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap22.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
        hashMap22.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        hashMap22.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap22.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        HashSet setO19 = new HashSet(1);
        setO19.add(new TableInfo.ForeignKey("MealPhotoAtSchool", "CASCADE", "CASCADE", Arrays.asList("mealPhotoFileParentId"), Arrays.asList("mealPhotoId")));
        HashSet setP19 = new HashSet(1);
        setP19.add(new TableInfo.Index("index_MealPhotoFileAtSchool_mealPhotoFileParentId", false, Arrays.asList("mealPhotoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo22 = new TableInfo("MealPhotoFileAtSchool", hashMap22, setO19, setP19);
        TableInfo tableInfoRead22 = TableInfo.read(connection, "MealPhotoFileAtSchool");
        if (!tableInfo22.equals(tableInfoRead22)) {
            return new RoomOpenHelper.ValidationResult(false, "MealPhotoFileAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFileAtSchool).\n Expected:\n" + tableInfo22 + "\n Found:\n" + tableInfoRead22);
        }
        HashMap hashMap23 = new HashMap(6);
        hashMap23.put("mealPhotoId", new TableInfo.Column("mealPhotoId", "INTEGER", true, 1, null, 1));
        hashMap23.put("mealPhotoSchoolId", new TableInfo.Column("mealPhotoSchoolId", "INTEGER", true, 0, null, 1));
        hashMap23.put("mealPhotoClassroomId", new TableInfo.Column("mealPhotoClassroomId", "INTEGER", true, 0, null, 1));
        hashMap23.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap23.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        hashMap23.put("schoolCombookId", new TableInfo.Column("schoolCombookId", "INTEGER", false, 0, null, 1));
        HashSet setO20 = new HashSet(1);
        setO20.add(new TableInfo.ForeignKey("Classroom", "CASCADE", "CASCADE", Arrays.asList("mealPhotoClassroomId"), Arrays.asList("classroomId")));
        HashSet setP20 = new HashSet(1);
        setP20.add(new TableInfo.Index("index_ClassroomMealPhoto_mealPhotoClassroomId", false, Arrays.asList("mealPhotoClassroomId"), Arrays.asList("ASC")));
        TableInfo tableInfo23 = new TableInfo("ClassroomMealPhoto", hashMap23, setO20, setP20);
        TableInfo tableInfoRead23 = TableInfo.read(connection, "ClassroomMealPhoto");
        if (!tableInfo23.equals(tableInfoRead23)) {
            return new RoomOpenHelper.ValidationResult(false, "ClassroomMealPhoto(com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhoto).\n Expected:\n" + tableInfo23 + "\n Found:\n" + tableInfoRead23);
        }
        HashMap hashMap24 = new HashMap(8);
        hashMap24.put("mealPhotoFileId", new TableInfo.Column("mealPhotoFileId", "INTEGER", true, 1, null, 1));
        hashMap24.put("mealPhotoFileParentId", new TableInfo.Column("mealPhotoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap24.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
        hashMap24.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        hashMap24.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap24.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        hashMap24.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap24.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        HashSet setO21 = new HashSet(1);
        setO21.add(new TableInfo.ForeignKey("ClassroomMealPhoto", "CASCADE", "CASCADE", Arrays.asList("mealPhotoFileParentId"), Arrays.asList("mealPhotoId")));
        HashSet setP21 = new HashSet(1);
        setP21.add(new TableInfo.Index("index_ClassroomMealPhotoFile_mealPhotoFileParentId", false, Arrays.asList("mealPhotoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo24 = new TableInfo("ClassroomMealPhotoFile", hashMap24, setO21, setP21);
        TableInfo tableInfoRead24 = TableInfo.read(connection, "ClassroomMealPhotoFile");
        if (!tableInfo24.equals(tableInfoRead24)) {
            return new RoomOpenHelper.ValidationResult(false, "ClassroomMealPhotoFile(com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoFile).\n Expected:\n" + tableInfo24 + "\n Found:\n" + tableInfoRead24);
        }
        HashMap hashMap25 = new HashMap(4);
        hashMap25.put("photoId", new TableInfo.Column("photoId", "INTEGER", true, 1, null, 1));
        hashMap25.put("photoSchoolCombookId", new TableInfo.Column("photoSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap25.put("lookmeePhotoId", new TableInfo.Column("lookmeePhotoId", "INTEGER", false, 0, null, 1));
        hashMap25.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        HashSet setO22 = new HashSet(1);
        setO22.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("photoSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP22 = new HashSet(1);
        setP22.add(new TableInfo.Index("index_PhotoAtSchool_photoSchoolCombookId", false, Arrays.asList("photoSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo25 = new TableInfo("PhotoAtSchool", hashMap25, setO22, setP22);
        TableInfo tableInfoRead25 = TableInfo.read(connection, "PhotoAtSchool");
        if (!tableInfo25.equals(tableInfoRead25)) {
            return new RoomOpenHelper.ValidationResult(false, "PhotoAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchool).\n Expected:\n" + tableInfo25 + "\n Found:\n" + tableInfoRead25);
        }
        HashMap hashMap26 = new HashMap(6);
        hashMap26.put("photoFileId", new TableInfo.Column("photoFileId", "INTEGER", true, 1, null, 1));
        hashMap26.put("photoFileParentId", new TableInfo.Column("photoFileParentId", "INTEGER", true, 0, null, 1));
        hashMap26.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1));
        hashMap26.put("photoType", new TableInfo.Column("photoType", "TEXT", true, 0, null, 1));
        hashMap26.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        hashMap26.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        HashSet setO23 = new HashSet(1);
        setO23.add(new TableInfo.ForeignKey("PhotoAtSchool", "CASCADE", "CASCADE", Arrays.asList("photoFileParentId"), Arrays.asList("photoId")));
        HashSet setP23 = new HashSet(1);
        setP23.add(new TableInfo.Index("index_PhotoFileAtSchool_photoFileParentId", false, Arrays.asList("photoFileParentId"), Arrays.asList("ASC")));
        TableInfo tableInfo26 = new TableInfo("PhotoFileAtSchool", hashMap26, setO23, setP23);
        TableInfo tableInfoRead26 = TableInfo.read(connection, "PhotoFileAtSchool");
        if (!tableInfo26.equals(tableInfoRead26)) {
            return new RoomOpenHelper.ValidationResult(false, "PhotoFileAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.PhotoFileAtSchool).\n Expected:\n" + tableInfo26 + "\n Found:\n" + tableInfoRead26);
        }
        HashMap hashMap27 = new HashMap(7);
        hashMap27.put("sleepId", new TableInfo.Column("sleepId", "INTEGER", true, 1, null, 1));
        hashMap27.put("sleepSchoolCombookId", new TableInfo.Column("sleepSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap27.put("sleepSchoolId", new TableInfo.Column("sleepSchoolId", "INTEGER", true, 0, null, 1));
        hashMap27.put("sleepKidId", new TableInfo.Column("sleepKidId", "INTEGER", true, 0, null, 1));
        hashMap27.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap27.put("sleepFrom", new TableInfo.Column("sleepFrom", "TEXT", true, 0, null, 1));
        hashMap27.put("sleepTo", new TableInfo.Column("sleepTo", "TEXT", true, 0, null, 1));
        HashSet setO24 = new HashSet(1);
        setO24.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("sleepSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP24 = new HashSet(1);
        setP24.add(new TableInfo.Index("index_SleepAtSchool_sleepSchoolCombookId", false, Arrays.asList("sleepSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo27 = new TableInfo("SleepAtSchool", hashMap27, setO24, setP24);
        TableInfo tableInfoRead27 = TableInfo.read(connection, "SleepAtSchool");
        if (!tableInfo27.equals(tableInfoRead27)) {
            return new RoomOpenHelper.ValidationResult(false, "SleepAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool).\n Expected:\n" + tableInfo27 + "\n Found:\n" + tableInfoRead27);
        }
        HashMap hashMap28 = new HashMap(7);
        hashMap28.put("temperatureId", new TableInfo.Column("temperatureId", "INTEGER", true, 1, null, 1));
        hashMap28.put("temperatureSchoolCombookId", new TableInfo.Column("temperatureSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap28.put("temperatureSchoolId", new TableInfo.Column("temperatureSchoolId", "INTEGER", true, 0, null, 1));
        hashMap28.put("temperatureKidId", new TableInfo.Column("temperatureKidId", "INTEGER", true, 0, null, 1));
        hashMap28.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap28.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap28.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        HashSet setO25 = new HashSet(1);
        setO25.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("temperatureSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP25 = new HashSet(1);
        setP25.add(new TableInfo.Index("index_TemperatureAtSchool_temperatureSchoolCombookId", false, Arrays.asList("temperatureSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo28 = new TableInfo("TemperatureAtSchool", hashMap28, setO25, setP25);
        TableInfo tableInfoRead28 = TableInfo.read(connection, "TemperatureAtSchool");
        if (!tableInfo28.equals(tableInfoRead28)) {
            return new RoomOpenHelper.ValidationResult(false, "TemperatureAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool).\n Expected:\n" + tableInfo28 + "\n Found:\n" + tableInfoRead28);
        }
        HashMap hashMap29 = new HashMap(7);
        hashMap29.put("toiletId", new TableInfo.Column("toiletId", "INTEGER", true, 1, null, 1));
        hashMap29.put("toiletSchoolCombookId", new TableInfo.Column("toiletSchoolCombookId", "INTEGER", true, 0, null, 1));
        hashMap29.put("toiletSchoolId", new TableInfo.Column("toiletSchoolId", "INTEGER", true, 0, null, 1));
        hashMap29.put("toiletKidId", new TableInfo.Column("toiletKidId", "INTEGER", true, 0, null, 1));
        hashMap29.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        hashMap29.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        hashMap29.put("condition", new TableInfo.Column("condition", "TEXT", true, 0, null, 1));
        HashSet setO26 = new HashSet(1);
        setO26.add(new TableInfo.ForeignKey("SchoolCombook", "CASCADE", "CASCADE", Arrays.asList("toiletSchoolCombookId"), Arrays.asList("schoolCombookId")));
        HashSet setP26 = new HashSet(1);
        setP26.add(new TableInfo.Index("index_ToiletAtSchool_toiletSchoolCombookId", false, Arrays.asList("toiletSchoolCombookId"), Arrays.asList("ASC")));
        TableInfo tableInfo29 = new TableInfo("ToiletAtSchool", hashMap29, setO26, setP26);
        TableInfo tableInfoRead29 = TableInfo.read(connection, "ToiletAtSchool");
        if (!tableInfo29.equals(tableInfoRead29)) {
            return new RoomOpenHelper.ValidationResult(false, "ToiletAtSchool(com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool).\n Expected:\n" + tableInfo29 + "\n Found:\n" + tableInfoRead29);
        }
        HashMap hashMap30 = new HashMap(2);
        hashMap30.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        // kidId has primary-key position 2 and schoolId position 1, matching PRIMARY KEY(schoolId,
        // kidId). Swapping the two numbers would describe a different key and fail.
        hashMap30.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1));
        HashSet setO27 = new HashSet(2);
        // The arguments read ON DELETE CASCADE and ON UPDATE NO ACTION, unlike the many tables
        // here that cascade on both. The strings have to match the actions SQLite reports for the
        // created key.
        setO27.add(new TableInfo.ForeignKey("School", "CASCADE", "NO ACTION", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
        setO27.add(new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("kidId"), Arrays.asList("kidId")));
        HashSet setP27 = new HashSet(1);
        setP27.add(new TableInfo.Index("index_SchoolKid_kidId", false, Arrays.asList("kidId"), Arrays.asList("ASC")));
        TableInfo tableInfo30 = new TableInfo("SchoolKid", hashMap30, setO27, setP27);
        TableInfo tableInfoRead30 = TableInfo.read(connection, "SchoolKid");
        if (!tableInfo30.equals(tableInfoRead30)) {
            return new RoomOpenHelper.ValidationResult(false, "SchoolKid(com.sytaria.hiyoko.shared.domain.SchoolKidCrossRef).\n Expected:\n" + tableInfo30 + "\n Found:\n" + tableInfoRead30);
        }
        HashMap hashMap31 = new HashMap(3);
        hashMap31.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap31.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1));
        hashMap31.put("graduationDate", new TableInfo.Column("graduationDate", "TEXT", false, 0, null, 1));
        HashSet setO28 = new HashSet(2);
        setO28.add(new TableInfo.ForeignKey("Classroom", "CASCADE", "NO ACTION", Arrays.asList("classroomId"), Arrays.asList("classroomId")));
        setO28.add(new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("kidId"), Arrays.asList("kidId")));
        HashSet setP28 = new HashSet(1);
        // Two columns and two sort orders, one order per column in the same sequence.
        setP28.add(new TableInfo.Index("index_ClassroomKid_classroomId_kidId", false, Arrays.asList("classroomId", "kidId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo31 = new TableInfo("ClassroomKid", hashMap31, setO28, setP28);
        TableInfo tableInfoRead31 = TableInfo.read(connection, "ClassroomKid");
        if (!tableInfo31.equals(tableInfoRead31)) {
            return new RoomOpenHelper.ValidationResult(false, "ClassroomKid(com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef).\n Expected:\n" + tableInfo31 + "\n Found:\n" + tableInfoRead31);
        }
        HashMap hashMap32 = new HashMap(10);
        hashMap32.put("homeCombookId", new TableInfo.Column("homeCombookId", "INTEGER", true, 1, null, 1));
        hashMap32.put("combookId", new TableInfo.Column("combookId", "INTEGER", true, 0, null, 1));
        hashMap32.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap32.put("homeCombookKidId", new TableInfo.Column("homeCombookKidId", "INTEGER", true, 0, null, 1));
        hashMap32.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap32.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, 1));
        hashMap32.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        hashMap32.put("submittedAt", new TableInfo.Column("submittedAt", "TEXT", false, 0, null, 1));
        hashMap32.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap32.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO29 = new HashSet(1);
        setO29.add(new TableInfo.ForeignKey("Kid", "CASCADE", "CASCADE", Arrays.asList("homeCombookKidId"), Arrays.asList("kidId")));
        HashSet setP29 = new HashSet(1);
        setP29.add(new TableInfo.Index("index_HomeCombook_homeCombookKidId", false, Arrays.asList("homeCombookKidId"), Arrays.asList("ASC")));
        TableInfo tableInfo32 = new TableInfo("HomeCombook", hashMap32, setO29, setP29);
        TableInfo tableInfoRead32 = TableInfo.read(connection, "HomeCombook");
        if (!tableInfo32.equals(tableInfoRead32)) {
            return new RoomOpenHelper.ValidationResult(false, "HomeCombook(com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook).\n Expected:\n" + tableInfo32 + "\n Found:\n" + tableInfoRead32);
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
        // The only settings column with a default, given as the string "0" to match DEFAULT 0 in
        // the CREATE statement.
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
        hashMap33.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO30 = new HashSet(1);
        setO30.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("combookSettingSchoolId"), Arrays.asList("schoolId")));
        HashSet setP30 = new HashSet(1);
        setP30.add(new TableInfo.Index("index_PresenceCombookSettings_combookSettingSchoolId", false, Arrays.asList("combookSettingSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo33 = new TableInfo("PresenceCombookSettings", hashMap33, setO30, setP30);
        TableInfo tableInfoRead33 = TableInfo.read(connection, "PresenceCombookSettings");
        if (!tableInfo33.equals(tableInfoRead33)) {
            return new RoomOpenHelper.ValidationResult(false, "PresenceCombookSettings(com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings).\n Expected:\n" + tableInfo33 + "\n Found:\n" + tableInfoRead33);
        }
        HashMap hashMap34 = new HashMap(11);
        hashMap34.put("pickUpperId", new TableInfo.Column("pickUpperId", "INTEGER", true, 1, null, 1));
        hashMap34.put("pickUpperFamilyId", new TableInfo.Column("pickUpperFamilyId", "INTEGER", true, 0, null, 1));
        hashMap34.put("relation", new TableInfo.Column("relation", "TEXT", true, 0, null, 1));
        hashMap34.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        hashMap34.put("lastNameKana", new TableInfo.Column("lastNameKana", "TEXT", false, 0, null, 1));
        hashMap34.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        hashMap34.put("firstNameKana", new TableInfo.Column("firstNameKana", "TEXT", false, 0, null, 1));
        hashMap34.put("emergencyPhoneNumber", new TableInfo.Column("emergencyPhoneNumber", "TEXT", false, 0, null, 1));
        hashMap34.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, 1));
        hashMap34.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap34.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        HashSet setO31 = new HashSet(1);
        setO31.add(new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("pickUpperFamilyId"), Arrays.asList("familyId")));
        HashSet setP31 = new HashSet(1);
        setP31.add(new TableInfo.Index("index_PickUpper_pickUpperFamilyId", false, Arrays.asList("pickUpperFamilyId"), Arrays.asList("ASC")));
        TableInfo tableInfo34 = new TableInfo("PickUpper", hashMap34, setO31, setP31);
        TableInfo tableInfoRead34 = TableInfo.read(connection, "PickUpper");
        if (!tableInfo34.equals(tableInfoRead34)) {
            return new RoomOpenHelper.ValidationResult(false, "PickUpper(com.sytaria.hiyoko.shared.domain.pickupper.PickUpper).\n Expected:\n" + tableInfo34 + "\n Found:\n" + tableInfoRead34);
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
        // isRead expects the default "0", matching Letter's DEFAULT 0.
        hashMap35.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1));
        HashSet setO32 = new HashSet(1);
        setO32.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("letterSchoolId"), Arrays.asList("schoolId")));
        HashSet setP32 = new HashSet(1);
        setP32.add(new TableInfo.Index("index_Letter_letterSchoolId", false, Arrays.asList("letterSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo35 = new TableInfo("Letter", hashMap35, setO32, setP32);
        TableInfo tableInfoRead35 = TableInfo.read(connection, "Letter");
        if (!tableInfo35.equals(tableInfoRead35)) {
            return new RoomOpenHelper.ValidationResult(false, "Letter(com.sytaria.hiyoko.shared.domain.letter.Letter).\n Expected:\n" + tableInfo35 + "\n Found:\n" + tableInfoRead35);
        }
        HashMap hashMap36 = new HashMap(5);
        // recipientId is primary-key position 1 with default "0", matching the inline PRIMARY KEY
        // AUTOINCREMENT NOT NULL DEFAULT 0 declaration.
        hashMap36.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", 1));
        hashMap36.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, 1));
        hashMap36.put("classroomName", new TableInfo.Column("classroomName", "TEXT", false, 0, null, 1));
        hashMap36.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, 1));
        hashMap36.put("schoolKidSetName", new TableInfo.Column("schoolKidSetName", "TEXT", false, 0, null, 1));
        // Recipient has no foreign keys, so the expected set is empty; the unique two-column index
        // is its only constraint besides the key.
        HashSet setO33 = new HashSet(0);
        HashSet hashSet = new HashSet(1);
        hashSet.add(new TableInfo.Index("index_Recipient_classroomId_schoolKidSetId", true, Arrays.asList("classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo36 = new TableInfo("Recipient", hashMap36, setO33, hashSet);
        TableInfo tableInfoRead36 = TableInfo.read(connection, "Recipient");
        if (!tableInfo36.equals(tableInfoRead36)) {
            return new RoomOpenHelper.ValidationResult(false, "Recipient(com.sytaria.hiyoko.shared.domain.letter.Recipient).\n Expected:\n" + tableInfo36 + "\n Found:\n" + tableInfoRead36);
        }
        HashMap hashMap37 = new HashMap(3);
        hashMap37.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 1, null, 1));
        hashMap37.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        hashMap37.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo37 = new TableInfo("LetterRemoteKey", hashMap37, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead37 = TableInfo.read(connection, "LetterRemoteKey");
        if (!tableInfo37.equals(tableInfoRead37)) {
            return new RoomOpenHelper.ValidationResult(false, "LetterRemoteKey(com.sytaria.hiyoko.shared.domain.letter.LetterRemoteKey).\n Expected:\n" + tableInfo37 + "\n Found:\n" + tableInfoRead37);
        }
        HashMap hashMap38 = new HashMap(4);
        hashMap38.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", 1));
        hashMap38.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 0, null, 1));
        hashMap38.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, 1));
        hashMap38.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, 1));
        HashSet setO34 = new HashSet(1);
        setO34.add(new TableInfo.ForeignKey("Letter", "CASCADE", "NO ACTION", Arrays.asList("letterId"), Arrays.asList("letterId")));
        HashSet setP33 = new HashSet(1);
        setP33.add(new TableInfo.Index("index_LetterRecipient_letterId_classroomId_schoolKidSetId", true, Arrays.asList("letterId", "classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo38 = new TableInfo("LetterRecipient", hashMap38, setO34, setP33);
        TableInfo tableInfoRead38 = TableInfo.read(connection, "LetterRecipient");
        if (!tableInfo38.equals(tableInfoRead38)) {
            return new RoomOpenHelper.ValidationResult(false, "LetterRecipient(com.sytaria.hiyoko.shared.domain.LetterRecipientCrossRef).\n Expected:\n" + tableInfo38 + "\n Found:\n" + tableInfoRead38);
        }
        HashMap hashMap39 = new HashMap(4);
        hashMap39.put("letterId", new TableInfo.Column("letterId", "INTEGER", true, 1, null, 1));
        hashMap39.put("letterSchoolId", new TableInfo.Column("letterSchoolId", "INTEGER", true, 0, null, 1));
        hashMap39.put("letterKidId", new TableInfo.Column("letterKidId", "INTEGER", true, 0, null, 1));
        // loggedInUserId is key position 2, after letterId at 1. letterSchoolId and letterKidId
        // have 0 because they are outside the key.
        hashMap39.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        HashSet setO35 = new HashSet(0);
        TableInfo tableInfo39 = new TableInfo("LetterRead", hashMap39, setO35, new HashSet(0));
        TableInfo tableInfoRead39 = TableInfo.read(connection, "LetterRead");
        if (!tableInfo39.equals(tableInfoRead39)) {
            return new RoomOpenHelper.ValidationResult(false, "LetterRead(com.sytaria.hiyoko.shared.domain.letter.LetterRead).\n Expected:\n" + tableInfo39 + "\n Found:\n" + tableInfoRead39);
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
        hashMap40.put("accountClosedAt", new TableInfo.Column("accountClosedAt", "TEXT", false, 0, null, 1));
        HashSet setO36 = new HashSet(1);
        setO36.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("teacherSchoolId"), Arrays.asList("schoolId")));
        HashSet setP34 = new HashSet(1);
        setP34.add(new TableInfo.Index("index_Teacher_teacherSchoolId", false, Arrays.asList("teacherSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo40 = new TableInfo("Teacher", hashMap40, setO36, setP34);
        TableInfo tableInfoRead40 = TableInfo.read(connection, "Teacher");
        if (!tableInfo40.equals(tableInfoRead40)) {
            return new RoomOpenHelper.ValidationResult(false, "Teacher(com.sytaria.hiyoko.shared.domain.combook.Teacher).\n Expected:\n" + tableInfo40 + "\n Found:\n" + tableInfoRead40);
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
        hashMap41.put("timelineThumbnails", new TableInfo.Column("timelineThumbnails", "TEXT", true, 0, null, 1));
        hashMap41.put("timelineDetail", new TableInfo.Column("timelineDetail", "TEXT", true, 0, null, 1));
        hashMap41.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        hashMap41.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1));
        HashSet setO37 = new HashSet(1);
        setO37.add(new TableInfo.ForeignKey("Family", "CASCADE", "CASCADE", Arrays.asList("familyId"), Arrays.asList("familyId")));
        HashSet setP35 = new HashSet(1);
        setP35.add(new TableInfo.Index("index_TimelineEvent_familyId", false, Arrays.asList("familyId"), Arrays.asList("ASC")));
        TableInfo tableInfo41 = new TableInfo("TimelineEvent", hashMap41, setO37, setP35);
        TableInfo tableInfoRead41 = TableInfo.read(connection, "TimelineEvent");
        if (!tableInfo41.equals(tableInfoRead41)) {
            return new RoomOpenHelper.ValidationResult(false, "TimelineEvent(com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent).\n Expected:\n" + tableInfo41 + "\n Found:\n" + tableInfoRead41);
        }
        HashMap hashMap42 = new HashMap(3);
        hashMap42.put("timelineEventId", new TableInfo.Column("timelineEventId", "INTEGER", true, 1, null, 1));
        hashMap42.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        hashMap42.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo42 = new TableInfo("TimelineEventRemoteKey", hashMap42, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead42 = TableInfo.read(connection, "TimelineEventRemoteKey");
        if (!tableInfo42.equals(tableInfoRead42)) {
            return new RoomOpenHelper.ValidationResult(false, "TimelineEventRemoteKey(com.sytaria.hiyoko.shared.domain.timeline.TimelineEventRemoteKey).\n Expected:\n" + tableInfo42 + "\n Found:\n" + tableInfoRead42);
        }
        HashMap hashMap43 = new HashMap(5);
        hashMap43.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        hashMap43.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap43.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        hashMap43.put("emergency", new TableInfo.Column("emergency", "INTEGER", true, 0, null, 1));
        hashMap43.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, 1));
        TableInfo tableInfo43 = new TableInfo("News", hashMap43, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead43 = TableInfo.read(connection, "News");
        if (!tableInfo43.equals(tableInfoRead43)) {
            return new RoomOpenHelper.ValidationResult(false, "News(com.sytaria.hiyoko.shared.domain.news.News).\n Expected:\n" + tableInfo43 + "\n Found:\n" + tableInfoRead43);
        }
        HashMap hashMap44 = new HashMap(3);
        hashMap44.put("newsId", new TableInfo.Column("newsId", "INTEGER", true, 1, null, 1));
        hashMap44.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        hashMap44.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo44 = new TableInfo("NewsRemoteKey", hashMap44, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead44 = TableInfo.read(connection, "NewsRemoteKey");
        if (!tableInfo44.equals(tableInfoRead44)) {
            return new RoomOpenHelper.ValidationResult(false, "NewsRemoteKey(com.sytaria.hiyoko.shared.domain.news.NewsRemoteKey).\n Expected:\n" + tableInfo44 + "\n Found:\n" + tableInfoRead44);
        }
        HashMap hashMap45 = new HashMap(2);
        hashMap45.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, 1));
        hashMap45.put("canSendFirstMsgFromUser", new TableInfo.Column("canSendFirstMsgFromUser", "INTEGER", true, 0, null, 1));
        HashSet setO38 = new HashSet(1);
        setO38.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
        HashSet setP36 = new HashSet(1);
        setP36.add(new TableInfo.Index("index_DirectMessageSetting_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo45 = new TableInfo("DirectMessageSetting", hashMap45, setO38, setP36);
        TableInfo tableInfoRead45 = TableInfo.read(connection, "DirectMessageSetting");
        if (!tableInfo45.equals(tableInfoRead45)) {
            return new RoomOpenHelper.ValidationResult(false, "DirectMessageSetting(com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting).\n Expected:\n" + tableInfo45 + "\n Found:\n" + tableInfoRead45);
        }
        HashMap hashMap46 = new HashMap(15);
        hashMap46.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 1, null, 1));
        // familyId is position 2 after organizationId at 1, matching PRIMARY KEY(organizationId,
        // familyId).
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
        hashMap46.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        TableInfo tableInfo46 = new TableInfo("PaymentAccount", hashMap46, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead46 = TableInfo.read(connection, "PaymentAccount");
        if (!tableInfo46.equals(tableInfoRead46)) {
            return new RoomOpenHelper.ValidationResult(false, "PaymentAccount(com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount).\n Expected:\n" + tableInfo46 + "\n Found:\n" + tableInfoRead46);
        }
        HashMap hashMap47 = new HashMap(7);
        hashMap47.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 1, null, 1));
        hashMap47.put("kids", new TableInfo.Column("kids", "TEXT", true, 0, null, 1));
        hashMap47.put("enableBankAccount", new TableInfo.Column("enableBankAccount", "INTEGER", true, 0, null, 1));
        hashMap47.put("enableBillingManagement", new TableInfo.Column("enableBillingManagement", "INTEGER", true, 0, null, 1));
        hashMap47.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        hashMap47.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        // settingSchoolId, although declared last, is still position 2 in the key.
        hashMap47.put("settingSchoolId", new TableInfo.Column("settingSchoolId", "INTEGER", true, 2, null, 1));
        TableInfo tableInfo47 = new TableInfo("PaymentSchoolSetting", hashMap47, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead47 = TableInfo.read(connection, "PaymentSchoolSetting");
        if (!tableInfo47.equals(tableInfoRead47)) {
            return new RoomOpenHelper.ValidationResult(false, "PaymentSchoolSetting(com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting).\n Expected:\n" + tableInfo47 + "\n Found:\n" + tableInfoRead47);
        }
        HashMap hashMap48 = new HashMap(10);
        hashMap48.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap48.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap48.put("chestCircumferenceEnabled", new TableInfo.Column("chestCircumferenceEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("headCircumferenceEnabled", new TableInfo.Column("headCircumferenceEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("generalExaminationEnabled", new TableInfo.Column("generalExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("dentalExaminationEnabled", new TableInfo.Column("dentalExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("otolaryngologicExaminationEnabled", new TableInfo.Column("otolaryngologicExaminationEnabled", "INTEGER", true, 0, null, 1));
        hashMap48.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        hashMap48.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        hashMap48.put("customExaminationSettings", new TableInfo.Column("customExaminationSettings", "TEXT", true, 0, null, 1));
        HashSet setO39 = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // Expects a non-unique index on the key column id, as created.
        hashSet2.add(new TableInfo.Index("index_HealthExaminationSettings_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo tableInfo48 = new TableInfo("HealthExaminationSettings", hashMap48, setO39, hashSet2);
        TableInfo tableInfoRead48 = TableInfo.read(connection, "HealthExaminationSettings");
        if (!tableInfo48.equals(tableInfoRead48)) {
            return new RoomOpenHelper.ValidationResult(false, "HealthExaminationSettings(com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings).\n Expected:\n" + tableInfo48 + "\n Found:\n" + tableInfoRead48);
        }
        HashMap hashMap49 = new HashMap(8);
        hashMap49.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 1, null, 1));
        // Positions 1, 2 and 3 for kidId, schoolYear and schoolId follow the PRIMARY KEY list.
        hashMap49.put("schoolYear", new TableInfo.Column("schoolYear", "INTEGER", true, 2, null, 1));
        hashMap49.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 3, null, 1));
        hashMap49.put("bodyMeasurements", new TableInfo.Column("bodyMeasurements", "TEXT", true, 0, null, 1));
        hashMap49.put("generalExaminations", new TableInfo.Column("generalExaminations", "TEXT", true, 0, null, 1));
        hashMap49.put("dentalExaminations", new TableInfo.Column("dentalExaminations", "TEXT", true, 0, null, 1));
        hashMap49.put("otolaryngologicExaminations", new TableInfo.Column("otolaryngologicExaminations", "TEXT", true, 0, null, 1));
        hashMap49.put("customExaminations", new TableInfo.Column("customExaminations", "TEXT", true, 0, null, 1));
        HashSet setO40 = new HashSet(0);
        HashSet hashSet3 = new HashSet(1);
        hashSet3.add(new TableInfo.Index("index_KidsHealthExamination_kidId", false, Arrays.asList("kidId"), Arrays.asList("ASC")));
        TableInfo tableInfo49 = new TableInfo("KidsHealthExamination", hashMap49, setO40, hashSet3);
        TableInfo tableInfoRead49 = TableInfo.read(connection, "KidsHealthExamination");
        if (!tableInfo49.equals(tableInfoRead49)) {
            return new RoomOpenHelper.ValidationResult(false, "KidsHealthExamination(com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination).\n Expected:\n" + tableInfo49 + "\n Found:\n" + tableInfoRead49);
        }
        HashMap hashMap50 = new HashMap(6);
        hashMap50.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap50.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        hashMap50.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap50.put("docSchoolId", new TableInfo.Column("docSchoolId", "INTEGER", true, 0, null, 1));
        hashMap50.put("sharedAt", new TableInfo.Column("sharedAt", "TEXT", true, 0, null, 1));
        hashMap50.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1));
        HashSet setO41 = new HashSet(1);
        setO41.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("docSchoolId"), Arrays.asList("schoolId")));
        HashSet setP37 = new HashSet(1);
        setP37.add(new TableInfo.Index("index_Documentation_docSchoolId", false, Arrays.asList("docSchoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo50 = new TableInfo("Documentation", hashMap50, setO41, setP37);
        TableInfo tableInfoRead50 = TableInfo.read(connection, "Documentation");
        if (!tableInfo50.equals(tableInfoRead50)) {
            return new RoomOpenHelper.ValidationResult(false, "Documentation(com.sytaria.hiyoko.shared.domain.documentation.Documentation).\n Expected:\n" + tableInfo50 + "\n Found:\n" + tableInfoRead50);
        }
        HashMap hashMap51 = new HashMap(3);
        hashMap51.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap51.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        hashMap51.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo51 = new TableInfo("DocumentationRemoteKey", hashMap51, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead51 = TableInfo.read(connection, "DocumentationRemoteKey");
        if (!tableInfo51.equals(tableInfoRead51)) {
            return new RoomOpenHelper.ValidationResult(false, "DocumentationRemoteKey(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRemoteKey).\n Expected:\n" + tableInfo51 + "\n Found:\n" + tableInfoRead51);
        }
        HashMap hashMap52 = new HashMap(2);
        hashMap52.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap52.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 2, null, 1));
        HashSet setO42 = new HashSet(1);
        setO42.add(new TableInfo.ForeignKey("Documentation", "CASCADE", "NO ACTION", Arrays.asList("docId"), Arrays.asList("docId")));
        HashSet setP38 = new HashSet(1);
        setP38.add(new TableInfo.Index("index_DocumentationRecipientCrossRef_docId_classroomId", false, Arrays.asList("docId", "classroomId"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo52 = new TableInfo("DocumentationRecipientCrossRef", hashMap52, setO42, setP38);
        TableInfo tableInfoRead52 = TableInfo.read(connection, "DocumentationRecipientCrossRef");
        if (!tableInfo52.equals(tableInfoRead52)) {
            return new RoomOpenHelper.ValidationResult(false, "DocumentationRecipientCrossRef(com.sytaria.hiyoko.shared.domain.DocumentationRecipientCrossRef).\n Expected:\n" + tableInfo52 + "\n Found:\n" + tableInfoRead52);
        }
        HashMap hashMap53 = new HashMap(3);
        hashMap53.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, 1));
        hashMap53.put("classroomName", new TableInfo.Column("classroomName", "TEXT", true, 0, null, 1));
        hashMap53.put("classroomYear", new TableInfo.Column("classroomYear", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo53 = new TableInfo("DocRecipient", hashMap53, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead53 = TableInfo.read(connection, "DocRecipient");
        if (!tableInfo53.equals(tableInfoRead53)) {
            return new RoomOpenHelper.ValidationResult(false, "DocRecipient(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient).\n Expected:\n" + tableInfo53 + "\n Found:\n" + tableInfoRead53);
        }
        HashMap hashMap54 = new HashMap(4);
        hashMap54.put("docId", new TableInfo.Column("docId", "INTEGER", true, 1, null, 1));
        hashMap54.put("docSchoolId", new TableInfo.Column("docSchoolId", "INTEGER", true, 0, null, 1));
        hashMap54.put("docKidId", new TableInfo.Column("docKidId", "INTEGER", true, 0, null, 1));
        hashMap54.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        HashSet setO43 = new HashSet(0);
        TableInfo tableInfo54 = new TableInfo("DocumentationRead", hashMap54, setO43, new HashSet(0));
        TableInfo tableInfoRead54 = TableInfo.read(connection, "DocumentationRead");
        if (!tableInfo54.equals(tableInfoRead54)) {
            return new RoomOpenHelper.ValidationResult(false, "DocumentationRead(com.sytaria.hiyoko.shared.domain.documentation.DocumentationRead).\n Expected:\n" + tableInfo54 + "\n Found:\n" + tableInfoRead54);
        }
        HashMap hashMap55 = new HashMap(4);
        hashMap55.put("explicitNoneFieldPresenceCombookId", new TableInfo.Column("explicitNoneFieldPresenceCombookId", "INTEGER", true, 1, null, 1));
        hashMap55.put("isExplicitNoneMilk", new TableInfo.Column("isExplicitNoneMilk", "INTEGER", false, 0, null, 1));
        hashMap55.put("isExplicitNoneBreastfeed", new TableInfo.Column("isExplicitNoneBreastfeed", "INTEGER", false, 0, null, 1));
        hashMap55.put("isExplicitNoneToilet", new TableInfo.Column("isExplicitNoneToilet", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo55 = new TableInfo("ExplicitNoneFields", hashMap55, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead55 = TableInfo.read(connection, "ExplicitNoneFields");
        if (!tableInfo55.equals(tableInfoRead55)) {
            return new RoomOpenHelper.ValidationResult(false, "ExplicitNoneFields(com.sytaria.hiyoko.shared.domain.combook.home.presence.ExplicitNoneFields).\n Expected:\n" + tableInfo55 + "\n Found:\n" + tableInfoRead55);
        }
        HashMap hashMap56 = new HashMap(2);
        hashMap56.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 1, null, 1));
        hashMap56.put("installedDateTime", new TableInfo.Column("installedDateTime", "TEXT", true, 0, null, 1));
        TableInfo tableInfo56 = new TableInfo("AppVersion", hashMap56, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead56 = TableInfo.read(connection, "AppVersion");
        if (!tableInfo56.equals(tableInfoRead56)) {
            return new RoomOpenHelper.ValidationResult(false, "AppVersion(com.sytaria.hiyoko.shared.domain.appversion.AppVersion).\n Expected:\n" + tableInfo56 + "\n Found:\n" + tableInfoRead56);
        }
        HashMap hashMap57 = new HashMap(5);
        hashMap57.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap57.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap57.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        hashMap57.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        hashMap57.put("memoryDataType", new TableInfo.Column("memoryDataType", "TEXT", true, 0, null, 1));
        TableInfo tableInfo57 = new TableInfo("KidMemoryDataRequestOrUpdateRead", hashMap57, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead57 = TableInfo.read(connection, "KidMemoryDataRequestOrUpdateRead");
        if (!tableInfo57.equals(tableInfoRead57)) {
            return new RoomOpenHelper.ValidationResult(false, "KidMemoryDataRequestOrUpdateRead(com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestOrUpdateRead).\n Expected:\n" + tableInfo57 + "\n Found:\n" + tableInfoRead57);
        }
        HashMap hashMap58 = new HashMap(4);
        hashMap58.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap58.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap58.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        hashMap58.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        HashSet setO44 = new HashSet(0);
        TableInfo tableInfo58 = new TableInfo("DirectMessageRead", hashMap58, setO44, new HashSet(0));
        TableInfo tableInfoRead58 = TableInfo.read(connection, "DirectMessageRead");
        if (!tableInfo58.equals(tableInfoRead58)) {
            return new RoomOpenHelper.ValidationResult(false, "DirectMessageRead(com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageRead).\n Expected:\n" + tableInfo58 + "\n Found:\n" + tableInfoRead58);
        }
        HashMap hashMap59 = new HashMap(5);
        hashMap59.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Positions are id 1, loggedInUserId 2, kidId 3, schoolId 4, matching PRIMARY KEY(id,
        // loggedInUserId, kidId, schoolId) even though schoolId is declared before kidId.
        hashMap59.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 4, null, 1));
        hashMap59.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 3, null, 1));
        hashMap59.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        hashMap59.put("timelineEventType", new TableInfo.Column("timelineEventType", "TEXT", true, 0, null, 1));
        TableInfo tableInfo59 = new TableInfo("CombookRead", hashMap59, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead59 = TableInfo.read(connection, "CombookRead");
        if (!tableInfo59.equals(tableInfoRead59)) {
            return new RoomOpenHelper.ValidationResult(false, "CombookRead(com.sytaria.hiyoko.shared.domain.combook.CombookRead).\n Expected:\n" + tableInfo59 + "\n Found:\n" + tableInfoRead59);
        }
        HashMap hashMap60 = new HashMap(4);
        hashMap60.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap60.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 0, null, 1));
        hashMap60.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 0, null, 1));
        hashMap60.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        HashSet setO45 = new HashSet(0);
        TableInfo tableInfo60 = new TableInfo("CalendarRead", hashMap60, setO45, new HashSet(0));
        TableInfo tableInfoRead60 = TableInfo.read(connection, "CalendarRead");
        if (!tableInfo60.equals(tableInfoRead60)) {
            return new RoomOpenHelper.ValidationResult(false, "CalendarRead(com.sytaria.hiyoko.shared.domain.calendar.CalendarRead).\n Expected:\n" + tableInfo60 + "\n Found:\n" + tableInfoRead60);
        }
        HashMap hashMap61 = new HashMap(4);
        // schoolId is position 2 and loggedInUserId position 1 although schoolId is declared
        // first; billingDate is position 3.
        hashMap61.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 2, null, 1));
        hashMap61.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 1, null, 1));
        hashMap61.put("dateOfLastReadInvoice", new TableInfo.Column("dateOfLastReadInvoice", "TEXT", true, 0, null, 1));
        hashMap61.put("billingDate", new TableInfo.Column("billingDate", "TEXT", true, 3, null, 1));
        HashSet setO46 = new HashSet(0);
        TableInfo tableInfo61 = new TableInfo("InvoiceRead", hashMap61, setO46, new HashSet(0));
        TableInfo tableInfoRead61 = TableInfo.read(connection, "InvoiceRead");
        if (!tableInfo61.equals(tableInfoRead61)) {
            return new RoomOpenHelper.ValidationResult(false, "InvoiceRead(com.sytaria.hiyoko.shared.domain.billinghistory.InvoiceRead).\n Expected:\n" + tableInfo61 + "\n Found:\n" + tableInfoRead61);
        }
        HashMap hashMap62 = new HashMap(3);
        // familyId has position 2 and loggedInUserId position 1, matching PRIMARY
        // KEY(loggedInUserId, familyId).
        hashMap62.put("familyId", new TableInfo.Column("familyId", "INTEGER", true, 2, null, 1));
        hashMap62.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 1, null, 1));
        hashMap62.put("dateOfLastReadMissingAttendance", new TableInfo.Column("dateOfLastReadMissingAttendance", "TEXT", true, 0, null, 1));
        TableInfo tableInfo62 = new TableInfo("AttendanceRead", hashMap62, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead62 = TableInfo.read(connection, "AttendanceRead");
        if (!tableInfo62.equals(tableInfoRead62)) {
            return new RoomOpenHelper.ValidationResult(false, "AttendanceRead(com.sytaria.hiyoko.shared.domain.attendance.AttendanceRead).\n Expected:\n" + tableInfo62 + "\n Found:\n" + tableInfoRead62);
        }
        HashMap hashMap63 = new HashMap(4);
        hashMap63.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
        hashMap63.put("kidId", new TableInfo.Column("kidId", "INTEGER", true, 2, null, 1));
        hashMap63.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 3, null, 1));
        hashMap63.put("responses", new TableInfo.Column("responses", "TEXT", true, 0, null, 1));
        TableInfo tableInfo63 = new TableInfo("SurveyResponseDraft", hashMap63, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead63 = TableInfo.read(connection, "SurveyResponseDraft");
        if (!tableInfo63.equals(tableInfoRead63)) {
            return new RoomOpenHelper.ValidationResult(false, "SurveyResponseDraft(com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft).\n Expected:\n" + tableInfo63 + "\n Found:\n" + tableInfoRead63);
        }
        HashMap hashMap64 = new HashMap(5);
        hashMap64.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, 1));
        hashMap64.put("surveySchoolId", new TableInfo.Column("surveySchoolId", "INTEGER", true, 0, null, 1));
        hashMap64.put("surveyKidId", new TableInfo.Column("surveyKidId", "INTEGER", true, 0, null, 1));
        hashMap64.put("loggedInUserId", new TableInfo.Column("loggedInUserId", "INTEGER", true, 2, null, 1));
        hashMap64.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
        HashSet setO47 = new HashSet(0);
        TableInfo tableInfo64 = new TableInfo("SurveyRead", hashMap64, setO47, new HashSet(0));
        TableInfo tableInfoRead64 = TableInfo.read(connection, "SurveyRead");
        if (!tableInfo64.equals(tableInfoRead64)) {
            return new RoomOpenHelper.ValidationResult(false, "SurveyRead(com.sytaria.hiyoko.shared.domain.survey.SurveyRead).\n Expected:\n" + tableInfo64 + "\n Found:\n" + tableInfoRead64);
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
        hashMap65.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, "0", 1));
        HashSet setO48 = new HashSet(1);
        setO48.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
        HashSet setP39 = new HashSet(1);
        setP39.add(new TableInfo.Index("index_Survey_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
        TableInfo tableInfo65 = new TableInfo("Survey", hashMap65, setO48, setP39);
        TableInfo tableInfoRead65 = TableInfo.read(connection, "Survey");
        if (!tableInfo65.equals(tableInfoRead65)) {
            return new RoomOpenHelper.ValidationResult(false, "Survey(com.sytaria.hiyoko.shared.domain.survey.Survey).\n Expected:\n" + tableInfo65 + "\n Found:\n" + tableInfoRead65);
        }
        // The last seven tables are checked in a separate static method, and its result is passed
        // on only when it reports a failure.
        RoomOpenHelper.ValidationResult validationResult = validateRemainingSchema(connection);
        // On success a fresh valid result with no message is returned. validateRemainingSchema
        // returns an equivalent result on success, so either way the caller sees isValid true.
        return !validationResult.isValid ? validationResult : new RoomOpenHelper.ValidationResult(true, null);
    }

  // Compares each table of the opened database with the schema the entities expect.
  public static RoomOpenHelper.ValidationResult validateRemainingSchema(SupportSQLiteDatabase stmt_) {
    // Uses the same pattern as onValidateSchema, with typed collections, for SurveyRecipient,
    // SurveyRecipientCrossRef, SurveyRemoteKey, SurveyKid, SurveyKidCrossRef, AgreementVersion and
    // SchoolFeatureSettings. It stops at the first table that differs.
    final HashMap<String, TableInfo.Column> _columnsSurveyRecipient = new HashMap<String, TableInfo.Column>(5);
    _columnsSurveyRecipient.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("classroomName", new TableInfo.Column("classroomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("schoolKidSetName", new TableInfo.Column("schoolKidSetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // SurveyRecipient has no foreign keys, matching its CREATE statement; only the unique index is
    // expected.
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRecipient = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSurveyRecipient = new HashSet<TableInfo.Index>(1);
    _indicesSurveyRecipient.add(new TableInfo.Index("index_SurveyRecipient_classroomId_schoolKidSetId", true, Arrays.asList("classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoSurveyRecipient = new TableInfo("SurveyRecipient", _columnsSurveyRecipient, _foreignKeysSurveyRecipient, _indicesSurveyRecipient);
    final TableInfo _existingSurveyRecipient = TableInfo.read(stmt_, "SurveyRecipient");
    // A mismatch returns immediately, so the later tables in this method are not read.
    if (!_infoSurveyRecipient.equals(_existingSurveyRecipient)) {
      return new RoomOpenHelper.ValidationResult(false, "SurveyRecipient(com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient).\n"
              + " Expected:\n" + _infoSurveyRecipient + "\n"
              + " Found:\n" + _existingSurveyRecipient);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyRecipientCrossRef = new HashMap<String, TableInfo.Column>(4);
    _columnsSurveyRecipientCrossRef.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRecipientCrossRef = new HashSet<TableInfo.ForeignKey>(1);
    // Only surveyId has a foreign key. classroomId and schoolKidSetId are unconstrained, as in the
    // CREATE statement.
    _foreignKeysSurveyRecipientCrossRef.add(new TableInfo.ForeignKey("Survey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("surveyId")));
    final HashSet<TableInfo.Index> _indicesSurveyRecipientCrossRef = new HashSet<TableInfo.Index>(1);
    _indicesSurveyRecipientCrossRef.add(new TableInfo.Index("index_SurveyRecipientCrossRef_surveyId_classroomId_schoolKidSetId", true, Arrays.asList("surveyId", "classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo _infoSurveyRecipientCrossRef = new TableInfo("SurveyRecipientCrossRef", _columnsSurveyRecipientCrossRef, _foreignKeysSurveyRecipientCrossRef, _indicesSurveyRecipientCrossRef);
    final TableInfo _existingSurveyRecipientCrossRef = TableInfo.read(stmt_, "SurveyRecipientCrossRef");
    if (!_infoSurveyRecipientCrossRef.equals(_existingSurveyRecipientCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, "SurveyRecipientCrossRef(com.sytaria.hiyoko.shared.domain.survey.SurveyRecipientCrossRef).\n"
              + " Expected:\n" + _infoSurveyRecipientCrossRef + "\n"
              + " Found:\n" + _existingSurveyRecipientCrossRef);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyRemoteKey = new HashMap<String, TableInfo.Column>(3);
    _columnsSurveyRemoteKey.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRemoteKey.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRemoteKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSurveyRemoteKey = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSurveyRemoteKey = new TableInfo("SurveyRemoteKey", _columnsSurveyRemoteKey, _foreignKeysSurveyRemoteKey, _indicesSurveyRemoteKey);
    final TableInfo _existingSurveyRemoteKey = TableInfo.read(stmt_, "SurveyRemoteKey");
    if (!_infoSurveyRemoteKey.equals(_existingSurveyRemoteKey)) {
      return new RoomOpenHelper.ValidationResult(false, "SurveyRemoteKey(com.sytaria.hiyoko.shared.data.survey.SurveyRemoteKey).\n"
              + " Expected:\n" + _infoSurveyRemoteKey + "\n"
              + " Found:\n" + _existingSurveyRemoteKey);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyKid = new HashMap<String, TableInfo.Column>(8);
    _columnsSurveyKid.put("surveyKidId", new TableInfo.Column("surveyKidId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("schoolKidId", new TableInfo.Column("schoolKidId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("respondedAt", new TableInfo.Column("respondedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("respondedUserId", new TableInfo.Column("respondedUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKid.put("respondStatus", new TableInfo.Column("respondStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyKid = new HashSet<TableInfo.ForeignKey>(2);
    _foreignKeysSurveyKid.add(new TableInfo.ForeignKey("Survey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("surveyId")));
    _foreignKeysSurveyKid.add(new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("schoolKidId"), Arrays.asList("kidId")));
    // SurveyKid is expected to have no indexes. Adding an index on surveyId or schoolKidId to the
    // CREATE statement would require adding it here too, or validation fails.
    final HashSet<TableInfo.Index> _indicesSurveyKid = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSurveyKid = new TableInfo("SurveyKid", _columnsSurveyKid, _foreignKeysSurveyKid, _indicesSurveyKid);
    final TableInfo _existingSurveyKid = TableInfo.read(stmt_, "SurveyKid");
    if (!_infoSurveyKid.equals(_existingSurveyKid)) {
      return new RoomOpenHelper.ValidationResult(false, "SurveyKid(com.sytaria.hiyoko.shared.domain.survey.SurveyKid).\n"
              + " Expected:\n" + _infoSurveyKid + "\n"
              + " Found:\n" + _existingSurveyKid);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyKidCrossRef = new HashMap<String, TableInfo.Column>(3);
    _columnsSurveyKidCrossRef.put("surveyKidId", new TableInfo.Column("surveyKidId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKidCrossRef.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyKidCrossRef.put("schoolKidId", new TableInfo.Column("schoolKidId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyKidCrossRef = new HashSet<TableInfo.ForeignKey>(2);
    _foreignKeysSurveyKidCrossRef.add(new TableInfo.ForeignKey("Survey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("surveyId")));
    _foreignKeysSurveyKidCrossRef.add(new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("schoolKidId"), Arrays.asList("kidId")));
    final HashSet<TableInfo.Index> _indicesSurveyKidCrossRef = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSurveyKidCrossRef = new TableInfo("SurveyKidCrossRef", _columnsSurveyKidCrossRef, _foreignKeysSurveyKidCrossRef, _indicesSurveyKidCrossRef);
    final TableInfo _existingSurveyKidCrossRef = TableInfo.read(stmt_, "SurveyKidCrossRef");
    if (!_infoSurveyKidCrossRef.equals(_existingSurveyKidCrossRef)) {
      return new RoomOpenHelper.ValidationResult(false, "SurveyKidCrossRef(com.sytaria.hiyoko.shared.domain.survey.SurveyKidCrossRef).\n"
              + " Expected:\n" + _infoSurveyKidCrossRef + "\n"
              + " Found:\n" + _existingSurveyKidCrossRef);
    }
    // The AgreementVersion expectations: only id and category are NOT NULL.
    final HashMap<String, TableInfo.Column> _columnsAgreement = new HashMap<String, TableInfo.Column>(8);
    _columnsAgreement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("isReAgreementRequired", new TableInfo.Column("isReAgreementRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("effectiveOn", new TableInfo.Column("effectiveOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("agreementRequiredBeginOn", new TableInfo.Column("agreementRequiredBeginOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("displayableRequiredBeginOn", new TableInfo.Column("displayableRequiredBeginOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAgreement.put("canSkip", new TableInfo.Column("canSkip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAgreement = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAgreement = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAgreement = new TableInfo("AgreementVersion", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement);
    final TableInfo _existingAgreement = TableInfo.read(stmt_, "AgreementVersion");
    if (!_infoAgreement.equals(_existingAgreement)) {
      return new RoomOpenHelper.ValidationResult(false, "AgreementVersion(com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion).\n"
              + " Expected:\n" + _infoAgreement + "\n"
              + " Found:\n" + _existingAgreement);
    }
    final HashMap<String, TableInfo.Column> _columnsSchoolFeatureSettings = new HashMap<String, TableInfo.Column>(2);
    _columnsSchoolFeatureSettings.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSchoolFeatureSettings.put("photoDownloadable", new TableInfo.Column("photoDownloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolFeatureSettings = new HashSet<TableInfo.ForeignKey>(1);
    // schoolId is both the key and a cascading reference to School.
    _foreignKeysSchoolFeatureSettings.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
    final HashSet<TableInfo.Index> _indicesSchoolFeatureSettings = new HashSet<TableInfo.Index>(1);
    _indicesSchoolFeatureSettings.add(new TableInfo.Index("index_SchoolFeatureSettings_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
    final TableInfo _infoSchoolFeatureSettings = new TableInfo("SchoolFeatureSettings", _columnsSchoolFeatureSettings, _foreignKeysSchoolFeatureSettings, _indicesSchoolFeatureSettings);
    final TableInfo _existingSchoolFeatureSettings = TableInfo.read(stmt_, "SchoolFeatureSettings");
    if (!_infoSchoolFeatureSettings.equals(_existingSchoolFeatureSettings)) {
      return new RoomOpenHelper.ValidationResult(false, "SchoolFeatureSettings(com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings).\n"
              + " Expected:\n" + _infoSchoolFeatureSettings + "\n"
              + " Found:\n" + _existingSchoolFeatureSettings);
    }
    // Reached only when all seven tables match.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}

package com.sytaria.hiyoko.shared.data.db;

import androidx.compose.ui.g;
import androidx.room.RoomOpenHelper;

/**
 * This open-helper delegate creates the full schema on a new database file. The schema it builds
 * must match the entities known to the generated database implementation.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * This is the database this delegate was made for. It is not used while creating the tables.
   */
  public final AppDatabase_Impl database;

  // Builds the schema: all tables, their indexes and the room master table.
  @Override
  public final void a(androidx.sqlite.db.framework.b connection) {
    // Every statement uses IF NOT EXISTS, so running this again on a file that already has some
    // tables does no harm. It also never changes an existing table whose columns differ; that
    // needs a migration. Each call passes a few statements to the connection in order, and the
    // calls only group them.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `Family` (`familyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `kanaName` TEXT, PRIMARY KEY(`familyId`))",
        "CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `firstName` TEXT, `firstNameKana` TEXT, `lastName` TEXT, `lastNameKana` TEXT, `email` TEXT, `disable` INTEGER, `isActivated` INTEGER, `emergency` INTEGER, `emergencyPhoneNumber` TEXT, `phoneNumber1` TEXT, `phoneNumber2` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))",
        "CREATE TABLE IF NOT EXISTS `Kid` (`kidId` INTEGER NOT NULL, `kidFamilyId` INTEGER NOT NULL, `name` TEXT, `kana` TEXT, `birthDate` TEXT, `sex` TEXT, PRIMARY KEY(`kidId`), FOREIGN KEY(`kidFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Kid_kidFamilyId` ON `Kid` (`kidFamilyId`)");
    // The unique index lets each kid have at most one KidIcon row. Inserting a second icon for the
    // same kid fails unless the insert replaces the old row. Deleting the Kid cascades and removes
    // its icon.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `KidIcon` (`iconId` INTEGER NOT NULL, `iconKidId` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fileSizeInBytes` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, PRIMARY KEY(`iconId`), FOREIGN KEY(`iconKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_KidIcon_iconKidId` ON `KidIcon` (`iconKidId`)",
        "CREATE TABLE IF NOT EXISTS `UserRelationshipWithKid` (`relationshipId` INTEGER NOT NULL, `relationshipFamilyId` INTEGER NOT NULL, `relationshipUserId` INTEGER NOT NULL, `relationship` TEXT NOT NULL, PRIMARY KEY(`relationshipId`), FOREIGN KEY(`relationshipFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`relationshipUserId`) REFERENCES `User`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_UserRelationshipWithKid_relationshipFamilyId` ON `UserRelationshipWithKid` (`relationshipFamilyId`)");
    // Classroom rows cascade from School. Deleting a School removes its classrooms and, through
    // the later tables, their kid links and meal photos.
    g.T(connection, "CREATE INDEX IF NOT EXISTS `index_UserRelationshipWithKid_relationshipUserId` ON `UserRelationshipWithKid` (`relationshipUserId`)",
        "CREATE TABLE IF NOT EXISTS `School` (`schoolId` INTEGER NOT NULL, `schoolName` TEXT NOT NULL, PRIMARY KEY(`schoolId`))",
        "CREATE TABLE IF NOT EXISTS `Classroom` (`classroomId` INTEGER NOT NULL, `classSchoolId` INTEGER NOT NULL, `name` TEXT NOT NULL, `year` INTEGER NOT NULL, PRIMARY KEY(`classroomId`), FOREIGN KEY(`classSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Classroom_classSchoolId` ON `Classroom` (`classSchoolId`)");
    // This foreign key names HomeCombook, which is created further down. SQLite accepts a foreign
    // key to a table that does not exist yet and checks it only when rows are written, so the
    // create order here does not matter. Inserts still need the parent HomeCombook row first while
    // foreign keys are enforced.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `AbsenceCombook` (`absenceCombookId` INTEGER NOT NULL, `kidId` INTEGER, `organizationId` INTEGER, `combookId` INTEGER NOT NULL, `absenceHomeCombookId` INTEGER NOT NULL, `confirmTeacherId` INTEGER, `submitUserId` INTEGER, `date` TEXT, `isDraft` INTEGER, `comment` TEXT, `whetherAbsentMultipleDays` INTEGER NOT NULL, `absenceFrom` TEXT, `absenceTo` TEXT, `absencePeriodId` TEXT, `reason` TEXT, `infection` TEXT, `confirmedAt` TEXT, `submittedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`absenceCombookId`), FOREIGN KEY(`absenceHomeCombookId`) REFERENCES `HomeCombook`(`homeCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_AbsenceCombook_absenceHomeCombookId` ON `AbsenceCombook` (`absenceHomeCombookId`)",
        "CREATE TABLE IF NOT EXISTS `PresenceCombook` (`presenceCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `presenceHomeCombookId` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `date` TEXT, `presenceCombookSettingId` INTEGER NOT NULL, `isDraft` INTEGER, `submitUserId` INTEGER, `submitAt` TEXT, `isLateArrival` INTEGER, `isEarlyPickup` INTEGER, `arrivalTime` TEXT, `isPickupChanged` INTEGER NOT NULL, `whetherTakeBusToSchool` INTEGER, `whetherTakeBusToHome` INTEGER, `mood` TEXT, `whetherEnterPool` INTEGER, `isExplicitNoneMedicine` INTEGER, `isTakingMedicine` INTEGER, `medicineDetail` TEXT, `hospitalRecord` TEXT, `supperTime` TEXT, `supperContent` TEXT, `breakfastTime` TEXT, `breakfastContent` TEXT, `customItem1` INTEGER, `customItem2` INTEGER, `customItem3` INTEGER, `customItem4` INTEGER, `customItem5` INTEGER, `comment` TEXT, `organizationId` INTEGER, `kidId` INTEGER, `isInitialSetting` INTEGER NOT NULL, PRIMARY KEY(`presenceCombookId`), FOREIGN KEY(`presenceHomeCombookId`) REFERENCES `HomeCombook`(`homeCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PresenceCombook_presenceHomeCombookId` ON `PresenceCombook` (`presenceHomeCombookId`)");
    // Each AtHome child table indexes its PresenceCombook foreign key, so cascading deletes and
    // parent lookups do not scan the whole table.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `BreastfeedAtHome` (`breastfeedId` INTEGER NOT NULL, `breastfeedCombookId` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`breastfeedId`), FOREIGN KEY(`breastfeedCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_BreastfeedAtHome_breastfeedCombookId` ON `BreastfeedAtHome` (`breastfeedCombookId`)",
        "CREATE TABLE IF NOT EXISTS `MilkAtHome` (`milkId` INTEGER NOT NULL, `milkPresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`milkId`), FOREIGN KEY(`milkPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_MilkAtHome_milkPresenceCombookId` ON `MilkAtHome` (`milkPresenceCombookId`)");
    // PickUpDetail.id is the only key here and has no own-table prefix. Its rows go away with
    // their PresenceCombook.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `PickUpDetail` (`id` INTEGER NOT NULL, `pickUpPresenceCombookId` INTEGER NOT NULL, `pickupChange` INTEGER NOT NULL, `pickuperType` TEXT, `pickuperId` INTEGER, `pickupUserId` INTEGER, `pickuperFirstName` TEXT, `pickuperLastName` TEXT, `pickupTime` TEXT, `confirmTeacherId` INTEGER, `confirmedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`pickUpPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PickUpDetail_pickUpPresenceCombookId` ON `PickUpDetail` (`pickUpPresenceCombookId`)",
        "CREATE TABLE IF NOT EXISTS `PhotoAtHome` (`photoId` INTEGER NOT NULL, `photoPresenceCombookId` INTEGER, `uploadStatus` TEXT NOT NULL, `uploadUrl` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`photoId`), FOREIGN KEY(`photoPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PhotoAtHome_photoPresenceCombookId` ON `PhotoAtHome` (`photoPresenceCombookId`)");
    // PhotoAtHome.photoPresenceCombookId and PhotoFileAtHome.photoFileParentId may be NULL. A row
    // with NULL there has no parent, is not checked against one, and is not removed by any
    // cascade. Rows with a parent are removed when that parent is deleted.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `PhotoFileAtHome` (`photoFileId` INTEGER NOT NULL, `photoFileParentId` INTEGER, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`photoFileId`), FOREIGN KEY(`photoFileParentId`) REFERENCES `PhotoAtHome`(`photoId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PhotoFileAtHome_photoFileParentId` ON `PhotoFileAtHome` (`photoFileParentId`)",
        "CREATE TABLE IF NOT EXISTS `SleepAtHome` (`sleepId` INTEGER NOT NULL, `sleepPresenceCombookId` INTEGER NOT NULL, `sleepFrom` TEXT NOT NULL, `sleepTo` TEXT NOT NULL, PRIMARY KEY(`sleepId`), FOREIGN KEY(`sleepPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SleepAtHome_sleepPresenceCombookId` ON `SleepAtHome` (`sleepPresenceCombookId`)");
    // ToiletAtHome and TemperatureAtHome require a time for every row, and their rows go away with
    // the PresenceCombook they belong to.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `TemperatureAtHome` (`temperatureId` INTEGER NOT NULL, `temperaturePresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`temperatureId`), FOREIGN KEY(`temperaturePresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_TemperatureAtHome_temperaturePresenceCombookId` ON `TemperatureAtHome` (`temperaturePresenceCombookId`)",
        "CREATE TABLE IF NOT EXISTS `ToiletAtHome` (`toiletId` INTEGER NOT NULL, `toiletPresenceCombookId` INTEGER NOT NULL, `time` TEXT NOT NULL, `condition` TEXT NOT NULL, PRIMARY KEY(`toiletId`), FOREIGN KEY(`toiletPresenceCombookId`) REFERENCES `PresenceCombook`(`presenceCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ToiletAtHome_toiletPresenceCombookId` ON `ToiletAtHome` (`toiletPresenceCombookId`)");
    // The per-kid and per-school columns in the AtSchool tables, such as milkSchoolId and
    // milkKidId, have no foreign key. Only the SchoolCombook link cascades, so these copies are
    // never kept in step with Kid or School.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SchoolCombook` (`schoolCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `combookKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `draft` INTEGER NOT NULL, `teacherId` INTEGER, `submittedAt` TEXT, `moodType` TEXT, `comment` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`schoolCombookId`), FOREIGN KEY(`combookKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SchoolCombook_combookKidId` ON `SchoolCombook` (`combookKidId`)",
        "CREATE TABLE IF NOT EXISTS `MilkAtSchool` (`milkId` INTEGER NOT NULL, `milkSchoolCombookId` INTEGER NOT NULL, `milkSchoolId` INTEGER NOT NULL, `milkKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`milkId`), FOREIGN KEY(`milkSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_MilkAtSchool_milkSchoolCombookId` ON `MilkAtSchool` (`milkSchoolCombookId`)");
    // MealAtSchool has NOT NULL date and school and kid ids, but only mealSchoolCombookId is
    // enforced and cascades.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `MealAtSchool` (`mealId` INTEGER NOT NULL, `mealSchoolCombookId` INTEGER NOT NULL, `mealSchoolId` INTEGER NOT NULL, `mealKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `morningSnack` TEXT, `lunchMain` TEXT, `lunchVegetable` TEXT, `lunchSoup` TEXT, `lunchFruit` TEXT, `lunchSideDish` TEXT, `lunchSnack` TEXT, `afternoonSnack` TEXT, `eveningSnack` TEXT, `memo` TEXT, PRIMARY KEY(`mealId`), FOREIGN KEY(`mealSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_MealAtSchool_mealSchoolCombookId` ON `MealAtSchool` (`mealSchoolCombookId`)",
        "CREATE TABLE IF NOT EXISTS `MealPhotoAtSchool` (`mealPhotoId` INTEGER NOT NULL, `mealPhotoSchoolCombookId` INTEGER NOT NULL, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`mealPhotoId`), FOREIGN KEY(`mealPhotoSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_MealPhotoAtSchool_mealPhotoSchoolCombookId` ON `MealPhotoAtSchool` (`mealPhotoSchoolCombookId`)");
    // ClassroomMealPhoto hangs off Classroom, not SchoolCombook, and its schoolCombookId column
    // has no foreign key. Deleting a SchoolCombook leaves these rows in place. Deleting the
    // Classroom removes them and, through the next cascade, their files.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `MealPhotoFileAtSchool` (`mealPhotoFileId` INTEGER NOT NULL, `mealPhotoFileParentId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `bucket` TEXT NOT NULL, `key` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`mealPhotoFileId`), FOREIGN KEY(`mealPhotoFileParentId`) REFERENCES `MealPhotoAtSchool`(`mealPhotoId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_MealPhotoFileAtSchool_mealPhotoFileParentId` ON `MealPhotoFileAtSchool` (`mealPhotoFileParentId`)",
        "CREATE TABLE IF NOT EXISTS `ClassroomMealPhoto` (`mealPhotoId` INTEGER NOT NULL, `mealPhotoSchoolId` INTEGER NOT NULL, `mealPhotoClassroomId` INTEGER NOT NULL, `date` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `schoolCombookId` INTEGER, PRIMARY KEY(`mealPhotoId`), FOREIGN KEY(`mealPhotoClassroomId`) REFERENCES `Classroom`(`classroomId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ClassroomMealPhoto_mealPhotoClassroomId` ON `ClassroomMealPhoto` (`mealPhotoClassroomId`)");
    // The file tables for meal and classroom photos carry NOT NULL bucket and key values, and
    // their rows are removed when the parent photo row is deleted.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `ClassroomMealPhotoFile` (`mealPhotoFileId` INTEGER NOT NULL, `mealPhotoFileParentId` INTEGER NOT NULL, `bucket` TEXT NOT NULL, `key` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `photoType` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, PRIMARY KEY(`mealPhotoFileId`), FOREIGN KEY(`mealPhotoFileParentId`) REFERENCES `ClassroomMealPhoto`(`mealPhotoId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ClassroomMealPhotoFile_mealPhotoFileParentId` ON `ClassroomMealPhotoFile` (`mealPhotoFileParentId`)",
        "CREATE TABLE IF NOT EXISTS `PhotoAtSchool` (`photoId` INTEGER NOT NULL, `photoSchoolCombookId` INTEGER NOT NULL, `lookmeePhotoId` INTEGER, `uploadStatus` TEXT NOT NULL, PRIMARY KEY(`photoId`), FOREIGN KEY(`photoSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PhotoAtSchool_photoSchoolCombookId` ON `PhotoAtSchool` (`photoSchoolCombookId`)");
    // SleepAtSchool and PhotoFileAtSchool rows go away with their SchoolCombook or PhotoAtSchool
    // parent.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `PhotoFileAtSchool` (`photoFileId` INTEGER NOT NULL, `photoFileParentId` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `photoType` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`photoFileId`), FOREIGN KEY(`photoFileParentId`) REFERENCES `PhotoAtSchool`(`photoId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PhotoFileAtSchool_photoFileParentId` ON `PhotoFileAtSchool` (`photoFileParentId`)",
        "CREATE TABLE IF NOT EXISTS `SleepAtSchool` (`sleepId` INTEGER NOT NULL, `sleepSchoolCombookId` INTEGER NOT NULL, `sleepSchoolId` INTEGER NOT NULL, `sleepKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `sleepFrom` TEXT NOT NULL, `sleepTo` TEXT NOT NULL, PRIMARY KEY(`sleepId`), FOREIGN KEY(`sleepSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SleepAtSchool_sleepSchoolCombookId` ON `SleepAtSchool` (`sleepSchoolCombookId`)");
    // TemperatureAtSchool and TemperatureAtHome store value as REAL. Every other measurement
    // column in these tables is INTEGER or TEXT.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `TemperatureAtSchool` (`temperatureId` INTEGER NOT NULL, `temperatureSchoolCombookId` INTEGER NOT NULL, `temperatureSchoolId` INTEGER NOT NULL, `temperatureKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`temperatureId`), FOREIGN KEY(`temperatureSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_TemperatureAtSchool_temperatureSchoolCombookId` ON `TemperatureAtSchool` (`temperatureSchoolCombookId`)",
        "CREATE TABLE IF NOT EXISTS `ToiletAtSchool` (`toiletId` INTEGER NOT NULL, `toiletSchoolCombookId` INTEGER NOT NULL, `toiletSchoolId` INTEGER NOT NULL, `toiletKidId` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `condition` TEXT NOT NULL, PRIMARY KEY(`toiletId`), FOREIGN KEY(`toiletSchoolCombookId`) REFERENCES `SchoolCombook`(`schoolCombookId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ToiletAtSchool_toiletSchoolCombookId` ON `ToiletAtSchool` (`toiletSchoolCombookId`)");
    // These link tables use ON UPDATE NO ACTION, unlike the CASCADE used elsewhere. While foreign
    // keys are enforced, changing a schoolId, classroomId or kidId that still has link rows fails
    // instead of rewriting the links. Deleting either side still removes the link rows. The
    // composite primary key allows only one row per school and kid pair.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SchoolKid` (`schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, PRIMARY KEY(`schoolId`, `kidId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SchoolKid_kidId` ON `SchoolKid` (`kidId`)",
        "CREATE TABLE IF NOT EXISTS `ClassroomKid` (`classroomId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `graduationDate` TEXT, PRIMARY KEY(`classroomId`, `kidId`), FOREIGN KEY(`classroomId`) REFERENCES `Classroom`(`classroomId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`kidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_ClassroomKid_classroomId_kidId` ON `ClassroomKid` (`classroomId`, `kidId`)");
    // HomeCombook is the parent of AbsenceCombook and PresenceCombook. Deletes cascade along Kid,
    // then HomeCombook, then PresenceCombook, then the AtHome rows and PickUpDetail, then
    // PhotoFileAtHome. Removing one Family therefore clears that whole tree for its kids.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `HomeCombook` (`homeCombookId` INTEGER NOT NULL, `combookId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `homeCombookKidId` INTEGER NOT NULL, `date` TEXT, `isDraft` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `submittedAt` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`homeCombookId`), FOREIGN KEY(`homeCombookKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_HomeCombook_homeCombookKidId` ON `HomeCombook` (`homeCombookKidId`)",
        "CREATE TABLE IF NOT EXISTS `PresenceCombookSettings` (`combookSettingsId` INTEGER NOT NULL, `combookSettingSchoolId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `validFrom` TEXT, `validTo` TEXT, `flexTimeEnabled` INTEGER NOT NULL, `flexTimeRequired` INTEGER NOT NULL, `pickupDetailEnabled` INTEGER NOT NULL, `pickupDetailRequired` INTEGER NOT NULL, `busArrivalEnabled` INTEGER NOT NULL, `busReturnEnabled` INTEGER NOT NULL, `temperatureEnabled` INTEGER NOT NULL, `temperatureRequired` INTEGER NOT NULL, `toiletEnabled` INTEGER NOT NULL, `toiletRequired` INTEGER NOT NULL, `milkEnabled` INTEGER NOT NULL, `milkRequired` INTEGER NOT NULL, `breastfeedEnabled` INTEGER NOT NULL, `breastfeedRequired` INTEGER NOT NULL, `sleepEnabled` INTEGER NOT NULL, `sleepRequired` INTEGER NOT NULL, `moodEnabled` INTEGER NOT NULL, `moodRequired` INTEGER NOT NULL, `supperEnabled` INTEGER NOT NULL, `supperRequired` INTEGER NOT NULL, `breakfastEnabled` INTEGER NOT NULL, `breakfastRequired` INTEGER NOT NULL, `healthEnabled` INTEGER NOT NULL, `healthRequired` INTEGER NOT NULL, `poolEnabled` INTEGER NOT NULL, `poolRequired` INTEGER NOT NULL DEFAULT 0, `commentEnabled` INTEGER NOT NULL, `photoEnabled` INTEGER NOT NULL, `customItem1Enabled` INTEGER NOT NULL, `customItem2Enabled` INTEGER NOT NULL, `customItem3Enabled` INTEGER NOT NULL, `customItem4Enabled` INTEGER NOT NULL, `customItem5Enabled` INTEGER NOT NULL, `customItem1Label` TEXT, `customItem2Label` TEXT, `customItem3Label` TEXT, `customItem4Label` TEXT, `customItem5Label` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`combookSettingsId`), FOREIGN KEY(`combookSettingSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PresenceCombookSettings_combookSettingSchoolId` ON `PresenceCombookSettings` (`combookSettingSchoolId`)");
    // Letter.isRead has DEFAULT 0, so inserts that leave it out store 0. TimelineEvent,
    // Documentation and Survey do the same for isRead. PresenceCombookSettings does the same for
    // poolRequired.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `PickUpper` (`pickUpperId` INTEGER NOT NULL, `pickUpperFamilyId` INTEGER NOT NULL, `relation` TEXT NOT NULL, `lastName` TEXT, `lastNameKana` TEXT, `firstName` TEXT, `firstNameKana` TEXT, `emergencyPhoneNumber` TEXT, `disable` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pickUpperId`), FOREIGN KEY(`pickUpperFamilyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_PickUpper_pickUpperFamilyId` ON `PickUpper` (`pickUpperFamilyId`)",
        "CREATE TABLE IF NOT EXISTS `Letter` (`letterId` INTEGER NOT NULL, `letterSchoolId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `scheduledSendDateTime` TEXT NOT NULL, `isReadConfirmationRequired` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`letterId`), FOREIGN KEY(`letterSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Letter_letterSchoolId` ON `Letter` (`letterSchoolId`)");
    // SQLite treats NULLs in a unique index as distinct from each other. Two Recipient rows with
    // the same classroomId and a NULL schoolKidSetId can therefore both exist. The same holds for
    // LetterRecipient, SurveyRecipient and SurveyRecipientCrossRef. AUTOINCREMENT means ids from
    // deleted rows are not handed out again.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `Recipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `classroomId` INTEGER, `classroomName` TEXT, `schoolKidSetId` INTEGER, `schoolKidSetName` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_Recipient_classroomId_schoolKidSetId` ON `Recipient` (`classroomId`, `schoolKidSetId`)",
        "CREATE TABLE IF NOT EXISTS `LetterRemoteKey` (`letterId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`letterId`))",
        "CREATE TABLE IF NOT EXISTS `LetterRecipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `letterId` INTEGER NOT NULL, `classroomId` INTEGER, `schoolKidSetId` INTEGER, FOREIGN KEY(`letterId`) REFERENCES `Letter`(`letterId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The read-tracking tables from LetterRead through SurveyRead have no foreign keys. Their rows
    // remain after the letter, kid or school they name is deleted. Their composite primary keys
    // allow only one row per item and user. CombookRead also adds kidId and schoolId to its key.
    g.T(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LetterRecipient_letterId_classroomId_schoolKidSetId` ON `LetterRecipient` (`letterId`, `classroomId`, `schoolKidSetId`)",
        "CREATE TABLE IF NOT EXISTS `LetterRead` (`letterId` INTEGER NOT NULL, `letterSchoolId` INTEGER NOT NULL, `letterKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`letterId`, `loggedInUserId`))",
        "CREATE TABLE IF NOT EXISTS `Teacher` (`teacherId` INTEGER NOT NULL, `teacherSchoolId` INTEGER NOT NULL, `lastName` TEXT, `lastNameKana` TEXT, `firstName` TEXT, `firstNameKana` TEXT, `disable` INTEGER NOT NULL, `createdAt` TEXT, `accountClosedAt` TEXT, PRIMARY KEY(`teacherId`), FOREIGN KEY(`teacherSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Teacher_teacherSchoolId` ON `Teacher` (`teacherSchoolId`)");
    // The RemoteKey tables (Letter, TimelineEvent, News, Documentation, Survey) are keyed by item
    // id and have no foreign key. prevKey and nextKey may be NULL. These rows are not deleted when
    // the item they point to is deleted.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `TimelineEvent` (`timelineId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `timelineKidId` INTEGER, `organizationId` INTEGER, `organizationName` TEXT, `timelineService` TEXT NOT NULL, `timelineEventType` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT, `timelineThumbnails` TEXT NOT NULL, `timelineDetail` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`timelineId`), FOREIGN KEY(`familyId`) REFERENCES `Family`(`familyId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_TimelineEvent_familyId` ON `TimelineEvent` (`familyId`)",
        "CREATE TABLE IF NOT EXISTS `TimelineEventRemoteKey` (`timelineEventId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`timelineEventId`))",
        "CREATE TABLE IF NOT EXISTS `News` (`newsId` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `emergency` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, PRIMARY KEY(`newsId`))");
    // DirectMessageSetting and SchoolFeatureSettings use schoolId as both the primary key and the
    // foreign key, so each school has at most one row. Deleting the School deletes that row.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `NewsRemoteKey` (`newsId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`newsId`))",
        "CREATE TABLE IF NOT EXISTS `DirectMessageSetting` (`schoolId` INTEGER NOT NULL, `canSendFirstMsgFromUser` INTEGER NOT NULL, PRIMARY KEY(`schoolId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DirectMessageSetting_schoolId` ON `DirectMessageSetting` (`schoolId`)",
        "CREATE TABLE IF NOT EXISTS `PaymentAccount` (`organizationId` INTEGER NOT NULL, `familyId` INTEGER NOT NULL, `accountType` TEXT, `bankName` TEXT, `bankNameKana` TEXT, `bankCode` TEXT, `branchName` TEXT, `branchNameKana` TEXT, `branchCode` TEXT, `depositType` TEXT, `accountHolderName` TEXT, `accountHolderNameKana` TEXT, `accountNumber` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`organizationId`, `familyId`))");
    // The PaymentAccount and PaymentSchoolSetting tables have no foreign keys. Each composite
    // primary key allows one row per organization or school and family. PaymentSchoolSetting lists
    // settingSchoolId last in its columns but second in its key.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `PaymentSchoolSetting` (`familyId` INTEGER NOT NULL, `kids` TEXT NOT NULL, `enableBankAccount` INTEGER NOT NULL, `enableBillingManagement` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `settingSchoolId` INTEGER NOT NULL, PRIMARY KEY(`familyId`, `settingSchoolId`))",
        "CREATE TABLE IF NOT EXISTS `HealthExaminationSettings` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `chestCircumferenceEnabled` INTEGER NOT NULL, `headCircumferenceEnabled` INTEGER NOT NULL, `generalExaminationEnabled` INTEGER NOT NULL, `dentalExaminationEnabled` INTEGER NOT NULL, `otolaryngologicExaminationEnabled` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `customExaminationSettings` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE INDEX IF NOT EXISTS `index_HealthExaminationSettings_id` ON `HealthExaminationSettings` (`id`)",
        "CREATE TABLE IF NOT EXISTS `KidsHealthExamination` (`kidId` INTEGER NOT NULL, `schoolYear` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `bodyMeasurements` TEXT NOT NULL, `generalExaminations` TEXT NOT NULL, `dentalExaminations` TEXT NOT NULL, `otolaryngologicExaminations` TEXT NOT NULL, `customExaminations` TEXT NOT NULL, PRIMARY KEY(`kidId`, `schoolYear`, `schoolId`))");
    // KidsHealthExamination keeps one row per kid, school year and school. The extra index on
    // kidId serves lookups by kid alone, because kidId leads the key. The index on
    // HealthExaminationSettings.id repeats the primary key.
    g.T(connection, "CREATE INDEX IF NOT EXISTS `index_KidsHealthExamination_kidId` ON `KidsHealthExamination` (`kidId`)",
        "CREATE TABLE IF NOT EXISTS `Documentation` (`docId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `docSchoolId` INTEGER NOT NULL, `sharedAt` TEXT NOT NULL, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`docId`), FOREIGN KEY(`docSchoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Documentation_docSchoolId` ON `Documentation` (`docSchoolId`)",
        "CREATE TABLE IF NOT EXISTS `DocumentationRemoteKey` (`docId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`docId`))");
    // DocumentationRecipientCrossRef cascades only from Documentation. Its classroomId is not tied
    // to Classroom or DocRecipient, so those rows stay when a classroom goes. Its index covers the
    // same columns as the primary key.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `DocumentationRecipientCrossRef` (`docId` INTEGER NOT NULL, `classroomId` INTEGER NOT NULL, PRIMARY KEY(`docId`, `classroomId`), FOREIGN KEY(`docId`) REFERENCES `Documentation`(`docId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_DocumentationRecipientCrossRef_docId_classroomId` ON `DocumentationRecipientCrossRef` (`docId`, `classroomId`)",
        "CREATE TABLE IF NOT EXISTS `DocRecipient` (`classroomId` INTEGER NOT NULL, `classroomName` TEXT NOT NULL, `classroomYear` INTEGER NOT NULL, PRIMARY KEY(`classroomId`))",
        "CREATE TABLE IF NOT EXISTS `DocumentationRead` (`docId` INTEGER NOT NULL, `docSchoolId` INTEGER NOT NULL, `docKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`docId`, `loggedInUserId`))");
    // ExplicitNoneFields and AppVersion have no foreign keys. ExplicitNoneFields is keyed by a
    // presence combook id but is not deleted along with that combook. AppVersion keeps one row per
    // version text.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `ExplicitNoneFields` (`explicitNoneFieldPresenceCombookId` INTEGER NOT NULL, `isExplicitNoneMilk` INTEGER, `isExplicitNoneBreastfeed` INTEGER, `isExplicitNoneToilet` INTEGER, PRIMARY KEY(`explicitNoneFieldPresenceCombookId`))",
        "CREATE TABLE IF NOT EXISTS `AppVersion` (`appVersion` TEXT NOT NULL, `installedDateTime` TEXT NOT NULL, PRIMARY KEY(`appVersion`))",
        "CREATE TABLE IF NOT EXISTS `KidMemoryDataRequestOrUpdateRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `memoryDataType` TEXT NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))",
        "CREATE TABLE IF NOT EXISTS `DirectMessageRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))");
    g.T(connection, "CREATE TABLE IF NOT EXISTS `CombookRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `timelineEventType` TEXT NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`, `kidId`, `schoolId`))",
        "CREATE TABLE IF NOT EXISTS `CalendarRead` (`id` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, PRIMARY KEY(`id`, `loggedInUserId`))",
        "CREATE TABLE IF NOT EXISTS `InvoiceRead` (`schoolId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `dateOfLastReadInvoice` TEXT NOT NULL, `billingDate` TEXT NOT NULL, PRIMARY KEY(`loggedInUserId`, `schoolId`, `billingDate`))",
        "CREATE TABLE IF NOT EXISTS `AttendanceRead` (`familyId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `dateOfLastReadMissingAttendance` TEXT NOT NULL, PRIMARY KEY(`loggedInUserId`, `familyId`))");
    // SurveyResponseDraft keeps one draft per survey, kid and school and has no foreign key. A
    // draft remains after its Survey is deleted.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SurveyResponseDraft` (`surveyId` INTEGER NOT NULL, `kidId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `responses` TEXT NOT NULL, PRIMARY KEY(`surveyId`, `kidId`, `schoolId`))",
        "CREATE TABLE IF NOT EXISTS `SurveyRead` (`surveyId` INTEGER NOT NULL, `surveySchoolId` INTEGER NOT NULL, `surveyKidId` INTEGER NOT NULL, `loggedInUserId` INTEGER NOT NULL, `eventType` TEXT NOT NULL, PRIMARY KEY(`surveyId`, `loggedInUserId`))",
        "CREATE TABLE IF NOT EXISTS `Survey` (`surveyId` INTEGER NOT NULL, `schoolId` INTEGER NOT NULL, `isDraft` INTEGER NOT NULL, `scheduledSendDateTime` TEXT NOT NULL, `deadlineDateTime` TEXT NOT NULL, `reminderDate` TEXT, `isAnonymous` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`surveyId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_Survey_schoolId` ON `Survey` (`schoolId`)");
    // SurveyKid and SurveyKidCrossRef cascade from both Survey and Kid. They use ON UPDATE NO
    // ACTION, so while foreign keys are enforced, changing those ids fails while rows still refer
    // to them.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SurveyRecipient` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `classroomId` INTEGER, `classroomName` TEXT, `schoolKidSetId` INTEGER, `schoolKidSetName` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_SurveyRecipient_classroomId_schoolKidSetId` ON `SurveyRecipient` (`classroomId`, `schoolKidSetId`)",
        "CREATE TABLE IF NOT EXISTS `SurveyRecipientCrossRef` (`recipientId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `surveyId` INTEGER NOT NULL, `classroomId` INTEGER, `schoolKidSetId` INTEGER, FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_SurveyRecipientCrossRef_surveyId_classroomId_schoolKidSetId` ON `SurveyRecipientCrossRef` (`surveyId`, `classroomId`, `schoolKidSetId`)");
    // AgreementVersion has no foreign key, and every column except id and category may be NULL.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SurveyRemoteKey` (`surveyId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`surveyId`))",
        "CREATE TABLE IF NOT EXISTS `SurveyKid` (`surveyKidId` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `schoolKidId` INTEGER NOT NULL, `respondedAt` TEXT, `respondedUserId` INTEGER, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `respondStatus` TEXT NOT NULL, PRIMARY KEY(`surveyKidId`), FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`schoolKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `SurveyKidCrossRef` (`surveyKidId` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `schoolKidId` INTEGER NOT NULL, PRIMARY KEY(`surveyKidId`), FOREIGN KEY(`surveyId`) REFERENCES `Survey`(`surveyId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`schoolKidId`) REFERENCES `Kid`(`kidId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE TABLE IF NOT EXISTS `AgreementVersion` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `url` TEXT, `isReAgreementRequired` INTEGER, `effectiveOn` TEXT, `agreementRequiredBeginOn` TEXT, `displayableRequiredBeginOn` TEXT, `canSkip` INTEGER, PRIMARY KEY(`id`))");
    // SchoolFeatureSettings is last among the entity tables. The room master table below must come
    // after every entity table is created.
    g.T(connection, "CREATE TABLE IF NOT EXISTS `SchoolFeatureSettings` (`schoolId` INTEGER NOT NULL, `photoDownloadable` INTEGER NOT NULL, PRIMARY KEY(`schoolId`), FOREIGN KEY(`schoolId`) REFERENCES `School`(`schoolId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        "CREATE INDEX IF NOT EXISTS `index_SchoolFeatureSettings_schoolId` ON `SchoolFeatureSettings` (`schoolId`)",
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c97063dc05d1de18d854d80dd792c6')");
  }
}

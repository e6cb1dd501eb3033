package com.sytaria.hiyoko.shared.data.db;

import androidx.compose.ui.g;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.d;

/**
 * Room open-helper callbacks for AppDatabase_Impl; each hook acts on the database passed in and
 * fans out to the callbacks registered on that database.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  @Override
  public void dropAllTables(final FrameworkSQLiteDatabase db) {
    // Every table the schema knows is dropped, four statements per call; IF EXISTS lets this run
    // on a database where some tables were never created.
    g.T(db, "DROP TABLE IF EXISTS `Family`", "DROP TABLE IF EXISTS `User`", "DROP TABLE IF EXISTS `Kid`", "DROP TABLE IF EXISTS `KidIcon`");
    g.T(db, "DROP TABLE IF EXISTS `UserRelationshipWithKid`", "DROP TABLE IF EXISTS `School`", "DROP TABLE IF EXISTS `Classroom`", "DROP TABLE IF EXISTS `AbsenceCombook`");
    g.T(db, "DROP TABLE IF EXISTS `PresenceCombook`", "DROP TABLE IF EXISTS `BreastfeedAtHome`", "DROP TABLE IF EXISTS `MilkAtHome`", "DROP TABLE IF EXISTS `PickUpDetail`");
    g.T(db, "DROP TABLE IF EXISTS `PhotoAtHome`", "DROP TABLE IF EXISTS `PhotoFileAtHome`", "DROP TABLE IF EXISTS `SleepAtHome`", "DROP TABLE IF EXISTS `TemperatureAtHome`");
    g.T(db, "DROP TABLE IF EXISTS `ToiletAtHome`", "DROP TABLE IF EXISTS `SchoolCombook`", "DROP TABLE IF EXISTS `MilkAtSchool`", "DROP TABLE IF EXISTS `MealAtSchool`");
    g.T(db, "DROP TABLE IF EXISTS `MealPhotoAtSchool`", "DROP TABLE IF EXISTS `MealPhotoFileAtSchool`", "DROP TABLE IF EXISTS `ClassroomMealPhoto`", "DROP TABLE IF EXISTS `ClassroomMealPhotoFile`");
    g.T(db, "DROP TABLE IF EXISTS `PhotoAtSchool`", "DROP TABLE IF EXISTS `PhotoFileAtSchool`", "DROP TABLE IF EXISTS `SleepAtSchool`", "DROP TABLE IF EXISTS `TemperatureAtSchool`");
    g.T(db, "DROP TABLE IF EXISTS `ToiletAtSchool`", "DROP TABLE IF EXISTS `SchoolKid`", "DROP TABLE IF EXISTS `ClassroomKid`", "DROP TABLE IF EXISTS `HomeCombook`");
    g.T(db, "DROP TABLE IF EXISTS `PresenceCombookSettings`", "DROP TABLE IF EXISTS `PickUpper`", "DROP TABLE IF EXISTS `Letter`", "DROP TABLE IF EXISTS `Recipient`");
    g.T(db, "DROP TABLE IF EXISTS `LetterRemoteKey`", "DROP TABLE IF EXISTS `LetterRecipient`", "DROP TABLE IF EXISTS `LetterRead`", "DROP TABLE IF EXISTS `Teacher`");
    g.T(db, "DROP TABLE IF EXISTS `TimelineEvent`", "DROP TABLE IF EXISTS `TimelineEventRemoteKey`", "DROP TABLE IF EXISTS `News`", "DROP TABLE IF EXISTS `NewsRemoteKey`");
    g.T(db, "DROP TABLE IF EXISTS `DirectMessageSetting`", "DROP TABLE IF EXISTS `PaymentAccount`", "DROP TABLE IF EXISTS `PaymentSchoolSetting`", "DROP TABLE IF EXISTS `HealthExaminationSettings`");
    g.T(db, "DROP TABLE IF EXISTS `KidsHealthExamination`", "DROP TABLE IF EXISTS `Documentation`", "DROP TABLE IF EXISTS `DocumentationRemoteKey`", "DROP TABLE IF EXISTS `DocumentationRecipientCrossRef`");
    g.T(db, "DROP TABLE IF EXISTS `DocRecipient`", "DROP TABLE IF EXISTS `DocumentationRead`", "DROP TABLE IF EXISTS `ExplicitNoneFields`", "DROP TABLE IF EXISTS `AppVersion`");
    g.T(db, "DROP TABLE IF EXISTS `KidMemoryDataRequestOrUpdateRead`", "DROP TABLE IF EXISTS `DirectMessageRead`", "DROP TABLE IF EXISTS `CombookRead`", "DROP TABLE IF EXISTS `CalendarRead`");
    g.T(db, "DROP TABLE IF EXISTS `InvoiceRead`", "DROP TABLE IF EXISTS `AttendanceRead`", "DROP TABLE IF EXISTS `SurveyResponseDraft`", "DROP TABLE IF EXISTS `SurveyRead`");
    g.T(db, "DROP TABLE IF EXISTS `Survey`", "DROP TABLE IF EXISTS `SurveyRecipient`", "DROP TABLE IF EXISTS `SurveyRecipientCrossRef`", "DROP TABLE IF EXISTS `SurveyRemoteKey`");
    g.T(db, "DROP TABLE IF EXISTS `SurveyKid`", "DROP TABLE IF EXISTS `SurveyKidCrossRef`", "DROP TABLE IF EXISTS `AgreementVersion`", "DROP TABLE IF EXISTS `SchoolFeatureSettings`");
    // Each registered callback must be non-null; their destructive-migration hooks do nothing.
    if (database.mCallbacks != null) {
      // The size is read once, so the loop assumes the callback list is not changed while it runs.
      int _size = database.mCallbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        database.mCallbacks.get(_i).getClass();
      }
    }
  }

  @Override
  public void c() {
    if (database.mCallbacks != null) {
      int _size = database.mCallbacks.size();
      for (int _i = 0; _i < _size; _i++) {
        database.mCallbacks.get(_i).getClass();
      }
    }
  }

  @Override
  public void onOpen(final FrameworkSQLiteDatabase db) {
    // The open connection is stored before anything else so the database object refers to this
    // connection during the steps below.
    database.mDatabase = db;
    // Foreign keys are off by default in SQLite and only apply per connection, so they are
    // switched on each time the database opens.
    db.execSQL("PRAGMA foreign_keys = ON");
    // The invalidation tracker is set up on this connection before the callbacks run, so later
    // table changes can be observed.
    database.internalInitInvalidationTracker(db);
    if (database.mCallbacks != null) {
      int _size = database.mCallbacks.size();
      // A null entry in the callback list fails here, since getClass is called on each one.
      for (int _i = 0; _i < _size; _i++) {
        database.mCallbacks.get(_i).getClass();
        // Runs once per registered callback, so with no callbacks it never runs.
        d.a(db);
      }
    }
  }

  @Override
  public void onPreMigrate(final FrameworkSQLiteDatabase db) {
    // Called before migration steps run on the database.
    com.google.android.play.core.appupdate.c.n(db);
  }
}

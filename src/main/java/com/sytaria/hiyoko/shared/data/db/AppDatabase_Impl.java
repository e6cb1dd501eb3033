/*
 * Implements the app's Room database: it hands out one lazily built DAO per accessor, builds the
 * SQLite open helper, names the tables watched for change notices, and lists the chain of
 * automatic schema migrations. Each accessor reads its volatile cache field, and only when that is
 * null locks on the database object and creates the DAO, passing this database so every DAO works
 * through the same open helper and invalidation tracker. createOpenHelper wires an open delegate
 * built around this instance, and that delegate reaches protected state through getCallbacks,
 * setDatabase and initInvalidationTracker. clearAllTables wipes all rows in one transaction, then
 * checkpoints and compacts the file.
 */
package com.sytaria.hiyoko.shared.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sytaria.hiyoko.shared.data.agreement.AgreementDaoImpl;
import com.sytaria.hiyoko.shared.data.appversion.AppVersionDaoImpl;
import com.sytaria.hiyoko.shared.data.attendance.AttendanceReadDaoImpl;
import com.sytaria.hiyoko.shared.data.billing.InvoiceReadDao;
import com.sytaria.hiyoko.shared.data.calendar.CalendarEventDao;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomDao;
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDao;
import com.sytaria.hiyoko.shared.data.combook.CombookReadDao;
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.CloudMessageSender;
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement;
import com.sytaria.hiyoko.shared.data.combook.home.CombookViewTypeMapper;
import com.sytaria.hiyoko.shared.data.combook.home.HealthDao;
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PhotoFileAtHomeDao;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperDao;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.SchoolCombookDao;
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoFileConverter;
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoDao;
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoFileAtSchoolConverter;
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao;
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolConverter;
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource;
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageSettingDao;
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository;
import com.sytaria.hiyoko.shared.data.documentation.documentationHelper;
import com.sytaria.hiyoko.shared.data.documentation.documentationReadDao;
import com.sytaria.hiyoko.shared.data.documentation.documentationRecipientDao;
import com.sytaria.hiyoko.shared.data.family.FamilyDao;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore;
import com.sytaria.hiyoko.shared.data.kid.KidDao;
import com.sytaria.hiyoko.shared.data.kid.KidIconDaoImpl;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao;
import com.sytaria.hiyoko.shared.data.letter.LetterAdaptersHolder;
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao;
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao;
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.letter.LetterSyncDao;
import com.sytaria.hiyoko.shared.data.news.NewsDaoHolder;
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountDaoImpl;
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentSchoolSettingDaoImpl;
import com.sytaria.hiyoko.shared.data.school.SchoolDao;
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao;
import com.sytaria.hiyoko.shared.data.schoolKid.SchoolKidDaoImpl;
import com.sytaria.hiyoko.shared.data.survey.SurveyDraftDao;
import com.sytaria.hiyoko.shared.data.survey.SurveyKidCrossRefDao;
import com.sytaria.hiyoko.shared.data.survey.SurveyKidDao;
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource;
import com.sytaria.hiyoko.shared.data.survey.SurveyReadConverter;
import com.sytaria.hiyoko.shared.data.survey.SurveyRecipientCrossRefDao;
import com.sytaria.hiyoko.shared.data.survey.SurveyResponseDraftDao;
import com.sytaria.hiyoko.shared.data.survey.surveyRecipientDao;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao_Impl;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.user.UserDao;
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Suppresses unchecked and deprecation warnings once for the whole class instead of on each
 * member.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each volatile field below caches one DAO and stays null until its accessor first runs;
  // volatile makes the unlocked read in the accessor see a fully built object once the field is
  // non-null.
  public volatile UserDao userDao;

  public volatile KidDao kidDao;

  public volatile ClassroomDao classroomDao;

  public volatile FamilyDao familyDao;

  public volatile UserRelationshipWithKidDao userRelationshipDao;

  public volatile KidIconDaoImpl kidIconDao;

  public volatile HomeCombookDao homeCombookDao;

  public volatile PresenceCombookDao homeTeacherDao;

  public volatile AbsenceCombookDao homePresenceCombookSettingsDao;

  public volatile ParentCombookDaoHolder homeLetterDao;

  public volatile PickUpDetailDaoHolder homeRecipientDao;

  public volatile PhotoFileAtHomeDao homeSleepDao;

  public volatile CombookViewTypeMapper homeMilkDao;

  public volatile PresenceCombookDaoHolder homeToiletDao;

  public volatile PresenceCombookSettingDaoHolder homeSettingsDao;

  public volatile HealthDao homeNoticeDao;

  public volatile CombookSchoolDao schoolRecordDao;

  public volatile TemperatureAtSchoolDao schoolPresenceDao;

  public volatile MealAtSchoolDao schoolCombookDao;

  public volatile MealPhotoAtSchoolDao schoolMealDao;

  public volatile PhotoFileAtSchoolDao schoolToiletDao;

  public volatile MilkAtSchoolDao schoolSleepDao;

  public volatile SleepAtSchoolDao schoolTemperatureDao;

  public volatile ToiletAtSchoolDao schoolPickUpDao;

  public volatile MealPhotoFileAtSchoolConverter mealPhotoFileAtSchoolConverter;

  public volatile PhotoFileAtSchoolConverter schoolSettingsDao;

  public volatile SchoolDao schoolDao;

  public volatile SchoolKidDaoImpl schoolKidDao;

  public volatile ClassroomKidDao classroomKidDao;

  public volatile CloudMessageSender homeRecordDao;

  public volatile HomeCombookDaoHolder homeSettingsRecordDao;

  public volatile PickUpperDao pickUpperDao;

  public volatile LetterRecipientDao letterDao;

  public volatile LetterRemoteKeyDao letterRecipientDao;

  public volatile LetterReadDao letterRecipientCrossRefDao;

  public volatile LetterSyncDao letterReadDao;

  public volatile LetterAdaptersHolder letterRemoteKeyDao;

  public volatile TeacherDao schoolCombookDetailDao;

  public volatile TimelineEventDao timelineEventDao;

  public volatile TimelineEventRemoteKeyDao timelineRemoteKeyDao;

  public volatile NewsDaoHolder newsDao;

  public volatile NewsRemoteKeyDao newsRemoteKeyDao;

  public volatile ClassroomMealPhotoDao schoolCombookAbsenceDao;

  public volatile ClassroomMealPhotoFileConverter schoolCombookPresenceDao;

  public volatile DirectMessageSettingDao directMessageSettingDao;

  public volatile PaymentSchoolSettingDaoImpl paymentSchoolSettingDao;

  public volatile PaymentAccountDaoImpl paymentAccountDao;

  public volatile HealthExaminationDao healthExaminationSettingsDao;

  public volatile HealthExaminationStore kidsHealthExaminationDao;

  public volatile DocumentationRepository documentationDao;

  public volatile DocumentationLocalDataSource documentationRemoteKeyDao;

  public volatile documentationRecipientDao documentationRecipientDao;

  public volatile documentationReadDao documentationReadDao;

  public volatile documentationHelper documentationHelper;

  public volatile SchoolCombookDao homeRelationshipDao;

  public volatile AppVersionDaoImpl appVersionDao;

  public volatile KidMemoryDataRequestOrUpdateDao kidDataRequestDao;

  public volatile DirectMessageDataSource directMessageReadDao;

  public volatile CombookReadDao combookReadDao;

  public volatile CalendarEventDao calendarReadDao;

  public volatile InvoiceReadDao invoiceReadDao;

  public volatile AttendanceReadDaoImpl attendanceReadDao;

  public volatile SurveyResponseDraftDao surveyResponseDraftDao;

  public volatile SurveyReadConverter surveyDao;

  public volatile SurveyLocalSource surveyRemoteKeyDao;

  public volatile surveyRecipientDao surveyRecipientDao;

  public volatile SurveyKidCrossRefDao surveyKidCrossRefDao;

  public volatile SurveyRecipientCrossRefDao surveyRecipientCrossRefDao;

  public volatile SurveyKidDao surveyKidDao;

  public volatile SurveyDraftDao surveyDraftDao;

  public volatile AgreementDaoImpl agreementVersionDao;

  public volatile SchoolFeatureSettingsDao schoolFeatureDao;

  // The open delegate stands outside this class, so it reaches these protected members here.
  public List<? extends Callback> getCallbacks() {
    return mCallbacks;
  }

  // Stores the opened connection in RoomDatabase's mDatabase field, which the superclass's
  // transaction and query helpers read.
  public void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  // Forwards to RoomDatabase's internalInitInvalidationTracker so the tracker from
  // createInvalidationTracker can set up its bookkeeping on this connection; table change tracking
  // depends on this call having run.
  public void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  // Deletes every row of every entity table in one transaction; foreign keys are checked only at
  // its end, so the order of the tables does not matter.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through RoomDatabase rather than on _db, so the invalidation
      // tracker syncs first and observers of changed tables are refreshed when it ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes run in the order tableNames returns; if it returns no names, the transaction still
      // opens and commits with nothing deleted.
      for (String _table : AutoMigration.tableNames(_db)) {
        // Backticks let a table name that clashes with an SQL keyword still parse; a DELETE with
        // no WHERE empties the table but keeps its schema, indexes and triggers.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Reached only after every delete succeeded; if one throws, this is skipped and
      // endTransaction rolls back all of them.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, and it has to come before the VACUUM below, which SQLite
      // refuses inside an open transaction.
      super.endTransaction();
      // Runs a full checkpoint that copies the write-ahead log back into the main file; only the
      // side effect is needed, so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had wrapped this call in an outer transaction, the connection is still
      // inside it after the nested end, so VACUUM is skipped rather than made to fail.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the pages the deletes freed; without it the file
        // keeps its old size.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps stay empty and each name below
    // stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers such as Flow or LiveData queries are told to re-run when a write touches one of
    // these names; the tracker rejects an observer that names a table not in this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Family","User","Kid","KidIcon","UserRelationshipWithKid","School","Classroom","AbsenceCombook","PresenceCombook","BreastfeedAtHome","MilkAtHome","PickUpDetail","PhotoAtHome","PhotoFileAtHome","SleepAtHome","TemperatureAtHome","ToiletAtHome","SchoolCombook","MilkAtSchool","MealAtSchool","MealPhotoAtSchool","MealPhotoFileAtSchool","ClassroomMealPhoto","ClassroomMealPhotoFile","PhotoAtSchool","PhotoFileAtSchool","SleepAtSchool","TemperatureAtSchool","ToiletAtSchool","SchoolKid","ClassroomKid","HomeCombook","PresenceCombookSettings","PickUpper","Letter","Recipient","LetterRemoteKey","LetterRecipient","LetterRead","Teacher","TimelineEvent","TimelineEventRemoteKey","News","NewsRemoteKey","DirectMessageSetting","PaymentAccount","PaymentSchoolSetting","HealthExaminationSettings","KidsHealthExamination","Documentation","DocumentationRemoteKey","DocumentationRecipientCrossRef","DocRecipient","DocumentationRead","ExplicitNoneFields","AppVersion","KidMemoryDataRequestOrUpdateRead","DirectMessageRead","CombookRead","CalendarRead","InvoiceRead","AttendanceRead","SurveyResponseDraft","SurveyRead","Survey","SurveyRecipient","SurveyRecipientCrossRef","SurveyRemoteKey","SurveyKid","SurveyKidCrossRef","AgreementVersion","SchoolFeatureSettings");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs the delegate's create, open and migrate hooks and, when opening, checks
    // the two hash strings against the schema identity stored in the file to decide whether the
    // schema matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new com.sytaria.hiyoko.shared.data.db.AppDatabaseOpenDelegate(this), "b9c97063dc05d1de18d854d80dd792c6", "db9adba386f080b9e7602eba9009d861");
    final Context _context = configuration.context;
    // A null name is allowed and gives an in-memory database with no file on disk.
    final String _name = configuration.name;
    // Checked before any helper is built, so a missing context fails here with a clear message
    // instead of later inside the SQLite factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false arguments are useNoBackupDirectory and allowDataLossOnRecovery, so the file
    // lives in the normal database directory and the helper is not allowed to drop data while
    // recovering from a failed open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // Whatever factory the builder was given makes the concrete helper, so the SQLite
    // implementation can change without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Each entry covers exactly one version step, from 1 to 2 up to 24 to 25, and Room chains
    // them; a file at version 20, for example, goes through 20→21, 21→22, 22→23, 23→24 and 24→25
    // in turn. The third constructor argument does not follow version order, so keep each value
    // paired with its step.
    return Arrays.asList(new AutoMigration(1, 2, 17),
      new AutoMigration(2, 3, 23),
      new AutoMigration(3, 4, 24),
      new AutoMigration(4, 5, 25),
      new AutoMigration(5, 6, 26),
      new AutoMigration(6, 7, 27),
      new AutoMigration(7, 8, 28),
      new AutoMigration(8, 9, 1),
      new AutoMigration(9, 10, 0),
      new AutoMigration(10, 11, 7),
      new AutoMigration(11, 12, 8),
      new AutoMigration(12, 13, 9),
      new AutoMigration(13, 14, 10),
      new AutoMigration(14, 15, 11),
      new AutoMigration(15, 16, 12),
      new AutoMigration(16, 17, 13),
      new AutoMigration(17, 18, 14),
      new AutoMigration(18, 19, 15),
      new AutoMigration(19, 20, 16),
      new AutoMigration(20, 21, 18),
      new AutoMigration(21, 22, 19),
      new AutoMigration(22, 23, 20),
      new AutoMigration(23, 24, 21),
      new AutoMigration(24, 25, 22));
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // None of the automatic migrations above asks for a spec object, so Room needs none from the
    // builder; each call returns a new empty set.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room reads this map when the database is built to see which type converter instances each
    // DAO needs from the builder; every DAO here maps to an empty list, so none are needed.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(KidDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClassroomDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FamilyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserRelationshipWithKidDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(KidIconDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeCombookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PresenceCombookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AbsenceCombookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParentCombookDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PickUpDetailDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoFileAtHomeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CombookViewTypeMapper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PresenceCombookDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PresenceCombookSettingDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HealthDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CombookSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TemperatureAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MealAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MealPhotoAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoFileAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MilkAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SleepAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ToiletAtSchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MealPhotoFileAtSchoolConverter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PhotoFileAtSchoolConverter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SchoolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SchoolKidDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClassroomKidDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CloudMessageSender.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HomeCombookDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PickUpperDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LetterRecipientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LetterRemoteKeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LetterSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LetterAdaptersHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeacherDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimelineEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimelineEventRemoteKeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsRemoteKeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClassroomMealPhotoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ClassroomMealPhotoFileConverter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectMessageSettingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PaymentSchoolSettingDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PaymentAccountDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HealthExaminationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HealthExaminationStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentationRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(documentationHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(documentationReadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(documentationRecipientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SchoolCombookDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LetterReadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppVersionDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DocumentationLocalDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(KidMemoryDataRequestOrUpdateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CombookReadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DirectMessageDataSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CalendarEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InvoiceReadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttendanceReadDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyResponseDraftDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyReadConverter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyLocalSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(surveyRecipientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyKidCrossRefDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyRecipientCrossRefDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyKidDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SurveyDraftDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AgreementDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SchoolFeatureSettingsDao.class, Collections.<Class<?>>emptyList());
    // Each call builds a new mutable HashMap, so a caller that changes it does not affect later
    // calls.
    return _typeConvertersMap;
  }

  // Returns the single UserDao for this database; the pattern here, an unlocked read, a lock, then
  // a second check, is repeated by every accessor below.
  @Override
  public UserDao userDao() {
    // Fast path: once the DAO exists, no lock is taken, and because the field is volatile a
    // non-null read means the object is fully constructed.
    if (userDao != null) {
      return userDao;
    } else {
      // Locks on the database itself, the monitor every accessor here shares, so threads racing to
      // create different DAOs briefly wait on one another.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked read and entering this block; without this, two instances could be built and
        // callers could hold different ones.
        if(userDao == null) {
          // Passing this database gives the DAO the connection helper and invalidation tracker its
          // queries run through.
          userDao = new UserDao(this);
        }
        // Returned inside the lock, so the value is the one just written or the one another thread
        // already published.
        return userDao;
      }
    }
  }

  // KidDao is created under the shared lock on the first call and read without locking afterwards.
  @Override
  public KidDao kidDao() {
    if (kidDao != null) {
      return kidDao;
    } else {
      synchronized(this) {
        if(kidDao == null) {
          kidDao = new KidDao(this);
        }
        return kidDao;
      }
    }
  }

  // ClassroomDao is built once and every later call returns the cached classroomDao field.
  @Override
  public ClassroomDao classroomDao() {
    if (classroomDao != null) {
      return classroomDao;
    } else {
      synchronized(this) {
        if(classroomDao == null) {
          classroomDao = new ClassroomDao(this);
        }
        return classroomDao;
      }
    }
  }

  // Follows the same one-instance rule as userDao, with the instance held in familyDao.
  @Override
  public FamilyDao familyDao() {
    if (familyDao != null) {
      return familyDao;
    } else {
      synchronized(this) {
        if(familyDao == null) {
          familyDao = new FamilyDao(this);
        }
        return familyDao;
      }
    }
  }

  // This accessor's cache field is userRelationshipDao, so renaming one means checking the other.
  @Override
  public UserRelationshipWithKidDao userRelationshipWithKidDao() {
    if (userRelationshipDao != null) {
      return userRelationshipDao;
    } else {
      synchronized(this) {
        if(userRelationshipDao == null) {
          userRelationshipDao = new UserRelationshipWithKidDao(this);
        }
        return userRelationshipDao;
      }
    }
  }

  // KidIconDaoImpl is built directly with this database and cached in kidIconDao for every later
  // caller.
  @Override
  public KidIconDaoImpl kidIconDao() {
    if (kidIconDao != null) {
      return kidIconDao;
    } else {
      synchronized(this) {
        if(kidIconDao == null) {
          kidIconDao = new KidIconDaoImpl(this);
        }
        return kidIconDao;
      }
    }
  }

  // absenceCombookDao() returns a HomeCombookDao, cached in the homeCombookDao field after the
  // first call.
  @Override
  public HomeCombookDao absenceCombookDao() {
    if (homeCombookDao != null) {
      return homeCombookDao;
    } else {
      synchronized(this) {
        if(homeCombookDao == null) {
          homeCombookDao = new HomeCombookDao(this);
        }
        return homeCombookDao;
      }
    }
  }

  // presenceCombookDao() keeps its PresenceCombookDao in homeTeacherDao.
  @Override
  public PresenceCombookDao presenceCombookDao() {
    if (homeTeacherDao != null) {
      return homeTeacherDao;
    } else {
      synchronized(this) {
        if(homeTeacherDao == null) {
          homeTeacherDao = new PresenceCombookDao(this);
        }
        return homeTeacherDao;
      }
    }
  }

  // breastfeedAtHomeDao() returns an AbsenceCombookDao, stored in homePresenceCombookSettingsDao
  // after the first call.
  @Override
  public AbsenceCombookDao breastfeedAtHomeDao() {
    if (homePresenceCombookSettingsDao != null) {
      return homePresenceCombookSettingsDao;
    } else {
      synchronized(this) {
        if(homePresenceCombookSettingsDao == null) {
          homePresenceCombookSettingsDao = new AbsenceCombookDao(this);
        }
        return homePresenceCombookSettingsDao;
      }
    }
  }

  // milkAtHomeDao() builds a ParentCombookDaoHolder once and caches it in homeLetterDao.
  @Override
  public ParentCombookDaoHolder milkAtHomeDao() {
    if (homeLetterDao != null) {
      return homeLetterDao;
    } else {
      synchronized(this) {
        if(homeLetterDao == null) {
          homeLetterDao = new ParentCombookDaoHolder(this);
        }
        return homeLetterDao;
      }
    }
  }

  // pickUpDetailDao() caches its PickUpDetailDaoHolder in homeRecipientDao.
  @Override
  public PickUpDetailDaoHolder pickUpDetailDao() {
    if (homeRecipientDao != null) {
      return homeRecipientDao;
    } else {
      synchronized(this) {
        if(homeRecipientDao == null) {
          homeRecipientDao = new PickUpDetailDaoHolder(this);
        }
        return homeRecipientDao;
      }
    }
  }

  // photoFileAtHomeDao() caches its PhotoFileAtHomeDao in homeSleepDao.
  @Override
  public PhotoFileAtHomeDao photoFileAtHomeDao() {
    if (homeSleepDao != null) {
      return homeSleepDao;
    } else {
      synchronized(this) {
        if(homeSleepDao == null) {
          homeSleepDao = new PhotoFileAtHomeDao(this);
        }
        return homeSleepDao;
      }
    }
  }

  // getHomeMilkDao() hands out a single CombookViewTypeMapper built with this database and held in
  // homeMilkDao.
  @Override
  public CombookViewTypeMapper getHomeMilkDao() {
    if (homeMilkDao != null) {
      return homeMilkDao;
    } else {
      synchronized(this) {
        if(homeMilkDao == null) {
          homeMilkDao = new CombookViewTypeMapper(this);
        }
        return homeMilkDao;
      }
    }
  }

  // sleepAtHomeDao() caches a PresenceCombookDaoHolder in homeToiletDao.
  @Override
  public PresenceCombookDaoHolder sleepAtHomeDao() {
    if (homeToiletDao != null) {
      return homeToiletDao;
    } else {
      synchronized(this) {
        if(homeToiletDao == null) {
          homeToiletDao = new PresenceCombookDaoHolder(this);
        }
        return homeToiletDao;
      }
    }
  }

  // temperatureAtHomeDao() caches a PresenceCombookSettingDaoHolder in homeSettingsDao.
  @Override
  public PresenceCombookSettingDaoHolder temperatureAtHomeDao() {
    if (homeSettingsDao != null) {
      return homeSettingsDao;
    } else {
      synchronized(this) {
        if(homeSettingsDao == null) {
          homeSettingsDao = new PresenceCombookSettingDaoHolder(this);
        }
        return homeSettingsDao;
      }
    }
  }

  // healthDao() keeps its HealthDao in homeNoticeDao.
  @Override
  public HealthDao healthDao() {
    if (homeNoticeDao != null) {
      return homeNoticeDao;
    } else {
      synchronized(this) {
        if(homeNoticeDao == null) {
          homeNoticeDao = new HealthDao(this);
        }
        return homeNoticeDao;
      }
    }
  }

  // combookSchoolDao() caches its CombookSchoolDao in schoolRecordDao.
  @Override
  public CombookSchoolDao combookSchoolDao() {
    if (schoolRecordDao != null) {
      return schoolRecordDao;
    } else {
      synchronized(this) {
        if(schoolRecordDao == null) {
          schoolRecordDao = new CombookSchoolDao(this);
        }
        return schoolRecordDao;
      }
    }
  }

  // temperatureAtSchoolDao() caches its TemperatureAtSchoolDao in schoolPresenceDao.
  @Override
  public TemperatureAtSchoolDao temperatureAtSchoolDao() {
    if (schoolPresenceDao != null) {
      return schoolPresenceDao;
    } else {
      synchronized(this) {
        if(schoolPresenceDao == null) {
          schoolPresenceDao = new TemperatureAtSchoolDao(this);
        }
        return schoolPresenceDao;
      }
    }
  }

  // mealAtSchoolDao() caches its MealAtSchoolDao in schoolCombookDao.
  @Override
  public MealAtSchoolDao mealAtSchoolDao() {
    if (schoolCombookDao != null) {
      return schoolCombookDao;
    } else {
      synchronized(this) {
        if(schoolCombookDao == null) {
          schoolCombookDao = new MealAtSchoolDao(this);
        }
        return schoolCombookDao;
      }
    }
  }

  // mealPhotoFileAtSchoolDao() returns a MealPhotoAtSchoolDao, cached in schoolMealDao.
  @Override
  public MealPhotoAtSchoolDao mealPhotoFileAtSchoolDao() {
    if (schoolMealDao != null) {
      return schoolMealDao;
    } else {
      synchronized(this) {
        if(schoolMealDao == null) {
          schoolMealDao = new MealPhotoAtSchoolDao(this);
        }
        return schoolMealDao;
      }
    }
  }

  // photoFileAtSchoolDao() caches its PhotoFileAtSchoolDao in schoolToiletDao.
  @Override
  public PhotoFileAtSchoolDao photoFileAtSchoolDao() {
    if (schoolToiletDao != null) {
      return schoolToiletDao;
    } else {
      synchronized(this) {
        if(schoolToiletDao == null) {
          schoolToiletDao = new PhotoFileAtSchoolDao(this);
        }
        return schoolToiletDao;
      }
    }
  }

  // milkAtSchoolDao() caches its MilkAtSchoolDao in schoolSleepDao.
  @Override
  public MilkAtSchoolDao milkAtSchoolDao() {
    if (schoolSleepDao != null) {
      return schoolSleepDao;
    } else {
      synchronized(this) {
        if(schoolSleepDao == null) {
          schoolSleepDao = new MilkAtSchoolDao(this);
        }
        return schoolSleepDao;
      }
    }
  }

  // sleepAtSchoolDao() caches its SleepAtSchoolDao in schoolTemperatureDao.
  @Override
  public SleepAtSchoolDao sleepAtSchoolDao() {
    if (schoolTemperatureDao != null) {
      return schoolTemperatureDao;
    } else {
      synchronized(this) {
        if(schoolTemperatureDao == null) {
          schoolTemperatureDao = new SleepAtSchoolDao(this);
        }
        return schoolTemperatureDao;
      }
    }
  }

  // toiletAtSchoolDao() caches its ToiletAtSchoolDao in schoolPickUpDao.
  @Override
  public ToiletAtSchoolDao toiletAtSchoolDao() {
    if (schoolPickUpDao != null) {
      return schoolPickUpDao;
    } else {
      synchronized(this) {
        if(schoolPickUpDao == null) {
          schoolPickUpDao = new ToiletAtSchoolDao(this);
        }
        return schoolPickUpDao;
      }
    }
  }

  // Builds one MealPhotoFileAtSchoolConverter with this database and caches it in the field of the
  // same name.
  @Override
  public MealPhotoFileAtSchoolConverter getMealPhotoFileAtSchoolConverter() {
    if (mealPhotoFileAtSchoolConverter != null) {
      return mealPhotoFileAtSchoolConverter;
    } else {
      synchronized(this) {
        if(mealPhotoFileAtSchoolConverter == null) {
          mealPhotoFileAtSchoolConverter = new MealPhotoFileAtSchoolConverter(this);
        }
        return mealPhotoFileAtSchoolConverter;
      }
    }
  }

  // getSchoolSettingsDao() returns a PhotoFileAtSchoolConverter, cached in schoolSettingsDao.
  @Override
  public PhotoFileAtSchoolConverter getSchoolSettingsDao() {
    if (schoolSettingsDao != null) {
      return schoolSettingsDao;
    } else {
      synchronized(this) {
        if(schoolSettingsDao == null) {
          schoolSettingsDao = new PhotoFileAtSchoolConverter(this);
        }
        return schoolSettingsDao;
      }
    }
  }

  // SchoolDao is created once under the shared lock and then served from schoolDao.
  @Override
  public SchoolDao schoolDao() {
    if (schoolDao != null) {
      return schoolDao;
    } else {
      synchronized(this) {
        if(schoolDao == null) {
          schoolDao = new SchoolDao(this);
        }
        return schoolDao;
      }
    }
  }

  // SchoolKidDaoImpl is built once with this database and cached in schoolKidDao.
  @Override
  public SchoolKidDaoImpl schoolKidDao() {
    if (schoolKidDao != null) {
      return schoolKidDao;
    } else {
      synchronized(this) {
        if(schoolKidDao == null) {
          schoolKidDao = new SchoolKidDaoImpl(this);
        }
        return schoolKidDao;
      }
    }
  }

  // ClassroomKidDao is created once and then served from classroomKidDao.
  @Override
  public ClassroomKidDao classroomKidDao() {
    if (classroomKidDao != null) {
      return classroomKidDao;
    } else {
      synchronized(this) {
        if(classroomKidDao == null) {
          classroomKidDao = new ClassroomKidDao(this);
        }
        return classroomKidDao;
      }
    }
  }

  // homeCombookDao() returns a CloudMessageSender cached in homeRecordDao; the field named
  // homeCombookDao belongs to absenceCombookDao(), not to this method.
  @Override
  public CloudMessageSender homeCombookDao() {
    if (homeRecordDao != null) {
      return homeRecordDao;
    } else {
      synchronized(this) {
        if(homeRecordDao == null) {
          homeRecordDao = new CloudMessageSender(this);
        }
        return homeRecordDao;
      }
    }
  }

  // presenceCombookSettingDao() returns a HomeCombookDaoHolder, cached in homeSettingsRecordDao.
  @Override
  public HomeCombookDaoHolder presenceCombookSettingDao() {
    if (homeSettingsRecordDao != null) {
      return homeSettingsRecordDao;
    } else {
      synchronized(this) {
        if(homeSettingsRecordDao == null) {
          homeSettingsRecordDao = new HomeCombookDaoHolder(this);
        }
        return homeSettingsRecordDao;
      }
    }
  }

  // PickUpperDao is built once and then served from pickUpperDao.
  @Override
  public PickUpperDao pickUpperDao() {
    if (pickUpperDao != null) {
      return pickUpperDao;
    } else {
      synchronized(this) {
        if(pickUpperDao == null) {
          pickUpperDao = new PickUpperDao(this);
        }
        return pickUpperDao;
      }
    }
  }

  // letterDao() returns a LetterRecipientDao, cached in the letterDao field.
  @Override
  public LetterRecipientDao letterDao() {
    if (letterDao != null) {
      return letterDao;
    } else {
      synchronized(this) {
        if(letterDao == null) {
          letterDao = new LetterRecipientDao(this);
        }
        return letterDao;
      }
    }
  }

  // letterRemoteKeyDao() caches its LetterRemoteKeyDao in letterRecipientDao, while the field
  // named letterRemoteKeyDao is used by letterRecipientDao(); the two cross over.
  @Override
  public LetterRemoteKeyDao letterRemoteKeyDao() {
    if (letterRecipientDao != null) {
      return letterRecipientDao;
    } else {
      synchronized(this) {
        if(letterRecipientDao == null) {
          letterRecipientDao = new LetterRemoteKeyDao(this);
        }
        return letterRecipientDao;
      }
    }
  }

  // letterReadDao() caches its LetterReadDao in letterRecipientCrossRefDao.
  @Override
  public LetterReadDao letterReadDao() {
    if (letterRecipientCrossRefDao != null) {
      return letterRecipientCrossRefDao;
    } else {
      synchronized(this) {
        if(letterRecipientCrossRefDao == null) {
          letterRecipientCrossRefDao = new LetterReadDao(this);
        }
        return letterRecipientCrossRefDao;
      }
    }
  }

  // recipientDao() returns a LetterSyncDao, cached in the field named letterReadDao.
  @Override
  public LetterSyncDao recipientDao() {
    if (letterReadDao != null) {
      return letterReadDao;
    } else {
      synchronized(this) {
        if(letterReadDao == null) {
          letterReadDao = new LetterSyncDao(this);
        }
        return letterReadDao;
      }
    }
  }

  // letterRecipientDao() returns a LetterAdaptersHolder, cached in the field named
  // letterRemoteKeyDao.
  @Override
  public LetterAdaptersHolder letterRecipientDao() {
    if (letterRemoteKeyDao != null) {
      return letterRemoteKeyDao;
    } else {
      synchronized(this) {
        if(letterRemoteKeyDao == null) {
          letterRemoteKeyDao = new LetterAdaptersHolder(this);
        }
        return letterRemoteKeyDao;
      }
    }
  }

  // teacherDao() caches its TeacherDao in schoolCombookDetailDao.
  @Override
  public TeacherDao teacherDao() {
    if (schoolCombookDetailDao != null) {
      return schoolCombookDetailDao;
    } else {
      synchronized(this) {
        if(schoolCombookDetailDao == null) {
          schoolCombookDetailDao = new TeacherDao(this);
        }
        return schoolCombookDetailDao;
      }
    }
  }

  // The field is declared as TimelineEventDao but filled with a TimelineEventDao_Impl, so callers
  // only ever see the TimelineEventDao type.
  @Override
  public TimelineEventDao timelineEventDao() {
    if (timelineEventDao != null) {
      return timelineEventDao;
    } else {
      synchronized(this) {
        if(timelineEventDao == null) {
          timelineEventDao = new TimelineEventDao_Impl(this);
        }
        return timelineEventDao;
      }
    }
  }

  // timelineEventRemoteKeyDao() caches its DAO in timelineRemoteKeyDao.
  @Override
  public TimelineEventRemoteKeyDao timelineEventRemoteKeyDao() {
    if (timelineRemoteKeyDao != null) {
      return timelineRemoteKeyDao;
    } else {
      synchronized(this) {
        if(timelineRemoteKeyDao == null) {
          timelineRemoteKeyDao = new TimelineEventRemoteKeyDao(this);
        }
        return timelineRemoteKeyDao;
      }
    }
  }

  // newsDao() builds a NewsDaoHolder once and caches it in newsDao.
  @Override
  public NewsDaoHolder newsDao() {
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoHolder(this);
        }
        return newsDao;
      }
    }
  }

  // NewsRemoteKeyDao is created once and then served from newsRemoteKeyDao.
  @Override
  public NewsRemoteKeyDao newsRemoteKeyDao() {
    if (newsRemoteKeyDao != null) {
      return newsRemoteKeyDao;
    } else {
      synchronized(this) {
        if(newsRemoteKeyDao == null) {
          newsRemoteKeyDao = new NewsRemoteKeyDao(this);
        }
        return newsRemoteKeyDao;
      }
    }
  }

  // classroomMealPhotoFileDao() returns a ClassroomMealPhotoDao, cached in
  // schoolCombookAbsenceDao.
  @Override
  public ClassroomMealPhotoDao classroomMealPhotoFileDao() {
    if (schoolCombookAbsenceDao != null) {
      return schoolCombookAbsenceDao;
    } else {
      synchronized(this) {
        if(schoolCombookAbsenceDao == null) {
          schoolCombookAbsenceDao = new ClassroomMealPhotoDao(this);
        }
        return schoolCombookAbsenceDao;
      }
    }
  }

  // getSchoolCombookPresenceDao() returns a ClassroomMealPhotoFileConverter, cached in
  // schoolCombookPresenceDao.
  @Override
  public ClassroomMealPhotoFileConverter getSchoolCombookPresenceDao() {
    if (schoolCombookPresenceDao != null) {
      return schoolCombookPresenceDao;
    } else {
      synchronized(this) {
        if(schoolCombookPresenceDao == null) {
          schoolCombookPresenceDao = new ClassroomMealPhotoFileConverter(this);
        }
        return schoolCombookPresenceDao;
      }
    }
  }

  // DirectMessageSettingDao is created once and then served from the field of the same name.
  @Override
  public DirectMessageSettingDao directMessageSettingDao() {
    if (directMessageSettingDao != null) {
      return directMessageSettingDao;
    } else {
      synchronized(this) {
        if(directMessageSettingDao == null) {
          directMessageSettingDao = new DirectMessageSettingDao(this);
        }
        return directMessageSettingDao;
      }
    }
  }

  // PaymentSchoolSettingDaoImpl is built once with this database and cached in
  // paymentSchoolSettingDao.
  @Override
  public PaymentSchoolSettingDaoImpl paymentSchoolSettingDao() {
    if (paymentSchoolSettingDao != null) {
      return paymentSchoolSettingDao;
    } else {
      synchronized(this) {
        if(paymentSchoolSettingDao == null) {
          paymentSchoolSettingDao = new PaymentSchoolSettingDaoImpl(this);
        }
        return paymentSchoolSettingDao;
      }
    }
  }

  // PaymentAccountDaoImpl is built once and cached in paymentAccountDao.
  @Override
  public PaymentAccountDaoImpl paymentAccountDao() {
    if (paymentAccountDao != null) {
      return paymentAccountDao;
    } else {
      synchronized(this) {
        if(paymentAccountDao == null) {
          paymentAccountDao = new PaymentAccountDaoImpl(this);
        }
        return paymentAccountDao;
      }
    }
  }

  // healthExaminationDao() caches its HealthExaminationDao in healthExaminationSettingsDao.
  @Override
  public HealthExaminationDao healthExaminationDao() {
    if (healthExaminationSettingsDao != null) {
      return healthExaminationSettingsDao;
    } else {
      synchronized(this) {
        if(healthExaminationSettingsDao == null) {
          healthExaminationSettingsDao = new HealthExaminationDao(this);
        }
        return healthExaminationSettingsDao;
      }
    }
  }

  // healthExaminationStore() caches its HealthExaminationStore in kidsHealthExaminationDao.
  @Override
  public HealthExaminationStore healthExaminationStore() {
    if (kidsHealthExaminationDao != null) {
      return kidsHealthExaminationDao;
    } else {
      synchronized(this) {
        if(kidsHealthExaminationDao == null) {
          kidsHealthExaminationDao = new HealthExaminationStore(this);
        }
        return kidsHealthExaminationDao;
      }
    }
  }

  // documentationRepository() caches its DocumentationRepository in the field named
  // documentationDao.
  @Override
  public DocumentationRepository documentationRepository() {
    if (documentationDao != null) {
      return documentationDao;
    } else {
      synchronized(this) {
        if(documentationDao == null) {
          documentationDao = new DocumentationRepository(this);
        }
        return documentationDao;
      }
    }
  }

  // documentationLocalDataSource() caches its instance in documentationRemoteKeyDao.
  @Override
  public DocumentationLocalDataSource documentationLocalDataSource() {
    if (documentationRemoteKeyDao != null) {
      return documentationRemoteKeyDao;
    } else {
      synchronized(this) {
        if(documentationRemoteKeyDao == null) {
          documentationRemoteKeyDao = new DocumentationLocalDataSource(this);
        }
        return documentationRemoteKeyDao;
      }
    }
  }

  // Unlike most accessors here, this constructor takes a second argument, 0, which is handed to it
  // as written.
  @Override
  public documentationRecipientDao getDocumentationRecipientDao() {
    if (documentationRecipientDao != null) {
      return documentationRecipientDao;
    } else {
      synchronized(this) {
        if(documentationRecipientDao == null) {
          documentationRecipientDao = new documentationRecipientDao(this, 0);
        }
        return documentationRecipientDao;
      }
    }
  }

  // As with the recipient DAO above, the constructor receives this database and the number 0.
  @Override
  public documentationReadDao documentationReadDao() {
    if (documentationReadDao != null) {
      return documentationReadDao;
    } else {
      synchronized(this) {
        if(documentationReadDao == null) {
          documentationReadDao = new documentationReadDao(this, 0);
        }
        return documentationReadDao;
      }
    }
  }

  // Builds the helper field by field, setting its database, insertion adapter and statement,
  // instead of calling a constructor that takes the database.
  @Override
  public documentationHelper getDocumentationHelper() {
    if (documentationHelper != null) {
      return documentationHelper;
    } else {
      synchronized(this) {
        if(documentationHelper == null) {
          // The new helper stays in a local variable until every field it needs has been set.
          documentationHelper helper = new documentationHelper();
          helper.database = this;
          // The adapter receives this database and 0.
          helper.insertionAdapter = new InsertAdapter(this, 0);
          // These flags are created and discarded.
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          // The delete statement receives this database and 27.
          helper.sqlStatement = new CombookDeleteStatement(this, 27);
          // Published to the volatile field only after all fields are set, so a thread on the
          // unlocked fast path never sees a helper with null members; moving this line earlier
          // would break that.
          documentationHelper = helper;
        }
        return documentationHelper;
      }
    }
  }

  // explicitNoneFieldDao() returns a SchoolCombookDao, cached in homeRelationshipDao.
  @Override
  public SchoolCombookDao explicitNoneFieldDao() {
    if (homeRelationshipDao != null) {
      return homeRelationshipDao;
    } else {
      synchronized(this) {
        if(homeRelationshipDao == null) {
          homeRelationshipDao = new SchoolCombookDao(this);
        }
        return homeRelationshipDao;
      }
    }
  }

  // AppVersionDaoImpl is built once and then served from appVersionDao.
  @Override
  public AppVersionDaoImpl appVersionDao() {
    if (appVersionDao != null) {
      return appVersionDao;
    } else {
      synchronized(this) {
        if(appVersionDao == null) {
          appVersionDao = new AppVersionDaoImpl(this);
        }
        return appVersionDao;
      }
    }
  }

  // kidFamilyProfileDao() returns a KidMemoryDataRequestOrUpdateDao, cached in kidDataRequestDao.
  @Override
  public KidMemoryDataRequestOrUpdateDao kidFamilyProfileDao() {
    if (kidDataRequestDao != null) {
      return kidDataRequestDao;
    } else {
      synchronized(this) {
        if(kidDataRequestDao == null) {
          kidDataRequestDao = new KidMemoryDataRequestOrUpdateDao(this);
        }
        return kidDataRequestDao;
      }
    }
  }

  // directMessageDataSource() caches its DirectMessageDataSource in directMessageReadDao.
  @Override
  public DirectMessageDataSource directMessageDataSource() {
    if (directMessageReadDao != null) {
      return directMessageReadDao;
    } else {
      synchronized(this) {
        if(directMessageReadDao == null) {
          directMessageReadDao = new DirectMessageDataSource(this);
        }
        return directMessageReadDao;
      }
    }
  }

  // CombookReadDao is created once under the shared lock and served from combookReadDao.
  @Override
  public CombookReadDao getCombookReadDao() {
    if (combookReadDao != null) {
      return combookReadDao;
    } else {
      synchronized(this) {
        if(combookReadDao == null) {
          combookReadDao = new CombookReadDao(this);
        }
        return combookReadDao;
      }
    }
  }

  // calendarEventDao() caches its CalendarEventDao in calendarReadDao.
  @Override
  public CalendarEventDao calendarEventDao() {
    if (calendarReadDao != null) {
      return calendarReadDao;
    } else {
      synchronized(this) {
        if(calendarReadDao == null) {
          calendarReadDao = new CalendarEventDao(this);
        }
        return calendarReadDao;
      }
    }
  }

  // InvoiceReadDao is created once and then served from invoiceReadDao.
  @Override
  public InvoiceReadDao invoiceReadDao() {
    if (invoiceReadDao != null) {
      return invoiceReadDao;
    } else {
      synchronized(this) {
        if(invoiceReadDao == null) {
          invoiceReadDao = new InvoiceReadDao(this);
        }
        return invoiceReadDao;
      }
    }
  }

  // AttendanceReadDaoImpl is built once with this database and cached in attendanceReadDao.
  @Override
  public AttendanceReadDaoImpl attendanceReadDao() {
    if (attendanceReadDao != null) {
      return attendanceReadDao;
    } else {
      synchronized(this) {
        if(attendanceReadDao == null) {
          attendanceReadDao = new AttendanceReadDaoImpl(this);
        }
        return attendanceReadDao;
      }
    }
  }

  // SurveyResponseDraftDao is created once and then served from surveyResponseDraftDao.
  @Override
  public SurveyResponseDraftDao getSurveyResponseDraftDao() {
    if (surveyResponseDraftDao != null) {
      return surveyResponseDraftDao;
    } else {
      synchronized(this) {
        if(surveyResponseDraftDao == null) {
          surveyResponseDraftDao = new SurveyResponseDraftDao(this);
        }
        return surveyResponseDraftDao;
      }
    }
  }

  // surveyReadDao() returns a SurveyReadConverter, cached in the field named surveyDao.
  @Override
  public SurveyReadConverter surveyReadDao() {
    if (surveyDao != null) {
      return surveyDao;
    } else {
      synchronized(this) {
        if(surveyDao == null) {
          surveyDao = new SurveyReadConverter(this);
        }
        return surveyDao;
      }
    }
  }

  // surveyRemoteKeyDao() returns a SurveyLocalSource, cached in surveyRemoteKeyDao.
  @Override
  public SurveyLocalSource surveyRemoteKeyDao() {
    if (surveyRemoteKeyDao != null) {
      return surveyRemoteKeyDao;
    } else {
      synchronized(this) {
        if(surveyRemoteKeyDao == null) {
          surveyRemoteKeyDao = new SurveyLocalSource(this);
        }
        return surveyRemoteKeyDao;
      }
    }
  }

  // Builds the surveyRecipientDao once and caches it in the field of the same name.
  @Override
  public surveyRecipientDao getSurveyRecipientDao() {
    if (surveyRecipientDao != null) {
      return surveyRecipientDao;
    } else {
      synchronized(this) {
        if(surveyRecipientDao == null) {
          surveyRecipientDao = new surveyRecipientDao(this);
        }
        return surveyRecipientDao;
      }
    }
  }

  // Assembles the cross-reference DAO field by field, in the same way as the documentation helper,
  // before publishing it.
  @Override
  public SurveyKidCrossRefDao getSurveyKidCrossRefDao() {
    if (surveyKidCrossRefDao != null) {
      return surveyKidCrossRefDao;
    } else {
      synchronized(this) {
        if(surveyKidCrossRefDao == null) {
          // Held in a local variable until its database, insert adapter and statement are all set.
          SurveyKidCrossRefDao dao = new SurveyKidCrossRefDao();
          dao.database = this;
          // The insert adapter receives this database and 15.
          dao.insertAdapter = new InsertAdapter(this, 15);
          // These flags are created and discarded.
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          // The statement receives this database and 19.
          dao.sqlStatement = new HealthExaminationSqlStatement(this, 19);
          // Assigned to the volatile field last, so an unlocked reader never sees this DAO with
          // unset fields.
          surveyKidCrossRefDao = dao;
        }
        return surveyKidCrossRefDao;
      }
    }
  }

  // Assembled by hand, like the kid cross-reference DAO, with its own adapter and statement
  // numbers.
  @Override
  public SurveyRecipientCrossRefDao getSurveyRecipientCrossRefDao() {
    if (surveyRecipientCrossRefDao != null) {
      return surveyRecipientCrossRefDao;
    } else {
      synchronized(this) {
        if(surveyRecipientCrossRefDao == null) {
          SurveyRecipientCrossRefDao dao = new SurveyRecipientCrossRefDao();
          dao.database = this;
          // The insert adapter receives this database and 17.
          dao.insertAdapter = new InsertAdapter(this, 17);
          // These flags are created and discarded.
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          new AtomicBoolean(false);
          // The statement receives this database and 21.
          dao.sqlStatement = new HealthExaminationSqlStatement(this, 21);
          // Published only after every field is set, which keeps the unlocked fast path from
          // seeing a partly built DAO.
          surveyRecipientCrossRefDao = dao;
        }
        return surveyRecipientCrossRefDao;
      }
    }
  }

  // SurveyKidDao is created once and then served from surveyKidDao.
  @Override
  public SurveyKidDao getSurveyKidDao() {
    if (surveyKidDao != null) {
      return surveyKidDao;
    } else {
      synchronized(this) {
        if(surveyKidDao == null) {
          surveyKidDao = new SurveyKidDao(this);
        }
        return surveyKidDao;
      }
    }
  }

  // SurveyDraftDao is created once and then served from surveyDraftDao.
  @Override
  public SurveyDraftDao getSurveyDraftDao() {
    if (surveyDraftDao != null) {
      return surveyDraftDao;
    } else {
      synchronized(this) {
        if(surveyDraftDao == null) {
          surveyDraftDao = new SurveyDraftDao(this);
        }
        return surveyDraftDao;
      }
    }
  }

  // agreementDaoImpl() caches its AgreementDaoImpl in agreementVersionDao.
  @Override
  public AgreementDaoImpl agreementDaoImpl() {
    if (agreementVersionDao != null) {
      return agreementVersionDao;
    } else {
      synchronized(this) {
        if(agreementVersionDao == null) {
          agreementVersionDao = new AgreementDaoImpl(this);
        }
        return agreementVersionDao;
      }
    }
  }

  // schoolFeatureSettingsDao() caches its SchoolFeatureSettingsDao in schoolFeatureDao.
  @Override
  public SchoolFeatureSettingsDao schoolFeatureSettingsDao() {
    if (schoolFeatureDao != null) {
      return schoolFeatureDao;
    } else {
      synchronized(this) {
        if(schoolFeatureDao == null) {
          schoolFeatureDao = new SchoolFeatureSettingsDao(this);
        }
        return schoolFeatureDao;
      }
    }
  }
}

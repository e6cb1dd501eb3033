package com.sytaria.hiyoko.shared.data.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
    // 25 is the schema version this delegate stands for. Any change to the expected columns, keys
    // or indices below needs a higher number and a matching migration, or opening an existing
    // database fails the checks below.
    super(25);
    this.database = database;
  }

  // Compares each table of the opened database with the schema the entities expect.
  public static RoomOpenHelper.ValidationResult validateSchema(androidx.sqlite.db.framework.b stmt_) {
    // The map sizes are initial capacities only. Equality depends on the entries, not on these
    // numbers.
    final HashMap<String, TableInfo.Column> _columnsSurveyRecipient = new HashMap<String, TableInfo.Column>(5);
    // The arguments are name, SQL type, not-null, primary key position (0 means not part of the
    // key) and default value. The default "0" must match the DEFAULT clause stored in the existing
    // table, or the table counts as changed.
    _columnsSurveyRecipient.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("classroomName", new TableInfo.Column("classroomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipient.put("schoolKidSetName", new TableInfo.Column("schoolKidSetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRecipient = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSurveyRecipient = new HashSet<TableInfo.Index>(1);
    // This is a unique index over two nullable columns. SQLite treats NULLs as distinct within a
    // unique index, so several rows with a null classroomId or schoolKidId do not conflict with
    // each other.
    _indicesSurveyRecipient.add(new TableInfo.Index("index_SurveyRecipient_classroomId_schoolKidSetId", true, Arrays.asList("classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoSurveyRecipient = new TableInfo("SurveyRecipient", _columnsSurveyRecipient, _foreignKeysSurveyRecipient, _indicesSurveyRecipient);
    final TableInfo _existingSurveyRecipient = TableInfo.a(stmt_, "SurveyRecipient");
    // The comparison covers columns, foreign keys and indices together. A differing default,
    // nullability, index name or key action is enough to fail the whole open.
    if (!_infoSurveyRecipient.equals(_existingSurveyRecipient)) {
      // The message names the table and its entity class, then prints both descriptions so that a
      // mismatch can be read directly from the failure.
      return new RoomOpenHelper.ValidationResult("SurveyRecipient(com.sytaria.hiyoko.shared.domain.survey.SurveyRecipient).\n"
              + " Expected:\n" + _infoSurveyRecipient + "\n"
              + " Found:\n" + _existingSurveyRecipient, false);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyRecipientCrossRef = new HashMap<String, TableInfo.Column>(4);
    _columnsSurveyRecipientCrossRef.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRecipientCrossRef.put("schoolKidSetId", new TableInfo.Column("schoolKidSetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRecipientCrossRef = new HashSet<TableInfo.ForeignKey>(1);
    // Deleting a Survey row cascades to its cross-reference rows. Updating surveyId in Survey
    // takes no action, so such an update leaves children pointing at the old value.
    _foreignKeysSurveyRecipientCrossRef.add(new TableInfo.ForeignKey("Survey", "CASCADE", "NO ACTION", Arrays.asList("surveyId"), Arrays.asList("surveyId")));
    final HashSet<TableInfo.Index> _indicesSurveyRecipientCrossRef = new HashSet<TableInfo.Index>(1);
    // The uniqueness here spans survey, classroom and kid set together. As with the recipient
    // index, rows with a null classroomId or schoolKidId never collide, so one survey can hold
    // several such rows.
    _indicesSurveyRecipientCrossRef.add(new TableInfo.Index("index_SurveyRecipientCrossRef_surveyId_classroomId_schoolKidSetId", true, Arrays.asList("surveyId", "classroomId", "schoolKidSetId"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo _infoSurveyRecipientCrossRef = new TableInfo("SurveyRecipientCrossRef", _columnsSurveyRecipientCrossRef, _foreignKeysSurveyRecipientCrossRef, _indicesSurveyRecipientCrossRef);
    final TableInfo _existingSurveyRecipientCrossRef = TableInfo.a(stmt_, "SurveyRecipientCrossRef");
    if (!_infoSurveyRecipientCrossRef.equals(_existingSurveyRecipientCrossRef)) {
      return new RoomOpenHelper.ValidationResult("SurveyRecipientCrossRef(com.sytaria.hiyoko.shared.domain.survey.SurveyRecipientCrossRef).\n"
              + " Expected:\n" + _infoSurveyRecipientCrossRef + "\n"
              + " Found:\n" + _existingSurveyRecipientCrossRef, false);
    }
    final HashMap<String, TableInfo.Column> _columnsSurveyRemoteKey = new HashMap<String, TableInfo.Column>(3);
    // Unlike the recipient tables, this primary key has no default value, so the stored table must
    // also declare none.
    _columnsSurveyRemoteKey.put("surveyId", new TableInfo.Column("surveyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRemoteKey.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSurveyRemoteKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSurveyRemoteKey = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSurveyRemoteKey = new TableInfo("SurveyRemoteKey", _columnsSurveyRemoteKey, _foreignKeysSurveyRemoteKey, _indicesSurveyRemoteKey);
    final TableInfo _existingSurveyRemoteKey = TableInfo.a(stmt_, "SurveyRemoteKey");
    if (!_infoSurveyRemoteKey.equals(_existingSurveyRemoteKey)) {
      return new RoomOpenHelper.ValidationResult("SurveyRemoteKey(com.sytaria.hiyoko.shared.data.survey.SurveyRemoteKey).\n"
              + " Expected:\n" + _infoSurveyRemoteKey + "\n"
              + " Found:\n" + _existingSurveyRemoteKey, false);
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
    // The child column schoolKidId points at kidId in Kid, so the names differ on each side.
    // Deleting a Kid row removes its SurveyKid rows.
    _foreignKeysSurveyKid.add(new TableInfo.ForeignKey("Kid", "CASCADE", "NO ACTION", Arrays.asList("schoolKidId"), Arrays.asList("kidId")));
    final HashSet<TableInfo.Index> _indicesSurveyKid = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSurveyKid = new TableInfo("SurveyKid", _columnsSurveyKid, _foreignKeysSurveyKid, _indicesSurveyKid);
    final TableInfo _existingSurveyKid = TableInfo.a(stmt_, "SurveyKid");
    if (!_infoSurveyKid.equals(_existingSurveyKid)) {
      return new RoomOpenHelper.ValidationResult("SurveyKid(com.sytaria.hiyoko.shared.domain.survey.SurveyKid).\n"
              + " Expected:\n" + _infoSurveyKid + "\n"
              + " Found:\n" + _existingSurveyKid, false);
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
    final TableInfo _existingSurveyKidCrossRef = TableInfo.a(stmt_, "SurveyKidCrossRef");
    if (!_infoSurveyKidCrossRef.equals(_existingSurveyKidCrossRef)) {
      return new RoomOpenHelper.ValidationResult("SurveyKidCrossRef(com.sytaria.hiyoko.shared.domain.survey.SurveyKidCrossRef).\n"
              + " Expected:\n" + _infoSurveyKidCrossRef + "\n"
              + " Found:\n" + _existingSurveyKidCrossRef, false);
    }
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
    // The table is named AgreementVersion even though the local names say Agreement. Both the
    // expected info and the lookup must use the table name.
    final TableInfo _infoAgreement = new TableInfo("AgreementVersion", _columnsAgreement, _foreignKeysAgreement, _indicesAgreement);
    final TableInfo _existingAgreement = TableInfo.a(stmt_, "AgreementVersion");
    if (!_infoAgreement.equals(_existingAgreement)) {
      return new RoomOpenHelper.ValidationResult("AgreementVersion(com.sytaria.hiyoko.shared.domain.agreement.AgreementVersion).\n"
              + " Expected:\n" + _infoAgreement + "\n"
              + " Found:\n" + _existingAgreement, false);
    }
    final HashMap<String, TableInfo.Column> _columnsSchoolFeatureSettings = new HashMap<String, TableInfo.Column>(2);
    _columnsSchoolFeatureSettings.put("schoolId", new TableInfo.Column("schoolId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSchoolFeatureSettings.put("photoDownloadable", new TableInfo.Column("photoDownloadable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolFeatureSettings = new HashSet<TableInfo.ForeignKey>(1);
    // Only this foreign key cascades on update as well as delete, so changing a schoolId in School
    // rewrites it here.
    _foreignKeysSchoolFeatureSettings.add(new TableInfo.ForeignKey("School", "CASCADE", "CASCADE", Arrays.asList("schoolId"), Arrays.asList("schoolId")));
    final HashSet<TableInfo.Index> _indicesSchoolFeatureSettings = new HashSet<TableInfo.Index>(1);
    // This index is not unique and covers the primary key column. It must still exist with exactly
    // this name in the stored schema for validation to pass.
    _indicesSchoolFeatureSettings.add(new TableInfo.Index("index_SchoolFeatureSettings_schoolId", false, Arrays.asList("schoolId"), Arrays.asList("ASC")));
    final TableInfo _infoSchoolFeatureSettings = new TableInfo("SchoolFeatureSettings", _columnsSchoolFeatureSettings, _foreignKeysSchoolFeatureSettings, _indicesSchoolFeatureSettings);
    final TableInfo _existingSchoolFeatureSettings = TableInfo.a(stmt_, "SchoolFeatureSettings");
    if (!_infoSchoolFeatureSettings.equals(_existingSchoolFeatureSettings)) {
      return new RoomOpenHelper.ValidationResult("SchoolFeatureSettings(com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings).\n"
              + " Expected:\n" + _infoSchoolFeatureSettings + "\n"
              + " Found:\n" + _existingSchoolFeatureSettings, false);
    }
    return new RoomOpenHelper.ValidationResult(null, true);
  }
}

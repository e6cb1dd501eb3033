/*
 * Supplies the SQL text for a Room shared statement, chosen by the $id fixed at construction: most
 * choices delete every row of one table, and a few update read flags. Room calls createQuery when
 * it compiles the statement. Callers bind any ? parameters in order before executing it.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HealthExaminationSqlStatement extends SharedSQLiteStatement {
  /**
   * Ids 0 to 28 each have their own query; every other value, including negative ones, falls to
   * the default and deletes from UserRelationshipWithKid.
   */
  public final int $id;

  public HealthExaminationSqlStatement(final RoomDatabase database, final int $id) {
    super(database);
    this.$id = $id;
  }

  @Override
  public final String createQuery() {
    switch ($id) {
      case 0: {
        // There is no WHERE clause, so the whole table is emptied; every DELETE case in this
        // switch works the same way.
        final String _query = "DELETE FROM KidsHealthExamination";
        return _query;
      }
      case 1: {
        final String _query = "DELETE FROM Kid";
        return _query;
      }
      case 2: {
        final String _query = "DELETE FROM KidIcon";
        return _query;
      }
      case 3: {
        // Two parameters in order: the new isRead value, then the letterId whose row is changed.
        final String _query = "UPDATE Letter SET isRead = ? WHERE letterId = ?";
        return _query;
      }
      case 4: {
        final String _query = "DELETE FROM Letter";
        return _query;
      }
      case 5: {
        final String _query = "DELETE FROM LetterRecipient";
        return _query;
      }
      case 6: {
        final String _query = "DELETE FROM LetterRemoteKey";
        return _query;
      }
      case 7: {
        final String _query = "DELETE FROM Recipient";
        return _query;
      }
      case 8: {
        final String _query = "DELETE FROM News";
        return _query;
      }
      case 9: {
        final String _query = "DELETE FROM NewsRemoteKey";
        return _query;
      }
      case 10: {
        final String _query = "DELETE FROM PaymentAccount";
        return _query;
      }
      case 11: {
        final String _query = "DELETE FROM PaymentSchoolSetting";
        return _query;
      }
      case 12: {
        final String _query = "DELETE FROM School";
        return _query;
      }
      case 13: {
        final String _query = "DELETE FROM SchoolFeatureSettings";
        return _query;
      }
      case 14: {
        final String _query = "DELETE FROM SchoolKid";
        return _query;
      }
      case 15: {
        final String _query = "UPDATE Survey SET isRead = ? WHERE surveyId = ?";
        return _query;
      }
      case 16: {
        final String _query = "DELETE FROM Survey";
        return _query;
      }
      case 17: {
        final String _query = "DELETE FROM SurveyKidCrossRef";
        return _query;
      }
      case 18: {
        final String _query = "DELETE FROM SurveyKid";
        return _query;
      }
      case 19: {
        final String _query = "DELETE FROM SurveyRecipientCrossRef";
        return _query;
      }
      case 20: {
        final String _query = "DELETE FROM SurveyRecipient";
        return _query;
      }
      case 21: {
        final String _query = "DELETE FROM SurveyRemoteKey";
        return _query;
      }
      case 22: {
        final String _query = "DELETE FROM SurveyResponseDraft";
        return _query;
      }
      case 23: {
        final String _query = "DELETE FROM TimelineEvent";
        return _query;
      }
      case 24: {
        // Four parameters in order: isRead, timelineEventType, a LIKE pattern for timelineDetail,
        // then organizationId. The caller supplies any % wildcards in the pattern, and the
        // embedded newlines and spaces do not change the SQL.
        final String _query = "\n        UPDATE TimelineEvent \n        SET isRead = ? \n        WHERE timelineEventType = ? \n        AND timelineDetail LIKE ?\n        AND organizationId = ?\n    ";
        return _query;
      }
      case 25: {
        // isRead is fixed to 1 here, leaving three parameters: timelineService, organizationId,
        // then the timelineDetail pattern, an order that differs from case 24.
        final String _query = "UPDATE TimelineEvent SET isRead = 1 WHERE timelineService =? AND organizationId = ? AND timelineDetail LIKE ?";
        return _query;
      }
      case 26: {
        // Two parameters, timelineEventType then familyId; matching rows are always set to read.
        final String _query = "UPDATE TimelineEvent SET isRead = 1 WHERE timelineEventType = ? AND familyId=?";
        return _query;
      }
      case 27: {
        final String _query = "DELETE FROM TimelineEventRemoteKey";
        return _query;
      }
      case 28: {
        final String _query = "DELETE FROM User";
        return _query;
      }
      default: {
        final String _query = "DELETE FROM UserRelationshipWithKid";
        return _query;
      }
    }
  }
}

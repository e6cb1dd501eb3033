/*
 * A single SharedSQLiteStatement subclass whose SQL is chosen by the kind given at construction,
 * so one class serves whole-table and filtered deletes for many tables plus one Documentation
 * update. Room calls createQuery when it prepares the statement. Because kind is final, an
 * instance always yields the same SQL. Callers acquire the statement, bind any placeholders,
 * execute it and release it.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CombookDeleteStatement extends SharedSQLiteStatement {
    // Selects the SQL returned by createQuery()
    public final int kind;

    public CombookDeleteStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kinds 0, 3, 5 and 7 each need one argument bound before executing, and kind 23 needs
        // two. Every other kind has no placeholders.
        switch (this.kind) {
            case 0:
                // PresenceCombookFlagUpdateCallable binds 1 for true or 0 for false here. A flag
                // of true therefore deletes only the rows where isInitialSetting is 1.
                return "DELETE FROM PresenceCombook WHERE isInitialSetting = ?";
            case 1:
                return "DELETE FROM PresenceCombook";
            case 2:
                return "DELETE FROM PresenceCombookSettings";
            case 3:
                return "DELETE FROM SleepAtHome WHERE sleepPresenceCombookId = ?";
            case 4:
                return "DELETE FROM SleepAtHome";
            case 5:
                return "DELETE FROM TemperatureAtHome WHERE temperaturePresenceCombookId = ?";
            case 6:
                return "DELETE FROM TemperatureAtHome";
            case 7:
                return "DELETE FROM ToiletAtHome WHERE toiletPresenceCombookId = ?";
            case 8:
                return "DELETE FROM ToiletAtHome";
            case 9:
                return "DELETE FROM ClassroomMealPhoto";
            case 10:
                return "DELETE FROM ClassroomMealPhotoFile";
            case 11:
                return "DELETE FROM MealAtSchool";
            case 12:
                return "DELETE FROM MealPhotoAtSchool";
            case 13:
                return "DELETE FROM MealPhotoFileAtSchool";
            case 14:
                return "DELETE FROM MilkAtSchool";
            case 15:
                return "DELETE FROM PhotoAtSchool";
            case 16:
                return "DELETE FROM PhotoFileAtSchool";
            case 17:
                return "DELETE FROM SchoolCombook";
            case 18:
                return "DELETE FROM SleepAtSchool";
            case 19:
                return "DELETE FROM Teacher";
            case 20:
                return "DELETE FROM TemperatureAtSchool";
            case 21:
                return "DELETE FROM ToiletAtSchool";
            case 22:
                return "DELETE FROM DirectMessageSetting";
            case 23:
                // Binding order is isRead at index 1 and docId at index 2. For example, binding 1
                // and 42 marks document 42 as read.
                return "UPDATE Documentation SET isRead = ? WHERE docId = ?";
            case 24:
                return "DELETE FROM Documentation";
            case 25:
                return "DELETE FROM DocumentationRecipientCrossRef";
            case 26:
                return "DELETE FROM DocRecipient";
            case 27:
                return "DELETE FROM DocumentationRemoteKey";
            case 28:
                return "DELETE FROM Family";
            // Any kind not matched above, such as a negative number or 29 and higher, yields this
            // delete.
            default:
                return "DELETE FROM HealthExaminationSettings";
        }
    }
}

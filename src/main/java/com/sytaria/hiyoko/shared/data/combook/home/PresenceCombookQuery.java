package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.domain.combook.MoodType;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook;

import java.util.concurrent.Callable;

/**
 * Runs one of two row-mapping paths picked by variant. Both read the same columns into a
 * PresenceCombook the same way, so a column added to one path must be added to the other.
 */
public final class PresenceCombookQuery implements Callable<Object> {
    public final int variant;
    public final PresenceCombookDao dao;
    public final androidx.room.H statement;

    /**
     * The dao supplies both the database and the mood converter. The statement is run on every
     * call, and variant picks the branch in call().
     */
    public PresenceCombookQuery(PresenceCombookDao dao, androidx.room.H statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    // Reads the first row of the query into a PresenceCombook inside a transaction.
    private final Object queryPresenceCombook() {
        PresenceCombook presenceCombook = null;
        final androidx.room.H statement = this.statement;
        final PresenceCombookDao dao = this.dao;
        final RoomDatabase database = dao.database;
        // This call is paired with database.i() in the outer finally, so that call runs however
        // the body exits.
        database.c();
        try {
            Cursor cursor = com.google.android.play.core.appupdate.c.K(database, statement, false);
            try {
                // Indices are resolved once, before the cursor moves, so each column name must
                // match the query's result set exactly.
                int presenceCombookIdIndex = Z0.E(cursor, "presenceCombookId");
                int combookIdIndex = Z0.E(cursor, "combookId");
                int presenceHomeCombookIdIndex = Z0.E(cursor, "presenceHomeCombookId");
                int createdAtIndex = Z0.E(cursor, "createdAt");
                int updatedAtIndex = Z0.E(cursor, "updatedAt");
                int dateIndex = Z0.E(cursor, "date");
                int presenceCombookSettingIdIndex = Z0.E(cursor, "presenceCombookSettingId");
                int isDraftIndex = Z0.E(cursor, "isDraft");
                int submitUserIdIndex = Z0.E(cursor, "submitUserId");
                int submitAtIndex = Z0.E(cursor, "submitAt");
                int isLateArrivalIndex = Z0.E(cursor, "isLateArrival");
                int isEarlyPickupIndex = Z0.E(cursor, "isEarlyPickup");
                int arrivalTimeIndex = Z0.E(cursor, "arrivalTime");
                int isPickupChangedIndex = Z0.E(cursor, "isPickupChanged");
                int whetherTakeBusToSchoolIndex = Z0.E(cursor, "whetherTakeBusToSchool");
                int whetherTakeBusToHomeIndex = Z0.E(cursor, "whetherTakeBusToHome");
                int moodIndex = Z0.E(cursor, "mood");
                int whetherEnterPoolIndex = Z0.E(cursor, "whetherEnterPool");
                int isExplicitNoneMedicineIndex = Z0.E(cursor, "isExplicitNoneMedicine");
                int isTakingMedicineIndex = Z0.E(cursor, "isTakingMedicine");
                int medicineDetailIndex = Z0.E(cursor, "medicineDetail");
                int hospitalRecordIndex = Z0.E(cursor, "hospitalRecord");
                int supperTimeIndex = Z0.E(cursor, "supperTime");
                int supperContentIndex = Z0.E(cursor, "supperContent");
                int breakfastTimeIndex = Z0.E(cursor, "breakfastTime");
                int breakfastContentIndex = Z0.E(cursor, "breakfastContent");
                int customItem1Index = Z0.E(cursor, "customItem1");
                int customItem2Index = Z0.E(cursor, "customItem2");
                int customItem3Index = Z0.E(cursor, "customItem3");
                int customItem4Index = Z0.E(cursor, "customItem4");
                int customItem5Index = Z0.E(cursor, "customItem5");
                int commentIndex = Z0.E(cursor, "comment");
                int organizationIdIndex = Z0.E(cursor, "organizationId");
                int kidIdIndex = Z0.E(cursor, "kidId");
                int isInitialSettingIndex = Z0.E(cursor, "isInitialSetting");
                // moveToFirst() is false on an empty result, which leaves presenceCombook null.
                if (cursor.moveToFirst()) {
                    // The id columns are read without a null check, so they are treated as
                    // non-null in the result set.
                    long presenceCombookId = cursor.getLong(presenceCombookIdIndex);
                    long combookId = cursor.getLong(combookIdIndex);
                    long presenceHomeCombookId = cursor.getLong(presenceHomeCombookIdIndex);
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                    String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    long presenceCombookSettingId = cursor.getLong(presenceCombookSettingIdIndex);
                    // Nullable flag columns keep three states. SQL NULL gives null, 0 gives false,
                    // and any other integer (1, 2, -1) gives true.
                    Integer isDraftValue = cursor.isNull(isDraftIndex) ? null : Integer.valueOf(cursor.getInt(isDraftIndex));
                    Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                    Long submitUserId = cursor.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor.getLong(submitUserIdIndex));
                    String submitAt = cursor.isNull(submitAtIndex) ? null : cursor.getString(submitAtIndex);
                    Integer isLateArrivalValue = cursor.isNull(isLateArrivalIndex) ? null : Integer.valueOf(cursor.getInt(isLateArrivalIndex));
                    Boolean isLateArrival = isLateArrivalValue == null ? null : Boolean.valueOf(isLateArrivalValue.intValue() != 0);
                    Integer isEarlyPickupValue = cursor.isNull(isEarlyPickupIndex) ? null : Integer.valueOf(cursor.getInt(isEarlyPickupIndex));
                    Boolean isEarlyPickup = isEarlyPickupValue == null ? null : Boolean.valueOf(isEarlyPickupValue.intValue() != 0);
                    String arrivalTime = cursor.isNull(arrivalTimeIndex) ? null : cursor.getString(arrivalTimeIndex);
                    // This flag has no null check and maps straight to a primitive boolean, unlike
                    // the nullable flags around it.
                    boolean isPickupChanged = cursor.getInt(isPickupChangedIndex) != 0;
                    Integer whetherTakeBusToSchoolValue = cursor.isNull(whetherTakeBusToSchoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToSchoolIndex));
                    Boolean whetherTakeBusToSchool = whetherTakeBusToSchoolValue == null ? null : Boolean.valueOf(whetherTakeBusToSchoolValue.intValue() != 0);
                    Integer whetherTakeBusToHomeValue = cursor.isNull(whetherTakeBusToHomeIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToHomeIndex));
                    Boolean whetherTakeBusToHome = whetherTakeBusToHomeValue == null ? null : Boolean.valueOf(whetherTakeBusToHomeValue.intValue() != 0);
                    String moodName = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                    // This throws a NullPointerException if the dao's converter is null, before
                    // any mood is parsed.
                    dao.converter.getClass();
                    // The stored text must equal a MoodType constant name exactly, including case.
                    // Otherwise valueOf throws IllegalArgumentException, the throw skips
                    // database.m(), and both finally blocks still run.
                    MoodType mood = moodName != null ? MoodType.valueOf(moodName) : null;
                    Integer whetherEnterPoolValue = cursor.isNull(whetherEnterPoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherEnterPoolIndex));
                    Boolean whetherEnterPool = whetherEnterPoolValue == null ? null : Boolean.valueOf(whetherEnterPoolValue.intValue() != 0);
                    Integer isExplicitNoneMedicineValue = cursor.isNull(isExplicitNoneMedicineIndex) ? null : Integer.valueOf(cursor.getInt(isExplicitNoneMedicineIndex));
                    Boolean isExplicitNoneMedicine = isExplicitNoneMedicineValue == null ? null : Boolean.valueOf(isExplicitNoneMedicineValue.intValue() != 0);
                    Integer isTakingMedicineValue = cursor.isNull(isTakingMedicineIndex) ? null : Integer.valueOf(cursor.getInt(isTakingMedicineIndex));
                    Boolean isTakingMedicine = isTakingMedicineValue == null ? null : Boolean.valueOf(isTakingMedicineValue.intValue() != 0);
                    String medicineDetail = cursor.isNull(medicineDetailIndex) ? null : cursor.getString(medicineDetailIndex);
                    String hospitalRecord = cursor.isNull(hospitalRecordIndex) ? null : cursor.getString(hospitalRecordIndex);
                    String supperTime = cursor.isNull(supperTimeIndex) ? null : cursor.getString(supperTimeIndex);
                    String supperContent = cursor.isNull(supperContentIndex) ? null : cursor.getString(supperContentIndex);
                    String breakfastTime = cursor.isNull(breakfastTimeIndex) ? null : cursor.getString(breakfastTimeIndex);
                    String breakfastContent = cursor.isNull(breakfastContentIndex) ? null : cursor.getString(breakfastContentIndex);
                    Integer customItem1Value = cursor.isNull(customItem1Index) ? null : Integer.valueOf(cursor.getInt(customItem1Index));
                    Boolean customItem1 = customItem1Value == null ? null : Boolean.valueOf(customItem1Value.intValue() != 0);
                    Integer customItem2Value = cursor.isNull(customItem2Index) ? null : Integer.valueOf(cursor.getInt(customItem2Index));
                    Boolean customItem2 = customItem2Value == null ? null : Boolean.valueOf(customItem2Value.intValue() != 0);
                    Integer customItem3Value = cursor.isNull(customItem3Index) ? null : Integer.valueOf(cursor.getInt(customItem3Index));
                    Boolean customItem3 = customItem3Value == null ? null : Boolean.valueOf(customItem3Value.intValue() != 0);
                    Integer customItem4Value = cursor.isNull(customItem4Index) ? null : Integer.valueOf(cursor.getInt(customItem4Index));
                    Boolean customItem4 = customItem4Value == null ? null : Boolean.valueOf(customItem4Value.intValue() != 0);
                    Integer customItem5Value = cursor.isNull(customItem5Index) ? null : Integer.valueOf(cursor.getInt(customItem5Index));
                    Boolean customItem5 = customItem5Value == null ? null : Boolean.valueOf(customItem5Value.intValue() != 0);
                    String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                    Long organizationId = cursor.isNull(organizationIdIndex) ? null : Long.valueOf(cursor.getLong(organizationIdIndex));
                    // Same null-to-null mapping as organizationId, written as an if/else instead
                    // of a conditional.
                    Long kidId;
                    if (cursor.isNull(kidIdIndex)) {
                        kidId = null;
                    } else {
                        kidId = Long.valueOf(cursor.getLong(kidIdIndex));
                    }
                    // Arguments are positional and many share a type, such as the run of nullable
                    // Booleans. Swapping two of them still compiles, so keep this order in step
                    // with the PresenceCombook constructor. isInitialSetting is read without a
                    // null check, like isPickupChanged.
                    presenceCombook = new PresenceCombook(presenceCombookId, combookId, presenceHomeCombookId, createdAt, updatedAt, date, presenceCombookSettingId, isDraft, submitUserId, submitAt, isLateArrival, isEarlyPickup, arrivalTime, isPickupChanged, whetherTakeBusToSchool, whetherTakeBusToHome, mood, whetherEnterPool, isExplicitNoneMedicine, isTakingMedicine, medicineDetail, hospitalRecord, supperTime, supperContent, breakfastTime, breakfastContent, customItem1, customItem2, customItem3, customItem4, customItem5, comment, organizationId, kidId, cursor.getInt(isInitialSettingIndex) != 0);
                }
                // This is reached only when every read and the mapping succeed. An exception above
                // skips it but still reaches both finally blocks.
                database.m();
                return presenceCombook;
            } finally {
                // The cursor is closed before statement.i(), and both come before database.i() in
                // the outer finally, on success and on failure alike.
                cursor.close();
                statement.i();
            }
        } finally {
            database.i();
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only 0 selects queryPresenceCombook(). Every other value, including negative ones, takes
        // the default branch.
        switch (this.variant) {
            case 0:
                return queryPresenceCombook();
            default:
                // This branch repeats queryPresenceCombook() step for step, and any change to the
                // mapping must be made in both places.
                final androidx.room.H statement = this.statement;
                final PresenceCombookDao dao = this.dao;
                final RoomDatabase database = dao.database;
                // This call is paired with database.i() in this branch's outer finally.
                database.c();
                try {
                    Cursor cursor = com.google.android.play.core.appupdate.c.K(database, statement, false);
                    try {
                        int presenceCombookIdIndex = Z0.E(cursor, "presenceCombookId");
                        int combookIdIndex = Z0.E(cursor, "combookId");
                        int presenceHomeCombookIdIndex = Z0.E(cursor, "presenceHomeCombookId");
                        int createdAtIndex = Z0.E(cursor, "createdAt");
                        int updatedAtIndex = Z0.E(cursor, "updatedAt");
                        int dateIndex = Z0.E(cursor, "date");
                        int presenceCombookSettingIdIndex = Z0.E(cursor, "presenceCombookSettingId");
                        int isDraftIndex = Z0.E(cursor, "isDraft");
                        int submitUserIdIndex = Z0.E(cursor, "submitUserId");
                        int submitAtIndex = Z0.E(cursor, "submitAt");
                        int isLateArrivalIndex = Z0.E(cursor, "isLateArrival");
                        int isEarlyPickupIndex = Z0.E(cursor, "isEarlyPickup");
                        int arrivalTimeIndex = Z0.E(cursor, "arrivalTime");
                        int isPickupChangedIndex = Z0.E(cursor, "isPickupChanged");
                        int whetherTakeBusToSchoolIndex = Z0.E(cursor, "whetherTakeBusToSchool");
                        int whetherTakeBusToHomeIndex = Z0.E(cursor, "whetherTakeBusToHome");
                        int moodIndex = Z0.E(cursor, "mood");
                        int whetherEnterPoolIndex = Z0.E(cursor, "whetherEnterPool");
                        int isExplicitNoneMedicineIndex = Z0.E(cursor, "isExplicitNoneMedicine");
                        int isTakingMedicineIndex = Z0.E(cursor, "isTakingMedicine");
                        int medicineDetailIndex = Z0.E(cursor, "medicineDetail");
                        int hospitalRecordIndex = Z0.E(cursor, "hospitalRecord");
                        int supperTimeIndex = Z0.E(cursor, "supperTime");
                        int supperContentIndex = Z0.E(cursor, "supperContent");
                        int breakfastTimeIndex = Z0.E(cursor, "breakfastTime");
                        int breakfastContentIndex = Z0.E(cursor, "breakfastContent");
                        int customItem1Index = Z0.E(cursor, "customItem1");
                        int customItem2Index = Z0.E(cursor, "customItem2");
                        int customItem3Index = Z0.E(cursor, "customItem3");
                        int customItem4Index = Z0.E(cursor, "customItem4");
                        int customItem5Index = Z0.E(cursor, "customItem5");
                        int commentIndex = Z0.E(cursor, "comment");
                        int organizationIdIndex = Z0.E(cursor, "organizationId");
                        int kidIdIndex = Z0.E(cursor, "kidId");
                        int isInitialSettingIndex = Z0.E(cursor, "isInitialSetting");
                        // Stays null when the cursor is empty, which makes call() return null for
                        // this variant too.
                        PresenceCombook presenceCombook = null;
                        if (cursor.moveToFirst()) {
                            long presenceCombookId = cursor.getLong(presenceCombookIdIndex);
                            long combookId = cursor.getLong(combookIdIndex);
                            long presenceHomeCombookId = cursor.getLong(presenceHomeCombookIdIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                            String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                            long presenceCombookSettingId = cursor.getLong(presenceCombookSettingIdIndex);
                            Integer isDraftValue = cursor.isNull(isDraftIndex) ? null : Integer.valueOf(cursor.getInt(isDraftIndex));
                            Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                            Long submitUserId = cursor.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor.getLong(submitUserIdIndex));
                            String submitAt = cursor.isNull(submitAtIndex) ? null : cursor.getString(submitAtIndex);
                            Integer isLateArrivalValue = cursor.isNull(isLateArrivalIndex) ? null : Integer.valueOf(cursor.getInt(isLateArrivalIndex));
                            Boolean isLateArrival = isLateArrivalValue == null ? null : Boolean.valueOf(isLateArrivalValue.intValue() != 0);
                            Integer isEarlyPickupValue = cursor.isNull(isEarlyPickupIndex) ? null : Integer.valueOf(cursor.getInt(isEarlyPickupIndex));
                            Boolean isEarlyPickup = isEarlyPickupValue == null ? null : Boolean.valueOf(isEarlyPickupValue.intValue() != 0);
                            String arrivalTime = cursor.isNull(arrivalTimeIndex) ? null : cursor.getString(arrivalTimeIndex);
                            // Read without a null check and mapped to a primitive boolean, as in
                            // the variant 0 path.
                            boolean isPickupChanged = cursor.getInt(isPickupChangedIndex) != 0;
                            Integer whetherTakeBusToSchoolValue = cursor.isNull(whetherTakeBusToSchoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToSchoolIndex));
                            Boolean whetherTakeBusToSchool = whetherTakeBusToSchoolValue == null ? null : Boolean.valueOf(whetherTakeBusToSchoolValue.intValue() != 0);
                            Integer whetherTakeBusToHomeValue = cursor.isNull(whetherTakeBusToHomeIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToHomeIndex));
                            Boolean whetherTakeBusToHome = whetherTakeBusToHomeValue == null ? null : Boolean.valueOf(whetherTakeBusToHomeValue.intValue() != 0);
                            String moodName = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                            // This throws a NullPointerException if the converter is null, before
                            // any mood is parsed.
                            dao.converter.getClass();
                            // A stored name that is not an exact MoodType constant throws
                            // IllegalArgumentException. The throw skips database.m() below, and
                            // both finally blocks still run.
                            MoodType mood = moodName != null ? MoodType.valueOf(moodName) : null;
                            Integer whetherEnterPoolValue = cursor.isNull(whetherEnterPoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherEnterPoolIndex));
                            Boolean whetherEnterPool = whetherEnterPoolValue == null ? null : Boolean.valueOf(whetherEnterPoolValue.intValue() != 0);
                            Integer isExplicitNoneMedicineValue = cursor.isNull(isExplicitNoneMedicineIndex) ? null : Integer.valueOf(cursor.getInt(isExplicitNoneMedicineIndex));
                            Boolean isExplicitNoneMedicine = isExplicitNoneMedicineValue == null ? null : Boolean.valueOf(isExplicitNoneMedicineValue.intValue() != 0);
                            Integer isTakingMedicineValue = cursor.isNull(isTakingMedicineIndex) ? null : Integer.valueOf(cursor.getInt(isTakingMedicineIndex));
                            Boolean isTakingMedicine = isTakingMedicineValue == null ? null : Boolean.valueOf(isTakingMedicineValue.intValue() != 0);
                            String medicineDetail = cursor.isNull(medicineDetailIndex) ? null : cursor.getString(medicineDetailIndex);
                            String hospitalRecord = cursor.isNull(hospitalRecordIndex) ? null : cursor.getString(hospitalRecordIndex);
                            String supperTime = cursor.isNull(supperTimeIndex) ? null : cursor.getString(supperTimeIndex);
                            String supperContent = cursor.isNull(supperContentIndex) ? null : cursor.getString(supperContentIndex);
                            String breakfastTime = cursor.isNull(breakfastTimeIndex) ? null : cursor.getString(breakfastTimeIndex);
                            String breakfastContent = cursor.isNull(breakfastContentIndex) ? null : cursor.getString(breakfastContentIndex);
                            Integer customItem1Value = cursor.isNull(customItem1Index) ? null : Integer.valueOf(cursor.getInt(customItem1Index));
                            Boolean customItem1 = customItem1Value == null ? null : Boolean.valueOf(customItem1Value.intValue() != 0);
                            Integer customItem2Value = cursor.isNull(customItem2Index) ? null : Integer.valueOf(cursor.getInt(customItem2Index));
                            Boolean customItem2 = customItem2Value == null ? null : Boolean.valueOf(customItem2Value.intValue() != 0);
                            Integer customItem3Value = cursor.isNull(customItem3Index) ? null : Integer.valueOf(cursor.getInt(customItem3Index));
                            Boolean customItem3 = customItem3Value == null ? null : Boolean.valueOf(customItem3Value.intValue() != 0);
                            Integer customItem4Value = cursor.isNull(customItem4Index) ? null : Integer.valueOf(cursor.getInt(customItem4Index));
                            Boolean customItem4 = customItem4Value == null ? null : Boolean.valueOf(customItem4Value.intValue() != 0);
                            Integer customItem5Value = cursor.isNull(customItem5Index) ? null : Integer.valueOf(cursor.getInt(customItem5Index));
                            Boolean customItem5 = customItem5Value == null ? null : Boolean.valueOf(customItem5Value.intValue() != 0);
                            String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                            Long organizationId = cursor.isNull(organizationIdIndex) ? null : Long.valueOf(cursor.getLong(organizationIdIndex));
                            Long kidId = cursor.isNull(kidIdIndex) ? null : Long.valueOf(cursor.getLong(kidIdIndex));
                            // Argument order must match the PresenceCombook constructor and the
                            // variant 0 path, because swapped same-typed arguments compile
                            // silently.
                            presenceCombook = new PresenceCombook(presenceCombookId, combookId, presenceHomeCombookId, createdAt, updatedAt, date, presenceCombookSettingId, isDraft, submitUserId, submitAt, isLateArrival, isEarlyPickup, arrivalTime, isPickupChanged, whetherTakeBusToSchool, whetherTakeBusToHome, mood, whetherEnterPool, isExplicitNoneMedicine, isTakingMedicine, medicineDetail, hospitalRecord, supperTime, supperContent, breakfastTime, breakfastContent, customItem1, customItem2, customItem3, customItem4, customItem5, comment, organizationId, kidId, cursor.getInt(isInitialSettingIndex) != 0);
                        }
                        // Reached only when mapping finishes without an exception.
                        database.m();
                        return presenceCombook;
                    } finally {
                        // Cleanup order matches the variant 0 path: cursor first, then the
                        // statement, then database.i() in the outer finally.
                        cursor.close();
                        statement.i();
                    }
                } finally {
                    database.i();
                }
        }
    }
}

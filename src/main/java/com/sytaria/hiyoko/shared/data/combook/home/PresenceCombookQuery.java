/*
 * Reads at most one presence combook record from the Room database and hands it back through a
 * Callable. The PresenceCombookDao supplies the database and a converter, and the bound
 * RoomSQLiteQuery supplies the SQL. call() picks one of two code paths by the variant number. Both
 * paths open a transaction, run the query, map the 35 named columns of the first row into a
 * PresenceCombook, mark the transaction successful and return the object, or return null when
 * there is no row. On the normal exit and on a throw from the column reads, the cursor is closed,
 * then the statement is released, then the transaction is ended.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.combook.MoodType;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Returns Object rather than PresenceCombook, so a caller has to cast the result of call() and
 * must allow for null when the query matched no row.
 */
public final class PresenceCombookQuery implements Callable<Object> {
    /**
     * Chooses the code path in call(): 0 runs queryPresenceCombook(), and every other value,
     * negative ones included, runs the inline copy in the default branch.
     */
    public final int variant;
    /**
     * This class uses two members of the dao: database, which hosts the transaction and the query,
     * and converter, which is dereferenced but whose methods are never called here.
     */
    public final PresenceCombookDao dao;
    /**
     * The bound query whose result must contain every column name looked up below. It is released
     * at the end of each successful call(), so a fresh statement and a fresh instance are needed
     * for each run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three arguments without checks; a null dao only fails later, when call() reads
     * dao.database.
     */
    public PresenceCombookQuery(PresenceCombookDao dao, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    // Reads the first row of the query into a PresenceCombook inside a transaction.
    private final Object queryPresenceCombook() {
        // Stays null unless the cursor has a first row, which is how an empty result becomes a
        // null return rather than an exception.
        PresenceCombook presenceCombook = null;
        final RoomSQLiteQuery statement = this.statement;
        final PresenceCombookDao dao = this.dao;
        // The same RoomDatabase instance begins the transaction, runs the query and ends the
        // transaction; reading it once here keeps all three calls on one object.
        final RoomDatabase database = dao.database;
        // This call is paired with database.endTransaction() in the outer finally, so that call runs however
        // the body exits.
        database.beginTransaction();
        try {
            // Opened only after beginTransaction(), so the query runs inside the transaction. If
            // this call throws, the inner try is never entered and only the outer finally runs,
            // ending the transaction.
            Cursor cursor = DBUtil.query(database, statement, false);
            try {
                // Each of the 35 lookups throws IllegalArgumentException when the name is absent
                // from the result. They all run before moveToFirst(), so a query missing a column
                // fails even when it returns no rows, and the throw still passes through both
                // finally blocks.
                int presenceCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceCombookId");
                int combookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "combookId");
                int presenceHomeCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceHomeCombookId");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                int presenceCombookSettingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceCombookSettingId");
                int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
                int submitUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitUserId");
                int submitAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitAt");
                int isLateArrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLateArrival");
                int isEarlyPickupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEarlyPickup");
                int arrivalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalTime");
                int isPickupChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPickupChanged");
                int whetherTakeBusToSchoolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherTakeBusToSchool");
                int whetherTakeBusToHomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherTakeBusToHome");
                int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                int whetherEnterPoolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherEnterPool");
                int isExplicitNoneMedicineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExplicitNoneMedicine");
                int isTakingMedicineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTakingMedicine");
                int medicineDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicineDetail");
                int hospitalRecordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hospitalRecord");
                int supperTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supperTime");
                int supperContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supperContent");
                int breakfastTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breakfastTime");
                int breakfastContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breakfastContent");
                int customItem1Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem1");
                int customItem2Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem2");
                int customItem3Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem3");
                int customItem4Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem4");
                int customItem5Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem5");
                int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                int kidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                int isInitialSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInitialSetting");
                // Only the first row is read: a query returning several rows yields the first and
                // ignores the rest, and a query returning none leaves presenceCombook null.
                if (cursor.moveToFirst()) {
                    // These identifier columns go into primitive longs with no isNull check, so
                    // the mapping depends on them holding a value in every row.
                    long presenceCombookId = cursor.getLong(presenceCombookIdIndex);
                    long combookId = cursor.getLong(combookIdIndex);
                    long presenceHomeCombookId = cursor.getLong(presenceHomeCombookIdIndex);
                    // Text columns use the isNull-then-getString pattern, so SQL NULL becomes Java
                    // null and any stored text is passed through unchanged.
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                    String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    long presenceCombookSettingId = cursor.getLong(presenceCombookSettingIdIndex);
                    // Three-state flag: SQL NULL gives null, 0 gives Boolean.FALSE, and any other
                    // integer gives Boolean.TRUE, so a stored 1 and a stored 2 both read as true.
                    // The same two-step pattern repeats for every nullable flag below.
                    Integer isDraftValue = cursor.isNull(isDraftIndex) ? null : Integer.valueOf(cursor.getInt(isDraftIndex));
                    Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                    // Boxed only when the column is non-null, so a NULL column arrives as null,
                    // kept distinct from a stored 0.
                    Long submitUserId = cursor.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor.getLong(submitUserIdIndex));
                    String submitAt = cursor.isNull(submitAtIndex) ? null : cursor.getString(submitAtIndex);
                    Integer isLateArrivalValue = cursor.isNull(isLateArrivalIndex) ? null : Integer.valueOf(cursor.getInt(isLateArrivalIndex));
                    Boolean isLateArrival = isLateArrivalValue == null ? null : Boolean.valueOf(isLateArrivalValue.intValue() != 0);
                    Integer isEarlyPickupValue = cursor.isNull(isEarlyPickupIndex) ? null : Integer.valueOf(cursor.getInt(isEarlyPickupIndex));
                    Boolean isEarlyPickup = isEarlyPickupValue == null ? null : Boolean.valueOf(isEarlyPickupValue.intValue() != 0);
                    String arrivalTime = cursor.isNull(arrivalTimeIndex) ? null : cursor.getString(arrivalTimeIndex);
                    // Unlike the flags around it, isPickupChanged is read without an isNull check
                    // into a primitive boolean, so it never carries null: any nonzero integer
                    // means true.
                    boolean isPickupChanged = cursor.getInt(isPickupChangedIndex) != 0;
                    Integer whetherTakeBusToSchoolValue = cursor.isNull(whetherTakeBusToSchoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToSchoolIndex));
                    Boolean whetherTakeBusToSchool = whetherTakeBusToSchoolValue == null ? null : Boolean.valueOf(whetherTakeBusToSchoolValue.intValue() != 0);
                    Integer whetherTakeBusToHomeValue = cursor.isNull(whetherTakeBusToHomeIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToHomeIndex));
                    Boolean whetherTakeBusToHome = whetherTakeBusToHomeValue == null ? null : Boolean.valueOf(whetherTakeBusToHomeValue.intValue() != 0);
                    String moodName = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                    // Only dereferences dao.converter; a null converter throws
                    // NullPointerException here, inside the transaction. The mood text itself is
                    // parsed directly by MoodType.valueOf below.
                    dao.converter.getClass();
                    // The stored text must equal a MoodType constant name exactly, including case.
                    // Otherwise valueOf throws IllegalArgumentException, the throw skips
                    // database.setTransactionSuccessful(), and both finally blocks still run.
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
                    // The five custom items follow the same three-state rule: a customItem3 stored
                    // as 0 becomes FALSE, and one stored as NULL stays null.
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
                    // A NULL column gives null and a stored value is boxed, so a stored 0 becomes
                    // Long 0, not null.
                    Long organizationId = cursor.isNull(organizationIdIndex) ? null : Long.valueOf(cursor.getLong(organizationIdIndex));
                    // This if/else yields the same value as the ternary used for kidId in the
                    // default branch of call().
                    Long kidId;
                    if (cursor.isNull(kidIdIndex)) {
                        kidId = null;
                    } else {
                        kidId = Long.valueOf(cursor.getLong(kidIdIndex));
                    }
                    // Arguments are positional, so their order must match the PresenceCombook
                    // constructor exactly. The two nulls after isPickupChanged and the nine after
                    // comment are not read from this query and are passed as null.
                    // isInitialSetting is read inline without an isNull check, so it comes out as
                    // a plain true or false.
                    presenceCombook = new PresenceCombook(presenceCombookId, combookId, presenceHomeCombookId, createdAt, updatedAt, date, presenceCombookSettingId, isDraft, submitUserId, submitAt, isLateArrival, isEarlyPickup, arrivalTime, isPickupChanged, null, null, whetherTakeBusToSchool, whetherTakeBusToHome, mood, whetherEnterPool, isExplicitNoneMedicine, isTakingMedicine, medicineDetail, hospitalRecord, supperTime, supperContent, breakfastTime, breakfastContent, customItem1, customItem2, customItem3, customItem4, customItem5, comment, null, null, null, null, null, null, null, null, null, organizationId, kidId, cursor.getInt(isInitialSettingIndex) != 0);
                }
                // Reached after a row is mapped and also after an empty result, so a query with no
                // rows still ends as a successful transaction; a throw anywhere above skips this
                // line.
                database.setTransactionSuccessful();
                // The value to return is fixed here, before either finally block runs, so an
                // exception thrown by cursor.close(), statement.release() or endTransaction()
                // would replace this return.
                return presenceCombook;
            } finally {
                // The cursor is closed before statement.release(), and both come before database.endTransaction() in
                // the outer finally, on success and on failure alike.
                cursor.close();
                statement.release();
            }
        } finally {
            // Ends the transaction on every exit. When setTransactionSuccessful() was skipped by a
            // throw, the transaction is rolled back and the exception propagates to the caller of
            // call().
            database.endTransaction();
        }
    }

    /**
     * Both paths look up the same 35 columns, decode them the same way and pass the same arguments
     * to the PresenceCombook constructor; variant changes which copy of that code runs, not the
     * result.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return queryPresenceCombook();
            // Any variant other than 0 lands here. This branch repeats the behavior of
            // queryPresenceCombook(), so a change to the columns, the flag decoding or the
            // constructor arguments has to be made in both places to keep the two variants equal.
            default:
                final RoomSQLiteQuery statement = this.statement;
                final PresenceCombookDao dao = this.dao;
                final RoomDatabase database = dao.database;
                // This call is paired with database.endTransaction() in this branch's outer finally.
                database.beginTransaction();
                try {
                    // As in the variant 0 path, a throw from the query itself happens before the
                    // inner try, so only database.endTransaction() runs.
                    Cursor cursor = DBUtil.query(database, statement, false);
                    try {
                        // The same 35 name lookups; each throws IllegalArgumentException for a
                        // missing column before any row is examined.
                        int presenceCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceCombookId");
                        int combookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "combookId");
                        int presenceHomeCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceHomeCombookId");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int presenceCombookSettingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "presenceCombookSettingId");
                        int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
                        int submitUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitUserId");
                        int submitAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitAt");
                        int isLateArrivalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLateArrival");
                        int isEarlyPickupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEarlyPickup");
                        int arrivalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalTime");
                        int isPickupChangedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPickupChanged");
                        int whetherTakeBusToSchoolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherTakeBusToSchool");
                        int whetherTakeBusToHomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherTakeBusToHome");
                        int moodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mood");
                        int whetherEnterPoolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherEnterPool");
                        int isExplicitNoneMedicineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExplicitNoneMedicine");
                        int isTakingMedicineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTakingMedicine");
                        int medicineDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicineDetail");
                        int hospitalRecordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hospitalRecord");
                        int supperTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supperTime");
                        int supperContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "supperContent");
                        int breakfastTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breakfastTime");
                        int breakfastContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breakfastContent");
                        int customItem1Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem1");
                        int customItem2Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem2");
                        int customItem3Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem3");
                        int customItem4Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem4");
                        int customItem5Index = CursorUtil.getColumnIndexOrThrow(cursor, "customItem5");
                        int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                        int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                        int kidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                        int isInitialSettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInitialSetting");
                        // Declared inside the try here rather than at the top of the method; it
                        // still stays null when the cursor is empty.
                        PresenceCombook presenceCombook = null;
                        // Reads the first row only; with no rows the branch returns null after
                        // marking the transaction successful.
                        if (cursor.moveToFirst()) {
                            long presenceCombookId = cursor.getLong(presenceCombookIdIndex);
                            long combookId = cursor.getLong(combookIdIndex);
                            long presenceHomeCombookId = cursor.getLong(presenceHomeCombookIdIndex);
                            String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                            String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                            long presenceCombookSettingId = cursor.getLong(presenceCombookSettingIdIndex);
                            // Same three-state decoding as the variant 0 path: NULL to null, 0 to
                            // FALSE, and anything else to TRUE.
                            Integer isDraftValue = cursor.isNull(isDraftIndex) ? null : Integer.valueOf(cursor.getInt(isDraftIndex));
                            Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                            Long submitUserId = cursor.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor.getLong(submitUserIdIndex));
                            String submitAt = cursor.isNull(submitAtIndex) ? null : cursor.getString(submitAtIndex);
                            Integer isLateArrivalValue = cursor.isNull(isLateArrivalIndex) ? null : Integer.valueOf(cursor.getInt(isLateArrivalIndex));
                            Boolean isLateArrival = isLateArrivalValue == null ? null : Boolean.valueOf(isLateArrivalValue.intValue() != 0);
                            Integer isEarlyPickupValue = cursor.isNull(isEarlyPickupIndex) ? null : Integer.valueOf(cursor.getInt(isEarlyPickupIndex));
                            Boolean isEarlyPickup = isEarlyPickupValue == null ? null : Boolean.valueOf(isEarlyPickupValue.intValue() != 0);
                            String arrivalTime = cursor.isNull(arrivalTimeIndex) ? null : cursor.getString(arrivalTimeIndex);
                            // Read without an isNull check, like isInitialSetting at the
                            // constructor call, so both end up as primitive booleans.
                            boolean isPickupChanged = cursor.getInt(isPickupChangedIndex) != 0;
                            Integer whetherTakeBusToSchoolValue = cursor.isNull(whetherTakeBusToSchoolIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToSchoolIndex));
                            Boolean whetherTakeBusToSchool = whetherTakeBusToSchoolValue == null ? null : Boolean.valueOf(whetherTakeBusToSchoolValue.intValue() != 0);
                            Integer whetherTakeBusToHomeValue = cursor.isNull(whetherTakeBusToHomeIndex) ? null : Integer.valueOf(cursor.getInt(whetherTakeBusToHomeIndex));
                            Boolean whetherTakeBusToHome = whetherTakeBusToHomeValue == null ? null : Boolean.valueOf(whetherTakeBusToHomeValue.intValue() != 0);
                            String moodName = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                            // A null dao.converter throws NullPointerException at this
                            // dereference; the converter is otherwise unused, since mood is parsed
                            // directly below.
                            dao.converter.getClass();
                            // A stored name that is not an exact MoodType constant throws
                            // IllegalArgumentException. The throw skips database.setTransactionSuccessful() below, and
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
                            // A NULL kidId yields null and a stored value is boxed, which is
                            // equivalent to the if/else in queryPresenceCombook().
                            Long kidId = cursor.isNull(kidIdIndex) ? null : Long.valueOf(cursor.getLong(kidIdIndex));
                            // Argument order must stay identical to the variant 0 call; editing
                            // one constructor call without the other makes the two variants build
                            // different objects from the same row.
                            presenceCombook = new PresenceCombook(presenceCombookId, combookId, presenceHomeCombookId, createdAt, updatedAt, date, presenceCombookSettingId, isDraft, submitUserId, submitAt, isLateArrival, isEarlyPickup, arrivalTime, isPickupChanged, null, null, whetherTakeBusToSchool, whetherTakeBusToHome, mood, whetherEnterPool, isExplicitNoneMedicine, isTakingMedicine, medicineDetail, hospitalRecord, supperTime, supperContent, breakfastTime, breakfastContent, customItem1, customItem2, customItem3, customItem4, customItem5, comment, null, null, null, null, null, null, null, null, null, organizationId, kidId, cursor.getInt(isInitialSettingIndex) != 0);
                        }
                        // Marks success for both the found case and the empty case; only an
                        // exception thrown before this point leaves the transaction unmarked.
                        database.setTransactionSuccessful();
                        // Returns a PresenceCombook or null; the cleanup in both finally blocks
                        // runs after this value is fixed.
                        return presenceCombook;
                    } finally {
                        // Cleanup order matches the variant 0 path: cursor first, then the
                        // statement, then database.endTransaction() in the outer finally.
                        cursor.close();
                        statement.release();
                    }
                } finally {
                    // Without the successful mark this ends the transaction in a rollback; with
                    // it, the transaction commits, even though this branch only reads.
                    database.endTransaction();
                }
        }
    }
}

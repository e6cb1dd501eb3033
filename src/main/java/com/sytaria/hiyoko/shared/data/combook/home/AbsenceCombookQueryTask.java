/*
 * Runs a prepared Room query on the owning HomeCombookDao's database and turns the first result
 * row, if there is one, into an AbsenceCombook, returning null when the cursor is empty. The
 * caller builds and binds the RoomSQLiteQuery and passes it in with a kind code. call reads the
 * database and the cache field from that owner. Every column index is looked up by name before any
 * row is read. Nullable columns become boxed values or null, and the reason and infection text is
 * turned back into enum constants by name. The cursor is closed and the query released in a
 * finally block, so each task owns its query for a single call.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Infection;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Because the Callable is raw, call is typed to return Object, and callers have to cast the result
 * to AbsenceCombook, which is null when no row matched.
 */
public final class AbsenceCombookQueryTask implements Callable {
    /**
     * Picks the branch in call: 0 takes the first case and any other value falls to default. Both
     * branches read the same twenty columns in the same way, so the value does not change the
     * result.
     */
    public final int kind;
    /**
     * Supplies the database the query runs on and the cache object that is null-checked before the
     * reason column is decoded.
     */
    public final HomeCombookDao owner;
    /**
     * The caller prepares and binds this query. call releases it in its finally block, so it must
     * not be run again after this task has executed.
     */
    public final RoomSQLiteQuery query;

    /**
     * The int kind comes last here, although it is the first field. Nothing is checked, so a null
     * dao or query only fails later, inside call.
     */
    public AbsenceCombookQueryTask(HomeCombookDao HomeCombookDao, RoomSQLiteQuery query, int i) {
        this.kind = i;
        this.owner = HomeCombookDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                HomeCombookDao dao = this.owner;
                RoomDatabase database = dao.database;
                RoomSQLiteQuery statement = this.query;
                // Opens the cursor on the owner's database. The false flag asks for a cursor that
                // is not copied.
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    // Indexes are resolved once, by name, before any reading.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks
                    // any of these twenty columns, so a SELECT that projects fewer columns fails
                    // here even when it matches no rows.
                    int absenceCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceCombookId");
                    int kidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                    int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                    int combookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "combookId");
                    int absenceHomeCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceHomeCombookId");
                    int confirmTeacherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confirmTeacherId");
                    int submitUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitUserId");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDraft");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int multipleDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whetherAbsentMultipleDays");
                    int absenceFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceFrom");
                    int absenceToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absenceTo");
                    int absencePeriodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absencePeriodId");
                    int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reason");
                    int infectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infection");
                    int confirmedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "confirmedAt");
                    int submittedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Stays null when the query returns no rows, and that null is what call
                    // returns in that case.
                    AbsenceCombook absenceCombook = null;
                    // Only the first row is mapped. Any further rows, for example when the query
                    // matches three records, are ignored.
                    if (cursor.moveToFirst()) {
                        // This id and the two read at combookId and absenceHomeCombookId are not
                        // null-checked, unlike kidId and the other boxed ids, and they go into
                        // primitive long arguments.
                        long absenceCombookId = cursor.getLong(absenceCombookIdIndex);
                        // Nullable integer columns follow this pattern: isNull is checked first,
                        // so a SQL NULL becomes a Java null instead of a number.
                        Long kidId = cursor.isNull(kidIdIndex) ? null : Long.valueOf(cursor.getLong(kidIdIndex));
                        Long organizationId = cursor.isNull(organizationIdIndex) ? null : Long.valueOf(cursor.getLong(organizationIdIndex));
                        long combookId = cursor.getLong(combookIdIndex);
                        long absenceHomeCombookId = cursor.getLong(absenceHomeCombookIdIndex);
                        Long confirmTeacherId = cursor.isNull(confirmTeacherIdIndex) ? null : Long.valueOf(cursor.getLong(confirmTeacherIdIndex));
                        Long submitUserId = cursor.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor.getLong(submitUserIdIndex));
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // isDraft is stored as an integer and kept three-valued: NULL stays null,
                        // 0 becomes false, and any other value, for example 1 or 2, becomes true.
                        Integer isDraftValue = cursor.isNull(isDraftIndex) ? null : Integer.valueOf(cursor.getInt(isDraftIndex));
                        Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                        String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                        // Unlike isDraft, this flag gets no null check and becomes a primitive
                        // boolean. A stored 0 gives false and a stored 1 gives true.
                        boolean multipleDays = cursor.getInt(multipleDaysIndex) != 0;
                        String absenceFrom = cursor.isNull(absenceFromIndex) ? null : cursor.getString(absenceFromIndex);
                        String absenceTo = cursor.isNull(absenceToIndex) ? null : cursor.getString(absenceToIndex);
                        String absencePeriodId = cursor.isNull(absencePeriodIdIndex) ? null : cursor.getString(absencePeriodIdIndex);
                        String reasonName = cursor.isNull(reasonIndex) ? null : cursor.getString(reasonIndex);
                        // Calling getClass on the owner's cache throws NullPointerException if
                        // that field is null, and it does so before the reason text is decoded.
                        dao.cache.getClass();
                        // The stored text must match a Reason constant name exactly. A value that
                        // differs only in letter case makes valueOf throw
                        // IllegalArgumentException, which leaves call once the finally block has
                        // closed the cursor.
                        Reason reason = reasonName == null ? null : Reason.valueOf(reasonName);
                        String infectionName = cursor.isNull(infectionIndex) ? null : cursor.getString(infectionIndex);
                        // Decoded by name in the same way as Reason: null stays null, and an
                        // unknown name throws IllegalArgumentException.
                        Infection infection = infectionName == null ? null : Infection.valueOf(infectionName);
                        // Dates and timestamps are kept as the stored strings, and nothing here
                        // parses them or checks their format.
                        String confirmedAt = cursor.isNull(confirmedAtIndex) ? null : cursor.getString(confirmedAtIndex);
                        String submittedAt = cursor.isNull(submittedAtIndex) ? null : cursor.getString(submittedAtIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        // The arguments follow the constructor's order, which matches the column
                        // lookups above. Swapping two values of the same type, such as confirmedAt
                        // and submittedAt, would still compile but would silently mislabel the
                        // data.
                        absenceCombook = new AbsenceCombook(absenceCombookId, kidId, organizationId, combookId, absenceHomeCombookId, confirmTeacherId, submitUserId, date, isDraft, comment, multipleDays, absenceFrom, absenceTo, absencePeriodId, reason, infection, confirmedAt, submittedAt, createdAt, updatedAt);
                    }
                    return absenceCombook;
                } finally {
                    // Runs both after a normal return and after an exception during mapping. It
                    // closes the cursor and then releases the query back to Room, so neither is
                    // held after this call.
                    cursor.close();
                    statement.release();
                }
            }
            // Reached for any kind other than 0. It repeats the first branch step for step against
            // the same owner and query, so the null handling and the single-row result are the
            // same.
            default: {
                HomeCombookDao dao2 = this.owner;
                RoomDatabase database2 = dao2.database;
                RoomSQLiteQuery statement2 = this.query;
                Cursor cursor2 = DBUtil.query(database2, statement2, false);
                try {
                    int absenceCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "absenceCombookId");
                    int kidIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "kidId");
                    int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "organizationId");
                    int combookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "combookId");
                    int absenceHomeCombookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "absenceHomeCombookId");
                    int confirmTeacherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "confirmTeacherId");
                    int submitUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "submitUserId");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "date");
                    int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isDraft");
                    int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "comment");
                    int multipleDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "whetherAbsentMultipleDays");
                    int absenceFromIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "absenceFrom");
                    int absenceToIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "absenceTo");
                    int absencePeriodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "absencePeriodId");
                    int reasonIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "reason");
                    int infectionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "infection");
                    int confirmedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "confirmedAt");
                    int submittedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "submittedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "updatedAt");
                    AbsenceCombook absenceCombook2 = null;
                    // As in the first branch, only the first row is mapped, and an empty result
                    // returns null.
                    if (cursor2.moveToFirst()) {
                        long absenceCombookId = cursor2.getLong(absenceCombookIdIndex);
                        Long kidId = cursor2.isNull(kidIdIndex) ? null : Long.valueOf(cursor2.getLong(kidIdIndex));
                        Long organizationId = cursor2.isNull(organizationIdIndex) ? null : Long.valueOf(cursor2.getLong(organizationIdIndex));
                        long combookId = cursor2.getLong(combookIdIndex);
                        long absenceHomeCombookId = cursor2.getLong(absenceHomeCombookIdIndex);
                        Long confirmTeacherId = cursor2.isNull(confirmTeacherIdIndex) ? null : Long.valueOf(cursor2.getLong(confirmTeacherIdIndex));
                        Long submitUserId = cursor2.isNull(submitUserIdIndex) ? null : Long.valueOf(cursor2.getLong(submitUserIdIndex));
                        String date = cursor2.isNull(dateIndex) ? null : cursor2.getString(dateIndex);
                        Integer isDraftValue = cursor2.isNull(isDraftIndex) ? null : Integer.valueOf(cursor2.getInt(isDraftIndex));
                        Boolean isDraft = isDraftValue == null ? null : Boolean.valueOf(isDraftValue.intValue() != 0);
                        String comment = cursor2.isNull(commentIndex) ? null : cursor2.getString(commentIndex);
                        boolean multipleDays = cursor2.getInt(multipleDaysIndex) != 0;
                        String absenceFrom = cursor2.isNull(absenceFromIndex) ? null : cursor2.getString(absenceFromIndex);
                        String absenceTo = cursor2.isNull(absenceToIndex) ? null : cursor2.getString(absenceToIndex);
                        String absencePeriodId = cursor2.isNull(absencePeriodIdIndex) ? null : cursor2.getString(absencePeriodIdIndex);
                        String reasonName = cursor2.isNull(reasonIndex) ? null : cursor2.getString(reasonIndex);
                        dao2.cache.getClass();
                        Reason reason = reasonName == null ? null : Reason.valueOf(reasonName);
                        String infectionName = cursor2.isNull(infectionIndex) ? null : cursor2.getString(infectionIndex);
                        Infection infection = infectionName == null ? null : Infection.valueOf(infectionName);
                        String confirmedAt = cursor2.isNull(confirmedAtIndex) ? null : cursor2.getString(confirmedAtIndex);
                        String submittedAt = cursor2.isNull(submittedAtIndex) ? null : cursor2.getString(submittedAtIndex);
                        String createdAt = cursor2.isNull(createdAtIndex) ? null : cursor2.getString(createdAtIndex);
                        String updatedAt = cursor2.isNull(updatedAtIndex) ? null : cursor2.getString(updatedAtIndex);
                        absenceCombook2 = new AbsenceCombook(absenceCombookId, kidId, organizationId, combookId, absenceHomeCombookId, confirmTeacherId, submitUserId, date, isDraft, comment, multipleDays, absenceFrom, absenceTo, absencePeriodId, reason, infection, confirmedAt, submittedAt, createdAt, updatedAt);
                    }
                    return absenceCombook2;
                } finally {
                    // The same cleanup as the first branch: the cursor is closed and the query
                    // released whether the mapping succeeded or threw.
                    cursor2.close();
                    statement2.release();
                }
            }
        }
    }
}

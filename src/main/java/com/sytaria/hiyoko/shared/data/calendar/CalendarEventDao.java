package com.sytaria.hiyoko.shared.data.calendar;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.calendar.CalendarRead;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Writes CalendarRead rows; insertAdapter is built with kind 9 of the shared adapter class,
 * which picks its statement.
 */
public final class CalendarEventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CalendarRead> insertAdapter;

    public CalendarEventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CalendarRead>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `CalendarRead` (`id`,`schoolId`,`kidId`,`loggedInUserId`) VALUES (?,?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, CalendarRead entity) { statement.bindLong(1, entity.getId()); statement.bindLong(2, entity.getSchoolId()); statement.bindLong(3, entity.getKidId()); statement.bindLong(4, entity.getLoggedInUserId()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Typed as Object to fit a generic insert signature; passing anything other than
     * CalendarRead fails with ClassCastException before the database is touched.
     */
    public final Object insert(Object entity, Continuation continuation) {
        CalendarRead calendarEvent = (CalendarRead) entity;
        // The insert runs as a suspend call on the database through the loader callable with
        // selector 11.
        return CoroutinesRoom.execute(this.database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.insert(calendarEvent);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}

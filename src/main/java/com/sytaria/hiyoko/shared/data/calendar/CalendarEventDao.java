package com.sytaria.hiyoko.shared.data.calendar;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

/**
 * Writes CalendarEvent2 rows; insertAdapter is built with kind 9 of the shared adapter class,
 * which picks its statement.
 */
public final class CalendarEventDao {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a insertAdapter;

    public CalendarEventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.work.impl.model.a(database, 9);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Typed as Object to fit a generic insert signature; passing anything other than
     * CalendarEvent2 fails with ClassCastException before the database is touched.
     */
    public final Object insert(Object entity, Continuation continuation) {
        CalendarEvent2 calendarEvent = (CalendarEvent2) entity;
        // The insert runs as a suspend call on the database through the loader callable with
        // selector 11.
        return CoroutinesRoom.b(this.database, new androidx.loader.content.b(this, 11, calendarEvent), continuation);
    }
}

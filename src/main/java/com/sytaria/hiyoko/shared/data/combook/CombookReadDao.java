/*
 * Reads and inserts CombookRead rows. findRead runs a blocking lookup on a five-part key and maps
 * at most one row back, converting timelineEventType between the enum and its stored string
 * through Converters. insert wraps the insertion adapter in a transaction and runs it through
 * CoroutinesRoom, so it is awaited as a suspend call rather than on the caller's thread.
 */
package com.sytaria.hiyoko.shared.data.combook;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.sytaria.hiyoko.shared.data.db.Converters;
import java.util.concurrent.Callable;
import kotlin.Unit;
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.domain.combook.CombookRead;
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public final class CombookReadDao {
   public final Converters converters = new Converters();

   public final RoomDatabase database;

   public final RoomEntityInsertAdapter insertAdapter;

   public CombookReadDao(RoomDatabase __db) {
      this.database = __db;
      // The adapter gets this dao and mode 1; its insert is the only write path here.
      this.insertAdapter = new RoomEntityInsertAdapter(this, __db, 1);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   public final CombookRead findRead(long loggedInUserId, long kidId, long schoolId, long id, TimelineEventType timelineEventType) {
      // LIMIT 1 means that, if several rows match, only the first one the query returns is mapped.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n    SELECT * FROM CombookRead \n    WHERE loggedInUserId = ? \n    AND kidId = ? \n    AND schoolId = ? \n    AND id = ?\n    AND timelineEventType = ? \n    LIMIT 1\n", 5);
      statement.bindLong(1, loggedInUserId);
      statement.bindLong(2, kidId);
      statement.bindLong(3, schoolId);
      statement.bindLong(4, id);
      String typeValue = Converters.fromTimelineEventType(timelineEventType);
      // When the type converts to null, the query compares against NULL, which in SQL matches no
      // row, so the result is null.
      if (typeValue == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, typeValue);
      }

      RoomDatabase roomDatabase = this.database;
      // Room rejects this blocking query on the main thread unless the database was built to allow
      // main-thread queries.
      roomDatabase.assertNotMainThread();
      Cursor cursor = DBUtil.query(roomDatabase, statement, false);

      CombookRead result;
      try {
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int schoolIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "schoolId");
         int kidIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
         int loggedInUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loggedInUserId");
         int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timelineEventType");
         // Stays null when the cursor is empty.
         result = null;
         if (cursor.moveToFirst()) {
            long readId = cursor.getLong(idColumn);
            long readSchoolId = cursor.getLong(schoolIdColumn);
            long readKidId = cursor.getLong(kidIdColumn);
            long readLoggedInUserId = cursor.getLong(loggedInUserIdColumn);
            String typeString = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
            TimelineEventType readType = Converters.toTimelineEventType(typeString);
            result = new CombookRead(readId, readSchoolId, readKidId, readLoggedInUserId, readType);
         }
      } finally {
         cursor.close();
         // Both cursor and statement are closed even if mapping throws, so the pooled statement is
         // always returned.
         statement.release();
      }

      return result;
   }

   /**
    * The value is cast to CombookRead; any other type throws ClassCastException before the insert
    * is queued.
    */
   public final Object insert(Object read, Continuation continuation) {
      CombookRead combookRead = (CombookRead) read;
      Callable<Unit> callable = () -> {
         database.beginTransaction();
         try {
            insertAdapter.insert(combookRead);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
         }
      };
      // The true flag makes CoroutinesRoom run the callable as a transaction; the return value is
      // either Unit or the coroutine suspension marker.
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }
}

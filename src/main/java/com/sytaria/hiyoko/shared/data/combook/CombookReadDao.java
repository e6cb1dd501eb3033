package com.sytaria.hiyoko.shared.data.combook;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.H;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.google.android.play.core.appupdate.c;
import com.google.firebase.heartbeatinfo.e;
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.domain.combook.CombookRead;
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CombookReadDao {
   public final e converters = new e(24);

   public final RoomDatabase database;

   public final RoomEntityInsertAdapter insertAdapter;

   public CombookReadDao(RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new RoomEntityInsertAdapter(this, __db, 1);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   public final CombookRead findRead(long loggedInUserId, long kidId, long schoolId, long id, TimelineEventType timelineEventType) {
      // Returns at most one row matching all five keys, or null when none matches.
      H statement = H.a(5,
            "\n    SELECT * FROM CombookRead \n    WHERE loggedInUserId = ? \n    AND kidId = ? \n    AND schoolId = ? \n    AND id = ?\n    AND timelineEventType = ? \n    LIMIT 1\n");
      statement.b0(1, loggedInUserId);
      statement.b0(2, kidId);
      statement.b0(3, schoolId);
      statement.b0(4, id);
      // The event type is stored as its converted string; a null conversion is bound as SQL NULL,
      // and since NULL never compares equal, no row matches then.
      String typeValue = e.x(timelineEventType);
      if (typeValue == null) {
         statement.E(5);
      } else {
         statement.p(5, typeValue);
      }

      RoomDatabase roomDatabase = this.database;
      // Checked before querying, outside any transaction, since this read does not open one.
      roomDatabase.b();
      Cursor cursor = c.K(roomDatabase, statement, false);

      CombookRead result;
      try {
         int idColumn = Z0.E(cursor, "id");
         int schoolIdColumn = Z0.E(cursor, "schoolId");
         int kidIdColumn = Z0.E(cursor, "kidId");
         int loggedInUserIdColumn = Z0.E(cursor, "loggedInUserId");
         int typeColumn = Z0.E(cursor, "timelineEventType");
         result = null;
         if (cursor.moveToFirst()) {
            long readId = cursor.getLong(idColumn);
            long readSchoolId = cursor.getLong(schoolIdColumn);
            long readKidId = cursor.getLong(kidIdColumn);
            long readLoggedInUserId = cursor.getLong(loggedInUserIdColumn);
            String typeString = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
            // The stored string is turned back into a TimelineEventType through the same converter
            // class used for binding.
            TimelineEventType readType = e.B(typeString);
            result = new CombookRead(readId, readSchoolId, readKidId, readLoggedInUserId, readType);
         }
      } finally {
         cursor.close();
         // The statement is single-use and released along with the cursor even if reading fails.
         statement.i();
      }

      return result;
   }

   /**
    * Suspending insert; the work runs through CoroutinesRoom with the database and the given
    * continuation.
    */
   public final Object insert(Object read, kotlin.coroutines.e continuation) {
      CombookRead combookRead = (CombookRead) read;
      androidx.loader.content.b callable = new androidx.loader.content.b(this, 12, combookRead);
      return CoroutinesRoom.b(this.database, callable, continuation);
   }
}

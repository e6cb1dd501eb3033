/*
 * Runs a query over ClassroomKid rows inside a transaction and returns an ArrayList of
 * KidBelongsWithClassroom, each pairing a row with its Classroom. The cursor is walked twice:
 * first to collect the distinct classroom ids, which ClassroomKidDao.loadClassrooms fills in one
 * batched lookup, then after a rewind to build one result per row. All three modes read the same
 * way and differ only in who releases the statement: mode 1 keeps it so the same instance can be
 * called again and frees it in finalize, while the other modes release it at the end of call.
 */
package com.sytaria.hiyoko.shared.data.classroomKid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ClassroomKidLoadCallable implements Callable {
   /**
    * Mode 1 means the statement outlives each call; any other value means call releases it after a
    * single use.
    */
   public final int mode;

   public final ClassroomKidDao dao;

   /**
    * The query must return the classroomId, kidId and graduationDate columns, or
    * getColumnIndexOrThrow throws before any row is read.
    */
   public final RoomSQLiteQuery statement;

   public ClassroomKidLoadCallable(ClassroomKidDao dao, RoomSQLiteQuery statement, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      switch (mode) {
         case 0:
            {
               RoomSQLiteQuery statement = this.statement;
               ClassroomKidDao dao = this.dao;
               RoomDatabase roomDatabase = dao.database;
               // One transaction covers both the join-table read and the classroom lookup, so both
               // see the same database state.
               roomDatabase.beginTransaction();
               ArrayList result;
               try {
                  Cursor cursor = DBUtil.query(roomDatabase, statement, true);
                  try {
                     int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "classroomId");
                     int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                     int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "graduationDate");
                     // Keyed by classroom id, so duplicates collapse: ten rows for two classrooms
                     // give two keys and one lookup each.
                     LongSparseArray _tmpRelationMap = new LongSparseArray<>();
                     while (cursor.moveToNext()) {
                        _tmpRelationMap.put(cursor.getLong(columnIndexOrThrow), null);
                     }
                     // Rewinds to before the first row so the second loop sees every row again.
                     cursor.moveToPosition(-1);
                     dao.loadClassrooms(_tmpRelationMap);
                     // Sized to the row count because exactly one result is added per row.
                     result = new ArrayList<>(cursor.getCount());
                     while (cursor.moveToNext()) {
                        ClassroomKidCrossRef crossRef;
                        // A cross reference is null only when all three columns are null; a row
                        // with only graduationDate null still yields a cross reference.
                        if (cursor.isNull(columnIndexOrThrow) && cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3)) {
                           crossRef = null;
                        } else {
                           long classroomId = cursor.getLong(columnIndexOrThrow);
                           long kidId = cursor.getLong(columnIndexOrThrow2);
                           String _tmpGraduationDate = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                           crossRef = new ClassroomKidCrossRef(classroomId, kidId, _tmpGraduationDate);
                        }
                        // Null when loadClassrooms found no Classroom row for this id.
                        Classroom classroom = (Classroom) _tmpRelationMap.get(cursor.getLong(columnIndexOrThrow));
                        result.add(new KidBelongsWithClassroom(crossRef, classroom));
                     }
                     // Marked successful only after every row is built, so an exception during
                     // mapping makes endTransaction roll back instead of commit.
                     roomDatabase.setTransactionSuccessful();
                  } finally {
                     cursor.close();
                     // Returns the statement to Room's pool; this instance must not run again
                     // afterwards.
                     statement.release();
                  }
               } finally {
                  roomDatabase.endTransaction();
               }
               return result;
            }
         // Same read as mode 0 except that the statement is not released, so later calls can reuse
         // it.
         case 1:
            {
               ClassroomKidDao dao = this.dao;
               RoomDatabase roomDatabase = dao.database;
               roomDatabase.beginTransaction();
               ArrayList result;
               try {
                  Cursor cursor = DBUtil.query(roomDatabase, this.statement, true);
                  try {
                     int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "classroomId");
                     int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                     int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "graduationDate");
                     LongSparseArray _tmpRelationMap = new LongSparseArray<>();
                     while (cursor.moveToNext()) {
                        _tmpRelationMap.put(cursor.getLong(columnIndexOrThrow), null);
                     }
                     cursor.moveToPosition(-1);
                     dao.loadClassrooms(_tmpRelationMap);
                     result = new ArrayList<>(cursor.getCount());
                     while (cursor.moveToNext()) {
                        ClassroomKidCrossRef crossRef;
                        if (cursor.isNull(columnIndexOrThrow) && cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3)) {
                           crossRef = null;
                        } else {
                           long classroomId = cursor.getLong(columnIndexOrThrow);
                           long kidId = cursor.getLong(columnIndexOrThrow2);
                           String _tmpGraduationDate = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                           crossRef = new ClassroomKidCrossRef(classroomId, kidId, _tmpGraduationDate);
                        }
                        Classroom classroom = (Classroom) _tmpRelationMap.get(cursor.getLong(columnIndexOrThrow));
                        result.add(new KidBelongsWithClassroom(crossRef, classroom));
                     }
                     roomDatabase.setTransactionSuccessful();
                  } finally {
                     // No release here; finalize frees the statement for this mode.
                     cursor.close();
                  }
               } finally {
                  roomDatabase.endTransaction();
               }
               return result;
            }
         // Same as mode 0, including releasing the statement after one call.
         default:
            {
               RoomSQLiteQuery statement = this.statement;
               ClassroomKidDao dao = this.dao;
               RoomDatabase roomDatabase = dao.database;
               roomDatabase.beginTransaction();
               ArrayList result;
               try {
                  Cursor cursor = DBUtil.query(roomDatabase, statement, true);
                  try {
                     int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "classroomId");
                     int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "kidId");
                     int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "graduationDate");
                     LongSparseArray _tmpRelationMap = new LongSparseArray<>();
                     while (cursor.moveToNext()) {
                        _tmpRelationMap.put(cursor.getLong(columnIndexOrThrow), null);
                     }
                     cursor.moveToPosition(-1);
                     dao.loadClassrooms(_tmpRelationMap);
                     result = new ArrayList<>(cursor.getCount());
                     while (cursor.moveToNext()) {
                        ClassroomKidCrossRef crossRef;
                        if (cursor.isNull(columnIndexOrThrow) && cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3)) {
                           crossRef = null;
                        } else {
                           long classroomId = cursor.getLong(columnIndexOrThrow);
                           long kidId = cursor.getLong(columnIndexOrThrow2);
                           String _tmpGraduationDate = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                           crossRef = new ClassroomKidCrossRef(classroomId, kidId, _tmpGraduationDate);
                        }
                        Classroom classroom = (Classroom) _tmpRelationMap.get(cursor.getLong(columnIndexOrThrow));
                        result.add(new KidBelongsWithClassroom(crossRef, classroom));
                     }
                     roomDatabase.setTransactionSuccessful();
                  } finally {
                     cursor.close();
                     statement.release();
                  }
               } finally {
                  roomDatabase.endTransaction();
               }
               return result;
            }
      }
   }

   // In mode 1 the statement is kept for repeated calls and released only here.
   @Override
   public void finalize() throws Throwable {
      switch (mode) {
         case 1:
            statement.release();
            return;
         default:
            // Other modes already released their statement in call, so only the superclass
            // finalize runs.
            super.finalize();
            return;
      }
   }
}

/*
 * Loads classrooms for a set of ids and holds prepared writes for the ClassroomKid join table, all
 * on one RoomDatabase. The insertion adapter writes a cross reference with INSERT OR REPLACE, the
 * ClassroomEntityAdapter is built with mode 2, and the shared statement deletes every ClassroomKid
 * row. ClassroomKidWriteCallable uses the two adapters, and ClassroomKidLoadCallable uses the
 * database and loadClassrooms, so these fields must be set before any callable runs.
 */
package com.sytaria.hiyoko.shared.data.classroomKid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef;

public final class ClassroomKidDao {
   public final RoomDatabase database;

   /**
    * OR REPLACE means a row that collides with an existing key replaces it instead of failing the
    * insert.
    */
   public final EntityInsertionAdapter<ClassroomKidCrossRef> crossRefDao;

   public final ClassroomEntityAdapter classroomDao;

   /**
    * SharedSQLiteStatement reuses one compiled statement across calls; this one clears the whole
    * table.
    */
   public final SharedSQLiteStatement kidDao;

   public ClassroomKidDao(RoomDatabase __db) {
      this.database = __db;
      this.crossRefDao = new EntityInsertionAdapter<ClassroomKidCrossRef>(__db) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `ClassroomKid` (`classroomId`,`kidId`,`graduationDate`) VALUES (?,?,?)"; }
            // A null graduationDate is bound as SQL NULL because bindString does not accept null;
            // the two ids always bind as longs at positions 1 and 2.
            @Override protected void bind(SupportSQLiteStatement statement, ClassroomKidCrossRef entity) { statement.bindLong(1, entity.getClassroomId()); statement.bindLong(2, entity.getKidId()); if (entity.getGraduationDate() == null) statement.bindNull(3); else statement.bindString(3, entity.getGraduationDate()); }
        };
      new AtomicBoolean(false);
      this.classroomDao = new ClassroomEntityAdapter(__db, 2);
      new AtomicBoolean(false);
      this.kidDao = new SharedSQLiteStatement(__db) {
            @Override protected String createQuery() { return "DELETE FROM ClassroomKid"; }
        };
   }

   // Fills the given map with the classrooms for its keys; large key sets are loaded in batches of 999.
   public final void loadClassrooms(LongSparseArray keys) {
      // With no keys there is nothing to look up, and an empty IN list would be invalid SQL.
      if (keys.isEmpty()) {
         return;
      }
      // 999 matches SQLite's long-standing default limit on bound parameters; for example 2500
      // keys are loaded as batches of 999, 999 and 502.
      if (keys.size() > 999) {
         LongSparseArray batch = new LongSparseArray<>(999);
         int size = keys.size();
         int index = 0;
         int batchCount = 0;
         while (index < size) {
            // Each batch entry starts as null; the recursive call fills it, and putAll then copies
            // the values back onto the same keys in the caller's map.
            batch.put(keys.keyAt(index), null);
            index++;
            if (++batchCount == 999) {
               this.loadClassrooms(batch);
               keys.putAll(batch);
               batch = new LongSparseArray<>(999);
               batchCount = 0;
            }
         }
         // Handles the last, partly filled batch left when the key count is not a multiple of 999.
         if (batchCount > 0) {
            this.loadClassrooms(batch);
            keys.putAll(batch);
         }
         return;
      }
      // Columns are listed in a fixed order so the row can be read by positions 0 to 3 below.
      StringBuilder builder = new StringBuilder("SELECT `classroomId`,`classSchoolId`,`name`,`year` FROM `Classroom` WHERE `classroomId` IN (");
      int keyCount = keys.size();
      // Appends one comma-separated "?" per key, so the placeholders match the bindLong calls that
      // follow.
      StringUtil.appendPlaceholders(builder, keyCount);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount);
      int argIndex = 1;
      for (int i = 0; i < keys.size(); i++) {
         query.bindLong(argIndex, keys.keyAt(i));
         argIndex++;
      }
      Cursor cursor = DBUtil.query(this.database, query, false);
      try {
         int keyColumn = CursorUtil.getColumnIndex(cursor, "classroomId");
         // Without the id column no row can be matched, so every entry stays null.
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            // Rows for ids not asked for are skipped; keys with no matching row keep their null
            // value.
            if (keys.containsKey(key)) {
               long classroomId = cursor.getLong(0);
               long classSchoolId = cursor.getLong(1);
               String name = cursor.isNull(2) ? null : cursor.getString(2);
               int year = cursor.getInt(3);
               keys.put(key, new Classroom(classroomId, classSchoolId, name, year));
            }
         }
      } finally {
         cursor.close();
      }
   }
}

package com.sytaria.hiyoko.shared.data.classroomKid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.H;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import com.google.android.gms.internal.measurement.Z0;
import com.google.android.play.core.appupdate.c;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClassroomKidDao {
   public final RoomDatabase database;

   public final androidx.work.impl.model.a crossRefDao;

   public final ClassroomEntityAdapter classroomDao;

   public final androidx.work.impl.model.b kidDao;

   public ClassroomKidDao(RoomDatabase __db) {
      this.database = __db;
      this.crossRefDao = new androidx.work.impl.model.a(__db, 12);
      new AtomicBoolean(false);
      this.classroomDao = new ClassroomEntityAdapter(__db, 2);
      new AtomicBoolean(false);
      this.kidDao = new androidx.work.impl.model.b(__db, 13);
   }

   // Fills the given map with the classrooms for its keys; large key sets are loaded in batches of 999.
   public final void loadClassrooms(LongSparseArray keys) {
      if (keys.i()) {
         return;
      }
      // Keys are split so one query binds at most 999 parameters; for example 2500 keys become
      // batches of 999, 999 and 502.
      if (keys.n() > 999) {
         LongSparseArray batch = new LongSparseArray<>(999);
         int size = keys.n();
         int index = 0;
         int batchCount = 0;
         while (index < size) {
            batch.k(keys.j(index), null);
            index++;
            if (++batchCount == 999) {
               this.loadClassrooms(batch);
               // Copies the filled batch values back into the caller's map.
               keys.l(batch);
               batch = new LongSparseArray<>(999);
               batchCount = 0;
            }
         }
         // Handles the last partial batch, which is skipped when the size is an exact multiple of
         // 999.
         if (batchCount > 0) {
            this.loadClassrooms(batch);
            keys.l(batch);
         }
         return;
      }
      StringBuilder builder = androidx.compose.ui.g.M("SELECT `classroomId`,`classSchoolId`,`name`,`year` FROM `Classroom` WHERE `classroomId` IN (");
      int keyCount = keys.n();
      // Appends one placeholder per key, matching the binds below, which start at index 1.
      StringUtil.a(keyCount, builder);
      H query = H.a(keyCount, builder.append(")").toString());
      int argIndex = 1;
      for (int i = 0; i < keys.n(); i++) {
         query.b0(argIndex, keys.j(i));
         argIndex++;
      }
      Cursor cursor = c.K(this.database, query, false);
      try {
         int keyColumn = Z0.D(cursor, "classroomId");
         // Without a classroomId column nothing can be matched, so the map keeps its null values.
         if (keyColumn == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            long key = cursor.getLong(keyColumn);
            // Only rows whose id was requested are stored.
            if (keys.e(key)) {
               // Column positions 0 to 3 follow the order of the SELECT list above.
               long classroomId = cursor.getLong(0);
               long classSchoolId = cursor.getLong(1);
               String name = cursor.isNull(2) ? null : cursor.getString(2);
               int year = cursor.getInt(3);
               keys.k(key, new Classroom(year, classroomId, classSchoolId, name));
            }
         }
      } finally {
         cursor.close();
      }
   }
}

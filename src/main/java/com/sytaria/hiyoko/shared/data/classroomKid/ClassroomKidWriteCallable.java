/*
 * Writes one ClassroomKidCrossRef inside a transaction and returns Unit.INSTANCE for Kotlin
 * callers. Mode 0 inserts through the dao's INSERT OR REPLACE adapter; any other mode passes the
 * entity to the dao's ClassroomEntityAdapter handle method.
 */
package com.sytaria.hiyoko.shared.data.classroomKid;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClassroomKidWriteCallable implements Callable {
   /**
    * Zero selects the insert; every other value selects the handle path.
    */
   public final int mode;

   public final ClassroomKidDao dao;

   public final ClassroomKidCrossRef crossRef;

   public ClassroomKidWriteCallable(ClassroomKidDao dao, ClassroomKidCrossRef crossRef, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.crossRef = crossRef;
   }

   @Override
   public final Object call() {
      switch (mode) {
         case 0:
            {
               ClassroomKidDao dao = this.dao;
               RoomDatabase roomDatabase = dao.database;
               roomDatabase.beginTransaction();
               try {
                  dao.crossRefDao.insert(crossRef);
                  roomDatabase.setTransactionSuccessful();
                  // Returning inside try still runs the finally, and endTransaction commits
                  // because the transaction was marked successful.
                  return Unit.INSTANCE;
               } finally {
                  roomDatabase.endTransaction();
               }
            }
         default:
            {
               ClassroomKidDao dao = this.dao;
               RoomDatabase roomDatabase = dao.database;
               roomDatabase.beginTransaction();
               try {
                  // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls
                  // the write back.
                  dao.classroomDao.handle(crossRef);
                  roomDatabase.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  roomDatabase.endTransaction();
               }
            }
      }
   }
}

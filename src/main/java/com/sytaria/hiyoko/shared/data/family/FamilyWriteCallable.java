/*
 * Performs one write of a Family inside its own Room transaction, choosing the helper by $id. With
 * 0, the family goes to classroomDao.handle and the call returns Unit. With any other value, it is
 * inserted through documentationDao and the new row id comes back as a boxed Long.
 */
package com.sytaria.hiyoko.shared.data.family;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.family.Family;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FamilyWriteCallable implements Callable<Object> {
  public final int $id;

  public final FamilyDao dao;

  public final Family family;

  public FamilyWriteCallable(final FamilyDao dao, final Family family, final int $id) {
    this.$id = $id;
    this.dao = dao;
    this.family = family;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          dao.classroomDao.handle(family);
          // Reached only when the write returns normally; if it throws, this is skipped and
          // endTransaction in finally rolls the write back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
      default: {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          final long rowId = dao.documentationDao.insertAndReturnId(family);
          database.setTransactionSuccessful();
          return rowId;
        } finally {
          database.endTransaction();
        }
      }
    }
  }
}

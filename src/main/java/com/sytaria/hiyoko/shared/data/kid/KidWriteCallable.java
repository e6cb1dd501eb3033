/*
 * Performs one Kid write inside its own Room transaction, with the helper chosen by $id. With 0,
 * the kid goes to updateAdapter.handle; with 1, to insertAdapter.insert; both return Unit. With
 * any other value, insertIgnoreAdapter.insertAndReturnId runs and the row id comes back as a boxed
 * Long.
 */
package com.sytaria.hiyoko.shared.data.kid;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.kid.Kid;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KidWriteCallable implements Callable<Object> {
  public final int $id;

  public final KidDao dao;

  public final Kid kid;

  public KidWriteCallable(final KidDao dao, final Kid kid, final int $id) {
    this.$id = $id;
    this.dao = dao;
    this.kid = kid;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          dao.updateAdapter.handle(kid);
          // Marked successful only after the write returns. An exception skips this line, so
          // endTransaction in finally discards the change, and the other two branches behave the
          // same way.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
      case 1: {
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          dao.insertAdapter.insert(kid);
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
          final long _tmp;
          _tmp = dao.insertIgnoreAdapter.insertAndReturnId(kid);
          database.setTransactionSuccessful();
          return _tmp;
        } finally {
          database.endTransaction();
        }
      }
    }
  }
}

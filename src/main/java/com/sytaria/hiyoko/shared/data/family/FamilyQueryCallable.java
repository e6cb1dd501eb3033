/*
 * Runs a prepared Room query for family rows and turns each row into a Family, returning either a
 * list or a single result depending on the $id fixed at construction. Both branches look up the
 * three columns by name, read the id as a long and the two text columns with null checks, then
 * close the cursor and release the query in finally. Because the query is released after one run,
 * each instance serves a single call.
 */
package com.sytaria.hiyoko.shared.data.family;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.family.Family;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class FamilyQueryCallable implements Callable<Object> {
  /**
   * Selects the result shape: 0 yields a list of every row, and any other value yields the first
   * row or null.
   */
  public final int $id;

  public final FamilyDao dao;

  public final RoomSQLiteQuery $_statement;

  public FamilyQueryCallable(final FamilyDao dao, final RoomSQLiteQuery $_statement, final int $id) {
    this.$id = $id;
    this.dao = dao;
    this.$_statement = $_statement;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: {
        final Cursor _cursor = DBUtil.query(dao.database, $_statement, false);
        try {
          // Columns are found by name, so a query that does not select familyId, name and kanaName
          // throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKanaName = CursorUtil.getColumnIndexOrThrow(_cursor, "kanaName");
          // Sized from the row count up front; an empty cursor gives an empty list, never null.
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Family _item;
            final long _tmpFamilyId;
            _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpKanaName;
            if (_cursor.isNull(_cursorIndexOfKanaName)) {
              _tmpKanaName = null;
            } else {
              _tmpKanaName = _cursor.getString(_cursorIndexOfKanaName);
            }
            // Only three columns are read, so the last two Family arguments are always null from
            // this query.
            _item = new Family(_tmpFamilyId, _tmpName, _tmpKanaName, null, null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike, so a failed read still closes the cursor and
          // releases the query.
          _cursor.close();
          $_statement.release();
        }
      }
      default: {
        final Cursor _cursor = DBUtil.query(dao.database, $_statement, false);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "familyId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfKanaName = CursorUtil.getColumnIndexOrThrow(_cursor, "kanaName");
          final Family _result;
          // Only the first row counts: with three matching rows, the second and third are ignored,
          // and with none the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpFamilyId;
            _tmpFamilyId = _cursor.getLong(_cursorIndexOfFamilyId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpKanaName;
            if (_cursor.isNull(_cursorIndexOfKanaName)) {
              _tmpKanaName = null;
            } else {
              _tmpKanaName = _cursor.getString(_cursorIndexOfKanaName);
            }
            _result = new Family(_tmpFamilyId, _tmpName, _tmpKanaName, null, null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          $_statement.release();
        }
      }
    }
  }
}

/*
 * Runs a prepared Room query over kid rows and pairs each kid with related rows loaded by KidDao,
 * holding one transaction across both reads. $id picks the shape: 0 gives a list of kids with
 * classrooms, 1 a single kid with classrooms, 2 a list of kids with schools, and any other value a
 * single kid with icons. Each branch walks the cursor twice. The first pass collects the distinct
 * kidIds as keys of a LongSparseArray of empty lists. After the DAO loader is given that map, the
 * second pass builds each Kid and attaches the list stored under its kidId.
 */
package com.sytaria.hiyoko.shared.data.kid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.SexType;
import com.sytaria.hiyoko.shared.domain.kid.Kid;
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms;
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons;
import com.sytaria.hiyoko.shared.domain.kid.KidWithSchools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class KidWithRelationsQueryCallable implements Callable<Object> {
  /**
   * Chooses the branch of call() and, in finalize(), whether the statement is released there.
   */
  public final int $id;

  public final KidDao dao;

  /**
   * Released at the end of call() only for ids 0 and 2; for other ids it is still unreleased after
   * call() returns.
   */
  public final RoomSQLiteQuery $_statement;

  public KidWithRelationsQueryCallable(final KidDao dao, final RoomSQLiteQuery $_statement, final int $id) {
    this.$id = $id;
    this.dao = dao;
    this.$_statement = $_statement;
  }

  @Override
  public final Object call() {
    switch ($id) {
      case 0: {
        final RoomDatabase database = dao.database;
        // The main query and the dao.loadClassrooms read run inside this one transaction, so both
        // see the database under the same transaction rather than as two separate reads.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, $_statement, true);
          try {
            // Columns are found by name, so a query lacking any of the six throws
            // IllegalArgumentException before anything is read or loaded.
            final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidId");
            final int _cursorIndexOfKidFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidFamilyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfKana = CursorUtil.getColumnIndexOrThrow(_cursor, "kana");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            // Keyed by kidId; each value becomes one kid's classrooms list once the loader has
            // run.
            final LongSparseArray<ArrayList> _collectionClassrooms = new LongSparseArray<>();
            // This pass only gathers keys. With kidId values 5, 5, 7 the map ends with two keys, 5
            // and 7, each holding a fresh empty list, because the null check skips the repeated 5.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKidId);
              if ((ArrayList) _collectionClassrooms.get(_tmpKey) == null) {
                _collectionClassrooms.put(_tmpKey, new ArrayList<>());
              }
            }
            // Rewinds to before the first row so the next moveToNext lands on row 0; otherwise the
            // second loop would start past the end and build nothing.
            _cursor.moveToPosition(-1);
            // One call covers every collected kid id; the lists read back below are whatever the
            // loader left in the map under each key.
            dao.loadClassrooms((LongSparseArray) _collectionClassrooms);
            // Sized from the row count; an empty cursor gives an empty list and the loader still
            // runs, with an empty map.
            final List<KidWithClassrooms> _result = new ArrayList<KidWithClassrooms>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final KidWithClassrooms _item;
              final Kid _tmpKid;
              // The kid is null only when all six columns are null. If even one is set, a Kid is
              // built, and any null text column stays null inside it.
              if (_cursor.isNull(_cursorIndexOfKidId) && _cursor.isNull(_cursorIndexOfKidFamilyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfKana) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfSex)) {
                _tmpKid = null;
              } else {
                final long _tmpKidId;
                _tmpKidId = _cursor.getLong(_cursorIndexOfKidId);
                final long _tmpKidFamilyId;
                _tmpKidFamilyId = _cursor.getLong(_cursorIndexOfKidFamilyId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpKana;
                if (_cursor.isNull(_cursorIndexOfKana)) {
                  _tmpKana = null;
                } else {
                  _tmpKana = _cursor.getString(_cursorIndexOfKana);
                }
                final String _tmpBirthDate;
                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                  _tmpBirthDate = null;
                } else {
                  _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
                }
                final SexType _tmpSex;
                final String _tmp;
                // The sex column is read without a null check and passed as is to
                // KidDao.sexFromDbString, whose SexType result goes into the Kid.
                _tmp = _cursor.getString(_cursorIndexOfSex);
                _tmpSex = KidDao.sexFromDbString(dao, _tmp);
                _tmpKid = new Kid(_tmpKidId, _tmpKidFamilyId, _tmpName, _tmpKana, _tmpBirthDate, _tmpSex);
              }
              final ArrayList _tmpClassroomsLiteCollection;
              final long _tmpKey_1;
              // The key is read from the row again rather than from the Kid, so a row whose Kid is
              // null still looks up a list under its kidId column.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfKidId);
              final ArrayList _tmpClassroomsLiteCollectionInner;
              // Rows sharing a kidId get the very same list object: in the 5, 5, 7 example, both
              // items for kid 5 hold one ArrayList, so a change made through one shows in the
              // other.
              _tmpClassroomsLiteCollectionInner = (ArrayList) _collectionClassrooms.get(_tmpKey_1);
              // Falls back to a new empty list when the map has nothing under this id, so an item
              // never carries a null collection.
              if (_tmpClassroomsLiteCollectionInner == null) {
                _tmpClassroomsLiteCollection = new ArrayList<>();
              } else {
                _tmpClassroomsLiteCollection = _tmpClassroomsLiteCollectionInner;
              }
              _item = new KidWithClassrooms(_tmpKid, _tmpClassroomsLiteCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception before this point
            // leaves the transaction unmarked when endTransaction runs.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs whether or not mapping succeeded, closing the cursor and releasing the
            // statement before the outer finally ends the transaction.
            _cursor.close();
            $_statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
      // Same two-pass scheme as case 0, but it returns at most one KidWithClassrooms instead of a
      // list.
      case 1: {
        final RoomDatabase database_1 = dao.database;
        database_1.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database_1, $_statement, true);
          try {
            final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidId");
            final int _cursorIndexOfKidFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidFamilyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfKana = CursorUtil.getColumnIndexOrThrow(_cursor, "kana");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final LongSparseArray<ArrayList> _collectionClassrooms = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKidId);
              if ((ArrayList) _collectionClassrooms.get(_tmpKey) == null) {
                _collectionClassrooms.put(_tmpKey, new ArrayList<>());
              }
            }
            _cursor.moveToPosition(-1);
            // The first pass keyed every row's kidId, so the loader is given ids even for rows
            // after the first, which this branch then ignores.
            dao.loadClassrooms((LongSparseArray) _collectionClassrooms);
            final KidWithClassrooms _result;
            // Only the first row becomes the result; an empty cursor gives null, and the
            // transaction is still marked successful.
            if (_cursor.moveToFirst()) {
              final Kid _tmpKid;
              if (_cursor.isNull(_cursorIndexOfKidId) && _cursor.isNull(_cursorIndexOfKidFamilyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfKana) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfSex)) {
                _tmpKid = null;
              } else {
                final long _tmpKidId_1;
                _tmpKidId_1 = _cursor.getLong(_cursorIndexOfKidId);
                final long _tmpKidFamilyId_1;
                _tmpKidFamilyId_1 = _cursor.getLong(_cursorIndexOfKidFamilyId);
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpKana_1;
                if (_cursor.isNull(_cursorIndexOfKana)) {
                  _tmpKana_1 = null;
                } else {
                  _tmpKana_1 = _cursor.getString(_cursorIndexOfKana);
                }
                final String _tmpBirthDate_1;
                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                  _tmpBirthDate_1 = null;
                } else {
                  _tmpBirthDate_1 = _cursor.getString(_cursorIndexOfBirthDate);
                }
                final SexType _tmpSex_1;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSex);
                _tmpSex_1 = KidDao.sexFromDbString(dao, _tmp_2);
                _tmpKid = new Kid(_tmpKidId_1, _tmpKidFamilyId_1, _tmpName_1, _tmpKana_1, _tmpBirthDate_1, _tmpSex_1);
              }
              final ArrayList _tmpClassroomsLiteCollection_1;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfKidId);
              final ArrayList _tmpClassroomsLiteCollectionInner_1;
              _tmpClassroomsLiteCollectionInner_1 = (ArrayList) _collectionClassrooms.get(_tmpKey_2);
              if (_tmpClassroomsLiteCollectionInner_1 == null) {
                _tmpClassroomsLiteCollection_1 = new ArrayList<>();
              } else {
                _tmpClassroomsLiteCollection_1 = _tmpClassroomsLiteCollectionInner_1;
              }
              _result = new KidWithClassrooms(_tmpKid, _tmpClassroomsLiteCollection_1);
            } else {
              _result = null;
            }
            database_1.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here, so $_statement is still unreleased when call()
            // returns.
            _cursor.close();
          }
        } finally {
          database_1.endTransaction();
        }
      }
      // Same scheme as case 0, but the related rows are schools loaded by dao.loadSchools and
      // wrapped in KidWithSchools.
      case 2: {
        final RoomDatabase database_2 = dao.database;
        database_2.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database_2, $_statement, true);
          try {
            final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidId");
            final int _cursorIndexOfKidFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidFamilyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfKana = CursorUtil.getColumnIndexOrThrow(_cursor, "kana");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final LongSparseArray<ArrayList> _collectionSchools = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKidId);
              if ((ArrayList) _collectionSchools.get(_tmpKey) == null) {
                _collectionSchools.put(_tmpKey, new ArrayList<>());
              }
            }
            _cursor.moveToPosition(-1);
            dao.loadSchools((LongSparseArray) _collectionSchools);
            // One KidWithSchools is built per cursor row, in cursor order; repeated kidIds give
            // repeated items that share one schools list.
            final List<KidWithSchools> _result_1 = new ArrayList<KidWithSchools>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final KidWithSchools _item_1;
              final Kid _tmpKid_1;
              if (_cursor.isNull(_cursorIndexOfKidId) && _cursor.isNull(_cursorIndexOfKidFamilyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfKana) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfSex)) {
                _tmpKid_1 = null;
              } else {
                final long _tmpKidId_2;
                _tmpKidId_2 = _cursor.getLong(_cursorIndexOfKidId);
                final long _tmpKidFamilyId_2;
                _tmpKidFamilyId_2 = _cursor.getLong(_cursorIndexOfKidFamilyId);
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpKana_2;
                if (_cursor.isNull(_cursorIndexOfKana)) {
                  _tmpKana_2 = null;
                } else {
                  _tmpKana_2 = _cursor.getString(_cursorIndexOfKana);
                }
                final String _tmpBirthDate_2;
                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                  _tmpBirthDate_2 = null;
                } else {
                  _tmpBirthDate_2 = _cursor.getString(_cursorIndexOfBirthDate);
                }
                final SexType _tmpSex_2;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSex);
                _tmpSex_2 = KidDao.sexFromDbString(dao, _tmp_4);
                _tmpKid_1 = new Kid(_tmpKidId_2, _tmpKidFamilyId_2, _tmpName_2, _tmpKana_2, _tmpBirthDate_2, _tmpSex_2);
              }
              final ArrayList _tmpSchoolsLiteCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfKidId);
              final ArrayList _tmpSchoolsLiteCollectionInner;
              _tmpSchoolsLiteCollectionInner = (ArrayList) _collectionSchools.get(_tmpKey_3);
              if (_tmpSchoolsLiteCollectionInner == null) {
                _tmpSchoolsLiteCollection = new ArrayList<>();
              } else {
                _tmpSchoolsLiteCollection = _tmpSchoolsLiteCollectionInner;
              }
              _item_1 = new KidWithSchools(_tmpKid_1, _tmpSchoolsLiteCollection);
              _result_1.add(_item_1);
            }
            database_2.setTransactionSuccessful();
            return _result_1;
          } finally {
            _cursor.close();
            // Released here as in case 0, so this branch leaves nothing for finalize() to release.
            $_statement.release();
          }
        } finally {
          database_2.endTransaction();
        }
      }
      // Reached for id 3 and for any id other than 0, 1 or 2; it builds a single KidWithKidIcons
      // from dao.loadKidIcons.
      default: {
        final RoomDatabase database_3 = dao.database;
        database_3.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database_3, $_statement, true);
          try {
            final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidId");
            final int _cursorIndexOfKidFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidFamilyId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfKana = CursorUtil.getColumnIndexOrThrow(_cursor, "kana");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final LongSparseArray<ArrayList> _collectionRelatedItems = new LongSparseArray<>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfKidId);
              if ((ArrayList) _collectionRelatedItems.get(_tmpKey) == null) {
                _collectionRelatedItems.put(_tmpKey, new ArrayList<>());
              }
            }
            _cursor.moveToPosition(-1);
            // The icon map is filled from every row's kidId, just as the classroom map is in case
            // 1.
            dao.loadKidIcons((LongSparseArray) _collectionRelatedItems);
            final KidWithKidIcons _result_1;
            // As in case 1, the first row is the only one turned into a result, and no rows give
            // null.
            if (_cursor.moveToFirst()) {
              final Kid _tmpKid_1;
              if (_cursor.isNull(_cursorIndexOfKidId) && _cursor.isNull(_cursorIndexOfKidFamilyId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfKana) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfSex)) {
                _tmpKid_1 = null;
              } else {
                final long _tmpKidId_2;
                _tmpKidId_2 = _cursor.getLong(_cursorIndexOfKidId);
                final long _tmpKidFamilyId_2;
                _tmpKidFamilyId_2 = _cursor.getLong(_cursorIndexOfKidFamilyId);
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpKana_2;
                if (_cursor.isNull(_cursorIndexOfKana)) {
                  _tmpKana_2 = null;
                } else {
                  _tmpKana_2 = _cursor.getString(_cursorIndexOfKana);
                }
                final String _tmpBirthDate_2;
                if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                  _tmpBirthDate_2 = null;
                } else {
                  _tmpBirthDate_2 = _cursor.getString(_cursorIndexOfBirthDate);
                }
                final SexType _tmpSex_2;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSex);
                _tmpSex_2 = KidDao.sexFromDbString(dao, _tmp_4);
                _tmpKid_1 = new Kid(_tmpKidId_2, _tmpKidFamilyId_2, _tmpName_2, _tmpKana_2, _tmpBirthDate_2, _tmpSex_2);
              }
              final ArrayList _tmpRelatedItemsCollection;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfKidId);
              final ArrayList _tmpRelatedItemsCollectionInner;
              _tmpRelatedItemsCollectionInner = (ArrayList) _collectionRelatedItems.get(_tmpKey_3);
              if (_tmpRelatedItemsCollectionInner == null) {
                _tmpRelatedItemsCollection = new ArrayList<>();
              } else {
                _tmpRelatedItemsCollection = _tmpRelatedItemsCollectionInner;
              }
              _result_1 = new KidWithKidIcons(_tmpKid_1, _tmpRelatedItemsCollection);
            } else {
              _result_1 = null;
            }
            database_3.setTransactionSuccessful();
            return _result_1;
          } finally {
            // As in case 1, only the cursor is closed and the statement stays unreleased after
            // call().
            _cursor.close();
          }
        } finally {
          database_3.endTransaction();
        }
      }
    }
  }

  // Single-row queries keep their statement after call(); it is released here.
  @Override
  public void finalize() throws Throwable {
    // Id 1 is the single-row classroom branch, and id 3 reaches the icon branch through call()'s
    // default; every other id only defers to Object.finalize. This release happens only when the
    // garbage collector finalizes the object, not at any fixed time after call().
    switch ($id) {
      case 1: {
        $_statement.release();
        return;
      }
      case 3: {
        $_statement.release();
        return;
      }
      default: {
        super.finalize();
        return;
      }
    }
  }
}

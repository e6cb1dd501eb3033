/*
 * Runs a relationship query for UserRelationshipWithKidDao and maps the cursor into domain
 * objects, with kind choosing the shape of the result. Kind 0 returns a list of
 * UserRelationshipWithKid rows. Kinds 1 and 2 return the Relationship in column 0 of the first
 * row, or null. Kind 3 and every other kind return UserRelationshipWithKidAndUserDetail entries
 * that pair each row with a User loaded in a second step. The query must already be bound when it
 * is passed in.
 */
package com.sytaria.hiyoko.shared.data.user;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.user.Relationship;
import com.sytaria.hiyoko.shared.domain.user.User;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.sytaria.hiyoko.shared.data.db.Converters;

public final class UserRelationshipQueryCallable implements Callable<Object> {
    public final int kind;
    public final UserRelationshipWithKidDao dao;
    /**
     * Bound by the caller before construction; kinds 0, 1 and 3 hand it back with release() in
     * their finally blocks.
     */
    public final RoomSQLiteQuery query;

    public UserRelationshipQueryCallable(UserRelationshipWithKidDao userRelationshipWithKidDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = userRelationshipWithKidDao;
        this.query = query;
    }

    // Variants 2 and 4 do not release their query after a call; it is released here instead.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 2:
                this.query.release();
                break;
            case 4:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        UserRelationshipWithKidDao userRelationshipWithKidDao = this.dao;
        switch (kind) {
            // Kind 0 builds one UserRelationshipWithKid per row, with null as the last constructor
            // argument; an empty cursor yields an empty list.
            case 0: {
                Cursor cursor = DBUtil.query(userRelationshipWithKidDao.__db, query, false);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks
                    // any of these column names, before any row is read.
                    int relationshipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipId");
                    int familyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipFamilyId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipUserId");
                    int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationship");
                    // Sized to the row count, so the list does not grow while it fills.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long relationshipId = cursor.getLong(relationshipIdIndex);
                        long familyId = cursor.getLong(familyIdIndex);
                        long userId = cursor.getLong(userIdIndex);
                        // A NULL relationship column becomes null text, which is passed to the
                        // converter as it is.
                        String relationshipText = cursor.isNull(relationshipIndex) ? null : cursor.getString(relationshipIndex);
                        // getClass() throws NullPointerException only if the converter field is
                        // null; the conversion itself is the static Converters.toRelationship.
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        Relationship relationship = Converters.toRelationship(relationshipText);
                        arrayList.add(new UserRelationshipWithKid(relationshipId, familyId, userId, relationship, null));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 1 reads only column 0 of the first row, so any further rows are ignored; with
            // no rows it returns null.
            case 1: {
                Object obj;
                Cursor cursor = DBUtil.query(userRelationshipWithKidDao.__db, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        String relationshipText = cursor.isNull(0) ? null : cursor.getString(0);
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        obj = Converters.toRelationship(relationshipText);
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 2 maps exactly like kind 1, but its finally block only closes the cursor.
            case 2: {
                Object obj;
                Cursor cursor = DBUtil.query(userRelationshipWithKidDao.__db, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        String relationshipText = cursor.isNull(0) ? null : cursor.getString(0);
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        obj = Converters.toRelationship(relationshipText);
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    cursor.close();
                }
            }
            // Kind 3 wraps both reads in one transaction, so the relationship rows and the users
            // fetched for them come from the same database state.
            case 3: {
                RoomDatabase roomDatabase = userRelationshipWithKidDao.__db;
                roomDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, query, true);
                    try {
                        int relationshipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipId");
                        int familyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipFamilyId");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipUserId");
                        int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationship");
                        // First pass: each row's user id goes in as a key with a null value.
                        // Duplicates collapse, so rows for users 7, 7 and 9 leave two keys.
                        LongSparseArray longSparseArray = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            longSparseArray.put(cursor.getLong(userIdIndex), null);
                        }
                        // Rewinds to before the first row. Without this, the second loop's
                        // moveToNext would find nothing and the result would be empty.
                        cursor.moveToPosition(-1);
                        // Called once with the whole key set rather than once per row. The second
                        // pass reads each row's User back from this map by id and gets null where
                        // no value was stored.
                        userRelationshipWithKidDao.fetchRelatedUsers(longSparseArray);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            UserRelationshipWithKid userRelationshipWithKid;
                            // A row whose four relationship columns are all NULL gets a null
                            // relationship part, but still gets an entry holding whatever User its
                            // id maps to.
                            if (cursor.isNull(relationshipIdIndex) && cursor.isNull(familyIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(relationshipIndex)) {
                                userRelationshipWithKid = null;
                            } else {
                                long relationshipId = cursor.getLong(relationshipIdIndex);
                                long familyId = cursor.getLong(familyIdIndex);
                                long userId = cursor.getLong(userIdIndex);
                                String relationshipText = cursor.isNull(relationshipIndex) ? null : cursor.getString(relationshipIndex);
                                userRelationshipWithKidDao.__relationshipConverter.getClass();
                                Relationship relationship = Converters.toRelationship(relationshipText);
                                userRelationshipWithKid = new UserRelationshipWithKid(relationshipId, familyId, userId, relationship, null);
                            }
                            // In the 7, 7, 9 example, both entries for user 7 hold the same User
                            // object.
                            User user = (User) longSparseArray.get(cursor.getLong(userIdIndex));
                            arrayList.add(new UserRelationshipWithKidAndUserDetail(userRelationshipWithKid, user));
                        }
                        // Success is marked inside the cursor's try, so an exception during
                        // mapping ends the transaction without committing it.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                // arrayList is declared outside both try blocks so it can be returned after
                // endTransaction.
                return arrayList;
            }
            // Every kind other than 0 through 3 repeats kind 3's two-pass mapping inside a
            // transaction.
            default: {
                RoomDatabase roomDatabase = userRelationshipWithKidDao.__db;
                roomDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, query, true);
                    try {
                        int relationshipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipId");
                        int familyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipFamilyId");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipUserId");
                        int relationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationship");
                        LongSparseArray longSparseArray = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            longSparseArray.put(cursor.getLong(userIdIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        userRelationshipWithKidDao.fetchRelatedUsers(longSparseArray);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            UserRelationshipWithKid userRelationshipWithKid;
                            if (cursor.isNull(relationshipIdIndex) && cursor.isNull(familyIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(relationshipIndex)) {
                                userRelationshipWithKid = null;
                            } else {
                                long relationshipId = cursor.getLong(relationshipIdIndex);
                                long familyId = cursor.getLong(familyIdIndex);
                                long userId = cursor.getLong(userIdIndex);
                                String relationshipText = cursor.isNull(relationshipIndex) ? null : cursor.getString(relationshipIndex);
                                userRelationshipWithKidDao.__relationshipConverter.getClass();
                                Relationship relationship = Converters.toRelationship(relationshipText);
                                userRelationshipWithKid = new UserRelationshipWithKid(relationshipId, familyId, userId, relationship, null);
                            }
                            User user = (User) longSparseArray.get(cursor.getLong(userIdIndex));
                            arrayList.add(new UserRelationshipWithKidAndUserDetail(userRelationshipWithKid, user));
                        }
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return arrayList;
            }
        }
    }
}

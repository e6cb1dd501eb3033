package com.sytaria.hiyoko.shared.data.user;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.domain.user.Relationship;
import com.sytaria.hiyoko.shared.domain.user.User;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Read callables for relationship rows; kind chooses the result shape and whether the query is
 * released after the call.
 */
public final class UserRelationshipQueryCallable implements Callable<Object> {
    public final int kind;
    public final UserRelationshipWithKidDao dao;
    /**
     * Must be released exactly once, either at the end of call or in finalize, depending on kind.
     */
    public final androidx.room.H query;

    public UserRelationshipQueryCallable(UserRelationshipWithKidDao userRelationshipWithKidDao, androidx.room.H query, int kind) {
        this.kind = kind;
        this.dao = userRelationshipWithKidDao;
        this.query = query;
    }

    // Variants 2 and 4 do not release their query after a call; it is released here instead.
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 2:
                this.query.i();
                break;
            case 4:
                this.query.i();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 returns every relationship row, 1 and 2 return the first row's relationship or
        // null, 3 and above return rows joined with their user.
        int kind = this.kind;
        androidx.room.H query = this.query;
        UserRelationshipWithKidDao userRelationshipWithKidDao = this.dao;
        switch (kind) {
            case 0: {
                Cursor cursor = com.google.android.play.core.appupdate.c.K(userRelationshipWithKidDao.__db, query, false);
                try {
                    // Columns are found by name, so the query must select these aliased names.
                    int relationshipIdIndex = Z0.E(cursor, "relationshipId");
                    int familyIdIndex = Z0.E(cursor, "relationshipFamilyId");
                    int userIdIndex = Z0.E(cursor, "relationshipUserId");
                    int relationshipIndex = Z0.E(cursor, "relationship");
                    // The list is sized from the cursor count; if there are no rows, an empty list
                    // is returned, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long relationshipId = cursor.getLong(relationshipIdIndex);
                        long familyId = cursor.getLong(familyIdIndex);
                        long userId = cursor.getLong(userIdIndex);
                        // A null column is passed on to the converter as null rather than skipped.
                        String relationshipText = cursor.isNull(relationshipIndex) ? null : cursor.getString(relationshipIndex);
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        Relationship relationship = com.google.firebase.heartbeatinfo.e.z(relationshipText);
                        arrayList.add(new UserRelationshipWithKid(relationshipId, familyId, userId, relationship));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
            // Reads only the first column of the first row; with no rows the result is null.
            case 1: {
                Object obj;
                Cursor cursor = com.google.android.play.core.appupdate.c.K(userRelationshipWithKidDao.__db, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        String relationshipText = cursor.isNull(0) ? null : cursor.getString(0);
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        obj = com.google.firebase.heartbeatinfo.e.z(relationshipText);
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
            // Same as kind 1, but the query is left open after the call, so it can be run again
            // until finalize releases it.
            case 2: {
                Object obj;
                Cursor cursor = com.google.android.play.core.appupdate.c.K(userRelationshipWithKidDao.__db, query, false);
                try {
                    if (cursor.moveToFirst()) {
                        String relationshipText = cursor.isNull(0) ? null : cursor.getString(0);
                        userRelationshipWithKidDao.__relationshipConverter.getClass();
                        obj = com.google.firebase.heartbeatinfo.e.z(relationshipText);
                    } else {
                        obj = null;
                    }
                    return obj;
                } finally {
                    cursor.close();
                }
            }
            // Runs in a transaction so the relationship rows and the user lookup see the same
            // data.
            case 3: {
                RoomDatabase roomDatabase = userRelationshipWithKidDao.__db;
                roomDatabase.c();
                ArrayList arrayList;
                try {
                    // The true flag is passed to the cursor helper here but not in kinds 0 to 2.
                    Cursor cursor = com.google.android.play.core.appupdate.c.K(roomDatabase, query, true);
                    try {
                        int relationshipIdIndex = Z0.E(cursor, "relationshipId");
                        int familyIdIndex = Z0.E(cursor, "relationshipFamilyId");
                        int userIdIndex = Z0.E(cursor, "relationshipUserId");
                        int relationshipIndex = Z0.E(cursor, "relationship");
                        // First pass gathers the distinct user ids as keys; duplicates collapse
                        // into one entry.
                        LongSparseArray longSparseArray = new LongSparseArray((Object) null);
                        while (cursor.moveToNext()) {
                            longSparseArray.k(cursor.getLong(userIdIndex), null);
                        }
                        // Rewinds to before the first row so the second pass starts from row 0.
                        cursor.moveToPosition(-1);
                        // Fills in the user for each collected id before the rows are built.
                        userRelationshipWithKidDao.fetchRelatedUsers(longSparseArray);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            UserRelationshipWithKid userRelationshipWithKid;
                            // If every column is null, the relationship part is null, but the row
                            // is still added to the list.
                            if (cursor.isNull(relationshipIdIndex) && cursor.isNull(familyIdIndex) && cursor.isNull(userIdIndex) && cursor.isNull(relationshipIndex)) {
                                userRelationshipWithKid = null;
                            } else {
                                long relationshipId = cursor.getLong(relationshipIdIndex);
                                long familyId = cursor.getLong(familyIdIndex);
                                long userId = cursor.getLong(userIdIndex);
                                String relationshipText = cursor.isNull(relationshipIndex) ? null : cursor.getString(relationshipIndex);
                                userRelationshipWithKidDao.__relationshipConverter.getClass();
                                Relationship relationship = com.google.firebase.heartbeatinfo.e.z(relationshipText);
                                userRelationshipWithKid = new UserRelationshipWithKid(relationshipId, familyId, userId, relationship);
                            }
                            // The user is null when no user was found for that id.
                            User user = (User) longSparseArray.f(cursor.getLong(userIdIndex));
                            arrayList.add(new UserRelationshipWithKidAndUserDetail(userRelationshipWithKid, user));
                        }
                        // Commits only after all rows have been read; an exception skips this and
                        // rolls back.
                        roomDatabase.m();
                    } finally {
                        cursor.close();
                        query.i();
                    }
                } finally {
                    roomDatabase.i();
                }
                return arrayList;
            }
            // Same as kind 3, but the query is left open after the call so that finalize can
            // release it later.
            default: {
                RoomDatabase roomDatabase = userRelationshipWithKidDao.__db;
                roomDatabase.c();
                ArrayList arrayList;
                try {
                    Cursor cursor = com.google.android.play.core.appupdate.c.K(roomDatabase, query, true);
                    try {
                        int relationshipIdIndex = Z0.E(cursor, "relationshipId");
                        int familyIdIndex = Z0.E(cursor, "relationshipFamilyId");
                        int userIdIndex = Z0.E(cursor, "relationshipUserId");
                        int relationshipIndex = Z0.E(cursor, "relationship");
                        LongSparseArray longSparseArray = new LongSparseArray((Object) null);
                        while (cursor.moveToNext()) {
                            longSparseArray.k(cursor.getLong(userIdIndex), null);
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
                                Relationship relationship = com.google.firebase.heartbeatinfo.e.z(relationshipText);
                                userRelationshipWithKid = new UserRelationshipWithKid(relationshipId, familyId, userId, relationship);
                            }
                            User user = (User) longSparseArray.f(cursor.getLong(userIdIndex));
                            arrayList.add(new UserRelationshipWithKidAndUserDetail(userRelationshipWithKid, user));
                        }
                        roomDatabase.m();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.i();
                }
                return arrayList;
            }
        }
    }
}

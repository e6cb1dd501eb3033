/*
 * Performs one write of a single UserRelationshipWithKid through UserRelationshipWithKidDao's
 * delete or insert adapter, each inside its own Room transaction, and returns Unit.INSTANCE.
 */
package com.sytaria.hiyoko.shared.data.user;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserRelationshipWithKidCallable implements Callable<Object> {
    // 0 deletes the relationship, any other value inserts it.
    public final int kind;
    public final UserRelationshipWithKidDao dao;
    public final UserRelationshipWithKid relationship;

    public UserRelationshipWithKidCallable(UserRelationshipWithKidDao userRelationshipWithKidDao, UserRelationshipWithKid userRelationshipWithKid, int kind) {
        this.kind = kind;
        this.dao = userRelationshipWithKidDao;
        this.relationship = userRelationshipWithKid;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        UserRelationshipWithKidDao userRelationshipWithKidDao = this.dao;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = userRelationshipWithKidDao.__db;
                roomDatabase.beginTransaction();
                try {
                    // Whatever handle returns is ignored, so deleting a relationship that matches
                    // no row still commits and returns Unit.
                    userRelationshipWithKidDao.__deleteAdapterOfUserRelationshipWithKid.handle(this.relationship);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = userRelationshipWithKidDao.__db;
                roomDatabase2.beginTransaction();
                try {
                    // How a conflicting row is treated is decided by the insert adapter, not here.
                    userRelationshipWithKidDao.__insertAdapterOfUserRelationshipWithKid.insert(this.relationship);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}

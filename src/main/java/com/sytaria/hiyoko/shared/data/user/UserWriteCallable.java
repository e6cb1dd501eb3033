/*
 * Writes a single User through one of UserDao's two adapters, each inside its own Room
 * transaction.
 */
package com.sytaria.hiyoko.shared.data.user;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.user.User;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UserWriteCallable implements Callable<Object> {
    // 0 writes the user without a result, any other value inserts it and returns the row id.
    public final int kind;
    public final UserDao dao;
    public final User user;

    public UserWriteCallable(UserDao userDao, User user, int kind) {
        this.kind = kind;
        this.dao = userDao;
        this.user = user;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        UserDao userDao = this.dao;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = userDao.__db;
                roomDatabase.beginTransaction();
                try {
                    // Uses the adapter held in __insertAdapterOfUser and ignores whatever handle
                    // produces.
                    userDao.__insertAdapterOfUser.handle(this.user);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = userDao.__db;
                roomDatabase2.beginTransaction();
                try {
                    // The id is read before the transaction is marked successful; if the insert
                    // throws, nothing is committed and no id is returned.
                    long jInsertAndReturnId = userDao.__insertAdapterOfUser_1.insertAndReturnId(this.user);
                    roomDatabase2.setTransactionSuccessful();
                    // Boxed because call() returns Object; Kotlin callers receive it as a Long.
                    return Long.valueOf(jInsertAndReturnId);
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}

/*
 * Writes one PresenceCombook in its own transaction through the DAO adapter chosen by kind. Kind 0
 * uses the classroom adapter, kind 1 the update adapter, and any other value the insert adapter.
 * The first two return Unit, and the last returns the id from insertAndReturnId as a Long, so
 * callers may cast the result to Long only for that kind.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PresenceCombookWriteCallable implements Callable {
    // Selects which adapter writes the combook
    public final int kind;
    public final PresenceCombookDao dao;
    public final PresenceCombook presenceCombook;

    public PresenceCombookWriteCallable(PresenceCombookDao presenceCombookDao, PresenceCombook presenceCombook, int kind) {
        this.kind = kind;
        this.dao = presenceCombookDao;
        this.presenceCombook = presenceCombook;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PresenceCombookDao _this = this.dao;
                RoomDatabase roomDatabase = _this.database;
                // setTransactionSuccessful runs only after handle returns normally. If the adapter
                // throws, endTransaction in finally rolls the write back.
                roomDatabase.beginTransaction();
                try {
                    _this.classroomAdapter.handle(this.presenceCombook);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                PresenceCombookDao _this2 = this.dao;
                RoomDatabase roomDatabase2 = _this2.database;
                roomDatabase2.beginTransaction();
                try {
                    _this2.presenceCombookAdapter.handle(this.presenceCombook);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                PresenceCombookDao _this3 = this.dao;
                RoomDatabase roomDatabase3 = _this3.database;
                roomDatabase3.beginTransaction();
                try {
                    // The primitive id is boxed, so the callable's Object result can carry it back
                    // to the caller.
                    long rowId = _this3.agreementAdapter.insertAndReturnId(this.presenceCombook);
                    roomDatabase3.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}

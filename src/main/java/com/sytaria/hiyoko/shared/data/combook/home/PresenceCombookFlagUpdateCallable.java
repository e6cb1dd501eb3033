package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the PresenceCombook rows whose isInitialSetting equals the given flag, bound as 1 for
 * true and 0 for false, inside one transaction, and returns Unit.
 */
public final class PresenceCombookFlagUpdateCallable implements Callable {
    public final PresenceCombookDao dao;
    public final boolean flag;

    public PresenceCombookFlagUpdateCallable(PresenceCombookDao presenceCombookDao, boolean flag) {
        this.dao = presenceCombookDao;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        PresenceCombookDao _this = this.dao;
        SharedSQLiteStatement statement = _this.deleteByInitialSettingStatement;
        // Acquiring takes the DAO's shared statement. The release in finally hands it back even if
        // the delete throws, so later callers can acquire it again.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, (long) (this.flag ? 1 : 0));
        RoomDatabase roomDatabase = _this.database;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back, so no rows are removed.
        roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            statement.release(stmt);
        }
    }
}

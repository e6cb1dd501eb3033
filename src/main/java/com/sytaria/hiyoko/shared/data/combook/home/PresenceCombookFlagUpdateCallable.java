package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the presence combooks whose isInitialSetting matches the flag.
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
        androidx.room.K statement = _this.deleteByInitialSettingStatement;
        androidx.sqlite.db.framework.h stmt = statement.a();
        // SQLite has no boolean type, so the flag is bound as 1 or 0 to the single placeholder.
        stmt.b0(1, (long) (this.flag ? 1 : 0));
        RoomDatabase roomDatabase = _this.database;
        roomDatabase.beginTransaction();
        try {
            stmt.b();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // The statement is handed back only after the transaction ends, whether or not the
            // delete succeeded.
            statement.c(stmt);
        }
    }
}

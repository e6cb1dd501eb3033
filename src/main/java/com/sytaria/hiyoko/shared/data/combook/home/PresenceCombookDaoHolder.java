/*
 * Holds the Room helpers for the SleepAtHome table of one database. These are an insert-or-replace
 * adapter, which binds the sleep id, presence combook id and the from and to times in column
 * order, plus two CombookDeleteStatement instances built with the numbers 3 and 4. Callers use the
 * public fields together with the database reference.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SleepAtHome;

public final class PresenceCombookDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SleepAtHome> dao;
    public final CombookDeleteStatement firstHelper;
    public final CombookDeleteStatement secondHelper;

    public PresenceCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<SleepAtHome>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `SleepAtHome` (`sleepId`,`sleepPresenceCombookId`,`sleepFrom`,`sleepTo`) VALUES (?,?,?,?)"; }
            // sleepFrom and sleepTo bind through bindString with no null check, unlike the
            // nullable text columns of the HomeCombook adapter.
            @Override protected void bind(SupportSQLiteStatement statement, SleepAtHome entity) { statement.bindLong(1, entity.getSleepId()); statement.bindLong(2, entity.getSleepPresenceCombookId()); statement.bindString(3, entity.getSleepFrom()); statement.bindString(4, entity.getSleepTo()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The two helpers share the database and differ only in the number passed at construction.
        this.firstHelper = new CombookDeleteStatement(database, 3);
        this.secondHelper = new CombookDeleteStatement(database, 4);
    }
}

/*
 * Holds the Room helpers for the TemperatureAtHome table of one database. These are an
 * insert-or-replace adapter, which binds id, presence combook id, time and value, plus two
 * CombookDeleteStatement instances built with 5 and 6. Callers use the public fields together with
 * the database reference.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TemperatureAtHome;

public final class PresenceCombookSettingDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TemperatureAtHome> dao;
    public final CombookDeleteStatement helperOne;
    public final CombookDeleteStatement helperTwo;

    public PresenceCombookSettingDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<TemperatureAtHome>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `TemperatureAtHome` (`temperatureId`,`temperaturePresenceCombookId`,`time`,`value`) VALUES (?,?,?,?)"; }
            // The reading binds with bindDouble, so a value such as 36.8 keeps its fraction. The
            // time binds with bindString, with no null check.
            @Override protected void bind(SupportSQLiteStatement statement, TemperatureAtHome entity) { statement.bindLong(1, entity.getTemperatureId()); statement.bindLong(2, entity.getTemperaturePresenceCombookId()); statement.bindString(3, entity.getTime()); statement.bindDouble(4, entity.getValue()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The two helpers share the database and differ only in the number passed at construction.
        this.helperOne = new CombookDeleteStatement(database, 5);
        this.helperTwo = new CombookDeleteStatement(database, 6);
    }
}

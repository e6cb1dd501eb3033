package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the Room helpers for presence combook settings against a single database.
 */
public final class PresenceCombookSettingDaoHolder {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a dao;
    public final CombookDeleteStatement helperOne;
    public final CombookDeleteStatement helperTwo;

    public PresenceCombookSettingDaoHolder(RoomDatabase database) {
        this.database = database;
        // The integer arguments select helper variants, and each slot expects a specific one.
        this.dao = new androidx.work.impl.model.a(database, 19);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.helperOne = new CombookDeleteStatement(database, 5);
        this.helperTwo = new CombookDeleteStatement(database, 6);
    }
}

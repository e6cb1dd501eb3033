package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the Room helpers for presence combooks against a single database.
 */
public final class PresenceCombookDaoHolder {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a dao;
    public final CombookDeleteStatement firstHelper;
    public final CombookDeleteStatement secondHelper;

    public PresenceCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        // The integer arguments select helper variants, and reusing one would bind the wrong
        // statement.
        this.dao = new androidx.work.impl.model.a(database, 18);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.firstHelper = new CombookDeleteStatement(database, 3);
        this.secondHelper = new CombookDeleteStatement(database, 4);
    }
}

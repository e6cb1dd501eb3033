package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the Room helpers for parent combooks, and all of them share the same database.
 */
public final class ParentCombookDaoHolder {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a dao;
    public final androidx.work.impl.model.b pickupDao;
    public final androidx.work.impl.model.b childDao;

    public ParentCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        // Each helper is identified by its integer argument and must match the variant the callers
        // expect.
        this.dao = new androidx.work.impl.model.a(database, 16);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.pickupDao = new androidx.work.impl.model.b(database, 21);
        this.childDao = new androidx.work.impl.model.b(database, 22);
    }
}

package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Builds the Room helpers for home combooks against a single database.
 */
public final class HomeCombookDaoHolder {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a dao;
    public final CombookDeleteStatement helper;

    public HomeCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        // The integer argument picks which helper variant is created, so changing it changes the
        // SQL that is used.
        this.dao = new androidx.work.impl.model.a(database, 17);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.helper = new CombookDeleteStatement(database, 2);
    }
}

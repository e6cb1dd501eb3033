package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the Room database handle and the insert adapters for settings, flags and pick-uppers.
 */
public final class SchoolCombookDao {

    public final RoomDatabase database;
    public final androidx.work.impl.model.a __insertAdapterOfSetting;
    public final androidx.work.impl.model.b __insertAdapterOfFlag;
    public final androidx.work.impl.model.b __insertAdapterOfPickUpper;

    public SchoolCombookDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfSetting = new androidx.work.impl.model.a(database, 14);
        // These flags are not kept in fields, so they have no effect after construction.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfFlag = new androidx.work.impl.model.b(database, 17);
        this.__insertAdapterOfPickUpper = new androidx.work.impl.model.b(database, 18);
    }
}

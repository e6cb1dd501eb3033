package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the Room database handle and the insert adapters for members, pick-uppers and families.
 */
public final class AbsenceCombookDao {

    public final RoomDatabase database;
    public final androidx.work.impl.model.a __insertAdapterOfMember;
    public final androidx.work.impl.model.b __insertAdapterOfPickUpper;
    public final androidx.work.impl.model.b __insertAdapterOfFamily;

    public AbsenceCombookDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfMember = new androidx.work.impl.model.a(database, 13);
        // These flags are not kept in fields, so they have no effect after construction.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfPickUpper = new androidx.work.impl.model.b(database, 15);
        this.__insertAdapterOfFamily = new androidx.work.impl.model.b(database, 16);
    }
}

package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the Room database handle and the insert adapters used for pick-upper data.
 */
public final class PickUpperDao {

    public final RoomDatabase database;
    public final RoomEntityInsertAdapter __insertAdapterOfAgreement;
    public final androidx.work.impl.model.b __insertAdapterOfFamily;
    public final androidx.work.impl.model.b __insertAdapterOfSetting;
    /**
     * Shared converter instance. PickUpperListCallable touches it before each relation mapping.
     */
    public final com.google.firebase.heartbeatinfo.e relationshipConverter = new com.google.firebase.heartbeatinfo.e(
            24);

    public PickUpperDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfAgreement = new RoomEntityInsertAdapter(this, database, 6);
        // These flags are not kept in fields, so they have no effect after construction.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfSetting = new androidx.work.impl.model.b(database, 28);
        this.__insertAdapterOfFamily = new androidx.work.impl.model.b(database, 29);
    }
}

/*
 * Holds a Room database, an insert adapter built by RoomEntityInsertAdapter with the value 6, and
 * two PickUpper delete statements. Its Converters instance is read by PickUpperListCallable when
 * it turns the relation column into a Relationship.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import com.sytaria.hiyoko.shared.data.db.Converters;
import androidx.room.SharedSQLiteStatement;

public final class PickUpperDao {

    public final RoomDatabase database;
    public final RoomEntityInsertAdapter __insertAdapterOfAgreement;
    public final SharedSQLiteStatement __insertAdapterOfFamily;
    public final SharedSQLiteStatement __insertAdapterOfSetting;
    /**
     * Shared by every list query run through this DAO, so there is one converter per DAO rather
     * than one per row.
     */
    public final Converters relationshipConverter = new Converters();

    public PickUpperDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfAgreement = new RoomEntityInsertAdapter(this, database, 6);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfSetting = new SharedSQLiteStatement(database) {
            // The single placeholder takes the pickUpperId of the row to remove.
            @Override protected String createQuery() { return "DELETE FROM PickUpper WHERE pickUpperId = ?"; }
        };
        this.__insertAdapterOfFamily = new SharedSQLiteStatement(database) {
            // Clears every PickUpper row and needs no arguments.
            @Override protected String createQuery() { return "DELETE FROM PickUpper"; }
        };
    }
}

/*
 * Sets up all its helpers in the constructor and stores each one in an Object-typed field, so
 * callers must cast globalToLocal and typeAllocator before they can use them.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.SharedSQLiteStatement;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;
import com.sytaria.hiyoko.shared.data.db.Converters;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The PhotoFileAtHome DAO: the insert adapter of its rows and the statement that empties its table.
 */
public final class CombookViewTypeMapper {

    public Object adapterWrapper;
    public Object typeAllocator;

    public Object globalToLocal;

    public CombookViewTypeMapper(AppDatabase database) {
        adapterWrapper = new Converters();
        this.database = database;
        globalToLocal = new RoomEntityInsertAdapter(this, database, 4);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // A SharedSQLiteStatement compiles its query once and reuses it. This query takes no
        // parameters, so every execution clears the whole table.
        typeAllocator = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM PhotoFileAtHome"; }
        };
    }

    public Object database;
}

/*
 * Holds the Room database and two reusable delete statements for the AgreementVersion table.
 * AgreementDeleteCallable borrows the single-row statement and runs it through this database.
 */
package com.sytaria.hiyoko.shared.data.agreement;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.SharedSQLiteStatement;

public final class AgreementDaoImpl {

    public final RoomDatabase database;

    public final RoomEntityInsertAdapter insertionAdapter;

    /**
     * Deletes one AgreementVersion row by id; parameter 1 must be bound before each run.
     */
    public final SharedSQLiteStatement tagDao;
    /**
     * Deletes every AgreementVersion row and takes no parameters.
     */
    public final SharedSQLiteStatement dependencyDao;

    public AgreementDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new RoomEntityInsertAdapter(this, database, 0);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        tagDao = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM AgreementVersion WHERE id = ?"; }
        };
        dependencyDao = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM AgreementVersion"; }
        };
    }
}

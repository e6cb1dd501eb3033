/*
 * Holds one RoomDatabase together with an insert adapter and a HealthExaminationSqlStatement, both
 * built on that same database in the constructor and kept in final fields. The class runs no
 * queries itself; other code reaches the database and adapters through these fields.
 */
package com.sytaria.hiyoko.shared.data.letter;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LetterAdaptersHolder {
    public final HealthExaminationSqlStatement healthAdapter;
    public final RoomDatabase database;
    public final com.sytaria.hiyoko.shared.data.documentation.InsertAdapter insertionAdapter;

    public LetterAdaptersHolder(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.documentation.InsertAdapter(__db, 5);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.healthAdapter = new HealthExaminationSqlStatement(__db, 5);
    }
}

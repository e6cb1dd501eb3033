/*
 * Groups a Room database with two helpers built on it, an InsertAdapter and a
 * HealthExaminationSqlStatement. Each helper receives the same database and the integer 8. The
 * fields are public and final, so callers reach the helpers directly and never swap them after
 * construction.
 */
package com.sytaria.hiyoko.shared.data.news;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NewsDaoHolder {
    public final RoomDatabase database;
    public final InsertAdapter documentationDao;
    public final HealthExaminationSqlStatement healthExaminationDao;

    public NewsDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.documentationDao = new InsertAdapter(roomDatabase, 8);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.healthExaminationDao = new HealthExaminationSqlStatement(roomDatabase, 8);
    }
}

/*
 * Holds one Room database and three statements built on it, all for the BreastfeedAtHome table: an
 * upsert adapter for BreastfeedAtHome entities, a delete limited to one breastfeedCombookId, and a
 * delete of every row. Room's EntityInsertionAdapter and SharedSQLiteStatement prepare their SQL
 * once and reuse it. Building them here and exposing them as public fields lets callers share the
 * same compiled statements.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.BreastfeedAtHome;

public final class AbsenceCombookDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<BreastfeedAtHome> __insertAdapterOfMember;
    public final SharedSQLiteStatement __insertAdapterOfPickUpper;
    public final SharedSQLiteStatement __insertAdapterOfFamily;

    public AbsenceCombookDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfMember = new EntityInsertionAdapter<BreastfeedAtHome>(database) {
            // With INSERT OR REPLACE, a row that clashes with an existing unique key is replaced
            // instead of raising a conflict error.
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `BreastfeedAtHome` (`breastfeedId`,`breastfeedCombookId`,`time`) VALUES (?,?,?)"; }
            // Values bind to placeholders 1 to 3 in the INSERT's column order. A null time binds
            // SQL NULL, because bindString does not accept null.
            @Override protected void bind(SupportSQLiteStatement statement, BreastfeedAtHome entity) { statement.bindLong(1, entity.getBreastfeedId()); statement.bindLong(2, entity.getBreastfeedCombookId()); if (entity.getTime() == null) statement.bindNull(3); else statement.bindString(3, entity.getTime()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfPickUpper = new SharedSQLiteStatement(database) {
            // The caller must bind the breastfeedCombookId to placeholder 1 after acquiring this
            // statement and before executing it.
            @Override protected String createQuery() { return "DELETE FROM BreastfeedAtHome WHERE breastfeedCombookId = ?"; }
        };
        this.__insertAdapterOfFamily = new SharedSQLiteStatement(database) {
            // Has no placeholders, so it can be executed right after it is acquired.
            @Override protected String createQuery() { return "DELETE FROM BreastfeedAtHome"; }
        };
    }
}

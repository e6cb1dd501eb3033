/*
 * Holds a Room database and three statements for ExplicitNoneFields rows keyed by a presence
 * combook id: an upsert adapter, a delete for one presence combook, and a delete of all rows. Each
 * row carries three nullable flags for milk, breastfeed and toilet. PresenceCombookFlagQuery reads
 * this DAO's database field to run its flag queries.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ExplicitNoneFields;

public final class SchoolCombookDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<ExplicitNoneFields> __insertAdapterOfSetting;
    public final SharedSQLiteStatement __insertAdapterOfFlag;
    public final SharedSQLiteStatement __insertAdapterOfPickUpper;

    public SchoolCombookDao(RoomDatabase database) {
        this.database = database;
        this.__insertAdapterOfSetting = new EntityInsertionAdapter<ExplicitNoneFields>(database) {
            // With INSERT OR REPLACE, writing a row that clashes on a unique key replaces the old
            // one instead of failing.
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `ExplicitNoneFields` (`explicitNoneFieldPresenceCombookId`,`isExplicitNoneMilk`,`isExplicitNoneBreastfeed`,`isExplicitNoneToilet`) VALUES (?,?,?,?)"; }
            // Each nullable Boolean binds SQL NULL when null, 1 when true and 0 when false, so
            // "not set" stays distinct from false. For example, milk true, breastfeed null and
            // toilet false bind 1, NULL and 0 at indexes 2 to 4.
            @Override protected void bind(SupportSQLiteStatement statement, ExplicitNoneFields entity) { statement.bindLong(1, entity.getExplicitNoneFieldPresenceCombookId()); if (entity.isExplicitNoneMilk() == null) statement.bindNull(2); else statement.bindLong(2, entity.isExplicitNoneMilk() ? 1L : 0L); if (entity.isExplicitNoneBreastfeed() == null) statement.bindNull(3); else statement.bindLong(3, entity.isExplicitNoneBreastfeed() ? 1L : 0L); if (entity.isExplicitNoneToilet() == null) statement.bindNull(4); else statement.bindLong(4, entity.isExplicitNoneToilet() ? 1L : 0L); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__insertAdapterOfFlag = new SharedSQLiteStatement(database) {
            // The one placeholder takes the presence combook id whose row is removed.
            @Override protected String createQuery() { return "DELETE FROM ExplicitNoneFields WHERE explicitNoneFieldPresenceCombookId = ?"; }
        };
        this.__insertAdapterOfPickUpper = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM ExplicitNoneFields"; }
        };
    }
}

/*
 * Holds the Room helpers for the MilkAtHome table of one database. These are an insert-or-replace
 * adapter for single records and two shared delete statements: one removes the records of one
 * presence combook, and the other empties the table. Callers use the public fields together with
 * the database reference.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.MilkAtHome;

public final class ParentCombookDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MilkAtHome> dao;
    public final SharedSQLiteStatement pickupDao;
    public final SharedSQLiteStatement childDao;

    public ParentCombookDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<MilkAtHome>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `MilkAtHome` (`milkId`,`milkPresenceCombookId`,`time`,`quantity`) VALUES (?,?,?,?)"; }
            // The four values bind in column order: milk id, presence combook id, time and
            // quantity. Unlike the nullable text columns elsewhere, time goes straight to
            // bindString with no null check.
            @Override protected void bind(SupportSQLiteStatement statement, MilkAtHome entity) { statement.bindLong(1, entity.getMilkId()); statement.bindLong(2, entity.getMilkPresenceCombookId()); statement.bindString(3, entity.getTime()); statement.bindLong(4, entity.getQuantity()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Deletes every milk record whose milkPresenceCombookId equals the one bound value, for
        // example all the records of one presence combook.
        this.pickupDao = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM MilkAtHome WHERE milkPresenceCombookId = ?"; }
        };
        // Deletes all MilkAtHome rows; it has no placeholders.
        this.childDao = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM MilkAtHome"; }
        };
    }
}

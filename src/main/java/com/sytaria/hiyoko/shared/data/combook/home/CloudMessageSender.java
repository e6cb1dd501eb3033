/*
 * Builds, for one Room database, the SQL helpers that the combook callables run against the
 * HomeCombook table. The constructor fills the six public slots once, in order.
 * CombookWriteCallable and HomeCombookUpdateCallable later read those slots, cast each back to its
 * real type and run it inside a transaction on the stored database. The insert adapter writes all
 * ten columns and replaces a conflicting row. The two statements delete either the rows that match
 * a kid, a school and a date range, or every row in the table.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The HomeCombook DAO. Its slots are untyped, and the combook callables cast each to the helper it
 * holds: the insert adapter, the delete and update adapters and two statements.
 */
public final class CloudMessageSender {
    /**
     * The same database that every helper below was built on; the callables cast it to
     * RoomDatabase to open their transactions.
     */
    public Object database;
    /**
     * CombookWriteCallable casts this back to EntityInsertionAdapter<HomeCombook> for any
     * operation other than 0 or 1.
     */
    public Object dao;
    public Object encodedPayload;
    public Object eventMillis;
    public Object uptimeMillis;
    public Object autoMetadata;

    public CloudMessageSender(AppDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        this.dao = new EntityInsertionAdapter<HomeCombook>(database) {
            // INSERT OR REPLACE makes SQLite drop a row that clashes on a unique key and write the
            // new one, so saving the same combook twice does not fail.
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `HomeCombook` (`homeCombookId`,`combookId`,`schoolId`,`homeCombookKidId`,`date`,`isDraft`,`userId`,`submittedAt`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, HomeCombook entity) {
                // The four id getters map in order to placeholders 1 to 4; for example, schoolId
                // lands at position 3.
                long[] ids = {entity.getHomeCombookId(), entity.getCombookId(), entity.getSchoolId(), entity.getHomeCombookKidId()};
                for (int i = 0; i < ids.length; i++) statement.bindLong(i + 1, ids[i]);
                String[] texts = {entity.getDate(), entity.getSubmittedAt(), entity.getCreatedAt(), entity.getUpdatedAt()};
                // Each text at index i binds to position at[i]: date goes to 5 and updatedAt to
                // 10. A null value is written as SQL NULL instead of being passed to bindString.
                int[] at = {5, 8, 9, 10};
                for (int i = 0; i < texts.length; i++) if (texts[i] == null) statement.bindNull(at[i]); else statement.bindString(at[i], texts[i]);
                // SQLite has no boolean type, so the draft flag is stored as 1 for true and 0 for
                // false.
                statement.bindLong(6, entity.isDraft() ? 1L : 0L);
                statement.bindLong(7, entity.getUserId());
            }
        };
        // CombookWriteCallable operation 0 calls handle on this adapter, and operation 1 calls it
        // on the one in eventMillis.
        this.encodedPayload = new ClassroomEntityAdapter(database, 4);
        this.eventMillis = new ClassroomEntityAdapter(database, 5);
        // Removes the kid's home combooks of one school within a date range, as a period absence
        // is withdrawn.
        this.uptimeMillis = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM HomeCombook WHERE homeCombookKidId = ? AND schoolId = ? AND date BETWEEN ? AND ?"; }
        };
        // Deletes every row with no filter; it has no placeholders to bind.
        this.autoMetadata = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM HomeCombook"; }
        };
    }
}

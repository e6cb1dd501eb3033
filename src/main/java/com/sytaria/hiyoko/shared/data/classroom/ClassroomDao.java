/*
 * Builds the prepared Room statements for the Classroom table: two inserts that differ in conflict
 * handling, a delete and an update by classroomId, and a statement that empties the table. The
 * constructor only creates these statements. ClassroomTransaction runs the inserts, the update and
 * the delete, each inside its own transaction. Room caches each statement against the database
 * passed in, so an instance is tied to that database.
 */
package com.sytaria.hiyoko.shared.data.classroom;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;

public final class ClassroomDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement crossRefAdapter;
    public final ClassroomEntityAdapter deleteAdapter;
    public final EntityInsertionAdapter<Classroom> insertAdapter;
    /**
     * INSERT OR IGNORE leaves an existing conflicting row untouched, and insertAndReturnId then
     * returns -1 instead of a row id.
     */
    public final EntityInsertionAdapter<Classroom> classroomKidAdapter;
    public final ClassroomEntityAdapter updateAdapter;

    public ClassroomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Classroom>(roomDatabase) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `Classroom` (`classroomId`,`classSchoolId`,`name`,`year`) VALUES (?,?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, Classroom entity) { statement.bindLong(1, entity.getClassroomId()); statement.bindLong(2, entity.getClassSchoolId()); statement.bindString(3, entity.getName()); statement.bindLong(4, entity.getYear()); }
        };
        this.classroomKidAdapter = new EntityInsertionAdapter<Classroom>(roomDatabase) {
            @Override protected String createQuery() { return "INSERT OR IGNORE INTO `Classroom` (`classroomId`,`classSchoolId`,`name`,`year`) VALUES (?,?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, Classroom entity) { statement.bindLong(1, entity.getClassroomId()); statement.bindLong(2, entity.getClassSchoolId()); statement.bindString(3, entity.getName()); statement.bindLong(4, entity.getYear()); }
        };
        // Kind numbers must match the cases in ClassroomEntityAdapter: 0 deletes by classroomId,
        // and 1 updates every column by classroomId.
        this.deleteAdapter = new ClassroomEntityAdapter(roomDatabase, 0);
        this.updateAdapter = new ClassroomEntityAdapter(roomDatabase, 1);
        // Deletes every Classroom row. It has no placeholders, so nothing is bound before it runs.
        this.crossRefAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override protected String createQuery() { return "DELETE FROM Classroom"; }
        };
    }
}

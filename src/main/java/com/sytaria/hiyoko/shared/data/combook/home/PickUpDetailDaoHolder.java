/*
 * Groups the Room helpers for the PickUpDetail table and offers one coroutine lookup by combook
 * id. The constructor creates the converters, three adapters and two shared DELETE statements
 * against a single database. findByCombookId binds the id into a one-row query, runs it through
 * CoroutinesRoom.execute, and maps the row with the static number and text readers.
 * PickUpDetailWriteTask calls the adapter fields, picking one for each operation code.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;

import java.util.concurrent.atomic.AtomicBoolean;
import com.sytaria.hiyoko.shared.data.db.Converters;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperType;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

public final class PickUpDetailDaoHolder {
    public final RoomDatabase database;
    public final Converters keyMap;
    public final RoomEntityInsertAdapter upsertAdapter;
    public final ClassroomEntityAdapter deleteAdapter;
    public final EntityUpdateAdapter pickUpDetailDao;
    /**
     * Despite its name, this field holds the statement that deletes the PickUpDetail rows for one
     * pickUpPresenceCombookId, which is bound through its single parameter.
     */
    public final SharedSQLiteStatement insertAdapter;
    /**
     * Despite its name, this field holds the statement with no parameters that empties the whole
     * PickUpDetail table.
     */
    public final SharedSQLiteStatement updateAdapter;

    public PickUpDetailDaoHolder(RoomDatabase database) {
        this.keyMap = new Converters();
        this.database = database;
        this.upsertAdapter = new RoomEntityInsertAdapter(this, database, 5);
        new AtomicBoolean(false);
        this.deleteAdapter = new ClassroomEntityAdapter(database, 6);
        this.pickUpDetailDao = new EntityUpdateAdapter(this, database, 2);
        this.insertAdapter = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM PickUpDetail WHERE pickUpPresenceCombookId = ?"; }
        };
        this.updateAdapter = new SharedSQLiteStatement(database) {
            @Override protected String createQuery() { return "DELETE FROM PickUpDetail"; }
        };
    }

    /**
     * The result is delivered through the Continuation, so the Object returned is either the
     * coroutine suspension marker or the value itself. That value is a PickUpDetail, or null when
     * no row has this combook id.
     */
    public final Object findByCombookId(long combookId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PickUpDetail WHERE pickUpPresenceCombookId = ? LIMIT 1", 1);
        query.bindLong(1, combookId);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, () -> {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // An empty result gives null instead of an exception.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Read as nullable text, so a NULL stays null. Any other value must match a
                // PickUpperType name exactly, otherwise valueOf throws IllegalArgumentException.
                String type = text(cursor, "pickuperType");
                // id and pickUpPresenceCombookId are read as primitives, and pickupChange becomes
                // true for any nonzero value. The last constructor argument is always null.
                return new PickUpDetail(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "pickUpPresenceCombookId")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "pickupChange")) != 0,
                        type == null ? null : PickUpperType.valueOf(type), number(cursor, "pickuperId"), number(cursor, "pickupUserId"),
                        text(cursor, "pickuperFirstName"), text(cursor, "pickuperLastName"), text(cursor, "pickupTime"),
                        number(cursor, "confirmTeacherId"), text(cursor, "confirmedAt"), text(cursor, "createdAt"), text(cursor, "updatedAt"), null);
            } finally {
                cursor.close();
                // Closes the cursor and releases the query whether the mapping returned a value,
                // returned null, or threw.
                query.release();
            }
        }, continuation);
    }

    // Nullable column readers for the PickUpDetail row.
    static Long number(Cursor cursor, String column) {
        // Looks the column up on every call, so a missing column throws IllegalArgumentException,
        // and a NULL cell returns null instead of a number.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

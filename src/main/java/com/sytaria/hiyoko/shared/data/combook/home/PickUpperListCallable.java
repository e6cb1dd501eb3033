/*
 * Runs a prepared query against the DAO's database and maps each cursor row to a PickUpper,
 * returning the rows in cursor order as a list. Both branches of call read the same eleven columns
 * the same way. They differ only in who releases the RoomSQLiteQuery. Kind 0 releases it right
 * after its one run, while any other kind keeps it held so the same bound query can run again. For
 * kind 1, finalize releases it.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper;
import com.sytaria.hiyoko.shared.domain.user.Relationship;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import com.sytaria.hiyoko.shared.data.db.Converters;

public final class PickUpperListCallable implements Callable {
    // 0 releases the statement after the query, 1 releases it on finalization
    public final int kind;
    /**
     * Supplies the database to query and the Converters instance used for the relation column.
     */
    public final PickUpperDao dao;
    /**
     * Must already have its arguments bound. Its result columns must include all eleven names
     * looked up in call, or getColumnIndexOrThrow throws IllegalArgumentException before any row
     * is read.
     */
    public final RoomSQLiteQuery statement;

    public PickUpperListCallable(PickUpperDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PickUpperDao _this = this.dao;
                // Passing false reads straight from the database cursor instead of asking DBUtil
                // to copy it into memory first.
                Cursor query = DBUtil.query(_this.database, this.statement, false);
                try {
                    // Columns are resolved by name once, before the loop, so the SELECT may list
                    // them in any order or add extra columns.
                    int pickUpperId = CursorUtil.getColumnIndexOrThrow(query, "pickUpperId");
                    int pickUpperFamilyId = CursorUtil.getColumnIndexOrThrow(query, "pickUpperFamilyId");
                    int relation = CursorUtil.getColumnIndexOrThrow(query, "relation");
                    int lastName = CursorUtil.getColumnIndexOrThrow(query, "lastName");
                    int lastNameKana = CursorUtil.getColumnIndexOrThrow(query, "lastNameKana");
                    int firstName = CursorUtil.getColumnIndexOrThrow(query, "firstName");
                    int firstNameKana = CursorUtil.getColumnIndexOrThrow(query, "firstNameKana");
                    int emergencyPhoneNumber = CursorUtil.getColumnIndexOrThrow(query, "emergencyPhoneNumber");
                    int disable = CursorUtil.getColumnIndexOrThrow(query, "disable");
                    int createdAt = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int updatedAt = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
                    // getCount presizes the list. A query with no rows returns an empty list,
                    // never null.
                    ArrayList result = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(pickUpperId);
                        long familyId = query.getLong(pickUpperFamilyId);
                        // Text columns that are NULL become null fields on the PickUpper instead
                        // of being read as strings.
                        String string = query.isNull(relation) ? null : query.getString(relation);
                        _this.relationshipConverter.getClass();
                        // The relation text, which may be null, goes to the static
                        // Converters.toRelationship. How null or unknown text maps is decided
                        // there.
                        Relationship relationshipToRole = Converters.toRelationship(string);
                        String lastName2 = query.isNull(lastName) ? null : query.getString(lastName);
                        String lastNameKana2 = query.isNull(lastNameKana) ? null : query.getString(lastNameKana);
                        String firstName2 = query.isNull(firstName) ? null : query.getString(firstName);
                        String firstNameKana2 = query.isNull(firstNameKana) ? null : query.getString(firstNameKana);
                        String emergencyPhoneNumber2 = query.isNull(emergencyPhoneNumber) ? null : query.getString(emergencyPhoneNumber);
                        // The disable column is stored as an integer: 0 reads as false and any
                        // nonzero value, such as 1 or 2, reads as true.
                        boolean disabled = query.getInt(disable) != 0;
                        String createdAt2 = query.isNull(createdAt) ? null : query.getString(createdAt);
                        String updatedAt2 = query.isNull(updatedAt) ? null : query.getString(updatedAt);
                        result.add(new PickUpper(id, familyId, relationshipToRole, lastName2, lastNameKana2, firstName2, firstNameKana2, emergencyPhoneNumber2, disabled, createdAt2, updatedAt2));
                    }
                    return result;
                } finally {
                    // Closing the cursor in finally frees it even if a row fails to map. Releasing
                    // the statement gives it back to Room's pool, so a kind 0 instance must not be
                    // called again.
                    query.close();
                    this.statement.release();
                }
            // Same mapping as kind 0, but only the cursor is closed, so the held statement can be
            // queried again by later calls.
            default:
                PickUpperDao _this2 = this.dao;
                Cursor query2 = DBUtil.query(_this2.database, this.statement, false);
                try {
                    int pickUpperId2 = CursorUtil.getColumnIndexOrThrow(query2, "pickUpperId");
                    int pickUpperFamilyId2 = CursorUtil.getColumnIndexOrThrow(query2, "pickUpperFamilyId");
                    int relation2 = CursorUtil.getColumnIndexOrThrow(query2, "relation");
                    int lastName3 = CursorUtil.getColumnIndexOrThrow(query2, "lastName");
                    int lastNameKana3 = CursorUtil.getColumnIndexOrThrow(query2, "lastNameKana");
                    int firstName3 = CursorUtil.getColumnIndexOrThrow(query2, "firstName");
                    int firstNameKana3 = CursorUtil.getColumnIndexOrThrow(query2, "firstNameKana");
                    int emergencyPhoneNumber3 = CursorUtil.getColumnIndexOrThrow(query2, "emergencyPhoneNumber");
                    int disable2 = CursorUtil.getColumnIndexOrThrow(query2, "disable");
                    int createdAt3 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                    int updatedAt3 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                    ArrayList result2 = new ArrayList<>(query2.getCount());
                    while (query2.moveToNext()) {
                        long id2 = query2.getLong(pickUpperId2);
                        long familyId2 = query2.getLong(pickUpperFamilyId2);
                        String string2 = query2.isNull(relation2) ? null : query2.getString(relation2);
                        _this2.relationshipConverter.getClass();
                        Relationship relationshipToRole2 = Converters.toRelationship(string2);
                        String lastName4 = query2.isNull(lastName3) ? null : query2.getString(lastName3);
                        String lastNameKana4 = query2.isNull(lastNameKana3) ? null : query2.getString(lastNameKana3);
                        String firstName4 = query2.isNull(firstName3) ? null : query2.getString(firstName3);
                        String firstNameKana4 = query2.isNull(firstNameKana3) ? null : query2.getString(firstNameKana3);
                        String emergencyPhoneNumber4 = query2.isNull(emergencyPhoneNumber3) ? null : query2.getString(emergencyPhoneNumber3);
                        boolean disabled2 = query2.getInt(disable2) != 0;
                        String createdAt4 = query2.isNull(createdAt3) ? null : query2.getString(createdAt3);
                        String updatedAt4 = query2.isNull(updatedAt3) ? null : query2.getString(updatedAt3);
                        result2.add(new PickUpper(id2, familyId2, relationshipToRole2, lastName4, lastNameKana4, firstName4, firstNameKana4, emergencyPhoneNumber4, disabled2, createdAt4, updatedAt4));
                    }
                    return result2;
                } finally {
                    query2.close();
                }
        }
    }

    /**
     * Kind 1 releases the statement when the object is collected, which pairs with the default
     * branch of call never releasing it. Kind 0 has already released it in call, and other kinds
     * fall through to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

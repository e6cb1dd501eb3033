/*
 * Reads and writes Kid rows through Room and fills each kid's related classrooms, schools and
 * icons. The three load methods share one pattern. The caller passes a LongSparseArray from kid id
 * to a list, the method runs an IN query for those ids, and it appends each row to its kid's list,
 * so results land in the caller's own lists. observeKid exposes one kid as a Room flow, and the
 * two static converters map SexType to and from the text that KidInsertAdapter stores.
 */
package com.sytaria.hiyoko.shared.data.kid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.data.combook.home.EntityUpdateAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.domain.SexType;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;
import com.sytaria.hiyoko.shared.domain.kid.KidIcon;
import com.sytaria.hiyoko.shared.domain.school.School;

import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;

public final class KidDao {
    public final RoomDatabase database;
    /**
     * This is the INSERT OR REPLACE adapter (kind 0). insertIgnoreAdapter uses kind 1, which keeps
     * an existing row on conflict.
     */
    public final KidInsertAdapter insertAdapter;
    public final KidInsertAdapter insertIgnoreAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final HealthExaminationSqlStatement sqlStatement;

    public KidDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new KidInsertAdapter(this, __db, 0);
        this.insertIgnoreAdapter = new KidInsertAdapter(this, __db, 1);
        new AtomicBoolean(false);
        this.updateAdapter = new EntityUpdateAdapter(this, __db, 4);
        this.sqlStatement = new HealthExaminationSqlStatement(__db, 1);
    }

    /**
     * Appends each kid's classrooms, reached through the ClassroomKid junction table, to the list
     * stored under that kid id. A map with more than 999 keys is split into batches of at most
     * 999, and each batch is handled by a recursive call. The 999 matches SQLite's long-standing
     * default limit on bound parameters per statement. Example: 2500 kids give batches of 999, 999
     * and 502, and the last one is sent by the trailing i2 > 0 check.
     */
    public final void loadClassrooms(LongSparseArray<ArrayList<Classroom>> map) {
        if (!map.isEmpty()) {
            if (map.size() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.size();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    // The batch holds the same list objects as the caller's map, so rows added
                    // during the recursive call reach the caller.
                    longSparseArrayKt.put(map.keyAt(i), (ArrayList) map.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadClassrooms(longSparseArrayKt);
                        longSparseArrayKt = new LongSparseArray(999);
                        i2 = 0;
                    }
                }
                if (i2 > 0) {
                    loadClassrooms(longSparseArrayKt);
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder("SELECT `Classroom`.`classroomId` AS `classroomId`,`Classroom`.`classSchoolId` AS `classSchoolId`,`Classroom`.`name` AS `name`,`Classroom`.`year` AS `year`,_junction.`kidId` FROM `ClassroomKid` AS _junction INNER JOIN `Classroom` ON (_junction.`classroomId` = `Classroom`.`classroomId`) WHERE _junction.`kidId` IN (");
                int n2 = map.size();
                // Adds one ? per kid id; the ids are bound below in key order starting at index 1.
                StringUtil.appendPlaceholders(stringBuilder, n2);
                String sql = stringBuilder.append(")").toString();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, n2);
                int index = 1;
                for (int i = 0; i < map.size(); i++) {
                    query.bindLong(index, map.keyAt(i));
                    index++;
                }
                Cursor rawQuery = DBUtil.query(this.database, query, false);
                // The cursor is closed whether reading finishes or throws, and a throwable is
                // rethrown after closing.
                try {
                    while (rawQuery.moveToNext()) {
                        // Column 4 is the junction kidId. A row whose kid id is not in the map is
                        // skipped.
                        ArrayList arrayList = (ArrayList) map.get(rawQuery.getLong(4));
                        if (arrayList != null) {
                            arrayList.add(
                                    new Classroom(rawQuery.getLong(0), rawQuery.getLong(1), rawQuery.isNull(2) ? null : rawQuery.getString(2), rawQuery.getInt(3)));
                        }
                    }
                    rawQuery.close();
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
            }
        }
    }

    /**
     * Uses the same batching and filling as loadClassrooms, but reads KidIcon rows directly by
     * iconKidId, with no junction table.
     */
    public final void loadKidIcons(LongSparseArray<ArrayList<KidIcon>> map) {
        if (!map.isEmpty()) {
            if (map.size() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.size();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    longSparseArrayKt.put(map.keyAt(i), (ArrayList) map.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadKidIcons(longSparseArrayKt);
                        longSparseArrayKt = new LongSparseArray(999);
                        i2 = 0;
                    }
                }
                if (i2 > 0) {
                    loadKidIcons(longSparseArrayKt);
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder("SELECT `iconId`,`iconKidId`,`width`,`height`,`fileSizeInBytes`,`mimeType`,`updatedAt`,`downloadUrl` FROM `KidIcon` WHERE `iconKidId` IN (");
                int n2 = map.size();
                StringUtil.appendPlaceholders(stringBuilder, n2);
                String sql = stringBuilder.append(")").toString();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, n2);
                int index = 1;
                for (int i = 0; i < map.size(); i++) {
                    query.bindLong(index, map.keyAt(i));
                    index++;
                }
                Cursor rawQuery = DBUtil.query(this.database, query, false);
                try {
                    // The kid id column is looked up by name. If it is missing, the cursor is
                    // closed and no icon is added.
                    int columnIndex = CursorUtil.getColumnIndex(rawQuery, "iconKidId");
                    if (columnIndex == -1) {
                        rawQuery.close();
                    } else {
                        while (rawQuery.moveToNext()) {
                            ArrayList arrayList = (ArrayList) map.get(rawQuery.getLong(columnIndex));
                            // The nullable text columns mimeType, updatedAt and downloadUrl become
                            // null; the numeric columns are read as stored.
                            if (arrayList != null) arrayList.add(new KidIcon(rawQuery.getLong(0), rawQuery.getLong(1), rawQuery.getInt(2), rawQuery.getInt(3), rawQuery.getLong(4), rawQuery.isNull(5) ? null : rawQuery.getString(5), rawQuery.isNull(6) ? null : rawQuery.getString(6), rawQuery.isNull(7) ? null : rawQuery.getString(7)));
                        }
                        rawQuery.close();
                    }
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
            }
        }
    }

    /**
     * Uses the same batching as loadClassrooms, joining School through the SchoolKid junction.
     * Each row yields a School built from its id and nullable name.
     */
    public final void loadSchools(LongSparseArray<ArrayList<School>> map) {
        if (!map.isEmpty()) {
            if (map.size() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.size();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    longSparseArrayKt.put(map.keyAt(i), (ArrayList) map.valueAt(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadSchools(longSparseArrayKt);
                        longSparseArrayKt = new LongSparseArray(999);
                        i2 = 0;
                    }
                }
                if (i2 > 0) {
                    loadSchools(longSparseArrayKt);
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder("SELECT `School`.`schoolId` AS `schoolId`,`School`.`schoolName` AS `schoolName`,_junction.`kidId` FROM `SchoolKid` AS _junction INNER JOIN `School` ON (_junction.`schoolId` = `School`.`schoolId`) WHERE _junction.`kidId` IN (");
                int n2 = map.size();
                StringUtil.appendPlaceholders(stringBuilder, n2);
                String sql = stringBuilder.append(")").toString();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, n2);
                int index = 1;
                for (int i = 0; i < map.size(); i++) {
                    query.bindLong(index, map.keyAt(i));
                    index++;
                }
                Cursor rawQuery = DBUtil.query(this.database, query, false);
                try {
                    while (rawQuery.moveToNext()) {
                        // Column 2 is the junction kidId.
                        ArrayList arrayList = (ArrayList) map.get(rawQuery.getLong(2));
                        if (arrayList != null) {
                            arrayList.add(new School(rawQuery.getLong(0), (rawQuery.isNull(1) ? null : rawQuery.getString(1))));
                        }
                    }
                    rawQuery.close();
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
            }
        }
    }

    /**
     * Returns a Room flow of at most one kid that matches both the family id and the kid id. It is
     * re-queried in a transaction whenever ClassroomKid, Classroom or Kid changes, so classroom
     * edits also re-emit.
     */
    public final Flow<Object> observeKid(long familyId, long kidId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Kid WHERE kidFamilyId = ? AND kidId = ? LIMIT 1", 2);
        query.bindLong(1, familyId);
        query.bindLong(2, kidId);
        KidWithRelationsQueryCallable callable = new KidWithRelationsQueryCallable(this, query, 1);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"ClassroomKid", "Classroom", "Kid"}, callable);
    }

    /**
     * Maps each SexType constant to the text of its name for storage, and null stays null so the
     * column gets NULL. The kidDao argument is used only for a null check. A constant not listed
     * throws IllegalArgumentException.
     */
    public static String sexToDbString(KidDao kidDao, SexType __enumValue) {
        kidDao.getClass();
        if (__enumValue == null) {
            return null;
        }
        switch (__enumValue) {
            case MALE:
                return "MALE";
            case FEMALE:
                return "FEMALE";
            case OTHER:
                return "OTHER";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __enumValue);
        }
    }

    /**
     * This is the inverse of sexToDbString. Matching is exact and case-sensitive, so "male" throws
     * IllegalArgumentException, while null maps to null.
     */
    public static SexType sexFromDbString(KidDao kidDao, String value) {
        kidDao.getClass();
        if (value == null) {
            return null;
        }
        switch (value) {
            case "MALE":
                return SexType.MALE;
            case "FEMALE":
                return SexType.FEMALE;
            case "OTHER":
                return SexType.OTHER;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}

package com.sytaria.hiyoko.shared.data.kid;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.H;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.data.combook.home.EntityUpdateAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.domain.SexType;
import com.sytaria.hiyoko.shared.domain.classroom.Classroom;
import com.sytaria.hiyoko.shared.domain.kid.KidIcon;
import com.sytaria.hiyoko.shared.domain.school.School;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room data access object for kids, bundling insert adapters and the batched relation loaders used
 * when building kid aggregates.
 */
public final class KidDao {
    public final RoomDatabase backingRoomDatabase;
    public final KidInsertAdapter insertAdapter;
    public final KidInsertAdapter insertOrIgnoreAdapter;
    public final EntityUpdateAdapter schoolClassroomAdapter;
    public final HealthExaminationSqlStatement sqlStatement;

    public KidDao(RoomDatabase __db) {
        this.backingRoomDatabase = __db;
        // Kind 0 gives INSERT OR REPLACE, kind 1 gives INSERT OR IGNORE.
        this.insertAdapter = new KidInsertAdapter(this, __db, 0);
        this.insertOrIgnoreAdapter = new KidInsertAdapter(this, __db, 1);
        new AtomicBoolean(false);
        this.schoolClassroomAdapter = new EntityUpdateAdapter(this, __db, 4);
        this.sqlStatement = new HealthExaminationSqlStatement(__db, 1);
    }

    /**
     * Fills each kid id's list with its classrooms via the ClassroomKid junction; keys are kid ids
     * and only lists already present in the map receive rows.
     */
    public final void loadClassrooms(LongSparseArray<ArrayList<Classroom>> map) {
        // An empty map issues no query.
        if (!map.i()) {
            // Batches of at most 999 keep the IN list under SQLite's bound-parameter limit; 2500
            // keys become calls of 999, 999 and 502.
            if (map.n() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.n();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    // The chunk shares the same list objects as the original map, so rows added
                    // during the recursive call land in the caller's lists.
                    longSparseArrayKt.k(map.j(i), (ArrayList) map.o(i));
                    i++;
                    i2++;
                    if (i2 == 999) {
                        loadClassrooms(longSparseArrayKt);
                        longSparseArrayKt = new LongSparseArray(999);
                        i2 = 0;
                    }
                }
                // Flushes the final partial batch; when the key count is an exact multiple of 999
                // nothing remains and no extra call is made.
                if (i2 > 0) {
                    loadClassrooms(longSparseArrayKt);
                }
            } else {
                StringBuilder stringBuilder = androidx.compose.ui.g.M("SELECT `Classroom`.`classroomId` AS `classroomId`,`Classroom`.`classSchoolId` AS `classSchoolId`,`Classroom`.`name` AS `name`,`Classroom`.`year` AS `year`,_junction.`kidId` FROM `ClassroomKid` AS _junction INNER JOIN `Classroom` ON (_junction.`classroomId` = `Classroom`.`classroomId`) WHERE _junction.`kidId` IN (");
                int n2 = map.n();
                StringUtil.a(n2, stringBuilder);
                String sql = stringBuilder.append(")").toString();
                // Placeholder count equals the number of keys, and parameters are bound from index
                // 1 in key order.
                H query = H.a(n2, sql);
                int index = 1;
                for (int i = 0; i < map.n(); i++) {
                    query.b0(index, map.j(i));
                    index++;
                }
                Cursor rawQuery = com.google.android.play.core.appupdate.c.K(this.backingRoomDatabase, query, false);
                try {
                    while (rawQuery.moveToNext()) {
                        // Column 4 is the junction kidId; rows for ids missing from the map are
                        // skipped.
                        ArrayList arrayList = (ArrayList) map.f(rawQuery.getLong(4));
                        if (arrayList != null) {
                            arrayList.add(
                                    new Classroom(rawQuery.getInt(3), rawQuery.getLong(0), rawQuery.getLong(1), rawQuery.isNull(2) ? null : rawQuery.getString(2)));
                        }
                    }
                    // The cursor is closed on both normal exit and exception, with the exception
                    // rethrown.
                    rawQuery.close();
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
            }
        }
    }

    /**
     * Same batched pattern as loadClassrooms, but reads the KidIcon table directly by iconKidId.
     */
    public final void loadKidIcons(LongSparseArray<ArrayList<KidIcon>> map) {
        if (!map.i()) {
            if (map.n() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.n();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    longSparseArrayKt.k(map.j(i), (ArrayList) map.o(i));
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
                StringBuilder stringBuilder = androidx.compose.ui.g.M("SELECT `iconId`,`iconKidId`,`width`,`height`,`fileSizeInBytes`,`mimeType`,`updatedAt`,`downloadUrl` FROM `KidIcon` WHERE `iconKidId` IN (");
                int n2 = map.n();
                StringUtil.a(n2, stringBuilder);
                String sql = stringBuilder.append(")").toString();
                H query = H.a(n2, sql);
                int index = 1;
                for (int i = 0; i < map.n(); i++) {
                    query.b0(index, map.j(i));
                    index++;
                }
                Cursor rawQuery = com.google.android.play.core.appupdate.c.K(this.backingRoomDatabase, query, false);
                try {
                    // The owning-kid column is found by name; if it is absent the cursor is closed
                    // and the lists are left unchanged.
                    int columnIndex = Z0.D(rawQuery, "iconKidId");
                    if (columnIndex == -1) {
                        rawQuery.close();
                    } else {
                        while (rawQuery.moveToNext()) {
                            ArrayList arrayList = (ArrayList) map.f(rawQuery.getLong(columnIndex));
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
     * Same batched pattern for schools through the SchoolKid junction; column 2 holds the kid id.
     */
    public final void loadSchools(LongSparseArray<ArrayList<School>> map) {
        if (!map.i()) {
            if (map.n() > 999) {
                LongSparseArray longSparseArrayKt = new LongSparseArray(999);
                int n = map.n();
                int i = 0;
                int i2 = 0;
                while (i < n) {
                    longSparseArrayKt.k(map.j(i), (ArrayList) map.o(i));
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
                StringBuilder stringBuilder = androidx.compose.ui.g.M("SELECT `School`.`schoolId` AS `schoolId`,`School`.`schoolName` AS `schoolName`,_junction.`kidId` FROM `SchoolKid` AS _junction INNER JOIN `School` ON (_junction.`schoolId` = `School`.`schoolId`) WHERE _junction.`kidId` IN (");
                int n2 = map.n();
                StringUtil.a(n2, stringBuilder);
                String sql = stringBuilder.append(")").toString();
                H query = H.a(n2, sql);
                int index = 1;
                for (int i = 0; i < map.n(); i++) {
                    query.b0(index, map.j(i));
                    index++;
                }
                Cursor rawQuery = com.google.android.play.core.appupdate.c.K(this.backingRoomDatabase, query, false);
                try {
                    while (rawQuery.moveToNext()) {
                        ArrayList arrayList = (ArrayList) map.f(rawQuery.getLong(2));
                        if (arrayList != null) {
                            arrayList.add(new School((rawQuery.isNull(1) ? null : rawQuery.getString(1)), rawQuery.getLong(0)));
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
     * Observes one kid scoped to a family; the flow re-queries whenever ClassroomKid, Classroom or
     * Kid change.
     */
    public final kotlinx.coroutines.flow.h observeKid(long familyId, long kidId) {
        H query = H.a(2, "SELECT * FROM Kid WHERE kidFamilyId = ? AND kidId = ? LIMIT 1");
        query.b0(1, familyId);
        query.b0(2, kidId);
        KidQueryCallable callable = new KidQueryCallable(this, query, 3);
        return CoroutinesRoom.a(this.backingRoomDatabase, true, new String[]{"ClassroomKid", "Classroom", "Kid"}, callable);
    }

    /**
     * A null value maps to null; any enum constant other than the three listed throws.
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
     * Inverse of sexToDbString; matching is exact and case-sensitive, so any other stored text
     * throws.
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

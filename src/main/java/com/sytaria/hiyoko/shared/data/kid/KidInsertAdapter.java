/*
 * Supplies the SQL and the column binding that Room uses to insert Kid objects into the Kid table,
 * in one of two conflict modes chosen by kind. KidDao builds one instance per mode, and both share
 * the same binding, so only the conflict clause differs.
 */
package com.sytaria.hiyoko.shared.data.kid;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.SexType;
import com.sytaria.hiyoko.shared.domain.kid.Kid;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class KidInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    /**
     * Needed only to call KidDao.sexToDbString, which takes the DAO as its first argument.
     */
    public final KidDao kidDao;

    public KidInsertAdapter(KidDao kidDao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.kidDao = kidDao;
    }

    // SQL used for the insert; kind 0 replaces, any other kind ignores conflicts
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Kid` (`kidId`,`kidFamilyId`,`name`,`kana`,`birthDate`,`sex`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `Kid` (`kidId`,`kidFamilyId`,`name`,`kana`,`birthDate`,`sex`) VALUES (?,?,?,?,?,?)";
        }
    }

    // Binds the Kid's columns to the statement
    @Override
    public final void bind(SupportSQLiteStatement v, Object p) {
        // Both branches bind identically. Indexes 1 to 6 follow the column order in createQuery,
        // and each null text field is bound as NULL rather than as a string.
        switch (this.kind) {
            case 0: {
                Kid kid = (Kid) p;
                v.bindLong(1, kid.getKidId());
                v.bindLong(2, kid.getKidFamilyId());
                String name = kid.getName();
                if (name == null) v.bindNull(3);
                else v.bindString(3, name);
                String kana = kid.getKana();
                if (kana == null) v.bindNull(4);
                else v.bindString(4, kana);
                String birthDate = kid.getBirthDate();
                if (birthDate == null) v.bindNull(5);
                else v.bindString(5, birthDate);
                SexType sex = kid.getSex();
                if (sex == null) v.bindNull(6);
                else v.bindString(6, KidDao.sexToDbString(this.kidDao, sex));
                break;
            }
            default: {
                Kid kid = (Kid) p;
                v.bindLong(1, kid.getKidId());
                v.bindLong(2, kid.getKidFamilyId());
                String name = kid.getName();
                if (name == null) v.bindNull(3);
                else v.bindString(3, name);
                String kana = kid.getKana();
                if (kana == null) v.bindNull(4);
                else v.bindString(4, kana);
                String birthDate = kid.getBirthDate();
                if (birthDate == null) v.bindNull(5);
                else v.bindString(5, birthDate);
                SexType sex = kid.getSex();
                if (sex == null) v.bindNull(6);
                else v.bindString(6, KidDao.sexToDbString(this.kidDao, sex));
            }
        }
    }
}

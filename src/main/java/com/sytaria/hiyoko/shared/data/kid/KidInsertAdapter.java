package com.sytaria.hiyoko.shared.data.kid;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.SexType;
import com.sytaria.hiyoko.shared.domain.kid.Kid;

/**
 * Room insertion adapter for Kid rows; kind picks the conflict policy, 0 replacing an existing row
 * and any other value ignoring the new one.
 */
public final class KidInsertAdapter extends androidx.room.j {
    public final int kind;
    public final KidDao kidDao;

    public KidInsertAdapter(KidDao kidDao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.kidDao = kidDao;
    }

    // SQL used for the insert; kind 0 replaces, any other kind ignores conflicts
    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Kid` (`kidId`,`kidFamilyId`,`name`,`kana`,`birthDate`,`sex`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `Kid` (`kidId`,`kidFamilyId`,`name`,`kana`,`birthDate`,`sex`) VALUES (?,?,?,?,?,?)";
        }
    }

    // Binds the Kid's columns to the statement
    @Override
    public final void d(androidx.sqlite.db.framework.h v, Object p) {
        // Both branches bind the same six columns in the same order; positions 1 to 6 must match
        // the column list in the SQL returned above.
        switch (this.kind) {
            case 0: {
                Kid kid = (Kid) p;
                v.b0(1, kid.kidId);
                v.b0(2, kid.familyId);
                String name = kid.name;
                // Nullable text columns are bound as SQL NULL rather than passed through as a null
                // string.
                if (name == null) v.E(3);
                else v.p(3, name);
                String kana = kid.kana;
                if (kana == null) v.E(4);
                else v.p(4, kana);
                String birthDate = kid.birthDate;
                if (birthDate == null) v.E(5);
                else v.p(5, birthDate);
                SexType sex = kid.sex;
                if (sex == null) v.E(6);
                else v.p(6, KidDao.sexToDbString(this.kidDao, sex));
                break;
            }
            default: {
                Kid kid = (Kid) p;
                v.b0(1, kid.kidId);
                v.b0(2, kid.familyId);
                String name = kid.name;
                if (name == null) v.E(3);
                else v.p(3, name);
                String kana = kid.kana;
                if (kana == null) v.E(4);
                else v.p(4, kana);
                String birthDate = kid.birthDate;
                if (birthDate == null) v.E(5);
                else v.p(5, birthDate);
                SexType sex = kid.sex;
                if (sex == null) v.E(6);
                else v.p(6, KidDao.sexToDbString(this.kidDao, sex));
            }
        }
    }
}

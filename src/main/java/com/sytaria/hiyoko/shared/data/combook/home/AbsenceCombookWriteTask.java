/*
 * Passes an AbsenceCombook to one of the owning HomeCombookDao's adapters, chosen by kind: 0 goes
 * to updateAdapter.handle, 1 goes to insertAdapter.insertAndReturnId, and any other value goes to
 * deleteAdapter.handle. Each call runs in its own transaction, which commits only if the adapter
 * returns normally.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AbsenceCombookWriteTask implements Callable {
    /**
     * No range check is made, so a value such as 7 takes the default branch, exactly like 2.
     */
    public final int kind;
    public final HomeCombookDao owner;
    public final AbsenceCombook absenceCombook;

    public AbsenceCombookWriteTask(HomeCombookDao HomeCombookDao, AbsenceCombook AbsenceCombook, int i) {
        this.kind = i;
        this.owner = HomeCombookDao;
        this.absenceCombook = AbsenceCombook;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                HomeCombookDao HomeCombookDao = this.owner;
                RoomDatabase database = HomeCombookDao.database;
                database.beginTransaction();
                try {
                    HomeCombookDao.updateAdapter.handle(this.absenceCombook);
                    // Success is marked only after the adapter returns. If the adapter throws,
                    // this step is skipped and endTransaction rolls the work back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                HomeCombookDao HomeCombookDao2 = this.owner;
                RoomDatabase database2 = HomeCombookDao2.database;
                database2.beginTransaction();
                try {
                    // The returned row id is boxed so the raw Callable can return it, while the
                    // other branches return Unit.INSTANCE.
                    long h = HomeCombookDao2.insertAdapter.insertAndReturnId(this.absenceCombook);
                    database2.setTransactionSuccessful();
                    return Long.valueOf(h);
                } finally {
                    database2.endTransaction();
                }
            default:
                HomeCombookDao HomeCombookDao3 = this.owner;
                RoomDatabase database3 = HomeCombookDao3.database;
                database3.beginTransaction();
                try {
                    HomeCombookDao3.deleteAdapter.handle(this.absenceCombook);
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
        }
    }
}

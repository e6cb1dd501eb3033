package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one AbsenceCombook write in a transaction; kind 1 returns the inserted row id as a Long,
 * the other kinds return Unit.
 */
public final class AbsenceCombookWriteTask implements Callable {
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
                // m() is only reached when the write succeeds; otherwise i() in finally ends the
                // transaction without committing.
                database.c();
                try {
                    HomeCombookDao.absenceCombookUpdateAdapter.e(this.absenceCombook);
                    database.m();
                    return Unit.INSTANCE;
                } finally {
                    database.i();
                }
            case 1:
                HomeCombookDao HomeCombookDao2 = this.owner;
                RoomDatabase database2 = HomeCombookDao2.database;
                database2.c();
                try {
                    // The row id is captured before the transaction is marked successful, so it is
                    // only returned if the commit path is reached.
                    long h = HomeCombookDao2.agreementDao.h(this.absenceCombook);
                    database2.m();
                    return Long.valueOf(h);
                } finally {
                    database2.i();
                }
            default:
                HomeCombookDao HomeCombookDao3 = this.owner;
                RoomDatabase database3 = HomeCombookDao3.database;
                database3.c();
                try {
                    HomeCombookDao3.classroomDao.e(this.absenceCombook);
                    database3.m();
                    return Unit.INSTANCE;
                } finally {
                    database3.i();
                }
        }
    }
}

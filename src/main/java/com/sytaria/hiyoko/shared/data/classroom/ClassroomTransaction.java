/*
 * Runs one Classroom write through a ClassroomDao as a Callable, inside its own database
 * transaction so the write commits or rolls back as a unit. The operation code picks
 * updateAdapter, insertAdapter, classroomKidAdapter or deleteAdapter. Update, insert and delete
 * return Unit, while the ignoring insert returns the row id as a Long.
 */
package com.sytaria.hiyoko.shared.data.classroom;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.classroom.Classroom;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClassroomTransaction implements Callable {
    // 0 = update, 1 = insert, 2 = insert returning the row id, otherwise delete
    public final int operation;
    public final Classroom classroom;
    public final ClassroomDao classroomDao;

    /**
     * Nothing runs on construction. The write happens only when call() is invoked, and each call
     * starts a fresh transaction.
     */
    public ClassroomTransaction(ClassroomDao classroomDao, Classroom classroom, int operation) {
        this.operation = operation;
        this.classroomDao = classroomDao;
        this.classroom = classroom;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            case 0:
                ClassroomDao classroomDao = this.classroomDao;
                RoomDatabase database = classroomDao.database;
                // setTransactionSuccessful is reached only if the write returns normally.
                // endTransaction in finally then commits, while an exception skips the success
                // mark so endTransaction rolls back.
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is discarded here. Updating
                    // a classroomId that does not exist changes nothing and still returns Unit.
                    classroomDao.updateAdapter.handle(this.classroom);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                ClassroomDao classroomDao2 = this.classroomDao;
                RoomDatabase database2 = classroomDao2.database;
                database2.beginTransaction();
                try {
                    classroomDao2.insertAdapter.insert(this.classroom);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            case 2:
                ClassroomDao classroomDao3 = this.classroomDao;
                RoomDatabase database3 = classroomDao3.database;
                database3.beginTransaction();
                try {
                    // Returns -1 when INSERT OR IGNORE skipped the row because it conflicted with
                    // an existing one.
                    long rowId = classroomDao3.classroomKidAdapter.insertAndReturnId(this.classroom);
                    database3.setTransactionSuccessful();
                    return Long.valueOf(rowId);
                } finally {
                    database3.endTransaction();
                }
            // Any operation value other than 0, 1 or 2, including a negative one, deletes.
            default:
                ClassroomDao classroomDao4 = this.classroomDao;
                RoomDatabase database4 = classroomDao4.database;
                database4.beginTransaction();
                try {
                    classroomDao4.deleteAdapter.handle(this.classroom);
                    database4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database4.endTransaction();
                }
        }
    }
}

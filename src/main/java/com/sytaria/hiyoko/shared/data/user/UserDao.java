/*
 * Room data-access object for users, holding one database and the adapters and prepared statement
 * built from it. UserWriteCallable and TimelineTransactionCallable read these fields to perform
 * the actual writes.
 */
package com.sytaria.hiyoko.shared.data.user;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao {
    public final RoomDatabase __db;
    /**
     * UserWriteCallable uses this for every non-zero kind, through insertAndReturnId.
     */
    public final InsertAdapter __insertAdapterOfUser_1;
    /**
     * UserWriteCallable kind 0 uses this through handle and discards the result.
     */
    public final ClassroomEntityAdapter __insertAdapterOfUser;
    public final HealthExaminationSqlStatement __preparedStmtOfDeleteAllClassroom;

    public UserDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        new AtomicBoolean(false);
        this.__insertAdapterOfUser_1 = new InsertAdapter(roomDatabase, 19);
        new AtomicBoolean(false);
        this.__insertAdapterOfUser = new ClassroomEntityAdapter(roomDatabase, 11);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllClassroom = new HealthExaminationSqlStatement(roomDatabase, 28);
    }
}

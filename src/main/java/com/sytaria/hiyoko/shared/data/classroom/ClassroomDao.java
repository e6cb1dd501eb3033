package com.sytaria.hiyoko.shared.data.classroom;

import androidx.room.RoomDatabase;

/**
 * Holds the Classroom adapters against one database; ClassroomTransaction uses them inside its own
 * transactions.
 */
public final class ClassroomDao {
    public final RoomDatabase database;
    public final androidx.work.impl.model.b crossRefAdapter;
    public final ClassroomEntityAdapter deleteAdapter;
    public final androidx.work.impl.model.a insertAdapter;
    public final androidx.work.impl.model.a classroomKidAdapter;
    public final ClassroomEntityAdapter updateAdapter;

    public ClassroomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new androidx.work.impl.model.a(roomDatabase, 10);
        this.classroomKidAdapter = new androidx.work.impl.model.a(roomDatabase, 11);
        // Kinds 0 and 1 of ClassroomEntityAdapter are the Classroom delete and update statements.
        this.deleteAdapter = new ClassroomEntityAdapter(roomDatabase, 0);
        this.updateAdapter = new ClassroomEntityAdapter(roomDatabase, 1);
        this.crossRefAdapter = new androidx.work.impl.model.b(roomDatabase, 12);
    }
}

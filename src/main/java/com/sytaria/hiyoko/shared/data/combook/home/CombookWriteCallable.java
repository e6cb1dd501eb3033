/*
 * Runs one write against the HomeCombook table as a Callable, inside a transaction on the owner's
 * database. The operation number picks the helper from the owner's slots. Operation 0 or 1 passes
 * the combook to one of two adapters and returns Unit. Any other number inserts the combook and
 * returns the new row id.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.classroom.ClassroomEntityAdapter;
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CombookWriteCallable implements Callable<Object> {
    // Selects which write call() performs.
    public final int operation;
    public final CloudMessageSender owner;
    public final HomeCombook combook;

    public CombookWriteCallable(CloudMessageSender owner, HomeCombook combook, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.combook = combook;
    }

    @Override
    public final Object call() {
        // Operation 0 uses the adapter in encodedPayload and 1 uses the one in eventMillis; any
        // other value skips the switch and reaches the insert below.
        switch (this.operation) {
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase) this.owner.database;
                roomDatabase.beginTransaction();
                try {
                    ((ClassroomEntityAdapter) this.owner.encodedPayload).handle(this.combook);
                    // The transaction is marked successful only after handle returns. If handle
                    // throws, the finally block ends the transaction without that mark and the
                    // write is rolled back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase.endTransaction();
                }
            }
            case 1: {
                RoomDatabase roomDatabase = (RoomDatabase) this.owner.database;
                roomDatabase.beginTransaction();
                try {
                    ((ClassroomEntityAdapter) this.owner.eventMillis).handle(this.combook);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase.endTransaction();
                }
            }
        }
        RoomDatabase roomDatabase = (RoomDatabase) this.owner.database;
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id of the written row, which is boxed so
            // call() can return it as an Object.
            long l = ((EntityInsertionAdapter<HomeCombook>) this.owner.dao).insertAndReturnId(this.combook);
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(l);
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}

/*
 * Runs one write for a PhotoAtHome record as a Callable, inside a transaction on the owner's
 * database. Operation 0 passes the photo to the owner's changeAdapter and returns Unit. Any other
 * value inserts it and returns the new row id as a Long. A throw inside either branch ends the
 * transaction without marking it successful.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PhotoAtHome;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PhotoAtHomeWriteCallable implements Callable<Object> {
    // Selects which write call() performs.
    public final int operation;
    public final PhotoFileAtHomeDao owner;
    public final PhotoAtHome photo;

    public PhotoAtHomeWriteCallable(PhotoFileAtHomeDao owner, PhotoAtHome photo, int operation) {
        this.operation = operation;
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public final Object call() {
        // Only 0 is matched here; every other operation value skips the switch and falls to the
        // insert.
        switch (this.operation) {
            case 0: {
                RoomDatabase roomDatabase = this.owner.database;
                roomDatabase.beginTransaction();
                try {
                    this.owner.changeAdapter.handle(this.photo);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    roomDatabase.endTransaction();
                }
            }
        }
        RoomDatabase roomDatabase = this.owner.database;
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the inserted photo.
            long l = this.owner.insertionAdapter.insertAndReturnId(this.photo);
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(l);
        }
        finally {
            roomDatabase.endTransaction();
        }
    }
}

/*
 * Sets the read flag of one letter through LetterRecipientDao's shared update statement, as a
 * Callable that returns Unit once the update commits inside its own transaction.
 */
package com.sytaria.hiyoko.shared.data.letter;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LetterUpdateCallable implements Callable {
    public final LetterRecipientDao dao;
    public final boolean isRead;
    public final long letterId;

    public LetterUpdateCallable(LetterRecipientDao dao, boolean isRead, long letterId) {
        this.dao = dao;
        this.isRead = isRead;
        this.letterId = letterId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.letterRecipientAdapter;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // true binds 1 and false binds 0, since SQLite has no boolean type; letterId fills the
        // second placeholder.
        acquire.bindLong(1, (long)(this.isRead ? 1 : 0));
        acquire.bindLong(2, this.letterId);

        // Without setTransactionSuccessful, which runs only after the update succeeds,
        // endTransaction rolls the change back.
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Releasing in finally, after endTransaction, returns the shared statement for reuse
            // even when the update throws.
            sharedSQLiteStatement.release(acquire);
        }
    }
}

/*
 * Deletes one AgreementVersion row by id as a Callable, using the DAO's shared delete-by-id
 * statement inside a database transaction.
 */
package com.sytaria.hiyoko.shared.data.agreement;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AgreementDeleteCallable implements Callable<Unit> {

    public final AgreementDaoImpl dao;
    public final int agreementId;

    public AgreementDeleteCallable(AgreementDaoImpl dao, int agreementId) {
        this.dao = dao;
        this.agreementId = agreementId;
    }

    @Override
    public final Unit call() {
        SharedSQLiteStatement k = dao.tagDao;
        // The statement is shared, so it is borrowed here and handed back in the finally block
        // even when the delete throws.
        SupportSQLiteStatement statement = k.acquire();
        statement.bindLong(1, agreementId);
        // setTransactionSuccessful is reached only if the delete succeeds. Otherwise
        // endTransaction rolls it back and the exception propagates to the caller.
        dao.database.beginTransaction();

        Unit unit;
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            unit = Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            k.release(statement);
        }

        return unit;
    }
}

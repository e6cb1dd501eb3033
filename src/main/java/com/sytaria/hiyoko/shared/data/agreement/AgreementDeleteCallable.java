package com.sytaria.hiyoko.shared.data.agreement;

import androidx.room.K;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AgreementDeleteCallable implements Callable<Unit> {

    public final AgreementDaoImpl dao;
    public final int agreementId;

    public AgreementDeleteCallable(AgreementDaoImpl dao, int agreementId) {
        this.dao = dao;
        this.agreementId = agreementId;
    }

    @Override
    public final Unit call() {
        K k = dao.tagDao;
        androidx.sqlite.db.framework.h statement = k.a();
        statement.b0(1, agreementId);
        dao.database.c();

        Unit unit;
        try {
            statement.b();
            dao.database.m();
            unit = Unit.INSTANCE;
        } finally {
            dao.database.i();
            // The pooled statement is handed back on every path, including failure.
            k.c(statement);
        }

        return unit;
    }
}

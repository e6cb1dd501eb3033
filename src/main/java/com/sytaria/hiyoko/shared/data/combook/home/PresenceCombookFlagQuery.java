package com.sytaria.hiyoko.shared.data.combook.home;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Reads the first column of the first row as a nullable Boolean. The three kinds share the same
 * logic.
 */
public final class PresenceCombookFlagQuery implements Callable {
    public final int kind;
    public final SchoolCombookDao dao;
    public final androidx.room.H query;

    public PresenceCombookFlagQuery(SchoolCombookDao schoolCombookDao, androidx.room.H query, int kind) {
        this.kind = kind;
        this.dao = schoolCombookDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = this.dao.database;
                androidx.room.H statement = this.query;
                Cursor query = com.google.android.play.core.appupdate.c.K(roomDatabase, statement, false);
                try {
                    Boolean bool = null;
                    // No rows and a NULL value both give null, so callers cannot tell them apart.
                    // Any non-zero integer gives true, for example 2 gives true and 0 gives false.
                    if (query.moveToFirst()) {
                        Integer num = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    // The statement is released after a single run in every kind, so the same
                    // instance cannot be called twice.
                    query.close();
                    statement.i();
                }
            case 1:
                RoomDatabase roomDatabase2 = this.dao.database;
                androidx.room.H statement2 = this.query;
                Cursor query2 = com.google.android.play.core.appupdate.c.K(roomDatabase2, statement2, false);
                try {
                    Boolean bool2 = null;
                    if (query2.moveToFirst()) {
                        Integer num2 = query2.isNull(0) ? null : Integer.valueOf(query2.getInt(0));
                        if (num2 != null) {
                            bool2 = Boolean.valueOf(num2.intValue() != 0);
                        }
                    }
                    return bool2;
                } finally {
                    query2.close();
                    statement2.i();
                }
            default:
                RoomDatabase roomDatabase3 = this.dao.database;
                androidx.room.H statement3 = this.query;
                Cursor query3 = com.google.android.play.core.appupdate.c.K(roomDatabase3, statement3, false);
                try {
                    Boolean bool3 = null;
                    if (query3.moveToFirst()) {
                        Integer num3 = query3.isNull(0) ? null : Integer.valueOf(query3.getInt(0));
                        if (num3 != null) {
                            bool3 = Boolean.valueOf(num3.intValue() != 0);
                        }
                    }
                    return bool3;
                } finally {
                    query3.close();
                    statement3.i();
                }
        }
    }
}

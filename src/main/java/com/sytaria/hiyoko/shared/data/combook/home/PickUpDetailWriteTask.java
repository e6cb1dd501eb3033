/*
 * Passes a PickUpDetail to one of PickUpDetailDaoHolder's adapters, chosen by operation, inside
 * its own Room transaction, which commits only when the adapter call returns normally. Every
 * branch returns Unit.INSTANCE, so callers get no row id or count back.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpDetail;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PickUpDetailWriteTask implements Callable {
    /**
     * 0 calls deleteAdapter.handle and 1 calls pickUpDetailDao.handle. Any other value, for
     * example 2 or -1, calls upsertAdapter.insert.
     */
    public final int operation;
    public final PickUpDetailDaoHolder holder;
    public final PickUpDetail pickUpDetail;

    /**
     * The int code comes last here, although it is the first field. Nothing is checked, so a null
     * holder only fails when call reads its database.
     */
    public PickUpDetailWriteTask(PickUpDetailDaoHolder PickUpDetailDaoHolder, PickUpDetail PickUpDetail, int i) {
        this.operation = i;
        this.holder = PickUpDetailDaoHolder;
        this.pickUpDetail = PickUpDetail;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0:
                PickUpDetailDaoHolder PickUpDetailDaoHolder = this.holder;
                RoomDatabase database = PickUpDetailDaoHolder.database;
                database.beginTransaction();
                try {
                    PickUpDetailDaoHolder.deleteAdapter.handle(this.pickUpDetail);
                    // Reached only if handle returned. If it threw, this step is skipped, and
                    // endTransaction still runs from the finally block and rolls the write back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            case 1:
                PickUpDetailDaoHolder PickUpDetailDaoHolder2 = this.holder;
                RoomDatabase database2 = PickUpDetailDaoHolder2.database;
                database2.beginTransaction();
                try {
                    PickUpDetailDaoHolder2.pickUpDetailDao.handle(this.pickUpDetail);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
            default:
                PickUpDetailDaoHolder PickUpDetailDaoHolder3 = this.holder;
                RoomDatabase database3 = PickUpDetailDaoHolder3.database;
                database3.beginTransaction();
                try {
                    PickUpDetailDaoHolder3.upsertAdapter.insert(this.pickUpDetail);
                    database3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database3.endTransaction();
                }
        }
    }
}

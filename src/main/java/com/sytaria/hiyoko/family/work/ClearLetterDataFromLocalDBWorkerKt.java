/*
 * Builds, once when the class loads, the periodic WorkManager request for
 * ClearLetterDataFromLocalDBWorker, paired with a name constant for enqueueing it as named work.
 * The request repeats daily and needs no network.
 */
package com.sytaria.hiyoko.family.work;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.d;
import androidx.work.p;

import java.util.concurrent.TimeUnit;

public final class ClearLetterDataFromLocalDBWorkerKt {

    public static final String CLEAR_LETTER_DATA_FROM_DB_WORKER_NAME = "clear_letter_data_from_db_work";

    public static final PeriodicWorkRequest CLEAR_LETTER_DATA_FROM_DB_WORK_REQUEST;

    static {
        // TimeUnit.MINUTES.toMinutes returns its argument unchanged, so the interval is 1440
        // minutes, which is 24 × 60, one day.
        p requestBuilder = new p(ClearLetterDataFromLocalDBWorker.class, TimeUnit.MINUTES.toMinutes(1440L), TimeUnit.MINUTES);
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        d triggers = new d();
        Constraints constraints = new Constraints(0);
        constraints.a = networkType;
        constraints.f = -1L;
        constraints.g = -1L;
        constraints.h = new d();
        constraints.b = false;
        constraints.c = true;
        constraints.a = networkType;
        constraints.d = false;
        constraints.e = false;
        // Below API 24 the values assigned just above stay as they are.
        if (Build.VERSION.SDK_INT >= 24) {
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        requestBuilder.b.constraints = constraints;
        // The built request is cast and kept in the static field; it is built once and shared.
        PeriodicWorkRequest request = (PeriodicWorkRequest) requestBuilder.a();
        CLEAR_LETTER_DATA_FROM_DB_WORK_REQUEST = request;
    }
}

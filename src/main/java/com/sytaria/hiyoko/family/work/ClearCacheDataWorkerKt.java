/*
 * Builds, once when the class loads, the periodic WorkManager request for ClearCacheDataWorker and
 * exposes it with a name constant so callers can enqueue it as named work. The repeat interval is
 * one week and the network type is NOT_REQUIRED.
 */
package com.sytaria.hiyoko.family.work;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.d;
import androidx.work.p;

import java.util.concurrent.TimeUnit;

public final class ClearCacheDataWorkerKt {

    public static final String CLEAR_CACHE_WORKER_NAME = "clear_cache_work";

    public static final PeriodicWorkRequest CLEAR_CACHE_WORK_REQUEST;

    static {
        // TimeUnit.MINUTES.toMinutes returns its argument unchanged, so the interval is 10080
        // minutes, which is 7 × 24 × 60, one week.
        p requestBuilder = new p(ClearCacheDataWorker.class, TimeUnit.MINUTES.toMinutes(10080L), TimeUnit.MINUTES);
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
        // Below API 24 this block is skipped and the values assigned just above stay in place.
        if (Build.VERSION.SDK_INT >= 24) {
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        requestBuilder.b.constraints = constraints;
        // The builder's result is cast and stored in the static field, so every reader shares the
        // same request object.
        PeriodicWorkRequest request = (PeriodicWorkRequest) requestBuilder.a();
        CLEAR_CACHE_WORK_REQUEST = request;
    }
}

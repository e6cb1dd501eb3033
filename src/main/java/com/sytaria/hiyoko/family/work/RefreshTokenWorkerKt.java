/*
 * Builds, once when the class loads, the periodic request for RefreshTokenWorker. It repeats every
 * three hours, waits three hours before its first run and needs a connected network.
 */
package com.sytaria.hiyoko.family.work;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.d;
import androidx.work.p;

import java.util.concurrent.TimeUnit;

public final class RefreshTokenWorkerKt {

    public static final String REFRESH_TOKEN_WORKER_NAME = "refresh_token_work";

    public static final PeriodicWorkRequest REFRESH_TOKEN_WORK_REQUEST;

    static {
        // The 180 minutes are passed through unchanged, so the interval is 3 × 60 minutes, three
        // hours.
        p requestBuilder = new p(RefreshTokenWorker.class, TimeUnit.MINUTES.toMinutes(180L), TimeUnit.MINUTES);
        // The first run is delayed by one full interval, 180 × 60 × 1000 = 10,800,000 ms, so the
        // worker does not fire as soon as it is enqueued.
        requestBuilder.b.initialDelay = TimeUnit.MINUTES.toMillis(180L);
        // The check rejects a delay that would overflow a long when added to the current time;
        // 10,800,000 ms is far below that limit.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= requestBuilder.b.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        NetworkType networkType = NetworkType.CONNECTED;
        d triggers = new d();
        Constraints constraints = new Constraints(0);
        constraints.a = NetworkType.NOT_REQUIRED;
        constraints.f = -1L;
        constraints.g = -1L;
        constraints.h = new d();
        constraints.b = false;
        constraints.c = false;
        // CONNECTED replaces the NOT_REQUIRED value set above, so the refresh waits until a
        // network connection is available.
        constraints.a = networkType;
        constraints.d = false;
        constraints.e = false;
        if (Build.VERSION.SDK_INT >= 24) {
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        requestBuilder.b.constraints = constraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) requestBuilder.a();
        REFRESH_TOKEN_WORK_REQUEST = request;
    }
}

package com.sytaria.hiyoko.family.notification;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.p;
import androidx.work.q;

public final class UploadFcmTokenWorkerKt {
    public static final String UPLOAD_FCM_TOKEN_WORKER_NAME = "fcm_token_upload_worker";
    public static final q uploadFcmTokenRequest;

    // Upload request that only runs while a network connection is available.
    static {
        // The builder targets UploadFcmTokenWorker, so this request only ever runs that worker.
        p requestBuilder = new p(UploadFcmTokenWorker.class);
        androidx.work.d triggers = new androidx.work.d();
        NetworkType networkType = NetworkType.CONNECTED;
        // Every field is reset to its default before the required network type is set, so only the
        // CONNECTED requirement differs from an unconstrained request.
        Constraints constraints = new Constraints(0);
        constraints.a = NetworkType.NOT_REQUIRED;
        constraints.f = -1L;
        constraints.g = -1L;
        constraints.h = new androidx.work.d();
        constraints.b = false;
        int sdkInt = Build.VERSION.SDK_INT;
        constraints.c = false;
        constraints.a = networkType;
        constraints.d = false;
        constraints.e = false;
        // Content-URI triggers and their delays are applied only on API 24 and above; older
        // devices keep the defaults set above.
        if (sdkInt >= 24) {
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        requestBuilder.b.constraints = constraints;
        // Built once when the class loads, so every enqueue shares the same request object.
        uploadFcmTokenRequest = (q) requestBuilder.a();
    }
}

package com.sytaria.hiyoko.family.notification;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

public final class UploadFcmTokenWorkerKt {
    public static final String UPLOAD_FCM_TOKEN_WORKER_NAME = "fcm_token_upload_worker";
    public static final OneTimeWorkRequest uploadFcmTokenRequest;

    // Upload request that only runs while a network connection is available.
    static {
        // The builder targets UploadFcmTokenWorker, so this request only ever runs that worker.
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadFcmTokenWorker.class);
        NetworkType networkType = NetworkType.CONNECTED;
        // Only the CONNECTED requirement differs from an unconstrained request.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
        requestBuilder.setConstraints(constraints);
        // Built once when the class loads, so every enqueue shares the same request object.
        uploadFcmTokenRequest = requestBuilder.build();
    }
}

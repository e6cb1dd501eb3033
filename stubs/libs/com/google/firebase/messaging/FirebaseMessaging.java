// Stand-in for the push service of com.google.firebase:firebase-messaging. The package is served
// (22.0.0), but its token comes from Firebase's servers, which can't be reached here, and the app's
// logout (LogoutTokenCoroutine) and token upload (UploadFcmTokenWorker) wait on that token. This
// stand-in hands out this device's push token at once: the fixed value in TOKEN.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    public static final String TOKEN = "stand-in-fcm-token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}

// Stand-in for the push service of com.google.firebase:firebase-messaging (served, but its service and
// token need Firebase's servers, which can't be reached here; see FirebaseMessaging): the base class of
// the app's push service, with only the members the app uses. Push messages are handed to
// onMessageReceived by whoever delivers them (a test), new tokens to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

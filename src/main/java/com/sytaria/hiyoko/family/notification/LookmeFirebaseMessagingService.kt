/*
 * Handles two push events. onNewToken checks the stored access token and, only when it is not
 * empty, queues unique upload work. onMessageReceived makes sure the default channel exists, then
 * posts a notification whose tap intent carries the message's notification payload to
 * MainActivity.
 */
package com.sytaria.hiyoko.family.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.MainActivity
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.vo.notification.NotificationGroup
import com.sytaria.hiyoko.shared.data.prefs.PreferenceKeys
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Receives pushes: a new token of a signed-in user is registered with the API (signing in
 * registers it too), and each message becomes a notification whose tap opens the main screen with
 * the message's payload, which names the screen to show.
 */
class LookmeFirebaseMessagingService : HiltFcmMessagingService() {
    /**
     * Must be set before either callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceStorage: PreferenceStore

    override fun onNewToken(token: String) {
        // runBlocking blocks the callback thread until the store emits its first value; the empty
        // default stands for a missing token.
        val accessToken = runBlocking { preferenceStorage.observe(PreferenceKeys.accessToken, "").first() }
        if (accessToken.isNotEmpty()) {
            // Unique work with REPLACE means that a second token change while an upload is pending
            // swaps in a new request instead of queueing a duplicate.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                UploadFcmTokenWorkerKt.UPLOAD_FCM_TOKEN_WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                UploadFcmTokenWorkerKt.uploadFcmTokenRequest
            )
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Runs on each message, because creating a channel whose id already exists changes no
        // importance settings, so repeating the call is harmless.
        val channelId = getString(NotificationGroup.DEFAULT.labelResId)
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        )
        // The low 32 bits of the clock, possibly negative, serve as both the notification id and
        // the PendingIntent request code. Each message therefore posts a separate notification
        // with its own intent, unless two messages arrive in the same millisecond.
        val id = System.currentTimeMillis().toInt()
        // The extra is null when the data map lacks the key; CLEAR_TOP with NEW_TASK reuses a
        // running MainActivity and clears the activities above it.
        val intent = Intent(this, MainActivity::class.java)
            .putExtra(CommonValues.INTENT_EXTRA_NOTIFICATION, message.data[CommonValues.INTENT_EXTRA_NOTIFICATION])
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Title and body are null when the message has no notification part; FLAG_IMMUTABLE is
        // required for PendingIntents on newer Android versions, and auto-cancel removes the
        // notification when it is tapped.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(id, notification)
    }
}

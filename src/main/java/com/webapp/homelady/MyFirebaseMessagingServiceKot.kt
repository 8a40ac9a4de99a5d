/*
 * Receives FCM messages and turns each into a high-priority system notification that reopens
 * MainActivity when tapped. onMessageReceived hands the payload to sendNotification, which builds
 * the PendingIntent, creates the notification channel on Android O and later, and posts under a
 * fixed id. onNewToken only logs the refreshed token.
 */
package com.webapp.homelady

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingServiceKot : FirebaseMessagingService() {
    var TAG = "MyFirebaseMsgService"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token : $token")
    }

    /**
     * FCM calls this in the foreground and for data messages; notification messages arriving in
     * the background are shown by the system without it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        sendNotification(notification, data)
    }

    private fun sendNotification(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>
    ) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; CLEAR_TOP clears
        // activities above an existing MainActivity instead of stacking another.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        val mNotifyBuilder = NotificationCompat.Builder(
            applicationContext, "notify_001"
        )
        mNotifyBuilder.setSmallIcon(R.drawable.main_logo)
        // Null for data-only messages, in which case the notification has no title or text.
        mNotifyBuilder.setContentTitle(notification?.title)
        mNotifyBuilder.setContentText(notification?.body)

        mNotifyBuilder.setContentIntent(pendingIntent)
        mNotifyBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //Create the channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
            val notificationChannel =
                NotificationChannel("Home_delver_noty", "HomeDelver News", importance)

            //Create the channel. You must do this before creating the notification
            notificationManager.createNotificationChannel(notificationChannel)
            // On O and later this replaces the notify_001 channel id; re-creating an existing
            // channel does not duplicate it.
            mNotifyBuilder.setChannelId(notificationChannel.id)
        }


        //An integer that uniquely identifies the notification; only one notification can have the same id.
        notificationManager.notify(0, mNotifyBuilder.build())
    }
}

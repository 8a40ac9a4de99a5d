/*
 * Checks that a push message delivered as the system broadcast reaches the app's messaging
 * service. The notification it posts must be on the expected channel, carry the message's title
 * and body, and open MainActivity when tapped. Robolectric builds the service, and its binder is
 * registered as the answer to binding, so the messaging library's receiver can hand the message to
 * it.
 */
package com.webapp.homelady

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun pushHandedOnByTheDevicePostsNotificationThatOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        // The messaging library's receiver hands the message to the app's messaging service, which it binds.
        val service = Robolectric.buildService(MyFirebaseMessagingServiceKot::class.java).create().get()
        // Makes bindService for this component return the built service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyFirebaseMessagingServiceKot::class.java),
            service.onBind(Intent("com.google.firebase.MESSAGING_EVENT")))
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New order").putExtra("gcm.n.body", "Your order is on its way"))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Polls up to 150 rounds of idling the main looper and sleeping 20 ms, about 3 s in all.
        // Once a notification exists, the remaining rounds do nothing.
        repeat(150) { if (shadowOf(manager).allNotifications.isEmpty()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) } }
        // single also fails if more than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Home_delver_noty", notification.channelId)
        assertEquals("New order", shadowOf(notification).contentTitle)
        assertEquals("Your order is on its way", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}

package com.webapp.homelady

import android.app.NotificationManager
import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun messageWithTitleAndBodyPostsNotificationThatOpensMainActivity() {
        val service = Robolectric.buildService(MyFirebaseMessagingServiceKot::class.java).create().get()
        service.onNewToken("token-1")
        service.onMessageReceived(
            RemoteMessage.Builder("server@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "New order").addData("gcm.n.body", "Your order is on its way").build()
        )
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Home_delver_noty", notification.channelId)
        assertEquals("New order", shadowOf(notification).contentTitle)
        assertEquals("Your order is on its way", shadowOf(notification).contentText)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}

/*
 * Runs the app end to end and saves a PNG of each screen. It captures the welcome screen first,
 * then every visible bottom tab for a guest, a signed-in owner and, with English saved, a
 * signed-in deliverer. Each picture is drawn from the window's decor view after the looper has
 * settled. Sign-ins only write the session, so each new start reads the user that was signed in
 * last.
 */
package com.webapp.homelady

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The app's start command (README): runs the launcher activity with the stub server up, then
 * MainActivity with the tabs of a guest, an owner and a deliverer, and writes a picture of each
 * screen it shows to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    private val folder = File("target/screens").apply { mkdirs() }

    private fun picture(activity: Activity, name: String) {
        val view = activity.window.decorView
        // Clamped to at least 1 because a bitmap cannot have zero width or height, which an
        // unmeasured window would report.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(folder, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private fun tabs(user: String, main: MainActivity) {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            // Skips tabs hidden for this user, so each set of pictures holds only the tabs that
            // user gets.
            if (!item.isVisible) continue
            nav.selectedItemId = item.itemId
            settle()
            // Named after the user and the tab's resource entry, for example
            // guest-navigation_home.png.
            picture(main, "$user-${main.resources.getResourceEntryName(item.itemId)}")
        }
    }

    @Test
    fun start() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Gives the welcome screen 1.6 s of real time to draw before its picture, then waits for
        // it to start MainActivity.
        settle(1600)
        picture(welcome, "welcome")
        waitUntil(20) { shadowOf(welcome).peekNextStartedActivity() != null }
        tabs("guest", Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get())
        signIn("owner@homelady.test", "owner123")
        tabs("owner", startApp())
        // Saved before the deliverer starts, so that user's pictures show the English labels.
        UserSessionManager(RuntimeEnvironment.getApplication()).changeCurrentLang("en")
        signIn("delivery@homelady.test", "delivery123")
        tabs("deliverer", startApp())
    }
}

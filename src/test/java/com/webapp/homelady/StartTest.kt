/*
 * Robolectric tests of the app's launch. They check which bottom tabs a guest, a restaurant owner
 * and a delivery user get, and how an offline start stops at the no-connection dialog until a
 * retry finds a network. They also check that the second welcome screen's user-data request is
 * answered, and how the saved language sets the tab titles and the layout direction. Results are
 * read from the tab menu, the window's layout direction and the activities Robolectric records as
 * started.
 */
package com.webapp.homelady

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomnavigation.BottomNavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    /**
     * Reads the bottom navigation menu. Its items' visibility and titles are what these tests
     * compare for each user level and language.
     */
    private fun tabs(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.nav_view).menu

    @Test
    fun launcherShowsWelcomeThenMainActivityWithGuestTabs() {
        val menu = tabs(startApp())
        assertTrue(menu.findItem(R.id.navigation_home).isVisible)
        assertTrue(menu.findItem(R.id.navigation_restaurant_search).isVisible)
        assertTrue(menu.findItem(R.id.navigation_account).isVisible)
        assertFalse(menu.findItem(R.id.navigation_my_restaurant).isVisible)
        assertFalse(menu.findItem(R.id.navigation_delivery).isVisible)
    }

    @Test
    fun offlineStartShowsTheNoConnectionDialogAndOpensNothingUntilARetryOnline() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept before it is cleared, so the same object can be put
        // back for the retry later in this test.
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network is the offline state the welcome screen sees here.
        connectivity.setActiveNetworkInfo(null)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The extra settle after the dialog appears gives any delayed start time to run, so the
        // null check below shows that nothing was started while offline.
        settle(3000)
        assertNull(shadowOf(welcome).peekNextStartedActivity())

        // Connectivity is restored before the positive button is pressed, so the retry finds a
        // network.
        connectivity.setActiveNetworkInfo(online)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(20) { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
    }

    @Test
    fun theOtherWelcomeScreensUserDataPostAnswersForASignedInUser() {
        signIn("customer@homelady.test", "customer123")
        val welcome = Robolectric.buildActivity(WellcomActivity::class.java).setup().get()
        var answered = false
        // The request runs on its own thread and join blocks until that thread ends, so answered
        // is read only after getData has returned.
        thread { answered = LoadDataFromServer("postUserDataToServer", welcome).getData().isSuccessful }.join()
        assertTrue(answered)
    }

    @Test
    fun tabsFollowUserLevelAndSavedLanguage() {
        signIn("owner@homelady.test", "owner123")
        val session = UserSessionManager(RuntimeEnvironment.getApplication())
        // The language is saved before startApp, so MainActivity builds its tabs in English.
        session.changeCurrentLang("en")
        var main = startApp()
        assertTrue(tabs(main).findItem(R.id.navigation_my_restaurant).isVisible)
        assertFalse(tabs(main).findItem(R.id.navigation_delivery).isVisible)
        assertEquals("Account", tabs(main).findItem(R.id.navigation_account).title.toString())
        assertEquals(View.LAYOUT_DIRECTION_LTR, main.window.decorView.layoutDirection)

        signIn("delivery@homelady.test", "delivery123")
        session.changeCurrentLang("ar")
        main = startApp()
        assertFalse(tabs(main).findItem(R.id.navigation_my_restaurant).isVisible)
        assertTrue(tabs(main).findItem(R.id.navigation_delivery).isVisible)
        // The expected Arabic title comes from the app's own resources under an Arabic locale, so
        // the check follows the string table rather than a fixed literal.
        assertEquals(main.createConfigurationContext(main.resources.configuration.apply {
            setLocale(java.util.Locale("ar"))
        }).getString(R.string.title_account), tabs(main).findItem(R.id.navigation_account).title.toString())
        // Arabic as the saved language turns the window right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
    }
}

/*
 * Account-test helpers built on the shared harness. They start the app while keeping
 * MainActivity's controller, switch to the Account tab, and tap and type into views by id. They
 * can also search the visible view tree for a text and read a profile straight from the stub
 * server. Each tap holds any waiting snackbar and then idles the main looper, so its immediate
 * effects are applied before the next step.
 */
package com.webapp.homelady.account

import android.Manifest
import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.WelcomeActivity
import com.webapp.homelady.ui.account.LoginActivity

import org.json.JSONObject
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.Locale

/** What the account tests share: the Account tab, typing and tapping, and what a screen shows. */
abstract class AccountScreens : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read afresh on each use, so it always reflects what the app saved last.
     */
    val session: Map<String, String?> get() = UserSessionManager(app).userDetails

    /** The Home tab, first under the Account tab, asks for notifications and the location; allowed before. */
    @Before
    fun permissionsAllowed() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The string [id] in [lang]. */
    fun text(id: Int, lang: String = "ar"): String =
        app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale(lang)) }).getString(id)

    /** Like startApp, keeping MainActivity's controller so that a test can return to it (pause, resume). */
    fun start(): ActivityController<MainActivity> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil(20) { shadowOf(welcome).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
    }

    fun accountTab(main: MainActivity): MainActivity {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_account
        // Idles so the tab's fragment is attached before the caller looks up its views.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    fun openLogin(main: MainActivity): LoginActivity {
        click(accountTab(main), R.id.button_login)
        // The login button starts LoginActivity, and follow pops that intent and builds it.
        return follow(main, LoginActivity::class.java)
    }

    fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        // Held before idling, while the queued snackbar's weakly held callback is still reachable.
        holdWaitingSnackbar()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(screen: Activity, id: Int, value: String) = screen.findViewById<EditText>(id).setText(value)

    fun shown(screen: Activity, id: Int): String = screen.findViewById<TextView>(id).text.toString()

    /** Whether a visible text of [root] (a screen, its snackbar) reads [value]. */
    fun shows(root: View, value: String): Boolean = root.isShown &&
        ((root is TextView && root.text.toString() == value) ||
            (root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), value) }))

    fun shows(screen: Activity, value: String) = shows(screen.window.decorView, value)

    /** The profile the server signs in for [email] / [password] (the JWT's security fields), or null. */
    fun serverProfile(email: String, password: String): JSONObject? {
        val connection = URL("http://127.0.0.1:8314/login").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write("username=$email&password=$password".toByteArray()) }
        val jwt = JSONObject(connection.inputStream.bufferedReader().readText()).optString("JWT", "")
        // A login answer without a token means the credentials were refused, so the method yields
        // null.
        if (jwt == "") return null
        // The security object in the decoded payload holds the profile fields.
        return JSONObject(String(Base64.getUrlDecoder().decode(jwt.split(".")[1]))).getJSONObject("security")
    }
}

/*
 * Base harness for Robolectric tests. Each test class gets a Node stub server on port 8314, polled
 * until it accepts connections. Each test resets static app state. Helpers pump the main looper in
 * short real-time steps so that network replies can arrive. Activities are chained through
 * Robolectric's started-activity queue: startApp and follow pop an intent and build its activity.
 * signIn writes a session straight from the server's token, skipping the login screens.
 */
package com.webapp.homelady

import android.app.Activity
import android.os.Looper
import android.util.Base64

import com.webapp.homelady.ui.home.HomeFragment

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Base of the app's tests: the stub server of stubs/server runs, with its starting data, for each
 * test class; [waitUntil] runs the main looper while the app's requests go to it.
 */
abstract class AppTest {
    companion object {
        private var server: Process? = null

        @JvmStatic
        @BeforeClass
        fun startServer() = startServer(null)

        /** Starts the stub server on [data], a changed copy of its data.json, or on its own data. */
        fun startServer(data: File?) {
            // The data path is added as a fourth argument only when given, because listOfNotNull
            // drops a null. All output goes to one log file, so no unread pipe can fill up and
            // stall the server.
            server = ProcessBuilder(listOfNotNull("node", "stubs/server/server.js", "8314", data?.path)).apply { environment()["QUIET"] = "1" }
                .redirectErrorStream(true).redirectOutput(File("target/stub-server.log")).start()
            // Polls every 50 ms for up to 10 s. A refused TCP connect means the server is not
            // listening yet.
            val until = System.currentTimeMillis() + 10000
            while (runCatching { Socket("127.0.0.1", 8314).close() }.isFailure) {
                check(System.currentTimeMillis() < until) { "stub server did not start" }
                Thread.sleep(50)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.destroy()
            // destroy only signals the process. Waiting for it to exit frees the port before the
            // next class starts its own server.
            server?.waitFor()
        }
    }

    /**
     * The static field that holds the library's manager singleton. Clearing it drops whatever the
     * manager still tracked from the previous test.
     */
    private val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        .apply { isAccessible = true }
    private val heldSnackbars = mutableListOf<Any?>()

    /**
     * Uses getDeclaredField on the object's own class, so inherited fields are not found.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * What a new process starts with, which Robolectric keeps from the test before: the app's
     * language before MainActivity reads the session's, the home screen's list state, and no
     * snackbar shown by the library's manager.
     */
    @Before
    fun newProcess() {
        UserData.current_lang = "ar"
        HomeFragment.rstType = 0
        HomeFragment.isLoading = false
        HomeFragment.isResumedAction = false
        MainApplication.menuTypeBup = 0
        MainApplication.currentOrderStatus = 0
        snackbars.set(null, null)
    }

    /**
     * Holds the snackbar that waits for the shown one to leave: the library's manager holds it weakly,
     * and a collection in this busy JVM would lose it. Called just after each tap and looper run.
     */
    fun holdWaitingSnackbar() {
        // Follows manager, then nextSnackbar, then callback. A null anywhere along that chain, or
        // a cleared reference, adds nothing.
        val waiting = snackbars.get(null)?.field("nextSnackbar")?.field("callback") as WeakReference<*>?
        waiting?.get()?.let { heldSnackbars += it }
    }

    private fun step() {
        // Advances the looper clock by 50 ms and runs the tasks due in that time. It then sleeps
        // 20 ms of real time so background threads can post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        holdWaitingSnackbar()
        Thread.sleep(20)
    }

    /** Runs the main looper (and its clock) until [condition] holds. */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        // Checked before the first condition test, so a snackbar queued by the caller's last
        // action is held even when the condition already holds.
        holdWaitingSnackbar()
        while (!condition()) {
            // With the default of 15 s and at least 20 ms of sleep per step, at most about 750
            // steps run before this fails.
            check(System.currentTimeMillis() < until) { "condition not met in $seconds s" }
            step()
        }
    }

    /** Runs the main looper for [millis] of real time, so that the app's requests come back. */
    fun settle(millis: Long = 1500) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) step()
    }

    /** Starts the app as the launcher does: WelcomeActivity, then the MainActivity that it opens. */
    fun startApp(): MainActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Waits up to 20 s for the welcome screen to start MainActivity. peek leaves the intent
        // queued for the next line to pop.
        waitUntil(20) { shadowOf(welcome).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
    }

    /** Drops the activities started so far: one queue for the whole app, the start's permission requests among them. */
    fun drain(from: Activity) {
        // Each read pops one intent, so the loop ends when the queue is empty.
        while (shadowOf(from).nextStartedActivity != null) continue
    }

    /** Builds and starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, activityClass: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails and names the component actually started, for example when an earlier intent was
        // never drained.
        check(intent.component?.className == activityClass.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * Signs in as the app's login does: the server's `login` answers a JWT whose `security` fields
     * become the session. For tests whose job starts with a signed-in user.
     */
    fun signIn(email: String, password: String) {
        val connection = URL("http://127.0.0.1:8314/login").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use {
            it.write("username=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray())
        }
        val jwt = JSONObject(connection.inputStream.bufferedReader().readText()).getString("JWT")
        // The token's second dot-separated part is its payload, decoded as URL-safe Base64 into
        // JSON.
        val s = JSONObject(String(Base64.decode(jwt.split(".")[1], Base64.URL_SAFE))).getJSONObject("security")
        val level = s.getString("userlevelid").toInt()
        // The menu id is parsed only for user level 1, and every other level stores 0. The menu
        // texts use optString, so a missing field becomes an empty string.
        UserSessionManager(RuntimeEnvironment.getApplication()).createUserLoginSession(
            jwt, s.getString("userid").toInt(), s.getString("username"), s.getString("profileFirstName"), level,
            s.getString("profileLastName"), s.getString("profilePhone"), s.getString("user_sex").toInt(),
            s.getString("user_berth_date"), if (level == 1) s.getString("current_user_menu_id").toInt() else 0,
            s.optString("current_user_menu_cover"), s.optString("current_user_menu_name"),
            s.optString("current_user_menu_name_en"), s.optString("current_user_menu_background_cover")
        )
    }
}

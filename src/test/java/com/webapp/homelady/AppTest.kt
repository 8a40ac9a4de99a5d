package com.webapp.homelady

import android.os.Looper

import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.net.Socket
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
        fun startServer() {
            server = ProcessBuilder("node", "stubs/server/server.js").apply { environment()["QUIET"] = "1" }
                .redirectErrorStream(true).redirectOutput(File("target/stub-server.log")).start()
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
            server?.waitFor()
        }
    }

    /** Runs the main looper (and its clock) until [condition] holds. */
    fun waitUntil(seconds: Long = 15, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}

/*
 * Shows a long connection-check toast, posted via runOnUiThread so background-thread callers can
 * trigger it without touching views off the main thread.
 */
package com.webapp.homelady

import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

class ErrorConnection(private val context: Context, private val activity: AppCompatActivity) {

    fun getMessage() {
        activity.runOnUiThread {
            Toast.makeText(context, "Please be sure you are connected", Toast.LENGTH_LONG).show()
        }
    }

    // Property form of getMessage(), as the callers use it.
    val message: Unit @JvmName("messageProperty") get() = getMessage()
}

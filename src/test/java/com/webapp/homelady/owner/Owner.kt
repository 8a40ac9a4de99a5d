/*
 * Gives the owner tests their reads of the stub server and their screen helpers. call signs in as
 * an account through Server.post and returns the reply. restaurant, items and sections pick out
 * the owner's restaurant, a section's items and the restaurant's sections. answerPicker makes a
 * coloured PNG and hands it to the activity's last started picker as its result. dialog and
 * shownDialog return Robolectric's latest dialog, while listShows and texts read what a list or
 * view shows.
 */
package com.webapp.homelady.owner

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.R
import com.webapp.homelady.orders.Server

import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

/**
 * What the owner tests need besides the app: the server's state as a signed-in user reads it (through
 * the orders tests' [Server]), a picture for the photo picker, and the texts and dialogs on screen.
 */
object Owner {
    const val OWNER = Server.OWNER
    const val CUSTOMER = Server.CUSTOMER

    /** The server's reply to [path] sent by [email]'s account. */
    fun call(path: String, params: Map<String, String> = emptyMap(), email: String = OWNER): JSONObject =
        Server.post(email, path, params)

    /**
     * Menu 1 is the menu that placeOrder orders from and the one the tests check their edits
     * against.
     */
    fun restaurant(): JSONObject = call("view/menu_items/1").getJSONObject("menu_items")

    /**
     * The filters go in the path as a query string, while params go in the POST body.
     */
    fun items(sectionID: Int): List<JSONObject> = call("list/restrant_items?fk_id=$sectionID&fk_menu_id=1").getJSONArray("data").objects()

    fun sections(): List<JSONObject> = call("ownUserMenuSections").getJSONArray("restaurant_sections").objects()

    /**
     * A member extension, so other files import it as Owner.objects.
     */
    fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /**
     * Answers the photo picker that [activity] opened last with a picture of [color] made here. The cropper
     * asks the GPU (EGL, absent here) for its largest texture unless it knows it: a phone's size
     * is set first; and the crops' file provider forgets the folders of an earlier test's app.
     */
    fun answerPicker(activity: Activity, color: Int = Color.RED) {
        // The field is static, so the value holds for the rest of the JVM, not only this test.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker must have been started for a result; otherwise there is no intent to answer
        // and this call fails.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Returns a non-null type, so it fails if no dialog has been shown yet. shownDialog returns
     * null instead, for use inside waits.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Scrolls the owner's item list to its end: whether its rows show [title]. */
    fun listShows(activity: Activity, title: String): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)
        // Only rows that are laid out and shown count, so the list is scrolled to its last row
        // first.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return title in texts(list)
    }

    fun texts(view: View): List<String> = Server.texts(view)
}

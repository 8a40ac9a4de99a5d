package com.webapp.homelady.owner

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.R

import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What the owner tests need besides the app: the server's state as a signed-in user reads it, a
 * customer's order, a picture for the photo picker, and the texts and dialogs on screen.
 */
object Owner {
    const val URL_BASE = "http://127.0.0.1:8314/"
    const val OWNER = "owner@homelady.test"
    const val CUSTOMER = "customer@homelady.test"
    private val passwords = mapOf(OWNER to "owner123", CUSTOMER to "customer123")

    /** The server's reply to [path] sent by [email]'s account. */
    fun call(path: String, params: Map<String, String> = emptyMap(), email: String = OWNER): JSONObject {
        val jwt = JSONObject(send("login", mapOf("username" to email, "password" to passwords[email]!!), null)).getString("JWT")
        return JSONObject(send(path, params, jwt))
    }

    private fun send(path: String, params: Map<String, String>, jwt: String?): String {
        val c = URL(URL_BASE + path).openConnection() as HttpURLConnection
        c.doOutput = true
        if (jwt != null) c.setRequestProperty("X-Authorization", "Bearer $jwt")
        c.outputStream.use { out ->
            out.write(params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        return c.inputStream.bufferedReader().readText()
    }

    fun restaurant(): JSONObject = call("view/menu_items/1").getJSONObject("menu_items")

    fun items(sectionID: Int): List<JSONObject> = call("list/restrant_items?fk_id=$sectionID&fk_menu_id=1").getJSONArray("data").objects()

    fun sections(): List<JSONObject> = call("ownUserMenuSections").getJSONArray("restaurant_sections").objects()

    fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /** A customer orders a pasta meal from the owner's restaurant (REST, as the basket does). */
    fun placeOrder() {
        val items = JSONArray().put(JSONObject(mapOf("item_id" to "3", "item_name" to "Pasta", "item_count" to "1",
            "total_price" to "60.0", "item_extra_uid" to "0", "item_cat_uid" to "", "has_extra_item" to "0")))
        call("startNewOrder", mapOf("menu_id" to "1", "order_items" to items.toString(), "order_price" to "70.0",
            "order_deliver_location_to" to "Street 9", "order_extra_note" to "note " + System.nanoTime()), CUSTOMER)
    }

    /**
     * Answers the photo picker that [activity] opened last with a picture made here. The cropper
     * asks the GPU (EGL, absent here) for its largest texture unless it knows it: a phone's size
     * is set first; and the crops' file provider forgets the folders of an earlier test's app.
     */
    fun answerPicker(activity: Activity) {
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Scrolls the owner's item list to its end: whether its rows show [title]. */
    fun listShows(activity: Activity, title: String): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return title in texts(list)
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

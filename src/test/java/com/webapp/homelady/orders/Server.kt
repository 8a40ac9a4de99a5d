/*
 * Plays the other users against a local stub server. post signs in with the account's password and
 * sends one form request with the returned token. placeOrder submits a fixed customer basket, and
 * order reads one order's record. socket opens a socket.io client that subscribes the way the app
 * does, and texts collects the visible texts of a view tree for assertions.
 */
package com.webapp.homelady.orders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import io.socket.client.IO
import io.socket.client.Socket

import org.json.JSONArray
import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The other users of an order, as their apps reach the stub server: the customer placing it (REST
 * `startNewOrder` with the basket's fields, API.md §3, and the socket's `startNewOrder`), and
 * reads of the server's state by a signed-in user.
 */
object Server {
    const val URL_BASE = "http://127.0.0.1:8314/"
    const val CUSTOMER = "customer@homelady.test"
    const val OWNER = "owner@homelady.test"
    const val DELIVERY = "delivery@homelady.test"
    /**
     * post looks up the password here, so an email not in this map fails on the !! before any
     * request is sent.
     */
    private val passwords = mapOf(CUSTOMER to "customer123", OWNER to "owner123", DELIVERY to "delivery123")

    fun post(email: String, path: String, params: Map<String, String> = emptyMap()): JSONObject {
        // Every call logs in first, so each post makes two requests and always uses a fresh token.
        val jwt = JSONObject(send("login", mapOf("username" to email, "password" to passwords[email]!!), null)).getString("JWT")
        return JSONObject(send(path, params, jwt))
    }

    private fun send(path: String, params: Map<String, String>, jwt: String?): String {
        val c = URL(URL_BASE + path).openConnection() as HttpURLConnection
        // Setting doOutput makes HttpURLConnection send a POST. The body is always written, even
        // when params is empty. Keys go in as they are; only values are URL-encoded as UTF-8.
        c.doOutput = true
        if (jwt != null) c.setRequestProperty("X-Authorization", "Bearer $jwt")
        c.outputStream.use { out ->
            out.write(params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        // Reads the whole reply as text. An error status makes inputStream throw instead of
        // returning the body.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Reads the order as the given account sees it; the tests use the owner's account and take
     * order_status from the result.
     */
    fun order(email: String, orderID: Int): JSONObject = post(email, "loadOrderAlertInfo/$orderID").getJSONObject("order_data")

    /** Two molokhia with rice and salad, one pasta with red sauce, from restaurant 1 (delivered by the app). */
    fun placeOrder(): Int {
        // Both items point at the rows below by uid: the molokhia lists extras 11 and 12, and the
        // pasta lists category 21.
        val items = JSONArray().put(JSONObject(mapOf("item_id" to "1", "item_extra_uid" to "11,12", "item_cat_uid" to "",
            "item_name" to "Molokhia", "item_count" to "2", "total_price" to "200.0", "has_extra_item" to "1")))
            .put(JSONObject(mapOf("item_id" to "3", "item_extra_uid" to "0", "item_cat_uid" to "21", "item_name" to "Pasta",
                "item_count" to "1", "total_price" to "65.0", "has_extra_item" to "0")))
        val extras = JSONArray().put(extra("11", "1", "Extra rice")).put(extra("12", "2", "Salad"))
        val cats = JSONArray().put(JSONObject(mapOf("cat_item_uid" to "21", "cat_product_id" to "3", "cat_title" to "Red sauce",
            "cat_product_name" to "Pasta kind", "cat_product_price" to "5")))
        // The note ends in the current nanoTime, so each placed order differs from earlier ones.
        // order_price is the restaurant total of 265.0 plus the delivery fee of 10.
        return post(CUSTOMER, "startNewOrder", mapOf("menu_id" to "1", "order_deliver_location_to" to "Street 9, home",
            "order_price" to "275.0", "order_extra_note" to "no onions " + System.nanoTime(), "order_items" to items.toString(),
            "order_extra_items" to extras.toString(), "order_restaurant_total" to "265.0", "delivery_fees" to "10",
            "server_fees" to "0", "is_wallet_payment" to "0", "orgenal_price" to "275.0", "cat_items" to cats.toString()))
            .getString("order_id").toInt()
    }

    private fun extra(uid: String, id: String, name: String) = JSONObject(mapOf("extra_item_uid" to uid,
        "extra_item_id_by_main_id" to "1", "extra_item_id" to id, "extra_item_name" to name, "extra_item_menu_id" to "1"))

    /** A socket.io client of the stub server, subscribed as the app's sockets subscribe. */
    fun socket(userName: String, menuID: Int): Socket = IO.socket(URL_BASE, IO.Options().apply { forceNew = true }).apply {
        // The subscribe message is sent on every connect event, so a reconnect subscribes again.
        on(Socket.EVENT_CONNECT) { emit("subscribe", JSONObject(mapOf("userName" to userName, "menuID" to menuID)).toString()) }
        connect()
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Drives the owner's side of an order through the app under Robolectric, while Server plays the
 * customer's side over HTTP. Each test first places a fresh order, then signs in as the owner and
 * reaches that order through the My restaurant tab and its alerts list. openAlerts returns the
 * alerts activity with its top row. openOrder goes one step further into the order screen and
 * checks that the row carried the expected order id. The tests then compare what the screens show
 * with what the server reports for the same order, before and after each tap.
 */
package com.webapp.homelady.orders

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity
import com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity
import com.webapp.homelady.ui.myrest.RestaurantAlertsActivity
import com.webapp.homelady.ui.myrest.ShowRestaurantAlertActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The owner's alerts list and the handling of an order, after a customer ordered. */
@RunWith(RobolectricTestRunner::class)
class OwnerOrdersTest : AppTest() {

    /** Signed in as the owner: My restaurant tab, its alerts button, the alerts list with the newest alert on top. */
    private fun openAlerts(): Pair<RestaurantAlertsActivity, View> {
        signIn(Server.OWNER, "owner123")
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_restaurant
        // The alerts button exists only once the tab's fragment has inflated it; before that
        // findViewById returns null and the click would fail.
        waitUntil { main.findViewById<View>(R.id.alerts) != null }
        main.findViewById<View>(R.id.alerts).performClick()
        val alerts = follow(main, RestaurantAlertsActivity::class.java)
        val list = alerts.findViewById<RecyclerView>(R.id.alerts_cate_activity_recyclerView)
        // Both conditions are needed: the list must be on screen and its first row bound, or
        // findViewHolderForAdapterPosition(0) returns null and the !! below throws.
        waitUntil { list.isShown && list.findViewHolderForAdapterPosition(0) != null }
        return alerts to list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun openOrder(orderID: Int): ShowRestaurantAlertActivity {
        val (alerts, row) = openAlerts()
        row.performClick()
        val order = follow(alerts, ShowRestaurantAlertActivity::class.java)
        // The top row must belong to the order just placed. A missing extra reads as 0, which
        // never matches a real order id.
        assertEquals(orderID, order.intent.getIntExtra("order_id", 0))
        // Waiting for "Salad", an extra of the order that placeOrder sends, ensures the order's
        // lines have loaded and not just its header line.
        waitUntil { order.findViewById<View>(R.id.order_info_line).isShown && Server.texts(order.window.decorView).contains("Salad") }
        return order
    }

    @Test
    fun alertsListShowsTheNewOrderAndATapMarksItReadAndOpensIt() {
        // The order is placed before the app starts, so the alerts list already holds it when it
        // first loads.
        val orderID = Server.placeOrder()
        val (alerts, row) = openAlerts()
        // The server's newest alert is read separately to check that the row and the server agree
        // on the same alert.
        val alert = Server.post(Server.OWNER, "getOwnerRestAlerts").getJSONArray("alerts_data").getJSONObject(0)
        assertEquals(orderID, alert.getInt("order_id"))
        assertEquals(alert.getString("user_name"), row.findViewById<TextView>(R.id.alert_contanet).text.toString())
        assertTrue(row.findViewById<View>(R.id.not_read_icon).isShown)

        row.performClick()
        // The tap is what sets alert_status to 1. The poll waits for the server instead of
        // assuming the request has already finished.
        waitUntil { Server.post(Server.OWNER, "getOwnerRestAlerts").getJSONArray("alerts_data").getJSONObject(0).getInt("alert_status") == 1 }
        val order = follow(alerts, ShowRestaurantAlertActivity::class.java)
        waitUntil { order.findViewById<View>(R.id.order_info_line).isShown }
        assertTrue(order.findViewById<TextView>(R.id.main_order_id_text).text.endsWith("#$orderID"))
    }

    @Test
    fun orderShowsItsLinesAndAcceptThenReadyMoveItsStatus() {
        val orderID = Server.placeOrder()
        val order = openOrder(orderID)
        val shown = Server.texts(order.window.decorView)
        // The expected totals follow from placeOrder: 200.0 for the two molokhia plus 65.0 for the
        // pasta gives 265.0, and the delivery fee of 10 brings the order to 275.0. The sauce line
        // joins the category title and the product name with " - ".
        for (text in listOf("Molokhia", "Pasta", "Extra rice", "Salad", "Red sauce - Pasta kind", "265.0", "10", "275.0"))
            assertTrue(text, text in shown)
        // The expected status is read from the string resource through MainActivity.langContaxet
        // rather than written out, so it matches whatever text the resource holds.
        val res = MainActivity.langContaxet
        val status = order.findViewById<TextView>(R.id.order_status_text)
        val accept = order.findViewById<View>(R.id.button_order_accept)
        val ready = order.findViewById<View>(R.id.button_order_ready)
        assertEquals(res.getString(R.string.order_status_waiting_for_accept), status.text.toString())
        assertTrue(accept.isShown)
        assertFalse(ready.isEnabled)

        // Accept moves the order from waiting to status 1 and swaps the buttons: accept hides and
        // ready becomes enabled. Ready then moves the order to status 2 and hides itself.
        accept.performClick()
        waitUntil { !accept.isShown && ready.isEnabled }
        assertEquals(1, Server.order(Server.OWNER, orderID).getInt("order_status"))
        ready.performClick()
        waitUntil { !ready.isShown }
        assertEquals(2, Server.order(Server.OWNER, orderID).getInt("order_status"))

        order.findViewById<View>(R.id.deliver_from_cate_card_view).performClick()
        val from = follow(order, ShowOrderDeliverFromActivity::class.java)
        assertEquals("مطعم الست", from.findViewById<TextView>(R.id.restaurant_name).text.toString())
        assertEquals("01000001000", from.findViewById<TextView>(R.id.restaurant_phone_no).text.toString())
        from.findViewById<View>(R.id.call_btn).performClick()
        // The call button must start a dial intent, not a direct call, with a tel: URI built from
        // the phone number shown above it.
        assertEquals("tel:01000001000", shadowOf(from).nextStartedActivity.also { assertEquals(Intent.ACTION_DIAL, it.action) }.data.toString())

        order.findViewById<View>(R.id.deliver_to_cate_card_view).performClick()
        val to = follow(order, ShowOrderDeliverToActivity::class.java)
        // The customer's card shows the delivery location and the phone number that the order
        // carries.
        assertEquals("Street 9, home", to.findViewById<TextView>(R.id.user_location).text.toString())
        assertEquals("01011111111", to.findViewById<TextView>(R.id.user_phone_no).text.toString())
        to.findViewById<View>(R.id.call_btn).performClick()
        assertEquals("tel:01011111111", shadowOf(to).nextStartedActivity.data.toString())
    }
}

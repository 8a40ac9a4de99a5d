/*
 * Robolectric tests drive the deliverer's Delivery tab and the order screens against the stub
 * server after Server.placeOrder creates a customer order. openTab signs in as the deliverer,
 * switches the bottom navigation to Delivery and waits for the loading bar to hide; openOrder then
 * taps the newest row and follows ShowOrderActivity until the order's lines appear. Assertions
 * compare the screen with the server's own replies and with the stored session fields. Socket.IO
 * clients are opened for another deliverer and for a customer to observe or trigger socket events.
 * The tab's static socket is closed after each test.
 */
package com.webapp.homelady.orders

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.ui.delivery.DeliveryFragment
import com.webapp.homelady.ui.delivery.ShowOrderActivity
import com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity
import com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The deliverer's Delivery tab and the handling of an order, after a customer ordered. */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest : AppTest() {
    /** The tab's socket outlives the test's activities; closed so that it hears no later test's events. */
    @After
    fun closeSocket() {
        // runCatching swallows any exception from close, so teardown never fails a test on its
        // own.
        runCatching { DeliveryFragment.mSocketDelivery.close() }
    }

    /**
     * The session is read again on each call, so values written during the test are visible.
     */
    private fun session() = UserSessionManager(RuntimeEnvironment.getApplication()).getUserDetails()

    /** Signed in as the deliverer: the Delivery tab, once its list has loaded. */
    private fun openTab(): Pair<MainActivity, RecyclerView> {
        signIn(Server.DELIVERY, "delivery123")
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_delivery
        // The safe call makes a missing bar count as not yet loaded, since null is not equal to
        // false.
        waitUntil { main.findViewById<View>(R.id.idPBLoadingMain)?.isShown == false }
        return main to main.findViewById(R.id.deliver_orders_cates_recyclerView)
    }

    /** The newest order of the list, opened by a tap. */
    private fun openOrder(orderID: Int): ShowOrderActivity {
        val (main, list) = openTab()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first row is taken as the newest order; the id check in the next step confirms it is
        // the one just placed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val order = follow(main, ShowOrderActivity::class.java)
        assertEquals(orderID, order.intent.getIntExtra("order_id", 0))
        // The extra's line and the category's line appear only once the order's details have
        // loaded from the server.
        waitUntil { Server.texts(order.window.decorView).containsAll(listOf("Salad", "Red sauce - Pasta kind")) }
        return order
    }

    @Test
    fun tabShowsAvailabilityFromTheServerAndTheOrders() {
        val orderID = Server.placeOrder()
        val (main, list) = openTab()
        assertTrue(main.findViewById<SwitchCompat>(R.id.switch_deliver_status).isChecked)
        // The switch state and the session field both follow the server's availability, "1" for
        // available.
        assertEquals("1", session()["current_delivery_avilble_status"])
        val orders = Server.post(Server.DELIVERY, "getOrdersListDelivery").getJSONArray("order_data")
        // The list shows exactly the orders the server returns to this deliverer, in the same
        // order.
        assertEquals(orders.length(), list.adapter!!.itemCount)
        assertEquals(orderID, orders.getJSONObject(0).getInt("order_id"))
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(orders.getJSONObject(0).getString("user_name"),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.alert_contanet).text.toString())
    }

    @Test
    fun switchChangesAvailabilityOnTheServer() {
        Server.placeOrder()
        val (main, list) = openTab()
        val switch = main.findViewById<SwitchCompat>(R.id.switch_deliver_status)
        val status = { Server.post(Server.DELIVERY, "getOrdersListDelivery").getInt("deliveryUserStatus") }
        switch.performClick()
        // Turning availability off sets the server status to 0, hides the list and shows the empty
        // message; the session stores "0".
        waitUntil { status() == 0 && !list.isShown }
        assertTrue(main.findViewById<View>(R.id.empty_post_messages).isShown)
        assertEquals("0", session()["current_delivery_avilble_status"])
        switch.performClick()
        // Turning it back on restores status 1 and the list.
        waitUntil { status() == 1 && list.isShown }
        assertTrue(switch.isChecked)
    }

    @Test
    fun orderOpensWithItsLinesAndTotals() {
        val orderID = Server.placeOrder()
        val shown = Server.texts(openOrder(orderID).window.decorView)
        // The screen shows every line and the totals: 265.0 for the items plus a delivery fee of
        // 10 gives 275.0.
        for (text in listOf("Molokhia", "Pasta", "Extra rice", "Salad", "Red sauce - Pasta kind", "265.0", "10", "275.0"))
            assertTrue(text, text in shown)
    }

    @Test
    fun acceptAndDeliveredChangeTheOrderOnTheServerAndTheSession() {
        val orderID = Server.placeOrder()
        val order = openOrder(orderID)
        val otherDeliverer = Server.socket("other@homelady.test", 0)
        // Socket callbacks run off the test thread, so the received payloads go into a thread-safe
        // list.
        val accepted = java.util.concurrent.CopyOnWriteArrayList<String>()
        otherDeliverer.on("OrderAcceptedID") { accepted += it[0].toString() }
        waitUntil { otherDeliverer.connected() }
        settle(1000) // its subscribe reaches the server before the accept
        val accept = order.findViewById<View>(R.id.button_order_received)
        val delivered = order.findViewById<View>(R.id.button_order_delivered)
        // Delivered stays disabled until the order is accepted.
        assertFalse(delivered.isEnabled)

        accept.performClick()
        // The accept hides its button, enables delivered and is broadcast to the other deliverer
        // as OrderAcceptedID.
        waitUntil { !accept.isShown && delivered.isEnabled && accepted.isNotEmpty() }
        assertEquals(3, Server.order(Server.DELIVERY, orderID).getInt("delvery_user_id"))
        assertEquals("1", session()["current_delivery_status"])
        // The session records the delivery in progress and its order id, both as strings.
        assertEquals(orderID.toString(), session()["current_order_id"])
        assertEquals(orderID, JSONObject(accepted[0]).getInt("orderID"))
        otherDeliverer.close()

        // The owner's accept comes before the delivered tap, so the order has been accepted by
        // both sides.
        Server.post(Server.OWNER, "orderActions/$orderID", mapOf("action" to "accept"))
        delivered.performClick()
        waitUntil { !delivered.isShown }
        assertEquals(3, Server.order(Server.DELIVERY, orderID).getInt("order_status"))
        assertEquals("0", session()["current_delivery_status"])
        // After delivery the session's delivery status and current order id both return to "0".
        assertEquals("0", session()["current_order_id"])
    }

    /** With a delivery under way the tab opens that order, which then loads from the server (ShowOrderLoadCallback). */
    @Test
    fun anAcceptedOrderReopensFromTheServerWhenTheTabShows() {
        val orderID = Server.placeOrder()
        val accept = openOrder(orderID).findViewById<View>(R.id.button_order_received)
        accept.performClick()
        waitUntil { !accept.isShown }
        // A new start with the delivery still recorded in the session makes the tab start
        // ShowOrderActivity on its own.
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_delivery
        var intent: Intent? = null
        // Each started intent is consumed as it is read, so only the first ShowOrderActivity
        // intent is kept and other started activities are skipped.
        waitUntil { intent = intent ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ShowOrderActivity::class.java.name }; intent != null }
        // Robolectric only records started intents, so the activity is built from the captured
        // intent to see it load.
        val order = Robolectric.buildActivity(ShowOrderActivity::class.java, intent).setup().get()
        waitUntil { order.findViewById<View>(R.id.order_info_line).isShown && Server.texts(order.window.decorView).contains("Red sauce - Pasta kind") }
        // On reload the delivered button stays disabled until the screen enables it again.
        assertFalse(order.findViewById<View>(R.id.button_order_delivered).isEnabled)
        assertEquals(orderID, order.intent.getIntExtra("order_id", 0))
    }

    @Test
    fun fromAndToCardsOpenTheirScreens() {
        val order = openOrder(Server.placeOrder())
        order.findViewById<View>(R.id.deliver_from_cate_card_view).performClick()
        // The from card opens the restaurant's screen, whose call button starts a dial intent.
        val from = follow(order, ShowOrderDeliverFromActivity::class.java)
        assertEquals("مطعم الست", from.findViewById<TextView>(R.id.restaurant_name).text.toString())
        from.findViewById<View>(R.id.call_btn).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(from).nextStartedActivity.action)

        order.findViewById<View>(R.id.deliver_to_cate_card_view).performClick()
        val to = follow(order, ShowOrderDeliverToActivity::class.java)
        assertEquals("Street 9, home", to.findViewById<TextView>(R.id.user_location).text.toString())
        // The to card shows the customer's address and phone as the order stores them.
        assertEquals("01011111111", to.findViewById<TextView>(R.id.user_phone_no).text.toString())
    }

    @Test
    fun newOrderOfACustomerReloadsTheListThroughTheSocket() {
        val (_, list) = openTab()
        waitUntil { DeliveryFragment.mSocketDelivery.connected() }
        // Waiting for the connection, plus a pause, lets the tab's socket subscribe before the
        // event is sent.
        settle(500)
        val before = list.adapter?.itemCount ?: 0
        val customer = Server.socket(Server.CUSTOMER, 1)
        Server.placeOrder()
        // The customer's startNewOrder event makes the tab reload, which adds the order just
        // placed: one more row than before.
        customer.emit("startNewOrder", JSONObject(mapOf("userName" to Server.CUSTOMER, "menuID" to 1, "deliveryType" to 1)).toString())
        waitUntil { list.adapter?.itemCount == before + 1 }
        customer.close()
    }
}

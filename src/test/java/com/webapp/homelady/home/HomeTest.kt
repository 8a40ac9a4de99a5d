/*
 * Robolectric tests drive the customer's Home tab: the nearby-restaurant list, its category
 * buttons, paging and pull-to-refresh, the location and permission prompts, the open-order strip,
 * the basket badge and the update dialog. Each test sets a fixed last-known GPS fix, starts the
 * app and waits until the list adapter holds the expected row count while HomeFragment's static
 * loading flag is clear. Rows are read by binding fresh view holders, so the assertions do not
 * depend on scroll position. Tests that create orders on the stub server delete them afterwards.
 * The one test that swaps the server's data restores the default server in a finally block, so
 * later tests see the usual data.
 */
package com.webapp.homelady.home

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.ordersdb.UserOrders
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.orders.Server
import com.webapp.homelady.ui.home.HomeFragment
import com.webapp.homelady.ui.home.PaymentSuccessfulActivity
import com.webapp.homelady.ui.home.ShoppingBasketActivity
import com.webapp.homelady.ui.home.ShowRestaurantItemsActivity

import kotlinx.coroutines.runBlocking

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    @Before
    fun freshProcess() {
        // Clearing runs on a separate thread that is joined at once, so every table is empty
        // before the test body signs in or starts the app.
        Thread { DatabaseProvider.getDatabase(app).clearAllTables() }.apply { start() }.join()
        // The app's language, which logging in keeps: English.
        UserData.current_lang = "en"
        // Both the static language and the stored session language are set, so screens that read
        // either one show English strings that match the assertions.
        UserSessionManager(app).changeCurrentLang("en")
    }

    /** The device stands at Manial Juices (menu 12), granting the location permissions. */
    private fun deviceAtManial(grant: Boolean = true) {
        // Granting is optional, so the permission test can keep the same fix while leaving both
        // location permissions refused.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.046; longitude = 31.244; time = System.currentTimeMillis()
        })
    }

    /**
     * Nullable because the view may not exist yet; loaded treats a missing list or adapter as zero
     * rows.
     */
    private fun list(main: MainActivity): RecyclerView? = main.findViewById(R.id.restaurants_cates_recyclerView)

    /** The row the list's adapter makes for [position]. */
    private fun row(main: MainActivity, position: Int): View {
        val rv = list(main)!!
        val adapter = rv.adapter!!
        // A new holder is created and bound on every call instead of using a laid-out one, so any
        // position can be read even if it was never scrolled into view.
        return adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun titles(main: MainActivity) =
        (0 until list(main)!!.adapter!!.itemCount).map { row(main, it).findViewById<TextView>(R.id.title_txt).text.toString() }

    /**
     * The count alone is not enough: a page may still be loading with the old count, so the static
     * isLoading flag must also be false.
     */
    private fun loaded(main: MainActivity, count: Int) = waitUntil { (list(main)?.adapter?.itemCount ?: 0) == count && !HomeFragment.isLoading }

    @Test
    fun listsRestaurantsNearestFirstAndOpensTheTappedOne() {
        signIn("customer@homelady.test", "customer123")
        deviceAtManial()
        val main = startApp()
        // The first page holds 10 rows; nearest first puts Manial Juices at index 0 for the fix
        // set in deviceAtManial.
        loaded(main, 10)
        assertEquals("Manial Juices", titles(main)[0])
        // The wallet balance comes from the stored session details, which hold 50.5 for this
        // customer by the time the list has loaded.
        assertEquals("50.5", UserSessionManager(app).getUserDetails()["wallet_balance"])
        // Hussein Grill is found by title rather than position, and its row shows both the status
        // line and the rating star.
        val closed = row(main, titles(main).indexOf("Hussein Grill"))
        assertEquals(View.VISIBLE, closed.findViewById<View>(R.id.status_line).visibility)
        assertEquals(View.VISIBLE, closed.findViewById<View>(R.id.star_4).visibility)

        drain(main)
        row(main, 0).findViewById<View>(R.id.main_menu_cate_card_view).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ShowRestaurantItemsActivity::class.java.name, intent.component?.className)
        // The tapped row sends menu 12 and the title as extras, the same menu id named for the
        // device's location.
        assertEquals(12, intent.getIntExtra("menuID", 0))
        assertEquals("Manial Juices", intent.getStringExtra("restaurant_name"))
    }

    @Test
    fun categoryButtonReloadsThatKind() {
        deviceAtManial()
        val main = startApp()
        loaded(main, 10)
        // Each category button reloads the list with only its own kind: 2 home kitchens, then 1
        // pharmacy.
        main.findViewById<View>(R.id.lady_home_menu).performClick()
        loaded(main, 2)
        assertEquals(setOf("Umm Ahmed Home Kitchen", "Suad Home Food"), titles(main).toSet())
        main.findViewById<View>(R.id.pharmacy_menu).performClick()
        loaded(main, 1)
        assertEquals(listOf("Al Shifa Pharmacy"), titles(main))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAndPullToRefreshReloads() {
        deviceAtManial()
        val main = startApp()
        loaded(main, 10)
        // Scrolling to the last of the first 10 rows requests the next page, which adds 2 rows for
        // a total of 12.
        list(main)!!.scrollToPosition(9)
        loaded(main, 12)

        main.findViewById<View>(R.id.markets_menu).performClick()
        loaded(main, 1)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // SwipeRefreshLayout keeps its listener in a private field with no getter, so reflection
        // reads it to fire a refresh without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After refreshing, the markets filter is gone and the first page of 10 returns, again led
        // by Manial Juices.
        loaded(main, 10)
        assertEquals("Manial Juices", titles(main)[0])
    }

    @Test
    fun locationOffShowsTheDialogThatOpensSettingsOrLeavesNoResult() {
        deviceAtManial()
        // Disabling location while the fix and permissions stay in place isolates the location-off
        // dialog as the only cause.
        shadowOf(locationManager).setLocationEnabled(false)
        var main = startApp()
        settle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.enable_location_text_title),
            dialog.findViewById<TextView>(R.id.enable_location_text_title)!!.text.toString())
        drain(main)
        // The positive button starts the system location-source settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(100)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // A second start shows the dialog again, this time to try the negative button.
        main = startApp()
        settle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Dismissing without enabling location leaves the list empty and shows the no-result text
        // in its place.
        settle(100)
        val noResult = main.findViewById<TextView>(R.id.no_result)
        assertEquals(View.VISIBLE, noResult.visibility)
        assertEquals(main.getString(R.string.no_result_found_text), noResult.text.toString())
    }

    @Test
    fun permissionRefusedAsksForLocationAndLoadsNothing() {
        deviceAtManial(grant = false)
        val main = startApp()
        settle()
        // Android 12 and later ignore a request of fine location without coarse.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
            .containsAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)))
        // Without permission no load starts, so the list has no adapter or an empty one.
        assertEquals(0, list(main)!!.adapter?.itemCount ?: 0)
    }

    @Test
    fun orderStripAndBasketBadgeShowOnResume() {
        signIn("customer@homelady.test", "customer123")
        // The order is created on the server first, and its returned id is reused in the local row
        // so that both sides agree.
        val orderId = placeOrder(1, 1, 50.0)
        // What the basket's order submission leaves on the device: the order and a basket line.
        runBlocking {
            val db = DatabaseProvider.getDatabase(app)
            // The local total of 60.0 equals 50.0 plus the delivery fee of 10, the same values
            // placeOrder sends.
            db.userOrdersDao()!!.insert(UserOrders(orderId, 1, 50.0, 10, 0, 60.0, 0, "Lady Kitchen", 0.0))
            db.userBasketDao()!!.insert(UserBasket(BASKET_ITEM_ID = 2, BASKET_ITEM_NAME = "Mixed", BASKET_ITEM_COUNTER = 1, BASKET_MENU_ID = 1))
        }
        deviceAtManial()
        val main = startApp()
        loaded(main, 10)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.order_info_line).visibility)
        assertEquals(main.getString(R.string.order_status_waiting_for_accept), main.findViewById<TextView>(R.id.order_status_text).text.toString())
        assertEquals("Lady Kitchen", main.findViewById<TextView>(R.id.order_from_text).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.basket).visibility)
        // The badge counts basket lines: the one inserted line gives "1".
        assertEquals("1", main.findViewById<TextView>(R.id.alerts_cate_newCounts).text.toString())

        drain(main)
        main.findViewById<View>(R.id.order_info_line).performClick()
        // The strip's click starts its activity asynchronously, so the test waits for a started
        // intent before reading it.
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PaymentSuccessfulActivity::class.java.name, intent.component?.className)
        // The order id travels as a serializable extra and must equal the server's id.
        assertEquals(orderId, intent.getSerializableExtra("order_id"))
        main.findViewById<View>(R.id.basket).performClick()
        assertEquals(ShoppingBasketActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The order is cancelled, so that the class's later tests find the customer without an open order.
        Server.post(Server.CUSTOMER, "showOrder/$orderId", mapOf("action" to "delete"))
    }

    @Test
    fun newerVersionOnTheServerShowsTheUpdateDialog() {
        val data = JSONObject(File("stubs/server/data.json").readText())
        // The stub data is copied with the config's app version set one above the installed
        // VERSIONCODE, which makes the server report a newer release.
        data.getJSONObject("config").put("android_app_ver", UserData.VERSIONCODE + 1)
        stopServer()
        // The changed copy goes to its own file, so the default stub data file stays unchanged.
        startServer(File("target/data-newer-version.json").apply { writeText(data.toString()) })
        try {
            deviceAtManial()
            val main = startApp()
            loaded(main, 10)
            // Any dialog that is showing and contains the update title view is enough; its
            // position among the shown dialogs is not checked.
            assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.new_update_text_title) != null })
        } finally {
            stopServer()
            // Restarting the default server here lets later tests run against the usual data even
            // when an assertion above fails.
            startServer()
        }
    }

    @Test
    fun stripFollowsTheServersOrderStateOnTheNextResume() {
        signIn("customer@homelady.test", "customer123")
        val orderId = placeOrder(2, 6, 30.0)
        // The local row carries status 3 so that the strip shows a different state from the
        // server's open status 0.
        runBlocking { DatabaseProvider.getDatabase(app).userOrdersDao()!!.insert(UserOrders(orderId, 2, 30.0, 10, 0, 40.0, 3, "Foul House", 0.0)) }
        deviceAtManial()
        var main = startApp()
        loaded(main, 10)
        // The local status (3) is replaced by the server's open order status (0).
        main = recreated(main)
        // HomeFragment sits inside the nav host's child fragment manager; single() fails if a
        // stale instance is still attached.
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The expected text is resolved through the fragment's own res, the same resources the
        // fragment uses for the strip.
        assertEquals(home.res!!.getString(R.string.order_status_waiting_for_accept), main.findViewById<TextView>(R.id.order_status_text).text.toString())

        // The server's delete must succeed; otherwise the strip would stay up for the wrong
        // reason.
        assertTrue(Server.post(Server.CUSTOMER, "showOrder/$orderId", mapOf("action" to "delete")).getBoolean("success"))
        main = recreated(main)
        main = recreated(main)
        // With no open order left, the strip is hidden and the app icon line shows in its place.
        assertEquals(View.GONE, main.findViewById<View>(R.id.order_info_line).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.main_app_icon_line).visibility)
    }

    /** Leaves the Home tab for Account and comes back, which resumes a new HomeFragment. */
    private fun recreated(main: MainActivity): MainActivity {
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Switching to Account and back is what makes a new HomeFragment resume; the short settles
        // let each navigation finish.
        nav.selectedItemId = R.id.navigation_account
        settle(300)
        nav.selectedItemId = R.id.navigation_home
        // Waiting for the full first page means the resumed fragment has redone its load before
        // the caller inspects the strip.
        loaded(main, 10)
        settle(300)
        return main
    }

    /** The customer's order of one [itemId] at [total] from restaurant [menuId], as the basket sends it (delivery fee 10). */
    private fun placeOrder(menuId: Int, itemId: Int, total: Double): Int = Server.post(Server.CUSTOMER, "startNewOrder", mapOf(
        "menu_id" to "$menuId", "order_deliver_location_to" to "Home", "order_price" to "${total + 10}",
        "order_items" to """[{"item_id":"$itemId","item_count":"1","total_price":"$total"}]""", "order_extra_items" to "Null",
        "order_restaurant_total" to "$total", "delivery_fees" to "10", "server_fees" to "0", "is_wallet_payment" to "0",
        "orgenal_price" to "${total + 10}", "cat_items" to "[]")).getString("order_id").toInt()
}

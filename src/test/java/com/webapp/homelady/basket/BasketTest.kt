/*
 * Robolectric tests of the basket screen and the order path. They cover rows, fees, tax and
 * totals, item counts, the wallet, adding, choosing and deleting a delivery address, the checks
 * that stop an order, and a full order with its server record, socket notice, receipt and
 * cancellation. Before each test, freshProcess empties Room, logs out in English, fakes a GPS fix
 * and writes the two basket lines with their extras and category item, so every test starts from
 * the same 330.34 order. openBasket goes from the app's start through the home list to
 * ShoppingBasketActivity and returns a Basket whose getters read the live activity, fragment and
 * binding.
 */
package com.webapp.homelady.basket

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItems
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItems
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.db.userlocationsdb.UserLocations
import com.webapp.homelady.orders.Server
import com.webapp.homelady.ui.account.AddNewLocationActivity
import com.webapp.homelady.ui.account.EditAccountInfoActivity
import com.webapp.homelady.ui.account.LocationsSheet
import com.webapp.homelady.ui.account.LoginActivity
import com.webapp.homelady.ui.home.HomeFragment
import com.webapp.homelady.ui.home.PaymentSuccessfulActivity
import com.webapp.homelady.ui.home.ShoppingBasketActivity
import com.webapp.homelady.ui.home.ShoppingBasketFragment

import io.socket.client.IO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast


/**
 * Basket, delivery address, ordering, receipt and cancel. The basket is filled as the
 * menu's BasketItemSaver and its extra/category adapters leave it in Room: Molokhia ×2 with extra
 * rice and salad ((85.5 + 15 + 7.5) × 2 = 216) and a pasta with red sauce (60 + 5 = 65), from Lady
 * Kitchen (menu 1: tax 14 %, app delivery, so the default fee 10).
 */
@RunWith(RobolectricTestRunner::class)
class BasketTest : AppTest() {
    /**
     * These are getters, so each use reads the current application. session builds a new
     * UserSessionManager over it every time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = DatabaseProvider.getDatabase(app)
    private val session get() = UserSessionManager(app)

    @Before
    fun freshProcess() {
        // All tables are emptied so the inserts below can reuse uids and ids 1, 2 and 7 in every
        // test.
        io { db.clearAllTables() }
        // The app's language, which logging in and out keep: English.
        UserData.current_lang = "en"
        // Logging out clears the session but keeps the English set above, as SignInTest's log-out
        // test checks.
        session.logoutUser()
        // Location permissions and a last known GPS fix let the add-address screen fill in
        // coordinates, so the saved address later reads 30.04,31.23.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.04; longitude = 31.23; time = System.currentTimeMillis() })
        io {
            // Extras with uids 1 and 2, the ones the first basket line lists as "1,2".
            db.basketExtraItemsDao()!!.insert(BasketExtraItems(1, 1, 1, "أرز إضافي", 1))
            db.basketExtraItemsDao()!!.insert(BasketExtraItems(2, 2, 1, "سلطة", 1))
            // The pasta's red sauce option at 5.0, the same 5.0 the pasta line carries.
            db.basketCatItemsDao()!!.insert(BasketCatItems(1, 1, 3, "صلصة حمراء", "نوع المكرونة", "5.0", "2"))
            // The first line's price is 216 = (85.5 + 22.5) × 2, where 22.5 is the two extras' 15
            // + 7.5 and 2 is its count.
            db.userBasketDao()!!.insert(UserBasket(0, "0", "1,2", 1, "Molokhia with chicken", 216.0, 2, 1, "", 85.5, 22.5, 0.0, "Lady Kitchen", 5, 1))
            // The pasta line's price is 65 = 60 + 5.0 for the sauce, with a count of 1.
            db.userBasketDao()!!.insert(UserBasket(0, "1", "0", 3, "Pasta meal", 65.0, 1, 1, "", 60.0, 0.0, 5.0, "Lady Kitchen", 5, 1))
        }
    }

    /**
     * Wraps the controller. The getters look up the activity, the fragment in android.R.id.content
     * and its binding at each use, so they follow whatever instance the controller holds.
     */
    private class Basket(val controller: ActivityController<ShoppingBasketActivity>) {
        val activity: ShoppingBasketActivity get() = controller.get()
        val fragment get() = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ShoppingBasketFragment
        val binding get() = fragment.binding
    }

    /** From the app's start: the home list (which the basket's fees come from), then its basket button. */
    private fun openBasket(): Basket {
        val main = startApp()
        // The basket's fees come from the home list, so the wait needs loading to be over and menu
        // 1 to be present. runCatching turns an exception from reading mainMenu into false, so the
        // polling goes on.
        waitUntil { !HomeFragment.isLoading && runCatching { HomeFragment.mainMenu.any { it.menuID == 1 } }.getOrDefault(false) }
        waitUntil { main.findViewById<View>(R.id.basket).visibility == View.VISIBLE }
        click(main, main.findViewById(R.id.basket))
        // The intent MainActivity started is handed to a new controller, so the basket screen gets
        // the same extras.
        val basket = Basket(Robolectric.buildActivity(ShoppingBasketActivity::class.java, shadowOf(main).nextStartedActivity).setup())
        // 330.34 = 281 for the items + 39.34 tax (14 % of 281) + 10 delivery. Waiting for it means
        // both rows and the fees are in place.
        waitUntil { basket.binding.basketListCatesRecyclerView.adapter?.itemCount == 2 && basket.binding.orderValueValue.text.startsWith("330.34") }
        return basket
    }

    private fun click(activity: Activity, view: View) {
        drain(activity)
        view.performClick()
    }

    /**
     * Collects the text of every TextView under a view, depth first. Views that are neither
     * TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Resolves the string in the activity's resources, then waits until some TextView in the
     * window shows exactly that text.
     */
    private fun shows(activity: Activity, id: Int) = activity.getString(id).let { text ->
        waitUntil { texts(activity.window.decorView).contains(text) }
    }

    /** Room refuses the main thread, as the app's own callers know. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Stores location 7 and makes it the chosen one, which an order needs along with a phone
     * number.
     */
    private fun withLocation(title: String = "Home", address: String = "12 Nile St") = io {
        db.userLocationsDao()!!.insert(UserLocations(7, title, address, 0))
        session.setUserLocation(7)
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Without a real screen the list has no children. Measuring with 0 (UNSPECIFIED) and
        // laying out at 480×2000 makes the RecyclerView create its visible rows before they are
        // read.
        rv.measure(0, 0); rv.layout(0, 0, 480, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun basketShowsRowsFeesTaxTotalAndTheWalletTakesItsBalanceOff() {
        signIn("customer@homelady.test", "customer123")
        val b = openBasket().binding
        val names = rows(b.basketListCatesRecyclerView).map { it.findViewById<TextView>(R.id.item_name).text.toString() }
        assertEquals(listOf("Molokhia with chicken", "Pasta meal"), names)
        // Menu 1 uses app delivery, so the default fee of 10 applies and no service fee is added.
        assertEquals("10 E.G.P", b.deliveryChargeValue.text.toString())
        assertEquals("0 E.G.P", b.serviceFeeValue.text.toString())
        assertEquals("281.0 E.G.P", b.totalValue.text.toString())
        // 14 % of 281 is 39.34.
        assertEquals("39.34 E.G.P", b.taxValue.text.toString())
        // A count changes the line in Room and the totals: one more pasta adds 65 and its tax.
        rows(b.basketListCatesRecyclerView)[1].findViewById<View>(R.id.plus_item).performClick()
        // One more pasta: 281 + 65 = 346.
        waitUntil { b.totalValue.text.toString() == "346.0 E.G.P" }
        // 14 % of 346 is 48.44, and 346 + 48.44 + 10 = 404.44.
        assertEquals("48.44 E.G.P", b.taxValue.text.toString())
        assertEquals("404.44 E.G.P", b.orderValueValue.text.toString())
        // The pasta line's stored price becomes 65 × 2 = 130.
        assertEquals(130.0, io { db.userBasketDao()!!.getAllBasketData() }[1].BASKET_ITEM_PRICE_VALUE!!, 0.0)
        // The count stops at the row's minimum (1).
        repeat(2) { rows(b.basketListCatesRecyclerView)[1].findViewById<View>(R.id.minus_item).performClick() }
        // Two minus clicks from a count of 2 reach 1 and stop there, so the total falls back to
        // 281.
        waitUntil { b.totalValue.text.toString() == "281.0 E.G.P" }
        assertEquals("1", rows(b.basketListCatesRecyclerView)[1].findViewById<TextView>(R.id.count_number_item).text.toString())

        // The wallet (50.5 after the home screen's registerUserData) pays part of the total.
        assertEquals(View.VISIBLE, b.useWalletLine.visibility)
        b.useMyWalletBalanceCheckBox.performClick()
        // 330.34 − 50.5 = 279.84, and the whole balance is used, leaving 0.0.
        assertEquals("279.84 E.G.P", b.orderValueValue.text.toString())
        assertTrue(b.balanceText.text.startsWith("0.0"))
    }

    @Test
    fun anAddressIsAddedChosenShownAndDeleted() {
        signIn("customer@homelady.test", "customer123")
        val basket = openBasket()
        basket.binding.locationSelectButton.performClick()
        // The select button opens the LocationsSheet under tag BOTTOM_SHEET. settle lets that
        // happen before the sheet is looked up by its tag.
        settle(300)
        val sheet = basket.activity.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET") as LocationsSheet
        val sheetView = sheet.requireView()
        click(basket.activity, sheetView.findViewById(R.id.add_new_location_bottom_button))

        val intent = shadowOf(basket.activity).nextStartedActivity
        assertEquals(AddNewLocationActivity::class.java.name, intent.component?.className)
        val add = Robolectric.buildActivity(AddNewLocationActivity::class.java, intent).setup().get()
        // The building, role and apartment numbers typed here reappear in the server record
        // checked below.
        for ((id, text) in listOf(R.id.text_location_title to "Home", R.id.text_street to "Nile St", R.id.text_building_no to "12",
            R.id.text_role_no to "3", R.id.text_apartment_no to "5"))
            add.findViewById<TextInputEditText>(id).setText(text)
        add.findViewById<View>(R.id.button_save).performClick()
        waitUntil { add.isFinishing }
        // single() also asserts that exactly one location was saved.
        val saved = io { db.userLocationsDao()!!.getAllLocations() }.single()
        assertEquals("Home", saved.LOCATION_TITLE)
        // The coordinates come from the last known fix set in freshProcess.
        assertEquals("30.04,31.23", saved.LOCATION)
        val onServer = Server.post(Server.CUSTOMER, "view/user_locations/${saved.LOCATION_ID}").getJSONObject("data")
        // The server record holds the three numbers under the keys bulding_no, role_no and
        // department_no.
        assertEquals(listOf("12", "3", "5"), listOf("bulding_no", "role_no", "department_no").map { onServer.getString(it) })

        // Back on the basket the sheet lists the new address; choosing it stores it and shows it.
        basket.controller.pause().resume()
        val list = sheetView.findViewById<RecyclerView>(R.id.locations_recyclerView)
        waitUntil { list.adapter?.itemCount == 1 }
        // Choosing the row's radio button stores its id as user_location_id, and the basket then
        // shows its title.
        rows(list)[0].findViewById<View>(R.id.radio_column).performClick()
        assertEquals(saved.LOCATION_ID.toString(), session.getUserDetails()["user_location_id"])
        waitUntil { basket.binding.userAdressText.text.toString() == "Home" }

        basket.binding.locationSelectButton.performClick()
        // The sheet's view is looked up again after reopening, and the wait ends when the list
        // holds one row.
        waitUntil { sheet.view?.findViewById<RecyclerView>(R.id.locations_recyclerView)?.adapter?.itemCount == 1 }
        val shown = sheet.requireView().findViewById<RecyclerView>(R.id.locations_recyclerView)
        rows(shown)[0].findViewById<View>(R.id.delete_address_button).performClick()
        waitUntil { shown.adapter?.itemCount == 0 }
        assertTrue(io { db.userLocationsDao()!!.getAllLocations() }.isEmpty())
        // The chosen address is gone: none is chosen, and the order asks for one.
        waitUntil { basket.binding.userAdressText.text.toString() == basket.activity.getString(R.string.select_location) }
        assertEquals("0", session.getUserDetails()["user_location_id"])
        sheet.dismiss()
        settle(300)
        // With no address left, the order button shows the select-an-address message.
        click(basket.activity, basket.binding.buttonOrderExecution)
        shows(basket.activity, R.string.please_select_item_first)
    }

    @Test
    fun aStoredExtraKeepsItsRowOnARepeatedUidAndIsFoundByItsUid() {
        val extras = db.basketExtraItemsDao()!!
        // Uid 1 is already stored, so the insert returns -1, Room's row id for an ignored insert,
        // and the first row keeps its name.
        assertEquals(-1L, io { extras.insert(BasketExtraItems(1, 9, 1, "Other", 1)) })
        assertEquals("أرز إضافي", io { extras.getAllBasketExtraItemsData() }.single { it.BASKET_EXTRA_ITEM_UID_ID == 1 }.BASKET_ITEM_EXTRA_NAME)
        // checkItemExist returns the uid when it is stored and null when it is not, as uid 3
        // shows.
        assertEquals(2, io { extras.checkItemExist(2) })
        assertEquals(null, io { extras.checkItemExist(3) })
    }

    @Test
    fun loggedOutMissingAddressAndMissingPhoneEachStopTheOrder() {
        var basket = openBasket()
        // A logged-out order goes to LoginActivity with the please-login toast.
        click(basket.activity, basket.binding.buttonOrderExecution)
        waitUntil { shadowOf(basket.activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(basket.activity).nextStartedActivity.component?.className)
        assertEquals(basket.activity.getString(R.string.please_login_text), ShadowToast.getTextOfLatestToast())

        signIn("customer@homelady.test", "customer123")
        basket = openBasket()
        click(basket.activity, basket.binding.buttonOrderExecution)
        // Signed in but with no address, the order shows the message and opens the LocationsSheet.
        shows(basket.activity, R.string.please_select_item_first)
        assertTrue(basket.activity.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET") is LocationsSheet)

        withLocation()
        // The fourth argument, the phone, is empty here, so the order sends the user to
        // EditAccountInfoActivity and both basket lines stay.
        session.editData("Sara", "Ahmed", 2, "", "01/02/1995")
        basket = openBasket()
        click(basket.activity, basket.binding.buttonOrderExecution)
        shows(basket.activity, R.string.please_add_pone_no_first)
        assertEquals(EditAccountInfoActivity::class.java.name, shadowOf(basket.activity).nextStartedActivity.component?.className)
        assertEquals(2, io { db.userBasketDao()!!.getAllBasketData() }.size)

        // The server out of reach: the connection error shows, and the basket and its screen stay.
        session.editData("Sara", "Ahmed", 2, "01011111111", "01/02/1995")
        basket = openBasket()
        // appUrl is changed only after openBasket, so the home list has loaded and only the order
        // request meets the unreachable address.
        UserData.appUrl = "http://127.0.0.1:9/"
        click(basket.activity, basket.binding.buttonOrderExecution)
        // The check uses startsWith, so the connection error may be followed by more text in the
        // same TextView.
        waitUntil { texts(basket.activity.window.decorView).any { it.startsWith(basket.activity.getString(R.string.error_connection)) } }
        settle()
        // The dialog held in dPin must not be left showing after the failed request.
        assertTrue(basket.fragment.dPin?.isShowing != true)
        assertEquals(null, shadowOf(basket.activity).peekNextStartedActivity())
        assertEquals(2, io { db.userBasketDao()!!.getAllBasketData() }.size)
    }

    @Test
    fun aGoodOrderReachesTheServerThenItsReceiptShowsAndCancelRemovesIt() {
        signIn("customer@homelady.test", "customer123")
        withLocation()
        // The restaurant's owner listens on the socket, as MyRestaurantFragment does.
        val owner = IO.socket("http://127.0.0.1:8314", IO.Options().apply { forceNew = true })
        var newOrderFor: Any? = null
        owner.on("newOrder") { newOrderFor = it[0] }
        // Subscribes once connected, sending the owner's userName and menuID 1 as JSON text.
        owner.on("connect") { owner.emit("subscribe", "{\"nameValuePairs\":{\"userName\":\"owner@homelady.test\",\"menuID\":1}}") }
        owner.connect()
        val basket = openBasket()
        // One more pasta before the order: the order and its receipt carry the totals then shown.
        rows(basket.binding.basketListCatesRecyclerView)[1].findViewById<View>(R.id.plus_item).performClick()
        // With two pastas the order value is 404.44, as worked out in the first test.
        waitUntil { basket.binding.orderValueValue.text.toString() == "404.44 E.G.P" }
        click(basket.activity, basket.binding.buttonOrderExecution)
        waitUntil { shadowOf(basket.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(basket.activity).nextStartedActivity
        assertEquals(PaymentSuccessfulActivity::class.java.name, intent.component?.className)
        // The receipt intent carries the tax of 48.44.
        assertEquals(48.44, intent.getDoubleExtra("tax_value", 0.0), 0.0)
        val orderId = intent.getIntExtra("order_id", 0)
        // A placed order empties the basket lines in Room and adds an order row. The next line
        // checks that the extras table is emptied too.
        waitUntil { io { db.userBasketDao()!!.getAllBasketData() }.isEmpty() && io { db.userOrdersDao()!!.getAllOrdersData() }.isNotEmpty() }
        assertTrue(io { db.basketExtraItemsDao()!!.getAllBasketExtraItemsData() }.isEmpty())
        assertEquals(404.44, io { db.userOrdersDao()!!.getAllOrdersData() }[0].TOTAL_VALUE!!, 0.0)
        waitUntil { newOrderFor != null }
        // The newOrder notice's first argument is 1.
        assertEquals(1, (newOrderFor as Number).toInt())
        owner.close()

        val order = Server.post(Server.CUSTOMER, "showOrder/$orderId").getJSONObject("data")
        assertEquals("12 Nile St", order.getString("order_deliver_location_to"))
        // order_price and orgenal_price both hold the 404.44 total, while order_restaurant_total
        // holds the items alone, 346.
        assertEquals(listOf(404.44, 404.44, 346.0), listOf("order_price", "orgenal_price", "order_restaurant_total").map { order.getDouble(it) })
        val lines = order.getJSONArray("oreder_detales")
        // The first line keeps its count of 2 and its two extras. The second line's category item
        // reads the sauce name and the category name joined by " - ".
        assertEquals(2, lines.getJSONObject(0).getInt("item_counter"))
        assertEquals(2, lines.getJSONObject(0).getJSONArray("order_extra_detels").length())
        assertEquals("صلصة حمراء - نوع المكرونة", lines.getJSONObject(1).getJSONArray("cat_items").getJSONObject(0).getString("cat_name"))

        // The receipt from the server's details; cancel (status 0) removes the order.
        val receipt = Robolectric.buildActivity(PaymentSuccessfulActivity::class.java, intent).setup().get()
        val from = receipt.findViewById<TextView>(R.id.restaurant_name_text)
        // The restaurant name fills in once the order details come from the server.
        waitUntil { from.text.isNotEmpty() }
        assertEquals(order.getString("order_deliver_location_from"), from.text.toString())
        assertEquals("12 Nile St", receipt.findViewById<TextView>(R.id.user_address_text).text.toString())
        assertEquals("404.44 E.G.P", receipt.findViewById<TextView>(R.id.order_value_value).text.toString())
        assertEquals(receipt.getString(R.string.order_status_waiting_for_accept), receipt.findViewById<TextView>(R.id.order_status_text).text.toString())
        receipt.findViewById<View>(R.id.cancel_order_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { receipt.isFinishing }
        assertTrue(io { db.userOrdersDao()!!.getAllOrdersData() }.isEmpty())
        // After the cancel the local order is gone, and the server reports order_status 5.
        assertEquals(5, Server.post(Server.CUSTOMER, "showOrder/$orderId").getJSONObject("data").getInt("order_status"))
    }
}

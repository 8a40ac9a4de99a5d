/*
 * Robolectric tests follow a restaurant's menu from a tap on the Home list into its sections, the
 * item bottom sheet and the basket stored in Room. openMenu starts a new process with location
 * granted, waits for HomeFragment's static mainMenu to hold the restaurant, taps its row and
 * follows the started activity; openItem then taps an item and waits for the sheet fragment to
 * resume. Item positions come from the static RestaurantItemMenu list, and the adapters' static
 * extraUID and catUID sets show which choices the sheet holds. Basket state is read through Room
 * on the IO dispatcher, and dialogAfter isolates the next alert the app raises. Prices are checked
 * as the sheet formats them, with worked totals in each test.
 */
package com.webapp.homelady.menu

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.webapp.homelady.AppTest
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.ordersdb.UserOrders
import com.webapp.homelady.orders.Server
import com.webapp.homelady.ui.home.HomeFragment
import com.webapp.homelady.ui.home.RestaurantItemsAdapter
import com.webapp.homelady.ui.home.ShowRestaurantInfo
import com.webapp.homelady.ui.home.ShowRestaurantItemsActivity
import com.webapp.homelady.ui.home.ShowRestaurantItemsFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

/** A restaurant's menu, opened from the Home list, its item sheet and the basket. */
@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {
    /**
     * Read on each access, so the database and application belong to the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = DatabaseProvider.getDatabase(app)

    @Before
    fun freshData() {
        // The tables are cleared before signing in, so no basket line, extra or order survives
        // from an earlier test.
        room { clearAllTables() }
        signIn("customer@homelady.test", "customer123")
        UserSessionManager(app).changeCurrentLang("en")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Takes the first TextView in that order whose text matches exactly and throws if none does,
     * so a missing label fails the test at once.
     */
    private fun View.withText(text: String) = views(this).first { it is TextView && it.text.toString() == text }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun items(menu: ShowRestaurantItemsActivity) = menu.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)

    private fun RecyclerView.row(position: Int): View {
        // RecyclerView only holds view holders for laid-out positions, so the row is scrolled into
        // view and the test waits for its holder before reading it.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int, id: Int) = row(position).findViewById<View>(id).performClick()

    /**
     * The item's index in the static item list is used as its adapter position; it is -1 when the
     * open section lacks the item.
     */
    private fun position(itemId: Int) = ShowRestaurantItemsFragment.RestaurantItemMenu.indexOfFirst { it.itemID == itemId }

    /** Starts the app (the customer at Lady Kitchen, menu 1) and taps restaurant [menuId] on the Home list. */
    private fun openMenu(menuId: Int): ShowRestaurantItemsActivity {
        // Each start is a new process's: the home screen's list state, kept in statics, starts afresh.
        newProcess()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.04; longitude = 31.23; time = System.currentTimeMillis() })
        val main = startApp()
        val list = { main.findViewById<RecyclerView>(R.id.restaurants_cates_recyclerView) }
        // All three conditions are needed: loading finished, adapter attached, and the restaurant
        // present in the static mainMenu whose order matches the list.
        waitUntil { !HomeFragment.isLoading && list().adapter != null && HomeFragment.mainMenu.any { it.menuID == menuId } }
        drain(main)
        // The restaurant's index in mainMenu is taken as its row position in the Home list.
        list().tap(HomeFragment.mainMenu.indexOfFirst { it.menuID == menuId }, R.id.main_menu_cate_card_view)
        val menu = follow(main, ShowRestaurantItemsActivity::class.java)
        waitUntil { items(menu).adapter != null }
        return menu
    }

    /** Taps item [itemId] of the open section and answers the item sheet's view. */
    private fun openItem(menu: ShowRestaurantItemsActivity, itemId: Int): View {
        items(menu).tap(position(itemId), R.id.menu_cate_card_view)
        // The sheet is found by its tag and used only once resumed, so requireView returns a view
        // that exists.
        waitUntil { menu.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET")?.isResumed == true }
        return menu.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET")!!.requireView()
    }

    /** Room refuses its blocking calls on the main thread, which runs the tests. */
    private fun <T> room(block: AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { db.block() }

    private fun basket() = room { userBasketDao().getAllBasketData() }

    /** Runs [action] and answers the next alert dialog the app shows. */
    private fun dialogAfter(action: () -> Unit): AlertDialog {
        // The dialog shown before the action is recorded, and the identity check stops an earlier
        // dialog that is still showing from counting as the new one.
        val before = ShadowAlertDialog.getLatestAlertDialog()
        action()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !== before && it.isShowing } }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** Taps the sheet's add button and waits for the basket to change from [before] rows. */
    private fun add(sheet: View, before: Int = basket().size) {
        sheet.findViewById<View>(R.id.button_add_to_basket).performClick()
        waitUntil { basket().size != before }
    }

    @Test
    fun opensMenuWithSectionsFirstSectionItemsHeaderAndClosedBanner() {
        var menu = openMenu(1)
        // Menu 1 opens on its first section with 3 items, among 2 sections in total, and the first
        // row is Molokhia with chicken.
        waitUntil { items(menu).adapter!!.itemCount == 3 }
        assertEquals(2, menu.findViewById<RecyclerView>(R.id.section_cate_recycleView).adapter!!.itemCount)
        assertEquals("Lady Kitchen", text(menu.window.decorView, R.id.restaurant_name))
        assertEquals("Molokhia with chicken", text(items(menu).row(0), R.id.item_title_text))
        assertEquals(View.GONE, menu.findViewById<View>(R.id.status_line).visibility)

        // Menu 4 is closed, so its screen shows the status line with the not-available text.
        menu = openMenu(4)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.status_line).visibility)
        assertEquals(app.getString(R.string.not_availble_rest_txt), text(menu.window.decorView, R.id.status_txt))
    }

    @Test
    fun sectionChipRefreshAndInfoDialogWithDialIntent() {
        val menu = openMenu(1)
        // Tapping the second section chip lists that section's 2 items, and item 5 there is marked
        // out of stock.
        menu.findViewById<RecyclerView>(R.id.section_cate_recycleView).tap(1, R.id.video_section_card)
        waitUntil { items(menu).adapter?.itemCount == 2 }
        val tea = items(menu).row(position(5))
        assertEquals("Mint tea", text(tea, R.id.item_title_text))
        assertEquals(View.VISIBLE, tea.findViewById<View>(R.id.out_of_stock_item).visibility)

        // Refreshing returns to the first section's 3 items.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(menu.findViewById(R.id.swipeContainer), "mListener").onRefresh()
        waitUntil { items(menu).adapter?.itemCount == 3 }

        menu.findViewById<View>(R.id.restaurant_info_btn).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val info = ShadowAlertDialog.getLatestAlertDialog().window!!.decorView
        // The dialog shows the static restaurantLocation unchanged, and that value begins with the
        // server's fixed prefix.
        assertEquals(ShowRestaurantInfo.restaurantLocation, text(info, R.id.rest_loc))
        assertTrue(ShowRestaurantInfo.restaurantLocation.startsWith("شارع 1"))
        info.findViewById<View>(R.id.rest_phone).performClick()
        val dial = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone row starts a dial intent, not a call, with the number as a tel: URI.
        assertEquals("tel:01000001000", dial.data.toString())
    }

    @Test
    fun itemSheetKeepsCountWithinMinMaxAndPriceFollowsSizeExtrasAndCount() {
        // The owner adds a priced extra to item 2 before the menu opens, so the sheet's extras
        // list has exactly 1 entry.
        Server.post(Server.OWNER, "add/items_extras", mapOf("item_id" to "2", "extra_title" to "خبز", "extra_title_en" to "Bread", "price" to "3"))
        val sheet = openItem(openMenu(1), 2)
        val sizes = sheet.findViewById<RecyclerView>(R.id.items_by_select_list_cates_recyclerView)
        waitUntil { sizes.adapter?.itemCount == 2 }
        sizes.withText("Large").performClick()
        // Large costs 67.95 for one unit; pressing plus 6 times stops at 5, so 67.95 × 5 = 339.75.
        assertEquals("67.95 E.G.P", text(sheet, R.id.item_sum_value))
        repeat(6) { sheet.findViewById<View>(R.id.plus_item).performClick() }
        assertEquals("5", text(sheet, R.id.count_number_item))
        assertEquals("339.75 E.G.P", text(sheet, R.id.item_sum_value))
        // Pressing minus 6 times stops at 1, restoring the one-unit price.
        repeat(6) { sheet.findViewById<View>(R.id.minus_item).performClick() }
        assertEquals("1", text(sheet, R.id.count_number_item))
        assertEquals("67.95 E.G.P", text(sheet, R.id.item_sum_value))

        // (size + extras) × count, as the basket line stores it, whichever is chosen last.
        sheet.findViewById<View>(R.id.plus_item).performClick()
        val extras = sheet.findViewById<RecyclerView>(R.id.extra_items_by_select_list_cates_recyclerView)
        waitUntil { extras.adapter?.itemCount == 1 }
        extras.withText("Bread").performClick()
        // At count 2 with Bread at 3: (67.95 + 3) × 2 = 141.9.
        assertEquals("141.9 E.G.P", text(sheet, R.id.item_sum_value))
        settle(300) // the sizes' rows are laid out again after the first choice
        sizes.withText("Small").performClick()
        // Choosing Small keeps Bread and the count: (Small + 3) × 2 = 78.0, so Small costs 36.0.
        assertEquals("78.0 E.G.P", text(sheet, R.id.item_sum_value))
        extras.withText("Bread").performClick()
        // Tapping Bread again drops it: 36.0 × 2 = 72.0.
        assertEquals("72.0 E.G.P", text(sheet, R.id.item_sum_value))
    }

    @Test
    fun addToBasketStoresItemsWithExtrasAndCategoriesAndShowsTotal() {
        val menu = openMenu(1)
        var sheet = openItem(menu, 1)
        val extras = sheet.findViewById<RecyclerView>(R.id.extra_items_by_select_list_cates_recyclerView)
        waitUntil { extras.adapter?.itemCount == 2 }
        extras.withText("Salad").performClick()
        sheet.findViewById<View>(R.id.plus_item).performClick()
        // The click on Salad is reflected in the adapter's static extraUID set before add is
        // pressed, so the stored line includes the extra.
        waitUntil { RestaurantItemsAdapter.extraUID?.size == 1 }
        add(sheet)
        val extra = room { basketExtraItemsDao().getAllBasketExtraItemsData() }.single()
        // The extra row links extra 2 to main item 1 of menu 1, and the basket line refers to it
        // by UID stored as a string.
        assertEquals(listOf(2, 1, 1), listOf(extra.BASKET_ITEM_ID_EXTRA, extra.BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID, extra.BASKET_MENU_ID_EXTRA))
        with(basket().single()) {
            // Two units of item 1 with Salad store 186.0, that is 93.0 per unit including the
            // extra.
            assertEquals(listOf<Any?>(1, 2, 186.0, extra.BASKET_EXTRA_ITEM_UID_ID.toString()),
                listOf(BASKET_ITEM_ID, BASKET_ITEM_COUNTER, BASKET_ITEM_PRICE_VALUE, BASKET_EXTRA_ITEM_UID_ID))
        }

        sheet = openItem(menu, 3)
        val cats = sheet.findViewById<RecyclerView>(R.id.items_cat_list_cates_recyclerView)
        // Waiting for the Large label makes sure the category rows are bound before tapping.
        waitUntil { views(cats).any { it is TextView && it.text.toString() == "Large" } }
        cats.withText("Red sauce").performClick()
        waitUntil { RestaurantItemsAdapter.catUID?.size == 1 }
        cats.withText("Large").performClick()
        waitUntil { text(sheet, R.id.item_sum_value) == "77.5 E.G.P" }
        add(sheet)
        val rows = room { basketCatItemsDao().getAllBasketCatItemsData() }
        assertEquals(listOf(3, 3), rows.map { it.BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID })
        // Each chosen category gets its own row: 5.0 for Red sauce and 12.5 for Large, both tied
        // to item 3.
        assertEquals(listOf("5.0", "12.5"), rows.map { it.BASKET_ITEM_CAT_PRICE })
        // The basket line holds the category row UIDs joined by commas, in the order the rows come
        // back from Room.
        assertEquals(rows.joinToString(",") { it.BASKET_CAT_ITEM_UID_ID.toString() }, basket()[1].BASKET_CAT_ITEM_UID_ID)
        assertEquals(77.5, basket()[1].BASKET_ITEM_PRICE_VALUE)
        // The go-to-basket button shows the basket total, 186.0 + 77.5 = 263.5.
        waitUntil { text(menu.window.decorView, R.id.button_go_to_basket).contains("263.5") }
    }

    @Test
    fun otherRestaurantAsksForNewBasketClosedRestaurantClearsAndOpenOrderBlocks() {
        add(openItem(openMenu(1), 1))
        // Adding from menu 2 while the basket holds menu 1's item raises the new-basket question,
        // and nothing changes until it is answered.
        var ask = dialogAfter { openItem(openMenu(2), 6).findViewById<View>(R.id.button_add_to_basket).performClick() }
        assertEquals(app.getString(R.string.start_new_basket_title_text), shadowOf(ask).title.toString())
        assertEquals(1, basket().single().BASKET_ITEM_ID)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { basket().singleOrNull()?.BASKET_ITEM_ID == 6 }
        // The positive answer replaces the basket with item 6 alone: one unit at 52.0.
        assertEquals(listOf(52.0, 1), basket().single().let { listOf(it.BASKET_ITEM_PRICE_VALUE, it.BASKET_ITEM_COUNTER) })

        ask = dialogAfter { openItem(openMenu(4), 8).findViewById<View>(R.id.button_add_to_basket).performClick() }
        // For closed menu 4, accepting the new basket leads to the closed-restaurant dialog, and
        // the basket ends up empty.
        val closed = dialogAfter { ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertEquals(app.getString(R.string.close_restaurant_text_dialog), text(closed.window!!.decorView, R.id.text_contanet))
        assertTrue(basket().isEmpty())

        val menu = openMenu(1)
        // An order still open, as submitting one leaves it (the home's reply drops it when the server has none).
        room { runBlocking { userOrdersDao().insert(UserOrders(ORDER_ID = 1, MENU_ID = 1, ORDER_STATUS = 0)) } }
        val order = dialogAfter { openItem(menu, 1).findViewById<View>(R.id.button_add_to_basket).performClick() }
        // A local order with status 0 blocks any add and raises the one-order alert instead.
        assertEquals(app.getString(R.string.only_one_order_alert_text), shadowOf(order).title.toString())
        assertTrue(basket().isEmpty())
    }

    @Test
    fun clearButtonEmptiesBasket() {
        val menu = openMenu(1)
        add(openItem(menu, 1))
        // The clear button empties every basket line.
        menu.findViewById<View>(R.id.button_clear_basket).performClick()
        waitUntil { basket().isEmpty() }
    }
}

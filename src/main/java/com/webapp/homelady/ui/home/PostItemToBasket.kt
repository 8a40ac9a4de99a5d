/*
 * Decides whether the item now being configured may enter the Room basket. Its price, count and
 * choices are read from RestaurantItemsAdapter's companion fields, which must be set before the
 * call. The checks run in order: a pending order, a basket from another menu, the restaurant's
 * open status, then a positive price. Each UI outcome switches to Main with withContext.
 * insertBasketItem computes and stores the line, then returns the new basket total for the total
 * text.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.UserData
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.catUID
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.extraUID
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemCountSetBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemIDBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemNameBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemRealCatPriceBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemRealExtraPriceBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemRealPriceBup
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the item held in the adapter's companion fields to the local basket: an open order blocks
 * it, an item of another restaurant asks to start a new basket, a closed restaurant clears the
 * basket and shows its dialog, a price of 0 asks to choose first. Runs off the main thread.
 */
suspend fun postItemToBasket(adapter: RestaurantItemsAdapter, item: RestaurantItemsItems) {
    val userDB = adapter.userDB
    // Any row in the orders table blocks adding, whatever the basket holds.
    if (userDB.userOrdersDao()?.allOrdersData?.size!! > 0) {
        withContext(Dispatchers.Main) { OnlyOneOrderDialogShower(adapter).show() }
    } else if (userDB.userBasketDao()?.allBasketData?.size!! > 0) {
        // The basket holds one menu only, and its first row stands for all of them.
        if (UserData.currentMenuID != userDB.userBasketDao()?.allBasketData!![0].BASKET_MENU_ID) {
            withContext(Dispatchers.Main) { showNewBasketDialog(adapter, item) }
        } else if (adapter.restaurantOpenStatus == 1) {
            // A price of 0 or below means no priced option has been picked yet.
            if (itemRealPriceBup > 0) {
                val total = insertBasketItem(adapter, item)
                withContext(Dispatchers.Main) { updateTotalText(adapter, total) }
            } else {
                withContext(Dispatchers.Main) { showAddItemFirstMessage(adapter) }
            }
        } else {
            clearBasketThenShowPin(adapter)
        }
    } else if (adapter.restaurantOpenStatus == 1) {
        if (itemRealPriceBup > 0) {
            val total = insertBasketItem(adapter, item)
            withContext(Dispatchers.Main) { updateTotalTextSecond(adapter, total) }
        } else {
            withContext(Dispatchers.Main) { showAddItemFirstMessageSecond(adapter) }
        }
    } else {
        clearBasketThenShowPin(adapter)
    }
}

// Stores the line ((base + extras + categories) x count, 2 dp) and returns the basket total.
private suspend fun insertBasketItem(adapter: RestaurantItemsAdapter, item: RestaurantItemsItems): Double {
    // Example: base 10.0, extras 2.5, categories 1.25 and count 3 give 13.75 × 3 = 41.25. The
    // product is a Double, and BigDecimal rounds its exact binary value HALF_UP to 2 places.
    val price = BigDecimal((itemRealPriceBup + itemRealExtraPriceBup + itemRealCatPriceBup) * itemCountSetBup)
        .setScale(2, RoundingMode.HALF_UP).toDouble()
    // Stores the chosen categories and extras as strings through convertArrayToString. The three
    // price parts are kept beside the line price, along with the item's min and max counts.
    adapter.userDB.userBasketDao()?.insert(UserBasket(0, adapter.convertArrayToString(catUID!!),
        adapter.convertArrayToString(extraUID!!), itemIDBup, itemNameBup, price, itemCountSetBup, item.menuID!!,
        item.itemImage!!, itemRealPriceBup, itemRealExtraPriceBup, itemRealCatPriceBup, adapter.restaurantName,
        item.itemMaxCountItems!!, item.itemMinCountItems!!))
    // Read after the insert, so the total already includes the new line.
    return BigDecimal(adapter.userDB.userBasketDao()!!.totalPrice).setScale(2, RoundingMode.HALF_UP).toDouble()
}

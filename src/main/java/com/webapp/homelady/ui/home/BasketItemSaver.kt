/*
 * Builds one basket row from the selection values held in RestaurantItemsAdapter's companion and
 * from the tapped item's own fields, then inserts it through the adapter's database DAO and
 * recomputes the basket total. save is a suspend function. The insert and the total query run on
 * whatever dispatcher the caller uses. Only the text update switches to the main thread, and the
 * dialog is dismissed after that. The companion values must already be filled in by the adapter
 * before save runs.
 */
package com.webapp.homelady.ui.home

import android.content.DialogInterface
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

class BasketItemSaver(private val adapter: RestaurantItemsAdapter,
                      private val item: RestaurantItemsItems,
                      private val dialog: DialogInterface) {
    /**
     * Clears the basket, stores a UserBasket built from the companion selection values, then shows
     * the new basket total and dismisses the dialog.
     */
    suspend fun save() {
        adapter.clearBasket()

        val itemUID  = itemIDBup
        val itemName = itemNameBup
        // The per-unit price is the base price plus the extras and category prices, multiplied by
        // the count; for example, (10.0 + 2.5 + 1.25) * 2 = 27.5.
        val price    = (itemRealPriceBup + itemRealExtraPriceBup + itemRealCatPriceBup) * itemCountSetBup
        // BigDecimal(Double) takes the double's exact binary value before HALF_UP rounding to two
        // decimals, so a value stored just below a .005 boundary rounds down.
        val priceX   = BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toDouble()
        val itemQnt  = itemCountSetBup
        // These non-null assertions run after clearBasket has already been called, so a missing
        // item field throws with nothing inserted.
        val image    = item.itemImage!!
        val menuID   = item.menuID!!
        val itemP    = itemRealPriceBup
        val itemXP   = itemRealExtraPriceBup
        val rName    = adapter.restaurantName
        val maxCount = item.itemMaxCountItems!!
        val minCount = item.itemMinCountItems!!
        val catPrice = itemRealCatPriceBup
        // catUID and extraUID must be non-null; they are flattened to strings by the adapter's
        // convertArrayToString for storage in the row.
        val catsUID  = adapter.convertArrayToString(catUID!!)
        val extrasUID = adapter.convertArrayToString(extraUID!!)

        val userBasket = UserBasket(
            0,
            catsUID,
            extrasUID,
            itemUID,
            itemName,
            priceX,
            itemQnt,
            menuID,
            image,
            itemP,
            itemXP,
            catPrice,
            rName,
            maxCount,
            minCount)
        // The safe call skips the insert without error when the DAO is null, while the total query
        // below asserts non-null and would throw.
        adapter.userDB.userBasketDao()?.insert(userBasket)

        // The total is read after the insert, so it is the new basket's total.
        val total_price = adapter.userDB.userBasketDao()!!.totalPrice.toDouble()
        val total_priceX = BigDecimal(total_price).setScale(2, RoundingMode.HALF_UP).toDouble()
        // totalTextView is a view, so the update runs on the main thread; save resumes on the
        // caller's dispatcher afterwards.
        withContext(Dispatchers.Main) {
            TotalTextUpdater(adapter, total_priceX).update()
        }
        // The dialog is dismissed only after the total is shown; an exception earlier leaves it
        // open.
        dialog.dismiss()
    }
}

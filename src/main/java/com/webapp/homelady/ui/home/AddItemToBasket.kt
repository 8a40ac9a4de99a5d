/*
 * Adds the item chosen in RestaurantItemsAdapter to the local basket table, but only after several
 * checks. The price, count, name and id come from the adapter's companion fields
 * (itemRealPriceBup, itemCountSetBup, catUID, extraUID and others), so those must be set before
 * this is called. Any stored order blocks the add, and a basket from another menu brings up a
 * confirmation dialog instead. A restaurantOpenStatus other than 1 clears the basket, and a base
 * price of zero or less shows an unavailable dialog. On success a UserBasket row is inserted, the
 * DAO total is re-read and rounded, and the cart button is updated.
 */
package com.webapp.homelady.ui.home

import android.util.Log
import com.webapp.homelady.R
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
 * The DAO calls run on whatever context the caller uses; only dialogs and the cart button text are
 * switched to Dispatchers.Main.
 */
suspend fun RestaurantItemsAdapter.addItemToBasket(item: RestaurantItemsItems) {

    // Any stored order blocks adding. The !! throws NullPointerException when the orders DAO or
    // its list is null.
    if (userDB.userOrdersDao()?.allOrdersData?.size!! > 0) {
        withContext(Dispatchers.Main) {

            // The cast to MenuActivity throws ClassCastException if holderContext is any other
            // type; the same cast is used by every dialog below.
            MessageFancyDialog()
                .newInstance(
                    this@addItemToBasket.holderContext,
                    this@addItemToBasket.holderContext.getString(R.string.nc_waiting_message_title),
                    this@addItemToBasket.holderContext.getString(R.string.you_have_order_still_waiting_please_wait_until_you_finish),
                    R.drawable.ic_info_yellow,
                    this@addItemToBasket.holderContext.getString(R.string.ok_confirm)
                )
                .show(
                    (this@addItemToBasket.holderContext as MenuActivity).supportFragmentManager,
                    "blank"
                )

        }
    } else {

        // For a non-empty basket, the first row's BASKET_MENU_ID is taken as the menu of the whole
        // basket.
        if (userDB.userBasketDao()?.allBasketData?.size!! > 0) {

            // On a menu mismatch nothing is inserted or cleared here; the two-button dialog is
            // tagged "Basket_No".
            if (UserData.currentMenuID != userDB.userBasketDao()?.allBasketData!![0].BASKET_MENU_ID) {
                withContext(Dispatchers.Main) {
                    CustomTwoBtnConfirmationDialog()
                        .newInstance(
                            this@addItemToBasket.holderContext,
                            this@addItemToBasket.holderContext.getString(R.string.nc_wrong_menu_title),
                            this@addItemToBasket.holderContext.getString(R.string.this_item_belog_to_another_menu_your_basket_will_clear_do_you_want_sure),
                            R.drawable.ic_info_red,
                            this@addItemToBasket.holderContext.getString(R.string.ok_confirm),
                            this@addItemToBasket.holderContext.getString(R.string.no_confirm),
                            "Basket_No"
                        ).show(
                            (this@addItemToBasket.holderContext as MenuActivity).supportFragmentManager,
                            "blank"
                        )

                }
            } else {

                // Only the value 1 allows adding; any other value falls through to clearing the
                // basket.
                if (restaurantOpenStatus == 1) {

                    // A base price of zero or less is treated as unavailable, even when extras or
                    // category prices are positive.
                    if (itemRealPriceBup> 0) {

                        // Unit price is base plus extra plus category, times count; e.g. (10.0 +
                        // 2.5 + 1.25) * 3 = 41.25.
                        val sub: Double =
                            (itemRealPriceBup + itemRealExtraPriceBup + itemRealCatPriceBup) * itemCountSetBup
                        val total: Double = sub

                        // BigDecimal(Double) keeps the double's exact binary value, so HALF_UP to
                        // two places rounds that value rather than its decimal text.
                        val bd = BigDecimal(total).setScale(2, RoundingMode.HALF_UP)
                        var newPrice = bd.toDouble()

                        // catUID, extraUID and the item's menuID, image and max/min counts must
                        // all be non-null, or !! throws before anything is stored. The argument
                        // order must match the UserBasket constructor.
                        val addInfo = UserBasket(
                            convertArrayToString(catUID!!),
                            convertArrayToString(extraUID!!),
                            itemIDBup,
                            itemNameBup,
                            newPrice,
                            itemCountSetBup,
                            item.menuID!!,
                            item.itemImage!!,
                            itemRealPriceBup,
                            itemRealExtraPriceBup,
                            itemRealCatPriceBup,
                            restaurantName,
                            item.itemMaxCountItems!!,
                            item.itemMinCountItems!!,
                        )
                        // The insert happens before the total is read, so the new row can count
                        // toward the displayed figure.
                        userDB.userBasketDao()?.insert(addInfo)

                        // The DAO total is rounded to two places in the same HALF_UP way before
                        // display. Unlike the insert above, this line throws if the DAO is null.
                        var tmpSum = userDB.userBasketDao()!!.getTotalPrice()
                        val bdNewTotal = BigDecimal(tmpSum)
                            .setScale(2, RoundingMode.HALF_UP)
                        val totalUpdated = bdNewTotal.toDouble()


                        withContext(Dispatchers.Main) {
                            // Double.toString drops trailing zeros, so a total of 41.0 shows as
                            // "41.0" and 41.2 as "41.2", never "41.20".
                            holderContext.binding.cartBtn.text = totalUpdated.toString()
                        }

                    } else {

                        // The unavailable dialog leaves the basket unchanged.
                        withContext(Dispatchers.Main) {
                            CustomOneBtnConfirmationDialog()
                                .newInstance(
                                    this@addItemToBasket.holderContext,
                                    this@addItemToBasket.holderContext.getString(R.string.nc_item_not_avaialble_title),
                                    this@addItemToBasket.holderContext.getString(R.string.this_item_is_temporary_unavailable),
                                    R.drawable.ic_info_red,
                                    this@addItemToBasket.holderContext.getString(R.string.ok_confirm)
                                ).show(
                                    (this@addItemToBasket.holderContext as MenuActivity).supportFragmentManager,
                                    "blank"
                                )
                        }

                    }
                } else {

                    // The basket is cleared before the dialog is shown, so the user is told after
                    // the rows are already gone.
                    clearBasket()

                    withContext(Dispatchers.Main) {
                        CustomOneBtnConfirmationDialog()
                            .newInstance(
                                this@addItemToBasket.holderContext,
                                this@addItemToBasket.holderContext.getString(R.string.nc_wrong_menu_basket_clear_title),
                                this@addItemToBasket.holderContext.getString(R.string.this_item_belog_to_another_menu_your_basket_will_clear_do_you_want_sure),
                                R.drawable.ic_info_red,
                                this@addItemToBasket.holderContext.getString(R.string.ok_confirm)
                            ).show(
                                (this@addItemToBasket.holderContext as MenuActivity).supportFragmentManager,
                                "blank"
                            )
                    }

                }

            }


        } else {

            // With an empty basket there is no menu to conflict with, so only the open status and
            // price checks apply.
            if (restaurantOpenStatus == 1) {

                if (itemRealPriceBup > 0) {

                    // Logs catUID before the !! below, which throws if it is still null.
                    Log.d("item cat uid ----------->",catUID.toString())

                    // This is the same formula as in the matching-menu branch, e.g. (8.0 + 0 + 0)
                    // * 2 = 16.0.
                    val sub: Double =
                        (itemRealPriceBup + itemRealExtraPriceBup + itemRealCatPriceBup) * itemCountSetBup
                    val total: Double = sub

                    val bd = BigDecimal(total).setScale(2, RoundingMode.HALF_UP)
                    var newPrice = bd.toDouble()

                    // This row is built exactly like the one in the other branch; a change to
                    // UserBasket must be made in both places.
                    val addInfo = UserBasket(
                        convertArrayToString(catUID!!),
                        convertArrayToString(extraUID!!),
                        itemIDBup,
                        itemNameBup,
                        newPrice,
                        itemCountSetBup,
                        item.menuID!!,
                        item.itemImage!!,
                        itemRealPriceBup,
                        itemRealExtraPriceBup,
                        itemRealCatPriceBup,
                        restaurantName,
                        item.itemMaxCountItems!!,
                        item.itemMinCountItems!!,

                        )
                    userDB.userBasketDao()?.insert(addInfo)

                    // The total is read after the insert and rounded with HALF_UP to two places
                    // before it is shown.
                    var tmpSum = userDB.userBasketDao()!!.getTotalPrice()
                    val bdNewTotal = BigDecimal(tmpSum)
                        .setScale(2, RoundingMode.HALF_UP)
                    val totalUpdated = bdNewTotal.toDouble()

                    // The cart button text is set on Main because view updates must happen on the
                    // UI thread.
                    withContext(Dispatchers.Main) {
                        holderContext.binding.cartBtn.text = totalUpdated.toString()
                    }

                } else {

                    // Unlike the other branch, this dialog passes holderContext directly, but the
                    // content and buttons are the same.
                    withContext(Dispatchers.Main) {
                        CustomOneBtnConfirmationDialog()
                            .newInstance(
                                holderContext,
                                holderContext.getString(R.string.nc_item_not_avaialble_title),
                                holderContext.getString(R.string.this_item_is_temporary_unavailable),
                                R.drawable.ic_info_red,
                                holderContext.getString(R.string.ok_confirm)
                            ).show(
                                (holderContext as MenuActivity).supportFragmentManager,
                                "blank"
                            )
                    }
                }
            } else {
                // clearBasket is still called even though the basket is already empty. The code
                // then shows dPin instead of a confirmation dialog.
                clearBasket()

                withContext(Dispatchers.Main) {
                    dPin.show()
                }

            }
        }
    }

}

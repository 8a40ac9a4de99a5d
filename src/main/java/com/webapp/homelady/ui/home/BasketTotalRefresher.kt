/*
 * Calls the adapter's clearBasket, reads the stored basket total, rounds it HALF_UP to two
 * decimals, and shows it on the main thread together with a prompt to add an item first.
 */
package com.webapp.homelady.ui.home

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BasketTotalRefresher(private val adapter: RestaurantItemsAdapter) {
    suspend fun refresh() {
        adapter.clearBasket()
        val total_price       = adapter.userDB.userBasketDao()!!.totalPrice.toDouble()
        val total_priceX      = BigDecimal(total_price).setScale(2, RoundingMode.HALF_UP).toDouble()
        withContext(Dispatchers.Main) {
            TotalTextAndMessageUpdater(adapter, total_priceX).update()
        }
    }
}

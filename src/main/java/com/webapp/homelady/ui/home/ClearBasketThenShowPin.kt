/*
 * Clears the adapter's basket, then switches to the main thread to show dPin.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearBasketThenShowPin(adapter: RestaurantItemsAdapter) {
    adapter.clearBasket()
    withContext(Dispatchers.Main) {
        adapter.dPin.show()
    }
}

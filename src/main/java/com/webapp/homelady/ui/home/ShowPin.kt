/*
 * Shows dPin directly, without clearing the basket or switching threads as clearBasketThenShowPin
 * does.
 */
package com.webapp.homelady.ui.home

suspend fun showPin(adapter: RestaurantItemsAdapter) {
    adapter.dPin.show()
}

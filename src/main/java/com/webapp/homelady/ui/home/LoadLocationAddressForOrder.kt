/*
 * Runs the same location lookup as the plain address loader, but its fallback writes the
 * select-location string directly into the address field through the fallback helper.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShoppingBasketFragment.loadLocationAddressForOrder(currentLocationID: Int) {

    try {
        val loc = userDB.userLocationsDao()?.getCurrentLocationByID(currentLocationID)!!
        withContext(Dispatchers.Main) { setUserAddressText(loc) }
    } catch (e: IllegalStateException) {
        // Falls back to the "select location" hint
        withContext(Dispatchers.Main) { showSelectLocationHintFallback() }
    }
}

/**
 * Forwards the ID unchanged to the order-screen address loader.
 */
suspend fun ShoppingBasketFragment.postLocationCoroutine(currentLocationID: Int) =
    loadLocationAddressForOrder(currentLocationID)

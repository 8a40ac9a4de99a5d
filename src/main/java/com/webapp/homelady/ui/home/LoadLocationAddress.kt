/*
 * Shows the stored address for a location ID on the basket fragment, falling back to the
 * select-location hint when the lookup throws IllegalStateException.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShoppingBasketFragment.loadLocationAddress(currentLocationID: Int) {
    try {
        val loc = userDB.userLocationsDao()?.getCurrentLocationByID(currentLocationID)!!
        // View updates switch to the main dispatcher, as the lookup may run elsewhere.
        withContext(Dispatchers.Main) { setUserAddressText(loc) }

    } catch (e: IllegalStateException) {
        // Falls back to the "select location" hint
        withContext(Dispatchers.Main) { showSelectLocationHint() }

    }
}

suspend fun loadSelectedLocation(fragment: ShoppingBasketFragment, currentLocationID: Int) =
    fragment.loadLocationAddress(currentLocationID)

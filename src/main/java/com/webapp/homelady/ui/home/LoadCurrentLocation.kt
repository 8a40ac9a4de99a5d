/*
 * Looks up a location by ID through the user database DAO, then on the main thread shows its
 * address, or a select-location hint if the lookup throws IllegalStateException.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Current location loading (UI response)
suspend fun HomeFragment.loadCurrentLocation(currentLocationID: Int) {
    try {
        val location = userDB.userLocationsDao()?.getCurrentLocationByID(currentLocationID)
        withContext(Dispatchers.Main) {
            setUserAddressText(location)
        }
    } catch (e: IllegalStateException) {
        withContext(Dispatchers.Main) {
            showSelectLocationHint()
        }
    }
}

/*
 * Looks up the formatted address for a location id through the user database DAO, then shows it in
 * the basket's address field after switching to the main thread for the view update.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocationAction(
    private val fragment: ShoppingBasketFragment,
    private val currentLocationId: Int,
) {

    suspend fun execute() {
        try {
            val formattedLoc = fragment.userDB.userLocationsDao()?.getCurrentLocationByID(currentLocationId)!!
            withContext(Dispatchers.Main) {
                ShowLocationTextAction(fragment, formattedLoc).execute()
            }
        } catch (e: IllegalStateException) {
            withContext(Dispatchers.Main) {
                ShowSelectLocationAction(fragment).execute()
            }
        }
    }

}

suspend fun basketAddressSave(fragment: ShoppingBasketFragment, currentLocationId: Int) =
    SaveLocationAction(fragment, currentLocationId).execute()

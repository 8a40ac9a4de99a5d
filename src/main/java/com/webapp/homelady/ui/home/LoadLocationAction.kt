/*
 * Resolves the user's location off the main thread and stores it in the shared userLocation box,
 * then runs BasketCheckAction on the main thread, which reads that same box.
 * basketLocationCoroutine is the fragment extension that builds and runs it.
 */
package com.webapp.homelady.ui.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLocationAction(
    private val userLocation: Ref.ObjectRef<String>,
    private val fragment: ShoppingBasketFragment,
    private val currentLocation: Int,
    private val menuId: Int,
    private val isWalletBalance: Ref.BooleanRef,
    private val walletBalance: Ref.DoubleRef,
) {

    suspend fun execute() {
        userLocation.element = fragment.getCurrentLocation(currentLocation,"currentLocation")


        // The switch to Main is needed because BasketCheckAction touches dialogs, views and the
        // fragment manager.
        withContext(Dispatchers.Main) {
            val basketCheckAction = BasketCheckAction(fragment, userLocation, menuId, isWalletBalance, walletBalance)
            basketCheckAction.execute()

        }
    }

}

suspend fun ShoppingBasketFragment.basketLocationCoroutine(
    userLocation: Ref.ObjectRef<String>, currentLocation: Int, menuId: Int,
    isWalletBalance: Ref.BooleanRef, walletBalance: Ref.DoubleRef
) = LoadLocationAction(userLocation, this, currentLocation, menuId, isWalletBalance, walletBalance).execute()

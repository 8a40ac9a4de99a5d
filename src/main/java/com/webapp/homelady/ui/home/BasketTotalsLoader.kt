/*
 * Refreshes the fragment's stored basket total from the basket DAO, then runs the checkout checks
 * on the main dispatcher.
 */
package com.webapp.homelady.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Loads the basket total price from the local DB and hands off to [checkoutBasket].
 */
internal suspend fun ShoppingBasketFragment.loadBasketTotals(
    isWalletBalance: Ref.BooleanRef,
    walletBalance: Ref.DoubleRef
) {
    totalPriseSet = userDB.userBasketDao()!!.totalPrice
    // checkoutBasket shows dialogs, messages and activities, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        checkoutBasket(isWalletBalance, walletBalance)
    }
}

/**
 * Wraps plain values in Ref holders, which the checkout chain passes down to the coroutine.
 */
suspend fun submitOrderFlow(fragment: ShoppingBasketFragment, isWalletBalance: Boolean, walletBalance: Double) =
    fragment.loadBasketTotals(Ref.BooleanRef().apply { element = isWalletBalance },
        Ref.DoubleRef().apply { element = walletBalance })

/*
 * Reads the note box text and posts a new order with the shared basket total and the given
 * location and wallet options.
 */
package com.webapp.homelady.ui.home

import kotlin.jvm.internal.Ref

suspend fun ShoppingBasketFragment.submitNewOrder(
    menuId: Int,
    userLocation: String,
    isWalletBalance: Boolean,
    walletBalance: Double
) {
    val note = addNoteBox!!.text.toString()
    postNewOrder(
        menuId,
        userLocation,
        note,
        ShoppingBasketFragment.totalPrice,
        isWalletBalance,
        walletBalance
    )
}

/**
 * Reads each Ref holder's current element at call time and passes it to submitNewOrder.
 */
suspend fun basketLocationUpdate(
    fragment: ShoppingBasketFragment, menuId: Int, userLocation: Ref.ObjectRef<String>,
    isWalletBalance: Ref.BooleanRef, walletBalance: Ref.DoubleRef
) = fragment.submitNewOrder(menuId, userLocation.element, isWalletBalance.element, walletBalance.element)

/*
 * Shows the basket total followed by a space and the currency text.
 */
package com.webapp.homelady.ui.home

suspend fun ShoppingBasketFragment.updateTotalValue() {
    binding.totalValue.setText("$totalPriseSet $currentCrancy")
}

suspend fun updateTotalOnMain(fragment: ShoppingBasketFragment) = fragment.updateTotalValue()

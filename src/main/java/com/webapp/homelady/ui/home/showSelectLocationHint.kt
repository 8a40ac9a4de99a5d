/*
 * Replaces the address text on the home or basket screen with the string resource that asks the
 * user to select a location.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

fun HomeFragment.showSelectLocationHint() {
    binding.userAdressText.text = res!!.getString(R.string.select_location)
}

suspend fun ShoppingBasketFragment.showSelectLocationHint() {
    binding.userAdressText.setText(res.getString(R.string.select_location))
}

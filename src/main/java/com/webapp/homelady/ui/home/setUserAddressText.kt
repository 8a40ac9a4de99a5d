/*
 * Writes the given location string into the address text on the home or basket screen.
 */
package com.webapp.homelady.ui.home

fun HomeFragment.setUserAddressText(loc: String?) {
    binding.userAdressText.text = loc
}

suspend fun ShoppingBasketFragment.setUserAddressText(loc: String) {
    binding.userAdressText.text = loc
}

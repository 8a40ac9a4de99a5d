package com.webapp.homelady.ui.home

/**
 * Replaces the address field with the given text exactly as passed.
 */
suspend fun ShoppingBasketFragment.setUserAddressText(loc: String) {
    binding.userAdressText.text = loc
}

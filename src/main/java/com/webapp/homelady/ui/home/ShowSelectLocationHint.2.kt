package com.webapp.homelady.ui.home

import com.webapp.homelady.R

/**
 * Puts the "select location" prompt in the address field in place of an address.
 */
suspend fun ShoppingBasketFragment.showSelectLocationHint() {
    binding.userAdressText.setText(res.getString(R.string.select_location))
}

/*
 * Writes the localized select-location string into the address text field.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

suspend fun ShoppingBasketFragment.showSelectLocationHintFallback() {
    binding.userAdressText.setText(res.getString(R.string.select_location))
}

/*
 * Resets the basket's address field to the localized select-location prompt, the fallback used
 * when no stored address can be shown.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

class ShowSelectLocationAction(
    private val fragment: ShoppingBasketFragment,
) {

    fun execute() {
        fragment.binding.userAdressText.setText(fragment.res.getString(R.string.select_location))
    }

}

fun showSelectLocationOnMain(fragment: ShoppingBasketFragment) = ShowSelectLocationAction(fragment).execute()

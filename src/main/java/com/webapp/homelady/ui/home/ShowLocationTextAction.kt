/*
 * Writes a given address string into the basket's address field; callers here run it on the main
 * thread.
 */
package com.webapp.homelady.ui.home

class ShowLocationTextAction(
    private val fragment: ShoppingBasketFragment,
    private val loc: String,
) {

    fun execute() {
        fragment.binding.userAdressText.setText(loc)
    }

}

fun showLocationOnMain(fragment: ShoppingBasketFragment, loc: String) = ShowLocationTextAction(fragment, loc).execute()

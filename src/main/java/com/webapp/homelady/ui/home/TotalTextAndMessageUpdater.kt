/*
 * Writes the total label, amount and store currency into totalTextView, then shows the
 * please-add-item message through adapter.msg. It touches views, so it is called on the main
 * thread.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

class TotalTextAndMessageUpdater(private val adapter: RestaurantItemsAdapter,
                                 private val total: Double) {
    fun update() {
        // Double concatenation prints no fixed decimals, so 27.5 appears as "27.5", and a missing
        // currency entry prints "null".
        adapter.totalTextView.text =
            adapter.resources.getString(R.string.total_text) + " " + total + " " + adapter.userSession.userDetails["current_store_carancy"]

        adapter.msg.message(
            adapter.context,
            adapter.resources.getString(R.string.please_add_item_first),
            adapter.view
        )
    }
}

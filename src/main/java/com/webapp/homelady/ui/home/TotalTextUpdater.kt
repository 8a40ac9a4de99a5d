/*
 * Writes the same total line as TotalTextAndMessageUpdater but shows no message; it sets a view,
 * so the caller switches to the main thread first.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

class TotalTextUpdater(private val adapter: RestaurantItemsAdapter,
                       private val total: Double) {
    fun update() {
        adapter.totalTextView.text =
            adapter.resources.getString(R.string.total_text) + " " + total + " " + adapter.userSession.userDetails["current_store_carancy"]
    }
}

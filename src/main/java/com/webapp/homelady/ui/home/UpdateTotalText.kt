/*
 * Sets totalTextView to the total label, the Double's default text (10 shows as 10.0) and the
 * session's current_store_carancy, then shows and enables the view.
 */
package com.webapp.homelady.ui.home

import android.view.View
import com.webapp.homelady.R

suspend fun updateTotalText(adapter: RestaurantItemsAdapter, total: Double) {
        adapter.totalTextView.text =
        adapter.resources.getString(R.string.total_text) + " " + total + " " + adapter.userSession.getUserDetails()["current_store_carancy"]
            adapter.totalTextView.visibility = View.VISIBLE
            adapter.totalTextView.isEnabled = true
}

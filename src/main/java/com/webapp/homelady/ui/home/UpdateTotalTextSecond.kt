/*
 * Writes the same label, total and current_store_carancy text as updateTotalText into
 * totalTextView, then makes it visible and enabled.
 */
package com.webapp.homelady.ui.home

import android.view.View
import com.webapp.homelady.R

suspend fun updateTotalTextSecond(adapter: RestaurantItemsAdapter, total: Double) {
    adapter.totalTextView.text =
    adapter.resources.getString(R.string.total_text) + " " + total + " " + adapter.userSession.getUserDetails()["current_store_carancy"]
    adapter.totalTextView.visibility = View.VISIBLE
    adapter.totalTextView.isEnabled = true
}

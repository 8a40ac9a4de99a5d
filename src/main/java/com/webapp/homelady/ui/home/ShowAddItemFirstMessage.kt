/*
 * Shows the add-item-first string through adapter.msg, using the adapter's context and view.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

suspend fun showAddItemFirstMessage(adapter: RestaurantItemsAdapter) {
    adapter.msg.message(
        adapter.context,
        adapter.resources.getString(R.string.please_add_item_first),
        adapter.view
    )
}

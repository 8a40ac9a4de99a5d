/*
 * Sends the same add-item-first message as showAddItemFirstMessage, through adapter.msg and the
 * adapter's view.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.R

suspend fun showAddItemFirstMessageSecond(adapter: RestaurantItemsAdapter) {
    adapter.msg.message(
        adapter.context,
        adapter.resources.getString(R.string.please_add_item_first),
        adapter.view
    )
}

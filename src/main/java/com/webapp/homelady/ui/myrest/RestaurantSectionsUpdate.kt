/*
 * Shows the loaded sections and requests the menu items of the first one. With no sections it
 * shows the add-section button and the no-result message, hides the progress view and stops the
 * swipe refresh.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.view.View
import com.webapp.homelady.R

suspend fun restaurantSectionsUpdate(fragment: MyRestaurantFragment, context: Context){
    if (MyRestaurantFragment.restaurantSectionItemMenu.isNotEmpty()) {
        fragment.loadSectionRecycle(MyRestaurantFragment.restaurantSectionItemMenu)
        // The first section is opened by default, and its id must not be null.
        fragment.getRestaurantMenuList(
            fragment.currentUserMenuID,
            MyRestaurantFragment.restaurantSectionItemMenu[0].id!!,
            context
        )
    } else {
        fragment.addNewSection!!.visibility = View.VISIBLE
        fragment.progress!!.visibility = View.GONE
        fragment.noResultsText!!.text = fragment.res!!.getString(R.string.no_result_search)
        fragment.noResultsText!!.visibility = View.VISIBLE
        fragment.mySwipeRefreshLayout!!.isRefreshing = false
    }

}

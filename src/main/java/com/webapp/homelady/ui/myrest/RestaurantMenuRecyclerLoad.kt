/*
 * Reloads the menu RecyclerView, but only while the fragment has an activity.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context

suspend fun restaurantMenuRecyclerLoad(fragment: MyRestaurantFragment, context: Context){
    if (fragment.getActivity() != null) {
        fragment.loadRecyclerView(context)
    }
}

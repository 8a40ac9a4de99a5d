/*
 * Parses the "restaurant_sections" array from a server response into MyRestaurantSectionsItems. It
 * stores them in the shared MyRestaurantFragment.restaurantSectionItemMenu list, then refreshes
 * the fragment's adapter on the main thread.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun parseRestaurantSections(
    result: JSONObject,
    fragment: AddOrEditRestaurantItemFragment,
    managerContext: Context
) {
    try {
        // The shared list is replaced before parsing. If a JSONException occurs midway, it keeps
        // only the entries parsed so far, and the adapter refresh below still runs.
        MyRestaurantFragment.restaurantSectionItemMenu = ArrayList()

        val jArray = result.getJSONArray("restaurant_sections")

        for (i in 0 until jArray.length()) {
            val jObject =
                jArray.getJSONObject(i)

            val items = MyRestaurantSectionsItems()
            // The ids arrive as strings. A non-numeric value throws NumberFormatException, which
            // the JSONException catch does not handle.
            items.ID = jObject.getString("id").toInt()
            items.menuID = jObject.getString("menu_id").toInt()
            items.secName = jObject.getString("section_name")
            items.secNameEn = jObject.getString("section_name_en")

            MyRestaurantFragment.restaurantSectionItemMenu.add(items)
        }

    } catch (e: JSONException) {
        e.printStackTrace()
    }

    // Adapter and view work must run on the main thread. The immediate dispatcher skips the
    // redispatch when the code is already there.
    withContext(Dispatchers.Main.immediate) {
        updateSectionsAdapter(fragment, managerContext)
    }
}

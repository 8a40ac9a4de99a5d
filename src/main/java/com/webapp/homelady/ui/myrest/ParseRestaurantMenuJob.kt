/*
 * Rebuilds the shared list MyRestaurantFragment.restaurantItemMenu from the "data" array of a menu
 * response, then reloads the menu list on the main thread. Each entry becomes one
 * MyRestaurantItems, and most numeric fields arrive as strings that are converted here. A
 * JSONException stops the loop and hides the progress view. The reload still runs after that, so
 * it shows whatever items were parsed before the error.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun parseRestaurantMenuJob(result: JSONObject, fragment: MyRestaurantFragment, context: Context){
    try {
        // The list is replaced before parsing starts, so items from an earlier call never mix with
        // new ones, even when parsing fails part way.
        MyRestaurantFragment.restaurantItemMenu = ArrayList()
        val jsonArray = result.getJSONArray("data")
        for (i in 0 until jsonArray.length()) {
            val dataobj = jsonArray.getJSONObject(i)
            val item = MyRestaurantItems()
            // the item image is optional; "null" marks a missing one
            var getOriginalImageUrl: String
            // The catch covers both a missing "item_iamge" object and an object that has no "url".
            try {
                getOriginalImageUrl = dataobj.getJSONObject("item_iamge")
                    .getString("url")
            } catch (ex: JSONException) {
                getOriginalImageUrl =
                    "null"
            }
            item.itemID = dataobj.getString("item_id").toInt()
            item.menuID = dataobj.getString("menu_id").toInt()
            item.setItemImage(getOriginalImageUrl)
            item.setItemTitle(dataobj.getString("item_title"))
            item.setItemDesc(dataobj.getString("item_dec"))
            item.setItemTitleEn(dataobj.getString("item_title_en"))
            item.setItemDescEn(dataobj.getString("item_dec_en"))
            item.itemPriceType =
                dataobj.getString("item_pricing_type").toInt()
            item.haseExtraItem = dataobj.getString("hase_extra_item").toInt()
            item.setItemPrice(
                dataobj.getString("item_price").toDouble()
            )
            item.restaurantOwnUserID = dataobj.getString("own_user_id").toInt()
            item.itemMinCountItems = dataobj.getString("min_item").toInt()
            item.itemMaxCountItems = dataobj.getString("max_item").toInt()
            item.itemStatus =
                dataobj.getString("item_status").toInt()
            item.itemDicount = dataobj.getString("dicount").toDouble()
            MyRestaurantFragment.restaurantItemMenu.add(item)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        fragment.progress!!.visibility = View.GONE
    }
    // Main.immediate runs the reload right away when already on the main thread and switches to it
    // otherwise, because the reload touches views.
    withContext(Dispatchers.Main.immediate) {
        restaurantMenuRecyclerLoad(fragment, context)
    }
}

/*
 * Applies a successful sections response to the restaurant screen: it sets the alerts badge, the
 * status switch and its toggle listener, then rebuilds the shared section list from
 * restaurant_sections. A JSONException is printed, and the list keeps the sections read before it.
 * The function then switches to the main dispatcher and calls restaurantSectionsUpdate, which runs
 * even after such an exception.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.view.View
import com.webapp.homelady.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun MyRestaurantFragment.restaurantSectionsMenuOnSuccess(result: JSONObject, menuIDSet: Int, context: Context) {
    try {
        // The list is reset before parsing, so a failed read leaves only the sections parsed
        // before the error and no stale entries.
        MyRestaurantFragment.restaurantSectionItemMenu = mutableListOf()
        restaurantAlerts = result.getString("totalAlertsCount")
        var restaurantStatus = result.getString("restaurantStatus")

        binding.alertsCateNewCounts.text = restaurantAlerts
        // The count arrives as a string: "0" hides the badge and "3" shows it.
        if (restaurantAlerts.toInt() > 0) {
            binding.alertsCateNewCounts.visibility = View.VISIBLE
        } else {
            binding.alertsCateNewCounts.visibility = View.GONE
        }

        binding.switchRestaurantStatus.isChecked = restaurantStatus.toInt() == 1
        binding.switchRestaurantStatus.thumbTintList = if (restaurantStatus.toInt() == 1) {
            resources.getColorStateList(R.color.Connected, resources.newTheme())
        } else {
            resources.getColorStateList(R.color.error_tag_color, resources.newTheme())
        }

        // The listener flips the captured restaurantStatus, not the switch's checked state. From
        // "1", a click sends "0" and stores it, so the next click sends "1".
        binding.switchRestaurantStatus.setOnClickListener {
            if (restaurantStatus.toInt() == 1) {
                startSetRestaurantStatus(menuIDSet, "0")
                restaurantStatus = "0"
                binding.switchRestaurantStatus.thumbTintList =
                    resources.getColorStateList(R.color.error_tag_color, resources.newTheme())
            } else {
                startSetRestaurantStatus(menuIDSet, "1")
                restaurantStatus = "1"
                binding.switchRestaurantStatus.thumbTintList =
                    resources.getColorStateList(R.color.Connected, resources.newTheme())
            }
        }

        //Restaurant Sections Menu
        val sectionsArray = result.getJSONArray("restaurant_sections")
        for (i in 0 until sectionsArray.length()) {
            val itemsData = sectionsArray.getJSONObject(i)
            val items = MyRestaurantSectionsItems()
            items.setID(itemsData.getString("id").toInt())
            items.setMenuID(itemsData.getString("menu_id").toInt())
            items.setSecName(itemsData.getString("section_name"))
            items.setSecNameEn(itemsData.getString("section_name_en"))
            MyRestaurantFragment.restaurantSectionItemMenu.add(items)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    // Main.immediate runs the update at once when already on the main thread; otherwise it is
    // posted there.
    withContext(Dispatchers.Main.immediate) {
        restaurantSectionsUpdate(this@restaurantSectionsMenuOnSuccess, context)
    }
}

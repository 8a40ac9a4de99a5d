/*
 * Turns one page of the home-screen response into shared state. It saves the order status, updates
 * or clears the local orders table in the background, and stores the wallet balance and app
 * version. It then appends each restaurant and its sections to HomeFragment's companion lists.
 * Parse errors are logged, and items added before the error stay in the lists. Finally, on the
 * main thread, it advances the paging counters that ScrollListener reads and rebuilds the list.
 */
package com.webapp.homelady.ui.home

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.webapp.homelady.MainApplication
import com.webapp.homelady.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Declared suspend for the withContext switch at the end; the parsing runs on whichever dispatcher
 * calls it.
 */
suspend fun HomeFragment.loadingOnSuccess(result: JSONObject) {
    try {

        val mObj = result.getJSONObject("data")

        // Stored globally before branching; a non-numeric value throws NumberFormatException,
        // caught at the bottom, which skips all remaining parsing.
        MainApplication.currentOrderStatus = mObj.getString("order_status").toInt()
        Log.d("---------------->>>>>>>",""+MainApplication.currentOrderStatus)
        // With status 1 the matching local order row gets open_order_status; any other value
        // deletes every local order.
        if (MainApplication.currentOrderStatus == 1) {
            val orderID = mObj.getString("order_id")
            val OrderStatus = mObj.getString("open_order_status").toInt()
            // The database write runs on an IO coroutine tied to the fragment's lifecycle and is
            // not awaited, so parsing continues at once.
            lifecycleScope.launch(Dispatchers.IO) {

                userDB.userOrdersDao()?.updateOrderById(orderID.toInt(), OrderStatus)

            }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {

                // Only SQLiteException is handled here; exceptions inside this launched coroutine
                // never reach the outer try.
                try {
                    userDB.userOrdersDao()?.deleteAll()
                } catch (ex: SQLiteException) {

                    ex.printStackTrace()

                }
            }
        }

        // A missing or non-numeric balance falls back to "0"; a value such as 12.5 is stored as
        // the string "12.5".
        val userWalletBalance = try {
            mObj.getDouble("wallet_balnce").toString()
        } catch (je: JSONException) {
            "0"
        }

        val appVer = try {
            mObj.getInt("android_app_ver")
        } catch (je: JSONException) {
            0
        }


        UserData.appVer = appVer

        session!!.setUserWalletBalance(userWalletBalance)


        val dataArray3 = mObj.getJSONObject("menudata")

        HomeFragment.totalMenuRecords = dataArray3.getInt("total_records")

        val jArr = dataArray3.getJSONArray("data")

        // Each entry becomes one HomeItems appended to mainMenu; nothing here clears the list, so
        // it grows across pages.
        for (i in 0 until jArr.length()) {

            val jObj = jArr.getJSONObject(i)

            val homeMenu = HomeItems()
            // A missing logo or cover object yields the literal string "null", not a Kotlin null.
            val resturantLogo = try {
                val obj1 = jObj.getJSONObject("resturant_logo")
                obj1.getString("url")
            } catch (je: JSONException) {
                "null"
            }

            val restrantCover = try {
                val obj2 = jObj.getJSONObject("restrant_cover")
                obj2.getString("url")
            } catch (je: JSONException) {
                "null"
            }

            // Numeric fields arrive as strings and go through toInt; a value like "4.5" throws and
            // ends the loop, leaving later restaurants out.
            homeMenu.setMenuID((jObj.getString("menu_id").toInt()))
            homeMenu.setRestaurantType(jObj.getString("restaurant_type").toInt())
            homeMenu.setRestaurantLogo(resturantLogo)
            homeMenu.setRestaurantCover(restrantCover)
            homeMenu.setRestaurantName(jObj.getString("restrant_name"))
            homeMenu.setRestaurantNameEn(jObj.getString("restrant_name_en"))
            homeMenu.setRestaurantDesc(jObj.getString("restrant_dec"))
            homeMenu.setRestaurantDescEn(jObj.getString("restrant_dec_en"))
            homeMenu.setRestaurantPhoneNo(jObj.getString("restrant_phone_no"))
            homeMenu.setRestaurantLocation(jObj.getString("restrant_location"))
            homeMenu.setRestaurantDistrict(jObj.getString("district"))
            homeMenu.setRestaurantNeighboring(jObj.getString("neighboring"))
            homeMenu.setRestaurantStreet(jObj.getString("street"))

            homeMenu.setRestaurantBuildingNo(jObj.getString("building_no").toInt())
            homeMenu.setRestaurantRoleNo(jObj.getString("role_no").toInt())
            homeMenu.setRestaurantApartmentNo(jObj.getString("apartment_no").toInt())
            homeMenu.setRestaurantRestaurantRate(jObj.getString("restrant_rate").toInt())

            homeMenu.setRestaurantRestaurantActivatedStatus(jObj.getString("resturant_ativated_status").toInt())
            homeMenu.setRestaurantRestaurantOpenStatus(jObj.getString("restrant_open_status").toInt())
            homeMenu.setRestaurantOwnUserID(jObj.getString("own_user_id").toInt())
            homeMenu.setRestaurantRestaurantDeliveryType(jObj.getString("restaurant_delivery_type").toInt())
            homeMenu.setRestaurantRestaurantDeliveryFees(jObj.getString("restaurant_delivery_fees").toInt())

            homeMenu.setTax(java.lang.Double.parseDouble(jObj.getString("restaurant_taxes")))

            // When checkLogin() is false the stored user_lang decides the currency label,
            // otherwise UserData.current_lang; only "ar" selects carancy_ar.
            val carancyLang = if (!session!!.checkLogin())
                session!!.userDetails["user_lang"].toString()
            else
                UserData.current_lang

            val restaurantCarancy = if (carancyLang == "ar")
                jObj.getString("carancy_ar")
            else
                jObj.getString("carancy_en")

            homeMenu.setStoreCarancy(restaurantCarancy)


            // Added before its sections are parsed, so a bad sections array still leaves the
            // restaurant in the menu.
            HomeFragment.mainMenu.add(homeMenu)
            try {
                val sectionsArray = jObj.getJSONArray("sections")

                for (j in 0 until sectionsArray.length()) {

                    val restSectionObj = RestaurantSectionsItems()

                    val sectionObj = sectionsArray.getJSONObject(j)

                    restSectionObj.setID(sectionObj.getString("id").toInt())
                    restSectionObj.setMenuID(sectionObj.getString("menu_id").toInt())
                    restSectionObj.setSecName(sectionObj.getString("section_name"))
                    restSectionObj.setSecNameEn(sectionObj.getString("section_name_en"))

                    HomeFragment.restaurantSections.add(restSectionObj)

                }
            } catch (je: JSONException) {
                je.printStackTrace()
            }
        }

    } catch (ie: JSONException) {
        ie.printStackTrace()
    } catch (ex: SQLiteException) {
        ex.printStackTrace()
    } catch (ne: NumberFormatException) {
        ne.printStackTrace()
    }
    // Runs even after a parse failure, because the three caught exception types are swallowed
    // above.
    withContext(Dispatchers.Main.immediate) {

        // Assumes pages of 10: with 25 total records the first call gives menuRecordNo 10 and
        // countRecords 15; the third gives 30 and -5, which stops ScrollListener from asking for
        // more.
        HomeFragment.menuRecordNo += 10
        HomeFragment.countRecords = HomeFragment.totalMenuRecords - HomeFragment.menuRecordNo
        // Skips the rebuild when the fragment has no activity, where requireContext would throw.
        if (activity != null) {
            try {
                loadRecyclerView(requireContext())
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }
        }
    }
}

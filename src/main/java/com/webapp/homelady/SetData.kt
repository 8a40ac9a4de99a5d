/*
 * Parses a server response and, for the postUserDataToServer type, loads its contents into
 * app-wide state: the current order status, the local orders table, the wallet balance, the app
 * version, and the home screen's menu and section lists. The response body is read in full at the
 * start of setData and then dispatched on type; getSearchMenuList and unknown types do nothing
 * after that read. Database work is launched on the activity's lifecycle scope with the IO
 * dispatcher, so it runs after setData returns and is cancelled if the activity is destroyed.
 * UserData.isloading is reset only on the postUserDataToServer path.
 */
package com.webapp.homelady

import android.content.Context
import android.database.sqlite.SQLiteException
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.ui.home.HomeFragment
import com.webapp.homelady.ui.home.HomeItems
import com.webapp.homelady.ui.home.RestaurantSectionsItems

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import kotlin.io.readText

class SetData(
     private val getDataList: Response,
     private val context: Context,
    private val type: String
) {
    /**
     * Created in setData rather than at construction, so it stays null until setData runs.
     */
    private var userSession: UserSessionManager? = null
    private val userDB: AppDatabase = DatabaseProvider.getDatabase(context)

    fun setData() {
        userSession = UserSessionManager(context)
        // Reads and consumes the whole body, so the response must carry a body and each response
        // can be handled by setData only once.
        val stream = getDataList.body!!.charStream().readText()
        when (type) {
            "getSearchMenuList" -> {}
            "postUserDataToServer" -> {
                try {
                    val body = JSONObject(stream)
                    val data = body.getJSONObject("data")
                    val orderStatus = data.getString("order_status")
                    // Stored globally so other code can read the latest order status; the value 1
                    // selects the update branch below.
                    MainApplication.currentOrderStatus = orderStatus.toInt()
                    Log.d(
                        "---------------->>>>>>>",
                        MainApplication.currentOrderStatus.toString()
                    )
                    // Status 1 means an order is still open, and its row is updated with
                    // open_order_status as the delivery type. Any other status, for example 0,
                    // deletes every stored order.
                    if (MainApplication.currentOrderStatus == 1) {
                        val orderId = data.getString("order_id")
                        val Delivery_type = data.getString("open_order_status")
                        val deliveryType = Delivery_type.toInt()
                        // The cast requires the context to be an AppCompatActivity. The update
                        // runs later on the IO dispatcher while this method carries on parsing.
                        val lifecycleScope = (context as AppCompatActivity).lifecycleScope
                        lifecycleScope.launch(Dispatchers.IO) {
                            val userOrders = userDB.userOrdersDao()
                            userOrders?.updateOrderById(orderId.toInt(),deliveryType)
                        }
                    } else {
                        val lifecycleScope = (context as AppCompatActivity).lifecycleScope
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The delete runs on the IO thread after the outer try has already
                            // finished, so it needs its own catch.
                            try {
                                userDB.userOrdersDao()?.deleteAll()
                            } catch (e: IllegalStateException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    var walletBalance : String
                    // A missing or non-numeric balance falls back to "0". A present value is
                    // stored as its Double text, so 12 becomes "12.0".
                    try {
                        walletBalance = data.getDouble("wallet_balnce").toString()
                    } catch (e: JSONException) {
                        walletBalance = "0"
                    }
                    var androidAppVer: Int
                    try {
                        // A missing version defaults to 0 before it is stored in UserData.
                        androidAppVer = data.getInt("android_app_ver")
                    } catch (e: JSONException) {
                        androidAppVer = 0
                    }
                    UserData.appVer = androidAppVer
                    userSession!!.setUserWalletBalance(walletBalance)
                    val menuData = data.getJSONObject("menudata")
                    // This is the server-reported total, stored as given. It is not derived from
                    // the length of the array below.
                    HomeFragment.totalMenuRecords = menuData.getInt("total_records")
                    val menuDataArray = menuData.getJSONArray("data")
                    // Each entry becomes one HomeItems appended to HomeFragment.mainMenu. The list
                    // is not cleared first, so repeated calls add to what is already there.
                    for (i in 0 until menuDataArray.length()) {
                        val jsonMenuObject = menuDataArray.getJSONObject(i)
                        val HomeItems =
                            HomeItems()
                        var resLogo: String
                        // A missing logo, or a missing cover below, leaves the literal string
                        // "null" rather than a Kotlin null.
                        try {
                            val resturantLogo =
                                jsonMenuObject.getJSONObject("resturant_logo")
                            resLogo = resturantLogo.getString("url")
                        } catch (e: JSONException) {
                            resLogo = "null"
                        }
                        var restaurantCover: String
                        try {
                            val resturantCover = jsonMenuObject.getJSONObject("restrant_cover")
                            restaurantCover = resturantCover.getString("url")
                        } catch (e: JSONException) {
                            restaurantCover = "null"
                        }

                        HomeItems.menuID = jsonMenuObject.getString("menu_id").toInt()
                        HomeItems.restaurantType = jsonMenuObject.getString("restaurant_type").toInt()
                        HomeItems.restaurantLogo = resLogo
                        HomeItems.restaurantCover = restaurantCover
                        HomeItems.restaurantName = jsonMenuObject.getString("restrant_name")
                        HomeItems.restaurantNameEn = jsonMenuObject.getString("restrant_name_en")
                        HomeItems.restaurantDesc = jsonMenuObject.getString("restrant_dec")
                        HomeItems.restaurantDescEn = jsonMenuObject.getString("restrant_dec_en")
                        HomeItems.restaurantPhoneNo = jsonMenuObject.getString("restrant_phone_no")
                        HomeItems.restaurantLocation = jsonMenuObject.getString("restrant_location")
                        HomeItems.restaurantDistrict = jsonMenuObject.getString("district")
                        HomeItems.restaurantNeighboring = jsonMenuObject.getString("neighboring")
                        HomeItems.restaurantStreet = jsonMenuObject.getString("street")
                        HomeItems.restaurantBuildingNo = jsonMenuObject.getString("building_no").toInt()
                        HomeItems.restaurantRoleNo = jsonMenuObject.getString("role_no").toInt()
                        HomeItems.restaurantApartmentNo = jsonMenuObject.getString("apartment_no").toInt()
                        HomeItems.restaurantRestaurantRate = jsonMenuObject.getString("restrant_rate").toInt()
                        HomeItems.restaurantRestaurantActivatedStatus =
                            jsonMenuObject.getString("resturant_ativated_status").toInt()
                        HomeItems.restaurantRestaurantOpenStatus =
                            jsonMenuObject.getString("restrant_open_status").toInt()
                        HomeItems.restaurantOwnUserID = jsonMenuObject.getString("own_user_id").toInt()
                        HomeItems.restaurantRestaurantDeliveryType =
                            jsonMenuObject.getString("restaurant_delivery_type").toInt()
                        HomeItems.restaurantRestaurantDeliveryFees =
                            jsonMenuObject.getString("restaurant_delivery_fees").toInt()
                        HomeItems.tax = jsonMenuObject.getString("restaurant_taxes").toDouble()
                        // The item is added before its sections are parsed, so it stays even if
                        // its sections fail.
                        HomeFragment.mainMenu.add(HomeItems)
                        // Section errors are caught per menu item, so one bad sections array does
                        // not stop later menu items. Sections parsed before the error remain in
                        // restaurantSections.
                        try {
                            val jsonArraySections = jsonMenuObject.getJSONArray("sections")
                            for (sec in 0 until jsonArraySections.length()) {
                                val restaurantSectionsItems =
                                    RestaurantSectionsItems()
                                val subJsonMenuObject = jsonArraySections.getJSONObject(sec)
                                restaurantSectionsItems.id = subJsonMenuObject.getString("id").toInt()
                                restaurantSectionsItems.menuID =
                                    subJsonMenuObject.getString("menu_id").toInt()
                                restaurantSectionsItems.secName =
                                    subJsonMenuObject.getString("section_name")
                                restaurantSectionsItems.secNameEn =
                                    subJsonMenuObject.getString("section_name_en")
                                HomeFragment.restaurantSections.add(restaurantSectionsItems)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: SQLiteException) {
                    e.printStackTrace()
                }
                // Cleared after parsing, whether parsing succeeded or a caught exception cut it
                // short.
                UserData.isloading = false
            }
        }
    }
}

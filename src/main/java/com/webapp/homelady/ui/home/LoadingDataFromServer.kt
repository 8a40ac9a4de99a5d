/*
 * Reads how many orders are stored locally and the first order's ID, then posts device, location
 * and paging fields to the server's registerUserData endpoint from the main thread. A true
 * "success" flag removes the adapter's loading row and passes the JSON to loadingOnSuccess. A JSON
 * error or a network failure stops the swipe refresh and rebuilds the list instead. The static
 * HomeFragment.isLoading is set before the request and cleared in onFinish.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.MainApplication
import com.webapp.homelady.MyCallback
import com.webapp.homelady.UserData
import com.webapp.homelady.VolleyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

suspend fun loadingDataFromServer(
    fragment: HomeFragment,
    orderSize: Ref.IntRef,
    orderIDSet: Ref.IntRef,
    context: Context
) {
    // The `!!` throws NullPointerException if the DAO or its result is null. The count decides
    // whether a real order ID is sent.
    orderSize.element = fragment.userDB.userOrdersDao()?.getAllOrdersData()?.size!!
    if (orderSize.element > 0){
        // Only row 0's ORDER_ID is used, and the query runs a second time to get it.
        orderIDSet.element = fragment.userDB.userOrdersDao()?.getAllOrdersData()!![0].ORDER_ID!!
    }
    // Call register from the main thread
    withContext(Dispatchers.Main) {
        HomeFragment.isLoading = true
        val tokenHashMap: HashMap<String, String> = HashMap()
        tokenHashMap["firebase_token"] =
            if(fragment.session!!.checkLogin())"" else UserData.fireBaseToken
        tokenHashMap["device_id"] = if(fragment.session!!.checkLogin())"" else UserData.deviceID
        tokenHashMap["restaurant_type"] = MainApplication.menuTypeBup.toString()
        // With no stored orders, "0" is sent and the untouched orderIDSet value is ignored.
        tokenHashMap["order_id"] = if(orderSize.element > 0) orderIDSet.element.toString() else "0"
        tokenHashMap["longitude"] = HomeFragment.longitude.toString()
        tokenHashMap["latitude"] = HomeFragment.latitude.toString()
        tokenHashMap["limit"] = "10"
        // Paging fields: the offset comes from menuRecordNo and the page size is fixed at 10.
        tokenHashMap["start"] = HomeFragment.menuRecordNo.toString()
        tokenHashMap["orderBy"] = "menu_id"
        Log.d("longANdlat", "longitude ${HomeFragment.longitude} latitude${HomeFragment.latitude}")
        val request = VolleyRequest(
            context,
            fragment.binding.root,
            UserData.appUrl + "registerUserData",
            Request.Method.POST,
            tokenHashMap
        )
        request.startReq(object: MyCallback{
            override fun onSuccess(result: JSONObject) {
                try{
                    // getBoolean throws JSONException if "success" is missing or not a boolean,
                    // which sends control to the catch below.
                    if (result.getBoolean("success")) {
                        // Skips all UI work once the fragment is no longer attached to an
                        // activity.
                        if(fragment.activity != null){
                            try {
                                // Catches the case where the lateinit customAdapter has not been
                                // assigned yet.
                                if(!fragment.firstStart){
                                    if (HomeFragment.isLoading) fragment.customAdapter.removeLoadingView()
                                }
                            } catch (e: UninitializedPropertyAccessException) {
                                e.printStackTrace()
                            }
                            // Runs in the fragment's lifecycleScope, so the work is cancelled when
                            // that lifecycle is destroyed.
                            fragment.lifecycleScope.launch {
//                       load data
                                fragment.loadingOnSuccess(result)
                            }
                        }
                    }
                }catch (e: JSONException){
                    if(fragment.activity != null){
                        if(fragment.mySwipeRefreshLayout!!.isRefreshing ) fragment.mySwipeRefreshLayout!!.isRefreshing = false
                        try {
                            fragment.loadRecyclerView(fragment.requireContext())
                        }catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                System.out.println("Failure: " + error.message)
                if (fragment.mySwipeRefreshLayout!!.isRefreshing) fragment.mySwipeRefreshLayout!!.isRefreshing = false
                try {
                    // The RuntimeException catch also covers requireContext throwing
                    // IllegalStateException when the fragment is detached.
                    fragment.loadRecyclerView(fragment.requireContext())
                }catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                // Runs after either callback, so the flag is reset on both success and failure.
                HomeFragment.isLoading = false
            }

        })
    }
}

/*
 * Builds one OkHttp request chosen by the type string and runs it synchronously: a GET of the menu
 * list or a multipart POST to registerUserData. Form and URL values are read at call time from
 * shared state (UserData, MainApplication.menuTypeBup, HomeFragment location and record number),
 * plus the session and the local orders table for the POST. getData blocks, so it has to run off
 * the main thread, and it hands the open Response back.
 */
package com.webapp.homelady

import android.content.Context

import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.ui.home.HomeFragment

import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

class LoadDataFromServer(private val type: String, val context: Context) {
    private var userSession = UserSessionManager(context)
    private val userDB = DatabaseProvider.getDatabase(context)

    @Throws(IOException::class)
    fun getData(): okhttp3.Response {
        val client = ApiClient.getClient()
        // Set before any request is built; getData does not set it back to false.
        UserData.isloading=true
        val response: Response
        var request: okhttp3.Request?

        when (type) {
            "getMenuList" -> {
                // No method is set, so OkHttp sends a GET; with menuTypeBup 2 the query ends in
                // x_restaurant_type=2.
                request = Request.Builder()
                    .url("" + UserData.appUrl + "list/menu_items?cmd=search&t=menu_items&z_restaurant_type=%3D&x_restaurant_type=" + MainApplication.menuTypeBup + "")
                    .build()
            }
            "postUserDataToServer" -> {
                // With checkLogin() true the form carries blank firebase_token and device_id, no
                // order_id, and the literal header value Bearer NULL.
                if (userSession.checkLogin()) {

                    val body =
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("firebase_token", "")
                            .addFormDataPart("device_id", "")
                            .addFormDataPart(
                                "restaurant_type",
                                "${MainApplication.menuTypeBup}"
                            )
                            .addFormDataPart(
                                "longitude",
                                "${HomeFragment.longitude}"
                            )
                            .addFormDataPart(
                                "latitude",
                                "${HomeFragment.latitude}"
                            )
                            .addFormDataPart("limit", "10")
                            .addFormDataPart("start", "${HomeFragment.menuRecordNo}")
                            .addFormDataPart("orderBy", "menu_id")
                            .build()
                    request = Request.Builder()
                        .url("" + UserData.appUrl + "registerUserData")
                        .method("POST", body)
                        .addHeader(
                            "X-Authorization",
                            "Bearer NULL"
                        )
                        .build()
                } else {
                    // getData already runs off the main thread, so the signed-in request is built here
                    // too and run by the shared execute below.
                    run {
                        // True only when the DAO returns an empty list, in which case order_id
                        // stays "0"; otherwise the DAO is queried again for the first row, so
                        // ORDER_ID 57 is sent as "57".
                        val GetOrderListInSQL =
                            userDB?.userOrdersDao()?.getAllOrdersData()?.size == 0
                        var currentOrderID = "0"
                        if (GetOrderListInSQL == false) {
                            currentOrderID = "${userDB?.userOrdersDao()?.getAllOrdersData()!![0].ORDER_ID}"
                        }

                        val body =
                            MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("firebase_token", UserData.fireBaseToken)
                                .addFormDataPart("device_id", UserData.deviceID)
                                .addFormDataPart(
                                    "restaurant_type",
                                    "${MainApplication.menuTypeBup}"
                                )
                                .addFormDataPart(
                                    "order_id",
                                    "${currentOrderID}"
                                )
                                .addFormDataPart(
                                    "longitude",
                                    "${HomeFragment.longitude}"
                                )
                                .addFormDataPart("latitude", "${HomeFragment.latitude}")
                                .addFormDataPart("limit", "10")
                                .addFormDataPart("start", "${HomeFragment.menuRecordNo}")
                                .addFormDataPart("orderBy", "menu_id")
                                .build()
                        // getUserDetails() must return a HashMap or the cast throws; a missing
                        // jtiToken interpolates as the text null.
                        request = Request.Builder()
                            .url("" + UserData.appUrl + "registerUserData")
                            .method("POST", body)
                            .addHeader(
                                "X-Authorization",
                                "Bearer ${(userSession.getUserDetails() as HashMap<*, *>)["jtiToken"]}"
                            )
                            .build()

                    }

                }
            }
            else -> {
                // Any other type leaves request null, so the !! below throws NullPointerException
                // before any network call.
                request = null
            }
        }
        // execute() blocks until the server responds and throws IOException on network failure;
        // the caller owns the Response and must close it.
        response = client.newCall(request!!).execute()
        return response
    }
}

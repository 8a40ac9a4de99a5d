/*
 * Sends the basket's new order to the server and, once the reply carries an order id, starts the
 * follow-up work and opens the payment-success screen. postNewOrderRequest posts params to the
 * "startNewOrder" endpoint through VolleyRequest and passes in a callback. onSuccess stores the
 * returned id in a local variable that onFinish later reads, so the screen change depends on
 * onSuccess having filled that id first. submitOrderOnMain passes its arguments on to
 * postNewOrderRequest.
 */
package com.webapp.homelady.ui.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.MainApplication
import com.webapp.homelady.MyCallback
import com.webapp.homelady.UserData
import com.webapp.homelady.VolleyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

fun postNewOrderRequest(
    myClass: ShoppingBasketFragment,
    params: MutableMap<String, String>,
    menuID: Int,
    paramsCash: Boolean,
    walletBalance: Double,
    total: Double,
    price: Double
) {
    // Stays empty unless onSuccess reads an id; onFinish treats empty as "no order" and only
    // dismisses dPin.
    var orderNumID: String = ""
    VolleyRequest(
        myClass.requireContext(),
        myClass.binding.root,
        (UserData.appUrl + "startNewOrder"),
        Request.Method.POST,
        params
    ).startReq(object : MyCallback {
        override fun onSuccess(result: JSONObject) {
            // org.json's getString throws when "order_id" is absent, so none of the steps below
            // run in that case.
            orderNumID = result.getString("order_id")
            // Both follow-up jobs run on the IO dispatcher in the fragment's lifecycleScope, so
            // they are cancelled if the fragment is destroyed.
            myClass.lifecycleScope.launch(Dispatchers.IO) {
                postNewOrderOnSuccess1(total, orderNumID, myClass, menuID, price)
            }

            MainApplication.setCurrentOrderStatus(1)


            myClass.sendAlertOrderData(menuID)

            // The passed-in walletBalance is stored as text only when paramsCash is true.
            if (paramsCash) {
//                update the user wallet account here
                myClass.userSession!!.setUserWalletBalance(walletBalance.toString())
            }

            myClass.lifecycleScope.launch(Dispatchers.IO) {
                postNewOrderOnSuccess2(myClass)
            }
        }

        override fun onFailure(error: VolleyError) {
            println("Failure: ${error.message}")
        }

        override fun onFinish() {
            val activity = myClass.activity ?: return
            // The navigation touches views and starts an activity, so it is posted to the main
            // thread.
            activity.runOnUiThread {
                if (orderNumID.isEmpty()) {
                    myClass.dPin?.dismiss()
                    return@runOnUiThread
                }

                val intent = Intent(
                    activity, PaymentSuccessfulActivity::class.java
                ).setClassName(
                    "com.webapp.homelady",
                    "com.webapp.homelady.ui.home.PaymentSuccessfulActivity"
                )

                // toInt throws NumberFormatException if the server's id is not a plain integer.
                intent.putExtra("order_id", orderNumID.toInt())
                intent.putExtra("order_delivery_fees", myClass.deliveryFees.toInt())
                intent.putExtra("order_server_fees", myClass.serverFees.toInt())
                intent.putExtra("tax_value", myClass.taxValueTotal)
                myClass.dPin!!.dismiss()
                activity.finish()
                activity.startActivity(intent)
            }
        }
    })
}

fun submitOrderOnMain(
    myClass: ShoppingBasketFragment, params: MutableMap<String, String>, restaurantTotal: String, menuID: Int,
    paramsCash: Boolean, walletBalance: Double, total: Double, price: Double
) = postNewOrderRequest(myClass, params, menuID, paramsCash, walletBalance, total, price)

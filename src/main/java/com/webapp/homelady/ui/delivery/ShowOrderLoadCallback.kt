/*
 * Turns the server's reply for one order into the screen shown by ShowOrderFragment. onSuccess
 * first reads the order's header fields from "order_data". It then starts a coroutine on the
 * fragment's lifecycleScope that rebuilds three static lists on DeliveryFragment from
 * "oreder_detales" and binds the item list adapter. Without waiting for that coroutine, it wires
 * the two location cards, fills the text fields, sets the button states and loads the restaurant
 * photo. Each UI write first checks fragment.activity, and onFailure only hides the loading line.
 */
package com.webapp.homelady.ui.delivery

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.ui.myrest.OrderExtraItemsItems
import com.webapp.homelady.ui.myrest.ShoppingBasketOrderItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps a direct reference to the fragment and writes straight into its binding, lists and views.
 * Every callback therefore depends on the fragment's state at the moment it is delivered.
 */
class ShowOrderLoadCallback(private val fragment: ShowOrderFragment) : MyCallback {

    /**
     * A missing "success" flag is handled by the outer catch, which shows the English retry
     * message. Any failure while reading the order body is caught by the inner catch, which only
     * prints the stack trace, so the loading line stays visible.
     */
    override fun onSuccess(result: JSONObject) {

        try {

            // A detached fragment has no activity, and requireContext would throw, so the whole
            // reply is ignored in that case.
            if(fragment.activity!=null){
                val success = result.getBoolean("success")
                if (success) {
                    try {
                        // Every header field below is required: getString, getDouble and getInt
                        // throw on a missing key, and the rest of the screen is then not filled.
                        val order = result.getJSONObject("order_data")

                        val orderDeliverLocationFrom =              order.getString("order_deliver_location_from")
                        val orderDeliverLocationTo =                order.getString("order_deliver_location_to")
                        val orderPrice =                            order.getDouble("order_price")
                        val orderStutes =                           order.getInt("order_status")
                        val restaurantPhonFromApi=                  order.getString("restrant_phone_no")
                        val userPhoneFromApi=                       order.getString("user_phone_no")
                        val restaurantPhotoApi =                    order.getString("restaurant_photo")
                        val orderRestaurantTotal =                   order.getDouble("order_restaurant_total")
                        // Both fees are read with getInt, so a fractional value is truncated; for
                        // example, 7.5 from the server is shown as 7.
                        val orderDeleviryFees =                     order.getInt("order_deleviry_fees")
                        val orderServerFees =                       order.getInt("order_server_fees")
                        val restaurantName =                        order.getString("restaurant_name")
                        val userName =                              order.getString("user_name")


                        val restautantLong = order.getDouble("rest_long")
                        val restautantLat = order.getDouble("rest_lat")
                        val userLong = order.getDouble("user_long")
                        val userLat = order.getDouble("user_lat")


                        val orderArray =order.getJSONArray("oreder_detales")



                        // Runs on the fragment's lifecycleScope, so the work is tied to the
                        // fragment's lifecycle rather than to this callback.
                        fragment.lifecycleScope.launch {
                            // New lists are assigned on every successful load, so reloading an
                            // order replaces the previous rows instead of appending to them.
                            DeliveryFragment.basketOrderItemsDelivery= ArrayList()
                            DeliveryFragment.basketOrderExtraItemsDelivery= ArrayList()
                            DeliveryFragment.basketOrderCatItemsDelivery= ArrayList()
                            for (item in 0 until orderArray.length()) {

                                val resturantBasketitems = ShoppingBasketOrderItems()
                                val jsonArray5 = orderArray.getJSONObject(item)

                                // If any field fails here, the row is still added later with only
                                // the fields that were set before the failure.
                                try {
                                    resturantBasketitems.iD = jsonArray5.getInt("id")
                                    resturantBasketitems.orderID = jsonArray5.getInt("order_id")
                                    resturantBasketitems.itemPhoto =jsonArray5.getString("item_photo")
                                    resturantBasketitems.itemName = jsonArray5.getString("item_name")
                                    resturantBasketitems.itemPrice = jsonArray5.getDouble("item_price")
                                    resturantBasketitems.itemID =jsonArray5.getInt("item_id")
                                    resturantBasketitems.itemCounter =jsonArray5.getInt("item_counter")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                // A missing "extra_item" counts as a row without extras, affecting
                                // only this row.
                                resturantBasketitems.extraItem =jsonArray5.optInt("extra_item")
                                // Extras are read only when the flag is exactly 1. A missing
                                // "order_extra_detels" array becomes an empty array, so the loop
                                // below simply does nothing.
                                if (resturantBasketitems.extraItem == 1) {
                                    val extraItemsArray =jsonArray5.optJSONArray("order_extra_detels") ?: JSONArray()
                                    for (i in 0 until extraItemsArray.length()) {
                                        try {

                                            val extraBasketItemsItems = OrderExtraItemsItems()
                                            // The add call comes last, so a malformed extra object
                                            // is skipped entirely and the other extras are kept.
                                            val extraBasketItemsObject =extraItemsArray.getJSONObject(i)
                                            extraBasketItemsItems.iD = extraBasketItemsObject.getInt("id")
                                            extraBasketItemsItems.orderID =extraBasketItemsObject.getInt("order_id")
                                            extraBasketItemsItems.itemName =extraBasketItemsObject.getString("item_name")
                                            extraBasketItemsItems.mainItemID =extraBasketItemsObject.getInt("main_item_id")
                                            extraBasketItemsItems.itemID =extraBasketItemsObject.getInt("item_id")
                                            DeliveryFragment.basketOrderExtraItemsDelivery.add(extraBasketItemsItems)

                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                try {
                                    // A missing "cat_items" array throws into the catch below,
                                    // which drops only this row's categories; the row itself is
                                    // still added.
                                    val resturantCatItemsFlag :JSONArray=jsonArray5.getJSONArray("cat_items")
                                    if (resturantCatItemsFlag.length() > 0) {
                                        for (x in 0 until resturantCatItemsFlag.length()) {
                                            val resturantCatItemsItem =OrderCatItemsItems()
                                            val jsonObjectCatItems = resturantCatItemsFlag.getJSONObject(x)
                                            try {
                                                // Each category entry is linked to its parent row
                                                // through the row's "id". If "id" is missing, every
                                                // category entry for that row is dropped, because
                                                // the throw comes before the add.
                                                resturantCatItemsItem.mainID =jsonArray5.getInt("id")
                                                resturantCatItemsItem.catItemName =jsonObjectCatItems.getString("cat_name")
                                                DeliveryFragment.basketOrderCatItemsDelivery.add(resturantCatItemsItem)
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // The row is added only after its extras and categories are
                                // collected, so all three lists stay in the order of the server's
                                // array.
                                DeliveryFragment.basketOrderItemsDelivery.add(resturantBasketitems)
                            }
                            // Makes sure the RecyclerView setup happens on the main thread once
                            // all three lists are filled.
                            withContext(Dispatchers.Main.immediate) {
                                //Update Ui after arrays filled with data.

                                val orderItemsLayoutManager =
                                    LinearLayoutManager(fragment.requireContext())
                                // orderItemsList is force-unwrapped, so the fragment must have set
                                // it before the reply arrives.
                                fragment.orderItemsList!!.layoutManager =
                                    orderItemsLayoutManager
                                // The adapter is given the list that was just rebuilt, and it
                                // reads DeliveryFragment.basketOrderItemsDelivery directly.
                                val orderItemsAdapter =
                                    ShowOrderFragment.OrderBasketItemsAdapter(
                                        DeliveryFragment.basketOrderItemsDelivery,
                                        fragment.requireContext()
                                    )
                                fragment.orderItemsList!!.adapter = orderItemsAdapter
                                orderItemsAdapter.notifyDataSetChanged()
                            }
                        }




                            // The click listeners capture the values parsed above, so each tap
                            // sends this reply's data to the activity.
                            fragment.binding.deliverFromCateCardView.setOnClickListener {
                                // setClassName sets the target component explicitly by package and
                                // class name, replacing the one taken from the class argument.
                                val intent = Intent(
                                    fragment.requireContext(),
                                    ShowOrderDeliverFromActivity::class.java
                                ).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity")

                                intent.putExtra("restaurant_name", restaurantName)
                                intent.putExtra("restaurant_photo", restaurantPhotoApi)
                                intent.putExtra("restaurant_location", orderDeliverLocationFrom)
                                intent.putExtra("restaurant_phone_no", restaurantPhonFromApi)
                                // Coordinates are passed as Double extras, so the receiving
                                // activity must read them as doubles.
                                intent.putExtra("rest_long", restautantLong)
                                intent.putExtra("rest_lat", restautantLat)

                                fragment.startActivity(intent)
                            }

                            // The customer card mirrors the restaurant card, using the user's
                            // name, address, phone number and coordinates.
                            fragment.binding.deliverToCateCardView.setOnClickListener {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    ShowOrderDeliverToActivity::class.java
                                ).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity")
                                intent.putExtra("user_name", userName)
                                intent.putExtra("user_photo", "")
                                intent.putExtra("user_location", orderDeliverLocationTo)
                                intent.putExtra("user_phone_no", userPhoneFromApi)
                                intent.putExtra("user_long", userLong)
                                intent.putExtra("user_lat", userLat)

                                fragment.startActivity(intent)
                            }



                        // The label comes from fragment.getOrderStatus. Status 0 also shows the
                        // received button, and every other status hides it.
                        fragment.binding.orderStatusText.text = fragment.getOrderStatus(orderStutes)
                        if(orderStutes==0){
                            fragment.binding.buttonOrderReceived.visibility=View.VISIBLE
                        }else{
                            fragment.binding.buttonOrderReceived.visibility=View.GONE
                        }
                        fragment.binding.totalValue.text = orderRestaurantTotal.toString()
                        fragment.binding.deliveryChargeValue.text = orderDeleviryFees.toString()
                        fragment.binding.serviceFeeValue.text = orderServerFees.toString()
                        fragment.binding.orderValueValue.text = orderPrice.toString()
                        fragment.binding.restaurantNameText.text = restaurantName
                        fragment.binding.userNameText.text = userName
                        // Delivered can be tapped only for status 1 or 2; for example, status 0
                        // and status 3 both leave it disabled.
                        fragment.binding.buttonOrderDelivered.isEnabled = orderStutes == 1 || orderStutes == 2

                        if (restaurantPhotoApi != "") {
                            // The image is sized to the view's current width and height. The
                            // placeholder shows while the image loads, main_logo replaces it on
                            // error, and the request times out after 20000 ms.
                            Glide.with(fragment.binding.restaurantCateCover.context)
                                .load(restaurantPhotoApi)
                                .apply(
                                    RequestOptions()
                                        .override(
                                            fragment.binding.restaurantCateCover.width,
                                            fragment.binding.restaurantCateCover.height
                                        )
                                        .fitCenter()
                                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                                        .error(R.drawable.main_logo)
                                        .timeout(20000)
                                )
                                .into(fragment.binding.restaurantCateCover)
                        }

                        // The order details are shown here even if the item list coroutine has not
                        // finished yet.
                        fragment.loadingLine!!.visibility = View.GONE
                        fragment.orderInfoLine!!.visibility = View.VISIBLE


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // When the server reports failure, the user sees a retry message and the
                    // loading line is hidden, but the order details stay hidden.
                    fragment.msg.message(fragment.requireContext(),
                        "حدث خطأ , الرجاء المحاولة مرة أخرى .",fragment.binding.root)
                    fragment.loadingLine!!.visibility = View.GONE
                }
            }
        } catch (e: JSONException) {
            // This path is reached only when "success" is missing or not a boolean, because JSON
            // errors in the order body are caught by the inner handler.
            if(fragment.activity!=null) {
                fragment.msg.message(
                    fragment.requireContext(),
                    "Some thing went error, Please try again",
                    fragment.binding.root
                )
            }
        }
    }

    /**
     * Network and server errors are only printed; the user gets no message, and hiding the loading
     * line reveals nothing else.
     */
    override fun onFailure(error: VolleyError) {
        val str = "Failure: " + error.message
        println(str)
        if(fragment.activity!=null) {
            fragment.loadingLine!!.visibility = View.GONE
        }
    }

    /**
     * Nothing is done when the request finishes, because all handling happens in onSuccess and
     * onFailure.
     */
    override fun onFinish() {
    }
}

/*
 * Binds a list of DeliveryItems to cards that show a localized "new order" title, the customer's
 * user name and an unread marker. Tapping a card opens ShowOrderActivity and passes every field of
 * that order as intent extras. The Resources used for the title are resolved once, at
 * construction. A helper builds a background thread that POSTs a read status to the server, but
 * the thread is not started here.
 */
package com.webapp.homelady.ui.delivery

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ApiClient
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.ui.myrest.MyRestaurantFragment

import java.io.IOException

import kotlin.UninitializedPropertyAccessException

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The list is held by reference and indexed directly during binding, so it must not change without
 * the adapter being notified.
 */
class DeliveryAdapter(
    private var itemsList: MutableList<DeliveryItems>,
    private var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null only when the fallback in init yields no context; the bang at bind time then throws on
     * the first bound row.
     */
    val res: Resources?
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer: MaterialCardView = view.findViewById(R.id.alert_cate_card_view)
        var alertTitle: TextView = view.findViewById(R.id.alert_title)
        var alertContanet: TextView = view.findViewById(R.id.alert_contanet)
        var notReadIcon: TextView = view.findViewById(R.id.not_read_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.restaurant_alerts_items, parent, false)

        return MyViewHolder(itemView)
    }
    init {
        // If MainActivity.langContaxet is an uninitialized lateinit, reading it throws
        // UninitializedPropertyAccessException, and the resources are rebuilt from this context
        // using UserData.current_lang.
        res = try {
            MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(context, UserData.current_lang)?.resources
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemsList[position]
        (holder as MyViewHolder).alertTitle.text =
            this.res!!.getString(R.string.new_order_text)
        holder.alertContanet.text = items.getUserName()
        val alertID = items.getOrderID()
        val readStatus = items.getOrderStatus()
        // Only status 0 shows the marker: 0 gives VISIBLE, while null or 2 gives GONE. Both
        // branches set visibility because views are recycled and would otherwise keep the previous
        // row's state.
        if (readStatus != null && readStatus == 0) {
            holder.notReadIcon.visibility = View.VISIBLE
        } else {
            holder.notReadIcon.visibility = View.GONE
        }

        // The listener captures this bind's item, and rebinding the holder replaces it, so a
        // recycled card always opens its current order.
        holder.itemContainer.setOnClickListener {
            // setClassName replaces the component set by the constructor with an explicit package
            // and class name that point at the same activity.
            val intent = Intent(context, ShowOrderActivity::class.java)
                .setClassName("com.webapp.homelady",
                    "com.webapp.homelady.ui.delivery.ShowOrderActivity")

            // These keys must match the names the receiving screen reads; some spellings, such as
            // "delvery_user_id", are part of that match.
            intent.putExtra("order_id", items.getOrderID())
            intent.putExtra("menu_id", items.getMenuID())
            intent.putExtra("user_id", items.getUserID())
            intent.putExtra("order_deliver_location_from", items.getDeliverFrom())
            intent.putExtra("order_deliver_location_to", items.getDeliverTo())
            intent.putExtra("order_price", items.getOrderPrice())
            intent.putExtra("delvery_user_id", items.getDeliverUserID())
            intent.putExtra("order_extra_note", items.getExtraNote())
            intent.putExtra("order_date", items.getOrderDate())
            intent.putExtra("order_status", items.getOrderStatus())
            intent.putExtra("random_id", items.getRandomID())

            intent.putExtra("restaurant_photo", items.getRestaurantPhoto())
            intent.putExtra("restrant_phone_no", items.getRestaurantPhoneNo())
            intent.putExtra("user_phone_no", items.getUserPhoneNo())

            intent.putExtra("order_restaurant_total", items.getOrderTotalPrice())
            intent.putExtra("order_deleviry_fees", items.getDeliveryFees())
            intent.putExtra("order_server_fees", items.getServerFees())

            intent.putExtra("restaurant_name", items.getRestaurantName())

            intent.putExtra("user_name", items.getUserName())

            intent.putExtra("rest_long", items.getRestLong())
            intent.putExtra("rest_lat", items.getRestLat())

            intent.putExtra("user_long", items.getUserLong())
            intent.putExtra("user_lat", items.getUserLat())
            context.startActivity(intent)

        }
    }

    /**
     * Returns an unstarted Thread, so the caller must call start(). It sends form field
     * alert_status=1 to appUrl plus "edit/alert_restaurant_table/" plus the id, with the JWT as a
     * bearer header. Failures are printed, not rethrown.
     */
    private fun postReadStatusThread(alertsID: Int): Thread = Thread {
        try {
            val client: OkHttpClient = ApiClient.client
            val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("alert_status", "1")
                .build()
            val request: Request = Request.Builder()
                .url(UserData.appUrl + "edit/alert_restaurant_table/" + alertsID)
                .method("POST", requestBody)
                .addHeader("X-Authorization", "Bearer "+ MyRestaurantFragment.jwt)
                .build()
            client.newCall(request).execute()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches give the list size, because a size is never negative: an empty list yields 0.
     */
    override fun getItemCount(): Int {
        return if (itemsList.size > 0) {
            itemsList.size
        }else{
            0
        }
    }
}

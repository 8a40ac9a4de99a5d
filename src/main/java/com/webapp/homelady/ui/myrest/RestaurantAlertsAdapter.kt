/*
 * Shows restaurant alerts as cards, one per RestaurantAlertItems entry. A card shows the order
 * title text, the user name and an unread marker when its status is 0. Tapping a card opens
 * ShowRestaurantAlertActivity with that order id. It then starts a background thread that posts
 * alert_status=1 for the alert, authenticated with MyRestaurantFragment.jwt. Strings come from a
 * language-specific Resources chosen once when the adapter is built.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ApiClient
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import java.io.IOException
import kotlin.UninitializedPropertyAccessException
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class RestaurantAlertsAdapter (
    private var itemsList: List<RestaurantAlertItems>,
    private var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Evaluated once per adapter. If MainActivity.langContaxet has not been set yet, reading it
     * throws, and the fallback builds resources for UserData.current_lang instead.
     */
    val res: Resources? = try {

        MainActivity.langContaxet

    } catch (e : UninitializedPropertyAccessException) {
        ChangeLangBase().setLocale(context, UserData.current_lang)?.resources
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.restaurant_alerts_items,
                parent, false
            )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemsList[position]
        (holder as MyViewHolder).apply {

            // Throws if both paths above produced null. The title is the same for every alert.
            alertTitle.text = res!!.getString(R.string.new_order_text)
            alertContanet.text = items.getUserName()

            // Captured at bind time so the click listener sends this row's order id, which may be
            // null.
            val orderID = items.getOrderID()

            val alertStatus = items.getAlertStatus()
            if (alertStatus == 0) {

                notReadIcon.visibility = View.VISIBLE

            } else {

                notReadIcon.visibility = View.GONE

            }

            itemContainer.setOnClickListener { view ->

                val intent = Intent(context, ShowRestaurantAlertActivity::class.java)
                // Sets the component explicitly by package and class name, pointing at the same
                // activity as the constructor.
                intent.setClassName("com.webapp.homelady", "com.webapp.homelady.ui.myrest.ShowRestaurantAlertActivity")

                intent.putExtra("order_id", orderID)

                context.startActivity(intent)


                // Runs after the activity launch, so a null alert id throws only once the new
                // screen is already requested.
                val alertID = items.getAlertID()!!
                // The request runs on its own thread because Android disallows network calls on
                // the main thread.
                val postReadStatus = postReadStatusThread(alertID)
                postReadStatus.start()


            }

        }

    }

    /**
     * Returns an unstarted thread; the caller must call start().
     */
    private fun postReadStatusThread (alertsID: Int) : Thread {

        return Thread {

            try {

                val client: OkHttpClient = ApiClient.getClient()
                val requestBody: RequestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "alert_status",
                        "1"
                    )
                    .build()

                // The id is appended straight after the path, so alert 42 posts to appUrl +
                // "edit/alert_restaurant_table/42". The token is read when the thread runs, not
                // when the card was bound.
                val request: Request = Request.Builder()
                    .url(UserData.appUrl + "edit/alert_restaurant_table/" + alertsID)
                    .method("POST", requestBody)
                    .addHeader(
                        "X-Authorization",
                        "Bearer " + MyRestaurantFragment.jwt
                    )
                    .build()


                // The response is ignored. Failures only print a stack trace, so the server status
                // may stay unchanged with nothing shown to the user.
                client.newCall(request).execute()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        // Same as returning itemsList.size; an empty list gives 0 either way.
        return if (itemsList.size > 0) itemsList.size
        else 0
    }


    /**
     * Looks up the card's views once per holder so rebinding reuses them.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer: MaterialCardView = view.findViewById(R.id.alert_cate_card_view)
        var alertTitle: TextView = view.findViewById(R.id.alert_title)
        var alertContanet: TextView = view.findViewById(R.id.alert_contanet)
        var notReadIcon: TextView = view.findViewById(R.id.not_read_icon)
    }
}

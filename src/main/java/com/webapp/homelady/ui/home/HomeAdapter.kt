/*
 * Shows restaurant cards and loading rows from one list of HomeItems in a RecyclerView.
 * getItemViewType decides the row kind: an item whose menuID is null becomes a progress-bar row,
 * and any other item becomes a card with its localized name, an availability line, one rating star
 * and a logo loaded by Glide. Tapping a card stores the item's currency in the session and opens
 * ShowRestaurantItemsActivity with the item's details as extras. addLoadingView and
 * removeLoadingView append and drop the last list entry and tell the adapter about the change.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager

class HomeAdapter(private var itemsList: MutableList<HomeItems>, private var context: Context,
                   private var activity: AppCompatActivity, private var openType: String, private var res: Resources) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder compares only against
     * VIEW_TYPE_CONTENT, so any other code gets the loading layout.
     */
    private val IS_LOADING = 2
    private val VIEW_TYPE_CONTENT = 1
    private var userSession = UserSessionManager(context)
    /**
     * Computed once when the adapter is built, so a language change later does not affect rows
     * bound by this instance. When checkLogin() returns false the value comes from the stored user
     * details, otherwise from UserData.current_lang.
     */
    private val currentLang = if (!userSession.checkLogin()) {
        userSession.getUserDetails().get("user_lang").toString()
    } else UserData.current_lang

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer: MaterialCardView = view.findViewById(R.id.main_menu_cate_card_view)
        val statusText: TextView = view.findViewById(R.id.status_txt)
        val statusLine: LinearLayout = view.findViewById(R.id.status_line)
        var coverPic: ImageView = view.findViewById(R.id.thumbImage)
        var itemTextView: TextView = view.findViewById(R.id.title_txt)
        var rateStar1: ImageView = view.findViewById(R.id.star_1)
        var rateStar2: ImageView = view.findViewById(R.id.star_2)
        var rateStar3: ImageView = view.findViewById(R.id.star_3)
        var rateStar4: ImageView = view.findViewById(R.id.star_4)
        var rateStar5: ImageView = view.findViewById(R.id.star_5)
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progress: ProgressBar = view.findViewById(R.id.progressbar)
    }


    /**
     * The add is posted to the main looper, so the item is not in itemsList when this returns; a
     * removeLoadingView call made right after would remove a different item. The new HomeItems()
     * shows as a loading row only if its menuID is null.
     */
    fun addLoadingView() {

        //add loading item
        val loading = HomeItems()
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            itemsList.add(loading)
            notifyItemInserted(itemsList.size - 1)
        })

    }


    /**
     * Removes whatever item is last, without checking that it is a loading placeholder. After
     * removal the size equals the old last index: with 5 items, index 4 is removed, the size
     * becomes 4, and notifyItemRemoved(4) reports the right slot.
     */
    fun removeLoadingView() {

        //Remove loading item
        if (itemCount != 0) {
            itemsList.removeAt(itemsList.size - 1)
            notifyItemRemoved(itemsList.size)
        }
    }

    // create view holder for regular row item
    // includes the views from home_menu_itms.xml
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_CONTENT) {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.home_menu_itms, parent,
                false
            )
            viewHolder = MyViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_loading,
                parent, false
            )
            viewHolder = LoadingViewHolder(v)
        }
        return viewHolder
    }

    // bind data to views
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == VIEW_TYPE_CONTENT) {
            val itmdata = itemsList[position]
            // Arabic ("ar") picks the Arabic name; any other language, including an empty one,
            // picks the English name.
            val titleName = if (currentLang == "ar") itmdata.restaurantName else itmdata.restaurantNameEn
            val descName = if (currentLang == "ar") itmdata.restaurantDesc else itmdata.restaurantDescEn

            (holder as HomeAdapter.MyViewHolder).statusText.text = res.getString(R.string.not_availble_rest_txt)
            // The "not available" line is hidden only when the open status is exactly 1; any other
            // value, including 0, shows it.
            holder.statusLine.visibility = when (itmdata.restaurantRestaurantOpenStatus) {
                1 -> View.GONE
                else -> View.VISIBLE
            }
            // Each star view is visible only for its own rating, so a rate of 3 shows star_3
            // alone; a rate outside 1 to 5 hides all five stars.
            holder.rateStar1.visibility = when (itmdata.restaurantRestaurantRate) {
                 1 -> View.VISIBLE
                 2 -> View.GONE
                 3 -> View.GONE
                 4 -> View.GONE
                 5 -> View.GONE
                 else -> View.GONE
            }
            holder.rateStar2.visibility = when (itmdata.restaurantRestaurantRate) {
                1 -> View.GONE
                2 -> View.VISIBLE
                3 -> View.GONE
                4 -> View.GONE
                5 -> View.GONE
                else -> View.GONE
            }
            holder.rateStar3.visibility = when (itmdata.restaurantRestaurantRate) {
                1 -> View.GONE
                2 -> View.GONE
                3 -> View.VISIBLE
                4 -> View.GONE
                5 -> View.GONE
                else -> View.GONE
            }
            holder.rateStar4.visibility = when (itmdata.restaurantRestaurantRate) {
                1 -> View.GONE
                2 -> View.GONE
                3 -> View.GONE
                4 -> View.VISIBLE
                5 -> View.GONE
                else -> View.GONE
            }
            holder.rateStar5.visibility = when (itmdata.restaurantRestaurantRate) {
                1 -> View.GONE
                2 -> View.GONE
                3 -> View.GONE
                4 -> View.GONE
                5 -> View.VISIBLE
                else -> View.GONE
            }
            holder.itemTextView.text = titleName
            val coverPic = itmdata.restaurantLogo
            Log.d("------------------>", coverPic.toString())
            // Reads the ImageView's current pixel size and passes it to Glide's override as the
            // target size for the decoded image.
            val w: Int = holder.coverPic.width
            val h: Int = holder.coverPic.height
            // Glide shows the placeholder while loading, falls back to main_logo on failure, and
            // gives up after a timeout of 20000 ms.
            Glide.with(holder.coverPic.context)
                .load(coverPic)
                .apply(
                    RequestOptions()
                        .override(w, h)
                        .fitCenter()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.main_logo)
                        .timeout(20000)
                )
                .into(holder.coverPic)
            holder.coverPic.visibility = View.VISIBLE
            // The listener captures this bind's itmdata and titleName, so a tap opens the item
            // that was bound last to this card.
            holder.itemContainer.setOnClickListener {
                val intent = Intent(context, ShowRestaurantItemsActivity::class.java).setClassName(
                    "com.webapp.homelady",
                    "com.webapp.homelady.ui.home.ShowRestaurantItemsActivity"
                )
                intent.putExtra("menuID", itmdata.menuID)
                intent.putExtra("restaurant_name", titleName)
                intent.putExtra("restaurant_logo", itmdata.restaurantLogo)
                intent.putExtra("restaurant_cover", itmdata.restaurantCover)
                intent.putExtra("restaurant_rate", itmdata.restaurantRestaurantRate)
                intent.putExtra("restaurant_open_status", itmdata.restaurantRestaurantOpenStatus)
                intent.putExtra("restaurant_location", itmdata.restaurantLocation)
                intent.putExtra("restaurant_phone", itmdata.restaurantPhoneNo)
                // The !! throws a NullPointerException when storeCarancy is null, which happens
                // before startActivity runs, so no screen opens.
                userSession.setStoreCrancy(itmdata.storeCarancy!!)
                context.startActivity(intent)
            }
        } else {
            (holder as HomeAdapter.LoadingViewHolder).progress.visibility = View.VISIBLE
        }
    }

    // return data set count
    // If data set is empty return count as 0, else return actual count
    override fun getItemCount(): Int {
        // Both branches give the list size, because a size can never be negative.
        return if (itemsList.size > 0) {
            itemsList.size
        } else {
            0
        }
    }

    // items without a menu ID are loading placeholders
    override fun getItemViewType(position: Int): Int {
        // Called by onBindViewHolder as well as by the RecyclerView, so both agree on which rows
        // are placeholders.
        return if (itemsList[position].menuID == null) IS_LOADING else VIEW_TYPE_CONTENT
    }

    /**
     * show=true makes the view VISIBLE; show=false makes it INVISIBLE, which keeps its layout
     * space. The animation resource plays in either case.
     */
    private fun startAnimation(ctx: Context, view: View, animation: Int, show: Boolean) {
        if (show) view.visibility = View.VISIBLE else view.visibility = View.INVISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(ctx, animation))
    }
}

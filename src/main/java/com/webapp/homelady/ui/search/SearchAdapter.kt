/*
 * Binds a list of SearchItems to a RecyclerView, showing each entry either as a restaurant card or
 * as a progress row. An entry whose menu ID is null counts as the loading row. addLoadingView
 * appends an empty SearchItems and removeLoadingView drops the last entry, so a paging caller adds
 * before fetching and removes before appending results. Card binding picks Arabic or English text
 * from the session language, sets banner and star visibility from the item's integers, loads the
 * logo with Glide, and opens ShowRestaurantSearchItemsActivity with the item's details on tap.
 */
package com.webapp.homelady.ui.search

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

class SearchAdapter(private var itemsList: MutableList<SearchItems>,
private var context: Context,
private var activity: AppCompatActivity,
private var openType: String,
private var res: Resources) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    

   /**
    * View type codes returned by getItemViewType; onCreateViewHolder inflates the loading layout
    * for any value other than VIEW_TYPE_CONTENT.
    */
   private val IS_LOADING = 2
   private val VIEW_TYPE_CONTENT = 1
   /**
    * Created once per adapter; every content bind reads login state and the stored language from
    * it.
    */
   private var userSession = UserSessionManager(context)
   
   fun addLoadingView() {
       //add loading item
       Handler(Looper.getMainLooper()).post(Runnable { 
           itemsList.add(SearchItems()) 
           notifyItemInserted(itemsList.size - 1)
       })
   }
   
   fun removeLoadingView() {
      //Remove loading item
      if (itemCount != 0) {
         itemsList.removeAt((itemsList.size - 1))
         notifyItemRemoved(itemsList.size)
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val viewHolder: RecyclerView.ViewHolder = when(viewType) {
         VIEW_TYPE_CONTENT -> {
            val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.home_menu_itms,
               parent, false)
         
            MyViewHolder(viewItem)
         }
         else -> {
            val viewLoading = LayoutInflater.from(parent.context).inflate(R.layout.item_loading,
               parent, false)
         
            LoadingViewHolder(viewLoading)
         }
      }
      return viewHolder
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when (getItemViewType(position)) {
         VIEW_TYPE_CONTENT -> {
            val currentItem = itemsList[position]
            val app_lang:String
            // When checkLogin returns false, the language comes from the stored user details under
            // "user_lang"; otherwise the shared UserData.current_lang is used.
            if (!userSession.checkLogin())
               app_lang = userSession.userDetails["user_lang"].toString()
            else
             app_lang = UserData.current_lang
            (holder as MyViewHolder).apply {
               val rest_name: String?
               val sec_desc: String?
               if (app_lang=="ar") {
                  rest_name = currentItem.getRestaurantName()
                  sec_desc = currentItem.getRestaurantDesc()
               } else {
                  rest_name = currentItem.getRestaurantNameEn()
                  sec_desc = currentItem.getRestaurantDescEn()
               }
         
         
               //status
               holder.statusText.text = res.getString(R.string.not_availble_rest_txt)
               // The unavailable banner shows unless open status is exactly 1; a null status shows
               // it too. Visibility is set on every bind because holders are recycled.
               holder.statusLine.visibility = if (currentItem.getRestaurantRestaurantOpenStatus() ==
                  null || currentItem.getRestaurantRestaurantOpenStatus()!!.toInt() != 1)
                  View.VISIBLE else View.GONE
               // At most one star view is visible, the one matching the rate, e.g. rate 3 shows
               // only rateStar3; null, 0 or anything above 5 hides all five.
               holder.rateStar1.visibility = if (currentItem.getRestaurantRestaurantRate() != null &&
                  currentItem.getRestaurantRestaurantRate()!!.toInt() ==  1) View.VISIBLE else
                  View.GONE
               holder.rateStar2.visibility = if (currentItem.getRestaurantRestaurantRate() != null &&
                  currentItem.getRestaurantRestaurantRate()!!.toInt() ==  2) View.VISIBLE else
                  View.GONE
               holder.rateStar3.visibility = if (currentItem.getRestaurantRestaurantRate() != null &&
                  currentItem.getRestaurantRestaurantRate()!!.toInt() ==  3) View.VISIBLE else
                  View.GONE
               holder.rateStar4.visibility = if (currentItem.getRestaurantRestaurantRate() != null &&
                  currentItem.getRestaurantRestaurantRate()!!.toInt() ==  4) View.VISIBLE else
                  View.GONE
               holder.rateStar5.visibility = if (currentItem.getRestaurantRestaurantRate() != null &&
                  currentItem.getRestaurantRestaurantRate()!!.toInt() ==  5) View.VISIBLE else
                  View.GONE
               itemTextView.text = rest_name
               val imgPath = currentItem.getRestaurantLogo()
               Log.d("------------------>", imgPath.toString())
               // Sizes the load to the cover view's current width and height, shows the
               // placeholder while loading, and shows the clock drawable on failure or after the
               // 20000 ms timeout.
               val requestOptions = RequestOptions()
                  .override(holder.coverPic.width, holder.coverPic.height).fitCenter()
                  .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                  .error(R.drawable.ic_baseline_access_time_24)
                  .timeout(20000)
               Glide.with(holder.coverPic.context)
                  .load(imgPath)
                  .apply(requestOptions)
                  .into(holder.coverPic)
               holder.coverPic.visibility = View.VISIBLE
               // The listener captures this bind's currentItem and rest_name, and each rebind of a
               // recycled holder replaces it.
               holder.itemContainer.setOnClickListener{
                  // setClassName names the same activity as the class literal, by package and
                  // class string.
                  Intent(context, ShowRestaurantSearchItemsActivity::class.java).setClassName(
                     "com.webapp.homelady", "com.webapp.homelady.ui.search" +
                     ".ShowRestaurantSearchItemsActivity").also {
                        // Values go in as they are, nullable included; the rate and open status
                        // are the raw integers, not the derived visibility.
                        it.putExtra("menuID", currentItem.getMenuID())
                        it.putExtra("restaurant_name", rest_name)
                        it.putExtra("restaurant_logo", currentItem.getRestaurantLogo())
                        it.putExtra("restaurant_cover", currentItem.getRestaurantCover())
                        it.putExtra("restaurant_rate", currentItem.getRestaurantRestaurantRate())
                        it.putExtra("restaurant_open_status", currentItem
                           .getRestaurantRestaurantOpenStatus())
                        it.putExtra("restaurant_location", currentItem.getRestaurantLocation())
                        it.putExtra("restaurant_phone", currentItem.getRestaurantPhoneNo())
                        context.startActivity(it)
                     }
               }

            }
         }
         else -> {
            (holder as LoadingViewHolder).apply {
               progress.visibility = View.VISIBLE
            }
         }
      }
   }
   
   /**
    * Gives the same result as itemsList.size in every case; an empty list yields 0.
    */
   override fun getItemCount(): Int {
      return if (itemsList.size > 0) {
         itemsList.size
      } else {
         0
      }
   }
   
   override fun getItemViewType(position: Int): Int {
      // Any entry with a null menu ID, real or placeholder, is treated as loading, so results must
      // carry a menu ID to appear as cards.
      return if (itemsList[position].getMenuID() == null) IS_LOADING else VIEW_TYPE_CONTENT
   }
   
   inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      var progress: ProgressBar = view.findViewById(R.id.progressbar)
   }
   
   /**
    * Views are looked up once per inflated card and reused across binds; a missing id in
    * home_menu_itms fails here, at holder creation.
    */
   inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      var itemContainer: MaterialCardView = view.findViewById(R.id.main_menu_cate_card_view)
      var coverPic: ImageView = view.findViewById(R.id.thumbImage)
      val statusText: TextView = view.findViewById(R.id.status_txt)
      val statusLine: LinearLayout = view.findViewById(R.id.status_line)
      var itemTextView: TextView = view.findViewById(R.id.title_txt)
      var rateStar1: ImageView = view.findViewById(R.id.star_1)
      var rateStar2: ImageView = view.findViewById(R.id.star_2)
      var rateStar3: ImageView = view.findViewById(R.id.star_3)
      var rateStar4: ImageView = view.findViewById(R.id.star_4)
      var rateStar5: ImageView = view.findViewById(R.id.star_5)
   }
   
   /**
    * Visibility is set first, to VISIBLE or INVISIBLE, and then the animation resource is loaded
    * from ctx and started on the view.
    */
   private fun startAnimation(ctx: Context, view: View, animation: Int, visible: Boolean) {
      if (visible) view.visibility = View.VISIBLE else view.visibility = View.INVISIBLE
      view.startAnimation(AnimationUtils.loadAnimation(ctx, animation))
   }
}

/*
 * Lists an item's size options as radio buttons, each with its price after any percentage
 * discount, and allows one to be chosen at a time. The chosen index lives in selectedPosition: a
 * click stores it, then rebinds every row so only that row stays checked. A click also writes the
 * chosen name and price into class-level fields of RestaurantItemsAdapter. It then recomputes the
 * total from those fields into the TextView passed in, so the total also depends on the extra,
 * category and count values set there.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * discountValue is a percentage and textView receives the running total. context must be an
 * AppCompatActivity, since clicks cast it to one.
 */
class ItemBySelectAdapter (private var itemsList        : List<ItemBySelectItems>, private var textView: TextView,private var context: Context, private var discountValue: Double) : RecyclerView.Adapter<ItemBySelectAdapter.MyViewHolder>() {
    /**
     * -1 matches no row, so nothing is checked until the first click.
     */
    private var selectedPosition = -1
    private var userSession: UserSessionManager = UserSessionManager(context);

    private val currentLang = if (!userSession.checkLogin()) userSession.userDetails["user_lang"].toString() else UserData.current_lang

    private var checkedHolder : BooleanArray? = null
    fun createCheckedHolder() {
        checkedHolder = BooleanArray(itemCount)
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer:RadioButton=view.findViewById(R.id.radio_column)
        var itemPriceText: TextView =view.findViewById(R.id.item_price)
        var itemPriceBeforText: TextView =view.findViewById(R.id.item_price_befor)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView= LayoutInflater.from(parent.context)
            .inflate(R.layout.item_by_select_item,parent,false)
        return MyViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val items=itemsList[position]

        holder.itemPriceBeforText.isVisible = discountValue>0

        // With a discount of 20, a price of 50.0 shows as 40.0. At zero or below, the price shows
        // unchanged and may be null, but a positive discount needs a non-null price.
        var priceAfterDiscount = if (discountValue>0) (items.getPriceBySize()!!*(100 - discountValue))/100 else  items.getPriceBySize()

        holder.itemPriceBeforText.text = "${items.getPriceBySize()} ${userSession.userDetails["current_store_carancy"]}"
        holder.itemPriceBeforText.paintFlags = holder.itemPriceBeforText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Any language other than ar falls back to the English title.
        var sizeTitle = if (currentLang == "ar") items.getSizeTitle() else items.getSizeTitleEn()

        holder.itemContainer.text = sizeTitle
        holder.itemPriceText.text = "$priceAfterDiscount ${userSession.userDetails["current_store_carancy"]}"
        holder.itemContainer.isChecked = selectedPosition == position
        holder.itemContainer.setOnClickListener {
            selectedPosition = holder.adapterPosition
            holder.itemContainer.isChecked = selectedPosition == position
            if (holder.itemContainer.isChecked) {
                RestaurantItemsAdapter.itemNameBup=""
                RestaurantItemsAdapter.itemNameBup=RestaurantItemsAdapter.itemNameBupSet+" - "+sizeTitle
                // Reset before adding so a new choice replaces the last price instead of adding to
                // it.
                RestaurantItemsAdapter.itemRealPriceBup=0.0;
                RestaurantItemsAdapter.itemRealPriceBup+=priceAfterDiscount!!
                // Total = (size price + extras + categories) * count, rounded half-up to 2 places:
                // (45.0 + 3.5) * 2 gives 97.0.
                textView.text = "${
                    BigDecimal((RestaurantItemsAdapter.itemRealPriceBup+RestaurantItemsAdapter.itemRealExtraPriceBup+RestaurantItemsAdapter.itemRealCatPriceBup)*RestaurantItemsAdapter.itemCountSetBup).setScale(2, RoundingMode.HALF_UP).toDouble()} ${userSession.userDetails["current_store_carancy"]}"
            }
            (context as AppCompatActivity).runOnUiThread({
                // Rebinding every row lets the previously checked button clear, since each bind
                // resets isChecked from selectedPosition.
                notifyDataSetChanged()
            })

        }
    }
    override fun getItemCount(): Int {
        return itemsList.size
    }
}

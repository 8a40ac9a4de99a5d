/*
 * Binds a list of WalletItems to card views inflated from wallet_items, one card per coupon. Each
 * card shows the coupon's value with the currency string and its expiry date, using localized
 * resources picked the same way the wallet fragment picks them. Clicking a card does nothing.
 */
package com.webapp.homelady.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData

class WalletAdapter(private var itemsList: List<WalletItems>, private var context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved once, when the adapter is built; it falls back to resources for
     * UserData.current_lang when MainActivity.langContaxet is unset.
     */
    val res: Resources? =
    try {
        MainActivity.langContaxet
    } catch (e: kotlin.UninitializedPropertyAccessException) {
        ChangeLangBase().setLocale(context, UserData.current_lang)?.resources
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_items, parent, false)
        return MyViewHolder(view)
    }


    @SuppressLint("ResourceAsColor", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val items = itemsList[position]
        val newHolder = (holder as MyViewHolder)
        // A coupon value of 50 gives "<new coupon text> 50 <currency>"; a value that was never set
        // prints as "null".
        newHolder.couponTitle.text = "${res!!.getString(R.string.new_copon_text)} ${items.getCouponValue()} ${res.getString(R.string.carrency)}"
        newHolder.couponContanet.text = "${res.getString(R.string.exp_at_text)} ${items.getCouponExpData()}"
        newHolder.itemContainer.setOnClickListener { }
    }

    override fun getItemCount(): Int {
        // Returns the list size, which is 0 for an empty list.
        return if(itemsList.size > 0){itemsList.size}else{0}
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer: MaterialCardView = view.findViewById(R.id.wallet_cate_card_view)
        var couponTitle: TextView = view.findViewById(R.id.copon_title)
        var couponContanet: TextView = view.findViewById(R.id.copon_contanet)
    }

}

/*
 * Binds basket rows read from Room, with plus and minus buttons that change a row's count within
 * its limits. A change first updates the row object and its texts. Then, on an IO coroutine, it
 * writes the row to Room, reads the basket total again, recomputes tax and the grand total, stores
 * both in ShoppingBasketFragment, and refreshes the three summary texts on Main. The context must
 * be a FragmentActivity and LifecycleOwner that hosts ShoppingBasketFragment in
 * android.R.id.content.
 */
package com.webapp.homelady.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.webapp.homelady.R
import com.webapp.homelady.databinding.ShoppingBasketItemsBinding
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.userbasketdb.UserBasket
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The basket rows: a count between the row's min and max changes the row's price in Room, then the
 * basket total, tax and amount to pay are shown again.
 */
class ShoppingBasketAdapter(
    private val itemsList: List<UserBasket>,
    private val context: Context,
    private val totalValue: TextView,
    private val orderValueValue: TextView,
    private val taxValueText: TextView,
    private val deliveryFees: Int,
    private val serverFees: Int,
    private val taxValue: Double,
    private var taxValueTotal: Double,
    private val currentCrancy: String
) : RecyclerView.Adapter<ShoppingBasketAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: ShoppingBasketItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(ShoppingBasketItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = itemsList[position]
        holder.binding.itemName.text = item.BASKET_ITEM_NAME
        showCount(holder, item)
        Glide.with(context).load(item.BASKET_ITEM_PHOTO).error(R.drawable.main_logo).into(holder.binding.itemPhoto)
        holder.binding.plusItem.setOnClickListener {
            // A missing max allows any count. At the max, the click does nothing.
            if (item.BASKET_ITEM_COUNTER!! < (item.BASKET_ITEM_MAX_COUNTER ?: Int.MAX_VALUE)) changeCount(holder, item, 1)
        }
        holder.binding.minusItem.setOnClickListener {
            // The floor is the row's min but never below 1: a min of 0 or null still stops at 1,
            // and a min of 3 stops at 3.
            if (item.BASKET_ITEM_COUNTER!! > maxOf(item.BASKET_ITEM_MIN_COUNTER ?: 1, 1)) changeCount(holder, item, -1)
        }
    }

    private fun showCount(holder: MyViewHolder, item: UserBasket) {
        holder.binding.countNumberItem.text = item.BASKET_ITEM_COUNTER.toString()
        holder.binding.itemCounterNo.text = item.BASKET_ITEM_COUNTER.toString()
        // Shows the line price (unit × count), not the unit price.
        holder.binding.itemSumValue.text = "${item.BASKET_ITEM_PRICE_VALUE} $currentCrancy"
    }

    private fun changeCount(holder: MyViewHolder, item: UserBasket, step: Int) {
        // The line price is the unit price (line price / count) times the new count.
        val unitPrice = item.BASKET_ITEM_PRICE_VALUE!! / item.BASKET_ITEM_COUNTER!!
        item.BASKET_ITEM_COUNTER = item.BASKET_ITEM_COUNTER!! + step
        item.BASKET_ITEM_PRICE_VALUE = BigDecimal(unitPrice * item.BASKET_ITEM_COUNTER!!).setScale(2, RoundingMode.HALF_UP).toDouble()
        showCount(holder, item)
        (context as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            val basketDao = DatabaseProvider.getDatabase(context).userBasketDao()!!
            // The same object sits in itemsList, so the list and the stored row stay in step.
            basketDao.update(item)
            val total = basketDao.getTotalPrice()
            // Tax is a percentage of the items total: a total of 120.0 at taxValue 15 gives 18.0.
            taxValueTotal = BigDecimal(total * taxValue / 100).setScale(2, RoundingMode.HALF_UP).toDouble()
            // The order and its receipt read the fragment's tax, so it follows the count too.
            ((context as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content) as ShoppingBasketFragment).taxValueTotal = taxValueTotal
            // Grand total is items + delivery + service fees + tax, rounded to 2 places: 120 + 10
            // + 5 + 18 = 153.0.
            ShoppingBasketFragment.totalPrice =
                BigDecimal(total + deliveryFees + serverFees + taxValueTotal).setScale(2, RoundingMode.HALF_UP).toDouble()
            withContext(Dispatchers.Main) {
                // Views are only touched on Main. The items total is shown exactly as the DAO
                // returned it, without rounding.
                totalValue.text = "$total $currentCrancy"
                taxValueText.text = "$taxValueTotal $currentCrancy"
                orderValueValue.text = "${ShoppingBasketFragment.totalPrice} $currentCrancy"
            }
        }
    }

    override fun getItemCount() = itemsList.size
}

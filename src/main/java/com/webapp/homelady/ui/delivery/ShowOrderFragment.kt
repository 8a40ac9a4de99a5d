package com.webapp.homelady.ui.delivery

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.webapp.homelady.ui.myrest.OrderExtraItemsItems
import com.webapp.homelady.ui.myrest.ShoppingBasketOrderItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowOrderFragment: Fragment() {

    inner class OrderClickListener(val text1: String, val text2: String, val text3: String, val text4: String, val number1: Double, val number2: Double): View.OnClickListener {
        override fun onClick(v: View?) {
            orderItemClick(text1, text2, text3, text4, number1, number2, v)
        }
    }

    /**
     * Only rows whose orderID equals the argument are kept; when none match, the list's adapter
     * and layout manager are left as they were, so the old rows stay on screen.
     */
    fun filterMainItems(orderID: Int) {
        val filteredFeesList = arrayListOf<ShoppingBasketOrderItems>()

        // Filtering runs in the background, the list is shown on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // The shared list in DeliveryFragment is read from the IO thread, while the local list
            // is filled only by this coroutine and read after it finishes.
            for (items: ShoppingBasketOrderItems in DeliveryFragment.basketOrderItemsDelivery) {
                if (items.orderID == orderID)  {
                    filteredFeesList.add(items)
                }
            }
            // requireContext() throws if the fragment has detached while filtering ran, since the
            // launched scope is not tied to the fragment's lifecycle.
            withContext(Dispatchers.Main.immediate) {
                if (filteredFeesList.isNotEmpty()) {

                    orderItemsList!!.layoutManager = LinearLayoutManager(requireContext())
                    val adapter = OrderBasketItemsAdapter(filteredFeesList, requireContext())
                    orderItemsList!!.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The caller's list is appended to, not cleared, so passing the same list twice leaves
     * duplicate rows.
     */
    fun filterCatItems(
        itemID: Int, filteredFeesList: ArrayList<OrderCatItemsItems>, catItemsLine: LinearLayout,
        basketAdapter: OrderBasketItemsAdapter, filterList: RecyclerView
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            for (items: OrderCatItemsItems in DeliveryFragment.basketOrderCatItemsDelivery) {
                if (items.mainID == itemID)  {
                    filteredFeesList.add(items)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                // The line is hidden when nothing matches, so a row with no category items shows
                // no empty section.
                catItemsLine.visibility = if(filteredFeesList.isEmpty()) {
                    View.GONE
                }else {
                    View.VISIBLE
                }
                if (filteredFeesList.isNotEmpty()) {
                    // The context comes from the basket adapter instead of the fragment, so this
                    // path never calls requireContext().
                    filterList.layoutManager = LinearLayoutManager(basketAdapter.context)
                    val adapter = OrderBasketCatItemsAdapter(filteredFeesList)
                    filterList.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun filterExtraItems(
        itemID: Int, orderID: Int, filteredFeesList: ArrayList<OrderExtraItemsItems>,
        basketAdapter: OrderBasketItemsAdapter, filterList: RecyclerView
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            for (items: OrderExtraItemsItems in DeliveryFragment.basketOrderExtraItemsDelivery) {
                // Both IDs must match, because the same main item ID can appear in more than one
                // order.
                if (items.mainItemID == itemID && items.orderID == orderID)  {
                    filteredFeesList.add(items)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                if (filteredFeesList.isNotEmpty()) {
                    filterList.layoutManager = LinearLayoutManager(basketAdapter.context)
                    val adapter = OrderBasketExtraItemsAdapter(filteredFeesList)
                    filterList.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Holds the same six values as OrderClickListener but sends them to loadOrderItemClick
     * instead.
     */
    inner class LoadOrderClickListener(val text1: String, val text2: String, val text3: String,
                                 val text4: String, val number1: Double, val number2: Double): View.OnClickListener {
        override fun onClick(v: View?) {
            loadOrderItemClick(text1, text2, text3, text4, number1, number2, v)
        }
    }
}

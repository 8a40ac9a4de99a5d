/*
 * Switches the home screen between an order summary line and the app icon line, depending on
 * whether the order count is positive. When it is positive, the first stored order is read on the
 * IO dispatcher to fill in the status and source text. Tapping the line opens the payment result
 * with that order's id and fees. Each view change is done back on the main thread.
 */
package com.webapp.homelady.ui.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeFragment.updateOrderInfo(checkOrder: Int) {

        if(checkOrder>0){
            binding.orderInfoLine.visibility = android.view.View.VISIBLE
            binding.mainAppIconLine.visibility = android.view.View.GONE

            binding.orderInfoLine.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Only the first row of the orders table is used, and the same row is
                        // fetched once per field; an empty table throws IndexOutOfBoundsException,
                        // which the catch below handles.
                        val orderDB = userDB.userOrdersDao()?.getAllOrdersData()!![0].ORDER_ID
                        val deliveryFees = userDB.userOrdersDao()?.getAllOrdersData()!![0].DELIVERY_FEES
                        val serversFees = userDB.userOrdersDao()?.getAllOrdersData()!![0].SERVERS_FEES
                        val tax = userDB.userOrdersDao()?.getAllOrdersData()!![0].tax

                        // Leaves the IO dispatcher so that the next screen is started from the
                        // main thread.
                        withContext(Dispatchers.Main){
                            startPaymentSuccessful(
                               orderDB,
                                deliveryFees, serversFees, tax
                            )
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        // the orders table holds no entry
                        withContext(Dispatchers.Main){
                            binding.orderInfoLine.visibility = android.view.View.GONE
                            binding.mainAppIconLine.visibility = android.view.View.VISIBLE
                        }
                    }
                }
            }
            // The status and menu title are loaded off the main thread when the line is shown,
            // separately from the tap handler.
            lifecycleScope.launch(Dispatchers.IO){
                val currentStatus = getOrderStatus()
                val orderFromText = userDB.userOrdersDao()?.getAllOrdersData()!![0].MENU_TITLE
                withContext(Dispatchers.Main){
                    binding.orderStatusText.text = currentStatus
                    binding.orderFromText.text = orderFromText
                }
            }

        }else{
            binding.orderInfoLine.visibility = android.view.View.GONE
            binding.mainAppIconLine.visibility = android.view.View.VISIBLE

        }
}

/*
 * Extension helpers on HomeFragment that set the address label, show an order-on-the-way message
 * through the fragment's message helper, and open the payment-success screen. That screen gets the
 * order's ID, fees and tax as extras.
 */
package com.webapp.homelady.ui.home

import android.content.Intent
import android.util.Log
import com.webapp.homelady.R
import java.io.Serializable

fun HomeFragment.setSelectLocationText() {
    // `res!!` throws if the fragment's resources have not been assigned.
    binding.userAdressText.text = res!!.getString(R.string.select_location)
}

fun HomeFragment.setAddressText(loc: String) {
    binding.userAdressText.text = loc
}

fun HomeFragment.showOrderOnWayMessage() {
    message.message(requireContext(), res!!.getString(R.string.order_on_way_with_no_tracking_ful), binding.root)
}

fun HomeFragment.startPaymentSuccessful(
    orderID: Int?,
    orderDelverFees: Int?,
    orderServerFees: Int?,
    orderTaxValue: Double?) : Intent{
    Log.d("------------->ORDER", "orderID:$orderID orderDelverFees$orderDelverFees orderServerFees$orderServerFees orderTaxValue$orderTaxValue")
    return Intent(requireContext(), PaymentSuccessfulActivity::class.java)
        .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.home.PaymentSuccessfulActivity")
        .apply {
            // The casts choose the putExtra(String, Serializable) overload, so null values are
            // accepted and the boxed Int or Double is stored.
            putExtra("order_id", orderID as Serializable?)
            putExtra("order_delivery_fees", orderDelverFees as Serializable?)
            putExtra("order_server_fees", orderServerFees as Serializable?)
            putExtra("tax_value", orderTaxValue as Serializable?)
        }.also { startActivity(it) }
}

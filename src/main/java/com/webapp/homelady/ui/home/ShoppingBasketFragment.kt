package com.webapp.homelady.ui.home

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.webapp.homelady.R
import com.webapp.homelady.ui.home.HomeFragment.Companion.mainMenu
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingBasketFragment : DialogFragment() {
    var deliveryType: Int = 0

    var taxValue: Double = 0.0
    var taxValueTotal: Double = 0.00

    private suspend fun filterRestaurantsFees(menuID: Int) {
        lateinit var filtered : MutableList<HomeItems>
        filtered = ArrayList()
            for(items in mainMenu) {
                if(items.menuID == menuID) {
                    filtered.add(items)
                }
            }
        withContext(Dispatchers.Main.immediate) {
            if (filtered.isNotEmpty()) {
                currentCrancy = filtered[0].storeCarancy.toString()
                if(filtered[0].restaurantRestaurantDeliveryType == 2) {
                    deliveryFees = filtered[0].restaurantRestaurantDeliveryFees.toString()
                    deliveryType = filtered[0].restaurantRestaurantDeliveryType!!
                }
                // Tax and basket total are computed off the main thread, then shown on it
                lifecycleScope.launch(Dispatchers.IO) {
                    taxValue = filtered[0].tax!!.toDouble()
                    val value = userDB.userBasketDao()!!.totalPrice.toDouble()
                    val tax = value * filtered[0].tax!!.toDouble() / 100
                    taxValueTotal = BigDecimal(tax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                    val mTotal = value + deliveryFees.toInt() + serverFees.toInt() + taxValueTotal
                    totalPrice = BigDecimal(mTotal).setScale(2, RoundingMode.HALF_UP).toDouble()
                    withContext(Dispatchers.Main) {
                        binding.deliveryChargeValue.text = "${deliveryFees} ${currentCrancy}"
                        binding.orderValueValue.text = "${totalPrice} ${currentCrancy}"
                    }
                }
            }
        }
    }
    private fun setUserAddressText(loc: String) {
        binding.userAdressText.text = loc
    }
    private fun showSelectLocation() {
        binding.userAdressText.text = res.getString(R.string.select_location)
    }
    private fun setupBasketAdapter() {
        customAdapter = ShoppingBasketAdapter(
            basketItemMenu,
            requireContext(),
            binding.totalValue,
            binding.orderValueValue,
            binding.taxValue,
            deliveryFees.toInt(),
            serverFees.toInt(),
            taxValue,
            taxValueTotal,
            currentCrancy)
        listViewLight!!.adapter = customAdapter
        customAdapter.notifyDataSetChanged()
    }
}

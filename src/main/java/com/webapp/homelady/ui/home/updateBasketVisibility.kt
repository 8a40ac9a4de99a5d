/*
 * Shows the basket button with its item count when the count is above zero. Otherwise it hides the
 * button and resets the counter text to "0".
 */
package com.webapp.homelady.ui.home

import android.content.Intent

fun HomeFragment.updateBasketVisibility(checkBasket: Int) {
        if(checkBasket>0){
            binding.basket.visibility = android.view.View.VISIBLE
            binding.alertsCateNewCounts.text = checkBasket.toString()
            binding.basket.setOnClickListener {
                // The explicit package and class name sends the intent to the basket activity
                // inside this app.
                startActivity(Intent(requireContext(),ShoppingBasketActivity::class.java)
                        .setClassName("com.webapp.homelady","com.webapp.homelady.ui.home.ShoppingBasketActivity"))
            }
        }else{
            binding.basket.visibility = android.view.View.GONE
            binding.alertsCateNewCounts.text = "0"
        }
}

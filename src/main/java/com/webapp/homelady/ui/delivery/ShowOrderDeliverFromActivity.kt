/*
 * Shows read-only pick-up details that arrive as intent extras. Only the photo is loaded over the
 * network, and an absent extra leaves its text view blank.
 */
package com.webapp.homelady.ui.delivery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.webapp.homelady.R
import com.webapp.homelady.databinding.ShowRestaurantInfoForDeliveryBinding

/**
 * The pick-up side of an order: the restaurant's name, photo, place and phone from the extras; the
 * call button opens the dialer with that phone.
 */
class ShowOrderDeliverFromActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ShowRestaurantInfoForDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val phone = intent.getStringExtra("restaurant_phone_no")
        binding.restaurantName.text = intent.getStringExtra("restaurant_name")
        binding.restaurantLocation.text = intent.getStringExtra("restaurant_location")
        binding.restaurantPhoneNo.text = phone
        val photo = intent.getStringExtra("restaurant_photo")
        // Glide is skipped when there is no photo URL, so the layout's own image stays. A failed
        // load shows the app logo.
        if (!photo.isNullOrEmpty()) Glide.with(this).load(photo).error(R.drawable.main_logo).into(binding.restaurantProfilePhoto)
        binding.callBtn.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
        }
        binding.closeActivityButton.setOnClickListener { finish() }
    }
}

/*
 * Shows read-only drop-off details of the customer that arrive as intent extras. It mirrors the
 * pick-up screen, using user fields where that screen uses restaurant fields.
 */
package com.webapp.homelady.ui.delivery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.webapp.homelady.R
import com.webapp.homelady.databinding.ShowUserInfoForDeliveryBinding

/**
 * The drop-off side of an order: the customer's name, photo, place and phone from the extras; the
 * call button opens the dialer with that phone.
 */
class ShowOrderDeliverToActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ShowUserInfoForDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val phone = intent.getStringExtra("user_phone_no")
        binding.userName.text = intent.getStringExtra("user_name")
        binding.userLocation.text = intent.getStringExtra("user_location")
        binding.userPhoneNo.text = phone
        val photo = intent.getStringExtra("user_photo")
        // Without a photo URL the layout's image stays. A failed load falls back to the generic
        // account icon.
        if (!photo.isNullOrEmpty()) Glide.with(this).load(photo).error(R.drawable.ic_baseline_account_circle_24).into(binding.userProfilePhoto)
        binding.callBtn.setOnClickListener {
            // Opens the dialer with the customer's number filled in; the driver still places the
            // call.
            startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
        }
        binding.closeActivityButton.setOnClickListener { finish() }
    }
}

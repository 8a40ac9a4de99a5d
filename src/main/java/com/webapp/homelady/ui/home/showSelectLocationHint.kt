package com.webapp.homelady.ui.home

import com.webapp.homelady.R

fun HomeFragment.showSelectLocationHint() {
    // Fails with a NullPointerException if res is null.
    binding.userAdressText.text = res!!.getString(R.string.select_location)
}

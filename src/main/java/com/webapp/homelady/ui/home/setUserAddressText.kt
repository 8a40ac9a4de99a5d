package com.webapp.homelady.ui.home

/**
 * A null loc leaves the address text empty.
 */
fun HomeFragment.setUserAddressText(loc: String?) {
    binding.userAdressText.text = loc
}

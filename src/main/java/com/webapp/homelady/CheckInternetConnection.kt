/*
 * Answers whether the active network reports itself connected. When there is no active network,
 * the answer is false.
 */
package com.webapp.homelady

import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class CheckInternetConnection(private val connectivityManager: ConnectivityManager) {
    @Suppress("DEPRECATION")
    fun hasInternetConnection(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}

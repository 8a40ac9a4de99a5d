/*
 * Initialises Firebase once per process, installs the Play Integrity App Check provider, and sets
 * Firebase Auth's language; the companion holds app-wide values such as menuTypeBup, which
 * LoadDataFromServer reads.
 */
package com.webapp.homelady

import android.app.Application

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth

class MainApplication : Application() {
    companion object {
        var menuTypeBup = 0
        @set:JvmName("changeCurrentOrderStatus")
        var currentOrderStatus = 0
        fun setCurrentOrderStatus(value: Int) { currentOrderStatus = value }
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
        )
        // This runs before any activity, so it uses whatever UserData.current_lang holds before
        // MainActivity assigns it.
        FirebaseAuth.getInstance().setLanguageCode(UserData.current_lang)
    }
}

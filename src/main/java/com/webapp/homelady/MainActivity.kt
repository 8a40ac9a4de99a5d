/*
 * Hosts the bottom-navigation screen and applies the session's language and role to it. onCreate
 * builds locale-specific Resources from user_lang and stores them in the static langContaxet,
 * which onResume then uses to title the tabs. onResume also sets text direction, shows the owner
 * or delivery tab by user_level, and fills UserData.appUrl and the device ID that
 * LoadDataFromServer sends.
 */
package com.webapp.homelady

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    var userSession: UserSessionManager? = null
    var deviceUniqueKey: String? = null

    companion object {
        /**
         * A property named isFirstLoading gets the JVM setter setFirstLoading, which would clash
         * with the function below; the alias on the next line shares this field.
         */
        @set:JvmName("changeFirstLoading")
        var isFirstLoading = false
        @set:JvmName("changeFirstLoadingAlias")
        var firstLoading by ::isFirstLoading
        fun setFirstLoading(value: Boolean) { isFirstLoading = value }
        /**
         * Being lateinit, reading it before MainActivity.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var langContaxet: Resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSession = UserSessionManager(this@MainActivity)
        // If user_lang is missing the map lookup gives null and the template passes the string
        // "null".
        val userLang = ChangeLangBase().setLocale(this, "${(userSession!!.getUserDetails())["user_lang"]}")
        langContaxet = userLang!!.resources
        UserData.current_lang = "${(userSession!!.getUserDetails())["user_lang"]}"

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val view = this.window?.decorView
        // Only the exact code "ar" switches to right-to-left; any other value, including "null",
        // keeps left-to-right.
        view?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // checkLogin() true maps to level "-2", which matches neither "1" nor "2", so both role
        // tabs stay hidden.
        val current_user_level =
            if ((userSession!!.checkLogin())) "-2" else "${(userSession!!.getUserDetails())["user_level"]}"
        val navView: BottomNavigationView = binding.navView
        navView.menu.findItem(R.id.navigation_home).isVisible = true
        navView.menu.findItem(R.id.navigation_home).title =
            langContaxet.getString(R.string.title_home)
        navView.menu.findItem(R.id.navigation_restaurant_search).isVisible = true
        navView.menu.findItem(R.id.navigation_restaurant_search).title =
            langContaxet.getString(R.string.title_restaurant_search)
        navView.menu.findItem(R.id.navigation_account).isVisible = true
        navView.menu.findItem(R.id.navigation_account).title =
            langContaxet.getString(R.string.title_account)

        //// check isOwner
        navView.menu.findItem(R.id.navigation_my_restaurant).isVisible = (current_user_level == "1")
        navView.menu.findItem(R.id.navigation_my_restaurant).title =
            langContaxet.getString(R.string.title_my_restaurant)

        //// check isDeliver
        navView.menu.findItem(R.id.navigation_delivery).isVisible = !(current_user_level != "2")
        navView.menu.findItem(R.id.navigation_delivery).title =
            langContaxet.getString(R.string.title_delivery)

        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)

        if (!isFirstLoading) {
            UserData.appUrl = getString(
                R.string.app_api_url
            )
            // Example: ANDROID_ID "a1b2" from maker "Foo" on SDK 33 gives "a1b2Foo33".
            deviceUniqueKey = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ANDROID_ID
            ) + Build.MANUFACTURER + Build.VERSION.SDK_INT
            if (userSession!!.checkLogin() == false) {
                UserData.logedin = true
                if (deviceUniqueKey != null) {
                    UserData.deviceID = deviceUniqueKey!!
                }

            }
        }
        // Because the flag ends false on every resume, the block above runs again next time unless
        // other code sets it true in between.
        isFirstLoading = false
    }

}

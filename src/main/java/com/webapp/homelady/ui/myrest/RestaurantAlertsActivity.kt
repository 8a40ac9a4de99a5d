/*
 * Hosts RestaurantAlertsFragment directly in the window's content view, with no layout of its own.
 */
package com.webapp.homelady.ui.myrest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RestaurantAlertsActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // After recreation the fragment manager restores the earlier fragment, so this check stops
        // a second copy from being stacked.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {

            val fragment = RestaurantAlertsFragment()

            val trans = supportFragmentManager.beginTransaction()
            trans.add (android.R.id.content, fragment)
            trans.commit()

        }
    }
}

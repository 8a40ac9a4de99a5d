/*
 * Hosts ShowRestaurantAlertFragment as the whole activity content, adding it only when none is
 * there yet, so a recreated activity does not stack a second copy.
 */
package com.webapp.homelady.ui.myrest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ShowRestaurantAlertActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content,
                ShowRestaurantAlertFragment()
            ).commit()
        }
    }

}

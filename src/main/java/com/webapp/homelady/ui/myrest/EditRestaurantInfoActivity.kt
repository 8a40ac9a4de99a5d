/*
 * Hosts the restaurant-info editing fragment directly in the window's content view, adding it only
 * on first creation.
 */
package com.webapp.homelady.ui.myrest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EditRestaurantInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the framework restores the fragment by itself, so adding it again would
        // stack a second copy.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, EditRestaurantInfoFragment())
                .commit()
        }
    }
}

/*
 * Hosts ShowRestaurantItemsFragment as the activity's entire content view.
 */
package com.webapp.homelady.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ShowRestaurantItemsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the old fragment, so adding again would
        // stack a duplicate.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ShowRestaurantItemsFragment()).commit()
        }
    }
}

/*
 * Shows the basket screen by placing a ShoppingBasketFragment directly into the activity's root
 * content view.
 */
package com.webapp.homelady.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ShoppingBasketActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check skips adding a fragment when one is already present, such as one restored
        // after recreation, which would otherwise be stacked twice.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            val fm = supportFragmentManager.beginTransaction()
            fm.add(android.R.id.content, ShoppingBasketFragment())
            fm.commit()
        }

    }
}

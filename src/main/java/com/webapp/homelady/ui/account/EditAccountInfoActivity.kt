/*
 * Hosts EditAccountInfoFragment directly in the activity's content view.
 */
package com.webapp.homelady.ui.account

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class EditAccountInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only when none is present avoids stacking a duplicate after recreation, when the
        // fragment manager restores the earlier fragment.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            val fragment: Fragment = EditAccountInfoFragment()
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
        }
    }
}

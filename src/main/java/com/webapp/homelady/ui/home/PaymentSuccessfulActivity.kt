/*
 * Shows PaymentSuccessfulFragment as the whole content view, adding it only when no fragment
 * already sits there.
 */
package com.webapp.homelady.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class PaymentSuccessfulActivity: AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentById(android.R.id.content)
        // After recreation the restored fragment is found, so no second copy is added.
        if (fragment == null) {
            fragment = PaymentSuccessfulFragment()
            fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
        }
    }


}

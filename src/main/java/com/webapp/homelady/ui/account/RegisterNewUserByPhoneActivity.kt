/*
 * Hosts RegisterNewUserByPhoneFragment in the activity's content view. The null check stops a
 * second copy being added when the activity is recreated and the fragment manager has already
 * restored one.
 */
package com.webapp.homelady.ui.account

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class RegisterNewUserByPhoneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, RegisterNewUserByPhoneFragment()).commit()
        }
    }
}

/*
 * Hosts UserWalletFragment directly in the window's content view. It adds the fragment only when
 * none is attached yet.
 */
package com.webapp.homelady.ui.account

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class UserWalletActivity : AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so this check
        // stops a second copy from being added.
        if(supportFragmentManager.findFragmentById(android.R.id.content) == null){
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, UserWalletFragment())
                .commit()
        }
    }
}

/*
 * Hosts a ShowOrderFragment in the content view. The null check stops a recreated activity from
 * adding a second fragment over the restored one.
 */
package com.webapp.homelady.ui.delivery

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ShowOrderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ShowOrderFragment())
                .commit()
        }
    }
}

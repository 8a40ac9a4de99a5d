/*
 * Hosts LiveChatFragment as the activity's whole content.
 */
package com.webapp.homelady.ui.account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LiveChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager already restores the fragment, so adding it again
        // would stack a duplicate.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LiveChatFragment()).commit()
        }
    }
}

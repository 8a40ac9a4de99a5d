/*
 * Declares an activity class with no members of its own.
 */
package com.webapp.homelady.ui.account

import androidx.appcompat.app.AppCompatActivity

class ChatRoomActivity : AppCompatActivity()

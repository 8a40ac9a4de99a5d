/*
 * Hosts ShowRestaurantSearchItemsFragment in the content view, adding it only when none is there,
 * so a restored fragment is kept rather than duplicated.
 */
package com.webapp.homelady.ui.search

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ShowRestaurantSearchItemsActivity : AppCompatActivity() {
   
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      
      if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
         supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ShowRestaurantSearchItemsFragment()).commit()
      }
   
   }
}

/*
 * Rebinds the fragment's section list to the full shared list held in
 * MyRestaurantFragment.restaurantSectionItemMenu. It is called from parseRestaurantSections on the
 * main dispatcher after that list is refilled.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

suspend fun updateSectionsAdapter(
    fragment: AddOrEditRestaurantItemFragment,
    managerContext: Context
) {
    // Runs only if an adapter already exists, for example one built by updateFilteredSections. On
    // a first load with adapt still null, or with an empty list, the call does nothing.
    if (MyRestaurantFragment.restaurantSectionItemMenu.isNotEmpty() && fragment.adapt != null) {
        fragment.adapt = DialogSectionsAdapter(
            MyRestaurantFragment.restaurantSectionItemMenu,
            fragment.requireContext(),
            fragment.d!!,
            fragment.binding.sectionTextSet,
            fragment.requireActivity() as AppCompatActivity,
            fragment.binding.root
        )
        val manager = LinearLayoutManager(managerContext)
        fragment.sectionsContanet!!.setHasFixedSize(true)
        fragment.sectionsContanet!!.layoutManager = manager
        fragment.sectionsContanet!!.adapter = fragment.adapt
        fragment.adapt!!.notifyDataSetChanged()
    }
}

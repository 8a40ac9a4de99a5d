/*
 * Refreshes the section picker in an AddOrEditRestaurantItemFragment after a search filter. An
 * empty result shows a "No Result found" message and hides the list. Otherwise it builds a new
 * DialogSectionsAdapter over the filtered list and shows the list. Both branches hide the progress
 * view and swap the search icon for the reset icon, so the user can clear the filter either way.
 * It reads the fragment's nullable views with !!, so they must be bound before it runs.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

suspend fun updateFilteredSections(
    filteredList: ArrayList<MyRestaurantSectionsItems>,
    fragment: AddOrEditRestaurantItemFragment,
    managerContext: Context
) {
    // With no matches, the list is hidden rather than emptied, so the previous adapter stays
    // attached.
    if (filteredList.isEmpty()) {
        fragment.noResultsText!!.text = "No Result found"
        fragment.noResultsText!!.visibility = View.VISIBLE
        fragment.progressJop!!.visibility = View.GONE
        fragment.sectionsContanet!!.visibility = View.GONE
        fragment.searchResetIcon!!.visibility = View.VISIBLE
        fragment.searchIcon!!.visibility = View.GONE
    } else {
        // A fresh adapter is built on every filter instead of updating the old one's data; the
        // fragment keeps it in adapt so other code can reach it.
        fragment.adapt = DialogSectionsAdapter(
            filteredList,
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
        fragment.noResultsText!!.text = ""
        fragment.noResultsText!!.visibility = View.GONE
        fragment.progressJop!!.visibility = View.GONE
        fragment.searchResetIcon!!.visibility = View.VISIBLE
        fragment.searchIcon!!.visibility = View.GONE
        fragment.sectionsContanet!!.visibility = View.VISIBLE
        // Every branch replaces visibility on each view it touches, so the screen state does not
        // depend on the previous call.
        fragment.adapt!!.notifyDataSetChanged()
    }
}

/*
 * Shows the result of filtering the restaurant sections. An empty list gets the no-result message
 * and hides the section list. Otherwise a new DialogSectionsAdapter is built over the filtered
 * list and attached to the section RecyclerView. Both paths hide the progress view and show the
 * reset icon in place of the search icon. Every fragment view used here is dereferenced with !!,
 * so all of them must be set before this runs, and it must run on the main thread.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.webapp.homelady.R

suspend fun filterTextUpdate( filteredList: ArrayList<MyRestaurantSectionsItems>, fragment: MyRestaurantFragment,context: Context){
    if (filteredList.isEmpty()) {
        fragment.noResultsTextd!!.text = fragment.res!!.getString(R.string.no_result_search)
        fragment.noResultsTextd!!.visibility = View.VISIBLE
        fragment.progressJop!!.visibility = View.GONE
        fragment.sectionsContanet!!.visibility = View.GONE
        fragment.searchResetIcon!!.visibility = View.VISIBLE
        fragment.searchIcon!!.visibility = View.GONE
    } else {
        // A fresh adapter is built on each call, so the list shows exactly filteredList and
        // nothing from an earlier search remains.
        fragment.adapt = DialogSectionsAdapter(
            filteredList,
            fragment.requireContext(),
            fragment.d!!,
            null,
            fragment.requireActivity() as AppCompatActivity,
            fragment.binding.root
        )

        val mLayoutManager = LinearLayoutManager(context)
        fragment.sectionsContanet!!.setHasFixedSize(true)
        fragment.sectionsContanet!!.layoutManager = mLayoutManager
        fragment.sectionsContanet!!.adapter = fragment.adapt
        // The message is cleared as well as hidden, so an earlier no-result text cannot show again
        // when the view is made visible.
        fragment.noResultsTextd!!.text = ""
        fragment.noResultsTextd!!.visibility = View.GONE
        fragment.progressJop!!.visibility = View.GONE
        fragment.searchResetIcon!!.visibility = View.VISIBLE
        fragment.searchIcon!!.visibility = View.GONE
        fragment.sectionsContanet!!.visibility = View.VISIBLE
        fragment.adapt!!.notifyDataSetChanged()
    }
}

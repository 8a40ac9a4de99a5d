/*
 * Spinner listener that switches the item form between a single price and priced-by-selection.
 * Selecting position 1 hides the single-price row and sets the fragment's isPriceBySelect flag.
 * Any other position shows the row and clears the flag.
 */
package com.webapp.homelady.ui.myrest

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

class ItemSinglePriceLineToggler(
    private val itemSinglePriceLine: LinearLayout,
    private val fragment: AddOrEditRestaurantItemFragment,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        if (position == 1) {
            itemSinglePriceLine.visibility = View.GONE

            fragment.isPriceBySelect = true
        } else {
            itemSinglePriceLine.visibility = View.VISIBLE

            fragment.isPriceBySelect = false
        }
    }

    /**
     * Leaves both the row and the flag as they were.
     */
    override fun onNothingSelected(parentView: AdapterView<*>?) {
        // Do nothing.
    }
}

/*
 * Spinner listener attached by EditRestaurantInfoFragment when a loaded record has delivery type
 * 2; it writes the chosen type code back into that fragment and shows the price row only for type
 * 2.
 */
package com.webapp.homelady.ui.myrest

import android.view.View
import android.widget.AdapterView

class DeliveryTypeListener internal constructor(private val editRestaurantInfoFragment: EditRestaurantInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long) {
        // Items are listed own delivery first (type 2), then app delivery (type 1)
        editRestaurantInfoFragment.restaurantDeliveryTypeSet =if(position==0) 2 else 1
        // For example, position 0 gives 2 and shows the price row, and position 1 gives 1 and
        // hides it.
        editRestaurantInfoFragment.binding.deliveryPriceLine.visibility = if (editRestaurantInfoFragment.restaurantDeliveryTypeSet ==2) View.VISIBLE else View.GONE

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}

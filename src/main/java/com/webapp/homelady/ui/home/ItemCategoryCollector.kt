/*
 * Copies the categories of the currently selected item (itemIDBup) into the adapter's shared
 * companion collections. Each matching category goes into catItemsSet and bumps totalCatToSelect,
 * and each of its options goes into catItemItemsSet. collect only appends and resets none of them,
 * so any clearing must happen before it is called.
 */
package com.webapp.homelady.ui.home

import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.catItemItemsSet
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.catItemsSet
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.itemIDBup
import com.webapp.homelady.ui.home.RestaurantItemsAdapter.Companion.totalCatToSelect

class ItemCategoryCollector(private val item: RestaurantItemsItems) {
    fun collect() {
        for (itemCat in item.catItemsData!!) {
            if (itemCat.mainItemID == itemIDBup) {
                val categoryItems = CategoryItems()
                categoryItems.catTitleAr = itemCat.catTitleAr!!
                categoryItems.catTitleEn = itemCat.catTitleEn!!
                categoryItems.mainItemID = itemIDBup
                categoryItems.catID = itemCat.catID!!
                catItemsSet.add(categoryItems)
                // Counts one per matching category; two categories for the selected item raise the
                // counter by 2.
                ++totalCatToSelect

                // The loop variable shadows the constructor's item only inside the body; here
                // item.catItemItemsData still reads the property.
                for (item in item.catItemItemsData!!) {
                    // Options are tied to their category by mainCatItemID equal to catID, so only
                    // options of the current category are copied.
                    if (item.mainCatItemID == itemCat.catID) {
                        // CategoryItemItems is an inner class, so each option is created through
                        // its own categoryItems instance.
                        val categoryItemItems = categoryItems.CategoryItemItems()
                        categoryItemItems.catItemTitleEn = item.catItemTitleEn!!
                        categoryItemItems.catItemTitleAr = item.catItemTitleAr!!
                        categoryItemItems.mainItemID = itemIDBup
                        categoryItemItems.priceCatItem = item.priceCatItem!!
                        categoryItemItems.catItemID = item.catItemID!!
                        categoryItemItems.mainCatItemID = itemCat.catID!!

                        catItemItemsSet.add(categoryItemItems)
                    }
                }
            }
        }
    }
}

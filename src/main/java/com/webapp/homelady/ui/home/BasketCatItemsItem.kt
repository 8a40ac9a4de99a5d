/*
 * Holds one category item entry: a category ID and title, an item title, a category ID keyed by
 * main item, an item ID and price held as strings, and uIID. Every field starts null and changes
 * only through its setter. Each setter takes a non-null value, so a getter returns null only for a
 * field never set. The vars at the end go through the same get/set methods, so each value has one
 * backing field.
 */
package com.webapp.homelady.ui.home

class BasketCatItemsItem {

    private var cat_id: Int? = null
    private var cat_title: String? = null
    private var cat_item_title: String? = null
    private var cat_id_by_main_item_id: Int? = null
    /**
     * Price is kept as text, so nothing here parses or checks it.
     */
    private var cat_item_price: String? = null
    /**
     * Unlike cat_id, the item ID is a String.
     */
    private var cat_item_id: String? = null
    private var uIID: Int? = null

    fun getUIID(): Int? {
        return this.uIID
    }
    fun setUIID(uIID: Int) {
        this.uIID = uIID
    }

    fun getCatID (): Int?{
        return this.cat_id
    }
    fun setCatID(catID: Int) {
        this.cat_id = catID
    }

    fun getCatTitle(): String?{
        return this.cat_title
    }
    fun setCatTitle(catTitle: String) {
        this.cat_title = catTitle
    }

    fun getCatItemTitle(): String? {
        return this.cat_item_title
    }
    fun setCatItemTitle(catItemTitle: String) {
        this.cat_item_title = catItemTitle
    }

    fun getCatIDByMainItemID(): Int? {
        return this.cat_id_by_main_item_id
    }
    fun setCatIDByMainItemID (catIDByMainItemID: Int) {
        this.cat_id_by_main_item_id = catIDByMainItemID
    }

    fun getCatItemPrice(): String? {
        return this.cat_item_price
    }
    fun setCatItemPrice (catItemPrice: String) {
        this.cat_item_price = catItemPrice
    }

    fun getCatItemID(): String? {
        return this.cat_item_id
    }
    fun setCatItemID (catItemID: String) {
        this.cat_item_id = catItemID
    }

    // Property forms of the accessors above, as the callers use them.
    var catID: Int? @JvmName("catIDProperty") get() = getCatID() @JvmName("catIDProperty") set(value) = setCatID(value!!)
    var catIDByMainItemID: Int? @JvmName("catIDByMainItemIDProperty") get() = getCatIDByMainItemID() @JvmName("catIDByMainItemIDProperty") set(value) = setCatIDByMainItemID(value!!)
    var catItemID: String? @JvmName("catItemIDProperty") get() = getCatItemID() @JvmName("catItemIDProperty") set(value) = setCatItemID(value!!)
    var catItemPrice: String? @JvmName("catItemPriceProperty") get() = getCatItemPrice() @JvmName("catItemPriceProperty") set(value) = setCatItemPrice(value!!)
    var catItemTitle: String? @JvmName("catItemTitleProperty") get() = getCatItemTitle() @JvmName("catItemTitleProperty") set(value) = setCatItemTitle(value!!)
    var catTitle: String? @JvmName("catTitleProperty") get() = getCatTitle() @JvmName("catTitleProperty") set(value) = setCatTitle(value!!)
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}

/*
 * Holds one extra option as read from the server response: its ID, the ID of the main item it
 * belongs to, Arabic and English titles and descriptions, a price and an owner user ID. Every
 * field starts as null, each getter returns it as nullable, and each setter takes a non-null
 * value. ExtraItemsAdapter reads the extra ID to tell content rows from loading rows, reads the
 * titles for display, and reads the price for the total.
 */
package com.webapp.homelady.ui.home

class ExtraItemsItem {
    // field names match the keys of the server response
    private var extra_id : Int? = null
    val uIID : Int? = null
    private var extra_title: String? = null
    private var extra_title_en: String? = null
    private var item_id: Int? = null
    private var extra_desc: String? = null
    private var extra_desc_en: String? = null
    /**
     * The adapter calls getPrice()!! and getExtraTitle()!! when a box is clicked, so a content row
     * needs both values set.
     */
    private var extra_price: Double? = null
    private var own_user_id : Int? = null

    /**
     * Returns null until it is set; a null ID makes the adapter draw this entry as a loading row.
     */
    fun getExtraID(): Int? = extra_id

    /**
     * The setters accept only non-null values, so once a field is set it cannot be cleared back to
     * null.
     */
    fun setExtraID(extraID: Int) {
        extra_id = extraID
    }

    fun getItemID(): Int? = item_id

    fun setItemID(itemID: Int) {
        item_id = itemID
    }

    fun getExtraTitle(): String? = extra_title

    fun setExtraTitle(extraTitle: String) {
        extra_title = extraTitle
    }

    fun getExtraDesc(): String? = extra_desc

    fun setExtraDesc(extraDesc: String) {
        extra_desc = extraDesc
    }

    fun getExtraTitleEn(): String? = extra_title_en

    fun setExtraTitleEn(extraTitleEn: String) {
        extra_title_en = extraTitleEn
    }

    fun getExtraDescEN(): String? = extra_desc_en

    fun setExtraDescEN(extraDescEn: String) {
        extra_desc_en = extraDescEn
    }

    fun getPrice(): Double? = extra_price

    fun setPrice(priceSet: Double) {
        extra_price = priceSet
    }

    fun getRestaurantOwnUserID(): Int? = own_user_id

    fun setRestaurantOwnUserID(ownUserID: Int) {
        own_user_id = ownUserID
    }

    // Property forms of the accessors above, as the callers use them.
    var extraDesc: String? @JvmName("extraDescProperty") get() = getExtraDesc() @JvmName("extraDescProperty") set(value) = setExtraDesc(value!!)
    var extraDescEN: String? @JvmName("extraDescENProperty") get() = getExtraDescEN() @JvmName("extraDescENProperty") set(value) = setExtraDescEN(value!!)
    var extraID: Int? @JvmName("extraIDProperty") get() = getExtraID() @JvmName("extraIDProperty") set(value) = setExtraID(value!!)
    var extraTitle: String? @JvmName("extraTitleProperty") get() = getExtraTitle() @JvmName("extraTitleProperty") set(value) = setExtraTitle(value!!)
    var extraTitleEn: String? @JvmName("extraTitleEnProperty") get() = getExtraTitleEn() @JvmName("extraTitleEnProperty") set(value) = setExtraTitleEn(value!!)
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    var price: Double? @JvmName("priceProperty") get() = getPrice() @JvmName("priceProperty") set(value) = setPrice(value!!)
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
}

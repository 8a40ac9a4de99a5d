/*
 * Holds one size option of an item: its ids, titles and descriptions in two language forms, and
 * its price, all null until set. ItemBySelectAdapter reads the price and the title that matches
 * the current language. Explicit get/set functions take non-null values, and the property forms at
 * the end wrap them with @JvmName so the generated JVM accessors do not clash.
 */
package com.webapp.homelady.ui.home

class ItemBySelectItems {
    /**
     * Only getUIID reads it; no setter or property form exists.
     */
    private var uIID: Int? = null
    private var item_id: Int? = null
    private var size_id: Int? = null
    private var own_user_id: Int? = null
    private var size_title: String? = null
    private var siz_desc: String? = null
    private var size_title_en: String? = null
    private var size_desc_en: String? = null
    /**
     * A Double, unlike the Int fees in HomeItems. The adapter applies its discount to this value,
     * which fails if the price is still null while a discount is set.
     */
    private var price: Double? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun getSizeID(): Int? {
        return size_id
    }

    fun setSizeID(sizeID: Int) {
        size_id = sizeID
    }

    fun getItemID(): Int? {
        return item_id
    }

    fun setItemID(itemID: Int) {
        item_id = itemID
    }

    fun getSizeTitle(): String? {
        return size_title
    }

    fun setSizeTitle(sizeTitle: String) {
        size_title = sizeTitle
    }

    fun getSizeDesc(): String? {
        return siz_desc
    }

    fun setSizeDesc(sizeDesc: String) {
        siz_desc = sizeDesc
    }

    fun getSizeTitleEn(): String? {
        return size_title_en
    }

    fun setSizeTitleEn(sizeTitleEn: String) {
        size_title_en = sizeTitleEn
    }

    fun getSizeDescEN(): String? {
        return size_desc_en
    }

    fun setSizeDescEN(extraDescEn: String) {
        size_desc_en = extraDescEn
    }

    fun getPriceBySize(): Double? {
        return price
    }

    fun setPriceBySize(priceSet: Double) {
        price = priceSet
    }

    fun getRestaurantOwnUserID(): Int? {
        return own_user_id
    }

    fun setRestaurantOwnUserID(ownUserID: Int) {
        own_user_id = ownUserID
    }

    // Property forms of the accessors above, as the callers use them.
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    /**
     * Assigning null throws NullPointerException through value!! before setPriceBySize runs.
     */
    var priceBySize: Double? @JvmName("priceBySizeProperty") get() = getPriceBySize() @JvmName("priceBySizeProperty") set(value) = setPriceBySize(value!!)
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
    var sizeDesc: String? @JvmName("sizeDescProperty") get() = getSizeDesc() @JvmName("sizeDescProperty") set(value) = setSizeDesc(value!!)
    var sizeDescEN: String? @JvmName("sizeDescENProperty") get() = getSizeDescEN() @JvmName("sizeDescENProperty") set(value) = setSizeDescEN(value!!)
    var sizeID: Int? @JvmName("sizeIDProperty") get() = getSizeID() @JvmName("sizeIDProperty") set(value) = setSizeID(value!!)
    var sizeTitle: String? @JvmName("sizeTitleProperty") get() = getSizeTitle() @JvmName("sizeTitleProperty") set(value) = setSizeTitle(value!!)
    var sizeTitleEn: String? @JvmName("sizeTitleEnProperty") get() = getSizeTitleEn() @JvmName("sizeTitleEnProperty") set(value) = setSizeTitleEn(value!!)
}

/*
 * Holds one shopping-basket line as a set of nullable fields, each reached through a get/set
 * method pair and through a Kotlin property that delegates to that pair. Every field starts null
 * until its setter runs. The setters accept only non-null values, so a field cannot be put back to
 * null once set. The property setters force-unwrap, so assigning null through a property throws
 * NullPointerException instead of clearing the field.
 */
package com.webapp.homelady.ui.home

/**
 * Has no constructor arguments; an instance is filled one setter at a time after creation.
 */
class ShoppingBasketItems {

    private var item_id: Int? = null
    private var item_photo: String? = null
    private var item_name: String? = null
    private var item_counter: Int? = null
    /**
     * Kept separate from realPrice and extraPrice; no method here derives one from the others, so
     * callers must keep them consistent.
     */
    private var item_total_price_value: Double? = null
    private var restaurant_name: String? = null
    private var tax: Double? = null
    private var uIID: Int? = null
    private var menu_id: Int? = null
    private var realPrice: Double? = null
    private var extraPrice: Double?=null
    /**
     * No setter here compares item_counter with min_count or max_count, and nothing checks that
     * min_count is not above max_count.
     */
    private var min_count: Int? = null
    private var max_count: Int? = null

    fun getBasketItemID(): Int? {
        return item_id
    }

    fun setBasketItemID(basketItemID: Int) {
        this.item_id = basketItemID
    }

    fun getBasketMenuID(): Int? {
        return menu_id
    }

    fun setBasketMenuID(basketMenuID: Int) {
        this.menu_id = basketMenuID
    }

    fun getBasketItemPhoto(): String? {
        return item_photo
    }

    fun setBasketItemPhoto(basketItemPhoto: String) {
        this.item_photo = basketItemPhoto
    }

    fun getBasketItemName(): String? {
        return item_name
    }

    fun setBasketItemName(basketItemName: String) {
        this.item_name = basketItemName
    }

    fun getBasketItemsCounterNumber(): Int? {
        return item_counter
    }

    fun setBasketItemsCounterNumber(itemCounter: Int) {
        this.item_counter = itemCounter
    }

    fun getBasketItemsTotalPrice(): Double? {
        return item_total_price_value
    }

    fun setBasketItemsTotalPrice(itemTotalPriceValue: Double) {
        this.item_total_price_value = itemTotalPriceValue
    }

    fun getBasketItemsRealPrice(): Double? {
        return realPrice
    }

    fun setBasketItemsRealPrice(realPrice: Double) {
        this.realPrice = realPrice
    }

    fun getBasketItemsExtraPrice(): Double? {
        return extraPrice
    }

    fun setBasketItemsExtraPrice(extraPrice: Double) {
        this.extraPrice = extraPrice
    }

    fun getBasketRestaurantName(): String? {
        return restaurant_name
    }

    fun setBasketRestaurantName(basketRestaurantName: String) {
        this.restaurant_name = basketRestaurantName
    }

    fun getUIID(): Int? {
        return uIID
    }

    /**
     * Takes a non-null Int, so uIID can move from null to a value but never back.
     */
    fun setUIID(basketUUID: Int) {
        this.uIID = basketUUID
    }

    fun getTax(): Double? {
        return tax
    }

    fun setTax(tax_set: Double) {
        this.tax = tax_set
    }

    fun getItemMinCountItems(): Int? {
        return min_count
    }

    fun setItemMinCountItems(minCount: Int) {
        this.min_count = minCount
    }

    fun getItemMaxCountItems(): Int? {
        return max_count
    }

    fun setItemMaxCountItems(maxCount: Int) {
        this.max_count = maxCount
    }

    // Property forms of the accessors above, as the callers use them.
    var basketItemID: Int? @JvmName("basketItemIDProperty") get() = getBasketItemID() @JvmName("basketItemIDProperty") set(value) = setBasketItemID(value!!)
    /**
     * On the JVM the property getter and setter would have the same signatures as getBasketItemID
     * and setBasketItemID, so JvmName gives them distinct names. The set path uses value!!, so
     * writing null throws before the field changes.
     */
    var basketItemName: String? @JvmName("basketItemNameProperty") get() = getBasketItemName() @JvmName("basketItemNameProperty") set(value) = setBasketItemName(value!!)
    var basketItemPhoto: String? @JvmName("basketItemPhotoProperty") get() = getBasketItemPhoto() @JvmName("basketItemPhotoProperty") set(value) = setBasketItemPhoto(value!!)
    var basketItemsCounterNumber: Int? @JvmName("basketItemsCounterNumberProperty") get() = getBasketItemsCounterNumber() @JvmName("basketItemsCounterNumberProperty") set(value) = setBasketItemsCounterNumber(value!!)
    var basketItemsExtraPrice: Double? @JvmName("basketItemsExtraPriceProperty") get() = getBasketItemsExtraPrice() @JvmName("basketItemsExtraPriceProperty") set(value) = setBasketItemsExtraPrice(value!!)
    var basketItemsRealPrice: Double? @JvmName("basketItemsRealPriceProperty") get() = getBasketItemsRealPrice() @JvmName("basketItemsRealPriceProperty") set(value) = setBasketItemsRealPrice(value!!)
    var basketItemsTotalPrice: Double? @JvmName("basketItemsTotalPriceProperty") get() = getBasketItemsTotalPrice() @JvmName("basketItemsTotalPriceProperty") set(value) = setBasketItemsTotalPrice(value!!)
    var basketMenuID: Int? @JvmName("basketMenuIDProperty") get() = getBasketMenuID() @JvmName("basketMenuIDProperty") set(value) = setBasketMenuID(value!!)
    var basketRestaurantName: String? @JvmName("basketRestaurantNameProperty") get() = getBasketRestaurantName() @JvmName("basketRestaurantNameProperty") set(value) = setBasketRestaurantName(value!!)
    var itemMaxCountItems: Int? @JvmName("itemMaxCountItemsProperty") get() = getItemMaxCountItems() @JvmName("itemMaxCountItemsProperty") set(value) = setItemMaxCountItems(value!!)
    var itemMinCountItems: Int? @JvmName("itemMinCountItemsProperty") get() = getItemMinCountItems() @JvmName("itemMinCountItemsProperty") set(value) = setItemMinCountItems(value!!)
    /**
     * Delegates to getUIID and setUIID, so uiid and the method pair always read and write the same
     * uIID field.
     */
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}

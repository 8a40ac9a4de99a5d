/*
 * Holds one menu item as nullable fields that all start at null and are filled through setters
 * that take non-null values. Each getter returns the last value set, or null. A set of Kotlin
 * properties at the end forwards to those same getters and setters, so both access styles read and
 * write the same fields.
 */
package com.webapp.homelady.ui.myrest

/**
 * A plain mutable holder with no validation: prices, discount, counts and status are kept exactly
 * as given.
 */
class MyRestaurantItems {
    // Menu header item
    private var menu_id: Int? = null

    private var own_user_id: Int? = null

    // Menu item
    private var uIID: Int? = null
    private var item_id: Int? = null

    private var item_title: String? = null

    private var item_title_en: String? = null

    private var item_dec: String? = null

    private var item_dec_en: String? = null

    private var item_iamge: String? = null

    /**
     * item_price and discount are stored as Doubles without rounding, so any arithmetic done on
     * them elsewhere carries binary rounding.
     */
    private var item_price: Double? = null

    private var discount: Double? = null

    /**
     * item_pricing_type, item_status and hase_extra_item are plain Ints with no range check.
     */
    private var item_pricing_type: Int? = null

    private var item_status: Int? = null

    private var hase_extra_item: Int? = null

    private var max_count: Int? = null

    private var min_count: Int? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun getItemID(): Int? {
        return item_id
    }

    /**
     * Every setter takes a non-null argument, so through this API a field can go from null to a
     * value but never back to null.
     */
    fun setItemID(itemID: Int) {
        item_id = itemID
    }

    fun getMenuID(): Int? {
        return menu_id
    }

    fun setMenuID(menuID: Int) {
        menu_id = menuID
    }

    fun getItemImage(): String? {
        return item_iamge
    }

    fun setItemImage(itemImage: String) {
        item_iamge = itemImage
    }

    fun getItemTitle(): String? {
        return item_title
    }

    fun setItemTitle(itemTitle: String) {
        item_title = itemTitle
    }

    fun getItemDesc(): String? {
        return item_dec
    }

    fun setItemDesc(itemDesc: String) {
        item_dec = itemDesc
    }

    fun getItemTitleEn(): String? {
        return item_title_en
    }

    fun setItemTitleEn(itemTitleEn: String) {
        item_title_en = itemTitleEn
    }

    fun getItemDescEn(): String? {
        return item_dec_en
    }

    fun setItemDescEn(itemDescEn: String) {
        item_dec_en = itemDescEn
    }

    fun getItemPriceType(): Int? {
        return item_pricing_type
    }

    fun setItemPriceType(itemPriceType: Int) {
        item_pricing_type = itemPriceType
    }

    fun getHaseExtraItem(): Int? {
        return hase_extra_item
    }

    fun setHaseExtraItem(haseExtraItem: Int) {
        hase_extra_item = haseExtraItem
    }

    fun getItemPrice(): Double? {
        return item_price
    }

    fun setItemPrice(itemPrice: Double) {
        item_price = itemPrice
    }

    fun getRestaurantOwnUserID(): Int? {
        return own_user_id
    }

    fun setRestaurantOwnUserID(ownUserID: Int) {
        own_user_id = ownUserID
    }

    fun getItemMinCountItems(): Int? {
        return min_count
    }

    /**
     * min_count and max_count are set independently, so a minimum above the maximum is accepted as
     * is.
     */
    fun setItemMinCountItems(minCount: Int) {
        min_count = minCount
    }

    fun getItemMaxCountItems(): Int? {
        return max_count
    }

    fun setItemMaxCountItems(maxCount: Int) {
        max_count = maxCount
    }

    fun getItemStatus(): Int? {
        return item_status
    }

    fun setItemStatus(itemStatus: Int) {
        item_status = itemStatus
    }

    fun getItemDicount(): Double? {
        return discount
    }

    fun setItemDicount(discount_item: Double) {
        discount = discount_item
    }

    // Property forms of the accessors above, as the callers use them.
    var haseExtraItem: Int? @JvmName("haseExtraItemProperty") get() = getHaseExtraItem() @JvmName("haseExtraItemProperty") set(value) = setHaseExtraItem(value!!)
    var itemDesc: String? @JvmName("itemDescProperty") get() = getItemDesc() @JvmName("itemDescProperty") set(value) = setItemDesc(value!!)
    var itemDescEn: String? @JvmName("itemDescEnProperty") get() = getItemDescEn() @JvmName("itemDescEnProperty") set(value) = setItemDescEn(value!!)
    var itemDicount: Double? @JvmName("itemDicountProperty") get() = getItemDicount() @JvmName("itemDicountProperty") set(value) = setItemDicount(value!!)
    /**
     * itemID reads and writes item_id only; it never touches uIID.
     */
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    var itemImage: String? @JvmName("itemImageProperty") get() = getItemImage() @JvmName("itemImageProperty") set(value) = setItemImage(value!!)
    var itemMaxCountItems: Int? @JvmName("itemMaxCountItemsProperty") get() = getItemMaxCountItems() @JvmName("itemMaxCountItemsProperty") set(value) = setItemMaxCountItems(value!!)
    var itemMinCountItems: Int? @JvmName("itemMinCountItemsProperty") get() = getItemMinCountItems() @JvmName("itemMinCountItemsProperty") set(value) = setItemMinCountItems(value!!)
    var itemPrice: Double? @JvmName("itemPriceProperty") get() = getItemPrice() @JvmName("itemPriceProperty") set(value) = setItemPrice(value!!)
    var itemPriceType: Int? @JvmName("itemPriceTypeProperty") get() = getItemPriceType() @JvmName("itemPriceTypeProperty") set(value) = setItemPriceType(value!!)
    var itemStatus: Int? @JvmName("itemStatusProperty") get() = getItemStatus() @JvmName("itemStatusProperty") set(value) = setItemStatus(value!!)
    var itemTitle: String? @JvmName("itemTitleProperty") get() = getItemTitle() @JvmName("itemTitleProperty") set(value) = setItemTitle(value!!)
    var itemTitleEn: String? @JvmName("itemTitleEnProperty") get() = getItemTitleEn() @JvmName("itemTitleEnProperty") set(value) = setItemTitleEn(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
}

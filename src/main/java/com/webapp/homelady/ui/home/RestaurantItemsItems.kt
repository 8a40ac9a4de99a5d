/*
 * Holds the data for one restaurant menu item as mutable nullable fields, each read and written
 * through a get/set method pair. The scalar fields start as null and have setters that take only
 * non-null values, so once set they cannot be cleared back to null through this class. The two
 * lists start empty, so their getters never return null. Property forms at the end route through
 * the same methods, so both styles read and write the same storage.
 */
package com.webapp.homelady.ui.home

class RestaurantItemsItems {

        private var uIID: Int? = null
        private var item_id: Int? = null
        private var menu_id: Int? = null
        private var item_title: String? = null
        private var item_title_en: String? = null
        private var item_dec: String? = null
        private var own_user_id: Int? = null
        private var delivery_type: Int? = null
        private var item_status: Int? = null
        private var delivery_fees: Int? = null
        private var has_cat_items: Int? = null
        /**
         * Price and discount are Double while delivery fees are Int, so code combining them has to
         * convert between the two types.
         */
        private var item_price: Double? = null
        private var item_dec_en: String? = null
        private var item_pricing_type: Int? = null
        private var item_iamge: String? = null
        private var discount: Double? = null
        private var hase_extra_item: Int? = null
        /**
         * Starts as an empty list rather than null, so callers can iterate it without a null check
         * even if no category data was ever set.
         */
        private var catItems: List<CategoryItems> = arrayListOf()
        /**
         * Same empty default as catItems, holding the nested category item type instead.
         */
        private var catItemItems: List<CategoryItems.CategoryItemItems> = arrayListOf()
        private var min_count: Int?  = null
        private var max_count: Int?  = null

        fun getUIID(): Int? {
                return uIID
        }

        fun getItemID(): Int? {
                return item_id
        }

        /**
         * Like the other scalar setters it takes a non-null Int, so there is no way to set the
         * field back to null here.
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

        fun getRestaurantRestaurantDeliveryType(): Int? {
                return delivery_type
        }

        fun setRestaurantRestaurantDeliveryType(deliveryType: Int) {
                delivery_type = deliveryType
        }

        fun getRestaurantRestaurantDeliveryFees(): Int? {
                return delivery_fees
        }

        fun setRestaurantRestaurantDeliveryFees(deliveryFees: Int) {
                delivery_fees = deliveryFees
        }

        fun getItemDicount(): Double? {
                return discount
        }

        fun setItemDicount(discount_item: Double) {
                discount = discount_item
        }

        fun getHasCatItems(): Int? {
                return has_cat_items
        }

        fun setHasCatItems(hasCatItems: Int) {
                this.has_cat_items = hasCatItems
        }

        /**
         * Returns the stored list reference itself, with no copy made.
         */
        fun getCatItemsData(): List<CategoryItems> {
                return catItems
        }

        /**
         * Stores the given list reference as is, replacing the empty default or any earlier list.
         */
        fun setCatItemsData(catItemsData: List<CategoryItems>) {
                catItems = catItemsData
        }

        fun getCatItemItemsData(): List<CategoryItems.CategoryItemItems> {
                return catItemItems
        }

        fun setCatItemItemsData(catItemsData: List<CategoryItems.CategoryItemItems>) {
                catItemItems = catItemsData
        }


    // Property forms of the accessors above, as the callers use them.
    var itemDesc: String? @JvmName("itemDescProperty") get() = getItemDesc() @JvmName("itemDescProperty") set(value) = setItemDesc(value!!)
    var itemDescEn: String? @JvmName("itemDescEnProperty") get() = getItemDescEn() @JvmName("itemDescEnProperty") set(value) = setItemDescEn(value!!)
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    var itemImage: String? @JvmName("itemImageProperty") get() = getItemImage() @JvmName("itemImageProperty") set(value) = setItemImage(value!!)
    var itemPriceType: Int? @JvmName("itemPriceTypeProperty") get() = getItemPriceType() @JvmName("itemPriceTypeProperty") set(value) = setItemPriceType(value!!)
    var itemTitle: String? @JvmName("itemTitleProperty") get() = getItemTitle() @JvmName("itemTitleProperty") set(value) = setItemTitle(value!!)
    var itemTitleEn: String? @JvmName("itemTitleEnProperty") get() = getItemTitleEn() @JvmName("itemTitleEnProperty") set(value) = setItemTitleEn(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    /**
     * The list properties have non-null types, so these setters pass the value straight through
     * without !!.
     */
    var catItemItemsData: List<CategoryItems.CategoryItemItems> @JvmName("catItemItemsDataProperty") get() = getCatItemItemsData() @JvmName("catItemItemsDataProperty") set(value) = setCatItemItemsData(value)
    var catItemsData: List<CategoryItems> @JvmName("catItemsDataProperty") get() = getCatItemsData() @JvmName("catItemsDataProperty") set(value) = setCatItemsData(value)
    var hasCatItems: Int? @JvmName("hasCatItemsProperty") get() = getHasCatItems() @JvmName("hasCatItemsProperty") set(value) = setHasCatItems(value!!)
    var haseExtraItem: Int? @JvmName("haseExtraItemProperty") get() = getHaseExtraItem() @JvmName("haseExtraItemProperty") set(value) = setHaseExtraItem(value!!)
    /**
     * The misspelled itemDicount name matches getItemDicount so the property and its method pair
     * refer to the same discount field.
     */
    var itemDicount: Double? @JvmName("itemDicountProperty") get() = getItemDicount() @JvmName("itemDicountProperty") set(value) = setItemDicount(value!!)
    var itemMaxCountItems: Int? @JvmName("itemMaxCountItemsProperty") get() = getItemMaxCountItems() @JvmName("itemMaxCountItemsProperty") set(value) = setItemMaxCountItems(value!!)
    var itemMinCountItems: Int? @JvmName("itemMinCountItemsProperty") get() = getItemMinCountItems() @JvmName("itemMinCountItemsProperty") set(value) = setItemMinCountItems(value!!)
    var itemPrice: Double? @JvmName("itemPriceProperty") get() = getItemPrice() @JvmName("itemPriceProperty") set(value) = setItemPrice(value!!)
    var itemStatus: Int? @JvmName("itemStatusProperty") get() = getItemStatus() @JvmName("itemStatusProperty") set(value) = setItemStatus(value!!)
    /**
     * Assigning null here throws like the other scalar properties, since setRestaurantOwnUserID
     * only accepts a non-null Int.
     */
    var restaurantOwnUserID: Int? @JvmName("restaurantOwnUserIDProperty") get() = getRestaurantOwnUserID() @JvmName("restaurantOwnUserIDProperty") set(value) = setRestaurantOwnUserID(value!!)
}

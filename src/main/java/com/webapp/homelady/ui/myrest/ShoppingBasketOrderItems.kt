/*
 * Holds the fields of one shopping-basket order item, each nullable and null until it is set. The
 * values live in private fields reached through Java-style getter and setter methods. The
 * properties at the bottom wrap those same methods so callers can use property syntax. Each
 * property's accessors get their own JVM name through @JvmName, so they do not collide with the
 * explicit methods.
 */
package com.webapp.homelady.ui.myrest

class ShoppingBasketOrderItems {

    private var has_extra_item: Int? = null
    /**
     * The JVM accessors of this public property are named idProperty. The ID and iD properties
     * below read and write this same value through getID and setID.
     */
    @get:JvmName("idProperty") @set:JvmName("idProperty") var id: Int? = null
    private var item_counter: Int? = null
    private var item_id: Int? = null
    private var item_name: String? = null
    private var item_photo: String? = null
    private var item_price: Double? = null
    private var order_id: Int? = null

    fun getID(): Int? {
        return id
    }

    fun setID(id: Int) {
        this.id = id
    }

    fun getItemID(): Int? {
        return item_id
    }

    fun setItemID(itemID: Int) {
        item_id = itemID
    }

    fun getOrderID(): Int? {
        return order_id
    }

    fun setOrderID(orderID: Int) {
        order_id = orderID
    }

    fun getItemPhoto(): String? {
        return item_photo
    }

    fun setItemPhoto(itemPhoto: String) {
        item_photo = itemPhoto
    }

    fun getItemName(): String? {
        return item_name
    }

    fun setItemName(itemName: String) {
        item_name = itemName
    }

    fun getItemPrice(): Double? {
        return item_price
    }

    fun setItemPrice(itemPrice: Double) {
        item_price = itemPrice
    }

    fun getItemCounter(): Int? {
        return item_counter
    }

    fun setItemCounter(itemCounter: Int) {
        item_counter = itemCounter
    }

    fun getHasExtraItem(): Int? {
        return has_extra_item
    }

    /**
     * The setter is named setExtraItem while the getter is getHasExtraItem; both the extraItem and
     * hasExtraItem properties read this field.
     */
    fun setExtraItem(hasExtraItem: Int) {
        has_extra_item = hasExtraItem
    }


    // Property forms of the accessors above, as the callers use them.
    var extraItem: Int? @JvmName("extraItemProperty") get() = getHasExtraItem() @JvmName("extraItemProperty") set(value) = setExtraItem(value!!)
    /**
     * Assigning null to any of these properties throws NullPointerException, because the wrapper
     * applies !! before calling a setter that takes a non-null value. Reading one returns null
     * until it has been set.
     */
    var ID: Int? @JvmName("IDProperty") get() = getID() @JvmName("IDProperty") set(value) = setID(value!!)
    /**
     * Read-only; writes go through extraItem or setExtraItem.
     */
    val hasExtraItem: Int? @JvmName("hasExtraItemProperty") get() = getHasExtraItem()
    var iD: Int? @JvmName("iDProperty") get() = getID() @JvmName("iDProperty") set(value) = setID(value!!)
    var itemCounter: Int? @JvmName("itemCounterProperty") get() = getItemCounter() @JvmName("itemCounterProperty") set(value) = setItemCounter(value!!)
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    var itemName: String? @JvmName("itemNameProperty") get() = getItemName() @JvmName("itemNameProperty") set(value) = setItemName(value!!)
    var itemPhoto: String? @JvmName("itemPhotoProperty") get() = getItemPhoto() @JvmName("itemPhotoProperty") set(value) = setItemPhoto(value!!)
    var itemPrice: Double? @JvmName("itemPriceProperty") get() = getItemPrice() @JvmName("itemPriceProperty") set(value) = setItemPrice(value!!)
    var orderID: Int? @JvmName("orderIDProperty") get() = getOrderID() @JvmName("orderIDProperty") set(value) = setOrderID(value!!)
}

package com.webapp.homelady.ui.myrest

/**
 * Each field stays null until its setter is called; the getters return nullable values for that
 * reason.
 */
class ShoppingBasketOrderItems {

    /**
     * Stored as an Int flag, not a Boolean; the shown code sets no range for it.
     */
    private var has_extra_item: Int? = null
    private var id: Int? = null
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
     * Setter name differs from the getter name getHasExtraItem, yet both use the same field.
     */
    fun setExtraItem(hasExtraItem: Int) {
        has_extra_item = hasExtraItem
    }

}

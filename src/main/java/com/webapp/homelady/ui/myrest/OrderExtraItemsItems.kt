/*
 * Holds one extra item attached to an order as nullable fields, each null until its setter runs.
 * Setters accept only non-null values. The property forms at the end route through those setters,
 * so assigning null to a property throws NullPointerException at the `!!`. A field can therefore
 * be filled or replaced but never cleared back to null.
 */
package com.webapp.homelady.ui.myrest

class OrderExtraItemsItems {
    /**
     * `id`, `ID` and `iD` all read and write this one field. The distinct JvmName values keep
     * their JVM getters from clashing with getID/setID.
     */
    @get:JvmName("idProperty") @set:JvmName("idProperty") var id : Int? = null
    private var item_name : String? = null
    private var item_id : Int? = null
    private var main_item_id : Int? = null
    private var order_id : Int? = null

    fun getID(): Int? {
        return id
    }

    fun setID(i: Int) {
        id = i
    }

    fun getItemID(): Int? {
        return item_id
    }

    fun setItemID(itemID: Int) {
        item_id = itemID
    }

    fun getMainItemID(): Int? {
        return main_item_id
    }

    fun setMainItemID(mainItemID: Int) {
        main_item_id = mainItemID
    }

    fun getOrderID(): Int? {
        return order_id
    }

    fun setOrderID(orderID: Int) {
        order_id = orderID
    }

    fun getItemName(): String? {
        return item_name
    }

    fun setItemName(itemName: String) {
        item_name = itemName
    }


    // Property forms of the accessors above, as the callers use them.
    var ID: Int? @JvmName("IDProperty") get() = getID() @JvmName("IDProperty") set(value) = setID(value!!)
    /**
     * Duplicate spelling of `ID`; it reaches the same field through getID/setID.
     */
    var iD: Int? @JvmName("iDProperty") get() = getID() @JvmName("iDProperty") set(value) = setID(value!!)
    var itemID: Int? @JvmName("itemIDProperty") get() = getItemID() @JvmName("itemIDProperty") set(value) = setItemID(value!!)
    var itemName: String? @JvmName("itemNameProperty") get() = getItemName() @JvmName("itemNameProperty") set(value) = setItemName(value!!)
    var mainItemID: Int? @JvmName("mainItemIDProperty") get() = getMainItemID() @JvmName("mainItemIDProperty") set(value) = setMainItemID(value!!)
    var orderID: Int? @JvmName("orderIDProperty") get() = getOrderID() @JvmName("orderIDProperty") set(value) = setOrderID(value!!)
}

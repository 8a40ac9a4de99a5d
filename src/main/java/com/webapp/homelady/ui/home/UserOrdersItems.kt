/*
 * Holds one entry of a user's order list in nullable fields that start as null. Each field is
 * reached through a get/set method pair and a delegating Kotlin property. Fees are kept as Int,
 * while totals and tax are Double. The tax field itself is a public property, so unlike the other
 * fields it can be set back to null directly.
 */
package com.webapp.homelady.ui.home

class UserOrdersItems {

    private var order_id: Int? = null
    private var menu_id: Int? = null
    private var menu_title: String? = null
    private var total_value: Double? = null
    private var delivery_fees: Int? = null
    private var servers_fees: Int? = null
    private var total_price: Double? = null
    private var order_status: Int? = null
    private var uIID: Int? = null
    /**
     * JvmName renames its accessors so they do not clash with the getTax and setTax methods below.
     */
    @get:JvmName("taxProperty") @set:JvmName("taxProperty") var tax: Double? = null

    fun getUIID(): Int? {
        return uIID
    }

    fun setUIID(basketUUID: Int) {
        this.uIID = basketUUID
    }

    fun getOrderID(): Int? {
        return order_id
    }

    fun setOrderID(orderID: Int) {
        this.order_id = orderID
    }

    fun getOrderMenuID(): Int? {
        return menu_id
    }

    fun setOrderMenuID(orderMenuID: Int) {
        this.menu_id = orderMenuID
    }

    fun getTotalValue(): Double? {
        return total_value
    }

    fun setTotalValue(totalValue: Double) {
        this.total_value = totalValue
    }

    fun getDeliveryFees(): Int? {
        return delivery_fees
    }

    fun setDeliveryFees(deliveryFees: Int) {
        this.delivery_fees = deliveryFees
    }


    /**
     * The name is spelled differently from setServersFees; the serversFees property reads through
     * this method.
     */
    fun getSeversFees(): Int? {
        return servers_fees
    }

    fun setServersFees(serversFees: Int) {
        this.servers_fees = serversFees
    }


    fun getTotalPrice(): Double? {
        return total_price
    }

    fun setTotalPrice(totalPrice: Double) {
        this.total_price = totalPrice
    }

    fun getOrderStatus(): Int? {
        return order_status
    }

    fun setOrderStatus(orderStatus: Int) {
        this.order_status = orderStatus
    }

    fun getMenuTitle(): String? {
        return menu_title
    }

    fun setMenuTitle(menuTitle: String) {
        this.menu_title = menuTitle
    }

    fun getTax(): Double? {
        return tax
    }

    /**
     * Writes the public tax property, so this method and direct property access share one value.
     */
    fun setTax(tax_set: Double) {
        this.tax = tax_set
    }



    // Property forms of the accessors above, as the callers use them.
    var deliveryFees: Int? @JvmName("deliveryFeesProperty") get() = getDeliveryFees() @JvmName("deliveryFeesProperty") set(value) = setDeliveryFees(value!!)
    /**
     * Each property's JvmName keeps its JVM accessors apart from the explicit get/set methods with
     * the same signatures. Writing null through any of them throws NullPointerException at
     * value!!.
     */
    var serversFees: Int? @JvmName("serversFeesProperty") get() = getSeversFees() @JvmName("serversFeesProperty") set(value) = setServersFees(value!!)
    var menuTitle: String? @JvmName("menuTitleProperty") get() = getMenuTitle() @JvmName("menuTitleProperty") set(value) = setMenuTitle(value!!)
    var orderID: Int? @JvmName("orderIDProperty") get() = getOrderID() @JvmName("orderIDProperty") set(value) = setOrderID(value!!)
    var orderMenuID: Int? @JvmName("orderMenuIDProperty") get() = getOrderMenuID() @JvmName("orderMenuIDProperty") set(value) = setOrderMenuID(value!!)
    var orderStatus: Int? @JvmName("orderStatusProperty") get() = getOrderStatus() @JvmName("orderStatusProperty") set(value) = setOrderStatus(value!!)
    var totalPrice: Double? @JvmName("totalPriceProperty") get() = getTotalPrice() @JvmName("totalPriceProperty") set(value) = setTotalPrice(value!!)
    var totalValue: Double? @JvmName("totalValueProperty") get() = getTotalValue() @JvmName("totalValueProperty") set(value) = setTotalValue(value!!)
    /**
     * Shares the uIID field with getUIID and setUIID.
     */
    var uiid: Int? @JvmName("uiidProperty") get() = getUIID() @JvmName("uiidProperty") set(value) = setUIID(value!!)
}

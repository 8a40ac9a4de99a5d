/*
 * Holds one delivery order, with order, customer, restaurant, price, fee and coordinate fields,
 * and DeliveryAdapter reads it for display and intent extras. Every field starts null. Each
 * explicit getter returns the nullable value, and each setter takes a non-null argument, so these
 * methods cannot clear a field back to null. The property forms at the bottom delegate to those
 * same methods, and assigning null through them throws a NullPointerException from the bang before
 * anything is stored.
 */
package com.webapp.homelady.ui.delivery

class DeliveryItems {
    private var uIID: Int? = null
    /**
     * Backs getOrderDate/setOrderDate and the orderDate property, despite the shorter name.
     */
    private var date: String? = null
    /**
     * Backs getOrderID/setOrderID and the orderID property.
     */
    private var order_id_set: Int? = null
    private var menu_id: Int? = null
    private var user_id: Int? = null
    private var deliver_from: String? = null
    private var deliver_to: String? = null
    /**
     * Kept separate from order_total_price: the adapter sends this one as "order_price" and the
     * other as "order_restaurant_total".
     */
    private var order_price: Double? = null
    private var delivery_user_id: Int? = null
    private var extra_note: String? = null
    /**
     * DeliveryAdapter shows the unread marker only when this is 0, and also forwards it as
     * "order_status".
     */
    private var order_status: Int? = null
    private var random_id: String? = null

    /**
     * The restaurant fields feed the card's detail screen through the extras "restaurant_name",
     * "restaurant_photo" and "restrant_phone_no".
     */
    private var rest_name: String? = null
    private var restaurant_photo: String? = null
    private var rest_phone_no: String? = null

    private var user_name: String? = null
    private var user_phone_no: String? = null

    /**
     * Prices are Double while the two fees below are Int, so a fee cannot hold a fractional part.
     */
    private var order_total_price: Double? = null
    private var server_fees: Int? = null
    private var delivery_fees: Int? = null

    /**
     * Longitude is declared before latitude for both places, and the adapter forwards each value
     * under its own key, rest_long, rest_lat, user_long and user_lat.
     */
    private var rest_long: Double? = null
    private var rest_lat: Double? = null

    private var user_long: Double? = null
    private var user_lat: Double? = null

    /**
     * No method or property in this class assigns uIID after its declaration.
     */
    fun getUIID(): Int? {
        return uIID
    }

    fun getOrderID(): Int? {
        return order_id_set
    }

    /**
     * Takes a non-null Int, so a stored order id can be replaced but not cleared.
     */
    fun setOrderID(orderID: Int) {
        order_id_set = orderID
    }

    fun getMenuID(): Int? {
        return menu_id
    }

    fun setMenuID(menuID: Int) {
        menu_id = menuID
    }

    fun getUserID(): Int? {
        return user_id
    }

    fun setUserID(userID: Int) {
        user_id = userID
    }

    fun getDeliverFrom(): String? {
        return deliver_from
    }

    fun setDeliverFrom(deliverFrom: String) {
        deliver_from = deliverFrom
    }

    fun getDeliverTo(): String? {
        return deliver_to
    }

    fun setDeliverTo(deliverTo: String) {
        deliver_to = deliverTo
    }

    fun getOrderPrice(): Double? {
        return order_price
    }

    fun setOrderPrice(orderPrice: Double) {
        order_price = orderPrice
    }

    fun getDeliverUserID(): Int? {
        return delivery_user_id
    }

    fun setDeliverUserID(deliverUserID: Int) {
        delivery_user_id = deliverUserID
    }

    fun getExtraNote(): String? {
        return extra_note
    }

    fun setExtraNote(extraNote: String) {
        extra_note = extraNote
    }

    fun getOrderDate(): String? {
        return date
    }

    /**
     * this.date is needed because the parameter shadows the field of the same name.
     */
    fun setOrderDate(date: String) {
        this.date = date
    }

    fun getOrderStatus(): Int? {
        return order_status
    }

    fun setOrderStatus(orderStatus: Int) {
        order_status = orderStatus
    }

    fun getRandomID(): String? {
        return random_id
    }

    fun setRandomID(randomID: String) {
        random_id = randomID
    }

    fun getRestaurantPhoneNo(): String? {
        return rest_phone_no
    }

    fun setRestaurantPhoneNo(restaurantPhoneNo: String) {
        rest_phone_no = restaurantPhoneNo
    }

    fun getUserPhoneNo(): String? {
        return user_phone_no
    }

    fun setUserPhoneNo(userPhoneNo: String) {
        user_phone_no = userPhoneNo
    }

    fun getRestaurantPhoto(): String? {
        return restaurant_photo
    }

    fun setRestaurantPhoto(restaurantPhoto: String) {
        restaurant_photo = restaurantPhoto
    }

    fun getOrderTotalPrice(): Double? {
        return order_total_price
    }

    fun setOrderTotalPrice(orderTotalPrice: Double) {
        order_total_price = orderTotalPrice
    }

    fun getDeliveryFees(): Int? {
        return delivery_fees
    }

    fun setDeliveryFees(deliveryFees: Int) {
        delivery_fees = deliveryFees
    }

    fun getServerFees(): Int? {
        return server_fees
    }

    fun setServerFees(serverFees: Int) {
        server_fees = serverFees
    }

    fun getRestaurantName(): String? {
        return rest_name
    }

    fun setRestaurantName(restName: String) {
        rest_name = restName
    }

    fun getUserName(): String? {
        return user_name
    }

    fun setUserName(userName: String) {
        user_name = userName
    }

    fun getRestLong(): Double? {
        return rest_long
    }

    fun setRestLong(restLong: Double) {
        rest_long = restLong
    }

    fun getRestLat(): Double? {
        return rest_lat
    }

    fun setRestLat(restLat: Double) {
        rest_lat = restLat
    }

    fun getUserLong(): Double? {
        return user_long
    }

    fun setUserLong(userLong: Double) {
        user_long = userLong
    }

    fun getUserLat(): Double? {
        return user_lat
    }

    fun setUserLat(userLat: Double) {
        user_lat = userLat
    }

    // Property forms of the accessors above, as the callers use them.
    var deliverFrom: String? @JvmName("deliverFromProperty") get() = getDeliverFrom() @JvmName("deliverFromProperty") set(value) = setDeliverFrom(value!!)
    var deliverTo: String? @JvmName("deliverToProperty") get() = getDeliverTo() @JvmName("deliverToProperty") set(value) = setDeliverTo(value!!)
    var deliverUserID: Int? @JvmName("deliverUserIDProperty") get() = getDeliverUserID() @JvmName("deliverUserIDProperty") set(value) = setDeliverUserID(value!!)
    /**
     * Assigning 300 calls setDeliveryFees(300); assigning null throws, and the previous fee stays
     * stored.
     */
    var deliveryFees: Int? @JvmName("deliveryFeesProperty") get() = getDeliveryFees() @JvmName("deliveryFeesProperty") set(value) = setDeliveryFees(value!!)
    var extraNote: String? @JvmName("extraNoteProperty") get() = getExtraNote() @JvmName("extraNoteProperty") set(value) = setExtraNote(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var orderDate: String? @JvmName("orderDateProperty") get() = getOrderDate() @JvmName("orderDateProperty") set(value) = setOrderDate(value!!)
    /**
     * Assigning 42 stores 42 through setOrderID, and getOrderID then returns 42.
     */
    var orderID: Int? @JvmName("orderIDProperty") get() = getOrderID() @JvmName("orderIDProperty") set(value) = setOrderID(value!!)
    var orderPrice: Double? @JvmName("orderPriceProperty") get() = getOrderPrice() @JvmName("orderPriceProperty") set(value) = setOrderPrice(value!!)
    /**
     * Reading orderStatus returns the same value the adapter tests for 0.
     */
    var orderStatus: Int? @JvmName("orderStatusProperty") get() = getOrderStatus() @JvmName("orderStatusProperty") set(value) = setOrderStatus(value!!)
    var orderTotalPrice: Double? @JvmName("orderTotalPriceProperty") get() = getOrderTotalPrice() @JvmName("orderTotalPriceProperty") set(value) = setOrderTotalPrice(value!!)
    var randomID: String? @JvmName("randomIDProperty") get() = getRandomID() @JvmName("randomIDProperty") set(value) = setRandomID(value!!)
    var restLat: Double? @JvmName("restLatProperty") get() = getRestLat() @JvmName("restLatProperty") set(value) = setRestLat(value!!)
    var restLong: Double? @JvmName("restLongProperty") get() = getRestLong() @JvmName("restLongProperty") set(value) = setRestLong(value!!)
    var restaurantName: String? @JvmName("restaurantNameProperty") get() = getRestaurantName() @JvmName("restaurantNameProperty") set(value) = setRestaurantName(value!!)
    var restaurantPhoneNo: String? @JvmName("restaurantPhoneNoProperty") get() = getRestaurantPhoneNo() @JvmName("restaurantPhoneNoProperty") set(value) = setRestaurantPhoneNo(value!!)
    var restaurantPhoto: String? @JvmName("restaurantPhotoProperty") get() = getRestaurantPhoto() @JvmName("restaurantPhotoProperty") set(value) = setRestaurantPhoto(value!!)
    var serverFees: Int? @JvmName("serverFeesProperty") get() = getServerFees() @JvmName("serverFeesProperty") set(value) = setServerFees(value!!)
    var userID: Int? @JvmName("userIDProperty") get() = getUserID() @JvmName("userIDProperty") set(value) = setUserID(value!!)
    var userLat: Double? @JvmName("userLatProperty") get() = getUserLat() @JvmName("userLatProperty") set(value) = setUserLat(value!!)
    var userLong: Double? @JvmName("userLongProperty") get() = getUserLong() @JvmName("userLongProperty") set(value) = setUserLong(value!!)
    var userName: String? @JvmName("userNameProperty") get() = getUserName() @JvmName("userNameProperty") set(value) = setUserName(value!!)
    var userPhoneNo: String? @JvmName("userPhoneNoProperty") get() = getUserPhoneNo() @JvmName("userPhoneNoProperty") set(value) = setUserPhoneNo(value!!)
}

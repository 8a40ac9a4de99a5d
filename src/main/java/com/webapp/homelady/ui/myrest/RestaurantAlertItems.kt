/*
 * Holds one restaurant alert row as nullable fields. RestaurantAlertsAdapter reads them when
 * binding a card: user name as the card text, alert status for the unread marker, and order id and
 * alert id when the card is clicked. Setters take only non-null values. The property forms throw
 * NullPointerException when assigned null, so once a field is set it cannot be reset.
 */
package com.webapp.homelady.ui.myrest

class RestaurantAlertItems {

    private var alert_id : Int? = null
    /**
     * Read by the adapter, where 0 means unread and shows the marker; null or any other value
     * hides it.
     */
    private var alert_status : Int? = null
    /**
     * Kept as the raw string; nothing here parses or validates it.
     */
    private var alert_date : String? = null
    private var order_id : Int? = null
    private var menu_id : Int? = null
    private var user_name : String? = null

    fun getAlertID(): Int? {
        return alert_id
    }

    fun setAlertID(alertID: Int) {
        alert_id = alertID
    }

    fun getOrderID(): Int? {
        return order_id
    }

    fun setOrderID(orderID: Int) {
        order_id = orderID
    }

    fun getUserName(): String? {
        return user_name
    }

    fun setUserName(userName: String) {
        user_name = userName
    }

    fun getAlertStatus(): Int? {
        return alert_status
    }

    /**
     * Stores its argument in alert_status even though the parameter is called orderStatus.
     */
    fun setAlertStatus(orderStatus: Int) {
        alert_status = orderStatus
    }

    fun getMenuID(): Int? {
        return menu_id
    }

    fun setMenuID(menuID: Int) {
        menu_id = menuID
    }

    fun getAlertDate(): String? {
        return alert_date
    }

    fun setAlertDate(alertDate: String) {
        alert_date = alertDate
    }


    // Property forms of the accessors above, as the callers use them.
    var alertDate: String? @JvmName("alertDateProperty") get() = getAlertDate() @JvmName("alertDateProperty") set(value) = setAlertDate(value!!)
    /**
     * The adapter applies `!!` to this value on click, so an alert without an id throws there.
     */
    var alertID: Int? @JvmName("alertIDProperty") get() = getAlertID() @JvmName("alertIDProperty") set(value) = setAlertID(value!!)
    var alertStatus: Int? @JvmName("alertStatusProperty") get() = getAlertStatus() @JvmName("alertStatusProperty") set(value) = setAlertStatus(value!!)
    var menuID: Int? @JvmName("menuIDProperty") get() = getMenuID() @JvmName("menuIDProperty") set(value) = setMenuID(value!!)
    var orderID: Int? @JvmName("orderIDProperty") get() = getOrderID() @JvmName("orderIDProperty") set(value) = setOrderID(value!!)
    var userName: String? @JvmName("userNameProperty") get() = getUserName() @JvmName("userNameProperty") set(value) = setUserName(value!!)
}

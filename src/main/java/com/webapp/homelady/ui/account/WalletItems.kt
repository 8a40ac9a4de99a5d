/*
 * Mutable holder for one coupon from the wallet response. Every field stays null until its setter
 * runs, so the getters return nullable values. The wallet fragment sets all six fields for each
 * coupon it parses, while the adapter reads only the value and the expiry date.
 */
package com.webapp.homelady.ui.account

class WalletItems{
    private var ID:Int?=null
    private var couponValue :Int?=null
    private var couponExpDate :String?=null
    private var couponStatus :Int?=null
    private var menuID :Int?=null
    private var couponStartDate :String?=null

    fun getID(): Int? {
        return ID
    }

    fun setID(i: Int) {
        ID = i
    }

    fun getCouponValue(): Int? {
        return couponValue
    }

    fun setCouponValue(coupon_value: Int) {
        couponValue = coupon_value
    }

    fun getCouponExpData(): String? {
        return couponExpDate
    }

    fun setCouponExpData(coupon_exp_date: String) {
        couponExpDate = coupon_exp_date
    }

    fun getCouponStatus(): Int? {
        return couponStatus
    }

    fun setCouponStatus(coupon_status: Int) {
        couponStatus = coupon_status
    }

    fun getMenuID(): Int? {
        return menuID
    }

    fun setMenuID(menu_id: Int) {
        menuID = menu_id
    }

    fun getCouponStartDate(): String? {
        return couponStartDate
    }

    fun setCouponStartDate(coupon_start_date: String) {
        couponStartDate = coupon_start_date
    }
}

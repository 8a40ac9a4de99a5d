package com.webapp.homelady.ui.home

import com.webapp.homelady.db.ordersdb.UserOrders
import kotlin.jvm.internal.Ref

/**
 * Saves a new order to the local orders DB, clearing any previous order first.
 *
 * @param total          order total.
 * @param orderID        remote order id.
 * @param menuID         restaurant menu id.
 * @param totalOrderPrice total order price.
 */
internal suspend fun ShoppingBasketFragment.saveNewOrder(
    total: Double,
    orderID: Ref.ObjectRef<String>,
    menuID: Int,
    totalOrderPrice: Double
) {
    // orderID must hold a numeric string, since toInt throws otherwise. Fees are truncated to
    // whole numbers, so 4.99 becomes 4.
    val newOrderEntity = UserOrders(
        orderID.element.toInt(),
        menuID,
        totalOrderPrice,
        deliveryFees.toInt(),
        serverFees.toInt(),
        total,
        0,
        ShoppingBasketFragment.basketItemMenu[0].BASKET_RESTAURANT_NAME,
        taxValueTotal
    )
    // Only one order is kept locally, so the old rows are removed before the insert.
    userDB.userOrdersDao()?.deleteAll()
    userDB.userOrdersDao()?.insert(newOrderEntity)
}

suspend fun postNewOrderOnSuccess1(total: Double, orderID: String, fragment: ShoppingBasketFragment, menuID: Int, price: Double) =
    fragment.saveNewOrder(total, Ref.ObjectRef<String>().apply { element = orderID }, menuID, price)

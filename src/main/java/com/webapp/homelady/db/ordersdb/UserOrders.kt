/*
 * Describes one row of user_orders_table for Room. Each property maps to the named column, and
 * order_id is the primary key. Every field is nullable with a null default, so an order can be
 * built empty and filled in later.
 */
package com.webapp.homelady.db.ordersdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_orders_table")
data class UserOrders(
    @PrimaryKey @ColumnInfo(name = "order_id") var ORDER_ID: Int? = null,
    @ColumnInfo(name = "menu_id") var MENU_ID: Int? = null,
    @ColumnInfo(name = "total_value") var TOTAL_VALUE: Double? = null,
    @ColumnInfo(name = "delivery_fees") var DELIVERY_FEES: Int? = null,
    @ColumnInfo(name = "servers_fees") var SERVERS_FEES: Int? = null,
    @ColumnInfo(name = "total_price") var TOTAL_PRICE: Double? = null,
    @ColumnInfo(name = "order_status") var ORDER_STATUS: Int? = null,
    @ColumnInfo(name = "menu_title") var MENU_TITLE: String? = null,
    @ColumnInfo(name = "tax") var tax: Double? = null
)

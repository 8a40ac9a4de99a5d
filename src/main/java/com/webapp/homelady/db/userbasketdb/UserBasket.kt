/*
 * Holds one item in the user's basket as a Room row: its name, photo, unit and computed prices,
 * chosen count with its bounds, menu and restaurant, and the ids of any attached category and
 * extra items. Because it is Serializable, a whole row can also be passed around through Java
 * serialization.
 */
package com.webapp.homelady.db.userbasketdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * No tableName is given, so the table takes the class name; the DAO's SQL writes it as userbasket,
 * which SQLite matches without regard to case. The key starts at 0, which Room treats as unset, so
 * each insert gets a new generated id.
 */
@Entity
data class UserBasket (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "BASKET_ITEM_UID")
    var BASKET_ITEM_UID_ID: Int=0, //PKey
    @ColumnInfo(name = "BASKET_CAT_ITEM_UID")
    var BASKET_CAT_ITEM_UID_ID: String? = "0",
    @ColumnInfo(name = "BASKET_EXTRA_ITEM_UID")
    var BASKET_EXTRA_ITEM_UID_ID: String? = "0",
    @ColumnInfo(name = "BASKET_ITEM_ID")
    var BASKET_ITEM_ID: Int? = null,
    @ColumnInfo(name = "BASKET_ITEM_NAME")
    var BASKET_ITEM_NAME: String? = null,
    @ColumnInfo(name = "BASKET_ITEM_PRICE_VALUE")
    var BASKET_ITEM_PRICE_VALUE: Double? = null,
    @ColumnInfo(name = "BASKET_ITEM_COUNTER")
    var BASKET_ITEM_COUNTER: Int? = null,
    @ColumnInfo(name = "BASKET_MENU_ID")
    var BASKET_MENU_ID: Int? = null,
    @ColumnInfo(name = "BASKET_ITEM_PHOTO")
    var BASKET_ITEM_PHOTO: String? = null,
    @ColumnInfo(name = "BASKET_REAL_PRICE")
    var BASKET_REAL_PRICE: Double? = null,
    @ColumnInfo(name = "BASKET_EXTRA_ITEMS_PRICE")
    var BASKET_EXTRA_ITEMS_PRICE: Double? = null,
    @ColumnInfo(name = "BASKET_CAT_ITEMS_PRICE")
    var BASKET_CAT_ITEMS_PRICE: Double? = null,
    @ColumnInfo(name = "BASKET_RESTAURANT_NAME")
    var BASKET_RESTAURANT_NAME: String? = null,
    @ColumnInfo(name = "BASKET_ITEM_MAX_COUNTER")
    var BASKET_ITEM_MAX_COUNTER: Int? = null,
    @ColumnInfo(name = "BASKET_ITEM_MIN_COUNTER")
    var BASKET_ITEM_MIN_COUNTER: Int? = null

): Serializable

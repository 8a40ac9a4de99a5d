/*
 * Room row for a basket category item: a category id, a main item id, and nullable title, name,
 * price and item-id text.
 */
package com.webapp.homelady.db.basketcatitemsdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name defaults to the class name, and a key of 0 lets Room assign the next id on
 * insert.
 */
@Entity
data class BasketCatItems(
    @PrimaryKey(autoGenerate = true) var BASKET_CAT_ITEM_UID_ID: Int = 0,
    @ColumnInfo(name = "BASKET_CAT_ITEM_ID") var BASKET_CAT_ITEM_ID: Int? = null,
    @ColumnInfo(name = "BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID") var BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID: Int? = null,
    @ColumnInfo(name = "BASKET_ITEM_CAT_TITLE")var BASKET_ITEM_CAT_TITLE: String? = null,
    @ColumnInfo(name = "BASKET_ITEM_CAT_NAME")var BASKET_ITEM_CAT_NAME : String? = null,
    @ColumnInfo(name = "BASKET_ITEM_CAT_PRICE")var BASKET_ITEM_CAT_PRICE : String? = null,
    @ColumnInfo(name = "BASKET_ITEM_CAT_ITEM_ID") var BASKET_ITEM_CAT_ITEM_ID : String? = null,
)

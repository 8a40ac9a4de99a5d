/*
 * Defines one Room table row for a basket extra, with nullable fields linking it to a menu, an
 * item and a main item.
 */
package com.webapp.homelady.db.basketextraitemsdb

import androidx.room.Entity

/**
 * The uid alone is the key, so the DAO's ignoring insert skips a second row with the same uid.
 */
@Entity(primaryKeys = ["BASKET_EXTRA_ITEM_UID_ID"])
data class BasketExtraItems(
    var BASKET_EXTRA_ITEM_UID_ID: Int = 0,
    var BASKET_ITEM_ID_EXTRA: Int? = null,
    var BASKET_MENU_ID_EXTRA: Int? = null,
    var BASKET_ITEM_EXTRA_NAME: String? = null,
    var BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID: Int? = null
)

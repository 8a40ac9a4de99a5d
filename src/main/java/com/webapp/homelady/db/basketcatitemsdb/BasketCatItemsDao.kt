/*
 * Room data access for BasketCatItems rows, where reads return rows in generated-key order, which
 * is insertion order when keys come from autoGenerate.
 */
package com.webapp.homelady.db.basketcatitemsdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BasketCatItemsDao {
    /**
     * REPLACE overwrites any row with the same key, and the Long returned is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(basketCatItem: BasketCatItems):Long

    @Update
    suspend fun update(basketCatData: BasketCatItems)

    @Query("DELETE from BasketCatItems")
    suspend fun deleteAll()

    @Query("SELECT * FROM BasketCatItems WHERE BASKET_CAT_ITEM_ID = :basketCatItemId ORDER BY BASKET_CAT_ITEM_UID_ID ASC")
    suspend fun allBasketCatItemsDataByCatId(basketCatItemId: Int):List<BasketCatItems>

    /**
     * This is not a suspend function, so the query blocks the calling thread.
     */
    @Query("SELECT * FROM BasketCatItems ORDER BY BASKET_CAT_ITEM_UID_ID ASC")
    fun getAllBasketCatItemsData(): List<BasketCatItems>

    /**
     * Removes every row with that main item id, not just a single row.
     */
    @Query("DELETE FROM BasketCatItems WHERE BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = :basketCatItemId")
    suspend fun deleteCatBasketItemByIDByMainItemID(basketCatItemId: Int)

    /**
     * Selects the column it filters on, so a found row yields the argument itself.
     */
    @Query("SELECT BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID FROM BasketCatItems WHERE BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = :catBasketItemId")
    suspend fun checkItemExist(catBasketItemId: Int): Int


    // Property forms of the getters above, as the callers use them.
    val allBasketCatItemsData: List<BasketCatItems> @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("allBasketCatItemsDataProperty") get() = getAllBasketCatItemsData()
}

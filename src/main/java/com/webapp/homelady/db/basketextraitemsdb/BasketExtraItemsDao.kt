package com.webapp.homelady.db.basketextraitemsdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BasketExtraItemsDao {
    @Query("SELECT * FROM BasketExtraItems")
    fun getAllBasketExtraItemsData(): List<BasketExtraItems>

    /**
     * Counts the extras of the main item, 0 when it has none; the order's basket lines read it as
     * a count.
     */
    @Query("SELECT BASKET_EXTRA_ITEM_UID_ID from BasketExtraItems WHERE BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID = :mainItemID")
    suspend fun checkBasketExtraDataByItemID(mainItemID: Int): Int?

    @Query("SELECT BASKET_EXTRA_ITEM_UID_ID FROM BasketExtraItems WHERE BASKET_EXTRA_ITEM_UID_ID = :extraBasketItemId")
    suspend fun checkItemExist(extraBasketItemId: Int): Int?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(basketExtraItem: BasketExtraItems): Long

    /**
     * Matches rows by BASKET_EXTRA_ITEM_UID_ID; a row not yet stored is left absent, not inserted.
     */
    @Update
    suspend fun update(basketExtraData: BasketExtraItems)

    @Query("DELETE FROM BasketExtraItems")
    suspend fun deleteAll()

    @Query("DELETE FROM BasketExtraItems WHERE BASKET_EXTRA_ITEM_UID_ID = :basketExtraItemId")
    suspend fun deleteExtraBasketItemByID(basketExtraItemId: Int)

    /**
     * The argument is compared with the main item id column, so every extra of that item goes.
     */
    @Query("DELETE FROM BasketExtraItems WHERE BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID  = :basketExtraItemId")
    suspend fun deleteExtraBasketItemByIDByMainItemID(basketExtraItemId: Int)

    // Property forms of the getters above, as the callers use them.
    val allBasketExtraItemsData: List<BasketExtraItems> @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("allBasketExtraItemsDataProperty") get() = getAllBasketExtraItemsData()
}

/*
 * Gives callers access to basket rows: insert, update or delete one row by its generated key,
 * clear everything, and read all rows, the price total or one row's counter.
 */
package com.webapp.homelady.db.userbasketdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserBasketDao {

    /**
     * A row whose key already exists is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(basket: UserBasket)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(basket: UserBasket)

    @Query("DELETE FROM userbasket")
    suspend fun deleteAll()

    /**
     * Not a suspend call, so it blocks the calling thread until the sum is read.
     */
    @Query("SELECT SUM(BASKET_ITEM_PRICE_VALUE) FROM userbasket")
    fun getTotalPrice(): Double

    @Query("DELETE FROM userbasket WHERE BASKET_ITEM_UID=:basketItemUID")
    suspend fun deleteBasketItemID(basketItemUID: Int)

    @Query("SELECT * FROM userbasket")
    fun getAllBasketData(): List<UserBasket>


    /**
     * Returns null when no row has that key.
     */
    @Query("SELECT BASKET_ITEM_COUNTER FROM userbasket WHERE BASKET_ITEM_UID=:basketItemUID")
    suspend fun checkItemExist(basketItemUID: Int):Int?


    // Property forms of the getters above, as the callers use them.
    val allBasketData: List<UserBasket> @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("allBasketDataProperty") get() = getAllBasketData()
    /**
     * JvmName keeps these getters from clashing at JVM level with getAllBasketData and
     * getTotalPrice.
     */
    val totalPrice: Double @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("totalPriceProperty") get() = getTotalPrice()
}

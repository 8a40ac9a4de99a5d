/*
 * Declares the database operations on stored user orders: an insert that replaces on conflict, a
 * full-table read, a full delete, and a status update keyed by order id.
 */
package com.webapp.homelady.db.ordersdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserOrdersDao {
    /**
     * A row whose order_id already exists is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(order: UserOrders)

    /**
     * This is not suspending, so it blocks the caller until every row is read.
     */
    @Query("SELECT * FROM user_orders_table")
    fun getAllOrdersData(): List<UserOrders>

    @Query("DELETE FROM user_orders_table")
    suspend fun deleteAll()

    @Query("UPDATE user_orders_table SET order_status = :orderStatus WHERE order_id = :orderID")
    suspend fun updateOrderById(orderID: Int, orderStatus: Int)

    // Property forms of the getters above, as the callers use them.
    val allOrdersData: List<UserOrders> @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("allOrdersDataProperty") get() = getAllOrdersData()
}

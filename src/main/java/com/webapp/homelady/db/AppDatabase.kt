/*
 * Declares the Room database with five entity classes as its tables at schema version 1, and
 * exposes one DAO accessor per table for Room to implement.
 */
package com.webapp.homelady.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItems
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItemsDao
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItems
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItemsDao
import com.webapp.homelady.db.ordersdb.UserOrders
import com.webapp.homelady.db.ordersdb.UserOrdersDao
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.db.userbasketdb.UserBasketDao
import com.webapp.homelady.db.userlocationsdb.UserLocations
import com.webapp.homelady.db.userlocationsdb.UserLocationsDao

/**
 * Any change to these entities changes the schema Room checks when opening the database, so the
 * version number must rise with it.
 */
@Database(
    entities = arrayOf(
        UserLocations::class,
        UserBasket::class,
        UserOrders::class,
        BasketExtraItems::class,
        BasketCatItems::class,
              ), // App Entities ( Tables )
    version = 1
)
abstract class AppDatabase : RoomDatabase(){
    /**
     * The generated implementation creates each DAO on its first call and returns that same
     * instance on later calls.
     */
    abstract fun userLocationsDao() : UserLocationsDao
    abstract fun userBasketDao() : UserBasketDao
    abstract fun userOrdersDao() : UserOrdersDao
    abstract fun basketExtraItemsDao() : BasketExtraItemsDao
    abstract fun basketCatItemsDao() : BasketCatItemsDao
}

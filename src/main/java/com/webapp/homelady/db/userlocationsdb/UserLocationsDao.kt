/*
 * Room DAO for user_locations_table, implemented by UserLocationsDao_Impl, which turns each
 * annotated query into a prepared SQLite statement.
 */
package com.webapp.homelady.db.userlocationsdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserLocationsDao {

    /**
     * REPLACE means that inserting a row whose locations_id already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userLocation: UserLocations)

    @Query("SELECT * FROM user_locations_table")
    fun getAllLocations(): List<UserLocations>

    @Query("SELECT locations_title FROM user_locations_table WHERE locations_id = :locationID")
    suspend fun getCurrentLocationByID(locationID: Int):String

    @Query("SELECT location FROM user_locations_table WHERE locations_id = :locationID")
    suspend fun getCurrentLocation(locationID: Int):String

    @Query("DELETE FROM user_locations_table WHERE locations_id = :locationID")
    suspend fun deleteAddressByID(locationID: Int)
}

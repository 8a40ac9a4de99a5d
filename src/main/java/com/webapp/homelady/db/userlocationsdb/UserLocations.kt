/*
 * Room entity in which each instance is one row of user_locations_table; every column is nullable,
 * and the property names map to snake_case column names.
 */
package com.webapp.homelady.db.userlocationsdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "user_locations_table")
data class UserLocations(
    @ColumnInfo(name = "locations_id")
    @PrimaryKey
    var LOCATION_ID: Int? = null,
    @ColumnInfo(name = "locations_title")
    var LOCATION_TITLE: String? = null,
    @ColumnInfo(name = "location")
    var LOCATION: String? = null,
    @ColumnInfo(name = "dis_id")
    var DIS_ID: Int? = null
) : Serializable

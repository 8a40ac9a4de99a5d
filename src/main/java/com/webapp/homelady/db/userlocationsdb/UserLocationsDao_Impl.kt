/*
 * Runs the SQL for each UserLocationsDao method against the RoomDatabase it is given. Inserts go
 * through a reusable insert adapter that binds the four entity properties in column order. Each
 * query prepares a statement, binds the id, steps through the rows and closes the statement in a
 * finally block. Reads run read-only, while insert and delete run as writes inside a transaction.
 */
package com.webapp.homelady.db.userlocationsdb

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class UserLocationsDao_Impl(
  private val __db: RoomDatabase,
) : UserLocationsDao {
  /**
   * Built once per DAO instance and reused for every insert.
   */
  private val __insertAdapterOfUserLocations: EntityInsertAdapter<UserLocations> =
      object : EntityInsertAdapter<UserLocations>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_locations_table` (`locations_id`,`locations_title`,`location`,`dis_id`) VALUES (?,?,?,?)"

    // Binding indexes are 1-based and must follow the column order of the INSERT statement; each
    // null property is bound as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: UserLocations) {
      val _tmpLOCATION_ID: Int? = entity.LOCATION_ID
      if (_tmpLOCATION_ID == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpLOCATION_ID.toLong())
      }
      val _tmpLOCATION_TITLE: String? = entity.LOCATION_TITLE
      if (_tmpLOCATION_TITLE == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpLOCATION_TITLE)
      }
      val _tmpLOCATION: String? = entity.LOCATION
      if (_tmpLOCATION == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpLOCATION)
      }
      val _tmpDIS_ID: Int? = entity.DIS_ID
      if (_tmpDIS_ID == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpDIS_ID.toLong())
      }
    }
  }

  public companion object {
    /**
     * The entity uses only built-in column types, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  public override fun getAllLocations(): List<UserLocations> {
    val _sql: String = "SELECT * FROM user_locations_table"
    // The arguments mark the call as read-only and outside a transaction; it runs on the calling
    // thread.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looking up indexes by name before the loop means the column order of SELECT * does not
        // matter, and a missing column throws.
        val _columnIndexOfLOCATIONID: Int = getColumnIndexOrThrow(_stmt, "locations_id")
        val _columnIndexOfLOCATIONTITLE: Int = getColumnIndexOrThrow(_stmt, "locations_title")
        val _columnIndexOfLOCATION: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfDISID: Int = getColumnIndexOrThrow(_stmt, "dis_id")
        val _result: MutableList<UserLocations> = mutableListOf()
        while (_stmt.step()) {
          // The isNull check keeps a NULL column as null, where a bare getLong would read 0.
          val _tmpLOCATION_ID: Int? = if (_stmt.isNull(_columnIndexOfLOCATIONID)) null
              else _stmt.getLong(_columnIndexOfLOCATIONID).toInt()
          val _tmpLOCATION_TITLE: String? = if (_stmt.isNull(_columnIndexOfLOCATIONTITLE)) null
              else _stmt.getText(_columnIndexOfLOCATIONTITLE)
          val _tmpLOCATION: String? = if (_stmt.isNull(_columnIndexOfLOCATION)) null
              else _stmt.getText(_columnIndexOfLOCATION)
          val _tmpDIS_ID: Int? = if (_stmt.isNull(_columnIndexOfDISID)) null
              else _stmt.getLong(_columnIndexOfDISID).toInt()
          // The arguments are positional and must match the order of the constructor parameters in
          // UserLocations.
          _result.add(UserLocations(_tmpLOCATION_ID, _tmpLOCATION_TITLE, _tmpLOCATION, _tmpDIS_ID))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flags mark this as a write inside a transaction; with REPLACE, an existing locations_id is
   * overwritten.
   */
  public override suspend fun insert(userLocation: UserLocations): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserLocations.insert(_connection, userLocation)
  }

  public override suspend fun getCurrentLocationByID(locationID: Int): String {
    val _sql: String = "SELECT locations_title FROM user_locations_table WHERE locations_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, locationID.toLong())
        // If no row has this id, error throws an IllegalStateException rather than returning a
        // value.
        if (!_stmt.step()) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        _stmt.getText(0)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCurrentLocation(locationID: Int): String {
    val _sql: String = "SELECT location FROM user_locations_table WHERE locations_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, locationID.toLong())
        // As above, an unknown id throws IllegalStateException.
        if (!_stmt.step()) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        _stmt.getText(0)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAddressByID(locationID: Int) {
    val _sql: String = "DELETE FROM user_locations_table WHERE locations_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, locationID.toLong())
        // A single step runs the DELETE; when no row matches it changes nothing and does not
        // throw.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // Makes the block return Unit, matching the method's return type.
      Unit
    }
  }
}

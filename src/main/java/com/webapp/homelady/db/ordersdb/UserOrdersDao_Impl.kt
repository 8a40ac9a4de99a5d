/*
 * Implements the orders DAO against a RoomDatabase by preparing SQL on connections the database
 * lends out. The insert, deleteAll and updateOrderById calls suspend and run inside a write
 * transaction. The list read blocks the calling thread on a read-only connection. Inserts go
 * through one INSERT OR REPLACE adapter built in init, which binds properties by position. Reads
 * map each row back to a UserOrders by column name, and nullable properties round-trip as SQL
 * NULL.
 */
package com.webapp.homelady.db.ordersdb

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class UserOrdersDao_Impl(
  __db: RoomDatabase,
) : UserOrdersDao {
  /**
   * Every connection used below comes from this database, which is kept for the DAO's lifetime.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfUserOrders: EntityInsertAdapter<UserOrders>
  init {
    this.__db = __db
    this.__insertAdapterOfUserOrders = object : EntityInsertAdapter<UserOrders>() {
      // The placeholder order fixes the bind indexes used in bind below, from 1 for order_id
      // through 9 for tax. OR REPLACE swaps out any existing row with the same order_id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_orders_table` (`order_id`,`menu_id`,`total_value`,`delivery_fees`,`servers_fees`,`total_price`,`order_status`,`menu_title`,`tax`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Fills the nine placeholders from one entity. A null property is bound as SQL NULL.
      // Otherwise an Int is widened to Long, a Double is bound as a double and a String as text.
      protected override fun bind(statement: SQLiteStatement, entity: UserOrders) {
        val _tmpORDER_ID: Int? = entity.ORDER_ID
        if (_tmpORDER_ID == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpORDER_ID.toLong())
        }
        val _tmpMENU_ID: Int? = entity.MENU_ID
        if (_tmpMENU_ID == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpMENU_ID.toLong())
        }
        val _tmpTOTAL_VALUE: Double? = entity.TOTAL_VALUE
        if (_tmpTOTAL_VALUE == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpTOTAL_VALUE)
        }
        val _tmpDELIVERY_FEES: Int? = entity.DELIVERY_FEES
        if (_tmpDELIVERY_FEES == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDELIVERY_FEES.toLong())
        }
        val _tmpSERVERS_FEES: Int? = entity.SERVERS_FEES
        if (_tmpSERVERS_FEES == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSERVERS_FEES.toLong())
        }
        val _tmpTOTAL_PRICE: Double? = entity.TOTAL_PRICE
        if (_tmpTOTAL_PRICE == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpTOTAL_PRICE)
        }
        val _tmpORDER_STATUS: Int? = entity.ORDER_STATUS
        if (_tmpORDER_STATUS == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpORDER_STATUS.toLong())
        }
        val _tmpMENU_TITLE: String? = entity.MENU_TITLE
        if (_tmpMENU_TITLE == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMENU_TITLE)
        }
        val _tmpTax: Double? = entity.tax
        if (_tmpTax == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpTax)
        }
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction, suspending the caller rather
   * than blocking it.
   */
  public override suspend fun insert(order: UserOrders): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserOrders.insert(_connection, order)
  }

  public override fun getAllOrdersData(): List<UserOrders> = privateGetAllOrdersData()

  public override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM user_orders_table"
      // use closes the prepared statement even when step throws. A single step runs the DELETE and
      // leaves the table empty.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override suspend fun updateOrderById(
    orderID: Int,
    orderStatus: Int,
  ) {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE user_orders_table SET order_status = ? WHERE order_id = ?"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, orderStatus.toLong())
        _stmt.bindLong(2, orderID.toLong())
        _stmt.step()
      }
    }
  }

  private fun privateGetAllOrdersData(): List<UserOrders> {
    val _sql: String = "SELECT * FROM user_orders_table"
    // Reads on a read-only connection without a transaction, blocking the caller. Column positions
    // are looked up by name once before the loop, and a missing column throws.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfORDERID: Int = getColumnIndexOrThrow(_stmt, "order_id")
        val _columnIndexOfMENUID: Int = getColumnIndexOrThrow(_stmt, "menu_id")
        val _columnIndexOfTOTALVALUE: Int = getColumnIndexOrThrow(_stmt, "total_value")
        val _columnIndexOfDELIVERYFEES: Int = getColumnIndexOrThrow(_stmt, "delivery_fees")
        val _columnIndexOfSERVERSFEES: Int = getColumnIndexOrThrow(_stmt, "servers_fees")
        val _columnIndexOfTOTALPRICE: Int = getColumnIndexOrThrow(_stmt, "total_price")
        val _columnIndexOfORDERSTATUS: Int = getColumnIndexOrThrow(_stmt, "order_status")
        val _columnIndexOfMENUTITLE: Int = getColumnIndexOrThrow(_stmt, "menu_title")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _result: MutableList<UserOrders> = mutableListOf()
        // step returns true for each remaining row and false once the result is exhausted.
        while (_stmt.step()) {
          val _item: UserOrders
          val _tmpORDER_ID: Int?
          if (_stmt.isNull(_columnIndexOfORDERID)) {
            _tmpORDER_ID = null
          } else {
            // The value is read as a 64-bit integer and narrowed with toInt, which keeps only the
            // low 32 bits, so 4294967297 would come back as 1.
            _tmpORDER_ID = _stmt.getLong(_columnIndexOfORDERID).toInt()
          }
          val _tmpMENU_ID: Int?
          if (_stmt.isNull(_columnIndexOfMENUID)) {
            _tmpMENU_ID = null
          } else {
            _tmpMENU_ID = _stmt.getLong(_columnIndexOfMENUID).toInt()
          }
          val _tmpTOTAL_VALUE: Double?
          if (_stmt.isNull(_columnIndexOfTOTALVALUE)) {
            _tmpTOTAL_VALUE = null
          } else {
            _tmpTOTAL_VALUE = _stmt.getDouble(_columnIndexOfTOTALVALUE)
          }
          val _tmpDELIVERY_FEES: Int?
          if (_stmt.isNull(_columnIndexOfDELIVERYFEES)) {
            _tmpDELIVERY_FEES = null
          } else {
            _tmpDELIVERY_FEES = _stmt.getLong(_columnIndexOfDELIVERYFEES).toInt()
          }
          val _tmpSERVERS_FEES: Int?
          if (_stmt.isNull(_columnIndexOfSERVERSFEES)) {
            _tmpSERVERS_FEES = null
          } else {
            _tmpSERVERS_FEES = _stmt.getLong(_columnIndexOfSERVERSFEES).toInt()
          }
          val _tmpTOTAL_PRICE: Double?
          if (_stmt.isNull(_columnIndexOfTOTALPRICE)) {
            _tmpTOTAL_PRICE = null
          } else {
            _tmpTOTAL_PRICE = _stmt.getDouble(_columnIndexOfTOTALPRICE)
          }
          val _tmpORDER_STATUS: Int?
          if (_stmt.isNull(_columnIndexOfORDERSTATUS)) {
            _tmpORDER_STATUS = null
          } else {
            _tmpORDER_STATUS = _stmt.getLong(_columnIndexOfORDERSTATUS).toInt()
          }
          val _tmpMENU_TITLE: String?
          if (_stmt.isNull(_columnIndexOfMENUTITLE)) {
            _tmpMENU_TITLE = null
          } else {
            _tmpMENU_TITLE = _stmt.getText(_columnIndexOfMENUTITLE)
          }
          val _tmpTax: Double?
          if (_stmt.isNull(_columnIndexOfTax)) {
            _tmpTax = null
          } else {
            _tmpTax = _stmt.getDouble(_columnIndexOfTax)
          }
          // Arguments are positional and must follow the property order declared in UserOrders.
          _item = UserOrders(_tmpORDER_ID,_tmpMENU_ID,_tmpTOTAL_VALUE,_tmpDELIVERY_FEES,_tmpSERVERS_FEES,_tmpTOTAL_PRICE,_tmpORDER_STATUS,_tmpMENU_TITLE,_tmpTax)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is an Int, Double or String that maps directly without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Stores and reads rows of user_basket_extra_table for BasketExtraItems through Room's connection
 * helpers. Each query method prepares one SQL statement on the connection that performSuspending
 * or performBlocking hands it, binds its argument, steps through the result and closes the
 * statement in a finally block. Two adapters hold the insert and update SQL and bind an entity's
 * five fields in column order. Nullable Int and String fields become SQL NULL on write and come
 * back as null on read. Rows are found, updated and deleted by uid, while the main item id column
 * groups extras for counting and bulk deletion.
 */
package com.webapp.homelady.db.basketextraitemsdb

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("unused")
public class BasketExtraItemsDao_Impl(
  private val db: RoomDatabase,
) : BasketExtraItemsDao {
  private val insertAdapterOfBasketExtraItems: EntityInsertAdapter<BasketExtraItems> = object :
      EntityInsertAdapter<BasketExtraItems>() {
    // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a fresh rowid; any nonzero uid is
    // kept, and INSERT OR IGNORE then keeps the row already stored with that uid, as the DAO asks.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `user_basket_extra_table` (`basket_extra_item_uid_id`,`basket_item_id_extra`,`menu_id_extra`,`basket_item_extra_name`,`basket_item_id_extra_by_main_item_id`) VALUES (nullif(?, 0),?,?,?,?)"

    // Parameters 1 to 5 follow the column list in createQuery; the uid is bound as it is, and it
    // is the SQL, not this code, that turns 0 into NULL.
    protected override fun bind(statement: SQLiteStatement, entity: BasketExtraItems) {
      statement.bindLong(1, entity.BASKET_EXTRA_ITEM_UID_ID.toLong())
      val _tmpBASKET_ITEM_ID_EXTRA: Int? = entity.BASKET_ITEM_ID_EXTRA
      if (_tmpBASKET_ITEM_ID_EXTRA == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpBASKET_ITEM_ID_EXTRA.toLong())
      }
      val _tmpBASKET_MENU_ID_EXTRA: Int? = entity.BASKET_MENU_ID_EXTRA
      if (_tmpBASKET_MENU_ID_EXTRA == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpBASKET_MENU_ID_EXTRA.toLong())
      }
      val _tmpBASKET_ITEM_EXTRA_NAME: String? = entity.BASKET_ITEM_EXTRA_NAME
      if (_tmpBASKET_ITEM_EXTRA_NAME == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpBASKET_ITEM_EXTRA_NAME)
      }
      val _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID: Int? = entity.BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID
      if (_tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID.toLong())
      }
    }
  }

  /**
   * UPDATE OR ABORT finds the row by the entity's current uid; if no row has that uid, the
   * statement changes nothing and raises no error.
   */
  private val updateAdapterOfBasketExtraItems: EntityDeleteOrUpdateAdapter<BasketExtraItems> = object : EntityDeleteOrUpdateAdapter<BasketExtraItems>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `user_basket_extra_table` SET `basket_extra_item_uid_id` = ?,`basket_item_id_extra` = ?,`menu_id_extra` = ?,`basket_item_extra_name` = ?,`basket_item_id_extra_by_main_item_id` = ? WHERE `basket_extra_item_uid_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: BasketExtraItems) {
      statement.bindLong(1, entity.BASKET_EXTRA_ITEM_UID_ID.toLong())
      val _tmpBASKET_ITEM_ID_EXTRA: Int? = entity.BASKET_ITEM_ID_EXTRA
      if (_tmpBASKET_ITEM_ID_EXTRA == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpBASKET_ITEM_ID_EXTRA.toLong())
      }
      val _tmpBASKET_MENU_ID_EXTRA: Int? = entity.BASKET_MENU_ID_EXTRA
      if (_tmpBASKET_MENU_ID_EXTRA == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpBASKET_MENU_ID_EXTRA.toLong())
      }
      val _tmpBASKET_ITEM_EXTRA_NAME: String? = entity.BASKET_ITEM_EXTRA_NAME
      if (_tmpBASKET_ITEM_EXTRA_NAME == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpBASKET_ITEM_EXTRA_NAME)
      }
      val _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID: Int? = entity.BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID
      if (_tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID.toLong())
      }
      // Parameter 6 fills the WHERE clause, so the uid is both the key searched for and the value
      // written back, which leaves the key as it was: uid 7 sets the column to 7 on row 7.
      statement.bindLong(6, entity.BASKET_EXTRA_ITEM_UID_ID.toLong())
    }
  }

  /**
   * Unlike the other methods this one does not suspend; it blocks the calling thread until the
   * whole table has been read.
   */
  public override fun getAllBasketExtraItemsData(): List<BasketExtraItems> =
      this.__privateGetAllBasketExtraItemsData()

  /**
   * Returns the rowid of the inserted row, or -1 when it was ignored. Passing uid 0 twice creates
   * two rows; passing the same nonzero uid twice leaves one row holding the first values.
   */
  public override suspend fun insert(basketExtraItem: BasketExtraItems): Long = performSuspending(db, false, true) { _connection ->
    insertAdapterOfBasketExtraItems.insertAndReturnId(_connection, basketExtraItem)
  }

  /**
   * The row count from handle is dropped, so a caller cannot tell whether any row had the entity's
   * uid.
   */
  public override suspend fun update(basketExtraData: BasketExtraItems): Unit = performSuspending(db, false, true) { _connection ->
    updateAdapterOfBasketExtraItems.handle(_connection, basketExtraData)
  }

  private fun __privateGetAllBasketExtraItemsData(): List<BasketExtraItems> {
    val _sql: String = "SELECT * FROM user_basket_extra_table"
    // The flags ask for a read-only connection and no transaction.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each index is looked up by name once, before the loop, so SELECT * works whatever the
        // column order is; a missing column throws.
        val _columnIndexOfBASKETEXTRAITEMUIDID: Int = getColumnIndexOrThrow(_stmt, "basket_extra_item_uid_id")
        val _columnIndexOfBASKETITEMIDEXTRA: Int = getColumnIndexOrThrow(_stmt, "basket_item_id_extra")
        val _columnIndexOfBASKETMENUIDEXTRA: Int = getColumnIndexOrThrow(_stmt, "menu_id_extra")
        val _columnIndexOfBASKETITEMEXTRANAME: Int = getColumnIndexOrThrow(_stmt, "basket_item_extra_name")
        val _columnIndexOfBASKETITEMIDEXTRABYMAINITEMID: Int = getColumnIndexOrThrow(_stmt, "basket_item_id_extra_by_main_item_id")
        val _result: MutableList<BasketExtraItems> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketExtraItems
          val _tmpBASKET_EXTRA_ITEM_UID_ID: Int
          // The uid is read as non-null, and toInt narrows the stored Long to Int.
          _tmpBASKET_EXTRA_ITEM_UID_ID = _stmt.getLong(_columnIndexOfBASKETEXTRAITEMUIDID).toInt()
          val _tmpBASKET_ITEM_ID_EXTRA: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMIDEXTRA)) {
            _tmpBASKET_ITEM_ID_EXTRA = null
          } else {
            _tmpBASKET_ITEM_ID_EXTRA = _stmt.getLong(_columnIndexOfBASKETITEMIDEXTRA).toInt()
          }
          val _tmpBASKET_MENU_ID_EXTRA: Int?
          if (_stmt.isNull(_columnIndexOfBASKETMENUIDEXTRA)) {
            _tmpBASKET_MENU_ID_EXTRA = null
          } else {
            _tmpBASKET_MENU_ID_EXTRA = _stmt.getLong(_columnIndexOfBASKETMENUIDEXTRA).toInt()
          }
          val _tmpBASKET_ITEM_EXTRA_NAME: String?
          if (_stmt.isNull(_columnIndexOfBASKETITEMEXTRANAME)) {
            _tmpBASKET_ITEM_EXTRA_NAME = null
          } else {
            _tmpBASKET_ITEM_EXTRA_NAME = _stmt.getText(_columnIndexOfBASKETITEMEXTRANAME)
          }
          val _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMIDEXTRABYMAINITEMID)) {
            _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID = null
          } else {
            _tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID = _stmt.getLong(_columnIndexOfBASKETITEMIDEXTRABYMAINITEMID).toInt()
          }
          // Arguments follow the constructor's order: uid, item id, menu id, name, main item id.
          _item = BasketExtraItems(_tmpBASKET_EXTRA_ITEM_UID_ID,_tmpBASKET_ITEM_ID_EXTRA,_tmpBASKET_MENU_ID_EXTRA,_tmpBASKET_ITEM_EXTRA_NAME,_tmpBASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID)
          _result.add(_item)
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Yields the uid when a row has it, or null when none has.
   */
  public override suspend fun checkItemExist(extraBasketItemId: Int): Int? {
    val _sql: String = "SELECT basket_extra_item_uid_id FROM user_basket_extra_table WHERE basket_extra_item_uid_id = ?"
    // A read-only connection is enough, since the query only selects.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, extraBasketItemId.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the extras whose main item id column equals mainItemID, so 3 extras under main item 5
   * give 3 for the argument 5.
   */
  public override suspend fun checkBasketExtraDataByItemID(mainItemID: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_basket_extra_table WHERE basket_item_id_extra_by_main_item_id = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mainItemID.toLong())
        val _result: Int
        // COUNT(*) always returns one row, so no matching extras give 0 from the query itself; the
        // else branch only matters if step finds no row.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM user_basket_extra_table"
    // A writable connection inside a transaction; one step runs the DELETE, which removes every
    // row in the table.
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The argument is matched against basket_item_id_extra_by_main_item_id, not the uid, so every
   * extra attached to that main item goes in one statement; no match deletes nothing.
   */
  public override suspend fun deleteExtraBasketItemByIDByMainItemID(basketExtraItemId: Int) {
    val _sql: String = "DELETE FROM user_basket_extra_table WHERE basket_item_id_extra_by_main_item_id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, basketExtraItemId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on the uid, the same key that checkItemExist and the update adapter use.
   */
  public override suspend fun deleteExtraBasketItemByID(basketExtraItemId: Int) {
    val _sql: String = "DELETE FROM user_basket_extra_table WHERE basket_extra_item_uid_id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, basketExtraItemId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column here maps straight to Int or String, so Room needs no type
     * converters for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

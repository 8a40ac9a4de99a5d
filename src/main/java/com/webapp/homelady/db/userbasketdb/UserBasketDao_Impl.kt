/*
 * Stores basket rows in the SQLite table user_basket_table through Room and reads them back as
 * UserBasket objects. The constructor builds one insert adapter and one update adapter, each
 * holding its SQL and the binding from entity fields to placeholders. insert and update hand
 * entities to those adapters, while the query and delete methods prepare their own statements.
 * Every write runs through performSuspending inside a transaction, and reads use a read-only
 * connection without one. getAllBasketData and getTotalPrice block the calling thread instead of
 * suspending, and each statement is closed in a finally block once its rows have been stepped
 * through.
 */
package com.webapp.homelady.db.userbasketdb

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements UserBasketDao over the given RoomDatabase; one instance keeps the same two adapters
 * for every call, so their SQL and binding code are built once per DAO.
 */
@Suppress("UNCHECKED_CAST")
public class UserBasketDao_Impl(
  __db: RoomDatabase,
) : UserBasketDao {
  /**
   * Source of every connection used below; each method passes it to performSuspending or
   * performBlocking rather than opening a connection itself.
   */
  private val __db: RoomDatabase

  /**
   * Maps one UserBasket onto the fifteen INSERT placeholders; only insert uses it.
   */
  private val __insertAdapterOfUserBasket: EntityInsertAdapter<UserBasket>

  /**
   * Maps one UserBasket onto the sixteen UPDATE placeholders; only update uses it.
   */
  private val __updateAdapterOfUserBasket: EntityDeleteOrUpdateAdapter<UserBasket>
  /**
   * Runs before any method can be called, so both adapters exist before the first insert or update
   * reaches them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserBasket = object : EntityInsertAdapter<UserBasket>() {
      // INSERT OR IGNORE, as the DAO asks: a row whose uid matches an existing row is dropped and
      // the stored row kept; update is the way to overwrite one.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user_basket_table` (`basket_item_uid_id`,`basket_cat_set_item_uid_id`,`basket_extra_set_item_uid_id`,`basket_item_id`,`basket_item_name`,`basket_item_price`,`basket_item_counter`,`menu_id`,`basket_item_photo`,`basket_real_price`,`basket_extra_items_price`,`basket_cat_items_price`,`basket_restaurant_name`,`basket_item_max_counter`,`basket_item_min_counter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list of the query in order, so a field
      // moved in one must move in the other. Each nullable field gets bindNull when null, not a
      // default value, so a missing price stays NULL in the table instead of becoming 0.0.
      protected override fun bind(statement: SQLiteStatement, entity: UserBasket) {
        // Placeholder 1 sits inside nullif(?, 0), so a uid of 0 reaches SQLite as NULL rather than
        // 0 and the key is left to the table's own rules; any other uid is stored as given and
        // falls under the IGNORE rule if already taken.
        statement.bindLong(1, entity.BASKET_ITEM_UID_ID.toLong())
        val _tmpBASKET_CAT_ITEM_UID_ID: String? = entity.BASKET_CAT_ITEM_UID_ID
        if (_tmpBASKET_CAT_ITEM_UID_ID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBASKET_CAT_ITEM_UID_ID)
        }
        val _tmpBASKET_EXTRA_ITEM_UID_ID: String? = entity.BASKET_EXTRA_ITEM_UID_ID
        if (_tmpBASKET_EXTRA_ITEM_UID_ID == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBASKET_EXTRA_ITEM_UID_ID)
        }
        // Int is widened to Long for binding, which loses nothing; the reverse narrowing on read
        // is where range matters.
        val _tmpBASKET_ITEM_ID: Int? = entity.BASKET_ITEM_ID
        if (_tmpBASKET_ITEM_ID == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBASKET_ITEM_ID.toLong())
        }
        val _tmpBASKET_ITEM_NAME: String? = entity.BASKET_ITEM_NAME
        if (_tmpBASKET_ITEM_NAME == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBASKET_ITEM_NAME)
        }
        // The property name differs from its column, basket_item_price; only the position, 6,
        // links them.
        val _tmpBASKET_ITEM_PRICE_VALUE: Double? = entity.BASKET_ITEM_PRICE_VALUE
        if (_tmpBASKET_ITEM_PRICE_VALUE == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBASKET_ITEM_PRICE_VALUE)
        }
        val _tmpBASKET_ITEM_COUNTER: Int? = entity.BASKET_ITEM_COUNTER
        if (_tmpBASKET_ITEM_COUNTER == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpBASKET_ITEM_COUNTER.toLong())
        }
        // menu_id is the one column without the basket_ prefix; the value still goes to position 8
        // as the column list requires.
        val _tmpBASKET_MENU_ID: Int? = entity.BASKET_MENU_ID
        if (_tmpBASKET_MENU_ID == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBASKET_MENU_ID.toLong())
        }
        val _tmpBASKET_ITEM_PHOTO: String? = entity.BASKET_ITEM_PHOTO
        if (_tmpBASKET_ITEM_PHOTO == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBASKET_ITEM_PHOTO)
        }
        val _tmpBASKET_REAL_PRICE: Double? = entity.BASKET_REAL_PRICE
        if (_tmpBASKET_REAL_PRICE == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpBASKET_REAL_PRICE)
        }
        val _tmpBASKET_EXTRA_ITEMS_PRICE: Double? = entity.BASKET_EXTRA_ITEMS_PRICE
        if (_tmpBASKET_EXTRA_ITEMS_PRICE == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpBASKET_EXTRA_ITEMS_PRICE)
        }
        val _tmpBASKET_CAT_ITEMS_PRICE: Double? = entity.BASKET_CAT_ITEMS_PRICE
        if (_tmpBASKET_CAT_ITEMS_PRICE == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpBASKET_CAT_ITEMS_PRICE)
        }
        val _tmpBASKET_RESTAURANT_NAME: String? = entity.BASKET_RESTAURANT_NAME
        if (_tmpBASKET_RESTAURANT_NAME == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBASKET_RESTAURANT_NAME)
        }
        val _tmpBASKET_ITEM_MAX_COUNTER: Int? = entity.BASKET_ITEM_MAX_COUNTER
        if (_tmpBASKET_ITEM_MAX_COUNTER == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpBASKET_ITEM_MAX_COUNTER.toLong())
        }
        val _tmpBASKET_ITEM_MIN_COUNTER: Int? = entity.BASKET_ITEM_MIN_COUNTER
        if (_tmpBASKET_ITEM_MIN_COUNTER == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpBASKET_ITEM_MIN_COUNTER.toLong())
        }
      }
    }
    // Rows are matched by uid alone: an entity whose uid is in no row changes nothing and raises
    // no error, and OR ABORT backs out only this statement if a constraint fails.
    this.__updateAdapterOfUserBasket = object : EntityDeleteOrUpdateAdapter<UserBasket>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_basket_table` SET `basket_item_uid_id` = ?,`basket_cat_set_item_uid_id` = ?,`basket_extra_set_item_uid_id` = ?,`basket_item_id` = ?,`basket_item_name` = ?,`basket_item_price` = ?,`basket_item_counter` = ?,`menu_id` = ?,`basket_item_photo` = ?,`basket_real_price` = ?,`basket_extra_items_price` = ?,`basket_cat_items_price` = ?,`basket_restaurant_name` = ?,`basket_item_max_counter` = ?,`basket_item_min_counter` = ? WHERE `basket_item_uid_id` = ?"

      // Binds positions 1 to 15 the same way the insert adapter does, except that a uid of 0 is
      // bound as 0 here, not turned into NULL.
      protected override fun bind(statement: SQLiteStatement, entity: UserBasket) {
        statement.bindLong(1, entity.BASKET_ITEM_UID_ID.toLong())
        val _tmpBASKET_CAT_ITEM_UID_ID: String? = entity.BASKET_CAT_ITEM_UID_ID
        if (_tmpBASKET_CAT_ITEM_UID_ID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBASKET_CAT_ITEM_UID_ID)
        }
        val _tmpBASKET_EXTRA_ITEM_UID_ID: String? = entity.BASKET_EXTRA_ITEM_UID_ID
        if (_tmpBASKET_EXTRA_ITEM_UID_ID == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBASKET_EXTRA_ITEM_UID_ID)
        }
        val _tmpBASKET_ITEM_ID: Int? = entity.BASKET_ITEM_ID
        if (_tmpBASKET_ITEM_ID == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBASKET_ITEM_ID.toLong())
        }
        val _tmpBASKET_ITEM_NAME: String? = entity.BASKET_ITEM_NAME
        if (_tmpBASKET_ITEM_NAME == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBASKET_ITEM_NAME)
        }
        val _tmpBASKET_ITEM_PRICE_VALUE: Double? = entity.BASKET_ITEM_PRICE_VALUE
        if (_tmpBASKET_ITEM_PRICE_VALUE == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBASKET_ITEM_PRICE_VALUE)
        }
        val _tmpBASKET_ITEM_COUNTER: Int? = entity.BASKET_ITEM_COUNTER
        if (_tmpBASKET_ITEM_COUNTER == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpBASKET_ITEM_COUNTER.toLong())
        }
        val _tmpBASKET_MENU_ID: Int? = entity.BASKET_MENU_ID
        if (_tmpBASKET_MENU_ID == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBASKET_MENU_ID.toLong())
        }
        val _tmpBASKET_ITEM_PHOTO: String? = entity.BASKET_ITEM_PHOTO
        if (_tmpBASKET_ITEM_PHOTO == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBASKET_ITEM_PHOTO)
        }
        val _tmpBASKET_REAL_PRICE: Double? = entity.BASKET_REAL_PRICE
        if (_tmpBASKET_REAL_PRICE == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpBASKET_REAL_PRICE)
        }
        val _tmpBASKET_EXTRA_ITEMS_PRICE: Double? = entity.BASKET_EXTRA_ITEMS_PRICE
        if (_tmpBASKET_EXTRA_ITEMS_PRICE == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpBASKET_EXTRA_ITEMS_PRICE)
        }
        val _tmpBASKET_CAT_ITEMS_PRICE: Double? = entity.BASKET_CAT_ITEMS_PRICE
        if (_tmpBASKET_CAT_ITEMS_PRICE == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpBASKET_CAT_ITEMS_PRICE)
        }
        val _tmpBASKET_RESTAURANT_NAME: String? = entity.BASKET_RESTAURANT_NAME
        if (_tmpBASKET_RESTAURANT_NAME == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBASKET_RESTAURANT_NAME)
        }
        val _tmpBASKET_ITEM_MAX_COUNTER: Int? = entity.BASKET_ITEM_MAX_COUNTER
        if (_tmpBASKET_ITEM_MAX_COUNTER == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpBASKET_ITEM_MAX_COUNTER.toLong())
        }
        val _tmpBASKET_ITEM_MIN_COUNTER: Int? = entity.BASKET_ITEM_MIN_COUNTER
        if (_tmpBASKET_ITEM_MIN_COUNTER == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpBASKET_ITEM_MIN_COUNTER.toLong())
        }
        // Position 16 feeds the WHERE clause with the same uid as position 1, so the key column is
        // rewritten with its own value. Example: an entity with uid 5 updates the row whose uid is
        // 5 and leaves that uid at 5.
        statement.bindLong(16, entity.BASKET_ITEM_UID_ID.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction; under the IGNORE rule a duplicate uid is dropped silently, and
   * since the result is Unit the caller cannot tell whether a row was added.
   */
  public override suspend fun insert(basket: UserBasket): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserBasket.insert(_connection, basket)
  }

  /**
   * handle reports how many rows it changed, but that count is discarded here; a caller that must
   * know whether the uid existed can ask checkItemExist first.
   */
  public override suspend fun update(basket: UserBasket): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfUserBasket.handle(_connection, basket)
  }

  /**
   * Not suspending: the query runs on the caller's thread and returns only once every row has been
   * read.
   */
  public override fun getAllBasketData(): List<UserBasket> = _privateGetAllBasketData()

  /**
   * Blocking as well; _privateGetTotalPrice shows how an empty table yields 0.0.
   */
  public override fun getTotalPrice(): Double = _privateGetTotalPrice()

  /**
   * Reads every row with no ORDER BY, so callers must not rely on any particular sequence of
   * items.
   */
  private fun _privateGetAllBasketData(): List<UserBasket> {
    val _sql: String = "SELECT * FROM user_basket_table"
    // true, false selects a read-only connection with no transaction around the select.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are resolved once before the loop; getColumnIndexOrThrow throws if the result
        // lacks a column, so a renamed column fails here instead of yielding misread data.
        val _columnIndexOfBASKETITEMUIDID: Int = getColumnIndexOrThrow(_stmt, "basket_item_uid_id")
        val _columnIndexOfBASKETCATITEMUIDID: Int = getColumnIndexOrThrow(_stmt,
            "basket_cat_set_item_uid_id")
        val _columnIndexOfBASKETEXTRAITEMUIDID: Int = getColumnIndexOrThrow(_stmt,
            "basket_extra_set_item_uid_id")
        val _columnIndexOfBASKETITEMID: Int = getColumnIndexOrThrow(_stmt, "basket_item_id")
        val _columnIndexOfBASKETITEMNAME: Int = getColumnIndexOrThrow(_stmt, "basket_item_name")
        val _columnIndexOfBASKETITEMPRICEVALUE: Int = getColumnIndexOrThrow(_stmt,
            "basket_item_price")
        val _columnIndexOfBASKETITEMCOUNTER: Int = getColumnIndexOrThrow(_stmt,
            "basket_item_counter")
        val _columnIndexOfBASKETMENUID: Int = getColumnIndexOrThrow(_stmt, "menu_id")
        val _columnIndexOfBASKETITEMPHOTO: Int = getColumnIndexOrThrow(_stmt, "basket_item_photo")
        val _columnIndexOfBASKETREALPRICE: Int = getColumnIndexOrThrow(_stmt, "basket_real_price")
        val _columnIndexOfBASKETEXTRAITEMSPRICE: Int = getColumnIndexOrThrow(_stmt,
            "basket_extra_items_price")
        val _columnIndexOfBASKETCATITEMSPRICE: Int = getColumnIndexOrThrow(_stmt,
            "basket_cat_items_price")
        val _columnIndexOfBASKETRESTAURANTNAME: Int = getColumnIndexOrThrow(_stmt,
            "basket_restaurant_name")
        val _columnIndexOfBASKETITEMMAXCOUNTER: Int = getColumnIndexOrThrow(_stmt,
            "basket_item_max_counter")
        val _columnIndexOfBASKETITEMMINCOUNTER: Int = getColumnIndexOrThrow(_stmt,
            "basket_item_min_counter")
        // Stays empty, not null, when the table has no rows.
        val _result: MutableList<UserBasket> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: UserBasket
          val _tmpBASKET_ITEM_UID_ID: Int
          // The uid is read without a null check, unlike every other column, because the entity
          // field it fills is a non-null Int.
          _tmpBASKET_ITEM_UID_ID = _stmt.getLong(_columnIndexOfBASKETITEMUIDID).toInt()
          val _tmpBASKET_CAT_ITEM_UID_ID: String?
          if (_stmt.isNull(_columnIndexOfBASKETCATITEMUIDID)) {
            _tmpBASKET_CAT_ITEM_UID_ID = null
          } else {
            _tmpBASKET_CAT_ITEM_UID_ID = _stmt.getText(_columnIndexOfBASKETCATITEMUIDID)
          }
          val _tmpBASKET_EXTRA_ITEM_UID_ID: String?
          if (_stmt.isNull(_columnIndexOfBASKETEXTRAITEMUIDID)) {
            _tmpBASKET_EXTRA_ITEM_UID_ID = null
          } else {
            _tmpBASKET_EXTRA_ITEM_UID_ID = _stmt.getText(_columnIndexOfBASKETEXTRAITEMUIDID)
          }
          val _tmpBASKET_ITEM_ID: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMID)) {
            _tmpBASKET_ITEM_ID = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
            // bits: a stored 4294967297 would read as 1. Values written through this DAO start as
            // Int, so they round-trip unchanged.
            _tmpBASKET_ITEM_ID = _stmt.getLong(_columnIndexOfBASKETITEMID).toInt()
          }
          val _tmpBASKET_ITEM_NAME: String?
          if (_stmt.isNull(_columnIndexOfBASKETITEMNAME)) {
            _tmpBASKET_ITEM_NAME = null
          } else {
            _tmpBASKET_ITEM_NAME = _stmt.getText(_columnIndexOfBASKETITEMNAME)
          }
          val _tmpBASKET_ITEM_PRICE_VALUE: Double?
          if (_stmt.isNull(_columnIndexOfBASKETITEMPRICEVALUE)) {
            _tmpBASKET_ITEM_PRICE_VALUE = null
          } else {
            _tmpBASKET_ITEM_PRICE_VALUE = _stmt.getDouble(_columnIndexOfBASKETITEMPRICEVALUE)
          }
          val _tmpBASKET_ITEM_COUNTER: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMCOUNTER)) {
            _tmpBASKET_ITEM_COUNTER = null
          } else {
            _tmpBASKET_ITEM_COUNTER = _stmt.getLong(_columnIndexOfBASKETITEMCOUNTER).toInt()
          }
          val _tmpBASKET_MENU_ID: Int?
          if (_stmt.isNull(_columnIndexOfBASKETMENUID)) {
            _tmpBASKET_MENU_ID = null
          } else {
            _tmpBASKET_MENU_ID = _stmt.getLong(_columnIndexOfBASKETMENUID).toInt()
          }
          val _tmpBASKET_ITEM_PHOTO: String?
          if (_stmt.isNull(_columnIndexOfBASKETITEMPHOTO)) {
            _tmpBASKET_ITEM_PHOTO = null
          } else {
            _tmpBASKET_ITEM_PHOTO = _stmt.getText(_columnIndexOfBASKETITEMPHOTO)
          }
          val _tmpBASKET_REAL_PRICE: Double?
          if (_stmt.isNull(_columnIndexOfBASKETREALPRICE)) {
            _tmpBASKET_REAL_PRICE = null
          } else {
            _tmpBASKET_REAL_PRICE = _stmt.getDouble(_columnIndexOfBASKETREALPRICE)
          }
          val _tmpBASKET_EXTRA_ITEMS_PRICE: Double?
          if (_stmt.isNull(_columnIndexOfBASKETEXTRAITEMSPRICE)) {
            _tmpBASKET_EXTRA_ITEMS_PRICE = null
          } else {
            _tmpBASKET_EXTRA_ITEMS_PRICE = _stmt.getDouble(_columnIndexOfBASKETEXTRAITEMSPRICE)
          }
          val _tmpBASKET_CAT_ITEMS_PRICE: Double?
          if (_stmt.isNull(_columnIndexOfBASKETCATITEMSPRICE)) {
            _tmpBASKET_CAT_ITEMS_PRICE = null
          } else {
            _tmpBASKET_CAT_ITEMS_PRICE = _stmt.getDouble(_columnIndexOfBASKETCATITEMSPRICE)
          }
          val _tmpBASKET_RESTAURANT_NAME: String?
          if (_stmt.isNull(_columnIndexOfBASKETRESTAURANTNAME)) {
            _tmpBASKET_RESTAURANT_NAME = null
          } else {
            _tmpBASKET_RESTAURANT_NAME = _stmt.getText(_columnIndexOfBASKETRESTAURANTNAME)
          }
          val _tmpBASKET_ITEM_MAX_COUNTER: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMMAXCOUNTER)) {
            _tmpBASKET_ITEM_MAX_COUNTER = null
          } else {
            _tmpBASKET_ITEM_MAX_COUNTER = _stmt.getLong(_columnIndexOfBASKETITEMMAXCOUNTER).toInt()
          }
          val _tmpBASKET_ITEM_MIN_COUNTER: Int?
          if (_stmt.isNull(_columnIndexOfBASKETITEMMINCOUNTER)) {
            _tmpBASKET_ITEM_MIN_COUNTER = null
          } else {
            _tmpBASKET_ITEM_MIN_COUNTER = _stmt.getLong(_columnIndexOfBASKETITEMMINCOUNTER).toInt()
          }
          // Arguments go by position in the order of UserBasket's constructor; reordering its
          // parameters without changing this call would silently swap fields of the same type,
          // such as two of the Double prices.
          _item =
              UserBasket(_tmpBASKET_ITEM_UID_ID,_tmpBASKET_CAT_ITEM_UID_ID,_tmpBASKET_EXTRA_ITEM_UID_ID,_tmpBASKET_ITEM_ID,_tmpBASKET_ITEM_NAME,_tmpBASKET_ITEM_PRICE_VALUE,_tmpBASKET_ITEM_COUNTER,_tmpBASKET_MENU_ID,_tmpBASKET_ITEM_PHOTO,_tmpBASKET_REAL_PRICE,_tmpBASKET_EXTRA_ITEMS_PRICE,_tmpBASKET_CAT_ITEMS_PRICE,_tmpBASKET_RESTAURANT_NAME,_tmpBASKET_ITEM_MAX_COUNTER,_tmpBASKET_ITEM_MIN_COUNTER)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or getter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Adds up basket_item_price over all rows; the counter column plays no part, so rows priced 3.5
   * with counter 4 and 2.0 with counter 1 total 5.5.
   */
  private fun _privateGetTotalPrice(): Double {
    val _sql: String = "SELECT SUM(basket_item_price) FROM user_basket_table"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Double
        // An aggregate without GROUP BY always yields exactly one row, so the else branch only
        // guards.
        if (_stmt.step()) {
          val _tmp: Double?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getDouble(0)
          }
          // NULL becomes 0.0, so an empty basket reports a total of 0.0 rather than failing.
          if (_tmp == null) {
            _result = 0.0
          } else {
            _result = _tmp
          }
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows carry the uid rather than a Boolean: 0 means absent, and a uid stored
   * once gives 1. Unlike the two blocking reads, it suspends.
   */
  public override suspend fun checkItemExist(basketItemUID: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM user_basket_table WHERE basket_item_uid_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders start at 1; the single ? takes the uid.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, basketItemUID.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) is never NULL, so getLong is called without an isNull check.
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

  /**
   * Deletes every row with this uid in a write transaction; if none matches, nothing changes and
   * no error is raised.
   */
  public override suspend fun deleteBasketItemID(basketItemUID: Int): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM user_basket_table WHERE basket_item_uid_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, basketItemUID.toLong())
      // A DELETE returns no rows, so one step runs it to completion and its result is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the table inside one transaction: either every row goes or, on failure, none do.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM user_basket_table"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every stored field is an Int, Double or String that binds directly, so no type
     * converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

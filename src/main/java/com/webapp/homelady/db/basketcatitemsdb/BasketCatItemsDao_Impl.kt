/*
 * Stores and reads basket category rows in the Room table user_basket_cat_table. Two statement
 * adapters, built once in init, bind an entity's seven fields for insert-or-replace and for
 * update. Each query method prepares its SQL on a connection handed over by performSuspending or
 * performBlocking, binds any id argument, steps through the result and closes the statement in
 * finally. Reads ask Room for a read-only connection without a transaction, and writes ask for a
 * writable one inside a transaction. Rows are rebuilt into BasketCatItems with the seven-argument
 * constructor in column order, and SQL NULL becomes Kotlin null.
 */
package com.webapp.homelady.db.basketcatitemsdb

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL")
/**
 * Room DAO implementation backed by one RoomDatabase; every public method maps to exactly one SQL
 * statement on user_basket_cat_table.
 */
public class BasketCatItemsDao_Impl(
    __db: RoomDatabase,
) : BasketCatItemsDao {
    /**
     * Source of every connection; all reads and writes pass it to performBlocking or
     * performSuspending rather than opening connections themselves.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insert; binds parameters 1 to 7 of an INSERT OR REPLACE in the column order listed
     * in its SQL.
     */
    private val __insertAdapterOfBasketCatItems: EntityInsertAdapter<BasketCatItems>

    /**
     * Shared by update; binds the same seven SET values plus the uid again as the eighth, WHERE
     * parameter.
     */
    private val __updateAdapterOfBasketCatItems: EntityDeleteOrUpdateAdapter<BasketCatItems>
    init {
        this.__db = __db
        this.__insertAdapterOfBasketCatItems = object : EntityInsertAdapter<BasketCatItems>() {
            // nullif(?, 0) turns a uid of 0 into NULL, so an entity created with uid 0 is written
            // without an explicit key, while a non-zero uid is written as given; OR REPLACE lets a
            // row that clashes on a unique constraint be replaced instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_basket_cat_table` (`basket_cat_item_uid_id`,`basket_cat_item_id`,`basket_item_id_cat_by_main_item_id`,`basket_item_cat_title`,`basket_item_cat_name`,`basket_item_cat_price`,`basket_item_cat_items_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            // Parameter indexes must stay aligned with the column list above: 1 uid, 2 and 3 the
            // two Int ids, 4 to 7 the four strings.
            protected override fun bind(statement: SQLiteStatement, entity: BasketCatItems) {
                // The uid is a non-null Int, so it is always bound as a long with no null check; a
                // value of 0 is then nulled by the SQL.
                statement.bindLong(1, entity.BASKET_CAT_ITEM_UID_ID.toLong())
                // Nullable fields are copied to a local so the null check and the bind read the
                // same value; null binds SQL NULL, otherwise the Int is widened to a long.
                val _tmpBASKET_CAT_ITEM_ID: Int? = entity.BASKET_CAT_ITEM_ID
                if (_tmpBASKET_CAT_ITEM_ID == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpBASKET_CAT_ITEM_ID.toLong())
                }
                val _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID: Int? =
                    entity.BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID
                if (_tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID.toLong())
                }
                val _tmpBASKET_ITEM_CAT_TITLE: String? = entity.BASKET_ITEM_CAT_TITLE
                if (_tmpBASKET_ITEM_CAT_TITLE == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpBASKET_ITEM_CAT_TITLE)
                }
                val _tmpBASKET_ITEM_CAT_NAME: String? = entity.BASKET_ITEM_CAT_NAME
                if (_tmpBASKET_ITEM_CAT_NAME == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBASKET_ITEM_CAT_NAME)
                }
                val _tmpBASKET_ITEM_CAT_PRICE: String? = entity.BASKET_ITEM_CAT_PRICE
                if (_tmpBASKET_ITEM_CAT_PRICE == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpBASKET_ITEM_CAT_PRICE)
                }
                // The entity field BASKET_ITEM_CAT_ITEM_ID fills column basket_item_cat_items_id,
                // the seventh in the list; the names differ, so keep this pairing if either is
                // renamed.
                val _tmpBASKET_ITEM_CAT_ITEM_ID: String? = entity.BASKET_ITEM_CAT_ITEM_ID
                if (_tmpBASKET_ITEM_CAT_ITEM_ID == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpBASKET_ITEM_CAT_ITEM_ID)
                }
            }
        }
        this.__updateAdapterOfBasketCatItems = object :
            EntityDeleteOrUpdateAdapter<BasketCatItems>() {
            // OR ABORT makes a constraint failure abort the statement and raise an error; an
            // entity whose uid matches no row changes nothing.
            protected override fun createQuery(): String = "UPDATE OR ABORT `user_basket_cat_table` SET `basket_cat_item_uid_id` = ?,`basket_cat_item_id` = ?,`basket_item_id_cat_by_main_item_id` = ?,`basket_item_cat_title` = ?,`basket_item_cat_name` = ?,`basket_item_cat_price` = ?,`basket_item_cat_items_id` = ? WHERE `basket_cat_item_uid_id` = ?"

            // Parameters 1 to 7 mirror the insert binding exactly, except that a uid of 0 is bound
            // as 0 here, since this SQL has no nullif.
            protected override fun bind(statement: SQLiteStatement, entity: BasketCatItems) {
                statement.bindLong(1, entity.BASKET_CAT_ITEM_UID_ID.toLong())
                val _tmpBASKET_CAT_ITEM_ID: Int? = entity.BASKET_CAT_ITEM_ID
                if (_tmpBASKET_CAT_ITEM_ID == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpBASKET_CAT_ITEM_ID.toLong())
                }
                val _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID: Int? =
                    entity.BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID
                if (_tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID.toLong())
                }
                val _tmpBASKET_ITEM_CAT_TITLE: String? = entity.BASKET_ITEM_CAT_TITLE
                if (_tmpBASKET_ITEM_CAT_TITLE == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpBASKET_ITEM_CAT_TITLE)
                }
                val _tmpBASKET_ITEM_CAT_NAME: String? = entity.BASKET_ITEM_CAT_NAME
                if (_tmpBASKET_ITEM_CAT_NAME == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpBASKET_ITEM_CAT_NAME)
                }
                val _tmpBASKET_ITEM_CAT_PRICE: String? = entity.BASKET_ITEM_CAT_PRICE
                if (_tmpBASKET_ITEM_CAT_PRICE == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpBASKET_ITEM_CAT_PRICE)
                }
                val _tmpBASKET_ITEM_CAT_ITEM_ID: String? = entity.BASKET_ITEM_CAT_ITEM_ID
                if (_tmpBASKET_ITEM_CAT_ITEM_ID == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpBASKET_ITEM_CAT_ITEM_ID)
                }
                // The eighth parameter is the WHERE key; since it equals the value bound to SET at
                // index 1, the row keeps its uid and only the other six columns change.
                statement.bindLong(8, entity.BASKET_CAT_ITEM_UID_ID.toLong())
            }
        }
    }

    /**
     * The only non-suspend read; it blocks the calling thread until the whole table has been
     * loaded.
     */
    public override fun getAllBasketCatItemsData(): List<BasketCatItems> {
        val _result: List<BasketCatItems> = _privateGetAllBasketCatItemsData()
        return _result;
    }

    /**
     * Writes in a transaction (read-only false, transaction true) and returns the id Room reports
     * for the inserted or replaced row.
     */
    public override suspend fun insert(basketCatItem: BasketCatItems): Long = performSuspending(__db,
        false, true) { _connection ->
        val _result: Long = __insertAdapterOfBasketCatItems.insertAndReturnId(_connection,
            basketCatItem)
        _result
    }

    /**
     * Runs the update adapter inside a write transaction; any affected-row count from handle is
     * discarded, so callers cannot tell whether a row matched.
     */
    public override suspend fun update(basketCatData: BasketCatItems): Unit = performSuspending(__db,
        false, true) { _connection ->
        __updateAdapterOfBasketCatItems.handle(_connection, basketCatData)
    }

    /**
     * Loads every row with no filter or ordering, so the list follows whatever order SQLite
     * returns.
     */
    private fun _privateGetAllBasketCatItemsData(): List<BasketCatItems> {
        val _sql: String = "SELECT * FROM user_basket_cat_table"
        // Read-only connection with no transaction; the lambda's value, the built list, becomes
        // the return value.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once before the loop, so SELECT * column
                // order does not matter, and a missing column throws before any row is read.
                val _columnIndexOfBASKETCATITEMUIDID: Int =
                    getColumnIndexOrThrow(_stmt, "basket_cat_item_uid_id")
                val _columnIndexOfBASKETCATITEMID: Int = getColumnIndexOrThrow(_stmt,
                    "basket_cat_item_id")
                val _columnIndexOfBASKETITEMIDCATBYMAINITEMID: Int =
                    getColumnIndexOrThrow(_stmt, "basket_item_id_cat_by_main_item_id")
                val _columnIndexOfBASKETITEMCATTITLE: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_title")
                val _columnIndexOfBASKETITEMCATNAME: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_name")
                val _columnIndexOfBASKETITEMCATPRICE: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_price")
                val _columnIndexOfBASKETITEMCATITEMSID: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_items_id")
                val _result: MutableList<BasketCatItems> = mutableListOf()
                // step() moves to the next row and returns false after the last one; an empty
                // table gives an empty list, never null.
                while (_stmt.step()) {
                    val _item: BasketCatItems
                    val _tmpBASKET_CAT_ITEM_UID_ID: Int
                    // The uid column is read with no null check and narrowed with toInt(), which
                    // keeps only the low 32 bits, so a stored 4294967297 would come back as 1.
                    _tmpBASKET_CAT_ITEM_UID_ID = _stmt.getLong(_columnIndexOfBASKETCATITEMUIDID).toInt()
                    // Each nullable Int column is tested with isNull first, because getLong on
                    // NULL would yield 0 and lose the difference between missing and zero.
                    val _tmpBASKET_CAT_ITEM_ID: Int?
                    if (_stmt.isNull(_columnIndexOfBASKETCATITEMID)) {
                        _tmpBASKET_CAT_ITEM_ID = null
                    } else {
                        _tmpBASKET_CAT_ITEM_ID = _stmt.getLong(_columnIndexOfBASKETCATITEMID).toInt()
                    }
                    val _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID: Int?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMIDCATBYMAINITEMID)) {
                        _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = null
                    } else {
                        _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID =
                            _stmt.getLong(_columnIndexOfBASKETITEMIDCATBYMAINITEMID).toInt()
                    }
                    val _tmpBASKET_ITEM_CAT_TITLE: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATTITLE)) {
                        _tmpBASKET_ITEM_CAT_TITLE = null
                    } else {
                        _tmpBASKET_ITEM_CAT_TITLE = _stmt.getText(_columnIndexOfBASKETITEMCATTITLE)
                    }
                    val _tmpBASKET_ITEM_CAT_NAME: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATNAME)) {
                        _tmpBASKET_ITEM_CAT_NAME = null
                    } else {
                        _tmpBASKET_ITEM_CAT_NAME = _stmt.getText(_columnIndexOfBASKETITEMCATNAME)
                    }
                    val _tmpBASKET_ITEM_CAT_PRICE: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATPRICE)) {
                        _tmpBASKET_ITEM_CAT_PRICE = null
                    } else {
                        _tmpBASKET_ITEM_CAT_PRICE = _stmt.getText(_columnIndexOfBASKETITEMCATPRICE)
                    }
                    val _tmpBASKET_ITEM_CAT_ITEM_ID: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATITEMSID)) {
                        _tmpBASKET_ITEM_CAT_ITEM_ID = null
                    } else {
                        _tmpBASKET_ITEM_CAT_ITEM_ID = _stmt.getText(_columnIndexOfBASKETITEMCATITEMSID)
                    }
                    // Arguments are positional in the same order as the bind indexes: uid, two Int
                    // ids, title, name, price, item id.
                    _item = BasketCatItems(_tmpBASKET_CAT_ITEM_UID_ID,_tmpBASKET_CAT_ITEM_ID,_tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID,_tmpBASKET_ITEM_CAT_TITLE,_tmpBASKET_ITEM_CAT_NAME,_tmpBASKET_ITEM_CAT_PRICE,_tmpBASKET_ITEM_CAT_ITEM_ID)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a read throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns all rows whose basket_item_id_cat_by_main_item_id equals the argument; the argument
     * is matched against that column, not the uid. No match gives an empty list.
     */
    public override suspend fun allBasketCatItemsDataByCatId(basketCatItemId: Int):
            List<BasketCatItems> {
        val _sql: String =
            "SELECT * FROM user_basket_cat_table WHERE basket_item_id_cat_by_main_item_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite parameter indexes start at 1; this query has a single placeholder.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, basketCatItemId.toLong())
                val _columnIndexOfBASKETCATITEMUIDID: Int =
                    getColumnIndexOrThrow(_stmt, "basket_cat_item_uid_id")
                val _columnIndexOfBASKETCATITEMID: Int = getColumnIndexOrThrow(_stmt,
                    "basket_cat_item_id")
                val _columnIndexOfBASKETITEMIDCATBYMAINITEMID: Int =
                    getColumnIndexOrThrow(_stmt, "basket_item_id_cat_by_main_item_id")
                val _columnIndexOfBASKETITEMCATTITLE: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_title")
                val _columnIndexOfBASKETITEMCATNAME: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_name")
                val _columnIndexOfBASKETITEMCATPRICE: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_price")
                val _columnIndexOfBASKETITEMCATITEMSID: Int = getColumnIndexOrThrow(_stmt,
                    "basket_item_cat_items_id")
                val _result: MutableList<BasketCatItems> = mutableListOf()
                // Same row mapping as the unfiltered read; a change to one loop has to be repeated
                // in the other to keep both results consistent.
                while (_stmt.step()) {
                    val _item: BasketCatItems
                    val _tmpBASKET_CAT_ITEM_UID_ID: Int
                    _tmpBASKET_CAT_ITEM_UID_ID = _stmt.getLong(_columnIndexOfBASKETCATITEMUIDID).toInt()
                    val _tmpBASKET_CAT_ITEM_ID: Int?
                    if (_stmt.isNull(_columnIndexOfBASKETCATITEMID)) {
                        _tmpBASKET_CAT_ITEM_ID = null
                    } else {
                        _tmpBASKET_CAT_ITEM_ID = _stmt.getLong(_columnIndexOfBASKETCATITEMID).toInt()
                    }
                    val _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID: Int?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMIDCATBYMAINITEMID)) {
                        _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = null
                    } else {
                        _tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID =
                            _stmt.getLong(_columnIndexOfBASKETITEMIDCATBYMAINITEMID).toInt()
                    }
                    val _tmpBASKET_ITEM_CAT_TITLE: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATTITLE)) {
                        _tmpBASKET_ITEM_CAT_TITLE = null
                    } else {
                        _tmpBASKET_ITEM_CAT_TITLE = _stmt.getText(_columnIndexOfBASKETITEMCATTITLE)
                    }
                    val _tmpBASKET_ITEM_CAT_NAME: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATNAME)) {
                        _tmpBASKET_ITEM_CAT_NAME = null
                    } else {
                        _tmpBASKET_ITEM_CAT_NAME = _stmt.getText(_columnIndexOfBASKETITEMCATNAME)
                    }
                    val _tmpBASKET_ITEM_CAT_PRICE: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATPRICE)) {
                        _tmpBASKET_ITEM_CAT_PRICE = null
                    } else {
                        _tmpBASKET_ITEM_CAT_PRICE = _stmt.getText(_columnIndexOfBASKETITEMCATPRICE)
                    }
                    val _tmpBASKET_ITEM_CAT_ITEM_ID: String?
                    if (_stmt.isNull(_columnIndexOfBASKETITEMCATITEMSID)) {
                        _tmpBASKET_ITEM_CAT_ITEM_ID = null
                    } else {
                        _tmpBASKET_ITEM_CAT_ITEM_ID = _stmt.getText(_columnIndexOfBASKETITEMCATITEMSID)
                    }
                    _item = BasketCatItems(_tmpBASKET_CAT_ITEM_UID_ID,_tmpBASKET_CAT_ITEM_ID,_tmpBASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID,_tmpBASKET_ITEM_CAT_TITLE,_tmpBASKET_ITEM_CAT_NAME,_tmpBASKET_ITEM_CAT_PRICE,_tmpBASKET_ITEM_CAT_ITEM_ID)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts rows whose uid equals the argument, so a result of 0 means absent and anything above
     * 0 means present.
     */
    public override suspend fun checkItemExist(catBasketItemId: Int): Int {
        val _sql: String = "SELECT COUNT(*) FROM user_basket_cat_table WHERE basket_cat_item_uid_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, catBasketItemId.toLong())
                val _result: Int
                // COUNT(*) always yields one row, so the else branch that returns 0 is only a
                // fallback; getLong(0) reads that single column.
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

    /**
     * Removes every row in one write transaction and reports no count.
     */
    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM user_basket_cat_table"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE produces no rows, so a single step() runs the whole statement; its
                // return value is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row whose basket_item_id_cat_by_main_item_id equals the argument; several rows
     * may go at once, and none is an error-free no-op.
     */
    public override suspend fun deleteCatBasketItemByIDByMainItemID(basketCatItemId: Int): Unit {
        val _sql: String = "DELETE FROM user_basket_cat_table WHERE basket_item_id_cat_by_main_item_id = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, basketCatItemId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No type converters are needed, because every column is bound and read as a plain long or
         * text value.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

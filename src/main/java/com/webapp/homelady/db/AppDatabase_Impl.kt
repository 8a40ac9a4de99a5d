package com.webapp.homelady.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItemsDao
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItemsDao_Impl
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItemsDao
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItemsDao_Impl
import com.webapp.homelady.db.ordersdb.UserOrdersDao
import com.webapp.homelady.db.ordersdb.UserOrdersDao_Impl
import com.webapp.homelady.db.userbasketdb.UserBasketDao
import com.webapp.homelady.db.userbasketdb.UserBasketDao_Impl
import com.webapp.homelady.db.userlocationsdb.UserLocationsDao
import com.webapp.homelady.db.userlocationsdb.UserLocationsDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _userLocationsDao: Lazy<UserLocationsDao> = lazy {
    UserLocationsDao_Impl(this)
  }

  private val _userBasketDao: Lazy<UserBasketDao> = lazy {
    UserBasketDao_Impl(this)
  }

  private val _userOrdersDao: Lazy<UserOrdersDao> = lazy {
    UserOrdersDao_Impl(this)
  }

  private val _basketExtraItemsDao: Lazy<BasketExtraItemsDao> = lazy {
    BasketExtraItemsDao_Impl(this)
  }

  private val _basketCatItemsDao: Lazy<BasketCatItemsDao> = lazy {
    BasketCatItemsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "e27d2ba5248012d94e2f6347820d758d", "b31142de512ec3fdd1a28e7a6956a8aa") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_locations_table` (`locations_id` INTEGER, `locations_title` TEXT, `location` TEXT, `dis_id` INTEGER, PRIMARY KEY(`locations_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_basket_table` (`basket_item_uid_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `basket_cat_set_item_uid_id` TEXT, `basket_extra_set_item_uid_id` TEXT, `basket_item_id` INTEGER, `basket_item_name` TEXT, `basket_item_price` REAL, `basket_item_counter` INTEGER, `menu_id` INTEGER, `basket_item_photo` TEXT, `basket_real_price` REAL, `basket_extra_items_price` REAL, `basket_cat_items_price` REAL, `basket_restaurant_name` TEXT, `basket_item_max_counter` INTEGER, `basket_item_min_counter` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_orders_table` (`order_id` INTEGER, `menu_id` INTEGER, `total_value` REAL, `delivery_fees` INTEGER, `servers_fees` INTEGER, `total_price` REAL, `order_status` INTEGER, `menu_title` TEXT, `tax` REAL, PRIMARY KEY(`order_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_basket_extra_table` (`basket_extra_item_uid_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `basket_item_id_extra` INTEGER, `menu_id_extra` INTEGER, `basket_item_extra_name` TEXT, `basket_item_id_extra_by_main_item_id` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_basket_cat_table` (`basket_cat_item_uid_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `basket_cat_item_id` INTEGER, `basket_item_id_cat_by_main_item_id` INTEGER, `basket_item_cat_title` TEXT, `basket_item_cat_name` TEXT, `basket_item_cat_price` TEXT, `basket_item_cat_items_id` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e27d2ba5248012d94e2f6347820d758d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_locations_table`")
        connection.execSQL("DROP TABLE IF EXISTS `user_basket_table`")
        connection.execSQL("DROP TABLE IF EXISTS `user_orders_table`")
        connection.execSQL("DROP TABLE IF EXISTS `user_basket_extra_table`")
        connection.execSQL("DROP TABLE IF EXISTS `user_basket_cat_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUserLocationsTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserLocationsTable.put("locations_id", TableInfo.Column("locations_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserLocationsTable.put("locations_title", TableInfo.Column("locations_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserLocationsTable.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserLocationsTable.put("dis_id", TableInfo.Column("dis_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserLocationsTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserLocationsTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserLocationsTable: TableInfo = TableInfo("user_locations_table", _columnsUserLocationsTable, _foreignKeysUserLocationsTable, _indicesUserLocationsTable)
        val _existingUserLocationsTable: TableInfo = read(connection, "user_locations_table")
        if (!_infoUserLocationsTable.equals(_existingUserLocationsTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_locations_table(com.webapp.homelady.db.userlocationsdb.UserLocations).
              | Expected:
              |""".trimMargin() + _infoUserLocationsTable + """
              |
              | Found:
              |""".trimMargin() + _existingUserLocationsTable)
        }
        val _columnsUserBasketTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserBasketTable.put("basket_item_uid_id", TableInfo.Column("basket_item_uid_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_cat_set_item_uid_id", TableInfo.Column("basket_cat_set_item_uid_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_extra_set_item_uid_id", TableInfo.Column("basket_extra_set_item_uid_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_id", TableInfo.Column("basket_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_name", TableInfo.Column("basket_item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_price", TableInfo.Column("basket_item_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_counter", TableInfo.Column("basket_item_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("menu_id", TableInfo.Column("menu_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_photo", TableInfo.Column("basket_item_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_real_price", TableInfo.Column("basket_real_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_extra_items_price", TableInfo.Column("basket_extra_items_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_cat_items_price", TableInfo.Column("basket_cat_items_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_restaurant_name", TableInfo.Column("basket_restaurant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_max_counter", TableInfo.Column("basket_item_max_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketTable.put("basket_item_min_counter", TableInfo.Column("basket_item_min_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserBasketTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserBasketTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserBasketTable: TableInfo = TableInfo("user_basket_table", _columnsUserBasketTable, _foreignKeysUserBasketTable, _indicesUserBasketTable)
        val _existingUserBasketTable: TableInfo = read(connection, "user_basket_table")
        if (!_infoUserBasketTable.equals(_existingUserBasketTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_basket_table(com.webapp.homelady.db.userbasketdb.UserBasket).
              | Expected:
              |""".trimMargin() + _infoUserBasketTable + """
              |
              | Found:
              |""".trimMargin() + _existingUserBasketTable)
        }
        val _columnsUserOrdersTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserOrdersTable.put("order_id", TableInfo.Column("order_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("menu_id", TableInfo.Column("menu_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("total_value", TableInfo.Column("total_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("delivery_fees", TableInfo.Column("delivery_fees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("servers_fees", TableInfo.Column("servers_fees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("total_price", TableInfo.Column("total_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("order_status", TableInfo.Column("order_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("menu_title", TableInfo.Column("menu_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserOrdersTable.put("tax", TableInfo.Column("tax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserOrdersTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserOrdersTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserOrdersTable: TableInfo = TableInfo("user_orders_table", _columnsUserOrdersTable, _foreignKeysUserOrdersTable, _indicesUserOrdersTable)
        val _existingUserOrdersTable: TableInfo = read(connection, "user_orders_table")
        if (!_infoUserOrdersTable.equals(_existingUserOrdersTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_orders_table(com.webapp.homelady.db.ordersdb.UserOrders).
              | Expected:
              |""".trimMargin() + _infoUserOrdersTable + """
              |
              | Found:
              |""".trimMargin() + _existingUserOrdersTable)
        }
        val _columnsUserBasketExtraTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserBasketExtraTable.put("basket_extra_item_uid_id", TableInfo.Column("basket_extra_item_uid_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketExtraTable.put("basket_item_id_extra", TableInfo.Column("basket_item_id_extra", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketExtraTable.put("menu_id_extra", TableInfo.Column("menu_id_extra", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketExtraTable.put("basket_item_extra_name", TableInfo.Column("basket_item_extra_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketExtraTable.put("basket_item_id_extra_by_main_item_id", TableInfo.Column("basket_item_id_extra_by_main_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserBasketExtraTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserBasketExtraTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserBasketExtraTable: TableInfo = TableInfo("user_basket_extra_table", _columnsUserBasketExtraTable, _foreignKeysUserBasketExtraTable, _indicesUserBasketExtraTable)
        val _existingUserBasketExtraTable: TableInfo = read(connection, "user_basket_extra_table")
        if (!_infoUserBasketExtraTable.equals(_existingUserBasketExtraTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_basket_extra_table(com.webapp.homelady.db.basketextraitemsdb.BasketExtraItems).
              | Expected:
              |""".trimMargin() + _infoUserBasketExtraTable + """
              |
              | Found:
              |""".trimMargin() + _existingUserBasketExtraTable)
        }
        val _columnsUserBasketCatTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserBasketCatTable.put("basket_cat_item_uid_id", TableInfo.Column("basket_cat_item_uid_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_cat_item_id", TableInfo.Column("basket_cat_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_item_id_cat_by_main_item_id", TableInfo.Column("basket_item_id_cat_by_main_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_item_cat_title", TableInfo.Column("basket_item_cat_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_item_cat_name", TableInfo.Column("basket_item_cat_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_item_cat_price", TableInfo.Column("basket_item_cat_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserBasketCatTable.put("basket_item_cat_items_id", TableInfo.Column("basket_item_cat_items_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserBasketCatTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserBasketCatTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserBasketCatTable: TableInfo = TableInfo("user_basket_cat_table", _columnsUserBasketCatTable, _foreignKeysUserBasketCatTable, _indicesUserBasketCatTable)
        val _existingUserBasketCatTable: TableInfo = read(connection, "user_basket_cat_table")
        if (!_infoUserBasketCatTable.equals(_existingUserBasketCatTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_basket_cat_table(com.webapp.homelady.db.basketcatitemsdb.BasketCatItems).
              | Expected:
              |""".trimMargin() + _infoUserBasketCatTable + """
              |
              | Found:
              |""".trimMargin() + _existingUserBasketCatTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_locations_table", "user_basket_table", "user_orders_table", "user_basket_extra_table", "user_basket_cat_table")
  }

  public override fun clearAllTables() {
    super.performClear(false, "user_locations_table", "user_basket_table", "user_orders_table", "user_basket_extra_table", "user_basket_cat_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserLocationsDao::class, UserLocationsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserBasketDao::class, UserBasketDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserOrdersDao::class, UserOrdersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BasketExtraItemsDao::class, BasketExtraItemsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BasketCatItemsDao::class, BasketCatItemsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun userLocationsDao(): UserLocationsDao = _userLocationsDao.value

  public override fun userBasketDao(): UserBasketDao = _userBasketDao.value

  public override fun userOrdersDao(): UserOrdersDao = _userOrdersDao.value

  public override fun basketExtraItemsDao(): BasketExtraItemsDao = _basketExtraItemsDao.value

  public override fun basketCatItemsDao(): BasketCatItemsDao = _basketCatItemsDao.value
}

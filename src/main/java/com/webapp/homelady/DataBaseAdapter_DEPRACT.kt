/*
 * Keeps the app's local SQLite store of basket lines, their extra and category options, orders,
 * saved locations, districts and neighboring areas. DbHelper names the seven tables and their
 * columns in its companion constants, creates the tables in onCreate when the database file is
 * first opened, and rebuilds them in onUpgrade. Every insert method first looks the row up by its
 * own id column and then updates or inserts, so each id keeps one row as long as writes go through
 * these methods. Readers load whole tables into lists of ui model objects, and most of them close
 * the shared database afterwards, relying on getWritableDatabase to reopen it on the next call.
 * Clearing a table is done by dropping and recreating it, not by deleting its rows.
 */
package com.webapp.homelady

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.widget.Toast

import com.webapp.homelady.ui.account.DistrictsDataItems
import com.webapp.homelady.ui.account.NeighboringDataItems
import com.webapp.homelady.ui.account.UserLocationsItems
import com.webapp.homelady.ui.home.BasketCatItemsItem
import com.webapp.homelady.ui.home.BasketExtraItemsItem
import com.webapp.homelady.ui.home.ShoppingBasketItems
import com.webapp.homelady.ui.home.UserOrdersItems

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Has no members of its own and only nests DbHelper; because DbHelper is a nested class and not an
 * inner one, callers build it as DataBaseAdapter_DEPRACT.DbHelper(context) without an outer
 * instance.
 */
class DataBaseAdapter_DEPRACT {

    /**
     * Opens the database file named by DATABASE_NAME at DATABASE_Version through SQLiteOpenHelper.
     * The context is kept so that every caught SQL error, and each step of onUpgrade, can be shown
     * as a long Toast.
     */
    class DbHelper(private var context: Context) : SQLiteOpenHelper(context,
        DATABASE_NAME, null,
        DATABASE_Version
    ) {

        /**
         * The CREATE and DROP statements below are built from these name constants at compile
         * time, so renaming a column constant changes the schema and every query that uses it.
         * Installed databases only pick up a new schema if DATABASE_Version is raised, because
         * onCreate does not run again for an existing file.
         */
        companion object {
            //Database name
            private const val DATABASE_NAME = "user_data"
            //Database version
            private const val DATABASE_Version = 1
            //User Basket Table
            const val USER_BASKET_TABLE = "user_basket_table"
            /**
             * Autoincrement primary key of the basket table. It is read back as uiid, but the
             * write and delete methods never match on it; they match on BASKET_ITEM_ID.
             */
            const val UID_BASKET = "_id_basket"
            /**
             * Match key for insertBasketData and deleteBasketItemByID. insertBasketData updates a
             * row that already has this value instead of adding another, so there is at most one
             * row per item id when rows are written only through it.
             */
            const val BASKET_ITEM_ID = "basket_item_id"
            /**
             * Has the same column name as MENU_ID in the orders table; the two live in different
             * tables, so they do not clash.
             */
            const val BASKET_MENU_ID = "menu_id"
            const val BASKET_ITEM_NAME = "basket_item_name"
            /**
             * Quantity of the line, stored as given. insertBasketData overwrites it on update and
             * does not add to it.
             */
            const val BASKET_ITEM_COUNTER = "basket_item_counter"
            /**
             * The column that getTotalPrice sums. DECIMAL(4,2) only gives the column numeric
             * affinity in SQLite and does not limit its digits, so a value such as 123.456 is
             * stored unchanged.
             */
            const val BASKET_ITEM_PRICE_VALUE = "basket_item_price"
            /**
             * Written and read back as a double. This class does no arithmetic between it and the
             * other price columns.
             */
            const val BASKET_REAL_PRICE = "basket_real_price"
            /**
             * Price of the line's extras, stored as given. getTotalPrice does not include it.
             */
            const val BASKET_EXTRA_ITEMS_PRICE = "basket_extra_items_price"
            const val BASKET_ITEM_PHOTO = "basket_item_photo"
            const val BASKET_RESTAURANT_NAME = "basket_restaurant_name"

            /**
             * The upper and lower quantity limits are stored with each line and returned by
             * getBasketData. This class never checks BASKET_ITEM_COUNTER against them.
             */
            const val BASKET_ITEM_MAX_COUNTER = "basket_item_max_counter"
            const val BASKET_ITEM_MIN_COUNTER = "basket_item_min_counter"

            //User Orders Table
            const val USER_ORDERS_TABLE = "user_orders_table"
            /**
             * Autoincrement primary key of the orders table, read back as uiid only.
             */
            const val UID_ORDERS = "_id_orders"
            /**
             * Match key for insertOrdersData and updateOrderStatusByID.
             */
            const val ORDER_ID = "order_id"
            const val MENU_ID = "menu_id"
            /**
             * Written and read as a double.
             */
            const val TOTAL_VALUE = "total_value"
            /**
             * The two fee columns are declared INT(11). insertOrdersData takes them as Int and
             * getOrdersData reads them with getInt, so they hold whole numbers only.
             */
            const val DELIVERY_FEES = "delivery_fees"
            const val SERVERS_FEES = "servers_fees"
            const val TOTAL_PRICE = "total_price"
            /**
             * The only order column that updateOrderStatusByID changes.
             */
            const val ORDER_STATUS = "order_status"
            const val MENU_TITLE = "menu_title"
            /**
             * Lower-case name of the tax column. insertOrdersData writes its taxSet argument here,
             * and getOrdersData reads it back with getDouble.
             */
            const val tax = "tax"


            //Basket Extra Price Table
            const val USER_BASKET_EXTRA_TABLE = "user_basket_extra_table"
            /**
             * Autoincrement primary key of the extras table, read back as uiid.
             */
            const val UID_BASKET_EXTRA_ITEM = "_id_basket_extra_item"
            const val BASKET_MENU_ID_EXTRA = "menu_id_extra"
            /**
             * Match key for insertBasketExtraData and deleteExtraBasketItemByID.
             */
            const val BASKET_ITEM_ID_EXTRA = "basket_item_id_extra"
            const val BASKET_ITEM_EXTRA_NAME = "basket_item_extra_name"
            /**
             * Groups extra rows under a main item id. checkBasketExtraDataByItemID counts rows by
             * this column, and deleteExtraBasketItemByIDByMainItemID removes rows by it.
             */
            const val BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID = "basket_item_id_extra_by_main_item_id"


            //Basket Cat Item Price Table
            const val USER_BASKET_CAT_TABLE = "user_basket_cat_table"
            /**
             * Autoincrement primary key of the category table, read back as uiid.
             */
            const val UID_BASKET_CAT_ITEM= "_id_basket_cat_item"
            /**
             * Match key for insertBasketCatData, declared as an integer column.
             */
            const val BASKET_CAT_ITEM_ID = "basket_cat_item_id"
            /**
             * Groups category rows under a main item id. getBasketCatDataByID filters on this
             * column, and deleteCatBasketItemByIDByMainItemID deletes by it.
             */
            const val BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = "basket_item_id_cat_by_main_item_id"
            const val BASKET_ITEM_CAT_TITLE = "basket_item_cat_title"
            const val BASKET_ITEM_CAT_NAME = "basket_item_cat_name"
            /**
             * Declared VARCHAR and passed around as a String, unlike BASKET_CAT_ITEM_ID, which is
             * an integer column; its column name differs from the constant's name.
             */
            const val BASKET_ITEM_CAT_ITEM_ID = "basket_item_cat_items_id"
            /**
             * Kept as text from end to end: insertBasketCatData takes a String and
             * getBasketCatData reads it back with getString, so this class never turns it into a
             * number.
             */
            const val BASKET_ITEM_CAT_PRICE = "basket_item_cat_price"


            //User Locations Table
            const val USER_LOCATIONS_TABLE = "user_locations_table"
            /**
             * Autoincrement primary key of the locations table, read back as uiid.
             */
            const val UID_LOCATIONS = "_id_locations"
            /**
             * Match key for insertLocationData, getCurrentLocationByID and deleteAddressByID.
             */
            const val LOCATION_ID = "locations_id"
            const val LOCATION_TITLE = "locations_title"
            /**
             * Location text. getCurrentLocationByID returns it for any getType other than "title"
             * or "dis".
             */
            const val LOCATION = "location"
            /**
             * Integer stored with each location. getCurrentLocationByID returns it converted to a
             * string when getType is "dis".
             */
            const val DIS_ID = "dis_id"


            /**
             * Table of neighboring entries: an autoincrement key, an id and a name.
             */
            const val NEIGHBORING_TABLE = "neighboring_table"
            const val UID_NEIGHBORING = "_id_neighboring"
            /**
             * Match key for insertNeighboringData and getCurrentNeighboringByID.
             */
            const val NEIGHBORING_ID = "neighboring_id"
            const val NEIGHBORING_NAME = "neighboring_name"


            /**
             * Table of districts: an autoincrement key, an id and a name.
             */
            const val DISTRICTS_TABLE = "districts_table"
            const val UID_DISTRICTS = "_id_districts"
            /**
             * Match key for insertDistrictsData and getCurrentDistrictsByID.
             */
            const val DISTRICTS_ID = "districts_id"
            const val DISTRICTS_NAME = "districts_name"

            //Creating table query
            const val CREATE_DISTRICTS_TABLE =
                (("CREATE TABLE " + DISTRICTS_TABLE + " ("
                        + UID_DISTRICTS + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DISTRICTS_ID + " INT(11) , "
                        + DISTRICTS_NAME + " VARCHAR(100));"))

            //Creating table query
            const val CREATE_NEIGHBORING_TABLE =
                (("CREATE TABLE " + NEIGHBORING_TABLE + " ("
                        + UID_NEIGHBORING + " INTEGER PRIMARY KEY AUTOINCREMENT, " + NEIGHBORING_ID + " INT(11) , "
                        + NEIGHBORING_NAME + " VARCHAR(100));"))

            //Creating table query
            const val CREATE_LOCATIONS_TABLE =
                (("CREATE TABLE " + USER_LOCATIONS_TABLE + " ("
                        + UID_LOCATIONS + " INTEGER PRIMARY KEY AUTOINCREMENT, " + LOCATION_ID + " INT(11) , "
                        + LOCATION_TITLE + " VARCHAR(100), " + LOCATION + " VARCHAR(500), "
                        + DIS_ID + " INT(11));"))

            //Creating table query
            const val CREATE_USER_BASKET_TABLE =
                (("CREATE TABLE " + USER_BASKET_TABLE + " ("
                        + UID_BASKET + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BASKET_ITEM_ID + " INT(11) , "
                        + BASKET_ITEM_NAME + " VARCHAR(200), " + BASKET_ITEM_PRICE_VALUE + " DECIMAL(4,2), "
                        + BASKET_ITEM_COUNTER + " INT(11), " + BASKET_MENU_ID + " INT(11), "
                        + BASKET_ITEM_PHOTO + " VARCHAR(255), " + BASKET_REAL_PRICE + " DECIMAL(4,2), "
                        + BASKET_EXTRA_ITEMS_PRICE + " DECIMAL(4,2), " + BASKET_RESTAURANT_NAME + " VARCHAR(100), "+
                        BASKET_ITEM_MAX_COUNTER+ " INT(11), "+
                        BASKET_ITEM_MIN_COUNTER+ " INT(11));"))

            //Creating table query
            const val CREATE_USER_ORDERS_TABLE =
                (("CREATE TABLE " + USER_ORDERS_TABLE + " ("
                        + UID_ORDERS + " INTEGER PRIMARY KEY AUTOINCREMENT, " + ORDER_ID + " INT(11) , "
                        + MENU_ID + " INT(11), " + TOTAL_VALUE + " DECIMAL(4,2), "
                        + DELIVERY_FEES + " INT(11), " + SERVERS_FEES + " INT(11), "
                        + TOTAL_PRICE + " DECIMAL(4,2), " + ORDER_STATUS + " INT(11), "
                        + MENU_TITLE + " VARCHAR(255), " + tax + " DECIMAL(4,2));"))


            //Creating table query
            const val CREATE_EXTRA_ITEMS_TABLE =
                (("CREATE TABLE " + USER_BASKET_EXTRA_TABLE + " ("
                        + UID_BASKET_EXTRA_ITEM + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + BASKET_MENU_ID_EXTRA + " INT(11) , "
                        + BASKET_ITEM_ID_EXTRA + " INT(11), "
                        + BASKET_ITEM_EXTRA_NAME + " VARCHAR(100), "
                        + BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID + " INT(11));"))



            //Creating table query
            const val CREATE_CAT_ITEMS_TABLE =
                (("CREATE TABLE " + USER_BASKET_CAT_TABLE + " ("
                        + UID_BASKET_CAT_ITEM + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID + " INT(11) , "
                        + BASKET_CAT_ITEM_ID + " INT(11) , "
                        + BASKET_ITEM_CAT_TITLE + " VARCHAR(100), "
                        + BASKET_ITEM_CAT_NAME + " VARCHAR(100), "
                        + BASKET_ITEM_CAT_PRICE + " VARCHAR(100), "
                        + BASKET_ITEM_CAT_ITEM_ID + " VARCHAR(100));"))



            //DROP table query
            const val DROP_BASKET_TABLE = "DROP TABLE IF EXISTS $USER_BASKET_TABLE"

            //DROP table query
            const val DROP_ORDERS_TABLE = "DROP TABLE IF EXISTS $USER_ORDERS_TABLE"


            //DROP table query
            const val DROP_BASKET_EXTRA_ITEMS_TABLE =
                "DROP TABLE IF EXISTS $USER_BASKET_EXTRA_TABLE"

            //DROP table query
            const val DROP_BASKET_CAT_TABLE =
                "DROP TABLE IF EXISTS $USER_BASKET_CAT_TABLE"


            //DROP table query
            const val DROP_LOCATIONS_TABLE =
                "DROP TABLE IF EXISTS $USER_LOCATIONS_TABLE"


            //DROP table query
            const val DROP_NEIGHBORING_TABLE =
                "DROP TABLE IF EXISTS $NEIGHBORING_TABLE"


            //DROP table query
            const val DROP_DISTRICTS_TABLE =
                "DROP TABLE IF EXISTS $DISTRICTS_TABLE"


        }

        /**
         * SQLiteOpenHelper calls this when the database file does not yet exist, on the first
         * getWritableDatabase call. Each CREATE has its own try, so a failure in one statement
         * still lets the remaining tables be built; the failure reaches the user only as a Toast
         * and is not rethrown.
         */
        override fun onCreate(db: SQLiteDatabase) {
            try {

                // The seven tables declare no foreign keys between them, so the order of these
                // CREATE statements has no effect on whether they succeed.
                db.execSQL(CREATE_DISTRICTS_TABLE)
            } catch (e: Exception) {
                // Concatenating with an empty string turns the exception into its toString text,
                // which is its class name followed by its message.
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
            try {

                db.execSQL(CREATE_NEIGHBORING_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
            try {

                db.execSQL(CREATE_LOCATIONS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
            try {

                db.execSQL(CREATE_USER_BASKET_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
            try {
                db.execSQL(CREATE_USER_ORDERS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
            try {
                db.execSQL(CREATE_EXTRA_ITEMS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                db.execSQL(CREATE_CAT_ITEMS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Runs when DATABASE_Version is raised above the version stored in the file. Each of the
         * seven blocks drops one table and then calls onCreate. Inside onCreate, the CREATE for
         * each table that still exists throws and is caught there, and only the dropped table is
         * rebuilt. By the last block every table has been dropped and recreated empty, so all
         * stored rows are lost.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            try {
                // A Toast is shown at the start of each of the seven blocks, so the user sees it
                // once per table.
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_DISTRICTS_TABLE)
                // Recreates the table that was just dropped. It also attempts every other CREATE,
                // which are caught inside onCreate for tables still present.
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_NEIGHBORING_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_LOCATIONS_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_BASKET_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_ORDERS_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_BASKET_EXTRA_ITEMS_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            try {
                Toast.makeText(context, "OnUpgrade", Toast.LENGTH_LONG).show()
                db.execSQL(DROP_BASKET_CAT_TABLE)
                onCreate(db)
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Upsert keyed on LOCATION_ID; checkIsDataAlreadyInDBorNot picks the branch. The two
         * branches return different things: update returns the number of rows changed, and insert
         * returns the new row id, or -1 when the insert fails. Example: on an empty table, l_id 4
         * inserts and returns row id 1; calling again with l_id 4 updates and returns 1 changed
         * row. Callers therefore cannot tell the branches apart by the value returned.
         */
        fun insertLocationData(
            l_id: Int, location_title: String, location: String, disID: Int): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            // Bind argument for the update's "= ?" clause; the insert branch does not use it.
            val dbField = arrayOf(l_id.toString())
            var res: Long
            // A separate query on the same database, run before the write, decides between update
            // and insert.
            if (checkIsDataAlreadyInDBorNot(USER_LOCATIONS_TABLE, LOCATION_ID, l_id.toString())) {
                cv.put(LOCATION_TITLE, location_title)
                cv.put(LOCATION, location)
                cv.put(DIS_ID, disID)
                // LOCATION_ID is left out of the update's values because it is the match key and
                // already holds l_id.
                res = sdb.update(USER_LOCATIONS_TABLE, cv, "$LOCATION_ID = ?", dbField).toLong()
            } else {
                // Only the insert branch writes the id column, so a new row gets l_id together
                // with its autoincrement key.
                cv.put(LOCATION_ID, l_id)
                cv.put(LOCATION_TITLE, location_title)
                cv.put(LOCATION, location)
                cv.put(DIS_ID, disID)
                res = sdb.insert(USER_LOCATIONS_TABLE, null, cv)
            }
            return res
        }

        /**
         * Same upsert pattern as insertLocationData, keyed on DISTRICTS_ID. It returns the count
         * of updated rows, or the new row id (-1 when the insert fails).
         */
        fun insertDistrictsData(
            d_id: Int, districts_name: String): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(d_id.toString())
            var res: Long
            if (checkIsDataAlreadyInDBorNot(DISTRICTS_TABLE, DISTRICTS_ID, d_id.toString())) {
                cv.put(DISTRICTS_NAME, districts_name)
                // Only the name is rewritten for an id that already exists.
                res = sdb.update(DISTRICTS_TABLE, cv, "$DISTRICTS_ID = ?", dbField).toLong()
            } else {
                cv.put(DISTRICTS_ID, d_id)
                cv.put(DISTRICTS_NAME, districts_name)
                res = sdb.insert(DISTRICTS_TABLE, null, cv)
            }
            return res
        }

        /**
         * Same upsert pattern, keyed on NEIGHBORING_ID; the d_id argument is stored in that
         * column.
         */
        fun insertNeighboringData(
            d_id: Int, neighboring_name: String): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(d_id.toString())
            var res: Long
            if (checkIsDataAlreadyInDBorNot(NEIGHBORING_TABLE, NEIGHBORING_ID, d_id.toString())) {
                cv.put(NEIGHBORING_NAME, neighboring_name)
                res = sdb.update(NEIGHBORING_TABLE, cv, "$NEIGHBORING_ID = ?", dbField).toLong()
            } else {
                cv.put(NEIGHBORING_ID, d_id)
                cv.put(NEIGHBORING_NAME, neighboring_name)
                res = sdb.insert(NEIGHBORING_TABLE, null, cv)
            }
            return res
        }


        /**
         * Upsert keyed on cat_item_id, not on mainItemID. When a row with that id exists, all its
         * other columns are replaced, including the main item id. Example: a row with category id
         * 9 under main item 3, followed by a call with 9 and mainItemID 5, leaves a single row,
         * now under 5.
         */
        fun insertBasketCatData(
            cat_item_id: Int, cat_item_title: String, cat_item_name: String,
            mainItemID: Int, itemPrice: String, catItemID: String
        ): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(cat_item_id.toString())
            var res: Long
            // Existence is checked on BASKET_CAT_ITEM_ID alone, so two main items can never each
            // hold their own row with the same category id.
            if (checkIsDataAlreadyInDBorNot(USER_BASKET_CAT_TABLE, BASKET_CAT_ITEM_ID, cat_item_id.toString())) {
                cv.put(BASKET_ITEM_CAT_TITLE, cat_item_title)
                cv.put(BASKET_ITEM_CAT_NAME, cat_item_name)
                cv.put(BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID, mainItemID)
                cv.put(BASKET_ITEM_CAT_ITEM_ID, catItemID)
                cv.put(BASKET_ITEM_CAT_PRICE, itemPrice)
                res = sdb.update(USER_BASKET_CAT_TABLE, cv, "$BASKET_CAT_ITEM_ID = ?", dbField).toLong()
            } else {
                cv.put(BASKET_CAT_ITEM_ID, cat_item_id)
                cv.put(BASKET_ITEM_CAT_TITLE, cat_item_title)
                cv.put(BASKET_ITEM_CAT_NAME, cat_item_name)
                cv.put(BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID, mainItemID)
                cv.put(BASKET_ITEM_CAT_ITEM_ID, catItemID)
                cv.put(BASKET_ITEM_CAT_PRICE, itemPrice)
                res = sdb.insert(USER_BASKET_CAT_TABLE, null, cv)
            }
            return res
        }

        /**
         * Upsert keyed on extra_item_id. An existing row gets its menu id, name and main item id
         * replaced, so the extra moves to whichever main item was passed last.
         */
        fun insertBasketExtraData(
            extra_item_id: Int, extra_item_name: String,
            extra_basketMenuID: Int, extra_basketMenuIDByItemID: Int
        ): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(extra_item_id.toString())
            var res: Long
            if (checkIsDataAlreadyInDBorNot(USER_BASKET_EXTRA_TABLE, BASKET_ITEM_ID_EXTRA, extra_item_id.toString())) {
                cv.put(BASKET_MENU_ID_EXTRA, extra_basketMenuID)
                cv.put(BASKET_ITEM_EXTRA_NAME, extra_item_name)
                cv.put(BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID, extra_basketMenuIDByItemID)
                res = sdb.update(USER_BASKET_EXTRA_TABLE, cv, "$BASKET_ITEM_ID_EXTRA = ?", dbField).toLong()
            } else {
                cv.put(BASKET_ITEM_ID_EXTRA, extra_item_id)
                cv.put(BASKET_MENU_ID_EXTRA, extra_basketMenuID)
                cv.put(BASKET_ITEM_EXTRA_NAME, extra_item_name)
                cv.put(BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID, extra_basketMenuIDByItemID)
                res = sdb.insert(USER_BASKET_EXTRA_TABLE, null, cv)
            }
            return res
        }

        /**
         * Upsert keyed on item_id. The update branch rewrites all ten other columns with the
         * arguments, so the quantity is replaced, not accumulated. Example: a row with counter 2,
         * followed by a call with itemCounter 1, leaves counter 1. Returns the count of rows
         * changed on update, or the new row id (-1 on failure) on insert.
         */
        fun insertBasketData(
            item_id: Int,
            item_name: String,
            item_price: Double,
            itemCounter: Int,
            basketItemPhoto: String,
            basketMenuID: Int,
            basketRealPrice: Double,
            basketExtraItemsPrice: Double,
            restaurant_name: String,
            max_counter: Int,
            min_counter: Int
        ): Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(item_id.toString())
            var res: Long
            // Only this existence check decides the branch; the other arguments play no part in
            // matching.
            if (checkIsDataAlreadyInDBorNot(USER_BASKET_TABLE, BASKET_ITEM_ID, item_id.toString())) {
                cv.put(BASKET_MENU_ID, basketMenuID)
                cv.put(BASKET_RESTAURANT_NAME, restaurant_name)
                cv.put(BASKET_ITEM_NAME, item_name)
                cv.put(BASKET_ITEM_COUNTER, itemCounter)
                cv.put(BASKET_ITEM_PRICE_VALUE, item_price)
                cv.put(BASKET_ITEM_PHOTO, basketItemPhoto)
                cv.put(BASKET_REAL_PRICE, basketRealPrice)
                cv.put(BASKET_EXTRA_ITEMS_PRICE, basketExtraItemsPrice)
                cv.put(BASKET_ITEM_MAX_COUNTER, max_counter)
                cv.put(BASKET_ITEM_MIN_COUNTER, min_counter)
                res = sdb.update(USER_BASKET_TABLE, cv, "$BASKET_ITEM_ID = ?", dbField).toLong()
            } else {
                cv.put(BASKET_ITEM_ID, item_id)
                cv.put(BASKET_MENU_ID, basketMenuID)
                cv.put(BASKET_RESTAURANT_NAME, restaurant_name)
                cv.put(BASKET_ITEM_NAME, item_name)
                cv.put(BASKET_ITEM_COUNTER, itemCounter)
                cv.put(BASKET_ITEM_PRICE_VALUE, item_price)
                cv.put(BASKET_ITEM_PHOTO, basketItemPhoto)
                cv.put(BASKET_REAL_PRICE, basketRealPrice)
                cv.put(BASKET_EXTRA_ITEMS_PRICE, basketExtraItemsPrice)
                cv.put(BASKET_ITEM_MAX_COUNTER, max_counter)
                cv.put(BASKET_ITEM_MIN_COUNTER, min_counter)
                res = sdb.insert(USER_BASKET_TABLE, null, cv)
            }
            return res
        }

        /**
         * Upsert keyed on order_id. The returned value is the count of updated rows on the update
         * branch and the new row id (-1 on failure) on the insert branch.
         */
        fun insertOrdersData(
            order_id: Int, menu_id: Int, total_value: Double, delivery_fees: Int,
            servers_fees: Int, total_price: Double, order_status: Int, menu_title: String, taxSet: Double
        ):
                Long {
            // the variable sdb is writable as we call getWritableDatabase()
            val sdb: SQLiteDatabase = this.writableDatabase
            val cv = ContentValues()
            val dbField = arrayOf(order_id.toString())
            var res: Long
            if (checkIsDataAlreadyInDBorNot(USER_ORDERS_TABLE, ORDER_ID, order_id.toString())) {
                // Writing ORDER_ID to the value it was matched on leaves the column as it was.
                cv.put(ORDER_ID, order_id)
                cv.put(MENU_ID, menu_id)
                cv.put(TOTAL_VALUE, total_value)
                cv.put(DELIVERY_FEES, delivery_fees)
                cv.put(SERVERS_FEES, servers_fees)
                cv.put(TOTAL_PRICE, total_price)
                cv.put(ORDER_STATUS, order_status)
                cv.put(tax, taxSet)
                cv.put(MENU_TITLE, menu_title)
                res = sdb.update(USER_ORDERS_TABLE, cv, "$ORDER_ID = ?", dbField).toLong()
            } else {
                cv.put(ORDER_ID, order_id)
                cv.put(MENU_ID, menu_id)
                cv.put(TOTAL_VALUE, total_value)
                cv.put(DELIVERY_FEES, delivery_fees)
                cv.put(SERVERS_FEES, servers_fees)
                cv.put(TOTAL_PRICE, total_price)
                cv.put(ORDER_STATUS, order_status)
                cv.put(tax, taxSet)
                cv.put(MENU_TITLE, menu_title)
                res = sdb.insert(USER_ORDERS_TABLE, null, cv)
            }
            return res
        }

        /**
         * Counts every row in the basket table. The all-null query selects the whole table, and
         * the cursor is closed before the count is returned.
         */
        private fun countBasketDate(): Int {
            val db = this.writableDatabase
            val cursor = db.query(USER_BASKET_TABLE, null, null,
                null, null, null, null)
            val counter = cursor.count
            cursor.close()
            return counter
        }


        /**
         * Returns true when at least one row of dbTable has fieldName equal to fieldValue. The
         * table and column names go into the SQL text directly, so callers pass the name
         * constants; the value is bound through "?". On an integer column the bound text "4" still
         * matches the stored 4, because SQLite applies the column's numeric affinity to the text
         * before comparing.
         */
        private fun checkIsDataAlreadyInDBorNot(
            dbTable: String,
            fieldName: String,
            fieldValue: String
        ): Boolean {
            val sqldb = this.writableDatabase
            val selectQueryParams = arrayOf(fieldValue)
            val selection = "$fieldName = ?"
            val cursor = sqldb.query(dbTable, null, selection, selectQueryParams, null, null, null)
            // Any count above zero means present, so duplicate rows give the same answer as a
            // single row.
            val userExists = cursor.count > 0
            cursor.close()
            return userExists
        }
        /**
         * Same check as checkIsDataAlreadyInDBorNot, but both column and value pairs must match in
         * the same row.
         */
        private fun checkIsFavDataAlreadyInDBorNot(
            dbTable: String,
            fieldName: String, fieldValue: String, fieldName2: String, fieldValue2: String
        ): Boolean {
            val sqldb = this.writableDatabase
            val selectQueryParams = arrayOf(fieldValue,fieldValue2)
            val selection = "$fieldName = ? AND $fieldName2 = ?"
            val cursor = sqldb.query(dbTable, null, selection, selectQueryParams, null, null, null)
            val userExists = cursor.count > 0
            cursor.close()
            return userExists
        }


        /**
         * Counts the rows of TableName that match one of three filters, chosen by the type string.
         * The result is the cursor's row count, and orderBy is not passed to the query.
         */
        fun getSecNewRecordsCounter(
            TableName: String,
            dbField: String, fieldValue: String, dbField2: String, fieldValue2: String, type: String, orderBy: String
        ): Int {
            val db = this.writableDatabase
            val cursor: Cursor
            // In this mode fieldValue is ignored. The first bound value is today's date, formatted
            // as yyyy-MM-dd with the default locale and time zone, so dbField matches only when it
            // holds dates in exactly that text form.
            if (type == "counterNewImage") {
                // first argument is today's date instead of fieldValue
                val selection = ("$dbField = ? AND "+
                        dbField2 + " = ?")
                // A two-slot array filled below: slot 0 holds the date and slot 1 holds
                // fieldValue2.
                val selectionArgs =    Array(2){""}
                selectionArgs[0] = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                selectionArgs[1] = fieldValue2
                cursor = db.query(TableName, null, selection,
                    selectionArgs, null, null, null)
            } else if (type == "secCounter") {
                val selection = "$dbField2 = ?"
                val selectionArgs = arrayOf(fieldValue2)
                cursor = db.query(TableName, null, selection,
                    selectionArgs, null, null, null)
            } else {
                val selection = ("$dbField = ? AND "+
                        dbField2 + " = ?")
                val selectionArgs = arrayOf(fieldValue,fieldValue2)
                cursor = db.query(TableName, null, selection,
                    selectionArgs, null, null, null)
            }
            val counter = cursor.count
            return counter
        }
        /**
         * Loads every district row into a new DistrictsDataItems, in whatever order SQLite returns
         * them, since no ORDER BY is given. An empty table gives an empty list. The method closes
         * the cursor and the database; the next getWritableDatabase call reopens it.
         */
        fun getDistrictsData(): MutableList<DistrictsDataItems> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_DISTRICTS, DISTRICTS_ID, DISTRICTS_NAME)

            val cursor = sqldb.query(
                DISTRICTS_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<DistrictsDataItems>()

            while (cursor.moveToNext()) {
                val cv = DistrictsDataItems()
                // getColumnIndex finds each column because all three are in the projection above.
                val cid = cursor.getInt(cursor.getColumnIndex(UID_DISTRICTS))
                val citemId = cursor.getInt(cursor.getColumnIndex(DISTRICTS_ID))
                val citemName = cursor.getString(cursor.getColumnIndex(DISTRICTS_NAME))

                cv.uiid = (cid)
                cv.districtsID = (citemId)
                cv.districtsName = (citemName)

                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }

        /**
         * Loads every saved location, mapping the two integer columns with getInt and the two text
         * columns with getString. Closes the cursor and the database before returning.
         */
        fun getUserLocationData(): MutableList<UserLocationsItems> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_LOCATIONS, LOCATION_ID,
                LOCATION_TITLE, LOCATION, DIS_ID)

            val cursor = sqldb.query(
                USER_LOCATIONS_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<UserLocationsItems>()

            while (cursor.moveToNext()) {
                val cv = UserLocationsItems()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_LOCATIONS))
                val citemId = cursor.getInt(cursor.getColumnIndex(LOCATION_ID))
                val citemName = cursor.getString(cursor.getColumnIndex(LOCATION_TITLE))
                val citemLocation = cursor.getString(cursor.getColumnIndex(LOCATION))
                val citemDisID = cursor.getInt(cursor.getColumnIndex(DIS_ID))

                cv.uiid = (cid)
                cv.locationID = (citemId)
                cv.locationTitle = (citemName)
                cv.location = (citemLocation)
                cv.disID = citemDisID


                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }
        /**
         * Loads every order into a UserOrdersItems. The value, total price and tax are read as
         * doubles, and the fees and status as ints, matching the types that insertOrdersData
         * writes.
         */
        fun getOrdersData(): MutableList<UserOrdersItems> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_ORDERS, ORDER_ID,
                MENU_ID, TOTAL_VALUE,
                DELIVERY_FEES, SERVERS_FEES, TOTAL_PRICE,
                ORDER_STATUS, MENU_TITLE, tax)

            val cursor = sqldb.query(
                USER_ORDERS_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<UserOrdersItems>()

            while (cursor.moveToNext()) {
                val cv = UserOrdersItems()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_ORDERS))
                val citemId = cursor.getInt(cursor.getColumnIndex(ORDER_ID))
                val citemMenuId = cursor.getInt(cursor.getColumnIndex(MENU_ID))
                val citemTotalValue = cursor.getDouble(cursor.getColumnIndex(TOTAL_VALUE))
                val citemDeliveryFees = cursor.getInt(cursor.getColumnIndex(DELIVERY_FEES))
                val citemServersFees = cursor.getInt(cursor.getColumnIndex(SERVERS_FEES))
                val citemTotalPrice = cursor.getDouble(cursor.getColumnIndex(TOTAL_PRICE))
                val citemOrderStatus = cursor.getInt(cursor.getColumnIndex(ORDER_STATUS))
                val citemMenuTitle = cursor.getString(cursor.getColumnIndex(MENU_TITLE))
                val citemTax = cursor.getDouble(cursor.getColumnIndex(tax))

                cv.uiid = (cid)
                cv.orderID = (citemId)
                cv.orderMenuID = (citemMenuId)
                cv.totalValue = (citemTotalValue)
                cv.deliveryFees = (citemDeliveryFees)
                cv.serversFees = (citemServersFees)
                cv.totalPrice = (citemTotalPrice)
                cv.orderStatus = (citemOrderStatus)
                cv.menuTitle = (citemMenuTitle)
                cv.tax = (citemTax)

                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }
        /**
         * Loads every basket line with all twelve columns. Closes the cursor and the database
         * afterwards, so getWritableDatabase reopens the database on the next call.
         */
        fun getBasketData(): MutableList<ShoppingBasketItems> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_BASKET,
                BASKET_ITEM_ID,
                BASKET_ITEM_NAME,
                BASKET_ITEM_COUNTER,
                BASKET_ITEM_PRICE_VALUE,
                BASKET_ITEM_PHOTO,
                BASKET_MENU_ID,
                BASKET_REAL_PRICE,
                BASKET_EXTRA_ITEMS_PRICE,
                BASKET_RESTAURANT_NAME,
                BASKET_ITEM_MAX_COUNTER,
                BASKET_ITEM_MIN_COUNTER)

            val cursor = sqldb.query(
                USER_BASKET_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<ShoppingBasketItems>()

            while (cursor.moveToNext()) {
                val cv = ShoppingBasketItems()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_BASKET))
                val citemId = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_ID))
                val citemMenuId = cursor.getInt(cursor.getColumnIndex(BASKET_MENU_ID))
                val citemPhoto = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_PHOTO))
                val citemName = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_NAME))
                val citemCounter = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_COUNTER))
                // The stored item price is copied into basketItemsTotalPrice; no multiplication by
                // the counter happens here.
                val citemTotalPrice = cursor.getDouble(cursor.getColumnIndex(BASKET_ITEM_PRICE_VALUE))
                val citemTotalRealPrice = cursor.getDouble(cursor.getColumnIndex(BASKET_REAL_PRICE))
                val citemTotalExtraPrice = cursor.getDouble(cursor.getColumnIndex(BASKET_EXTRA_ITEMS_PRICE))
                val citemRestaurantName = cursor.getString(cursor.getColumnIndex(BASKET_RESTAURANT_NAME))
                val citemMaxCounterItems = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_MAX_COUNTER))
                val citemMinCounterItems = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_MIN_COUNTER))

                cv.uiid = (cid)
                cv.basketItemID = (citemId)
                cv.basketMenuID = citemMenuId
                cv.basketItemPhoto = (citemPhoto)
                cv.basketItemName = (citemName)
                cv.basketItemsCounterNumber = (citemCounter)
                cv.basketItemsTotalPrice = (citemTotalPrice)
                cv.basketItemsRealPrice = (citemTotalRealPrice)
                cv.basketItemsExtraPrice = (citemTotalExtraPrice)
                cv.basketRestaurantName = citemRestaurantName
                cv.itemMaxCountItems = citemMaxCounterItems
                cv.itemMinCountItems = citemMinCounterItems


                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }

        /**
         * Loads every extra row. The extra id, menu id and main item id are read as ints, and the
         * name is read as text.
         */
        fun getBasketExtraData(): MutableList<BasketExtraItemsItem> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_BASKET_EXTRA_ITEM,
                BASKET_MENU_ID_EXTRA,
                BASKET_ITEM_ID_EXTRA,
                BASKET_ITEM_EXTRA_NAME,
                BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID)

            val cursor = sqldb.query(
                USER_BASKET_EXTRA_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<BasketExtraItemsItem>()

            while (cursor.moveToNext()) {
                val cv = BasketExtraItemsItem()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_BASKET_EXTRA_ITEM))
                val extraID = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_ID_EXTRA))
                val menulID = cursor.getInt(cursor.getColumnIndex(BASKET_MENU_ID_EXTRA))
                val extraTitle = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_EXTRA_NAME))
                val extraIDByMainID = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID))

                cv.uiid = cid
                cv.extraID = extraID
                cv.menuID = menulID
                cv.extraTitle = extraTitle
                cv.extraIDByMainItemID = extraIDByMainID


                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }

        /**
         * Loads every category row. The item id and price columns are read with getString because
         * the table declares them as text.
         */
        fun getBasketCatData(): MutableList<BasketCatItemsItem> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_BASKET_CAT_ITEM,
                BASKET_CAT_ITEM_ID,
                BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID,
                BASKET_ITEM_CAT_TITLE,
                BASKET_ITEM_CAT_NAME,
                BASKET_ITEM_CAT_ITEM_ID,
                BASKET_ITEM_CAT_PRICE)

            val cursor = sqldb.query(
                USER_BASKET_CAT_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<BasketCatItemsItem>()

            while (cursor.moveToNext()) {
                val cv = BasketCatItemsItem()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_BASKET_CAT_ITEM))
                val catID = cursor.getInt(cursor.getColumnIndex(BASKET_CAT_ITEM_ID))
                val catIDByMainItemID = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID))
                val catTitle = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_TITLE))
                val catItemTitle = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_NAME))
                val catItemID = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_ITEM_ID))
                val catItemPrice = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_PRICE))

                cv.uiid = cid
                cv.catID = catID
                cv.catIDByMainItemID = catIDByMainItemID
                cv.catTitle = catTitle
                cv.catItemTitle = catItemTitle
                cv.catItemID = catItemID
                cv.catItemPrice = catItemPrice

                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }
        /**
         * Returns only the category rows whose main item id equals id.
         */
        fun getBasketCatDataByID(id : Int): MutableList<BasketCatItemsItem> {
            val sqldb = this.writableDatabase
            // The projection leaves out the item id and price columns, so catItemID and
            // catItemPrice are never set on these items and keep whatever a new BasketCatItemsItem
            // starts with.
            val columns = arrayOf(UID_BASKET_CAT_ITEM,
                BASKET_CAT_ITEM_ID,
                BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID,
                BASKET_ITEM_CAT_TITLE,
                BASKET_ITEM_CAT_NAME)

            // Uses the query overload that also takes a limit; with a null limit, every matching
            // row is returned.
            val cursor = sqldb.query(
                USER_BASKET_CAT_TABLE, columns, "$BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID = ?",
                arrayOf(id.toString()), null, null, null, null
            )

            val upcomingData = mutableListOf<BasketCatItemsItem>()

            while (cursor.moveToNext()) {
                val cv = BasketCatItemsItem()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_BASKET_CAT_ITEM))
                val catID = cursor.getInt(cursor.getColumnIndex(BASKET_CAT_ITEM_ID))
                val catIDByMainItemID = cursor.getInt(cursor.getColumnIndex(BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID))
                val catTitle = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_TITLE))
                val catItemTitle = cursor.getString(cursor.getColumnIndex(BASKET_ITEM_CAT_NAME))

                cv.uiid = cid
                cv.catID = catID
                cv.catIDByMainItemID = catIDByMainItemID
                cv.catTitle = catTitle
                cv.catItemTitle = catItemTitle

                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }


        /**
         * Adds up BASKET_ITEM_PRICE_VALUE over the whole basket. It neither multiplies by the
         * counter nor adds the extras price. Example: lines priced 3.5 with counter 2 and 2.0 with
         * counter 1 give 5.5. Closes the database before returning.
         */
        fun getTotalPrice(): Double {
            val sqldb = this.writableDatabase//instance of our database

            var selectQuery = ""
            val columns = arrayOf(BASKET_ITEM_PRICE_VALUE)
            selectQuery = ("SELECT SUM(" + BASKET_ITEM_PRICE_VALUE
                    + ") FROM " + USER_BASKET_TABLE)

            // No bind arguments are needed because the statement has no placeholders.
            val c = sqldb.rawQuery(selectQuery, null)

            // An aggregate without GROUP BY always returns exactly one row, so this lands on it;
            // on an empty basket that row's value is SQL NULL.
            c.moveToFirst()
            val totalPrice= c.getDouble(0)
            c.close()
            sqldb.close()
            return totalPrice
        }

        /**
         * Loads every neighboring row into a NeighboringDataItems, then closes the cursor and the
         * database.
         */
        fun getNeighboringData(): MutableList<NeighboringDataItems> {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_NEIGHBORING, NEIGHBORING_ID,
                NEIGHBORING_NAME)

            val cursor = sqldb.query(
                NEIGHBORING_TABLE, columns, null,
                null, null, null, null
            )

            val upcomingData = mutableListOf<NeighboringDataItems>()

            while (cursor.moveToNext()) {
                val cv = NeighboringDataItems()
                val cid = cursor.getInt(cursor.getColumnIndex(UID_NEIGHBORING))
                val citemId = cursor.getInt(cursor.getColumnIndex(NEIGHBORING_ID))
                val citemName = cursor.getString(cursor.getColumnIndex(NEIGHBORING_NAME))

                cv.uiid = (cid)
                cv.neighboringID = (citemId)
                cv.neighboringName = (citemName)


                upcomingData.add(cv)
            }
            cursor.close()
            sqldb.close()
            return upcomingData
        }

        /**
         * Returns one field of the first location whose LOCATION_ID equals id: the title for
         * "title", the integer column converted to text for "dis", and the location text for
         * anything else. The result of moveToFirst is not checked, so callers must pass an id that
         * exists in the table.
         */
        fun getCurrentLocationByID(id : Int, getType: String): String {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_LOCATIONS, LOCATION_ID,
                LOCATION_TITLE, LOCATION, DIS_ID)
            // Declared nullable because getString may return null for a NULL column; the !! on
            // return turns such a null into an exception.
            var getTypeID: String? = ""

            val cursor = sqldb.query(
                USER_LOCATIONS_TABLE, columns, "$LOCATION_ID = ?",
                arrayOf(id.toString()), null, null, null
            )
            cursor.moveToFirst()
            if(getType == "title"){
                getTypeID = cursor.getString(cursor.getColumnIndex(LOCATION_TITLE))
            }else if(getType == "dis"){
                // The integer is read with getInt and converted to its decimal text, so the "dis"
                // branch always yields digits.
                getTypeID = cursor.getInt(cursor.getColumnIndex(DIS_ID)).toString()
            }else{
                getTypeID = cursor.getString(cursor.getColumnIndex(LOCATION))
            }

            cursor.close()
            sqldb.close()
            return getTypeID!!
        }
        /**
         * Returns the district name for the first row whose DISTRICTS_ID equals id. A row with
         * that id must exist, and its name must not be NULL, for the !! on return to pass.
         */
        fun getCurrentDistrictsByID(id : Int): String {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_DISTRICTS, DISTRICTS_ID, DISTRICTS_NAME)

            val cursor = sqldb.query(
                DISTRICTS_TABLE, columns, "$DISTRICTS_ID = ?",
                arrayOf(id.toString()), null, null, null
            )
            cursor.moveToFirst()
            val getTypeID: String? = cursor.getString(cursor.getColumnIndex(DISTRICTS_NAME))

            cursor.close()
            sqldb.close()
            return getTypeID!!
        }

        /**
         * Returns the neighboring name for the first row whose NEIGHBORING_ID equals id. It has
         * the same precondition as getCurrentDistrictsByID: the row must exist and its name must
         * be non-NULL.
         */
        fun getCurrentNeighboringByID(id : Int): String {
            val sqldb = this.writableDatabase
            val columns = arrayOf(UID_NEIGHBORING, NEIGHBORING_ID, NEIGHBORING_NAME)

            val cursor = sqldb.query(
                NEIGHBORING_TABLE, columns, "$NEIGHBORING_ID = ?",
                arrayOf(id.toString()), null, null, null
            )
            cursor.moveToFirst()
            val getTypeID: String? = cursor.getString(cursor.getColumnIndex(NEIGHBORING_NAME))

            cursor.close()
            sqldb.close()
            return getTypeID!!
        }


        /**
         * Empties the basket by dropping the table and creating it again with the same schema,
         * then closes the database. The drop must come first, because CREATE TABLE without IF NOT
         * EXISTS fails while the table is still there.
         */
        fun deleteBasketDate() {
            val db = this.writableDatabase

            //drop table
            try {
                db.execSQL(DROP_BASKET_TABLE)

            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_USER_BASKET_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            db.close()
        }

        /**
         * Same drop-then-create as deleteBasketDate, applied to the category table only.
         */
        fun deleteCatBasketDate() {
            val db = this.writableDatabase

            //drop table
            try {
                db.execSQL(DROP_BASKET_CAT_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_CAT_ITEMS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            db.close()
        }

        /**
         * Same drop-then-create, applied to the extras table only.
         */
        fun deleteExtraBasketDate() {
            val db = this.writableDatabase

            //drop table
            try {
                db.execSQL(DROP_BASKET_EXTRA_ITEMS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_EXTRA_ITEMS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            db.close()
        }

        /**
         * Same drop-then-create, applied to the orders table only.
         */
        fun deleteOrdersDate() {
            val db = this.writableDatabase

            //drop table
            try {
                db.execSQL(DROP_ORDERS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_USER_ORDERS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            db.close()
        }

        /**
         * getWritableDatabase opens the database if it is closed, so isOpen is true right after
         * that call and the database is then closed.
         */
        fun closeSQLDataBase() {
            val sqldb = this.writableDatabase//instance of our database
            if (sqldb.isOpen){
                sqldb.close()
            }
        }

        /**
         * Drops and recreates the districts, neighboring, locations and orders tables in pairs, so
         * each one ends up empty. The three basket tables are left as they are, and unlike the
         * single-table delete methods this one leaves the database open.
         */
        fun deleteWorldsTables() {
            val db = this.writableDatabase

            //drop table
            try {
                db.execSQL(DROP_DISTRICTS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_DISTRICTS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }


            //drop table
            try {
                db.execSQL(DROP_NEIGHBORING_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_NEIGHBORING_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //drop table
            try {
                db.execSQL(DROP_LOCATIONS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_LOCATIONS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //drop table
            try {
                db.execSQL(DROP_ORDERS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

            //Re - Create
            try {
                db.execSQL(CREATE_USER_ORDERS_TABLE)
            } catch (e: Exception) {
                Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show()
            }

        }

        /**
         * Sets userFieldName, and userFieldName2 as well when both its name and its value are
         * non-empty, on every row of tablevalue where fieldId equals id. Returns the number of
         * rows changed. Both values are written as strings.
         */
        private fun updateDb(
            fieldId: String, id: String, tablevalue: String, userFieldName: String,
            userFieldValue: String,
            userFieldName2: String, userFieldValue2: String
        ): Int {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put(userFieldName, userFieldValue)
            if ((userFieldName2 != "") && (userFieldValue2 != "")) {
                cv.put(userFieldName2, userFieldValue2)
            }
            val selectQueryParams = arrayOf(id)
            val selection = "$fieldId = ?"
            val returnID = db.update(tablevalue, cv, selection, selectQueryParams)
            return returnID
        }
        /**
         * Sets ORDER_STATUS on the order whose ORDER_ID equals whereIdField, which is the order id
         * as text, not a column name. Returns the rows changed: 0 when no order matches.
         */
        fun updateOrderStatusByID(
            whereIdField: String,
            orderStatus: Int
        ): Int {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put(ORDER_STATUS, orderStatus)
            val selectQueryParams = arrayOf(whereIdField)
            val selection = "$ORDER_ID = ?"
            val returnID = db.update(USER_ORDERS_TABLE, cv, selection, selectQueryParams)

            return returnID
        }
        /**
         * Returns how many extra rows sit under main item itemID, then closes the cursor and the
         * database. Example: two extras stored with main item 7 give 2 for itemID 7.
         */
        fun checkBasketExtraDataByItemID(itemID: Int): Int {
            val db = this.writableDatabase
            val cursor = db.query(USER_BASKET_EXTRA_TABLE, null, BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID + " = ?",
                arrayOf(itemID.toString()), null, null, null)
            val counter = cursor.count
            cursor.close()
            db.close()
            return counter
        }

        /**
         * Returns the largest value of idSet in tableDB, taken from the first row of a descending
         * sort, or 0 when the table is empty. Example: ids 3, 7 and 5 give 7. Every row is
         * fetched, but only the first is read.
         */
        fun lastId(tableDB: String, idSet: String): Int {
            val db = this.writableDatabase
            val mCount = db.query(tableDB, arrayOf(idSet), null, null, null, null, "$idSet DESC")
            val id: Int
            id = if (mCount.moveToFirst()) {
                mCount.getInt(mCount.getColumnIndex(idSet))
            } else {
                0
            }
            mCount.close()
            return id
        }

        /**
         * Deletes the extras stored under main item id. The where clause is built by appending the
         * Int, so no bind arguments are passed. Returns true when at least one row was removed.
         */
        fun deleteExtraBasketItemByIDByMainItemID(id: Int): Boolean {
            val db = this.writableDatabase
            return db.delete(USER_BASKET_EXTRA_TABLE, BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID + "=" + id, null) > 0
        }

        /**
         * Deletes the category rows stored under main item id; returns true when at least one row
         * was removed.
         */
        fun deleteCatBasketItemByIDByMainItemID(id: Int): Boolean {
            val db = this.writableDatabase
            return db.delete(USER_BASKET_CAT_TABLE, BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID + "=" + id, null) > 0
        }

        /**
         * Deletes the extra rows whose BASKET_ITEM_ID_EXTRA equals id; returns true when at least
         * one row was removed.
         */
        fun deleteExtraBasketItemByID(id: Int): Boolean {
            val db = this.writableDatabase
            return db.delete(USER_BASKET_EXTRA_TABLE, BASKET_ITEM_ID_EXTRA + "=" + id, null) > 0
        }

        /**
         * Removes the basket line with this item id. Its extra and category rows are kept unless
         * their own delete methods are called. Returns true when at least one row was removed.
         */
        fun deleteBasketItemByID(id: Int): Boolean {
            val db = this.writableDatabase
            return db.delete(USER_BASKET_TABLE, BASKET_ITEM_ID + "=" + id, null) > 0
        }

        /**
         * Removes saved locations whose LOCATION_ID equals id; returns true when at least one row
         * was removed.
         */
        fun deleteAddressByID(id: Int): Boolean {
            val db = this.writableDatabase
            return db.delete(USER_LOCATIONS_TABLE, LOCATION_ID + "=" + id, null) > 0
        }


    }
}

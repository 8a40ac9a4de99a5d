package com.webapp.homelady

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.credentials.ClearCredentialStateRequest

/**
 * Wraps one private SharedPreferences file that holds the login state, the JWT, the profile, the
 * current menu, the order, the wallet and the language; every setter writes synchronously with
 * commit().
 */
class UserSessionManager// Constructor
(// Context
    private val _context: Context
) {
    // Shared Preferences
    private val pref: SharedPreferences = _context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE)

    // Editor for Shared preferences
    private val editor: SharedPreferences.Editor = pref.edit()

    /**
     * Create login session
     */
    @Suppress("SpellCheckingInspection")
    fun createUserLoginSession(
        JWT: String,
        userid: Int,
        useremail: String,
        firstName: String,
        user_level: Int,
        user_last_name: String,
        user_phone_no: String,
        user_sex: Int,
        user_berth_date: String,
        current_menu_id: Int,
        current_menu_cover: String,
        current_menu_name: String,
        current_menu_name_en: String,
        current_menu_background_cover: String
    ) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true)

        // Storing user id in pref
        editor.putInt(USER_ID, userid)

        // Storing user first name in pref
        editor.putString(USER_FIRST_NAME, firstName)

        // Storing user last name in pref
        editor.putString(USER_LAST_NAME, user_last_name)

        // Storing user email in pref
        editor.putString(USER_EMAIL, useremail)

        // Storing user level in pref
        editor.putInt(USER_LEVEL, user_level)

        // Storing user phone no in pref
        editor.putString(USER_PHONE_NO, user_phone_no)

        // Storing JWT in pref
        editor.putString(KEY_JTI, JWT)

        // Storing user sex in pref
        editor.putInt(USER_SEX, user_sex)

        // Storing user berth date in pref
        editor.putString(USER_BERTH_DATE, user_berth_date)

        // Storing user current lang of app
        editor.putString(USER_CURRENT_LANG, UserData.current_lang)

        // Storing user current menu info
        editor.putInt(CURRENT_MENU_ID, current_menu_id)
        // Menu fields are overwritten on each login, so the previous user's menu never carries
        // over.
        editor.putString(CURRENT_MENU_COVER, current_menu_cover)
        editor.putString(CURRENT_MENU_NAME, current_menu_name)
        editor.putString(CURRENT_MENU_NAME_EN, current_menu_name_en)
        editor.putString(CURRENT_MENU_BACKGROUND_COVER, current_menu_background_cover)

        // commit changes
        editor.commit()
    }

    /**
     * Set login session
     */
    fun setIsLogIn(
        JWT: String
    ) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true)
        // Storing JWT in pref
        editor.putString(KEY_JTI, JWT)

        // commit changes
        editor.commit()
    }

    /**
     * Update current user delivery status and order id
     */
    fun changeCurrentDeliverStatus(deliveryStatus: Int, orderID: Int) {
        // Order id and status are committed together so readers never see one updated without the
        // other.
        editor.putInt(CURRENT_ORDER_ID, orderID)
        editor.putInt(CURRENT_DELIVERY_STATUS, deliveryStatus)
        editor.commit()
    }

    /**
     * Update current user home screen cover
     */
    fun changeCurrentRestaurantCover(coverUrl: String?) {
        // Passing null to putString removes the key, so userDetails then returns null for the
        // cover.
        editor.putString(CURRENT_MENU_BACKGROUND_COVER, coverUrl)
        editor.commit()
    }

    /**
     * Update current user home screen logo
     */
    fun changeCurrentRestaurantLogo(logoUrl: String?) {
        // A null logo removes the stored key, the same way as the cover.
        editor.putString(CURRENT_MENU_COVER, logoUrl)
        editor.commit()
    }

    /**
     * Update current user current lang
     */
    fun changeCurrentLang(langCode: String?) {
        // A null code removes the key, and userDetails then falls back to "ar".
        editor.putString(USER_CURRENT_LANG, langCode)
        editor.commit()
    }

    fun setUserLocation(locationID: Int) {
        editor.putInt(USER_LOCATION_ID, locationID)
        editor.commit()
    }

    // Stored as given; userDetails returns "E.G.P" until this is first called.
    fun setStoreCrancy(storeCrancy: String) {
        editor.putString(CURRENT_STORE_CARANCY, storeCrancy)
        editor.commit()
    }

    fun setDelverAvilbleStatus(status: Int) {
        editor.putInt(CURRENT_DELIVERY_AVILBLE_STATUS, status)
        editor.commit()
    }

    // The Arabic and English names are written in one commit so both stay in step.
    fun setUserMenuName(menuNameAr: String, menuNameEn: String) {
        editor.putString(CURRENT_MENU_NAME, menuNameAr)
        editor.putString(CURRENT_MENU_NAME_EN, menuNameEn)
        editor.commit()
    }

    // Kept as a string; userDetails returns "0.0" when none has been stored.
    fun setUserWalletBalance(balance: String) {
        editor.putString(WALLET_BALANCE, balance)
        editor.commit()
    }

    // Updates only the editable profile fields; the id, email, level and JWT stay as they are.
    fun editData(
        user_first_name: String,
        user_last_name: String,
        user_sex: Int,
        user_phone_no: String,
        user_berth_date: String
    ) {
        // Storing user first name in pref
        editor.putString(USER_FIRST_NAME, user_first_name)

        // Storing user last name in pref
        editor.putString(USER_LAST_NAME, user_last_name)

        // Storing user berth date
        editor.putString(USER_BERTH_DATE, user_berth_date)

        // Storing user phone no in pref
        editor.putString(USER_PHONE_NO, user_phone_no)

        // Storing user sex in pref
        editor.putInt(USER_SEX, user_sex)

        // commit changes
        editor.commit()
    }

    /**
     * Check login method will check user login status
     * Returns true if the user is not logged in
     */
    fun checkLogin(): Boolean {
        // Check login status
        return !this.isUserLoggedIn
    }

    /**
     * Get stored session data
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserDetails() = userDetails as HashMap<String, String>

    @get:JvmName("userDetailsMap")
    val userDetails: HashMap<String, String?>
        get() {
            // Int fields are returned as strings, and a missing int reads as "0", so a stored 0
            // and an absent value look the same. For example, with no order the CURRENT_ORDER_ID
            // entry is "0".
            val user = HashMap<String, String?>()
            // user jwt code
            user[KEY_JTI] = pref.getString(KEY_JTI, null)

            // user id
            user[USER_ID] = pref.getInt(USER_ID, 0).toString()

            // user first name
            user[USER_FIRST_NAME] = pref.getString(USER_FIRST_NAME, null)

            // user last name
            user[USER_LAST_NAME] = pref.getString(USER_LAST_NAME, null)

            // user level
            user[USER_LEVEL] = pref.getInt(USER_LEVEL, 0).toString()

            // user phone no
            user[USER_PHONE_NO] = pref.getString(USER_PHONE_NO, null)

            // user email
            user[USER_EMAIL] = pref.getString(USER_EMAIL, null)

            // user sex
            user[USER_SEX] = pref.getInt(USER_SEX, 0).toString()

            // user berth date
            user[USER_BERTH_DATE] = pref.getString(USER_BERTH_DATE, null)

            //user selected destination location id
            user[USER_LOCATION_ID] = pref.getInt(USER_LOCATION_ID, 0).toString()

            // user current using lang
            user[USER_CURRENT_LANG] = pref.getString(USER_CURRENT_LANG, "ar") // get current language that user using

            // user current menu info
            user[CURRENT_MENU_ID] = pref.getInt(CURRENT_MENU_ID, 0).toString()
            // Missing string fields are null in the map, not empty strings.
            user[CURRENT_MENU_NAME] = pref.getString(CURRENT_MENU_NAME, null)
            user[CURRENT_MENU_NAME_EN] = pref.getString(CURRENT_MENU_NAME_EN, null)
            user[CURRENT_MENU_COVER] = pref.getString(CURRENT_MENU_COVER, null)
            user[CURRENT_MENU_BACKGROUND_COVER] = pref.getString(CURRENT_MENU_BACKGROUND_COVER, null)

            // cuurent user delivery status
            user[CURRENT_ORDER_ID] = pref.getInt(CURRENT_ORDER_ID, 0).toString()
            user[CURRENT_DELIVERY_STATUS] = pref.getInt(CURRENT_DELIVERY_STATUS, 0).toString()
            // Like the other int fields, this reads "0" until setDelverAvilbleStatus runs.
            user[CURRENT_DELIVERY_AVILBLE_STATUS] =
                pref.getInt(CURRENT_DELIVERY_AVILBLE_STATUS, 0).toString()

            // user wallet balance
            user[WALLET_BALANCE] = pref.getString(WALLET_BALANCE, "0.0")

            // user store crancy
            user[CURRENT_STORE_CARANCY] = pref.getString(CURRENT_STORE_CARANCY, "E.G.P")


            // return user
            return user
        }

    /**
     * Clear session details
     */
    fun logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear()
        // The editor applies clear() before the puts on commit, so the language written here
        // survives logout while everything else is erased.
        editor.putString(USER_CURRENT_LANG, UserData.current_lang)
        editor.commit()

        val clearRequest = ClearCredentialStateRequest()

        // After logout redirect user to MainActivity
        val i = Intent(_context, MainActivity::class.java)
        // This sets the component to this app's package explicitly, replacing the one taken from
        // the class.
        i.setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")

        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Staring MainActivity
        _context.startActivity(i)
    }

    /**
     * Quick check for login
     * Get Login State
     */
    private val isUserLoggedIn: Boolean
        get() = pref.getBoolean(IS_USER_LOGIN, false)

    companion object {
        // Shared preferences file name
        private const val PREFER_NAME = "AndroidExamplePref"

        // Private, so the login state is only read through checkLogin(), which returns the
        // inverse.
        private const val IS_USER_LOGIN = "IsUserLoggedIn"

        // The JWT is kept under this key and read back by VolleyRequest for the Authorization
        // header.
        const val KEY_JTI = "jtiToken"

        // All Shared Preferences Keys
        const val USER_ID: String = "user_id"
        const val USER_FIRST_NAME: String = "user_first_name"
        const val USER_LAST_NAME: String = "user_last_name"
        const val USER_EMAIL: String = "user_email"
        const val USER_LEVEL: String = "user_level"
        const val USER_PHONE_NO: String = "user_phone_no"
        const val USER_SEX: String = "user_sex"
        const val USER_BERTH_DATE: String = "user_berth_date"
        const val USER_LOCATION_ID: String = "user_location_id"

        // This key survives logoutUser, unlike all the others.
        const val USER_CURRENT_LANG: String = "user_lang"

        const val CURRENT_MENU_COVER: String = "current_menu_cover"
        const val CURRENT_MENU_NAME: String = "current_menu_name"
        const val CURRENT_MENU_NAME_EN: String = "current_menu_name_en"
        const val CURRENT_MENU_ID: String = "current_menu_id"
        const val CURRENT_MENU_BACKGROUND_COVER: String = "current_menu_background_cover"

        // The spelling is part of the stored key; renaming it would orphan values already saved.
        const val CURRENT_STORE_CARANCY: String = "current_store_carancy"

        const val CURRENT_ORDER_ID: String = "current_order_id"
        const val CURRENT_DELIVERY_STATUS: String = "current_delivery_status"
        const val CURRENT_DELIVERY_AVILBLE_STATUS: String = "current_delivery_avilble_status"

        const val WALLET_BALANCE: String = "wallet_balance"
    }
}

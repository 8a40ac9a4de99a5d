/*
 * Shows the user's shopping basket, works out the fees, tax and total for the basket's menu, and
 * sends the order along with the item, extra-item and category data read from the local Room
 * database. onViewCreated loads the basket rows on the IO dispatcher and starts the fee lookup
 * against HomeFragment's mainMenu. It then builds the list adapter on the main thread. The fee
 * lookup fills deliveryFees, taxValueTotal, currentCrancy and the shared totalPrice, which the
 * wallet checkbox and postNewOrder later read. A socket listener subscribes this user and the
 * basket's menu on connect, and onDestroyView removes it again.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.CursorIndexOutOfBoundsException
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.ChatApplication
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.R
import com.webapp.homelady.ResponseManger
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.databinding.LoadingSendOrderDialogBinding
import com.webapp.homelady.databinding.ShoppingBasketOrderFragmentBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItems
import com.webapp.homelady.db.basketcatitemsdb.BasketCatItemsDao
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItems
import com.webapp.homelady.db.basketextraitemsdb.BasketExtraItemsDao
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.ui.MoreAboutFeesActivity
import com.webapp.homelady.ui.account.LocationsSheet
import com.webapp.homelady.ui.home.HomeFragment.Companion.mainMenu
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment reads the basket rows, fee fields and totals from many coroutines and listeners,
 * and each pass finishes by writing the results back into the binding views.
 */
class ShoppingBasketFragment : Fragment() {
    private var _binding: ShoppingBasketOrderFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null and the !! then throws.
     */
    val binding get() = _binding!!
    private var toolsBar: MaterialToolbar? = null
    private var listViewLight: RecyclerView? = null
    private var locationSelectButton: LinearLayout? = null
    var addNoteBox: TextInputEditText? = null
    private var closeButton: ImageView? = null
    private var userLocationText: TextView? = null
    lateinit var userDB: AppDatabase
    lateinit var res: Resources
    private var connectivityManager: ConnectivityManager? = null
    private lateinit var customAdapter: ShoppingBasketAdapter
    private lateinit var mSocket: Socket
    /**
     * The fee strings must hold integer text, because they are read with toInt() when totals are
     * built, and toInt() throws NumberFormatException on text such as "10.5".
     */
    var serverFees: String = "0"
    var deliveryFees: String = "10"
    /**
     * Stays 1 unless the basket's menu reports delivery type 2; it is sent in every socket payload
     * built by initialData.
     */
    private var deliveryType: Int = 1
    var dPin: Dialog? = null
    var postOptionsSheet = LocationsSheet()
    private val resManager = ResponseManger()
    val msg = Message()
    private val gson = Gson()
    /**
     * Stays empty until filterRestaurantsFees finds the menu, so price labels set before that show
     * no currency.
     */
    var currentCrancy =""
    var totalPriseSet = 0.0
    /**
     * taxValue is the menu's tax percentage, and taxValueTotal is the rounded tax amount on the
     * basket total.
     */
    var taxValue = 0.0
    var taxValueTotal = 0.0


    /**
     * These live in the companion, so they are shared by every instance and keep their values
     * after the view is recreated. totalPrice is written by the fee calculation and by the wallet
     * checkbox.
     */
    companion object {
        var orgenlaPrice = 0.0
        var totalPrice = 0.0
        lateinit var basketItemMenu: List<UserBasket>
    }

    var userSession: UserSessionManager? = null

    private var firstStart = true

    /**
     * Registered before connect() so that it runs on each socket connection. It needs
     * basketItemMenu to be loaded already. With an empty basket, the [0] access throws
     * IndexOutOfBoundsException, which is caught, and no subscribe event is sent.
     */
    private val onConnect = Emitter.Listener {
        try {
            val jsonMsg =
                initialData(userSession!!.userDetails["user_email"].toString(), basketItemMenu[0].BASKET_MENU_ID!!)
            mSocket.emit(
                "subscribe",
                gson.toJson(jsonMsg)
            )
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }
    /**
     * Builds the payload that both "subscribe" and "startNewOrder" use: the user's email, the menu
     * id, and the deliveryType that is current when it is called.
     */
    private fun initialData(username: String, menuID: Int): JSONObject {
        var data: JSONObject? = null
        data = JSONObject()
        data.put("userName", username)
        data.put("menuID", menuID)
        data.put("deliveryType", deliveryType)
        return data
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        userDB =
            DatabaseProvider.getDatabase(requireContext())
        // Takes the language-specific Resources from MainActivity if they have been set. Otherwise
        // the lateinit access throws, and a localized Resources is built here from
        // UserData.current_lang.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            val langBase = ChangeLangBase()
            langBase.setLocale(requireContext(), UserData.current_lang)!!.resources
        }

        // mirror the layout for right-to-left languages
        requireActivity().window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR;


        _binding = ShoppingBasketOrderFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        userSession = UserSessionManager(requireContext())

        //user wallet balance
        var userWalletBalance = userSession!!.userDetails["wallet_balance"]!!.toDouble()
        // The click listeners below capture these local variables. The checkbox changes them and
        // the submit button reads their latest values.
        var useMyWallet = false

        connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        toolsBar = binding.toolbarShoppingBasket
        listViewLight = binding.basketListCatesRecyclerView
        val linearLayoutManager = LinearLayoutManager(requireContext())
        listViewLight!!.setHasFixedSize(true)
        listViewLight!!.layoutManager = linearLayoutManager
        listViewLight!!.visibility = View.VISIBLE



        // Any language other than "en" gets the red_1_back drawable, so this choice is not keyed
        // on "ar" like the layout direction is.
        binding.summaryLine.apply {
            setBackgroundResource(
                if (UserData.current_lang == "en") R.drawable.red_1_back_ltr else R.drawable.red_1_back
            )
        }

        binding.toolBarTitle.text = res.getString(R.string.shopping_basket)
        binding.deliverToText.text = res.getString(R.string.deliver_to_text)
        userLocationText = binding.userAdressText
        locationSelectButton = binding.locationSelectButton
        prepareLoadingDialog(res)

        //get Basket data from DB
        lifecycleScope.launch(Dispatchers.IO) {

            // Every later use of basketItemMenu depends on this assignment: the socket subscribe,
            // the adapter and the order JSON. The !! throws if the DAO or the query returns null.
            basketItemMenu = userDB.userBasketDao()?.getAllBasketData()!!
            //load the fees of the basket's menu
            try {
                // An empty basket throws here on the [0] index. That is caught, so no fees are
                // loaded and the fee labels keep their defaults.
                filterRestaurantsFees(basketItemMenu[0].BASKET_MENU_ID!!, res)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }

            //if user have wallet balance
            withContext(Dispatchers.Main) {
            // The wallet row is shown only for a positive balance. A zero or negative balance
            // hides it, and the checkbox is never wired up.
            if (userWalletBalance > 0.0) {
                //show use wallet balance button
                binding.useWalletLine.visibility = View.VISIBLE
                //set wallet balance title and balance text
                binding.balanceText.text = "$userWalletBalance ${res.getString(R.string.carrency)}"
                binding.useMyWalletBalanceCheckBox.text =
                    res.getString(R.string.use_wallet_balance_text)

                binding.walletTextTitle.text = res.getString(R.string.my_wallet_text)
                binding.useMyWalletBalanceCheckBox.setOnClickListener {

                    if (binding.useMyWalletBalanceCheckBox.isChecked) {
                        useMyWallet = true
                        // pay as much of the total as the wallet covers
                        if (userWalletBalance >= totalPrice) {
                            userWalletBalance = BigDecimal(userWalletBalance - totalPrice)
                                .setScale(2, RoundingMode.HALF_UP).toDouble()
                            totalPrice = 0.0
                        } else {
                            totalPrice = BigDecimal(totalPrice - userWalletBalance)
                                .setScale(2, RoundingMode.HALF_UP).toDouble()
                            userWalletBalance = 0.0
                        }
                        binding.balanceText.text =
                            "$userWalletBalance ${res.getString(R.string.carrency)}"
                        binding.orderValueValue.text =
                            "$totalPrice ${currentCrancy}"
                    } else {
                        // Unchecking cannot simply undo the subtraction, because the checked
                        // branch overwrote the shared totalPrice. Instead, the balance is reloaded
                        // from the session and the fee calculation runs again to rebuild
                        // totalPrice from scratch.
                        useMyWallet = false
                        userWalletBalance = userSession!!.userDetails["wallet_balance"]!!.toDouble()
                        filterRestaurantsFees(basketItemMenu[0].BASKET_MENU_ID!!, res)
                        binding.balanceText.text =
                            "$userWalletBalance ${res.getString(R.string.carrency)}"
                    }

                }

            } else
                binding.useWalletLine.visibility = View.GONE


                updateBasketOnMain(
                    this@ShoppingBasketFragment
                )
            }
        }

        //user select location option
        locationSelectButton!!.setOnClickListener {

            // Registered on every click with the same key. FragmentManager keeps one listener per
            // key, so the latest registration replaces the earlier one. It is tied to
            // viewLifecycleOwner, so it stops when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "request_new_options",
                viewLifecycleOwner
            ) { _, bundle ->
                val result = bundle.getString("request_method")

                // Only the "request_post_location" result reloads the address. A stored location
                // id of 0 means none is chosen, and the prompt text is shown instead.
                if (result == "request_post_location") {
                    val selectedLocationID =
                        userSession!!.userDetails["user_location_id"]!!.toInt()
                    if (selectedLocationID != 0) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            loadSelectedLocation(
                                this@ShoppingBasketFragment,
                                selectedLocationID
                            )
                        }
                    } else binding.userAdressText.text = res.getString(R.string.select_location)


                }
            }
            postOptionsSheet.show(
                parentFragmentManager,
                "BOTTOM_SHEET"
            )
        }


        closeButton = binding.closeActivityButton
        closeButton!!.setOnClickListener {
            requireActivity().finish()
        }



        binding.textInputLayoutExtraNote.hint = res.getString(R.string.add_extra_note_text)
        addNoteBox = binding.textExtraNote

        binding.paymentSummaryText.text = res.getString(R.string.payment_summary_text)
        binding.totalText.text = res.getString(R.string.total_text)
        // Reads the basket total from the DAO off the main thread, then passes control back to the
        // main thread to show it.
        lifecycleScope.launch(Dispatchers.IO) {
            val basketData = userDB.userBasketDao()
            totalPriseSet = basketData!!.getTotalPrice()
            withContext(Dispatchers.Main) {
                updateTotalOnMain(
                    this@ShoppingBasketFragment
                )
            }
        }
        binding.deliveryChargeText.text = res.getString(R.string.delivery_charge_text)
        binding.serviceFeeText.text = res.getString(R.string.service_fee_text)
        // These labels start with the default fees and an empty currency. filterRestaurantsFees
        // overwrites them once the menu's fees are known.
        binding.serviceFeeValue.text =
            "$serverFees ${currentCrancy}"
        binding.orderValueText.text = res.getString(R.string.order_value_text)
        binding.taxText.text = res.getString(R.string.tax_text)
        binding.taxValue.text = "$taxValueTotal ${currentCrancy}"
        binding.readMoreAboutFeesText.text =
            res.getString(R.string.read_more_about_fees_text)
        binding.readMoreAboutFeesText.setOnClickListener {
            // setClassName pins the target to this package's MoreAboutFeesActivity by its full
            // class name.
            startActivity(
                Intent(
                    requireContext(),
                    MoreAboutFeesActivity::class.java
                ).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.MoreAboutFeesActivity")
            )

        }

        binding.buttonAddMore.text = res.getString(R.string.add_more_text)
        binding.buttonAddMore.setOnClickListener {
            requireActivity().finish()

        }
        binding.buttonOrderExecution.text = res.getString(R.string.submit_order_text)
        binding.buttonOrderExecution.setOnClickListener {
            // Runs on IO with the wallet flag and balance as they stand at click time, which
            // includes any change made by the checkbox.
            lifecycleScope.launch(Dispatchers.IO) {
                submitOrderFlow(this@ShoppingBasketFragment ,useMyWallet, userWalletBalance)

            }

        }

        // The socket comes from a newly created ChatApplication object. The connect listener is
        // attached before connect() so that the first connection triggers the subscribe.
        val app = ChatApplication()
        mSocket = app.socket
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        if (!mSocket.connected()) {
            mSocket.connect()
            try {
                // Logs the socket id. Any exception thrown while reading or logging it is caught
                // and logged as a failed connection.
                Log.d("success", mSocket.id())
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("fail", "Failed to connect")
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so an address picked while the fragment was paused is shown on
        // return. The !! and toInt() require a numeric user_location_id in the session.
        val selectedLocationID =
            userSession!!.userDetails["user_location_id"]!!.toInt()
        if (selectedLocationID != 0) {

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val selectType =
                        userDB.userLocationsDao()?.getCurrentLocationByID(
                            selectedLocationID
                        )!!

                        withContext(Dispatchers.Main) {
                            showLocationOnMain(
                                this@ShoppingBasketFragment, selectType
                            )
                        }

                } catch (e: IllegalStateException) {
                    withContext(Dispatchers.Main) {
                        showSelectLocationOnMain(this@ShoppingBasketFragment)
                    }
                }
            }
        } else binding.userAdressText.text = res.getString(R.string.select_location)
    }

    /**
     * Builds the sending-order dialog once per view and stores it in dPin. It cannot be cancelled
     * by the user, it wraps its content, and its window background is transparent, so only the
     * inflated layout shows. Arabic switches its layout to right-to-left.
     */
    private fun prepareLoadingDialog(res: Resources) {
        val binding: LoadingSendOrderDialogBinding =
            LoadingSendOrderDialogBinding.inflate(requireActivity().layoutInflater)
        val alertDialog =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        alertDialog.setCancelable(false)

        binding.sendingText.text = res.getString(R.string.sending_order_text)
        dPin = alertDialog.setView(binding.root).create()
        dPin!!.window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR;
        val params = dPin!!.window!!.attributes
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(params)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin!!.window!!.attributes = layoutParams
        dPin!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Builds one JSON object per basket row, with every value except the name sent as a string.
     * has_extra_item is "1" when the extras table has rows for the item's id. If that count query
     * throws SQLiteException, the count stays 0 and the flag is "0".
     */
    private suspend fun getBasketData(): JSONArray {
        val jsonArray = JSONArray()
        for (i in basketItemMenu.indices) {
            val jsonObject = JSONObject()
            val basketExtraItemsDao = userDB.basketExtraItemsDao()
            var extraItemDataSize = 0
            try {
                extraItemDataSize = basketExtraItemsDao?.checkBasketExtraDataByItemID(
                    basketItemMenu[i].BASKET_ITEM_ID!!
                )!!
            } catch (ignored: SQLiteException) {
            }
            jsonObject.put("item_id", basketItemMenu[i].BASKET_ITEM_ID.toString())
            jsonObject.put("item_extra_uid", basketItemMenu[i].BASKET_EXTRA_ITEM_UID_ID.toString())
            jsonObject.put("item_cat_uid", basketItemMenu[i].BASKET_CAT_ITEM_UID_ID.toString())
            jsonObject.put("item_name", basketItemMenu[i].BASKET_ITEM_NAME)
            jsonObject.put("item_count", basketItemMenu[i].BASKET_ITEM_COUNTER.toString())
            jsonObject.put("total_price", basketItemMenu[i].BASKET_ITEM_PRICE_VALUE.toString())
            jsonObject.put("has_extra_item", if (extraItemDataSize > 0) "1" else "0")
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Serializes every row in the extras table, not only the rows for one item. A row whose put
     * throws JSONException is logged and left out of the array.
     */
    private fun getExtraBasketData(): JSONArray {
        val jsonArray = JSONArray()
        val extraItemsDao: BasketExtraItemsDao? = userDB.basketExtraItemsDao()
        val basketExtraData: List<BasketExtraItems> =
            extraItemsDao!!.getAllBasketExtraItemsData()!!
        for (i in basketExtraData.indices) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put(
                    "extra_item_uid",
                    basketExtraData[i].BASKET_EXTRA_ITEM_UID_ID.toString()
                )
                jsonObject.put(
                    "extra_item_id_by_main_id",
                    basketExtraData[i].BASKET_ITEM_ID_EXTRA_BY_MAIN_ITEM_ID.toString()
                )
                jsonObject.put("extra_item_id", basketExtraData[i].BASKET_ITEM_ID_EXTRA.toString())
                jsonObject.put("extra_item_name", basketExtraData[i].BASKET_ITEM_EXTRA_NAME)
                jsonObject.put(
                    "extra_item_menu_id",
                    basketExtraData[i].BASKET_MENU_ID_EXTRA.toString()
                )
                jsonArray.put(jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonArray


    }

    /**
     * Sends every category row. An empty table gives an empty array, "[]", rather than a
     * placeholder string.
     */
    private fun getCatBasketData(): JSONArray {

        val jsonArray = JSONArray()
        val catItemsDao: BasketCatItemsDao? = userDB.basketCatItemsDao()
        val basketExtraData: List<BasketCatItems> =
            catItemsDao!!.getAllBasketCatItemsData()!!
        if (basketExtraData.isNotEmpty()) {
            for (i in basketExtraData.indices) {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        "cat_item_uid",
                        basketExtraData[i].BASKET_CAT_ITEM_UID_ID.toString()
                    )
                    jsonObject.put(
                        "cat_product_id",
                        basketExtraData[i].BASKET_ITEM_ID_CAT_BY_MAIN_ITEM_ID.toString()
                    )
                    jsonObject.put("cat_title", basketExtraData[i].BASKET_ITEM_CAT_TITLE)
                    jsonObject.put("cat_product_name", basketExtraData[i].BASKET_ITEM_CAT_NAME)
                    jsonObject.put("cat_product_price", basketExtraData[i].BASKET_ITEM_CAT_PRICE)
                    jsonArray.put(jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }
        return jsonArray
    }


    /**
     * Returns an empty string if the query throws SQLiteException or
     * CursorIndexOutOfBoundsException, so callers get "" when there is no stored location.
     */
    suspend fun getCurrentLocation(selectedLocationID: Int, getType: String): String {
        var selectType = ""
        try {
            selectType =
                userDB.userLocationsDao()?.getCurrentLocation(selectedLocationID)!!
        } catch (ignored: SQLiteException) {
        } catch (ignored: CursorIndexOutOfBoundsException) {
        }

        return selectType
    }


    /**
     * Starts the suspend fee calculation on lifecycleScope and returns without waiting for it.
     * Callers must therefore not expect the fee fields to be updated when this call returns.
     */
    private fun filterRestaurantsFees(menuID: Int, res: Resources) {
        try {
            var restaurantsArray = ArrayList<UserBasket>()
            lifecycleScope.launch {
                loadRestaurantFees(menuID,restaurantsArray,this@ShoppingBasketFragment)
            }

        } catch (ignored1: UninitializedPropertyAccessException) {
            startActivity(
                Intent(
                    requireContext(),
                    MainActivity::class.java
                ).setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")
            )
            requireActivity().finish()
        }


    }


    /**
     * Builds the order request from the basket DAO and the fee fields, then passes it to the main
     * thread for submission.
     */
    suspend fun postNewOrder(menuID: Int,userLocation:String,extraNote:String,
                                     totalOrderPrice: Double, isWalletBalance:Boolean,walletBalanceValue:Double) {

        var restaurantTotal = "0"

        val userBasketDao = userDB.userBasketDao()
        val totalPriceTemp = userBasketDao!!.getTotalPrice()
        // orgenlaPrice is the price before any wallet deduction, while order_price carries the
        // amount passed in. Example: basket 200, delivery 10, service 0 and tax 30 give 240.0.
        // With a wallet payment of 50, order_price would be 190.
        orgenlaPrice = deliveryFees.toInt() + totalPriceTemp + serverFees.toInt() + taxValueTotal
        val requestBody = HashMap<String, String>()

        requestBody["menu_id"] = menuID.toString()
        requestBody["order_deliver_location_to"] = userLocation
        requestBody["order_price"] = totalOrderPrice.toString()
        requestBody["order_extra_note"] = extraNote
        requestBody["order_items"] = getBasketData().toString()
        // When the extras table is empty, the literal text "Null" is sent instead of a JSON array.
        var extraItemsJson = "Null"
        val extraItemsData: List<BasketExtraItems> =
            userDB.basketExtraItemsDao()?.getAllBasketExtraItemsData()!!
        if (extraItemsData.isNotEmpty()) {
            extraItemsJson = getExtraBasketData().toString()
        }
        requestBody["order_extra_items"] = extraItemsJson
        requestBody["order_restaurant_total"] = totalPriceTemp.toString()
        requestBody["delivery_fees"] = deliveryFees
        requestBody["server_fees"] = serverFees
        requestBody["is_wallet_payment"] = if (isWalletBalance) "1" else "0"
        requestBody["orgenal_price"] = orgenlaPrice.toString()
        requestBody["cat_items"] = getCatBasketData().toString()

        withContext(Dispatchers.Main){
            submitOrderOnMain(this@ShoppingBasketFragment,requestBody, restaurantTotal, menuID,isWalletBalance,walletBalanceValue
            ,totalPriceTemp,totalOrderPrice)
        }


    }

    /**
     * Emits the same payload shape as the connect-time subscribe, built for the given menu, under
     * the "startNewOrder" event.
     */
    fun sendAlertOrderData(menuID: Int) {
        val jsonMsg = initialData(
            userSession!!.userDetails["user_email"].toString(),
            menuID
        )
        mSocket.emit("startNewOrder", gson.toJson(jsonMsg))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before disconnecting, so a later connection on the same socket
        // no longer calls back into this destroyed view.
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.disconnect()
        _binding = null
        firstStart = true
    }

    /**
     * Uses only the first mainMenu entry whose menuID matches. If there is no match, nothing
     * changes and the labels keep their earlier values. Delivery fees and type are taken from the
     * menu only when its delivery type is 2; otherwise the default "10" and type 1 stay.
     */
    internal suspend fun filterRestaurantsFees(menuID: Int) {
        lateinit var filtered : MutableList<HomeItems>
        filtered = ArrayList()
            for(items in mainMenu) {
                if(items.menuID == menuID) {
                    filtered.add(items)
                }
            }
        withContext(Dispatchers.Main.immediate) {
            if (filtered.isNotEmpty()) {
                currentCrancy = filtered[0].storeCarancy.toString()
                if(filtered[0].restaurantRestaurantDeliveryType == 2) {
                    deliveryFees = filtered[0].restaurantRestaurantDeliveryFees.toString()
                    deliveryType = filtered[0].restaurantRestaurantDeliveryType!!
                }
                taxValue = filtered[0].tax!!.toDouble()
                // Tax and basket total are computed off the main thread, then shown on it
                lifecycleScope.launch(Dispatchers.IO) {
                    val value = userDB.userBasketDao()!!.totalPrice.toDouble()
                    val tax = value * filtered[0].tax!!.toDouble() / 100
                    taxValueTotal = BigDecimal(tax.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
                    val mTotal = value + deliveryFees.toInt() + serverFees.toInt() + taxValueTotal
                    totalPrice = BigDecimal(mTotal).setScale(2, RoundingMode.HALF_UP).toDouble()
                    withContext(Dispatchers.Main) {
                        binding.deliveryChargeValue.text = "${deliveryFees} ${currentCrancy}"
                        binding.serviceFeeValue.text = "${serverFees} ${currentCrancy}"
                        binding.taxValue.text = "${taxValueTotal} ${currentCrancy}"
                        binding.totalValue.text = "${value} ${currentCrancy}"
                        binding.orderValueValue.text = "${totalPrice} ${currentCrancy}"
                    }
                }
            }
        }
    }
    private fun setUserAddressText(loc: String) {
        binding.userAdressText.text = loc
    }
    private fun showSelectLocation() {
        binding.userAdressText.text = res.getString(R.string.select_location)
    }
    /**
     * Passes the adapter the basket rows, the total, order-value and tax views, and the fee values
     * as they are when it runs. The Int and Double arguments are copies, so later fee changes do
     * not reach an adapter that has already been built.
     */
    internal fun setupBasketAdapter() {
        customAdapter = ShoppingBasketAdapter(
            basketItemMenu,
            requireContext(),
            binding.totalValue,
            binding.orderValueValue,
            binding.taxValue,
            deliveryFees.toInt(),
            serverFees.toInt(),
            taxValue,
            taxValueTotal,
            currentCrancy)
        listViewLight!!.adapter = customAdapter
        customAdapter.notifyDataSetChanged()
    }
}

/**
 * Called from the onViewCreated coroutine on the main thread, after basketItemMenu has been
 * assigned.
 */
fun updateBasketOnMain(fragment: ShoppingBasketFragment) = fragment.setupBasketAdapter()

/**
 * Forwards to the suspend fee calculation, using only menuID.
 */
suspend fun loadRestaurantFees(menuID: Int, restaurantsArray: ArrayList<UserBasket>, fragment: ShoppingBasketFragment) =
    fragment.filterRestaurantsFees(menuID)

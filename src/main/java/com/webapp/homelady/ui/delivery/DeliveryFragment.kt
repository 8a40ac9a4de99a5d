/*
 * Shows a delivery user's order list from the server and keeps it current through a socket and an
 * availability switch. onCreateView picks localized Resources and the layout direction, then
 * onViewCreated wires the views, swipe-to-refresh and socket listeners, but only when the session
 * check passes. Swipe, onResume and the socket events all go through loadOrderListData, which
 * syncs the switch with the server status and, when available, parses orders into the companion
 * lists and binds a DeliveryAdapter. The session's current_delivery_status decides whether to open
 * ShowOrderActivity instead of loading. onDestroyView unregisters the listeners and disconnects.
 */
package com.webapp.homelady.ui.delivery

import android.content.ContentValues.TAG
import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.ChatApplication
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.ResponseManger
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.FragmentDeliveryBinding
import com.webapp.homelady.ui.myrest.OrderExtraItemsItems
import com.webapp.homelady.ui.myrest.ShoppingBasketOrderItems
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in nullable view fields and the session; network callbacks check activity and
 * _binding before touching any of it.
 */
class DeliveryFragment : Fragment() {


    /**
     * Assigned only in the logged-in branch of onViewCreated, so onResume treats a non-null value
     * as proof that the list views exist.
     */
    private var switchStatus: SwitchCompat? = null
    /**
     * Created in onViewCreated and read with !! from the listeners, callbacks and onResume, all of
     * which run after it.
     */
    private var userSession: UserSessionManager? = null
    private var _binding: FragmentDeliveryBinding? = null
    /**
     * Parsed from the session's "user_id"; null when that key is absent.
     */
    private var userIDSet: Int? = null
    /**
     * The view fields below alias views from binding so callbacks can reach them; they are set in
     * the logged-in branch only.
     */
    var orderItemsList: RecyclerView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var loadingLine: ProgressBar? = null
    /**
     * Set in onCreateView and used for the toolbar and empty-message strings, so they follow the
     * chosen app language rather than the system locale.
     */
    private lateinit var res: Resources
    private val resManager = ResponseManger()
    private val msg = Message()
    /**
     * Serializes the subscribe payload sent from onConnect.
     */
    private val gson = Gson()
    /**
     * Rebuilt on every successful non-empty load rather than updated in place.
     */
    var customAdapter: DeliveryAdapter? = null

    /**
     * Valid only between onCreateView and onDestroyView; the asynchronous callbacks test _binding
     * before using it.
     */
    private val binding get() = _binding!!

    /**
     * Static, so these lists and the socket are shared by every instance of the fragment and
     * outlive its view. Being lateinit, reading a list before the first available load throws
     * UninitializedPropertyAccessException. Each load assigns new lists, so a reference taken
     * earlier keeps the old contents.
     */
    companion object{
        /**
         * One entry per order that parsed without a JSONException.
         */
        lateinit var OrderItemsDelivery: MutableList<DeliveryItems>
        /**
         * Flat list of line items across all orders; each carries its own orderID to link it back.
         */
        lateinit var basketOrderItemsDelivery : MutableList<ShoppingBasketOrderItems>
        /**
         * Assigned in onViewCreated from ChatApplication.getSocket().
         */
        lateinit var mSocketDelivery: Socket
        /**
         * Flat list of extras across all orders, linked by orderID and mainItemID.
         */
        lateinit var basketOrderExtraItemsDelivery : MutableList<OrderExtraItemsItems>
        /**
         * Flat list of category entries; each mainID holds the "id" of the line item it came from.
         */
        lateinit var basketOrderCatItemsDelivery : MutableList<OrderCatItemsItems>
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // langContaxet is read first; if it was never initialized, the catch builds localized
        // resources from UserData.current_lang, and the !! throws if setLocale returns null.
        res = try {
            MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources
        }

        // The direction is set on the activity's decor view, so it affects the whole activity: RTL
        // only when current_lang is exactly "ar", LTR for anything else.
        val window: Window? = requireActivity().window
        window?.decorView?.layoutDirection = if(UserData.current_lang=="ar") {
            View.LAYOUT_DIRECTION_RTL
        }else{
            View.LAYOUT_DIRECTION_LTR
        }

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeliveryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Init User Session
        userSession = UserSessionManager(requireContext())


        // Uses res rather than the fragment's own resources, so the title matches the language
        // chosen in onCreateView.
        binding.toolbarMainActivity.title = res.getString(R.string.orders_list)

        //Empty Alert Msg
        binding.emptyPostMessages.text = res.getString(R.string.no_new_alerts_text)


        // Everything below runs only when checkLogin() returns false. Otherwise showResponseStatus
        // is called and switchStatus stays null, which keeps onResume from loading.
        if (!userSession!!.checkLogin()) {
            // toInt on a null value yields null through the safe call, so a missing key leaves
            // userIDSet null.
            userIDSet = userSession!!.getUserDetails()["user_id"]?.toInt()
            // toString() on a missing value gives the text "null", which is then shown as the
            // name.
            val userName = userSession!!.getUserDetails()["user_first_name"].toString()

                binding.deliverName.text = userName

                orderItemsList = binding.deliverOrdersCatesRecyclerView
                loadingLine = binding.idPBLoadingMain
                // The loader stays visible until a loadOrderListData callback hides it.
                loadingLine!!.visibility = View.VISIBLE

                switchStatus = binding.switchDeliverStatus

                //Swipe to refresh layout
                swipeRefresh = binding.swipeContainer
                // Mid-delivery (status 1) the swipe opens the current order instead of reloading.
                // Only the else branch goes through loadOrderListData, whose callbacks are what
                // clear the refreshing spinner.
                swipeRefresh!!.setOnRefreshListener {

                    if(userSession!!.getUserDetails()["current_delivery_status"]?.toInt() == 1){
                        val orderID = userSession!!.getUserDetails()["current_order_id"]?.toInt()
                        // setClassName sets the component explicitly by package and class name,
                        // pointing at the same ShowOrderActivity.
                        val intent = Intent(requireContext(),
                            ShowOrderActivity::class.java).setClassName("com.webapp.homelady",
                            "com.webapp.homelady.ui.delivery.ShowOrderActivity")
                        intent.putExtra(
                            "order_id",
                            orderID
                        )
                        startActivity(intent)
                    }else{
                        loadOrderListData()
                    }
                }

                // The socket comes from getSocket() on a new ChatApplication object and is stored
                // in the static field so onDestroyView can detach it.
                val app = ChatApplication()
                mSocketDelivery = app.getSocket()
                // Listeners are registered before connect() so the connect event of this
                // connection reaches onConnect, which sends the subscription.
                mSocketDelivery.on(Socket.EVENT_CONNECT, onConnect)
                mSocketDelivery.on("newOrderForDelivery", newOrderForDelivery)
                mSocketDelivery.on("OrderAcceptedID", acceptedOrder)

                // connect() is skipped when the shared socket is already connected. In that case
                // EVENT_CONNECT does not fire again, so no new subscribe is sent.
                if (!mSocketDelivery.connected()) {
                    mSocketDelivery.connect()
                    // connect() in the socket.io client returns before the handshake finishes, so
                    // the id logged here may not be set yet; any exception from logging it is
                    // caught and reported as a failed connect.
                    try {
                        Log.d("success", mSocketDelivery.id())
                    }catch (e:Exception){
                        e.printStackTrace()
                        Log.d("fail", "Failed to connect")
                    }
                }


        }else{
            resManager.showResponseStatus(false,requireContext(),requireActivity() as AppCompatActivity,false)
        }

    }

    /**
     * Runs on the socket's thread after each connect. It subscribes with the user's email as
     * userName and menuID 0, sending the Gson serialization of the JSONObject.
     */
    private val onConnect = Emitter.Listener {
        val notiObj = initialData(userSession!!.getUserDetails()["user_email"].toString())
        val gsonJson: String = gson.toJson(notiObj)
        mSocketDelivery.emit("subscribe", gsonJson)
    }

    /**
     * Socket events arrive off the main thread, so the work is posted to the UI thread. activity?.
     * drops the event when the fragment is detached.
     */
    private val newOrderForDelivery = Emitter.Listener {
        Log.d( TAG, "on New User triggered.")
        activity?.runOnUiThread(Runnable {
            // Only users not mid-delivery (status 0) are alerted and get a reload; during a
            // delivery the event is ignored.
            if(userSession!!.getUserDetails()["current_delivery_status"]?.toInt() == 0){
                // The sound is created and started on a separate thread. If MediaPlayer.create
                // returns null, or requireContext() fails after detach, the resulting
                // NullPointerException or IllegalStateException is a RuntimeException and is
                // caught.
                Thread {
                    try {
                        val mediaPlayer =
                            MediaPlayer.create(requireContext(), R.raw.notification)
                        mediaPlayer.isLooping = false
                        mediaPlayer.start()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }.start()
                loadOrderListData()
            }
        })
    }

    /**
     * Reloads on an accepted-order event so the list matches the server, again only while not
     * mid-delivery.
     */
    private val acceptedOrder = Emitter.Listener {
        Log.d( TAG, "on New User triggered.")
        activity?.runOnUiThread {
            if(userSession!!.getUserDetails()["current_delivery_status"]?.toInt() == 0){
                loadOrderListData()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Returning to this screen mid-delivery redirects straight to the current order. Otherwise
        // the order list is refreshed on every resume once the list views are set up.
        if(userSession!!.getUserDetails()["current_delivery_status"]?.toInt() == 1){
            // Null when the session has no current_order_id, in which case the extra carries null.
            val orderID = userSession!!.getUserDetails()["current_order_id"]?.toInt()
            val intent = Intent(requireContext(),
                ShowOrderActivity::class.java).setClassName("com.webapp.homelady",
                "com.webapp.homelady.ui.delivery.ShowOrderActivity")
            intent.putExtra(
                "order_id",
                orderID
            )
            startActivity(intent)
        }else if (switchStatus != null){
            loadOrderListData()
        }
    }

    /**
     * Builds {"userName": <email>, "menuID": 0} for the subscribe event.
     */
    private fun initialData(userName: String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("userName", userName)
        jsonObject.put("menuID", 0)
        return jsonObject
    }

    /**
     * Sends a GET with no parameters to appUrl + "getOrdersListDelivery". binding.root is read
     * when the request is built, so this must only be called while the view exists. The success
     * path hides the loader in every branch; the failure path shows an empty message and restores
     * the switch from the session.
     */
    private fun loadOrderListData() {

        val url: String = UserData.appUrl+"getOrdersListDelivery"

        val volleyRequest =
            VolleyRequest(requireContext(), binding.root, url, Request.Method.GET)
        volleyRequest.startReq(
            object : MyCallback {
                override fun onSuccess(response: JSONObject) {

                    // The response can arrive after the view is destroyed or the fragment is
                    // detached. In that case nothing is touched, because requireContext() and
                    // binding would throw.
                    if (activity != null && _binding != null) {

                            // When success is false, only an error message is shown and the loader
                            // hidden. The list and switch keep their previous state.
                            val success: Boolean = response.getBoolean("success")

                            if (success) {

                                // The server's availability string is parsed with toInt and stored
                                // in the session. For "1" the switch is checked, tinted Connected
                                // and orders are parsed; for "0" it is unchecked, tinted
                                // error_tag_color and the prompt text is shown.
                                var initDeliveryStatus = response.getString("deliveryUserStatus")

                                userSession!!.setDelverAvilbleStatus(initDeliveryStatus.toInt())

                                switchStatus!!.isChecked = initDeliveryStatus.toInt() == 1
                                switchStatus!!.thumbTintList = if(initDeliveryStatus.toInt() == 1){
                                    resources.getColorStateList(R.color.Connected,
                                        resources.newTheme())
                                }else{
                                    resources.getColorStateList(R.color.error_tag_color,
                                        resources.newTheme())
                                }
                                // The listener captures the local initDeliveryStatus and flips it
                                // on each click, so clicks alternate 1→0→1 without waiting for the
                                // server. The session and tint change right away, and every load
                                // replaces this listener with one seeded from the server value.
                                switchStatus!!.setOnClickListener(View.OnClickListener {
                                    if(initDeliveryStatus.toInt() == 1){
                                        startSetDeliveryStatus("0")
                                        initDeliveryStatus = "0"
                                        userSession!!.setDelverAvilbleStatus(initDeliveryStatus.toInt())

                                        switchStatus!!.thumbTintList = resources.getColorStateList(R.color.error_tag_color, resources.newTheme())
                                    }else{
                                        startSetDeliveryStatus("1")
                                        initDeliveryStatus = "1"
                                        userSession!!.setDelverAvilbleStatus(initDeliveryStatus.toInt())

                                        switchStatus!!.thumbTintList = resources.getColorStateList(R.color.Connected, resources.newTheme())
                                    }
                                })

                                // Orders are parsed and shown only while the user is available.
                                if(initDeliveryStatus.toInt() == 1){

                                    // lifecycleScope dispatches on the main thread, so parsing
                                    // runs there. The coroutine is cancelled when the fragment's
                                    // lifecycle, not its view, is destroyed.
                                    lifecycleScope.launch {

                                        val array: JSONArray = response.getJSONArray("order_data")
                                        //Init Orders Mutable List
                                        OrderItemsDelivery = ArrayList()

                                        //Init Orders Items Mutable List
                                        basketOrderItemsDelivery = ArrayList()

                                        //Init Extra Items Mutable List
                                        basketOrderExtraItemsDelivery= ArrayList()

                                        //Init Cat Items Mutable List
                                        basketOrderCatItemsDelivery = ArrayList()


                                        //Loop Array Json Object
                                        for (i in 0 until array.length()) {

                                            var orderDetObject = DeliveryItems()


                                            try {

                                                val jsonOrder = array.getJSONObject(i)

                                                //Init Orders Data
                                                orderDetObject.orderID = jsonOrder.getInt("order_id")
                                                orderDetObject.menuID = jsonOrder.getInt("menu_id")
                                                orderDetObject.userID = jsonOrder.getInt("user_id")
                                                orderDetObject.deliverFrom =
                                                    jsonOrder.getString("order_deliver_location_from")
                                                orderDetObject.deliverTo =
                                                    jsonOrder.getString("order_deliver_location_to")
                                                orderDetObject.orderPrice = jsonOrder.getDouble("order_price")
                                                // delvery_user_id may come as a string, and as
                                                // null or empty while no deliverer has the order;
                                                // that reads as 0.
                                                orderDetObject.deliverUserID = jsonOrder.optInt("delvery_user_id")
                                                orderDetObject.extraNote  = jsonOrder.getString("order_extra_note")
                                                orderDetObject.orderDate = jsonOrder.getString("order_date")
                                                orderDetObject.orderStatus = jsonOrder.getInt("order_status")
                                                orderDetObject.randomID = jsonOrder.getString("random_id")
                                                orderDetObject.restaurantPhoneNo = jsonOrder.getString("restrant_phone_no")
                                                orderDetObject.userPhoneNo = jsonOrder.getString("user_phone_no")
                                                orderDetObject.restaurantPhoto = jsonOrder.getString("restaurant_photo")
                                                orderDetObject.orderTotalPrice = jsonOrder.getDouble("order_restaurant_total")
                                                orderDetObject.deliveryFees = jsonOrder.getInt("order_deleviry_fees")
                                                orderDetObject.serverFees = jsonOrder.getInt("order_server_fees")
                                                orderDetObject.restaurantName = jsonOrder.getString("restaurant_name")
                                                orderDetObject.userName = jsonOrder.getString("user_name")
                                                orderDetObject.restLong = jsonOrder.getDouble("rest_long")
                                                orderDetObject.restLat = jsonOrder.getDouble("rest_lat")
                                                orderDetObject.userLong = jsonOrder.getDouble("user_long")
                                                orderDetObject.userLat = jsonOrder.getDouble("user_lat")

                                                //Init User Items Array Data
                                                val itemsArray: JSONArray = jsonOrder.getJSONArray("oreder_detales")

                                                //Loop Items Array Data
                                                for (x in 0 until itemsArray.length()) {

                                                    val ordDetObject = ShoppingBasketOrderItems()

                                                    val jsonOrderDet = itemsArray.getJSONObject(x)
                                                    // A missing field here leaves that property at its
                                                    // default, and the line item is still added below.
                                                    try {
                                                        ordDetObject.id = jsonOrderDet.getInt("id")
                                                        ordDetObject.orderID = jsonOrderDet.getInt("order_id")
                                                        ordDetObject.itemPhoto = jsonOrderDet.getString("item_photo")
                                                        ordDetObject.itemName = jsonOrderDet.getString("item_name")
                                                        ordDetObject.itemPrice = jsonOrderDet.getDouble("item_price")
                                                        ordDetObject.itemID = jsonOrderDet.getInt("item_id")
                                                        ordDetObject.itemCounter = jsonOrderDet.getInt("item_counter")
                                                    } catch (e: JSONException) {
                                                        e.printStackTrace()
                                                    }
                                                    // extra_item is read outside the inner try, so a
                                                    // missing flag throws to the order-level catch and
                                                    // drops the order.
                                                    val isExtra = jsonOrderDet.getInt("extra_item")
                                                    ordDetObject.extraItem = isExtra
                                                    // The extras array is read only when extra_item is
                                                    // 1; any other value skips it.
                                                    if(isExtra == 1) {
                                                        val itemExtraArray: JSONArray = jsonOrderDet.getJSONArray("order_extra_detels")

                                                        //Loop Array Json Object
                                                        for (a in 0 until itemExtraArray.length()) {
                                                            try {
                                                                val extraItemObject = OrderExtraItemsItems()
                                                                val jsonObjExtra = itemExtraArray.getJSONObject(a)
                                                                extraItemObject.id = jsonObjExtra.getInt("id")
                                                                extraItemObject.orderID = jsonObjExtra.getInt("order_id")
                                                                extraItemObject.itemName = jsonObjExtra.getString("item_name")
                                                                extraItemObject.mainItemID = jsonObjExtra.getInt("main_item_id")
                                                                // item_id arrives as a string and is parsed to an
                                                                // Int.
                                                                extraItemObject.itemID = jsonObjExtra.getString("item_id").toInt()

                                                                //Add Object To Extra Items List
                                                                basketOrderExtraItemsDelivery.add(extraItemObject)
                                                            } catch (e: JSONException) {
                                                                e.printStackTrace()
                                                            }

                                                        }
                                                    }



                                                    // cat_items must be present on every line item; if
                                                    // it is missing, the order-level catch drops the
                                                    // order.
                                                    val catItemArray: JSONArray = jsonOrderDet.getJSONArray("cat_items")
                                                    val catItemLength = catItemArray.length()

                                                    if(catItemArray.length() > 0) {

                                                        //Loop Array Json Object
                                                        for (c in 0 until catItemLength) {
                                                            try {
                                                                val catItemObject = OrderCatItemsItems()
                                                                val jsonObjCat = catItemArray.getJSONObject(c)
                                                                // Links each category entry to its parent line item
                                                                // through that item's "id", not through the category
                                                                // object.
                                                                catItemObject.mainID = jsonOrderDet.getInt("id")
                                                                catItemObject.catItemName = jsonObjCat.getString("cat_name")

                                                                //Add Object To Cat Items List
                                                                basketOrderCatItemsDelivery.add(catItemObject)
                                                            } catch (e: JSONException) {
                                                                e.printStackTrace()
                                                            }

                                                        }
                                                    }

                                                    //Add Object To Order Items List
                                                    basketOrderItemsDelivery.add(ordDetObject)

                                                }

                                                //Add Object To Orders List
                                                OrderItemsDelivery.add(orderDetObject)


                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }

                                        // The coroutine already runs on the main thread, so
                                        // Main.immediate runs this block without re-dispatching.
                                        withContext(Dispatchers.Main.immediate) {

                                            // A non-empty result gets a new layout manager and
                                            // adapter. Then the loader is hidden, the list shown,
                                            // the spinner stopped and the empty message hidden.
                                            if (OrderItemsDelivery.isNotEmpty()) {

                                                val layoutManager = LinearLayoutManager(requireContext())
                                                orderItemsList!!.setLayoutManager(layoutManager)
                                                customAdapter = DeliveryAdapter(OrderItemsDelivery,requireContext())

                                                //Send new items to adapter
                                                orderItemsList!!.setAdapter(customAdapter)

                                                customAdapter!!.notifyDataSetChanged()

                                                loadingLine!!.visibility = View.GONE

                                                orderItemsList!!.visibility = View.VISIBLE

                                                if (swipeRefresh!!.isRefreshing) {
                                                    swipeRefresh!!.isRefreshing = false
                                                }

                                                binding.emptyPostMessages.visibility = View.GONE



                                            } else {

                                                orderItemsList!!.visibility = View.GONE

                                                binding.emptyPostMessages.visibility = View.VISIBLE

                                                loadingLine!!.visibility = View.GONE

                                                if (swipeRefresh!!.isRefreshing) {
                                                    swipeRefresh!!.isRefreshing = false
                                                }
                                            }
                                        }
                                    }

                                }else{
                                    // Unavailable: the list is hidden and the fixed prompt text
                                    // replaces the empty message until the view is recreated.
                                    orderItemsList!!.visibility = View.GONE

                                    binding.emptyPostMessages.text = "لمشاهدة القائمة قم بتفعيل حالة التوصيل الخاصة بك من الأعلى !!"
                                    binding.emptyPostMessages.visibility = View.VISIBLE

                                    loadingLine!!.visibility = View.GONE

                                    if (swipeRefresh!!.isRefreshing) {
                                        swipeRefresh!!.isRefreshing = false
                                    }
                                }


                            } else {

                                // Shown in place of the list update; the message is anchored to
                                // binding.root.
                                msg.message(
                                    requireContext(),
                                    "حدث خطأ , الرجاء المحاولة مرة أخرى .",
                                    binding.root
                                )
                                loadingLine!!.visibility = View.GONE
                            }
                    }

                }

                // Prints the error. If the view still exists, it shows a fixed empty message and
                // stops the loader and spinner.
                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)

                    if (activity != null && _binding != null) {
                        loadingLine!!.visibility = View.GONE
                        orderItemsList!!.visibility = View.GONE
                        binding.emptyPostMessages.text = "لايوجد طلبات جديدة !!"
                        binding.emptyPostMessages.visibility = View.VISIBLE
                        loadingLine!!.visibility = View.GONE
                        if (swipeRefresh!!.isRefreshing) {
                            swipeRefresh!!.isRefreshing = false
                        }

                        // Without a server response, the switch is restored from the availability
                        // stored in the session under this key.
                        var initDeliveryStatus = userSession!!.getUserDetails()["current_delivery_avilble_status"].toString()

                        switchStatus!!.isChecked = initDeliveryStatus.toInt() == 1
                        switchStatus!!.thumbTintList = if(initDeliveryStatus.toInt() == 1){
                            resources.getColorStateList(R.color.Connected,
                                resources.newTheme())
                        }else{
                            resources.getColorStateList(R.color.error_tag_color,
                                resources.newTheme())
                        }
                        // Same alternating toggle as the success path, seeded from the stored
                        // value.
                        switchStatus!!.setOnClickListener(View.OnClickListener {
                            if(initDeliveryStatus.toInt() == 1){
                                startSetDeliveryStatus("0")
                                initDeliveryStatus = "0"
                                userSession!!.setDelverAvilbleStatus(initDeliveryStatus.toInt())

                                switchStatus!!.thumbTintList = resources.getColorStateList(R.color.error_tag_color, resources.newTheme())
                            }else{
                                startSetDeliveryStatus("1")
                                initDeliveryStatus = "1"
                                userSession!!.setDelverAvilbleStatus(initDeliveryStatus.toInt())

                                switchStatus!!.thumbTintList = resources.getColorStateList(R.color.Connected, resources.newTheme())
                            }
                        })
                    }


                }

                // Nothing needs doing after completion; each branch already hides the loader
                // itself.
                override fun onFinish() {

                }
            }
        )


    }


    /**
     * POSTs user_delivery_status as "0" or "1" to appUrl + "changeDeliverStatus". On success it
     * confirms and reloads, and the reload re-syncs the switch with the server. When success is
     * false nothing is shown. On a network failure it only prints, so the switch and session keep
     * the value set by the click.
     */
    private fun startSetDeliveryStatus(status: String) {

        val url: String = UserData.appUrl+"changeDeliverStatus"

        val params: MutableMap<String, String> = HashMap()

        params["user_delivery_status"] = status

        val volleyRequest =
            VolleyRequest(requireContext(), binding.root, url, Request.Method.POST, params)
        volleyRequest.startReq(
            object : MyCallback {
                override fun onSuccess(response: JSONObject) {
                    try {
                        val success: Boolean = response.getBoolean("success")

                        if (success) {

                            // A reply that arrives after detach is dropped here, before
                            // requireContext() could throw.
                            if (activity != null) {

                                msg.message(requireContext(),"تم تحديث حالة التوصيل بنجاح",binding.root)

                                loadOrderListData()

                            }
                        }
                    } catch (e: JSONException) {
                        // A malformed reply gets a generic error message, but only while the
                        // fragment is attached.
                        if (activity != null) {
                            msg.message(requireContext(), "Some thing went error, Please try again", binding.root)
                        }
                    }

                }


                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)

                }

                override fun onFinish() {

                }
            }
        )


    }



    /**
     * The static socket outlives this view. The catch covers the case where no instance ever
     * assigned it, such as a logged-out start.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The socket and its listeners belong to this view; they are set up again in
        // onViewCreated.
        try {
            mSocketDelivery.off(Socket.EVENT_CONNECT, onConnect)
            mSocketDelivery.off("newOrderForDelivery", newOrderForDelivery)
            mSocketDelivery.off("OrderAcceptedID", acceptedOrder)
            mSocketDelivery.disconnect()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        // Cleared last so late network callbacks fail their _binding check and skip all UI work.
        _binding = null
    }


}

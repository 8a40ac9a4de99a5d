/*
 * Shows one order on the delivery screen. onCreateView picks localized Resources and the layout
 * direction; onViewCreated then reads the order's fields from the host activity's intent, labels
 * the views and wires the accept, delivered, fee-info and close buttons. When the session's
 * current_delivery_status is 1 the order is fetched from the server through loadOrderData;
 * otherwise the intent values fill the views directly and filterMainItems builds the item list.
 * Item rows come from static lists on DeliveryFragment, filtered on Dispatchers.IO and bound on
 * the main thread, with nested adapters for each item's category and extra entries.
 */
package com.webapp.homelady.ui.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.ShowOrderDetalesDeliveryFragmentBinding
import com.webapp.homelady.ui.MoreAboutFeesActivity
import com.webapp.homelady.ui.myrest.OrderExtraItemsItems
import com.webapp.homelady.ui.myrest.ShoppingBasketOrderItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import kotlin.UninitializedPropertyAccessException

/**
 * Expects the host activity's intent to carry the order extras read in onViewCreated, and needs
 * res from onCreateView before any label or status text is set.
 */
class ShowOrderFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before then throws, because of the !! on this nullable
     * backing field.
     */
    private var _binding: ShowOrderDetalesDeliveryFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned from the binding in onViewCreated; the offline branch hides the loading line and
     * shows the order info line at once.
     */
    lateinit var loadingLine: LinearLayout
    lateinit var orderInfoLine: LinearLayout
    private lateinit var userSession: UserSessionManager

    /**
     * Every res!! call below needs one of the two lookups in onCreateView to have produced
     * Resources.
     */
    private var res: Resources? = null
    /**
     * Receives the filtered basket rows from filterMainItemsCoroutine, which sets both its layout
     * manager and its adapter.
     */
    lateinit var orderItemsList: RecyclerView
    /**
     * Shows the error text when a server response lacks a readable "success" flag.
     */
    var msg = Message()
    /**
     * Turns the accept payload into the string sent on the delivery socket.
     */
    private val gson = Gson()

    @Suppress("NAME_SHADOWING")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading MainActivity.langContaxet throws UninitializedPropertyAccessException when it
        // has not been set, and the catch then builds Resources for UserData.current_lang through
        // ChangeLangBase().setLocale.
        this.res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // Only the "ar" language switches the whole window to right-to-left; every other value,
        // including an unset one, gives left-to-right.
        requireActivity().window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = ShowOrderDetalesDeliveryFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Maps the numeric status to a localized label, e.g. 3 gives the order_status_order_delvried
     * string, and any value outside 0..6, such as -1 or 7, gives order_error.
     */
    fun getOrderStatus(orderStatus: Int): String {
        return when (orderStatus) {
            0 -> res!!.getString(R.string.order_status_waiting_for_accept)
            1 -> res!!.getString(R.string.order_status_prepare_order)
            2 -> res!!.getString(R.string.order_status_ready_for_delvire)
            3 -> res!!.getString(R.string.order_status_order_delvried)
            4 -> res!!.getString(R.string.order_status_order_rijected)
            5 -> res!!.getString(R.string.order_status_order_canceld)
            6 -> res!!.getString(R.string.order_status_order_icripted)
            else -> res!!.getString(R.string.order_error)
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSessionManager(requireContext())
        // Missing int and double extras fall back to 0 and 0.0, and missing string extras come
        // back as null, so an intent without order_id shows and requests order 0.
        val mainOrderID = requireActivity().intent.getIntExtra("order_id", 0)
        val menuID = requireActivity().intent.getIntExtra("menu_id", 0)
        val restaurantName = requireActivity().intent.getStringExtra("restaurant_name")
        val restaurantPhoto = requireActivity().intent.getStringExtra("restaurant_photo")
        val restaurantLoc = requireActivity().intent.getStringExtra("order_deliver_location_from")
        val restaurantPhone = requireActivity().intent.getStringExtra("restrant_phone_no")
        val userName = requireActivity().intent.getStringExtra("user_name")
        val userLoc = requireActivity().intent.getStringExtra("order_deliver_location_to")
        val userPhone = requireActivity().intent.getStringExtra("user_phone_no")
        val orderStatus = requireActivity().intent.getIntExtra("order_status", 0)
        val orderTotal = requireActivity().intent.getDoubleExtra("order_restaurant_total", 0.0)
        // The two fee extras are read as Int while the totals and coordinates are Double, so the
        // sender must put them with matching types or the defaults are used.
        val orderDelivCost = requireActivity().intent.getIntExtra("order_deleviry_fees", 0)
        val orderServiceFees = requireActivity().intent.getIntExtra("order_server_fees", 0)
        val orderPrice = requireActivity().intent.getDoubleExtra("order_price", 0.0)
        val restaurantLong = requireActivity().intent.getDoubleExtra("rest_long", 0.0)
        val restaurantLat = requireActivity().intent.getDoubleExtra("rest_lat", 0.0)
        val userLong = requireActivity().intent.getDoubleExtra("user_long", 0.0)
        val userLat = requireActivity().intent.getDoubleExtra("user_lat", 0.0)

        // For order 42 this reads the main_order_id_text string followed by " #42".
        binding.mainOrderIdText.text = res!!.getString(R.string.main_order_id_text) + " #" + mainOrderID
        loadingLine = binding.loadingLine
        orderInfoLine = binding.orderInfoLine
        orderItemsList = binding.basketListCatesRecyclerView
        binding.orderDetailsTitleText.text = res!!.getString(R.string.order_details)
        binding.mainOrderStatusText.text = res!!.getString(R.string.order_status_text)
        // Hidden by default; only the offline branch below shows it again, and only for status 0.
        binding.buttonOrderReceived.visibility = View.GONE
        binding.deliverToText.text = res!!.getString(R.string.deliver_to_text)
        binding.deliverFromText.text = res!!.getString(R.string.deliver_from_text)
        binding.paymentSummaryText.text = res!!.getString(R.string.payment_summary_text)
        binding.totalText.text = res!!.getString(R.string.total_text)
        binding.deliveryChargeText.text = res!!.getString(R.string.delivery_charge_text)
        binding.serviceFeeText.text = res!!.getString(R.string.service_fee_text)
        binding.orderValueText.text = res!!.getString(R.string.order_value_text)
        binding.readMoreAboutFeesText.text = res!!.getString(R.string.read_more_about_fees_text)
        binding.readMoreAboutFeesText.setOnClickListener {
            // The class name set here points at the same MoreAboutFeesActivity that the
            // constructor already names.
            startActivity(
                Intent(
                    requireContext(),
                    MoreAboutFeesActivity::class.java
                )
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.MoreAboutFeesActivity"
                    )
            )
        }
        binding.buttonReport.text = res!!.getString(R.string.report_problem)
        binding.buttonReport.setOnClickListener {

        }
        binding.buttonOrderReceived.text = res!!.getString(R.string.accept_order_text)
        // The menu id travels with the order id because the accept handler emits both on the
        // socket.
        binding.buttonOrderReceived.setOnClickListener {
            acceptOrderAction(mainOrderID, menuID)
        }
        binding.buttonOrderDelivered.text = res!!.getString(R.string.delivered_order_text)
        binding.buttonOrderDelivered.setOnClickListener {
            deliveredOrderAction(mainOrderID)
        }
        // Finishes the whole host activity, not only this fragment.
        binding.closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }
        // The session stores the value as a string; a missing key gives null and takes the else
        // branch, while a non-numeric value makes toInt throw NumberFormatException.
        if (userSession.userDetails["current_delivery_status"]?.toInt() == 1) {
            loadOrderData(mainOrderID)
        } else {
            // Offline branch: everything shown comes from the intent extras read above, with no
            // server call.
            loadingLine.visibility = View.GONE
            orderInfoLine.visibility = View.VISIBLE
            // Forwards the restaurant values to the from screen, renaming the location key from
            // order_deliver_location_from to restaurant_location.
            binding.deliverFromCateCardView.setOnClickListener {
                val intent = Intent(
                    requireContext(),
                    ShowOrderDeliverFromActivity::class.java
                )
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity"
                    )
                intent.putExtra("restaurant_name", restaurantName)
                intent.putExtra("restaurant_photo", restaurantPhoto)
                intent.putExtra("restaurant_location", restaurantLoc)
                intent.putExtra("restaurant_phone_no", restaurantPhone)
                intent.putExtra("rest_long", restaurantLong)
                intent.putExtra("rest_lat", restaurantLat)
                startActivity(intent)
            }
            // Forwards the customer values to the to screen, renaming the location key from
            // order_deliver_location_to to user_location.
            binding.deliverToCateCardView.setOnClickListener {
                val intent = Intent(
                    requireContext(),
                    ShowOrderDeliverToActivity::class.java
                )
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity"
                    )
                intent.putExtra("user_name", userName)
                intent.putExtra("user_photo", "")
                intent.putExtra("user_location", userLoc)
                intent.putExtra("user_phone_no", userPhone)
                intent.putExtra("user_long", userLong)
                intent.putExtra("user_lat", userLat)
                startActivity(intent)
            }
            binding.orderStatusText.text = getOrderStatus(orderStatus)
            binding.buttonOrderReceived.visibility = if (orderStatus == 0) View.VISIBLE else View.GONE
            // Doubles print with a decimal part and ints without, e.g. a total of 12.0 shows
            // "12.0" while a delivery fee of 5 shows "5".
            binding.totalValue.text = orderTotal.toString()
            binding.deliveryChargeValue.text = orderDelivCost.toString()
            binding.serviceFeeValue.text = orderServiceFees.toString()
            binding.orderValueValue.text = orderPrice.toString()
            binding.restaurantNameText.text = restaurantName
            binding.userNameText.text = userName
            // Enabled only for status 1 or 2, so a waiting order (0) or a delivered, rejected or
            // cancelled one (3 to 5) cannot be marked delivered.
            binding.buttonOrderDelivered.isEnabled = (orderStatus != 0 && (orderStatus == 1 || orderStatus == 2))
            // Only a photo path that differs from the empty string starts a load; failures show
            // main_logo, and the request times out after 20000 ms.
            if (restaurantPhoto != "") {
                Glide.with(binding.restaurantCateCover.context)
                    .load(restaurantPhoto)
                    .apply(
                        RequestOptions().override(
                            binding.restaurantCateCover.width,
                            binding.restaurantCateCover.height
                        )
                            .fitCenter()
                            .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                            .error(R.drawable.main_logo).timeout(20000)
                    ).into(binding.restaurantCateCover)
            }
            // Builds the item list from DeliveryFragment's cached basket rows for this order id.
            filterMainItems(mainOrderID)
        }
    }

    /**
     * Posts action=delivered to appUrl + "orderActions/" + id, e.g. ".../orderActions/42" for
     * order 42. On a true "success", both action buttons and the progress bar are hidden and
     * changeCurrentDeliverStatus(0, 0) is called, which takes the online branch out of later
     * openings of this screen. A false "success" changes nothing. A missing key raises
     * JSONException and shows the error message. A network failure is only printed.
     */
    private fun deliveredOrderAction(orderID: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "delivered"
        val volleyRequest = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "orderActions/" + orderID,
            Request.Method.POST,
            params,
            binding.progressbarDeliveredAction
        )
        volleyRequest.startReq(
            object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    try {
                        // The activity check stops the handler from touching views after the
                        // fragment has left its activity while the request was in flight.
                        if (result.getBoolean("success") && activity != null) {
                            binding.progressbarDeliveredAction.visibility = View.GONE
                            binding.buttonOrderDelivered.visibility = View.GONE
                            binding.buttonOrderReceived.visibility = View.GONE
                            userSession.changeCurrentDeliverStatus(0, 0)
                        }
                    } catch (e: JSONException) {
                        if (activity != null) {
                            msg.message(
                                requireContext(),
                                "Some thing went error, Please try again", binding.root
                            )
                        }
                    }
                }

                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)
                }

                override fun onFinish() {}
            }
        )
    }

    /**
     * Payload for the socket event, holding the order id under "orderID" and the menu id under
     * "menuID".
     */
    private fun initialData(orderID: Int, menuID: Int): JSONObject {
        val objData = JSONObject()
        objData.put("orderID", orderID)
        objData.put("menuID", menuID)
        return objData
    }

    /**
     * Posts action=accept to the same orderActions endpoint used for delivery. On success it hides
     * the accept button, enables the delivered button, calls changeCurrentDeliverStatus(1,
     * orderID), and emits the order and menu ids on DeliveryFragment.mSocketDelivery as
     * "acceptedOrderID". JSON and network failures are handled the same way as in
     * deliveredOrderAction.
     */
    private fun acceptOrderAction(orderID: Int, menuID: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["action"] = "accept"
        val volleyRequest = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "orderActions/" + orderID,
            Request.Method.POST,
            params,
            binding.progressbarAcceptAction
        )
        volleyRequest.startReq(
            object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    try {
                        if (result.getBoolean("success") && activity != null) {
                            binding.progressbarAcceptAction.visibility = View.GONE
                            binding.buttonOrderReceived.visibility = View.GONE
                            // Enabling here lets an order accepted from status 0 be marked
                            // delivered without reopening the screen.
                            binding.buttonOrderDelivered.isEnabled = true
                            userSession.changeCurrentDeliverStatus(1, orderID)
                            val objData = initialData(orderID, menuID)
                            val jsonData = gson.toJson(objData)

                            // The event goes out only after the server has reported success, so a
                            // failed accept never reaches the socket.
                            DeliveryFragment.mSocketDelivery.emit("acceptedOrderID", jsonData)
                        }
                    } catch (e: JSONException) {
                        if (activity != null) {
                            msg.message(
                                requireContext(),
                                "Some thing went error, Please try again",
                                binding.root
                            )
                        }
                    }
                }

                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)
                }

                override fun onFinish() {}
            }
        )
    }

    /**
     * This fetches the order's current data from the server. `ShowOrderLoadCallback` receives this
     * fragment so it can fill in the views once the response arrives.
     */
    private fun loadOrderData(orderID: Int) {
        // Uses the shorter constructor, with no params map and no progress bar.
        val volleyRequest = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "loadOrderAlertInfo/" + orderID,
            Request.Method.POST,
        )
        volleyRequest.startReq(ShowOrderLoadCallback(this))
    }

    /**
     * Starts the filtering from the activity's lifecycleScope; the work itself runs in the
     * separate IO scope opened by filterMainItemsCoroutine.
     */
    private fun filterMainItems(
        orderID: Int
    ) {
        val filterList = ArrayList<OrderCatItemsItems>()
        requireActivity().lifecycleScope.launch { this@ShowOrderFragment.filterMainItemsCoroutine(orderID, filterList, this@ShowOrderFragment); }
    }

    /**
     * Carries the restaurant's six values for the from screen and hands them to orderItemClick
     * when a view is clicked.
     */
    inner class OrderClickListener(val name: String, val photo: String, val location: String, val phone: String, val long: Double, val lat: Double): View.OnClickListener {
        override fun onClick(v: View?) {
            orderItemClick(name, photo, location, phone, long, lat, v)
        }
    }

    /**
     * Keeps each cached basket row whose orderID equals the given id; e.g. rows for orders 42, 43
     * and 42 with orderID 42 give two rows. An empty result leaves the RecyclerView as it was.
     */
    fun filterMainItemsCoroutine(orderID: Int, filterList: ArrayList<OrderCatItemsItems>, fragment: ShowOrderFragment) {
        val filteredFeesList = arrayListOf<ShoppingBasketOrderItems>()

        // Filtering runs in the background, the list is shown on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Reads DeliveryFragment's shared static list from an IO thread, so that list is
            // expected to be filled before this screen opens.
            for (items: ShoppingBasketOrderItems in DeliveryFragment.basketOrderItemsDelivery) {
                if (items.orderID == orderID)  {
                    filteredFeesList.add(items)
                }
            }
            // The launched scope is not tied to the fragment's lifecycle, so the list is shown only
            // while the fragment is still added.
            withContext(Dispatchers.Main.immediate) {
                if (filteredFeesList.isNotEmpty() && isAdded) {

                    orderItemsList!!.layoutManager = LinearLayoutManager(requireContext())
                    val adapter = OrderBasketItemsAdapter(filteredFeesList, requireContext())
                    orderItemsList!!.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Same shape as OrderClickListener, but its six values go to loadOrderItemClick and the
     * customer screen.
     */
    inner class LoadOrderClickListener(val name: String, val photo: String, val location: String,
                                 val phone: String, val long: Double, val lat: Double): View.OnClickListener {
        override fun onClick(v: View?) {
            loadOrderItemClick(name, photo, location, phone, long, lat, v)
        }
    }

    // The from (restaurant) and to (customer) screens, opened with the six values their listeners carry.
    fun orderItemClick(name: String, photo: String, location: String, phone: String, long: Double, lat: Double, v: View?) =
        startActivity(Intent(requireContext(), ShowOrderDeliverFromActivity::class.java).putExtra("restaurant_name", name)
            .putExtra("restaurant_photo", photo).putExtra("restaurant_location", location)
            .putExtra("restaurant_phone_no", phone).putExtra("rest_long", long).putExtra("rest_lat", lat))

    /**
     * Uses the user_* keys that the customer screen reads, unlike the restaurant_* and rest_* keys
     * used by orderItemClick.
     */
    fun loadOrderItemClick(name: String, photo: String, location: String, phone: String, long: Double, lat: Double, v: View?) =
        startActivity(Intent(requireContext(), ShowOrderDeliverToActivity::class.java).putExtra("user_name", name)
            .putExtra("user_photo", photo).putExtra("user_location", location)
            .putExtra("user_phone_no", phone).putExtra("user_long", long).putExtra("user_lat", lat))

    /**
     * One text row per category entry showing catItemName; it reuses the order_extra_item_item
     * layout that the extras adapter also uses.
     */
    class OrderBasketCatItemsAdapter(
        private var itemsList: List<OrderCatItemsItems>
    ) :
        RecyclerView.Adapter<OrderBasketCatItemsAdapter.MyViewHolder>() {

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var itemNameText: TextView = view.findViewById(R.id.item_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_extra_item_item, parent, false)

            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val items = itemsList[position]
            holder.itemNameText.text = items.catItemName
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
    }

    /**
     * One text row per extra entry showing itemName, built by filterExtraItemsCoroutine for a
     * single basket row.
     */
    class OrderBasketExtraItemsAdapter(
        private var itemsList: List<OrderExtraItemsItems>
    ) :
        RecyclerView.Adapter<OrderBasketExtraItemsAdapter.MyViewHolder>() {

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var itemNameText: TextView = view.findViewById(R.id.item_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_extra_item_item, parent, false)

            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val items = itemsList[position]
            holder.itemNameText.text = items.itemName
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
    }

    /**
     * One row per basket item in the order. Each bind starts background filtering for that row's
     * extras and category entries, so the nested lists fill in after the row is shown. context
     * must be an AppCompatActivity, because the filter helpers cast it to reach lifecycleScope.
     */
    class OrderBasketItemsAdapter(
        private var itemsList: List<ShoppingBasketOrderItems>, var context: Context
    ) :
        RecyclerView.Adapter<OrderBasketItemsAdapter.MyViewHolder>() {

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var itemNameText: TextView = view.findViewById(R.id.item_name)
            var itemPriceText: TextView = view.findViewById(R.id.item_sum_value)
            var itemCounterNoText2: TextView = view.findViewById(R.id.count_number_item)
            var itemPhoto: ImageView = view.findViewById(R.id.item_photo)
            var extraItemsLine: LinearLayout = view.findViewById(R.id.extra_items_line)
            var catItemsLine: LinearLayout = view.findViewById(R.id.cat_items_line)
            var extraItemsText: TextView = view.findViewById(R.id.extra_items_text)
            var catItemsText: TextView = view.findViewById(R.id.cat_items_text)
            var extraItemsList: RecyclerView =
                view.findViewById(R.id.extra_items_list_cates_recyclerView)
            var catItemsList: RecyclerView =
                view.findViewById(R.id.extra_cat_list_cates_recyclerView)
        }

        /**
         * Same lookup as the fragment's onCreateView, but using the adapter's context when
         * MainActivity.langContaxet is not set.
         */
        private val resources: Resources? = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(context, UserData.current_lang)?.resources
        }

        /**
         * Launches the extras filter for one row through the activity's lifecycleScope, passing
         * the row's nested RecyclerView as the target.
         */
        private fun filterExtraItems(
            itemID: Int,
            filterList: RecyclerView, orderID: Int
        ) {
            val filterList1 = ArrayList<OrderExtraItemsItems>()
            (context as AppCompatActivity).lifecycleScope.launch { this@OrderBasketItemsAdapter.filterExtraItemsCoroutine(itemID, orderID, filterList1, this@OrderBasketItemsAdapter, filterList); }
        }

        /**
         * Launches the category filter for one row; catItemsLine is passed so the filter can hide
         * or show it.
         */
        private fun filterCatItems(
            itemID: Int,
            filterList: RecyclerView, catItemsLine: LinearLayout,
        ) {
            val filterList1 = ArrayList<OrderCatItemsItems>()
            (context as AppCompatActivity).lifecycleScope.launch { this@OrderBasketItemsAdapter.filterCatItemsCoroutine(itemID, filterList1, catItemsLine, this@OrderBasketItemsAdapter, filterList); }
        }

        /**
         * Collects the category entries whose mainID equals the basket row's id, not its itemID.
         * On the main thread it hides catItemsLine when nothing matched and otherwise binds the
         * matches with a fresh OrderBasketCatItemsAdapter.
         */
        fun filterCatItemsCoroutine(
            itemID: Int, filteredFeesList: ArrayList<OrderCatItemsItems>, catItemsLine: LinearLayout,
            basketAdapter: OrderBasketItemsAdapter, filterList: RecyclerView
        ) {

            CoroutineScope(Dispatchers.IO).launch {
                for (items: OrderCatItemsItems in DeliveryFragment.basketOrderCatItemsDelivery) {
                    // For example, with entries of mainID 7, 9 and 7 and a row id of 7, two
                    // entries are shown.
                    if (items.mainID == itemID)  {
                        filteredFeesList.add(items)
                    }
                }
                withContext(Dispatchers.Main.immediate) {
                    catItemsLine.visibility = if(filteredFeesList.isEmpty()) {
                        View.GONE
                    }else {
                        View.VISIBLE
                    }
                    if (filteredFeesList.isNotEmpty()) {
                        filterList.layoutManager = LinearLayoutManager(basketAdapter.context)
                        val adapter = OrderBasketCatItemsAdapter(filteredFeesList)
                        filterList.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * An extra entry must match both the item id and the order id, so the same item's extras
         * from another order are left out. An empty result leaves the nested list untouched;
         * visibility of its line is set in onBindViewHolder from hasExtraItem.
         */
        fun filterExtraItemsCoroutine(
            itemID: Int, orderID: Int, filteredFeesList: ArrayList<OrderExtraItemsItems>,
            basketAdapter: OrderBasketItemsAdapter, filterList: RecyclerView
        ) {

            CoroutineScope(Dispatchers.IO).launch {
                for (items: OrderExtraItemsItems in DeliveryFragment.basketOrderExtraItemsDelivery) {
                    if (items.mainItemID == itemID && items.orderID == orderID)  {
                        filteredFeesList.add(items)
                    }
                }
                withContext(Dispatchers.Main.immediate) {
                    if (filteredFeesList.isNotEmpty()) {
                        filterList.layoutManager = LinearLayoutManager(basketAdapter.context)
                        val adapter = OrderBasketExtraItemsAdapter(filteredFeesList)
                        filterList.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.basket_items_for_delivery, parent, false)

            return MyViewHolder(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val items = itemsList[position]
            holder.itemNameText.text = items.itemName
            // For a price of 15.0 this shows "15.0" followed by a space and the localized carrency
            // string.
            holder.itemPriceText.text =
                items.itemPrice.toString() + " " + resources!!.getString(R.string.carrency)
            holder.itemCounterNoText2.text = items.itemCounter.toString()
            // A null or 0 hasExtraItem hides the extras line, and only 1 shows it.
            holder.extraItemsLine.visibility =
                if (items.hasExtraItem != null && items.hasExtraItem == 1) View.VISIBLE else View.GONE
            if (items.hasExtraItem != null && items.hasExtraItem == 1) {
                holder.extraItemsText.text = resources!!.getString(R.string.extra_add_text)
                // itemID and orderID must be non-null for rows with extras, or the !! throws here.
                filterExtraItems(items.itemID!!, holder.extraItemsList, items.orderID!!)
            }
            // The category filter runs only when the global category list has entries; otherwise
            // catItemsLine keeps whatever visibility it already had.
            if (DeliveryFragment.basketOrderCatItemsDelivery.isNotEmpty()) {
                holder.catItemsText.text = resources!!.getString(R.string.cat_add_text)
                filterCatItems(items.id!!, holder.catItemsList, holder.catItemsLine)
            }
            // Failures show ic_baseline_access_time_24, and each load times out after 20000 ms.
            Glide.with(holder.itemPhoto.context)
                .load(items.itemPhoto)
                .apply(
                    RequestOptions().override(
                        holder.itemPhoto.width,
                        holder.itemPhoto.height
                    )
                        .fitCenter()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.ic_baseline_access_time_24).timeout(20000)
                ).into(holder.itemPhoto)
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
    }
}

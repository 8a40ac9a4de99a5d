package com.webapp.homelady.ui.myrest

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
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
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.ShowRestaurantAlertBinding
import com.webapp.homelady.ui.MoreAboutFeesActivity
import com.webapp.homelady.ui.delivery.OrderCatItemsItems
import com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity
import com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows one order to the restaurant side, identified by the "order_id" extra of the host
 * activity's intent. onViewCreated fills the fixed labels and wires the buttons, then
 * loadOrderData fetches the order and fills the page. The Accept and Ready buttons post status
 * actions for the same order id. The parsed item lists are kept in the companion object so that
 * the nested adapters below can filter them.
 */
class ShowRestaurantAlertFragment : Fragment() {

    /**
     * Set in onCreateView. Everything else goes through the binding getter at the end of the
     * class, which unwraps this with !!, so any access before onCreateView throws.
     */
    private var _binding: ShowRestaurantAlertBinding? = null

    /**
     * Localized Resources used for every label. It is assigned in onCreateView, and onViewCreated,
     * getOrderStatus and loadOrderData read it with !!, so those must run after onCreateView.
     */
    var res: Resources? = null
    /**
     * Shows the error messages used below, anchored to binding.root.
     */
    var msg: Message = Message()
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var userSession: UserSessionManager
    /**
     * Visible while the order request is in flight. loadOrderData hides it when the server
     * answers, whether the answer is success or a "success": false reply.
     */
    lateinit var loadingLine: LinearLayout
    /**
     * Holds the order details. It stays hidden until loadOrderData has applied every parsed field.
     */
    lateinit var orderInfoLine: LinearLayout
    /**
     * Receives an OrderBasketItemsAdapter once the order's detail rows have been parsed.
     */
    lateinit var orderItemsList: RecyclerView
    /**
     * Resolves the language Resources before inflating the view, so that onViewCreated can fill
     * every text from res.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading MainActivity.langContaxet throws UninitializedPropertyAccessException when that
        // lateinit is still unset. In that case a locale context is built for
        // UserData.current_lang and its resources are used instead.
        res = try {
            MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){

            val languageContextWrapper: ChangeLangBase = ChangeLangBase()
            val context: Context? = languageContextWrapper.setLocale(requireContext(),
                UserData.current_lang
            )
            // If setLocale returns null, res stays null and the first res!! in onViewCreated
            // throws.
            context?.resources
        }
        // This changes the whole host window, not just this fragment. Only the exact value "ar"
        // gives right-to-left; any other language code gives left-to-right.
        requireActivity().window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = ShowRestaurantAlertBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Fills all static labels, sets the initial visibility of the buttons and the loading state,
     * and wires the click listeners. It then starts the order request as the last step, so that
     * every view exists before the asynchronous reply touches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the extra is absent this falls back to 0, and that 0 is then used in the title and
        // in every request URL.
        val orderID: Int = requireActivity().intent.getIntExtra("order_id", 0)
        connectivityManager = requireActivity().getSystemService(AppCompatActivity.CONNECTIVITY_SERVICE) as ConnectivityManager
        userSession = UserSessionManager(requireContext())
        val mainOrderIdText: TextView = binding.mainOrderIdText
        // For example, orderID 42 produces the main_order_id_text string followed by " #42".
        mainOrderIdText.text = res!!.getString(R.string.main_order_id_text) + " #" + orderID
        val orderDetailsTitleText: TextView = binding.orderDetailsTitleText
        orderDetailsTitleText.text = res!!.getString(R.string.order_details)
        val mainOrderStatusText: TextView = binding.mainOrderStatusText
        mainOrderStatusText.text = res!!.getString(R.string.order_status_text)
        // Accept stays hidden here; loadOrderData shows it only when the order status is 0.
        binding.buttonOrderAccept.visibility = Button.GONE

        val loadingText: TextView = binding.loadingText
        loadingText.text = res!!.getString(R.string.loading_text)
        loadingLine = binding.loadingLine
        // The loading line starts visible and the info block starts hidden. loadOrderData swaps
        // them after a successful parse.
        loadingLine.visibility = LinearLayout.VISIBLE
        orderInfoLine = binding.orderInfoLine
        orderInfoLine.visibility = LinearLayout.GONE
        orderItemsList = binding.basketListCatesRecyclerView

        val deliverToText: TextView = binding.deliverToText
        deliverToText.text = res!!.getString(R.string.deliver_to_text)
        val deliverFromText: TextView = binding.deliverFromText
        deliverFromText.text = res!!.getString(R.string.deliver_from_text)
        val paymentSummaryText: TextView = binding.paymentSummaryText
        paymentSummaryText.text = res!!.getString(R.string.payment_summary_text)
        val totalText: TextView = binding.totalText
        totalText.text = res!!.getString(R.string.total_text)
        val deliveryChargeText: TextView = binding.deliveryChargeText
        deliveryChargeText.text = res!!.getString(R.string.delivery_charge_text)
        val serviceFeeText: TextView = binding.serviceFeeText
        serviceFeeText.text = res!!.getString(R.string.service_fee_text)
        val orderValueText: TextView = binding.orderValueText
        orderValueText.text = res!!.getString(R.string.order_value_text)
        val readMoreAboutFeesText: TextView = binding.readMoreAboutFeesText
        readMoreAboutFeesText.text = res!!.getString(R.string.read_more_about_fees_text)
        readMoreAboutFeesText.setOnClickListener {
            // setClassName replaces the component set by the constructor with the same activity,
            // named by package and class strings.
            val intent = Intent(requireContext(), MoreAboutFeesActivity::class.java).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.MoreAboutFeesActivity")
            startActivity(intent)
        }
        val extraNotesText: TextView = binding.extraNotesText
        extraNotesText.text = res!!.getString(R.string.extra_notes_text)
        val orderContanetText: TextView = binding.orderContanetText
        orderContanetText.text = res!!.getString(R.string.order_contanet_text)
        val buttonReport: Button = binding.buttonReport
        buttonReport.text = res!!.getString(R.string.report_problem)
        buttonReport.setOnClickListener {

        }
        val buttonOrderReady: Button = binding.buttonOrderReady
        buttonOrderReady.text = res!!.getString(R.string.order_ready_text)
        // Whether Ready can be tapped is decided elsewhere: loadOrderData enables it only for
        // status 1, and a successful accept also enables it.
        buttonOrderReady.setOnClickListener {
            orderReadyAction(orderID)
        }
        // Tapping this posts the accept action for the same order id read from the intent.
        binding.buttonOrderAccept.setOnClickListener {

            acceptOrderAction(orderID)
        }
        val closeActivityButton = binding.closeActivityButton
        // This finishes the whole host activity instead of only removing the fragment.
        closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }
        // Must run after the listeners and labels above are set, because its callback overwrites
        // texts and visibility on those same views.
        loadOrderData(orderID)
    }
    /**
     * Maps the server's numeric status to a localized label. Only the codes 0 through 6 have their
     * own strings. For example, 4 returns R.string.order_status_order_rijected, while -1 or 7 fall
     * through to R.string.order_error. Needs res to be non-null.
     */
    fun getOrderStatus(orderStatus: Int):String{
        var status: String
        when(orderStatus){
            0 ->{
                status =  res!!.getString(R.string.order_status_waiting_for_accept)
            }
            1 ->{
                status = res!!.getString(R.string.order_status_prepare_order)
            }
            2 ->{
                status = res!!.getString(R.string.order_status_ready_for_delvire)
            }
            3 ->{
                status = res!!.getString(R.string.order_status_order_delvried)
            }
            4 ->{
                status = res!!.getString(R.string.order_status_order_rijected)
            }
            5 ->{
                status = res!!.getString(R.string.order_status_order_canceld)
            }
            6 ->{
                status = res!!.getString(R.string.order_status_order_icripted)
            }
            else ->{
                status = res!!.getString(R.string.order_error)
            }
        }
        return status
    }
    /**
     * Posts action=accept to appUrl + "orderActions/<id>", with progressbarAcceptAction passed to
     * the request. On a true "success" the screen moves to the same state that status 1 produces:
     * Accept is hidden and Ready is enabled. A false "success" changes nothing.
     */
    private fun acceptOrderAction(orderID: Int){
        val postData = HashMap<String, String>()
        postData["action"] = "accept"
        VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "orderActions/$orderID",
            Request.Method.POST,
            postData,
            binding.progressbarAcceptAction
        ).startReq(object : MyCallback{
            // A reply without a boolean "success" raises JSONException, which ends in the error
            // message below.
            override fun onSuccess(result: JSONObject) {
                try {
                    if (result.getBoolean("success")) {
                        // The reply can arrive after the fragment is detached, and
                        // requireContext() would throw then, so UI updates happen only while an
                        // activity is attached.
                        if (activity != null) {
                            binding.progressbarAcceptAction.visibility = ProgressBar.GONE
                            binding.buttonOrderAccept.visibility = Button.GONE
                            binding.buttonOrderReady.isEnabled = true
                        }
                    }
                }catch (e_: JSONException){
                    if (activity != null) msg.message(
                        requireContext(),
                        "Some thing went error, Please try again",
                        binding.root
                    )

                }
            }
            // Network and HTTP errors are only printed. The buttons keep their current state, so
            // the action can be tapped again.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }
            override fun onFinish() {
            }
        })
    }
    /**
     * Posts action=ready, with progressbarReadyAction as the request's progress bar.
     */
    private fun orderReadyAction(orderID: Int){
        // Same endpoint as acceptOrderAction; only the "action" value differs.
        val postData = HashMap<String, String>()
        postData["action"] = "ready"
        VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "orderActions/$orderID",
            Request.Method.POST,
            postData,
            binding.progressbarReadyAction
        ).startReq(object : MyCallback{
            override fun onSuccess(result: JSONObject) {
                try {
                    // Success hides both Accept and Ready, so no further status action is
                    // available from this screen.
                    if (result.getBoolean("success")) {
                        if (activity != null) {
                            binding.progressbarReadyAction.visibility = ProgressBar.GONE
                            binding.buttonOrderAccept.visibility = Button.GONE
                            binding.buttonOrderReady.visibility = Button.GONE
                        }
                    }
                }catch (e_: JSONException){
                    if (activity != null) msg.message(
                        requireContext(),
                        "Some thing went error, Please try again",
                        binding.root
                    )

                }
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }
            override fun onFinish() {
            }
        })
    }
    /**
     * Requests the order, parses it into the locals below and the companion lists, fills the
     * views, and sets up the two delivery cards to open the detail screens.
     */
    private fun loadOrderData(orderID: Int){
        // These are locals, not fields. The card click listeners created in onSuccess capture them
        // and read the values parsed from the latest reply when they are tapped.
        var restaurantName: String = ""
        var restaurantLocation: String = ""
        var restaurantPhoneNo: String = ""
        var orderLocationTo: String = ""
        var userPhoneNo: String = ""
        var restaurantPhoto: String = ""
        var userPhoto: String = ""
        var orderNotes: String = ""
        var orderPrice: Double = 0.0
        var userName: String = ""
        var orderRestaurantTotal: Double = 0.0
        var orderDelevryFees: Int = 0
        var orderServerFees: Int = 0
        var restaurantLong: Double = 0.0
        var restaurantLat: Double = 0.0
        var userLong: Double = 0.0
        var userLat: Double = 0.0
        var orderStatus: Int = 0
        // Unlike the action calls, this POST sends no body and passes no progress bar; loadingLine
        // serves as the progress indicator.
        VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "loadOrderAlertInfo/$orderID",
            Request.Method.POST
        ).startReq(object : MyCallback{
            override fun onSuccess(result: JSONObject) {
                if (activity != null) {
                    val ok: Boolean = result.getBoolean("success")
                    if (ok) {
                        try {


                            // Any missing key among these getX calls jumps straight to the catch
                            // at the end. That skips the listeners, the texts and the visibility
                            // swap, so the loading line stays on screen.
                            val orderData: JSONObject = result.getJSONObject("order_data")
                            restaurantLocation = orderData.getString("order_deliver_location_from")
                            orderLocationTo = orderData.getString("order_deliver_location_to")
                            orderPrice = orderData.getDouble("order_price")
                            orderNotes = orderData.getString("order_extra_note")
                            orderStatus = orderData.getInt("order_status")
                            restaurantPhoneNo = orderData.getString("restrant_phone_no")
                            userPhoneNo = orderData.getString("user_phone_no")
                            restaurantPhoto = orderData.getString("restaurant_photo")
                            // The deliver-to screen therefore always receives an empty
                            // "user_photo" extra.
                            userPhoto = ""
                            orderRestaurantTotal = orderData.getDouble("order_restaurant_total")
                            orderDelevryFees = orderData.getInt("order_deleviry_fees")
                            orderServerFees = orderData.getInt("order_server_fees")
                            restaurantName = orderData.getString("restaurant_name")
                            userName = orderData.getString("user_name")
                            restaurantLong = orderData.getDouble("rest_long")
                            restaurantLat = orderData.getDouble("rest_lat")
                            userLong = orderData.getDouble("user_long")
                            userLat = orderData.getDouble("user_lat")
                            // Each element is one ordered item row, possibly with nested extras
                            // ("order_extra_detels") and categories ("cat_items").
                            val orederDetales: JSONArray = orderData.getJSONArray("oreder_detales")

                            // The loop runs on lifecycleScope, whose dispatcher is the main
                            // thread, and the coroutine is cancelled when the fragment's lifecycle
                            // is destroyed.
                            lifecycleScope.launch {
                                // The lists are replaced on every load so rows from an earlier
                                // order never remain. Because they live in the companion object,
                                // this resets them for every instance and adapter that reads them.
                                basketOrderItems = mutableListOf()
                                basketOrderExtraItems = mutableListOf()
                                basketOrderCatItemsDelivery = mutableListOf()
                                for (i in 0 until orederDetales.length()){
                                    val items : ShoppingBasketOrderItems = ShoppingBasketOrderItems()
                                    val getItem: JSONObject = orederDetales.getJSONObject(i)
                                    // If one field is missing, the fields after it keep the item's
                                    // defaults. The item is still added at the end of the loop.
                                    try {
                                        items.ID = getItem.getInt("id")
                                        items.orderID = getItem.getInt("order_id")
                                        items.itemPhoto = getItem.getString("item_photo")
                                        items.itemName = getItem.getString("item_name")
                                        items.itemPrice = getItem.getDouble("item_price")
                                        items.itemID = getItem.getInt("item_id")
                                        items.itemCounter = getItem.getInt("item_counter")
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    // A detail row without "extra_item" counts as a row without
                                    // extras, affecting only this row.
                                    val extraItem: Int = getItem.optInt("extra_item")
                                    items.extraItem = extraItem
                                    if (extraItem == 1){
                                        // A missing extras array is treated as empty, so the row
                                        // then adds no extras.
                                        val extraItemsArray: JSONArray = getItem.optJSONArray("order_extra_detels") ?: JSONArray()
                                        for (e in 0 until extraItemsArray.length()){
                                            val extraItems: OrderExtraItemsItems = OrderExtraItemsItems()
                                            val eItem: JSONObject = extraItemsArray.getJSONObject(e)
                                            try {
                                                extraItems.ID = eItem.getInt("id")
                                                extraItems.orderID = eItem.getInt("order_id")
                                                extraItems.itemName = eItem.getString("item_name")
                                                extraItems.mainItemID = eItem.getInt("main_item_id")
                                                extraItems.itemID = eItem.getInt("item_id")
                                                 // The add sits inside the try, so an extra with any
                                                 // missing field is dropped entirely. Main item rows,
                                                 // by contrast, are kept.
                                                 basketOrderExtraItems.add(extraItems)
                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }
                                    // A row without "cat_items" only prints the exception; that
                                    // row gets no categories.
                                    try {
                                        val catItems: JSONArray = getItem.getJSONArray("cat_items")
                                        if (catItems.length() > 0){
                                            for (c in 0 until catItems.length()){
                                                val catItem: OrderCatItemsItems = OrderCatItemsItems()
                                                val cItem: JSONObject = catItems.getJSONObject(c)
                                                try {
                                                    // mainID comes from the parent row's "id", not from
                                                    // the category object. filterCatItems later matches
                                                    // it against the row's ID. For example, row id 17
                                                    // with two cat_items yields two entries, both with
                                                    // mainID 17.
                                                    catItem.mainID = getItem.getInt("id")
                                                    catItem.catItemName = cItem.getString("cat_name")
                                                    basketOrderCatItemsDelivery.add(catItem)
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }

                                    }catch (jE: JSONException){
                                          jE.printStackTrace()
                                    }

                                    basketOrderItems.add(items)
                                }

                                // The adapter is built only after all three companion lists are
                                // filled, because its rows filter those lists as they bind. The
                                // context passed here is later cast to AppCompatActivity by the
                                // adapter, so the host must be one.
                                withContext(Dispatchers.Main.immediate) {
                                    val orderItemsListLayout = LinearLayoutManager(requireContext())
                                    orderItemsList.layoutManager = orderItemsListLayout
                                    val adapter = OrderBasketItemsAdapter(
                                        basketOrderItems,
                                        requireContext()
                                    )
                                    orderItemsList.adapter = adapter
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            // Hands the restaurant fields captured from this reply to the
                            // deliver-from screen as extras.
                            binding.deliverFromCateCardView.setOnClickListener {
                                val intent = Intent(requireContext(), ShowOrderDeliverFromActivity::class.java).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.delivery.ShowOrderDeliverFromActivity")
                                intent.putExtra("restaurant_name", restaurantName)
                                intent.putExtra("restaurant_photo", restaurantPhoto)
                                intent.putExtra("restaurant_location", restaurantLocation)
                                intent.putExtra("restaurant_phone_no", restaurantPhoneNo)
                                intent.putExtra("rest_long", restaurantLong)
                                intent.putExtra("rest_lat", restaurantLat)
                                startActivity(intent)
                            }
                            // Hands the customer fields to the deliver-to screen; "user_location"
                            // carries order_deliver_location_to.
                            binding.deliverToCateCardView.setOnClickListener {
                                val intent = Intent(requireContext(), ShowOrderDeliverToActivity::class.java).setClassName("com.webapp.homelady", "com.webapp.homelady.ui.delivery.ShowOrderDeliverToActivity")
                                intent.putExtra("user_name", userName)
                                intent.putExtra("user_photo", userPhoto)
                                intent.putExtra("user_location", orderLocationTo)
                                intent.putExtra("user_phone_no", userPhoneNo)
                                intent.putExtra("user_long", userLong)
                                intent.putExtra("user_lat", userLat)
                                startActivity(intent)
                            }


                            // The status code drives the buttons. Accept is visible only at 0, and
                            // Ready is enabled only at 1. Status 2, for example, shows the
                            // ready-for-delivery label, hides Accept and disables Ready.
                            binding.orderStatusText.text = getOrderStatus(orderStatus)
                            binding.buttonOrderAccept.visibility = if (orderStatus == 0) Button.VISIBLE else Button.GONE
                            // Amounts are shown with plain toString, with no currency and no
                            // formatting. For example, a Double total of 12.5 shows "12.5" and an
                            // Int fee of 3 shows "3".
                            binding.totalValue.text =  orderRestaurantTotal.toString()
                            binding.deliveryChargeValue.text =  orderDelevryFees.toString()
                            binding.serviceFeeValue.text =  orderServerFees.toString()
                            binding.orderValueValue.text =  orderPrice.toString()
                            binding.restaurantNameText.text =  restaurantName
                            binding.userNameText.text =  userName
                            binding.buttonOrderReady.isEnabled = orderStatus == 1
                            // Empty notes show the no_result_search string instead of a blank
                            // field.
                            binding.extraNotesTextSet.text = if (orderNotes != "") orderNotes else res!!.getString(R.string.no_result_search)
                             // The cover is loaded only when a photo URL was sent. It is sized to
                             // the view's current width and height, shows main_logo on error, and
                             // gives up after 20000 ms.
                             if (restaurantPhoto != ""){
                                 Glide
                                     .with(binding.restaurantCateCover.context)
                                     .load(restaurantPhoto)
                                     .apply(
                                         RequestOptions()
                                             .override(
                                                 binding.restaurantCateCover.width,
                                                 binding.restaurantCateCover.height
                                             )
                                             .fitCenter()
                                             .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                                             .error(R.drawable.main_logo)
                                             .timeout(20000)
                                     )
                                     .into( binding.restaurantCateCover)
                             }

                            // This swap runs only after every field above has been applied.
                            loadingLine.visibility = LinearLayout.GONE
                            orderInfoLine.visibility = LinearLayout.VISIBLE
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }else{
                        // On "success": false a fixed error message is shown. The loading line is
                        // hidden while the info block stays hidden, so neither section is visible.
                        msg.message(
                            requireContext(),
                            "حدث خطأ , الرجاء المحاولة مرة أخرى .",
                            binding.root
                        )
                        loadingLine.visibility = LinearLayout.GONE
                    }
                }
            }
            // Failures are only printed, and the loading line stays visible.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }
            override fun onFinish() {

            }
        })
    }
    /**
     * Lists the names of one item's extras inside a row of OrderBasketItemsAdapter. It receives a
     * list that filterExtraItems has already filtered.
     */
    class OrderBasketExtraItemsAdapter(private var itemsList: List<OrderExtraItemsItems>):
        RecyclerView.Adapter<OrderBasketExtraItemsAdapter.MyViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_extra_item_item, parent, false)
            return MyViewHolder(item)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val currentItem = itemsList[position]
            holder.itemNameText.text = currentItem.itemName
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemNameText: TextView = itemView.findViewById(R.id.item_name)
        }
    }
    /**
     * Lists category names for one item. It uses the same row layout as the extras adapter but
     * binds catItemName.
     */
    class OrderBasketCatItemsAdapter(private var itemsList: List<OrderCatItemsItems>):
        RecyclerView.Adapter<OrderBasketCatItemsAdapter.MyViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_extra_item_item, parent, false)
            return MyViewHolder(item)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val currentItem = itemsList[position]
            holder.itemNameText.text = currentItem.catItemName
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemNameText: TextView = itemView.findViewById(R.id.item_name)
        }
    }
    /**
     * One row per ordered item, showing name, price, count and photo. Each row also fills two
     * nested lists by filtering the companion lists built in loadOrderData, so binding depends on
     * that parse having finished.
     */
    class OrderBasketItemsAdapter(private var itemsList: List<ShoppingBasketOrderItems>, var context: Context):
        RecyclerView.Adapter<OrderBasketItemsAdapter.MyViewHolder>() {

        /**
         * Resolves the language Resources the same way as the fragment's onCreateView, using this
         * adapter's context. res!! in onBindViewHolder throws if both paths give null.
         */
        private val res: Resources? = try {
            MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){

            val languageContextWrapper: ChangeLangBase = ChangeLangBase()
            val contextContext: Context? = languageContextWrapper.setLocale(context,
                UserData.current_lang
            )
            contextContext?.resources
        }

        /**
         * Picks the extras whose mainItemID and orderID both match the row. For example, a row
         * with itemID 5 and orderID 42 gets only the extras with mainItemID 5 and orderID 42. An
         * adapter is set only when at least one extra matches. The cast throws ClassCastException
         * if the context is not an AppCompatActivity.
         */
        private fun filterExtraItems(itemID: Int, orderID: Int, filterList: RecyclerView) {
            val extraItemFiltered: MutableList<OrderExtraItemsItems> = mutableListOf()
            (context as AppCompatActivity).lifecycleScope.launch {

                for (i in basketOrderExtraItems){
                    if (i.mainItemID == itemID && i.orderID == orderID){
                        extraItemFiltered.add(i)
                    }

                }
                withContext(Dispatchers.Main.immediate) {
                    if (extraItemFiltered.isNotEmpty()) {
                        val itemListLayout = LinearLayoutManager(context)
                        filterList.layoutManager = itemListLayout
                        val adapter = OrderBasketExtraItemsAdapter(
                            extraItemFiltered
                        )
                        filterList.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        /**
         * Picks the categories whose mainID equals the row's detail ID and shows catItemsLine only
         * when some match. This is the counterpart of the mainID assignment in loadOrderData.
         */
        private fun filterCatItems(itemID: Int, filterList: RecyclerView, catItemsLine: LinearLayout){
            val catItemFiltered: MutableList<OrderCatItemsItems> = mutableListOf()
            (context as AppCompatActivity).lifecycleScope.launch {

                for (i in basketOrderCatItemsDelivery){
                    if (i.mainID == itemID){
                        catItemFiltered.add(i)
                    }

                }
                withContext(Dispatchers.Main.immediate) {
                    catItemsLine.visibility = if (catItemFiltered.isNotEmpty()) LinearLayout.VISIBLE else LinearLayout.GONE
                    if (catItemFiltered.isNotEmpty()) {
                        val itemListLayout = LinearLayoutManager(context)
                        filterList.layoutManager = itemListLayout
                        val adapter = OrderBasketCatItemsAdapter(
                            catItemFiltered
                        )
                        filterList.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Inflates basket_items_for_delivery, which holds the nested extras and categories lists.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val item = LayoutInflater.from(parent.context)
                .inflate(R.layout.basket_items_for_delivery, parent, false)
            return MyViewHolder(item)
        }

        /**
         * Fills one row. For example, itemPrice 7.5 shows "7.5 " followed by the carrency string.
         * The nested lists are then filled asynchronously by the filter methods.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val currentItem = itemsList[position]
            holder.itemNameText.text = currentItem.itemName
            holder.itemPriceText.text = currentItem.itemPrice.toString() + " " +res!!.getString(R.string.carrency)
            holder.itemCounterNoText2.text = currentItem.itemCounter.toString()
            // hasExtraItem reads the flag that loadOrderData sets through extraItem.
            holder.extraItemsLine.visibility = if (currentItem.hasExtraItem == 1) LinearLayout.VISIBLE else LinearLayout.GONE
            if (currentItem.hasExtraItem == 1){

                holder.extraItemsText.text = res!!.getString(R.string.extra_add_text)
                // itemID and orderID must be non-null here; the !! throws otherwise.
                filterExtraItems(currentItem.itemID!!, currentItem.orderID!!, holder.extraItemsList)
            }
            // Reading basketOrderCatItemsDelivery before loadOrderData has assigned it throws
            // UninitializedPropertyAccessException, which is caught here. When the list is empty,
            // catItemsLine is not touched in this bind.
            try {
                if (basketOrderCatItemsDelivery.isNotEmpty()){
                    holder.catItemsText.text = res!!.getString(R.string.cat_add_text)
                    // Uses the row's ID, not itemID, because categories were keyed by the detail
                    // row's "id".
                    filterCatItems(currentItem.ID!!, holder.catItemsList, holder.catItemsLine)
                }
            }catch (e: UninitializedPropertyAccessException){
                                            e.printStackTrace()
                }

            // Loads the photo on every bind, sized to the view's current size. A failed load shows
            // ic_baseline_access_time_24, and the load gives up after 20000 ms.
            Glide
                .with( holder.itemPhoto.context)
                .load(currentItem.itemPhoto)
                .apply(
                    RequestOptions()
                        .override(
                             holder.itemPhoto.width,
                             holder.itemPhoto.height
                        )
                        .fitCenter().placeholder(androidx.appcompat.R.drawable.tooltip_frame_light).error(R.drawable.ic_baseline_access_time_24).timeout(20000)
                )
                .into( holder.itemPhoto)
        }

        override fun getItemCount(): Int {
            return itemsList.size
        }

        /**
         * Looks up every child view once per inflated row, so binds reuse the references.
         */
        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var itemNameText: TextView = itemView.findViewById(R.id.item_name)
            var itemPriceText: TextView = itemView.findViewById(R.id.item_sum_value)
            var itemCounterNoText2: TextView = itemView.findViewById(R.id.count_number_item)
            var itemPhoto: ImageView = itemView.findViewById(R.id.item_photo)
            var extraItemsLine: LinearLayout = itemView.findViewById(R.id.extra_items_line)
            var catItemsLine: LinearLayout = itemView.findViewById(R.id.cat_items_line)
            var extraItemsText: TextView = itemView.findViewById(R.id.extra_items_text)
            var catItemsText: TextView = itemView.findViewById(R.id.cat_items_text)
            var extraItemsList: RecyclerView = itemView.findViewById(R.id.extra_items_list_cates_recyclerView)
            var catItemsList: RecyclerView = itemView.findViewById(R.id.extra_cat_list_cates_recyclerView)
        }
    }

    /**
     * Shared by all instances of this fragment and its adapters. loadOrderData fills the lists and
     * OrderBasketItemsAdapter reads them. Any read before the first load throws
     * UninitializedPropertyAccessException, because the properties are lateinit.
     */
    companion object {
        lateinit var basketOrderItems: MutableList<ShoppingBasketOrderItems>
        lateinit var basketOrderExtraItems: MutableList<OrderExtraItemsItems>
        lateinit var basketOrderCatItemsDelivery: MutableList<OrderCatItemsItems>
    }
    /**
     * Non-null access to _binding. It throws NullPointerException whenever _binding is null.
     */
    val binding get() = _binding!!
}

/*
 * Shows one order's details after payment and lets the user cancel it while it is still waiting
 * for acceptance. onCreateView picks localized Resources and the window's layout direction, then
 * inflates the layout. onViewCreated reads the order id and fees from the hosting activity's
 * intent, shows the progress bar, hides the content and calls getOrderData. A successful response
 * fills the companion fields and calls loadUIData, which builds the cancel dialog and fills every
 * label. Confirming the dialog runs orderCancellation, which clears the local orders table and
 * finishes the activity.
 */
package com.webapp.homelady.ui.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.ErrorConnection
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MainApplication
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.NoInternetConnectionDialogBinding
import com.webapp.homelady.databinding.PaymentSuccessfulFragmentBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class PaymentSuccessfulFragment : Fragment() {

    /**
     * These values are parsed from the server response and live in the companion, so every
     * instance shares them and each new response overwrites them. orderStatus must hold an integer
     * string before getOrderStatus or loadUIData runs.
     */
    companion object{
        var restaurantPhotoCover = ""
        var deliverFromValueText = ""
        var deliverToValueText = ""
        var orderStatus = ""
    }
    private var _binding: PaymentSuccessfulFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var taxValue = 0.0
    /**
     * The default of 20 is always replaced in onViewCreated by the intent extra, which falls back
     * to 0.
     */
    private var deliveryChargeFees = 20
    lateinit var userDB: AppDatabase
    private var serversChargeFees = 0
    /**
     * Every label text is read from this localized Resources rather than from the fragment's own
     * resources.
     */
    private var res: Resources? = null
    private var progressBar: ProgressBar? = null
    /**
     * Built by prepareLoadingDialog inside loadUIData, before the cancel button's listener is
     * attached, so a click can show it with dPin!!.
     */
    private var dPin: Dialog? = null
    private var userSession: UserSessionManager? = null
    private var scrollingLine: ScrollView? = null

    private fun errorConnecting(){
        ErrorConnection(requireContext(),requireActivity() as AppCompatActivity).getMessage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        userDB = DatabaseProvider.getDatabase(requireContext())
        // If the shared MainActivity value is not initialized yet, the catch builds Resources for
        // UserData.current_lang instead; that fallback can be null.
        res = try{
            MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // Only "ar" gives right-to-left, and any other language gives left-to-right. This applies
        // to the whole activity window, not just this fragment.
        requireActivity().window?.decorView?.layoutDirection = if(UserData.current_lang == "ar")
            View.LAYOUT_DIRECTION_RTL
        else
            View.LAYOUT_DIRECTION_LTR
        _binding = PaymentSuccessfulFragmentBinding.inflate(inflater, container, false)

        // Resets the HomeFragment flag to false if it is set; reading it before initialization is
        // caught and logged.
        try{
            if(HomeFragment.isResumedAction){
                HomeFragment.isResumedAction = false
            }
        }catch (e: UninitializedPropertyAccessException){
            e.printStackTrace()
        }
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each extra falls back to 0 when missing, so a missing order id still requests
        // showOrder/0.
        val orderID = requireActivity().intent.getIntExtra("order_id",0)
        deliveryChargeFees = requireActivity().intent.getIntExtra("order_delivery_fees",0)
        serversChargeFees = requireActivity().intent.getIntExtra("order_server_fees",0)
        taxValue = requireActivity().intent.getDoubleExtra("tax_value",0.0)
        userSession = UserSessionManager(requireContext())
        progressBar = binding.idPBLoadingMain
        // The progress bar stays visible and the content stays hidden until a response arrives;
        // loadUIData shows the scroll view.
        progressBar!!.visibility = View.VISIBLE
        scrollingLine = binding.scrollable
        scrollingLine!!.visibility = View.GONE
        binding.closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }

        getOrderData(orderID)
    }

    /**
     * Posts action=delete to the same showOrder/{id} URL that getOrderData reads. If "success" is
     * false, nothing happens, and a network failure is only printed.
     */
    private fun orderCancellation(orderID: Int) {
        val args: HashMap<String, String> = HashMap()
        args["action"] = "delete"
        VolleyRequest(requireContext(),binding.root,UserData.appUrl+"showOrder/"+orderID,Request.Method.POST, args,progressBar).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // order Delete or cancel
                try {
                    if(result.getBoolean("success")){
                        // The local rows are deleted off the main thread first. Only then does the
                        // Main block reset MainApplication.currentOrderStatus to 0 and close the
                        // activity.
                        lifecycleScope.launch(Dispatchers.IO){
                            userDB.userOrdersDao()?.deleteAll()
                            withContext(Dispatchers.Main){
                                MainApplication.currentOrderStatus = 0
                                requireActivity().finish()
                            }
                        }
                    }
                }catch (e: JSONException){
                    // Reached when "success" is missing or not a boolean; the error is shown only
                    // while the fragment is attached.
                    if(activity != null) {
                        errorConnecting()
                        progressBar!!.visibility = View.GONE
                    }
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
     * Posts with no arguments. On success it fills the companion fields, shows the server price,
     * and hands the chosen currency text to loadUIData.
     */
    private fun getOrderData(orderID:Int) {
        VolleyRequest(requireContext(),binding.root,UserData.appUrl+"showOrder/"+orderID,Request.Method.POST,null,progressBar).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // order details
                try {
                    // Skips all UI work if the fragment was detached before the response arrived.
                    if(activity != null) {
                        // "data" is read as a JSONObject despite the local name.
                        val jsonArray = result.getJSONObject("data")
                        deliverFromValueText =
                            jsonArray.getString("order_deliver_location_from")
                        deliverToValueText =
                            jsonArray.getString("order_deliver_location_to")
                        orderStatus =
                            jsonArray.getString("order_status")
                        // restaurant_photo is optional; if it is missing, the value becomes "",
                        // which loadUIData treats as having no image.
                        restaurantPhotoCover = try{
                            jsonArray.getString("restaurant_photo")
                        }catch (e: JSONException){
                            ""
                        }
                        val totalOrderValue = jsonArray.getString("order_price")
                        // If checkLogin() returns false, the language comes from the stored
                        // "user_lang"; otherwise UserData.current_lang is used. "ar" picks
                        // carancy_ar, and anything else, including a missing value (toString gives
                        // "null"), picks carancy_en.
                        val currentCarancy = jsonArray.getString(
                            if(if (!userSession!!.checkLogin()) {
                                    userSession!!.getUserDetails()["user_lang"].toString()
                                } else {UserData.current_lang} == "ar"
                            ) "carancy_ar" else "carancy_en"
                        )
                        progressBar!!.visibility = View.GONE
                        // This line shows the server's order_price, while totalValue in loadUIData
                        // comes from the local database.
                        binding.orderValueValue.text = "$totalOrderValue $currentCarancy"
                        loadUIData(orderID,currentCarancy.toString())
                    }
                }catch (e: JSONException){
                    if(activity != null){
                        errorConnecting()
                        progressBar!!.visibility = View.GONE
                    }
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
     * Maps status codes 0 to 6 to localized strings, and any other integer to order_error. A
     * non-numeric orderStatus throws NumberFormatException from toInt().
     */
    private fun getOrderStatus(res: Resources): String {
        return when(orderStatus.toInt()){
            // order waiting for accept
            0 -> {res.getString(R.string.order_status_waiting_for_accept)}
            // order prepare
            1 -> {res.getString(R.string.order_status_prepare_order)}
            // order out for delivery
            2 -> {res.getString(R.string.order_status_out_for_delvire)}
            // order delivery
            3 -> {res.getString(R.string.order_status_order_delvried)}
            // order rejected
            4 -> {res.getString(R.string.order_status_order_rijected)}
            // order cancel
            5 -> {res.getString(R.string.order_status_order_canceld)}
            6 -> {res.getString(R.string.order_status_order_icripted)}
            else -> {res.getString(R.string.order_error)}
        }
    }

    /**
     * Builds the cancel confirmation but does not show it. setCancelable(false) means the user
     * must press one of the two buttons. The local binding shadows the fragment's binding and only
     * supplies the dialog's custom view.
     */
    private fun prepareLoadingDialog(
        res: Resources,
        orderID:Int
    ) {
        val binding = NoInternetConnectionDialogBinding.inflate(requireActivity().layoutInflater)
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
        builder.setCancelable(false)
        // The icon is loaded from the fragment's own resources, while the title and button texts
        // come from the localized res.
        builder.setIcon(
            resources.getDrawable(
                R.drawable.ic_baseline_warning_24,
                resources.newTheme()
            )
        )
        builder.setTitle(res.getString(R.string.cancel_order_title_dialog_text))
        builder.setMessage(res.getString(R.string.cancel_order_contanet_dialog_text))
        builder.setPositiveButton(res.getString(R.string.cancel_order_text)) { dialog, which ->
            orderCancellation(orderID)
        }

        builder.setNegativeButton(res.getString(R.string.no_text)) { dialog, which ->
            dialog.dismiss()
        }

        // Create an AlertDialog using the builder
        dPin = builder.setView(binding.root).create()

        // Set the size of the dialog
        val layoutParams = WindowManager.LayoutParams()
        // Starts from the window's current attributes so that only the width and height change to
        // WRAP_CONTENT.
        layoutParams.copyFrom(dPin!!.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin!!.window!!.attributes = layoutParams
        dPin!!.window?.apply {
            // The transparent window background leaves only the inflated view's own drawing
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadUIData(orderID: Int, currentCarancy: String) {
        scrollingLine!!.visibility = View.VISIBLE
        if(restaurantPhotoCover != ""){
            // Loads only when a photo URL was received. The placeholder shows while loading,
            // main_logo shows on error, and the load times out after 20 seconds.
            Glide.with(binding.restaurantCateCover.context)
                .load(restaurantPhotoCover)
                .apply(
                    RequestOptions().override(
                        binding.restaurantCateCover.width,
                        binding.restaurantCateCover.height
                    )
                        .fitCenter()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.main_logo)
                        .timeout(20_000)
                )
                .into(binding.restaurantCateCover)
        }
        // Throws if both lookups in onCreateView produced null Resources.
        val res = res!!
        // The dialog must exist before the listener below can show it.
        prepareLoadingDialog(res,orderID)
        binding.cancelOrderButton.text = res.getString(R.string.cancel_order_text)
        binding.cancelOrderButton.setOnClickListener {
            dPin!!.show()
        }
        // Only "en" uses the left-to-right background. For example, a language that is neither
        // "en" nor "ar" gets a left-to-right layout with the non-ltr background.
        binding.totalSummaryLine.setBackgroundResource(
            if (UserData.current_lang == "en") R.drawable.red_1_back_ltr else R.drawable.red_1_back)
        // Cancelling is offered only for status 0; for example, status 1 hides the button.
        binding.cancelOrderButton.visibility = if (orderStatus.toInt() != 0) View.GONE else View.VISIBLE
        binding.mainOrderIdText.text = "${res.getString(R.string.main_order_id_text)} #$orderID"
        binding.deliverToText.text = res.getString(R.string.deliver_to_text)
        binding.deliverFromText.text = res.getString(R.string.deliver_from_text)
        binding.mainOrderStatusText.text = res.getString(R.string.order_status_text)
        binding.orderDetailsTitleText.text = res.getString(R.string.order_details)
        binding.paymentSummaryText.text = res.getString(R.string.payment_summary_text)
        binding.totalText.text = res.getString(R.string.total_text)
        binding.deliveryChargeText.text = res.getString(R.string.delivery_charge_text)
        binding.serviceFeeText.text = res.getString(R.string.service_fee_text)
        binding.orderValueText.text = res.getString(R.string.order_value_text)
        binding.taxText.text = res.getString(R.string.tax_text)
        binding.taxValue.text = "$taxValue $currentCarancy"
        // Reads TOTAL_VALUE from the first stored order on the IO dispatcher. An empty table
        // raises IndexOutOfBoundsException and shows "0 <currency>".
        lifecycleScope.launch(Dispatchers.IO){
            val totalOrderValue = try {
                userDB.userOrdersDao()?.allOrdersData!![0].TOTAL_VALUE
            }catch (e: IndexOutOfBoundsException){
                0
            }
            // Switches back to the main thread before touching views.
            withContext(Dispatchers.Main){
                binding.totalValue.text = "$totalOrderValue $currentCarancy"
            }
        }
        // Both fees come from the intent extras read in onViewCreated, not from the server
        // response.
        binding.deliveryChargeValue.text = "$deliveryChargeFees $currentCarancy"
        binding.serviceFeeValue.text = "$serversChargeFees $currentCarancy"

        binding.orderStatusText.text = getOrderStatus(res)
        binding.restaurantNameText.text = deliverFromValueText
        binding.userAddressText.text = deliverToValueText
    }
}

/*
 * Shows a form for a restaurant's profile in one of two modes, picked by the host activity's
 * "openType" extra: "edit" loads an existing menu record and posts the changes back, and any other
 * value posts a new application. onCreateView gets localized resources and inflates the layout.
 * onViewCreated wires the spinners, the input fields and two picker dialogs, then in edit mode
 * calls getOwnUserMenuData, which fills the form and reveals it. The save click checks every text
 * field and passes the values to startSaveAction or startAddAction, which send them with
 * VolleyRequest. The spinner listeners, including DeliveryTypeListener, write the shared type
 * fields that those requests read.
 */
package com.webapp.homelady.ui.myrest

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputEditText
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.MyRestaurantAddEditMenuFragmentBinding
import com.webapp.homelady.databinding.SelectDistrictDilaogBinding
import com.webapp.homelady.databinding.SelectNeighborDialogBinding
import com.webapp.homelady.ui.account.RegistrationSuccessfulActivity

import kotlin.UninitializedPropertyAccessException

import org.json.JSONException
import org.json.JSONObject

class EditRestaurantInfoFragment : Fragment() {
    private var _binding: MyRestaurantAddEditMenuFragmentBinding? = null
    /**
     * _binding is assigned in onCreateView, and reading binding before then throws a
     * NullPointerException. DeliveryTypeListener also reaches the views through this getter.
     */
    internal val binding get() = _binding!!
    private var userSession: UserSessionManager? = null
    private var connectivityManager: ConnectivityManager? = null
    private var saveButton: Button? = null
    private var loadingLine: LinearLayout? = null
    private var inputLine: LinearLayout? = null
    private var progress: ProgressBar? = null
    /**
     * Owner id sent by startAddAction, filled in onViewCreated from the session.
     */
    private var userID: String? = null

    private var restaurantNameArInput: TextInputEditText? = null
    private var restaurantNameEnInput: TextInputEditText? = null
    private var restaurantDescArInput: TextInputEditText? = null
    private var restaurantDescEnInput: TextInputEditText? = null
    private var restaurantPhoneNo: TextInputEditText? = null
    private var streetTextInput: TextInputEditText? = null
    private var buildingNoTextInput: TextInputEditText? = null
    private var roleNoTextInput: TextInputEditText? = null
    private var apartmentNoTextInput: TextInputEditText? = null
    /**
     * Position of the restaurant type spinner, sent as restaurant_type. It starts at 0, which
     * matches the spinner's first item.
     */
    internal var restaurantTypeSet = 0
    /**
     * Delivery type code: 1 is app delivery and 2 is own delivery. Only 2 shows the price row and
     * makes the typed price the fee. Both delivery spinner listeners write it, and so does the
     * loaded record.
     */
    internal var restaurantDeliveryTypeSet = 0
    /**
     * The save click fills this just before startSaveAction or startAddAction reads it with !!, so
     * it is non-null whenever they run.
     */
    private var deliveryFees: String?=null

    /**
     * Localized Resources from onCreateView. Every label and message is read through it with !!,
     * so it must be set before onViewCreated runs.
     */
    private var res: Resources? = null
    private val msg = Message()
    /**
     * Neighborhood (dPinN) and district (dPinD) picker dialogs. The prepare methods create them
     * once per view, and the click handlers on the two spinner rows show them.
     */
    private var dPinN: Dialog? = null
    private var dPinD: Dialog? = null

    @SuppressLint("InflateParams")
    private fun prepareLoadingDialogNeighboring(context: Context, resources: Resources) {
        val selectNeighborBinding =
            SelectNeighborDialogBinding.inflate(
                layoutInflater
            )
        selectNeighborBinding.chooseTextTitle.text = resources.getString(R.string.choose_neighboring_title)
        val recyclerView = selectNeighborBinding.nipRecyclerView
        val layoutManager = LinearLayoutManager(context)
        val jopPb = selectNeighborBinding.jopPb
        val d: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
            .setCancelable(true).setView(selectNeighborBinding.root)
        dPinN = d.create()
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dPinN!!.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPinN!!.window!!.attributes = wmlp
        dPinN!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        jopPb.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
    @SuppressLint("InflateParams")
    private fun prepareLoadingDialogDistrict(context: Context, resources: Resources) {
        val selectDistrictBinding =
            SelectDistrictDilaogBinding.inflate(
                layoutInflater
            )
        selectDistrictBinding.chooseTextTitle.text = resources.getString(R.string.choose_district_title)
        val recyclerView = selectDistrictBinding.disRecyclerView
        val layoutManager = LinearLayoutManager(context)
        val jopPb = selectDistrictBinding.jopPb
        val d: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
            .setCancelable(true).setView(selectDistrictBinding.root)
        dPinD = d.create()
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dPinD!!.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPinD!!.window!!.attributes = wmlp
        dPinD!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        jopPb.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reading MainActivity.langContaxet before it was ever assigned throws
        // UninitializedPropertyAccessException. In that case resources are rebuilt for
        // UserData.current_lang through ChangeLangBase. If setLocale returns null, res stays null
        // and the later res!! reads throw.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // Arabic switches the whole window to right-to-left; any other language code gives
        // left-to-right.
        requireActivity().window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        _binding = MyRestaurantAddEditMenuFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact value "edit" selects edit mode. A missing extra (null) or any other value
        // gives the add form.
        val  openType : String? = requireActivity().intent.getStringExtra("openType")
        connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        userSession = UserSessionManager(requireContext())
        // user_id is read from the session details only when checkLogin() returns false; otherwise
        // userID is empty. If the key is missing, toString() turns the null into the text "null".
        userID =
            if (!userSession!!.checkLogin()) userSession!!.userDetails["user_id"]
                .toString() else ""
        // Menu id for the edit request, derived by the same checkLogin() rule as userID.
        val current_menu_id: String = if (!userSession!!.checkLogin()) userSession!!.userDetails["current_menu_id"]
            .toString() else ""
        binding.toolbarEditRestaurantProfile.title =
            if (openType=="edit") res!!.getString(R.string.edit_restaurant_item_text) else res!!.getString(R.string.upgrade_account_toolbar_text)
        loadingLine = binding.loadingLine
        inputLine = binding.constraintLayout2
        saveButton = binding.buttonSave

        // Finishes the whole host activity, not only this fragment.
        binding.closeActivityButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.loadingText.text = res!!.getString(R.string.loading_text)
        binding.restaurantTypeText.text = res!!.getString(R.string.restaurant_type_text)
        val spinnerRestType = binding.spinnerRestaurantType
        // In edit mode the form stays hidden behind the loading line until getOwnUserMenuData
        // fills it, and the restaurant type cannot be changed.
        if (openType =="edit"){
            loadingLine!!.visibility = View.VISIBLE
            inputLine!!.visibility = View.GONE
            saveButton!!.visibility  = (View.GONE)
            spinnerRestType.isEnabled = (false)
        }else{
            loadingLine!!.visibility = View.GONE
            inputLine!!.visibility = View.VISIBLE
            saveButton!!.visibility  = (View.VISIBLE)
        }

        // The index in this array is the restaurant_type code that is sent to the server and read
        // back in edit mode, so reordering the items changes the codes.
        val spinnerRestItemList = arrayOf(
            res!!.getString(R.string.lady_home_menu_text),
            res!!.getString(R.string.restaurants_menu_text),
            res!!.getString(R.string.super_market_menu_text),
            res!!.getString(R.string.pharmacy_menu_text)
        )
        spinnerRestType.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerRestItemList
        )

        spinnerRestType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {

                // For example, choosing the third item stores 2.
                restaurantTypeSet =position

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        //Delivery type

        binding.deliveryTypeText.text = res!!.getString(R.string.delivery_type_text)
        binding.textInputLayoutPrice.hint = res!!.getString(R.string.delivery_charge_text)
        binding.carrencyText.text=res!!.getString(R.string.carrency)
        val spinnerDeliveryType = binding.spinnerDeliveryType
        // In this order app delivery comes first and own delivery second, so position + 1 gives
        // type 1 or type 2.
        val spinnerDeliveryTypeItemList = arrayOf(
            res!!.getString(R.string.app_delivery_text),
            res!!.getString(R.string.own_delivery_text),
        )
        spinnerDeliveryType.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerDeliveryTypeItemList
        )
        spinnerDeliveryType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {

                // A spinner reports an initial selection of position 0 after its adapter is set,
                // so a new form starts as type 1 with the price row hidden. Choosing the second
                // item gives 2 and shows the row.
                restaurantDeliveryTypeSet =(position + 1)
                binding.deliveryPriceLine.visibility = if (restaurantDeliveryTypeSet ==2) View.VISIBLE else View.GONE

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        binding.textInputLayoutRestaurantNameAr.hint =
            res!!.getString(R.string.restaurant_name_ar_Text)
        restaurantNameArInput = binding.textRestaurantNameAr
        binding.textInputLayoutRestaurantNameEn.hint =
            res!!.getString(R.string.restaurant_name_en_Text)
        restaurantNameEnInput = binding.textRestaurantNameEn
        binding.textInputLayoutRestaurantDescAr.hint =
            res!!.getString(R.string.restaurant_desc_ar_Text)
        restaurantDescArInput = binding.textRestaurantDesAr
        binding.textInputLayoutRestaurantDescEn.hint =
            res!!.getString(R.string.restaurant_desc_en_Text)
        restaurantDescEnInput = binding.textRestaurantDesEn
        binding.textInputLayoutPhoneNumber.hint =
            res!!.getString(R.string.restaurant_phone_number_text)
        restaurantPhoneNo = binding.textPhoneNum

        binding.districtTextTitle.text = res!!.getString(R.string.district_text)
        binding.districtTextSet.text = res!!.getString(R.string.select_district_text)

        // Both dialogs must exist before the click handlers below can show them with !!.
        prepareLoadingDialogDistrict(requireContext(), res!!)
        prepareLoadingDialogNeighboring(requireContext(), res!!)

        binding.spinnerDistrict.setOnClickListener {
            dPinD!!.show()
        }
        binding.neighboringTextTitle.text = res!!.getString(R.string.neighboring_text)
        binding.neighboringTextSet.text = res!!.getString(R.string.select_neighbor_text)

        binding.spinnerNeighboring.setOnClickListener {
            dPinN!!.show()
        }

        binding.textInputLayoutStreet.hint = res!!.getString(R.string.street_Text)
        streetTextInput = binding.textStreet
        binding.textInputLayoutBuildingNo.hint = res!!.getString(R.string.building_no_Text)
        buildingNoTextInput = binding.textBuildingNo
        binding.textInputLayoutRoleNo.hint = res!!.getString(R.string.role_no_Text)
        roleNoTextInput = binding.textRoleNo
        binding.textInputLayoutApartmentNo.hint = res!!.getString(R.string.apartment_no_Text)
        apartmentNoTextInput = binding.textApartmentNo
        progress = binding.jopPb
        // Stays hidden until a send starts.
        progress!!.visibility = View.GONE

        // The button reads "save" in edit mode and "send" otherwise.
        saveButton!!.text = res!!.getString(if (openType=="edit") R.string.save_text else R.string.send_text)


        saveButton!!.setOnClickListener {
            // The fee is worked out before the field checks. With own delivery (2) the typed price
            // is used as it stands, even when empty; any other type sends "0". The price field is
            // not among the checked fields.
            deliveryFees =if (restaurantDeliveryTypeSet ==2) binding.textPrice.text.toString() else "0"
            // Both branches need all nine text fields to be non-empty. If any one is empty, the
            // click does nothing and shows no message.
            if(openType=="edit") {
                if (restaurantNameArInput!!.text.toString() != "") {
                    if (restaurantNameEnInput!!.text.toString() != "") {
                        if (restaurantDescArInput!!.text.toString() != "") {
                            if (restaurantDescEnInput!!.text.toString() != "") {
                                if (restaurantPhoneNo!!.text.toString() !="") {
                                    if (streetTextInput!!.text.toString() !="") {
                                        if (buildingNoTextInput!!.text.toString() !="") {
                                            if (roleNoTextInput!!.text.toString() !="") {
                                                if (apartmentNoTextInput!!.text.toString() !="") {
                                                    // Shown here and also passed to VolleyRequest as
                                                    // progress.
                                                    progress!!.visibility = View.VISIBLE
                                                    val restaurantNameAr = restaurantNameArInput!!.text.toString()
                                                    val restaurantNameEn = restaurantNameEnInput!!.text.toString()
                                                    val restaurantDesAr = restaurantDescArInput!!.text.toString()
                                                    val restaurantDesEn = restaurantDescEnInput!!.text.toString()
                                                    val restaurantTel = restaurantPhoneNo!!.text.toString()
                                                    val street = streetTextInput!!.text.toString()
                                                    val buildingNo = buildingNoTextInput!!.text.toString()
                                                    val roleNo = roleNoTextInput!!.text.toString()
                                                    val apartmentNo = apartmentNoTextInput!!.text.toString()
                                                    // Edit mode sends the values to the record named by
                                                    // current_menu_id.
                                                    startSaveAction(
                                                        current_menu_id,
                                                        restaurantNameAr,
                                                        restaurantNameEn,
                                                        restaurantDesAr,
                                                        restaurantDesEn,
                                                        restaurantTel,
                                                        street,
                                                        buildingNo,
                                                        roleNo,
                                                        apartmentNo
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                if (restaurantNameArInput!!.text.toString() != "") {
                    if (restaurantNameEnInput!!.text.toString() != "") {
                        if (restaurantDescArInput!!.text.toString() != "") {
                            if (restaurantDescEnInput!!.text.toString() != "") {
                                if (restaurantPhoneNo!!.text.toString() !="") {
                                    if (streetTextInput!!.text.toString() !="") {
                                        if (buildingNoTextInput!!.text.toString() !="") {
                                            if (roleNoTextInput!!.text.toString() !="") {
                                                if (apartmentNoTextInput!!.text.toString() !="") {
                                                    progress!!.visibility = View.VISIBLE
                                                    val restaurantNameAr = restaurantNameArInput!!.text.toString()
                                                    val restaurantNameEn = restaurantNameEnInput!!.text.toString()
                                                    val restaurantDesAr = restaurantDescArInput!!.text.toString()
                                                    val restaurantDesEn = restaurantDescEnInput!!.text.toString()
                                                    val restaurantTel = restaurantPhoneNo!!.text.toString()
                                                    val street = streetTextInput!!.text.toString()
                                                    val buildingNo = buildingNoTextInput!!.text.toString()
                                                    val roleNo = roleNoTextInput!!.text.toString()
                                                    val apartmentNo = apartmentNoTextInput!!.text.toString()

                                                    // Add mode has no menu id; this request creates a
                                                    // new application.
                                                    startAddAction(
                                                        restaurantNameAr,
                                                        restaurantNameEn,
                                                        restaurantDesAr,
                                                        restaurantDesEn,
                                                        restaurantTel,
                                                        street,
                                                        buildingNo,
                                                        roleNo,
                                                        apartmentNo

                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This runs last, after every input field, listener and dialog is assigned. The response
        // handler writes into those fields with !! and may replace the delivery spinner's adapter.
        if (openType=="edit") getOwnUserMenuData(current_menu_id)
    }

    @SuppressLint("SetTextI18n")
    private fun getOwnUserMenuData(
        menuID: String,
    ) {
        val requestReq = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "view/menu_items/" + menuID,
            Request.Method.GET,
            null, null, null, false
        )
        requestReq.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // A missing or non-boolean success key throws JSONException and goes to the
                    // catch below.
                    val rootRez = result.getBoolean("success")
                    // activity is null once the fragment is detached. requireContext() would then
                    // throw, so nothing is touched.
                    if (rootRez && activity != null) {
                        val orderRez = result.getJSONObject("menu_items")

                        val restaurantType = orderRez.getString("restaurant_type")
                        val restaurantNameAr = orderRez.getString("restrant_name")
                        val restaurantNameEn = orderRez.getString("restrant_name_en")
                        val restaurantDescAr = orderRez.getString("restrant_dec")
                        val restaurantDescEn = orderRez.getString("restrant_dec_en")
                        val restaurantPhone = orderRez.getString("restrant_phone_no")
                        val restaurantStreet = orderRez.getString("street")
                        val buildingNo = orderRez.getString("building_no")
                        val roleNo = orderRez.getString("role_no")
                        val apartmentNo = orderRez.getString("apartment_no")
                        val rDeliveryType = orderRez.getString("restaurant_delivery_type")
                        val rDeliveryFees = orderRez.getString("restaurant_delivery_fees")

                        // The value is stored before setSelection so it is already correct; the
                        // spinner's own listener then writes the same position back.
                        restaurantTypeSet=(restaurantType.toInt())
                        binding.spinnerRestaurantType.setSelection(restaurantTypeSet)
                        restaurantNameArInput!!.setText(restaurantNameAr)
                        restaurantNameEnInput!!.setText(restaurantNameEn)
                        restaurantDescArInput!!.setText(restaurantDescAr)
                        restaurantDescEnInput!!.setText(restaurantDescEn)
                        restaurantPhoneNo!!.setText(restaurantPhone)
                        streetTextInput!!.setText(restaurantStreet)
                        buildingNoTextInput!!.setText(buildingNo)
                        roleNoTextInput!!.setText(roleNo)
                        apartmentNoTextInput!!.setText(apartmentNo)
                        streetTextInput!!.setText(restaurantStreet)

                        binding.textPrice.setText(rDeliveryFees)
                        restaurantDeliveryTypeSet=(rDeliveryType.toInt())
                        val spinnerDeliveryType = binding.spinnerDeliveryType
                        // Own delivery comes first here, the reverse of the add-mode list, so that
                        // position 0 stands for type 2.
                        val spinnerDeliveryTypeItemList = arrayOf(

                                res!!.getString(R.string.own_delivery_text),
                                res!!.getString(R.string.app_delivery_text),
                        )
                        val deliveryTypeAdapter = ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            spinnerDeliveryTypeItemList
                        )
                        // Only type 2 swaps the adapter. Otherwise the add-mode listener would
                        // report position 0 as app delivery and reset the type to 1.
                        // DeliveryTypeListener maps 0 to 2 and 1 to 1 for this order. For type 1,
                        // the add-mode adapter already has app delivery at position 0.
                        if(restaurantDeliveryTypeSet==2) {
                            spinnerDeliveryType.adapter = deliveryTypeAdapter
                            spinnerDeliveryType.onItemSelectedListener = DeliveryTypeListener(this@EditRestaurantInfoFragment)
                        }

                        // The price row follows the loaded type; for type 2 it shows the fee
                        // filled in above.
                        binding.deliveryPriceLine.visibility = if (restaurantDeliveryTypeSet ==2) View.VISIBLE else View.GONE

                        loadingLine!!.visibility = View.GONE
                        inputLine!!.visibility = View.VISIBLE
                        saveButton!!.visibility  = (View.VISIBLE)

                    }else if (activity != null) {
                        msg.message(
                            requireContext(), res!!.getString(R.string.error_connection),
                            binding.root
                        )
                    }
                } catch (e: JSONException) {
                    if(activity !== null) msg.message(
                        requireContext(), res!!.getString(R.string.error_connection),
                        binding.root
                    )
                }
            }

            // Only logs the message. In edit mode the loading line stays shown, and the form and
            // save button stay hidden.
            override fun onFailure(error: VolleyError) {
                System.out.println("Failure: ${error.message}")
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Sends the edited profile as a POST form to edit/menu_items/{menuID}. On a true success flag
     * it shows a confirmation, stores the new Arabic and English names with setUserMenuName and
     * closes the activity. A false flag or a JSONException shows the connection error. It needs
     * deliveryFees to have been set by the save click.
     */
    private fun startSaveAction(
        menuID: String,
        restaurantNameAr: String,
        restaurantNameEn: String,
        restaurantDesAr: String,
        restaurantDesEn: String,
        restaurantPhoneNo: String,
        restaurantStreet: String,
        buildingNo: String,
        roleNo: String,
        apartmentNo: String
    ) {
        // Joins the address parts with fixed label text. For example, street "Main", buildingNo
        // "4", roleNo "2" and apartmentNo "9" give "Main , <label> : 4 , <label> : 2 , <label> :
        // 9".
        val restaurantLocation =
            restaurantStreet + " , مبنى : " + buildingNo + " , الدور : " + roleNo + " , شقة : " + apartmentNo
        val sendData = HashMap<String, String>()
        sendData["restaurant_type"] = restaurantTypeSet.toString()
        sendData["restrant_name"] = restaurantNameAr
        sendData["restrant_name_en"] = restaurantNameEn
        sendData["restrant_dec"] = restaurantDesAr
        sendData["restrant_dec_en"] = restaurantDesEn
        sendData["restrant_phone_no"] = restaurantPhoneNo
        sendData["restrant_location"] = restaurantLocation
        // District and neighboring are always sent as empty strings.
        sendData["district"] = ""
        sendData["neighboring"] = ""
        sendData["street"] = restaurantStreet
        sendData["building_no"] = buildingNo
        sendData["role_no"] = roleNo
        sendData["apartment_no"] = apartmentNo
        // Here the owner id comes from MyRestaurantFragment.userID, not from this fragment's
        // userID field.
        sendData["own_user_id"] = MyRestaurantFragment.userID.toString()
        sendData["restaurant_delivery_fees"] = deliveryFees!!

        val requestReq = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "edit/menu_items/" + menuID,
            Request.Method.POST,
            sendData,
            progress, null, false
        )
        requestReq.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    val rootRez = result.getBoolean("success")
                    if (rootRez && activity !== null) {
                        msg.message(
                            requireContext(), res!!.getString(R.string.save_success_text),
                            binding.root
                        )
                        // The session gets the same names that were just sent.
                        userSession!!.setUserMenuName(restaurantNameAr, restaurantNameEn)
                        requireActivity().finish()
                    } else if (activity !== null) {
                        msg.message(
                            requireContext(), res!!.getString(R.string.error_connection),
                            binding.root
                        )
                    }
                } catch (e: JSONException) {
                    if(activity !==null) msg.message(
                        requireContext(), res!!.getString(R.string.error_connection),
                        binding.root
                    )
                }
            }

            // Only logs the message; the user sees no message.
            override fun onFailure(error: VolleyError) {
                System.out.println("Failure: ${error.message}")

            }

            override fun onFinish() {
            }
        })
    }
    /**
     * Sends a new restaurant application, including the delivery type, as a POST form to
     * add/menu_items_new_order. On a true success flag it shows a confirmation, closes the
     * activity and opens RegistrationSuccessfulActivity with openType "upGrade". A false flag
     * shows nothing, and a JSONException shows the connection error.
     */
    private fun startAddAction(
        restaurantNameAr: String,
        restaurantNameEn: String,
        restaurantDesAr: String,
        restaurantDesEn: String,
        restaurantPhoneNo: String,
        restaurantStreet: String,
        buildingNo: String,
        roleNo: String,
        apartmentNo: String
    ) {
        val restaurantLocation =
            restaurantStreet + " , مبنى : " + buildingNo + " , الدور : " + roleNo + " , شقة : " + apartmentNo
        val sendData = HashMap<String, String>()
        sendData["restaurant_type"] = restaurantTypeSet.toString()
        sendData["restrant_name"] = restaurantNameAr
        sendData["restrant_name_en"] = restaurantNameEn
        sendData["restrant_dec"] = restaurantDesAr
        sendData["restrant_dec_en"] = restaurantDesEn
        sendData["restrant_phone_no"] = restaurantPhoneNo
        sendData["restrant_location"] = restaurantLocation
        sendData["district"] = ""
        sendData["neighboring"] = ""
        sendData["street"] = restaurantStreet
        sendData["building_no"] = buildingNo
        sendData["role_no"] = roleNo
        sendData["apartment_no"] = apartmentNo
        // userID is the value set in onViewCreated, which may be empty or "null".
        sendData["own_user_id"] = userID.toString()
        sendData["restaurant_delivery_type"] = restaurantDeliveryTypeSet.toString()
        sendData["restaurant_delivery_fees"] = deliveryFees!!

        val requestReq = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "add/menu_items_new_order",
            Request.Method.POST,
            sendData,
            progress, null, false
        )
        requestReq.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    val rootRez = result.getBoolean("success")
                    // No else branch here, so a false flag leaves the form open with no message.
                    if (rootRez && activity !== null) {
                        msg.message(
                            requireContext(), res!!.getString(R.string.upgrade_account_applecation_sucess_sent),
                            binding.root
                        )
                        requireActivity().finish()
                        // The explicit setClassName names the same package and class as the
                        // Intent's target.
                        startActivity(
                            Intent(requireContext(), RegistrationSuccessfulActivity::class.java)
                                .setClassName("com.webapp.homelady","com.webapp.homelady.ui.account.RegistrationSuccessfulActivity")
                                .putExtra("openType","upGrade")
                        )
                    }
                } catch (e: JSONException) {
                    if(activity !==null) msg.message(
                        requireContext(), res!!.getString(R.string.error_connection),
                        binding.root
                    )
                }
            }

            // Only logs the message; the user sees no message.
            override fun onFailure(error: VolleyError) {
                System.out.println("Failure: ${error.message}")

            }

            override fun onFinish() {
            }
        })
    }


}

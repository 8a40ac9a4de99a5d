/*
 * Shows an admin bottom sheet for one restaurant item and lets the admin add size-based ("by
 * select") and extra options to it. The item's id, name, price, photo and option flags are read
 * from static-style fields on MyRestaurantAdapter, so those must be set before the sheet is shown.
 * Setup waits for the first layout pass: it expands the sheet, fills the header, fetches each
 * enabled option list with a GET, and wires the add buttons. The add buttons open an input dialog
 * that POSTs the new entry. Fetched lists are stored in companion fields, and adminOptionsOpenType
 * is set before the shared options sheet opens.
 */
package com.webapp.homelady.ui.myrest

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.ParamsData
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.AdminAddNewExtrItemsDialogBinding
import com.webapp.homelady.ui.home.ExtraItemsItem
import com.webapp.homelady.ui.home.ItemBySelectItems
import org.json.JSONException
import org.json.JSONObject

/**
 * The one options sheet instance and the collapse callback are shared by all setups of this sheet,
 * while behavior is filled in lazily once the dialog has laid out.
 */
class AdminMenuSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until the first global layout runs, so a dismiss before that point has no
     * callback to unregister.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Created once per sheet and shown again on every options-button click, always with the tag
     * "BOTTOM_SHEET".
     */
    private val postOptionsSheet: AdminOptionsMenuSheet = AdminOptionsMenuSheet()

    /**
     * Registered in onGlobalLayout and removed in dismiss, so it only reacts while the sheet is
     * set up.
     */
    private val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // peek height is 0, so a collapsed sheet is closed
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        // Sliding needs no handling; only the final state matters.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Every instance of this sheet uses the same dialog theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Builds the add-entry dialog whose labels come from res, so they follow the app's chosen
     * language rather than the device locale. itemType selects the target: "extra_button" posts an
     * extra, "by_select_button" posts a size entry, and any other value posts nothing. If any of
     * the three fields is empty, no request is sent. An AlertDialog button still closes the dialog
     * after its handler returns, so the typed text is lost.
     */
    @SuppressLint("SetTextI18n")
    private fun startAddItemDataDialog(res: Resources, itemType: String){
        val dialogBinding: AdminAddNewExtrItemsDialogBinding = AdminAddNewExtrItemsDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        dialogBinding.textInputLayoutPrice.hint = res.getString(R.string.price_text)
        dialogBinding.carrencyText.text = res.getString(R.string.carrency)
        dialogBinding.textInputLayoutItemTitleAr.hint = res.getString(R.string.item_title_ar_Text)
        dialogBinding.textInputLayoutItemTitleEn.hint = res.getString(R.string.item_title_en_Text)
        builder.setPositiveButton(res.getString(R.string.add_item_text)) { d, _ ->
            //Add new extra or by-select item
            val itemPrise = dialogBinding.textPrice.text.toString()
            val itemTitleAr = dialogBinding.textItemTitleAr.text.toString()
            val itemTitleEn = dialogBinding.textItemTitleEn.text.toString()
            if (itemType == "extra_button"){
                if (itemPrise != "" && itemTitleAr != "" && itemTitleEn != ""){
                    startAddExtraItemData(itemTitleAr, itemTitleEn, itemPrise, d, dialogBinding)
                }
            }else if (itemType == "by_select_button"){
                if (itemPrise != "" && itemTitleAr != "" && itemTitleEn != ""){
                    startAddItemBySelectData(itemTitleAr, itemTitleEn, itemPrise, d, dialogBinding)
                }
            }
        }
        builder.setNegativeButton(res.getString(R.string.close_text_button)) { d, _ -> d.dismiss() }
        val dialog = builder.setView(dialogBinding.root).create()
        // "ar" gives right-to-left; every other language value gives left-to-right.
        dialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL
        else View.LAYOUT_DIRECTION_LTR
        // The existing window attributes are copied first so that only width and height change.
        // MATCH_PARENT width stretches the dialog across the screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
        dialog.show()
        // AlertDialog creates its buttons only inside show(), so the colour must be applied after
        // show() or getButton would return null.
        val negBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val posBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // This colour comes from the fragment's own resources, not from res, so the language
        // switch does not affect it.
        negBtn.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
        posBtn.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
    }

    /**
     * Sends a new size entry for the current item and reports the result with a Toast. On success
     * the text-input dialog d is closed. Nothing here refreshes the by-select list already shown
     * in the sheet.
     */
    private fun startAddItemBySelectData(
        itemNameAr: String, itemNameEn: String, itemPrice: String,
        d: DialogInterface,
        bindingD: AdminAddNewExtrItemsDialogBinding
    ) {
        // Five form fields in total: item_id, size_title, size_title_en, price and own_user_id.
        // associate turns them into a name-to-value map, and all the names are distinct.
        val reqParams: MutableList<ParamsData> = mutableListOf()
        // Each parameter gets its own ParamsData; the list is sent as the request's form fields.
        var params = ParamsData()
        params.setParamName("item_id")
        params.setParamValue(MyRestaurantAdapter.itemIDBup.toString())
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("size_title")
        params.setParamValue(itemNameAr)
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("size_title_en")
        params.setParamValue(itemNameEn)
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("price")
        // The price is sent with dots turned into commas, for example "7.5" becomes "7,5".
        params.setParamValue(checkPriceType(itemPrice))
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("own_user_id")
        // userID is asserted non-null, so this throws if MyRestaurantFragment has not set it yet.
        params.setParamValue(MyRestaurantFragment.userID!!)
        reqParams.add(params)
        // This add is a POST; the list loaders below are GETs.
        VolleyRequest(requireContext(), null,
            UserData.appUrl + "add/items_price_by_sizing",Request.Method.POST,
            reqParams.associate { it.getParamName()!! to it.getParamValue()!! }
        ).startReq(object : MyCallback {
            // "success" true closes the dialog and shows a fixed success message. Any other value
            // shows the server's failureMessage. If a key is missing, JSONException is thrown and
            // only printed, and the dialog stays as it is.
            override fun onSuccess(result: JSONObject) {
                //Only handle the response while still attached
                if (activity != null) {
                    try {
                        if (result.getBoolean("success")) {
                            d.dismiss()
                            Toast.makeText(
                                requireContext(),
                                "تم إضافة المنتج بنجاح", Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "error code : " + result.getString("failureMessage"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network or HTTP failure is only printed to stdout; the user sees no message.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            // Nothing is needed once the request ends either way.
            override fun onFinish() {
            }
        })
    }
    /**
     * Replaces every "." with ","; for example "12.50" becomes "12,50" and "1.000.5" becomes
     * "1,000,5". The ignoreCase flag has no effect on a dot.
     */
    @SuppressLint("DefaultLocale")
    private fun checkPriceType(price: String) : String{
        return price.replace(".", ",", true)
    }
    /**
     * Same flow as startAddItemBySelectData, but the fields are extra_title and extra_title_en and
     * the target is the items_extras add endpoint.
     */
    private fun startAddExtraItemData(
        itemNameAr: String, itemNameEn: String, itemPrice: String,
        d: DialogInterface,
        bindingD: AdminAddNewExtrItemsDialogBinding) {
        val reqParams: MutableList<ParamsData> = mutableListOf()
        // As in startAddItemBySelectData, one ParamsData per parameter.
        var params = ParamsData()
        params.setParamName("item_id")
        params.setParamValue(MyRestaurantAdapter.itemIDBup.toString())
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("extra_title")
        params.setParamValue(itemNameAr)
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("extra_title_en")
        params.setParamValue(itemNameEn)
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("price")
        // The same dot-to-comma conversion as the size entry, via checkPriceType.
        params.setParamValue(checkPriceType(itemPrice))
        reqParams.add(params)
        params = ParamsData()
        params.setParamName("own_user_id")
        // The same non-null assertion on userID as in the size-entry request.
        params.setParamValue(MyRestaurantFragment.userID!!)
        reqParams.add(params)
        VolleyRequest(requireContext(), null,
            UserData.appUrl + "add/items_extras",Request.Method.POST,
            reqParams.associate { it.getParamName()!! to it.getParamValue()!! }
        ).startReq(object : MyCallback {
            // The same handling as the size-entry response: close and confirm on success,
            // otherwise show failureMessage.
            override fun onSuccess(result: JSONObject) {
                //Only handle the response while still attached
                if (activity != null) {
                    try {
                        if (result.getBoolean("success")) {
                            d.dismiss()
                            Toast.makeText(
                                requireContext(),
                                "تم إضافة المنتج بنجاح", Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "error code : " + result.getString("failureMessage"),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Only logged, as with the size-entry request.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * A sheet recreated from saved state dismisses itself at once. A view is still inflated and
     * returned, because this method must return one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            dismiss()
        }
        return inflater.inflate(R.layout.admin_menu_edit_item_sheet, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog, its behavior and the measured view sizes are only reliable after layout. The
        // listener removes itself first, so this setup runs only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (UserData.current_lang == "ar") {
                    view.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    view.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // If the dialog is missing or is not a BottomSheetDialog, setup stops and the
                // sheet stays empty.
                val dialog = dialog as BottomSheetDialog?
                    ?: return
                behavior = dialog.behavior
                // The sheet opens fully expanded. With a peek height of 0, dragging it down
                // reaches STATE_COLLAPSED, which the callback turns into dismiss.
                behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 0
                    addBottomSheetCallback(bottomSheetCallBack)
                }
                // MainActivity.langContaxet is a lateinit property, so reading it before it is set
                // throws, and that case falls back to building resources for
                // UserData.current_lang.
                val res = try {
                    MainActivity.langContaxet
                } catch (ex: UninitializedPropertyAccessException) {
                    // shared language resources not set yet, build them for the current language
                    ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
                }
                //Open options menu button
                val postOptionsBtnOpen: ImageView = dialog.findViewById<ImageView>(R.id.options_button)!!
                // The shared adminOptionsOpenType is set to "main_button" before the shared
                // options sheet is shown.
                postOptionsBtnOpen.setOnClickListener {
                    adminOptionsOpenType = "main_button"
                    postOptionsSheet.show(parentFragmentManager, "BOTTOM_SHEET")
                }

                //Item Part
                val itemCover: ImageView? = dialog.findViewById(R.id.item_cover_holder)
                // The price is the raw number, a space, then the currency string; for example 25.0
                // shows as "25.0" followed by the currency. res is asserted non-null here, so a
                // null from setLocale would throw.
                val itemSumValue: TextView = dialog.findViewById<TextView>(R.id.item_sum_value)!!
                itemSumValue.text =
                            MyRestaurantAdapter.itemRealPriceBup.toString() + " " + res!!.getString(R.string.carrency)
                // The image is sized to the holder's measured width and height, which exist
                // because this runs after layout. A load taking longer than 20000 ms shows the
                // error drawable.
                Glide.with(itemCover!!.context)
                            .load(MyRestaurantAdapter.itemPhotoUrlBup)
                            .apply(
                                RequestOptions()
                                    .override(itemCover.width, itemCover.height)
                                    .fitCenter()
                                    .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                                    .error(R.drawable.ic_baseline_access_time_24).timeout(20000)
                            ).into(itemCover)

                // Closes through the overridden dismiss, so the sheet callback is removed too.
                val closeActivityBtn: ImageView = dialog.findViewById<ImageView>(R.id.close_activity_button)!!
                closeActivityBtn.setOnClickListener {
                    dismiss()
                }

                val itemName: TextView = dialog.findViewById<TextView>(R.id.item_name)!!
                itemName.text = MyRestaurantAdapter.itemNameBup

                //check if item Has by_select option.
                if (MyRestaurantAdapter.itemPriceTypeBup == 1) {
                    // This section is shown only when itemPriceTypeBup equals 1; any other value
                    // leaves it as the layout defines it.
                    val layShow: LinearLayout = dialog.findViewById<LinearLayout>(R.id.items_by_select_list_line)!!
                    layShow.visibility = View.VISIBLE
                    val pBar: ProgressBar? = dialog.findViewById(R.id.idPBLoadingMain_item_by_select)
                    val tv: TextView = dialog.findViewById<TextView>(R.id.item_by_select)!!
                    tv.text = res.getString(R.string.item_by_select_text)
                    val recyclerView: RecyclerView? =
                        dialog.findViewById(R.id.items_by_select_list_cates_recyclerView)
                    // Starts the GET for this item's size entries. The progress bar and list are
                    // filled in later by its callback.
                    this@AdminMenuSheet.getRestaurantItemsBySelectList(
                        MyRestaurantAdapter.itemIDBup,
                        pBar!!,
                        recyclerView!!
                        )
                    // Opens the input dialog in size mode, reusing the same res as the rest of the
                    // sheet.
                    val addNewBySelectItem: ImageView = dialog.findViewById<ImageView>(R.id.add_new_item)!!
                    addNewBySelectItem.setOnClickListener {
                        startAddItemDataDialog(res, "by_select_button")
                    }
                }
                //check if item Has extra items-options.
                if (MyRestaurantAdapter.itemHaseExtraItemBup == 1) {
                    // The extras section is controlled by its own flag, so an item can show one
                    // section, both or neither.
                    val layShow: LinearLayout = dialog.findViewById<LinearLayout>(R.id.extra_items_by_select_list_line)!!
                    layShow.visibility = View.VISIBLE
                    val pBar: ProgressBar? = dialog.findViewById(R.id.idPBLoadingMain_extra_item)
                    val tv: TextView = dialog.findViewById<TextView>(R.id.extra_item_by_select)!!
                    tv.text = res.getString(R.string.extra_add_text)
                    val recyclerView: RecyclerView? =
                        dialog.findViewById(R.id.extra_items_by_select_list_cates_recyclerView)
                    // Starts the GET for this item's extras, in the same way as the size list.
                    this@AdminMenuSheet.getRestaurantExtraItemsList(MyRestaurantAdapter.itemIDBup, pBar!!, recyclerView!!)
                    val addNewExtraItem: ImageView = dialog.findViewById<ImageView>(R.id.add_new_extra_item)!!
                    addNewExtraItem.setOnClickListener {
                        startAddItemDataDialog(res, "extra_button")
                    }
                }

            }

        })
    }

    /**
     * The parent dismiss runs first; after that the callback is removed if a behavior was
     * captured.
     */
    override fun dismiss() {
        super.dismiss()
        behavior?.removeBottomSheetCallback(bottomSheetCallBack)
    }

    /**
     * Sends a fragment result under REQUEST_KEY_NEW_OPTIONS whose bundle maps REQUEST_METHOD to
     * REQUEST_POST_TO_BASKET.
     */
    @SuppressLint("SetTextI18n")
    private fun onRequestPostItemToBasket() {
        setFragmentResult(REQUEST_KEY_NEW_OPTIONS,  bundleOf(
            REQUEST_METHOD to REQUEST_POST_TO_BASKET))
    }

    //Get List of Extra items, by Selected Item ID from API:
    private fun getRestaurantExtraItemsList(itemIDSet: Int, progressBar: ProgressBar, recyclerView: RecyclerView) {
        // The item id is appended as a query value; for example, id 42 ends the URL with
        // "&fk_item_id=42". The progress bar is passed to VolleyRequest together with the request.
        var requestURL = UserData.appUrl + "list/items_extras?showmaster=restrant_items&fk_item_id=" + itemIDSet
        VolleyRequest(
            requireContext(), null,
            requestURL, Request.Method.GET, null, progressBar
        ).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                //Only handle the response while still attached
                if (activity != null) {
                    try {
                        // Each successful response replaces the shared list with a new one, so
                        // earlier results are dropped. The adapter receives this same list
                        // instance.
                        extraItemsData = arrayListOf()
                        val actualData = result.getJSONArray("data")
                        for (i in 0 until actualData.length()) {
                            val jsonObject = actualData.getJSONObject(i)
                            val eachModal = ExtraItemsItem()
                            eachModal.setExtraID(jsonObject.getString("extra_id").toInt())
                            eachModal.setItemID(jsonObject.getString("item_id").toInt())
                            eachModal.setExtraTitle(jsonObject.getString("extra_title"))
                            eachModal.setExtraDesc(jsonObject.getString("extra_desc"))
                            eachModal.setExtraTitleEn(jsonObject.getString("extra_title_en"))
                            eachModal.setExtraDescEN(jsonObject.getString("extra_desc_en"))
                            eachModal.setPrice(jsonObject.getString("price").toDouble())
                            eachModal.setRestaurantOwnUserID(jsonObject.getString("own_user_id").toInt())
                            extraItemsData.add(eachModal)
                        }
                        // Attachment is checked again before requireContext is used to build the
                        // adapter.
                        if (activity != null) {
                            val itemList: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
                            recyclerView.setHasFixedSize(true)
                            recyclerView.layoutManager = itemList
                            val adapter = AdminExtraItemsAdapter(
                                extraItemsData,
                                requireContext(),
                                parentFragmentManager
                                )
                            recyclerView.adapter = adapter
                            // The spinner is hidden and the list revealed only after the adapter
                            // is attached. An empty "data" array therefore still shows an empty
                            // list.
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        // On malformed JSON the spinner is hidden but the list stays hidden.
                        e.printStackTrace()
                        progressBar.visibility = View.GONE
                    }
                }
            }

            // The progress bar is not hidden here; any change to it is left to VolleyRequest.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }

    //Get List of Items by select option, from API:
    private fun getRestaurantItemsBySelectList(itemIDSet: Int, progressBar: ProgressBar, recyclerView: RecyclerView) {
        // Same flow as the extras loader, but against the size-entries endpoint with the same
        // fk_item_id query.
        VolleyRequest(
            requireContext(), null,
            UserData.appUrl + "list/items_price_by_sizing?showmaster=restrant_items&fk_item_id=" + itemIDSet, Request.Method.GET, null, progressBar
        ).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                //Only handle the response while still attached
                if (activity != null) {
                    try {
                        // Replaced on every successful load, in the same way as extraItemsData.
                        itemsBySelectDate = arrayListOf()
                        val actualData = result.getJSONArray("data")
                        for (i in 0 until actualData.length()) {
                            val jsonObject = actualData.getJSONObject(i)
                            val eachModal = ItemBySelectItems()
                            eachModal.setSizeID(jsonObject.getString("size_id").toInt())
                            eachModal.setItemID(jsonObject.getString("item_id").toInt())
                            eachModal.setSizeTitle(jsonObject.getString("size_title"))
                            // Description keys are read exactly as "siz_desc" and "siz_desc_en",
                            // so a response without them throws JSONException.
                            eachModal.setSizeDesc(jsonObject.getString("siz_desc"))
                            eachModal.setSizeTitleEn(jsonObject.getString("size_title_en"))
                            eachModal.setSizeDescEN(jsonObject.getString("siz_desc_en"))
                            eachModal.setPriceBySize(jsonObject.getString("price").toDouble())
                            eachModal.setRestaurantOwnUserID(jsonObject.getString("own_user_id").toInt())
                            itemsBySelectDate.add(eachModal)
                        }
                        if (activity != null) {
                            //set adapter and notify it.
                            val itemList: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
                            recyclerView.setHasFixedSize(true)
                            recyclerView.layoutManager = itemList
                            // Unlike the extras adapter, this one also receives the item's
                            // discount from MyRestaurantAdapter.
                            val adapter = AdminItemBySelectAdapter(
                                itemsBySelectDate,
                                requireContext(),
                                parentFragmentManager,
                                MyRestaurantAdapter.itemDiscountBup
                                )
                            recyclerView.adapter = adapter
                            progressBar.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            adapter.notifyDataSetChanged()
                        }
                    } catch (e: JSONException) {
                        // As with extras, a parse error only hides the spinner.
                        e.printStackTrace()
                        progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }

    //Global Variables
    companion object{

        /**
         * These three constants form the key and bundle sent by onRequestPostItemToBasket.
         */
        const val REQUEST_KEY_NEW_OPTIONS = "request_new_options"
        const val REQUEST_METHOD = "request_method"
        const val REQUEST_POST_TO_BASKET = "request_post_to_basket"
        /**
         * Both lists are lateinit, so reading one before its loader succeeds throws
         * UninitializedPropertyAccessException.
         */
        lateinit var extraItemsData : MutableList<ExtraItemsItem>
        lateinit var itemsBySelectDate : MutableList<ItemBySelectItems>
        /**
         * Starts empty and is set to "main_button" each time the options button is clicked.
         */
        var adminOptionsOpenType : String = ""

    }
}

/*
 * Shows a bottom sheet for one menu item and lets the user set its quantity and options before
 * sending it to the basket. The item's name, photo, prices and flags come from static fields on
 * RestaurantItemsAdapter, and its count limits come from the list chosen by UserData.menuOpenType
 * at index itemPos. onCreateView binds the layout and resolves the localized Resources.
 * onViewCreated then expands the sheet, wires the quantity stepper and the add button, and fills
 * up to three option lists (sizes, extras, categories) that all share the total-price TextView.
 * Adding does not write the basket here: it posts a fragment result and closes the sheet, so
 * setItemPos must run before the sheet is shown.
 */
package com.webapp.homelady.ui.home

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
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
import com.webapp.homelady.ErrorConnection
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.SelectedMenuItemFragmentBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.ui.search.ShowRestaurantSearchItemsFragment

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class MenuBasketSheet: BottomSheetDialogFragment()  {

    /**
     * Set by setupBottomSheet so that dismiss can unregister the state callback; it stays null if
     * no dialog existed when onViewCreated ran.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    private lateinit var binding: SelectedMenuItemFragmentBinding

    private lateinit var userDB: AppDatabase
    private lateinit var userSession: UserSessionManager
    /**
     * Localized resources chosen in onCreateView; every label and toast text in this sheet is read
     * from here, not from the fragment's own resources.
     */
    lateinit var rese: Resources;

    companion object {
        /**
         * Replaced with a fresh list on each successful extras response, and the same list
         * instance is handed to ExtraItemsAdapter.
         */
        lateinit var extraItemsData : MutableList<ExtraItemsItem>
        /**
         * Replaced with a fresh list on each successful sizes response and passed as-is to
         * ItemBySelectAdapter.
         */
        lateinit var itemsBySelectDate : MutableList<ItemBySelectItems>
        /**
         * Static, so it keeps the last position set, across sheets, until setItemPos is called
         * again.
         */
        var itemPos = 0
        /**
         * The property itemPos already generates a JVM setter named setItemPos(int), so this
         * function needs a different JVM name to avoid a signature clash.
         */
        @JvmName("setItemPosFunction") fun setItemPos(position: Int) { itemPos = position }

        /**
         * The key that a fragment-result listener must register under to learn that the item
         * should be posted to the basket.
         */
        const val REQUEST_KEY_NEW_OPTIONS = "request_new_options"
        /**
         * The bundle entry name whose value tells the listener which action was requested.
         */
        const val REQUEST_METHOD = "request_method"
        const val REQUEST_POST_TO_BASKET = "request_post_to_basket"
    }

    /**
     * Shows the app's connection-error message; the host activity must be an AppCompatActivity or
     * the cast throws ClassCastException.
     */
    private fun errorConnecting() {
        ErrorConnection(requireContext(), requireActivity() as AppCompatActivity).getMessage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SelectedMenuItemFragmentBinding.inflate(inflater, container, false)

        // A sheet recreated from saved state closes itself at once, and onViewCreated returns
        // early in the same case, so no listeners or requests are set up for it.
        if(savedInstanceState != null) {
            dismiss()
        }

        userDB = DatabaseProvider.getDatabase(requireContext())
        userSession = UserSessionManager(requireContext());

        var langCont : Resources;

        // Reading the lateinit MainActivity.langContaxet before it is assigned throws
        // UninitializedPropertyAccessException, which falls back to a context built for
        // UserData.current_lang.
        try {
            langCont = MainActivity.langContaxet

        } catch ( e : UninitializedPropertyAccessException){

            val cont1 = ChangeLangBase().setLocale((requireContext()), UserData.current_lang);
            // The !! throws a NullPointerException if setLocale returns null.
            langCont = cont1!!.resources
        }

        rese = langCont;

        return binding.root
    }

    /**
     * Supplies the custom style for the dialog window that BottomSheetDialogFragment creates.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Opens the sheet fully expanded with a peek height of 0, and registers the callback that
     * dismisses it on collapse.
     */
    private fun setupBottomSheet() {
        dialog?.let {
            val bottomSheet = (it as BottomSheetDialog).behavior

            behavior = bottomSheet

            bottomSheet.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the dismiss in onCreateView: a restored sheet gets no setup.
        if(savedInstanceState != null) return
        setupBottomSheet()

        val menuType = UserData.menuOpenType

        val itemCoverHolder: ImageView = binding.itemCoverHolder
        val thumbHolder: FrameLayout = binding.thumbHolder

        // An empty photo URL hides the thumbnail frame, and the Glide load below is skipped in the
        // same case.
        thumbHolder.visibility = if(RestaurantItemsAdapter.itemPhotoUrlBup != "") View.VISIBLE else View.GONE

        if(RestaurantItemsAdapter.itemPhotoUrlBup != ""){
            // Loads the photo with a placeholder, an error drawable and a 20000 ms timeout, sized
            // to the image view's current width and height.
            Glide.with(itemCoverHolder.context)
                .load(RestaurantItemsAdapter.itemPhotoUrlBup)
                .apply(
                    RequestOptions().override(itemCoverHolder.width, itemCoverHolder.height).fitCenter()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.ic_baseline_access_time_24).timeout(20000))
                .into(itemCoverHolder)
        }

        // Only the exact value "search" selects the search screen's menu list; any other value
        // uses the restaurant screen's list.
        val restaurantItems: MutableList<RestaurantItemsItems> = if(menuType == "search"){
            ShowRestaurantSearchItemsFragment.restaurantItemMenu
        } else {
            ShowRestaurantItemsFragment.restaurantItemMenu
        }

        // Both limits are read from the item at itemPos; an index past the list end throws
        // IndexOutOfBoundsException and a null limit throws at the !!.
        var maxCountItems: Int = restaurantItems[itemPos].itemMaxCountItems!!
        val minCountItems: Int = restaurantItems[itemPos].itemMinCountItems!!

        // The quantity starts at the item's minimum and is kept in this shared count, which both
        // stepper buttons update and multiply prices by.
        RestaurantItemsAdapter.itemCountSetBup = restaurantItems[itemPos].itemMinCountItems!!

        binding.closeActivityButton.setOnClickListener {
            dismiss()
        }

        val itemName: TextView = binding.itemName
        itemName.text = RestaurantItemsAdapter.itemNameBup

        val itemDec: TextView = binding.itemDec
        itemDec.text = RestaurantItemsAdapter.itemDescNameBup

        val itemSumValue: TextView = binding.itemSumValue
        // The first total is the base price times the minimum count, without extra or category
        // prices and without rounding; a price of 4.5 with a minimum of 2 shows "9.0" followed by
        // the store currency.
        itemSumValue.text = "${RestaurantItemsAdapter.itemRealPriceBup * RestaurantItemsAdapter.itemCountSetBup} ${userSession.userDetails["current_store_carancy"]}"

        val minusItem : ImageView = binding.minusItem
        val countNumberItem: TextView = binding.countNumberItem

        // A local count captured by both click lambdas; the shared itemCountSetBup is kept equal
        // to it after every tap.
        var counter: Int = minCountItems

        countNumberItem.text = counter.toString()

        minusItem.setOnClickListener {
            when{
                // A tap lowers the count only while it is above both the minimum and 1; with a
                // minimum of 2, a count of 3 drops to 2 and further taps do nothing. With a
                // minimum of 0 or 1, taps at the minimum are likewise ignored.
                counter > minCountItems && counter > 1 -> {
                    counter -= 1
                    countNumberItem.text = counter.toString()
                    RestaurantItemsAdapter.itemCountSetBup = counter

                    // The unit price is the base price plus the chosen extras plus the category
                    // price; that sum times the count is rounded HALF_UP to two decimals, e.g.
                    // (4.50 + 1.25 + 0) × 3 = 17.25.
                    val ammValue: Double =
                        (RestaurantItemsAdapter.itemRealPriceBup +
                                RestaurantItemsAdapter.itemRealExtraPriceBup +
                                RestaurantItemsAdapter.itemRealCatPriceBup)*RestaurantItemsAdapter.itemCountSetBup
                    itemSumValue.text = "${
                        BigDecimal(
                            ammValue).setScale(2, RoundingMode.HALF_UP).toDouble()
                    } ${userSession.userDetails["current_store_carancy"]}"
                }
            }
        }

        val plusItem : ImageView = binding.plusItem
        plusItem.setOnClickListener {
            when{
                // A tap raises the count only below the item's maximum; with a maximum of 5, a tap
                // at 5 is ignored.
                counter < maxCountItems -> {
                    counter += 1

                    RestaurantItemsAdapter.itemCountSetBup = counter
                    countNumberItem.text = counter.toString()

                    // Uses the same price formula as the minus button, so both buttons always show
                    // a total for the current count.
                    val ammValue: Double =
                        (RestaurantItemsAdapter.itemRealPriceBup +
                                RestaurantItemsAdapter.itemRealExtraPriceBup +
                                RestaurantItemsAdapter.itemRealCatPriceBup)*RestaurantItemsAdapter.itemCountSetBup
                    itemSumValue.text = "${BigDecimal(ammValue).setScale(2, RoundingMode.HALF_UP).toDouble()} ${userSession.userDetails["current_store_carancy"]}"
                }
            }
        }

        val buttonAddToBasket: Button = binding.buttonAddToBasket
        buttonAddToBasket.text = rese.getString(R.string.add_to_basket_text)

        buttonAddToBasket.setOnClickListener {
            when{
                // Only a base price above 0.0 lets the item be added; a zero or negative price
                // shows the please_add_item_first toast and keeps the sheet open.
                RestaurantItemsAdapter.itemRealPriceBup > 0.0 -> {
                    // For items with categories, the stored category rows for this item id must
                    // number at least totalCatToSelect before the result is posted.
                    if(RestaurantItemsAdapter.itemHaseCatItemBup == 1) {
                        // The category check reads Room off the main path, so it runs in the
                        // view's lifecycleScope. That coroutine ends with this sheet's view.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val getCatItems = userDB.basketCatItemsDao()?.allBasketCatItemsDataByCatId(RestaurantItemsAdapter.itemIDBup)
                            // The !! throws a NullPointerException if the DAO or its result is
                            // null.
                            if (getCatItems?.size!! >= RestaurantItemsAdapter.totalCatToSelect) {
                                // The result is posted before dismiss, so the listener receives it
                                // while the shared item fields still describe this item.
                                onRequestPostItemToBasket()
                                dismiss()
                            } else {
                                Toast.makeText(requireContext(), rese.getString(R.string.please_add_all_cat_item_first), Toast.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        onRequestPostItemToBasket()
                        dismiss()
                    }
                }
                else -> {
                    Toast.makeText(requireContext(), rese.getString(R.string.please_add_item_first), Toast.LENGTH_LONG).show()
                }
            }
        }

        when {
            // When itemPriceTypeBup is 1, the size section is shown and its list is fetched from
            // the server.
            RestaurantItemsAdapter.itemPriceTypeBup == 1 -> {

                val itemsBySelectListLine = binding.itemsBySelectListLine
                itemsBySelectListLine.visibility = View.VISIBLE

                val idPBLoadingMainItemBySelect = binding.idPBLoadingMainItemBySelect

                val itemBySelect : TextView = binding.itemBySelect
                itemBySelect.text = rese.getString(R.string.item_by_select_text)

                val itemsBySelectListCatesRecyclerView = binding.itemsBySelectListCatesRecyclerView

                getRestaurantItemsBySelectList(RestaurantItemsAdapter.itemIDBup,
                    idPBLoadingMainItemBySelect,
                    itemsBySelectListCatesRecyclerView, itemSumValue)
            }
        }

        when {
            // When the item is flagged with extras, the extras section is shown and its list is
            // fetched from the server.
            RestaurantItemsAdapter.itemHaseExtraItemBup == 1 -> {

                val extraItemsBySelectListLine = binding.extraItemsBySelectListLine
                extraItemsBySelectListLine.visibility = View.VISIBLE

                val idPBLoadingMainExtraItem = binding.idPBLoadingMainExtraItem

                val extraItemBySelect : TextView = binding.extraItemBySelect
                extraItemBySelect.text = rese.getString(R.string.extra_add_text)

                val extraItemsBySelectListCatesRecyclerView = binding.extraItemsBySelectListCatesRecyclerView

                getRestaurantExtraItemsList(RestaurantItemsAdapter.itemIDBup,
                    idPBLoadingMainExtraItem,
                    extraItemsBySelectListCatesRecyclerView, itemSumValue)
            }
        }

        when {
            // When the item is flagged with categories, the category section is shown. Its list
            // comes from data already held in RestaurantItemsAdapter, so no request is made.
            RestaurantItemsAdapter.itemHaseCatItemBup == 1 -> {
                val itemsCatListLine = binding.itemsCatListLine
                itemsCatListLine.visibility = View.VISIBLE

                val idPBLoadingMainItemCat = binding.idPBLoadingMainItemCat

                val itemsCatListCatesRecyclerView = binding.itemsCatListCatesRecyclerView

                getCatItemsList(idPBLoadingMainItemCat,
                    itemsCatListCatesRecyclerView, itemSumValue)
            }
        }
    }

    /**
     * The shared selection state is kept: the basket listener reads it off the main thread after
     * this, and the next tap on an item resets it. This unregisters the callback so a later
     * collapse of this behavior cannot call dismiss again.
     */
    override fun dismiss() {
        super.dismiss()
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Listens to the behavior's state changes; onSlide is left empty, so dragging without
     * collapsing has no effect here.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The peek height is 0, so a collapsed sheet is closed
            when(newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    dismiss()
                }
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * The bundle carries only the action marker; the item's details stay in
     * RestaurantItemsAdapter's shared fields for the listener to read.
     */
    internal fun onRequestPostItemToBasket() {
        setFragmentResult(REQUEST_KEY_NEW_OPTIONS, bundleOf(
            REQUEST_METHOD to REQUEST_POST_TO_BASKET))
    }

    /**
     * Builds the category list from RestaurantItemsAdapter.catItemsSet. If that lateinit list was
     * never set, the exception is printed and the spinner stays visible while the list stays
     * hidden.
     */
    private fun getCatItemsList(idPBLoadingMainItemCat: ProgressBar,
                                itemsCatListCatesRecyclerView: RecyclerView,
                                totalAmmount: TextView
    ) {

        // Every list in this sheet gets its own LinearLayoutManager, because a layout manager can
        // be attached to only one RecyclerView.
        val layoutItemMain = LinearLayoutManager(requireContext())

        itemsCatListCatesRecyclerView.setHasFixedSize(true)
        itemsCatListCatesRecyclerView.layoutManager = layoutItemMain

        try {
            // The adapter receives the shared total TextView, the item id and the activity, which
            // must be an AppCompatActivity or the cast throws outside this catch.
            val catItemsSetAdapter = CategoryAdapter(
                RestaurantItemsAdapter.catItemsSet,
                totalAmmount,
                requireContext(),
                RestaurantItemsAdapter.itemIDBup,
                requireActivity() as AppCompatActivity
            )
            itemsCatListCatesRecyclerView.adapter = catItemsSetAdapter

            idPBLoadingMainItemCat.visibility = View.GONE
            itemsCatListCatesRecyclerView.visibility = View.VISIBLE

            catItemsSetAdapter.notifyDataSetChanged()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches this item's extras with a GET request keyed by fk_item_id. The progress bar is
     * passed to VolleyRequest, and this method hides it again once the list is built or parsing
     * fails.
     */
    private fun getRestaurantExtraItemsList(
                                itemIDSet: Int,
                                idPBLoadingMainExtraItem: ProgressBar,
                                extraItemsBySelectListCatesRecyclerView: RecyclerView,
                                totalAmmount: TextView) {

        val URL = UserData.appUrl + "list/items_extras?showmaster=restrant_items&fk_item_id=" + itemIDSet

        VolleyRequest(requireContext(), null, URL, Request.Method.GET,
            null, idPBLoadingMainExtraItem, null, false)
            .startReq(object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    try {
                        // The shared list is reset before parsing, so a partly parsed response
                        // leaves only the entries read before the error.
                        extraItemsData = mutableListOf()

                        val jsonArr = result.getJSONArray("data")

                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)

                            val extrasData = ExtraItemsItem()
                            // Each field arrives as a JSON string and is converted here; a missing
                            // key throws JSONException, which is handled below.
                            extrasData.extraID = jsonObj.getString("extra_id").toInt()
                            extrasData.itemID = jsonObj.getString("item_id").toInt()
                            extrasData.extraTitle =  jsonObj.getString("extra_title")
                            extrasData.extraDesc =  jsonObj.getString("extra_desc")
                            extrasData.extraTitleEn =  jsonObj.getString("extra_title_en")
                            extrasData.extraDescEN =  jsonObj.getString("extra_desc_en")
                            extrasData.price = jsonObj.getString("price").toDouble()
                            extrasData.restaurantOwnUserID = jsonObj.getString("own_user_id").toInt()

                            extraItemsData.add(extrasData)
                        }

                        // The response can arrive after the sheet has been detached; a null
                        // activity skips all view work, and requireContext would throw in that
                        // state.
                        if(activity != null) {
                            val layoutItemMain = LinearLayoutManager(requireContext())
                            extraItemsBySelectListCatesRecyclerView.setHasFixedSize(true)
                            extraItemsBySelectListCatesRecyclerView.layoutManager = layoutItemMain

                            val extraItemsAdapter = ExtraItemsAdapter(extraItemsData,
                                totalAmmount, requireContext())

                            extraItemsBySelectListCatesRecyclerView.adapter = extraItemsAdapter

                            idPBLoadingMainExtraItem.visibility = View.GONE
                            extraItemsBySelectListCatesRecyclerView.visibility = View.VISIBLE

                            extraItemsAdapter.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        // On a malformed response, the connection-error message is shown and the
                        // spinner hidden, provided the fragment is still attached.
                        if(activity != null) {
                            errorConnecting()

                            idPBLoadingMainExtraItem.visibility = View.GONE
                        }
                    }
                }
                // A network failure is only printed; nothing on screen is changed by this
                // callback.
                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)
                }
                override fun onFinish() {}
            }
            )
    }

    /**
     * Fetches the size options and their prices for this item with a GET request; the flow mirrors
     * the extras request above.
     */
    private fun getRestaurantItemsBySelectList(
                                itemIDSet: Int,
                                idPBLoadingMainItemBySelect: ProgressBar,
                                itemsBySelectListCatesRecyclerView: RecyclerView,
                                totalAmmount: TextView) {

        val URL = UserData.appUrl + "list/items_price_by_sizing?showmaster=restrant_items&fk_item_id=" + itemIDSet

        VolleyRequest(requireContext(), null, URL, Request.Method.GET,
            null, idPBLoadingMainItemBySelect, null, false)
            .startReq(object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    try {
                        itemsBySelectDate = mutableListOf()

                        val jsonArr = result.getJSONArray("data")

                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)

                            val itemBySelect = ItemBySelectItems()
                            itemBySelect.sizeID = jsonObj.getString("size_id").toInt()
                            itemBySelect.itemID = jsonObj.getString("item_id").toInt()
                            itemBySelect.sizeTitle =  jsonObj.getString("size_title")
                            // The description keys are spelled "siz_desc" and "siz_desc_en" in the
                            // response, unlike the other size fields.
                            itemBySelect.sizeDesc =  jsonObj.getString("siz_desc")
                            itemBySelect.sizeTitleEn =  jsonObj.getString("size_title_en")
                            itemBySelect.sizeDescEN =  jsonObj.getString("siz_desc_en")
                            itemBySelect.priceBySize = jsonObj.getString("price").toDouble()
                            itemBySelect.restaurantOwnUserID = jsonObj.getString("own_user_id").toInt()
                            itemsBySelectDate.add(itemBySelect)
                        }

                        if(activity != null) {
                            val layoutItemMain = LinearLayoutManager(requireContext())
                            itemsBySelectListCatesRecyclerView.setHasFixedSize(true)
                            itemsBySelectListCatesRecyclerView.layoutManager = layoutItemMain

                            // The adapter gets the shared total view and
                            // RestaurantItemsAdapter.discountValue besides the parsed sizes.
                            val itemBySelectAdapter = ItemBySelectAdapter(
                                itemsBySelectDate, totalAmmount,
                                requireContext(), RestaurantItemsAdapter.discountValue
                            )

                            // createCheckedHolder is called before the adapter is attached to the
                            // RecyclerView.
                            itemBySelectAdapter.createCheckedHolder()

                            itemsBySelectListCatesRecyclerView.adapter = itemBySelectAdapter

                            idPBLoadingMainItemBySelect.visibility = View.GONE
                            itemsBySelectListCatesRecyclerView.visibility = View.VISIBLE

                            itemBySelectAdapter.notifyDataSetChanged()
                        }

                    } catch (e: JSONException) {
                        // A JSON error here shows the connection-error message and hides the size
                        // spinner, but only while an activity is attached.
                        if(activity != null) {
                            errorConnecting()

                            idPBLoadingMainItemBySelect.visibility = View.GONE
                        }
                    }
                }
                // As with extras, a network failure is only printed to standard output.
                override fun onFailure(error: VolleyError) {
                    println("Failure: " + error.message)
                }
                override fun onFinish() {}
            }
            )
    }
}

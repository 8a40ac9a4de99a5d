/*
 * Shows one restaurant's menu: it reads the restaurant's details from the hosting activity's
 * intent, lists the sections of the current menu in a horizontal strip, and fetches the items of
 * one section over HTTP. onCreateView picks the localized resources and inflates the layout.
 * onViewCreated then builds the closed-restaurant dialog, filters the sections, wires the buttons
 * and images and requests the first section. Each request swaps in a fresh list in the companion's
 * RestaurantItemMenu, parses the JSON into it, and hands off to loadRecyclerView, which builds the
 * item adapter when firstStart is set and otherwise only notifies it. onResume relabels the basket
 * button with the total stored in the local database.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.CheckInternetConnection
import com.webapp.homelady.ErrorConnection
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.CloseRestaurantDialogBinding
import com.webapp.homelady.databinding.RestaurantItemsFragmentBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be hosted by an activity whose intent carries the restaurant extras and a menuID, because
 * onViewCreated reads them from requireActivity().intent.
 */
class ShowRestaurantItemsFragment : Fragment() {
    private lateinit var customAdapter: RestaurantItemsAdapter
    private lateinit var customAdapterSec: RestaurantSectionsAdapter
    private var listViewLight: RecyclerView? = null
    private var _binding: RestaurantItemsFragmentBinding? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Index of the highlighted section chip. It is read and written by the inner
     * RestaurantSectionsAdapter, and reset to 0 whenever the section list is rebuilt or a refresh
     * reloads the first section.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    private var noResultsText: TextView? = null
    private lateinit var restaurantNameSet: String
    private var restaurantOpenStatus: Int? = null
    private var restaurantPhoto: ImageView? = null
    private var restaurantCover: LinearLayout? = null
    private var restaurantName: TextView? = null
    /**
     * Created once per fragment instance and shown again on each tap of the info button.
     */
    private val restaurantInfoDialog = ShowRestaurantInfo()
    var goToBasket: Button? = null
    /**
     * Closed-restaurant dialog. It must exist before loadRecyclerView builds the item adapter,
     * which receives it through dPin!!.
     */
    private var dPin: Dialog? = null
    private var mainTotalText: TextView? = null
    private var clearBasket: Button? = null
    lateinit var userDB: AppDatabase
    var userSession: UserSessionManager? = null
    var progress: ProgressBar? =null
    private var closeButton: ImageView? = null
    private lateinit var rese: Resources
    private var toolsBar:MaterialToolbar?=null
    /**
     * When true, the next loadRecyclerView builds a new adapter around the current
     * RestaurantItemMenu list. Every new request sets it back to true, because the old adapter
     * still holds the list object from the previous request.
     */
    private var firstStart = true


    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView nulls _binding, so any
     * access after that throws.
     */
    private val binding get() = _binding!!
    /**
     * Sections of the current menu, rebuilt by filterSections. Element 0 is the section loaded at
     * start and on every swipe refresh.
     */
    var filteredList: MutableList<RestaurantSectionsItems>? =null

    /**
     * Called when there is no connection. runOnUiThread runs the block at once when already on the
     * UI thread, so the refresh spinner stops right away instead of spinning with no request
     * pending.
     */
    private fun errorConnecting() {
        ErrorConnection(requireContext(), requireActivity() as AppCompatActivity).message
        requireActivity().runOnUiThread(){
            if (mySwipeRefreshLayout!!.isRefreshing) {
                mySwipeRefreshLayout!!.isRefreshing = false
            }
        }
    }


    /**
     * Builds the dialog without showing it. It cannot be cancelled by tapping outside, only closed
     * with the OK button. Its window attributes can be set here because create() has already made
     * the window.
     */
    private fun prepareLoadingDialog(res: Resources) {
        val binding = CloseRestaurantDialogBinding.inflate(requireActivity().layoutInflater)
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        builder.setCancelable(false)
        builder.setNegativeButton(res.getString(R.string.ok_text)) { dialog, _ -> dialog.dismiss() }
        binding.textContanet.text = res.getString(R.string.close_restaurant_text_dialog)
        dPin = builder.setView(binding.root).create()
        dPin!!.apply {
            // Arabic gets right-to-left layout; every other language code gets left-to-right.
            window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            val layoutParams = WindowManager.LayoutParams().apply {
                // Copies the current attributes first so that only width and height change and the
                // other window settings are kept.
                copyFrom(dPin!!.window!!.attributes)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dPin!!.window!!.attributes = layoutParams
            dPin!!.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        userDB = DatabaseProvider.getDatabase(requireContext())
        // MainActivity.langContaxet is lateinit. If it was never set, reading it throws
        // UninitializedPropertyAccessException, and a context for UserData.current_lang is built
        // here in its place.
        rese = try {
            MainActivity.langContaxet
        }catch (e:UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(requireContext(),UserData.current_lang)!!.resources
        }
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        _binding = RestaurantItemsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * lifecycleScope dispatches on Dispatchers.Main.immediate. When this is called on the main
     * thread, the loop and the section strip therefore finish before the function returns, and
     * onViewCreated relies on that when it reads filteredList[0] right after.
     */
    private fun filterSections(){
        filteredList = mutableListOf()
        lifecycleScope.launch {
            try {
                for (menuList in HomeFragment.restaurantSections){
                    // Keeps only sections whose menuID equals the menu from the intent. For
                    // example, with currentMenuID 7, sections of menus 7, 3 and 7 yield two
                    // entries.
                    if (menuList.menuID == UserData.currentMenuID){
                        filteredList!!.add(menuList)
                    }
                }
            } catch (e: UninitializedPropertyAccessException) {
                val intent = Intent(requireContext(), MainActivity::class.java)
                    .setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")
                startActivity(intent)
                requireActivity().finish()
            }

            withContext(Dispatchers.Main.immediate) {
                // With no matching sections the strip is left without an adapter. Later reads of
                // filteredList!![0] then throw IndexOutOfBoundsException, which the callers catch.
                if (filteredList!!.isNotEmpty()){
                    loadSectionRecycle(filteredList!!)
                }
            }
        }

    }

    fun loadSectionRecycle(dataSectionsList: List<RestaurantSectionsItems>){
        // The first chip starts highlighted, matching the first section that onViewCreated
        // requests.
        selectedPosition = 0
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.sectionCateRecycleView.layoutManager = layoutManager
        customAdapterSec =
            RestaurantSectionsAdapter(dataSectionsList, requireContext())
        binding.sectionCateRecycleView.adapter = customAdapterSec
        customAdapterSec.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareLoadingDialog(rese)
        try {
            // Sets HomeFragment's flag to true if it is not already; a lateinit failure on that
            // property is only logged.
            if (!HomeFragment.isResumedAction) {
                HomeFragment.isResumedAction = true
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        userSession = UserSessionManager(requireContext())
        val restaurantLogo = requireActivity().intent.getStringExtra("restaurant_logo")
        val restaurantCove = requireActivity().intent.getStringExtra("restaurant_cover")
        // A missing extra gives null, and Kotlin's toString() on null yields the text "null", so
        // that text would be shown as the name.
        restaurantNameSet = requireActivity().intent.getStringExtra("restaurant_name").toString()
        restaurantLocation = requireActivity().intent.getStringExtra("restaurant_location").toString()
        restaurantPhoneSet = requireActivity().intent.getStringExtra("restaurant_phone").toString()
        val rateSet: Int = requireActivity().intent.getIntExtra("restaurant_rate", 0)
        // getIntExtra defaults to 0 when the extra is absent, so a missing status counts as closed
        // in the check below.
        restaurantOpenStatus = requireActivity().intent.getIntExtra("restaurant_open_status",0)
        val menuID = requireActivity().intent.getIntExtra("menuID",0)
        // Stored globally because filterSections and the section chips' click handler read the
        // menu ID from UserData rather than from this method.
        UserData.currentMenuID = menuID


        connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        listViewLight = binding.restaurantMenuCatesRecyclerView
        mySwipeRefreshLayout = binding.swipeContainer
        goToBasket = binding.buttonGoToBasket

        // Must run before the first request below, which reads filteredList[0].
        filterSections()
        // Any status other than 1 is treated as closed. The basket button then only shows the
        // closed-restaurant dialog instead of opening the basket.
        if (restaurantOpenStatus == null || restaurantOpenStatus !=1){
            goToBasket!!.text = rese.getString(R.string.close_restaurant_text)
            goToBasket!!.setOnClickListener {
                dPin!!.show()
            }
        }else{
            goToBasket!!.text = rese.getString(R.string.go_to_basket_text)
            goToBasket!!.setOnClickListener{
                val intent = Intent(requireContext(), ShoppingBasketActivity::class.java)
                    .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.home.ShoppingBasketActivity")
                intent.putExtra("restaurant_name",restaurantNameSet)
                startActivity(intent)
            }
        }
        clearBasket = binding.buttonClearBasket
        clearBasket!!.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // Room access must stay off the main thread, hence Dispatchers.IO. The button
                // label is not refreshed here; onResume recomputes it.
                userDB.userBasketDao()?.deleteAll()
            }
        }

        // At most one star view is visible. For example, rateSet 3 shows only star3, while 0 or
        // anything above 5 hides all five.
        binding.star1.visibility = if(rateSet == 1) View.VISIBLE else View.GONE
        binding.star2.visibility = if(rateSet != 1 && rateSet == 2) View.VISIBLE else View.GONE
        binding.star3.visibility = if(rateSet != 1 && rateSet != 2 && rateSet == 3) View.VISIBLE else View.GONE
        binding.star4.visibility = if(rateSet != 1 && rateSet != 2 && rateSet != 3 && rateSet == 4) View.VISIBLE else View.GONE
        binding.star5.visibility = if(rateSet != 1 && rateSet != 2 && rateSet != 3 && rateSet != 4 && rateSet == 5) View.VISIBLE else View.GONE

        binding.statusTxt.text = rese.getText(R.string.not_availble_rest_txt)
        // The not-available banner follows the same rule as the basket button: visible unless the
        // open status is exactly 1.
        binding.statusLine.visibility = if (restaurantOpenStatus == null || restaurantOpenStatus !=1) View.VISIBLE else View.GONE

        restaurantCover = binding.coverHolderLine
        // A CustomTarget is used because the cover becomes a LinearLayout background, not an
        // ImageView source. onLoadCleared keeps whatever background was already set.
        Glide.with(this)
            .load(restaurantCove)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    restaurantCover!!.background = resource
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        noResultsText = binding.emptyPostMessages
        restaurantPhoto = binding.restaurantProfilePhoto
        mainTotalText = binding.totalText
        // The placeholder shows while the logo loads and main_logo replaces it if the load fails
        // or passes the 20000 ms timeout.
        Glide.with(restaurantPhoto!!.context).load(restaurantLogo)
            .apply(
                RequestOptions()
                .override(restaurantPhoto!!.width, restaurantPhoto!!.height)
                .circleCrop()
                    .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                    .error(R.drawable.main_logo)
                .timeout(20000)
            ) // Set timeout in milliseconds
            .into(restaurantPhoto!!)
        closeButton = binding.closeActivityButton
        closeButton!!.setOnClickListener(){
            requireActivity().finish()
        }
        restaurantName = binding.restaurantName
        restaurantName!!.text = restaurantNameSet
        binding.restaurantInfoBtn.text= rese.getText(R.string.about_rest_text)
        binding.restaurantInfoBtn.setOnClickListener(){
            // The location and phone are handed over through ShowRestaurantInfo's companion fields
            // right before showing, so the dialog reads the values of this restaurant.
            ShowRestaurantInfo.restaurantLocation = restaurantLocation
            ShowRestaurantInfo.restaurantPhone = restaurantPhoneSet
            restaurantInfoDialog.show(childFragmentManager, "restaurantInfoDialog")
        }

        toolsBar = binding.toolbarMainActivity

        progress = binding.idPBLoadingMain
        // Starts with the first filtered section. If the menu has no sections, indexing throws,
        // the spinner is hidden and the activity closes.
        if (CheckInternetConnection(connectivityManager!!).hasInternetConnection()) {//if it has active internet connection
            try {
                getRestaurantMenuList(menuID, filteredList!![0].ID!!, requireContext())
            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
                progress!!.visibility = View.GONE
                requireActivity().finish()
            }
        }else{
            errorConnecting()
        }
        // A refresh always reloads filteredList[0], whichever chip is selected; loadRecyclerView
        // moves the highlight back to 0 to match. Unlike the first load, an empty section list
        // here does not close the activity.
        mySwipeRefreshLayout!!.setOnRefreshListener {
            if (CheckInternetConnection(connectivityManager!!).hasInternetConnection()) {//if it has active internet connection
                try {
                    // Forces a new item adapter, because this request replaces RestaurantItemMenu
                    // with a new list object.
                    firstStart = true
                    getRestaurantMenuList(menuID, filteredList!![0].ID!!, requireContext())
                }catch (e: IndexOutOfBoundsException){
                    e.printStackTrace()
                    progress!!.visibility = View.GONE
                }
            }else{
                errorConnecting()
            }
        }

    }

    private fun getRestaurantMenuList(
        menuIDSet: Int,
        secID:Int,
        context: Context
    )
    {
     // Asks for the first page, start 0, with recperpage 80, filtered by section secID and menu
     // menuIDSet. For example, secID 12 and menu 7 give
     // "...fk_id=12&fk_menu_id=7&recperpage=80&start=0".
     val dataUrl = (UserData.appUrl + "list/restrant_items?showmaster=restaurant_sections&fk_id=" + secID+"&fk_menu_id="+menuIDSet+"&recperpage=" + 80 + "&start=" + 0)
         val requestItems = mutableListOf<RestaurantItemsItems>()
         // The new, empty list becomes the current one before the request starts. A response is
         // shown only if its list is still current, so when a later request replaces it, an
         // earlier response is parsed but discarded.
         RestaurantItemMenu = requestItems
    VolleyRequest(requireContext(),null,dataUrl, Request.Method.GET, null,progress!!,null, false)
        .startReq(object : MyCallback{
            override fun onSuccess(result: JSONObject) {
                lifecycleScope.launch {
                    try {
                        val resultsObj = result
                        // The shared category lists are recreated once per response, before the
                        // item loop, and filled as category items are parsed.
                        catItems = mutableListOf()
                        catItemItems = mutableListOf ()
                        val array = resultsObj.getJSONArray("data")
                        for (i in 0 until array.length()) {
                            val iObject = array.getJSONObject(i)
                            val pos = RestaurantItemsItems()
                            // The literal text "null" is stored when item_iamge is missing or has
                            // no url; any JSONException there is swallowed.
                            var itemCover = "null"
                            try {
                                val iObject2 = iObject.getJSONObject("item_iamge")
                                itemCover = iObject2.getString("url")
                            }catch (e : JSONException){

                            }

                            // These lookups throw JSONException when a field is missing. That ends
                            // the whole loop at the outer catch, and items already added are kept
                            // and still shown.
                            pos.itemID = iObject.getInt("item_id")
                            pos.menuID = iObject.getInt("menu_id")
                            pos.itemImage = itemCover
                            pos.itemTitle = iObject.getString("item_title")
                            pos.itemDesc = iObject.getString("item_dec")
                            pos.itemTitleEn = iObject.getString("item_title_en")
                            pos.itemDescEn = iObject.getString("item_dec_en")
                            pos.itemPriceType = iObject.getInt("item_pricing_type")
                            pos.haseExtraItem = iObject.getInt("hase_extra_item")
                            pos.itemPrice = iObject.getDouble("item_price")
                            pos.restaurantOwnUserID = iObject.getInt("own_user_id")
                            pos.itemMinCountItems = iObject.getInt("min_item")
                            pos.itemMaxCountItems = iObject.getInt("max_item")
                            pos.itemStatus = iObject.getInt("item_status")
                            pos.itemDicount= iObject.getDouble("dicount")
                            pos.hasCatItems = iObject.getInt("is_has_category")
                            // Category data is parsed only when is_has_category is 1; other items
                            // keep whatever default the item class has for those fields.
                            if (pos.hasCatItems == 1){
                                try {
                                val itemCatArray = iObject.getJSONArray("item_category")
                                    for (x in 0 until itemCatArray.length()){


                                        val catItem = CategoryItems()
                                        val  itemCatObj = itemCatArray.getJSONObject(x)
                                        catItem.mainItemID = iObject.getInt("item_id")

                                        // The server sends cat_id, item_id and price as strings,
                                        // so they are converted here.
                                        catItem.catID = itemCatObj.getString("cat_id").toInt()
                                        catItem.catTitleAr = itemCatObj.getString("item_cat_ar")
                                        catItem.catTitleEn = itemCatObj.getString("item_cat_en")

                                        val itemCatItemArray = itemCatObj.getJSONArray("itemsData")


                                        for (y in 0 until itemCatItemArray.length()){

                                            // A bad option entry is logged and skipped; the other
                                            // options of the same category are still read.
                                            try {
                                                // Get the JSON object from the array
                                                val itemCatItem = itemCatItemArray.getJSONObject(y)
                                                val catItemItems = catItem.CategoryItemItems()
                                                catItemItems.mainItemID = iObject.getInt("item_id")
                                                catItemItems.mainCatItemID = itemCatObj.getString("cat_id").toInt()
                                                catItemItems.catItemID = itemCatItem.getString("item_id").toInt()
                                                catItemItems.catItemTitleAr = itemCatItem.getString("item_name_ar")
                                                catItemItems.catItemTitleEn = itemCatItem.getString("item_name_en")
                                                catItemItems.priceCatItem = itemCatItem.getString("price").toDouble()

                                                ShowRestaurantItemsFragment.catItemItems.add(catItemItems)

                                            } catch (e: JSONException) {
                                                e.printStackTrace()
                                            }
                                        }

                                        ShowRestaurantItemsFragment.catItems.add(catItem)


                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                // The item keeps references to the companion lists, not copies.
                                pos.catItemsData = ShowRestaurantItemsFragment.catItems
                                pos.catItemItemsData = ShowRestaurantItemsFragment.catItemItems

                            }

                            requestItems.add(pos)


                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        progress!!.visibility = View.GONE
                    }
                    withContext(Dispatchers.Main.immediate) {
                        if (activity != null && RestaurantItemMenu === requestItems) {
                            loadRecyclerView(context)
                        }
                    }
                }
            }

            // On failure, RestaurantItemMenu normally is still the empty list set before the
            // request, so loadRecyclerView falls into its no-results branch. A RuntimeException,
            // such as requireContext failing on a detached fragment, is only logged.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
                if (activity != null) {

                    if (mySwipeRefreshLayout!!.isRefreshing) {
                        mySwipeRefreshLayout!!.isRefreshing = false
                    }
                    try {
                        loadRecyclerView(requireContext())
                    } catch (e: RuntimeException) {
                        e.printStackTrace()

                    }
                }
            }

            override fun onFinish() {
            }

        })

    }



    /**
     * Shows RestaurantItemMenu. It builds a new adapter when firstStart is set, notifies the
     * existing one otherwise, and shows the no-results message when the list is empty.
     */
    fun loadRecyclerView(context: Context) {

        try {
            // The spinner is still running only during a swipe refresh, which loaded
            // filteredList[0], so the highlight returns to chip 0. Section taps do not start the
            // spinner and keep the tapped chip highlighted.
            if (mySwipeRefreshLayout!!.isRefreshing) {
                if (filteredList!!.isNotEmpty()) {
                    selectedPosition = 0
                    customAdapterSec.notifyDataSetChanged()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            progress!!.visibility = View.GONE
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            progress!!.visibility = View.GONE
        }
        // The else branch below is reached only when an earlier call has already cleared
        // firstStart and no new request has set it back.
        if (RestaurantItemMenu.isNotEmpty()) {
            if (firstStart) {
                firstStart = false
                val layoutManager = LinearLayoutManager(context)
                listViewLight!!.setHasFixedSize(true)
                listViewLight!!.layoutManager = layoutManager
                val controller: LayoutAnimationController = AnimationUtils
                    .loadLayoutAnimation(context, R.anim.layout_anim)

                listViewLight!!.layoutAnimation = controller
                val catItemItemsSet = RestaurantItemsAdapter.catItemItemsSet
                // The adapter receives live UI objects, including the basket button, the open
                // status and the closed dialog. restaurantOpenStatus!! and dPin!! require
                // onViewCreated to have run first.
                customAdapter = RestaurantItemsAdapter(
                    RestaurantItemMenu, context,
                    requireActivity() as AppCompatActivity, parentFragmentManager, viewLifecycleOwner,
                    goToBasket!!, restaurantNameSet,restaurantOpenStatus!!,dPin!!,binding.root
                )
                listViewLight!!.adapter = customAdapter
                progress!!.visibility = View.GONE
                listViewLight!!.visibility = View.VISIBLE

                mySwipeRefreshLayout!!.isRefreshing = false
                noResultsText!!.visibility = View.GONE

                customAdapter.notifyDataSetChanged()

            } else {
                customAdapter.notifyDataSetChanged()
            }
        } else {
            progress!!.visibility = View.GONE
            noResultsText!!.text = "No results found"
            noResultsText!!.visibility = View.VISIBLE
            mySwipeRefreshLayout!!.isRefreshing = false
        }
    }


    /**
     * Resetting firstStart lets a recreated view get a new adapter bound to its new RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        firstStart = true
        _binding = null
    }

    /**
     * Runs after onViewCreated, so this label replaces the open or closed text set there, while
     * the click listener stays. For example, a total of 0.0 shows "0.0" plus the stored currency
     * and disables the button.
     */
    override fun onResume() {
        super.onResume()


        lifecycleScope.launch(Dispatchers.IO) {
            val totalPriceBasket = userDB.userBasketDao()?.getTotalPrice()!!


            withContext(Dispatchers.Main) {
                if (totalPriceBasket > 0) {
                    goToBasket!!.text = totalPriceBasket.toString() + " " + userSession!!.userDetails["current_store_carancy"]
                    goToBasket!!.isEnabled = true

                }else{
                    goToBasket!!.text = totalPriceBasket.toString() + " " + userSession!!.userDetails["current_store_carancy"]
                    goToBasket!!.isEnabled = false
                }
            }
        }

    }

    companion object {
        lateinit var catItems: MutableList<CategoryItems>
        lateinit var catItemItems: MutableList<CategoryItems.CategoryItemItems>
        lateinit var RestaurantItemMenu : MutableList<RestaurantItemsItems>
        /**
         * The lateinit RestaurantItemMenu already produces a JVM getter named
         * getRestaurantItemMenu. The explicit JvmName gives this lower-case alias a different JVM
         * name, so the two do not clash.
         */
        val restaurantItemMenu: MutableList<RestaurantItemsItems> @JvmName("restaurantItemMenuProperty") get() = RestaurantItemMenu
        /**
         * Kept in the companion, so it outlives this fragment; it is overwritten each time
         * onViewCreated reads the intent.
         */
        var restaurantLocation : String = ""
    }

    private var restaurantPhoneSet: String = ""

    /**
     * Inner class, so its click handler can use the fragment's selectedPosition, firstStart, views
     * and getRestaurantMenuList directly.
     */
    inner class RestaurantSectionsAdapter(
        private var itemsList: List<RestaurantSectionsItems>,
        private var context: Context
    ) : RecyclerView.Adapter<RestaurantSectionsAdapter.MyViewHolder>() {
        private var userSession: UserSessionManager = UserSessionManager(context)
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            var itemContainer: MaterialCardView =
                view.findViewById(R.id.video_section_card)
            var itemTextView: TextView =
                view.findViewById(R.id.section_name_text)


        }
        /**
         * When checkLogin() is false, the language stored in the session's user_lang is used;
         * otherwise the global current_lang is used. Only "ar" selects the Arabic section name.
         */
        private val currentLang = if (!userSession.checkLogin()) {
            userSession.userDetails["user_lang"].toString()
        } else {
            UserData.current_lang
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.restaurant_section_items,
                parent, false
            )
            return MyViewHolder(
                itemView
            )

        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val pos = itemsList[position]

            // Set the text of the item TextView
            holder.itemTextView.text = if (currentLang == "ar")  pos.secName else pos.secNameEn
            val selectedColor = ContextCompat.getColor(context, R.color.toolbar_items_color)
            val unselectedColor = ContextCompat.getColor(context, R.color.white)
            val selectedColorStateList = ColorStateList.valueOf(selectedColor)
            val unselectedColorStateList = ColorStateList.valueOf(unselectedColor)
            // Only the chip at selectedPosition is tinted with the selected color; every other
            // chip is white.
            holder.itemContainer.backgroundTintList = if (selectedPosition == position) selectedColorStateList else unselectedColorStateList

            holder.itemContainer.setOnClickListener {

                // adapterPosition is read at click time rather than using the bound position, so
                // the highlight follows the holder's current place in the list.
                selectedPosition = holder.adapterPosition
                val secID = pos.ID!!
                // The item list is hidden and the progress bar shown until loadRecyclerView runs.
                // Without a connection nothing is requested, and both are restored.
                if (listViewLight!!.visibility == View.VISIBLE){
                    listViewLight!!.visibility = View.GONE
                }
                if (progress!!.visibility == View.GONE){
                    progress!!.visibility = View.VISIBLE
                }

                if(CheckInternetConnection(connectivityManager!!).hasInternetConnection()){

                    // A new request replaces RestaurantItemMenu, so the next load must build an
                    // adapter around the new list.
                    firstStart = true

                    getRestaurantMenuList(UserData.currentMenuID,secID,context)

                } else {
                    progress!!.visibility = View.GONE
                    listViewLight!!.visibility = View.VISIBLE
                    errorConnecting()
                }
                // Rebinds every chip so the previous highlight turns white and the tapped chip
                // takes the selected tint.
                notifyDataSetChanged()
            }
        }

        /**
         * Equal to the number of filtered sections passed in; an empty list shows no chips.
         */
        override fun getItemCount() = itemsList.size

    }
}

/*
 * Shows the items of one restaurant menu opened from search, using restaurant details read from
 * the hosting activity's intent. The sections of that menu are taken from
 * SearchRestaurant.restaurantSearchSections and shown in a horizontal row. The items of one
 * section are fetched from the server into a vertical list: the first section when the view is
 * created and on each swipe refresh, and any tapped section after that. getRestaurantMenuList
 * parses each response into the companion's RestaurantItemMenu, and loadRecyclerView then either
 * builds a new RestaurantItemsAdapter (while firstStart is true) or only notifies the existing
 * one. When the restaurant is open the basket button opens the basket, otherwise it shows the
 * dialog built by prepareLoadingDialog; onResume writes the basket total from the local database
 * onto that button.
 */
package com.webapp.homelady.ui.search

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.webapp.homelady.ui.home.CategoryItems
import com.webapp.homelady.ui.home.RestaurantItemsAdapter
import com.webapp.homelady.ui.home.RestaurantItemsItems
import com.webapp.homelady.ui.home.ShoppingBasketActivity
import com.webapp.homelady.ui.home.ShowRestaurantInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment whose views are reached through _binding, so any use of binding outside the window from
 * onCreateView to onDestroyView throws.
 */
class ShowRestaurantSearchItemsFragment : Fragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView.
     */
    private var _binding: RestaurantItemsFragmentBinding? = null
    lateinit var userDB: AppDatabase
    private var goToBasket: Button? = null
    private var clearBasket: Button? = null
    private var restaurantName: TextView? = null
    /**
     * Assigned from the intent in onViewCreated, then passed to the basket screen and to
     * RestaurantItemsAdapter.
     */
    private lateinit var restaurantNameSet: String
    private var restaurantPhoneSet: String = ""
    private var listViewLight: RecyclerView? = null
    private var toolsBar: MaterialToolbar? = null
    private var progress: ProgressBar? = null
    private var noResultsText: TextView? = null
    private var restaurantCover: LinearLayout? = null
    /**
     * Checked against 1 throughout: 1 takes the open path, and any other value, including the
     * default 0 used when the extra is absent, takes the closed path.
     */
    private var restaurantOpenStatus: Int? = null
    /**
     * Built once by prepareLoadingDialog in onViewCreated, before the basket button's listener or
     * RestaurantItemsAdapter can use it through dPin!!.
     */
    private var dPin: Dialog? = null
    /**
     * While true, the next loadRecyclerView builds a fresh item adapter and then sets this to
     * false. Refresh and section taps set it back to true before requesting, and onDestroy resets
     * it.
     */
    private var firstStart = true
    private var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var customAdapter: RestaurantItemsAdapter
    private lateinit var customAdapterSec: RestaurantSectionsAdapter
    private var connectivityManager: ConnectivityManager? = null // A variable for the class which allows us to check for the connection to the internet
    private var restaurantPhoto: ImageView? = null
    private var closeButton: ImageView? = null
    private var mainTotalText: TextView? = null
    /**
     * Index of the highlighted section chip, read by RestaurantSectionsAdapter when it binds; it
     * is reset to 0 whenever the section row is rebuilt or refreshed.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Sections belonging to UserData.currentMenuID; it stays null until filterSections runs, and
     * an empty list means no section can be requested.
     */
    var filteredList: MutableList<RestaurantSearchSectionsItems>? = null
    /**
     * One dialog instance, shown again on each tap of the info button.
     */
    private val restaurantInfoDialog = ShowRestaurantInfo()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Shows the ErrorConnection message, then stops the swipe spinner on the UI thread, so the
     * method can also be called from network callbacks.
     */
    private fun errorConnecting() {

                ErrorConnection(
                    requireContext(),
                    requireActivity() as AppCompatActivity
                ).getMessage()

                requireActivity().runOnUiThread {
                    if (mySwipeRefreshLayout!!.isRefreshing) {
                        mySwipeRefreshLayout!!.isRefreshing = false
                    }
                }

    }
    /**
     * Builds the closed-restaurant dialog and stores it in dPin without showing it. The dialog
     * cannot be dismissed by back or an outside touch, only by its OK button.
     */
    private fun prepareLoadingDialog(res: Resources) {
        val binding = CloseRestaurantDialogBinding.inflate(requireActivity().layoutInflater)
        val builderPin =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        builderPin.setCancelable(false)
        builderPin.setNegativeButton(res.getString(R.string.ok_text)) { dialog, which ->
            dialog.dismiss()
        }
        binding.textContanet.text = res.getString(R.string.close_restaurant_text_dialog)
        dPin = builderPin.setView(binding.root).create()
        val wmlp = WindowManager.LayoutParams()
        // Copies the window's current attributes first, so that only the width and height change
        // to wrap content.
        wmlp.copyFrom(dPin!!.window!!.attributes)
        wmlp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dPin!!.window!!.setAttributes(wmlp)
        // A transparent window background leaves only the inflated layout visible.
        dPin!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The database is obtained before the view exists, so the clear-basket listener and
        // onResume can use userDB.
        userDB = DatabaseProvider.getDatabase(requireContext())
        // Mirrors the whole activity window when the current language is "ar" and uses
        // left-to-right for any other value.
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        _binding = RestaurantItemsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Starts from a new list on each call and keeps the sections whose non-null menuID equals
     * UserData.currentMenuID. For example, sections with menuIDs 3, 5 and 3 and a current menu of
     * 3 give two entries. The section row is built only when at least one section matches.
     */
    private fun filterSections() {
        filteredList = arrayListOf<RestaurantSearchSectionsItems>()
        lifecycleScope.launch {
            for (i: RestaurantSearchSectionsItems in SearchRestaurant.restaurantSearchSections) {
                if (i.menuID != null && i.menuID == UserData.currentMenuID) {
                    filteredList!!.add(i)
                }
            }
            withContext(Dispatchers.Main.immediate) {
                if (filteredList!!.isNotEmpty()) {
                    loadSectionRecycle(filteredList!!)

                }
            }
        }
    }

    /**
     * Highlights the first chip, then sets a new horizontal adapter over the given list.
     */
    fun loadSectionRecycle(dataSectionsList:   MutableList<RestaurantSearchSectionsItems>) {
        selectedPosition = 0
        val sectionCateRecycleView = binding.sectionCateRecycleView

            sectionCateRecycleView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            customAdapterSec = RestaurantSectionsAdapter(dataSectionsList,requireContext())
            sectionCateRecycleView.adapter = customAdapterSec
            customAdapterSec.notifyDataSetChanged()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefers MainActivity.langContaxet. If that lateinit property has not been assigned yet,
        // localized resources are built for UserData.current_lang instead.
        val res: Resources = try {
            MainActivity.langContaxet
        } catch (e: kotlin.UninitializedPropertyAccessException) {
           ChangeLangBase().setLocale(requireContext(),UserData.current_lang)!!.resources
        }
        prepareLoadingDialog(res)
        val logoUrl = requireActivity().intent.getStringExtra("restaurant_logo")
        val coverUrl = requireActivity().intent.getStringExtra("restaurant_cover")
        // toString on a missing extra yields the text "null" rather than a Kotlin null.
        restaurantNameSet = requireActivity().intent.getStringExtra("restaurant_name").toString()
        restaurantLocation = requireActivity().intent.getStringExtra("restaurant_location").toString()
        restaurantPhoneSet = requireActivity().intent.getStringExtra("restaurant_phone").toString()
        // The rate and open status default to 0 when the intent does not carry them.
        val restaurantRate = requireActivity().intent.getIntExtra("restaurant_rate",0)
        restaurantOpenStatus = requireActivity().intent.getIntExtra("restaurant_open_status",0)
        val menuIDSet = requireActivity().intent.getIntExtra("menuID",0)
       // Must be stored before filterSections, which filters by it; section taps also send it as
       // the menu id of their requests.
       UserData.currentMenuID = menuIDSet

        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        listViewLight = binding.restaurantMenuCatesRecyclerView
        mySwipeRefreshLayout = binding.swipeContainer
        goToBasket = binding.buttonGoToBasket

        // Runs before the first request below, which reads filteredList[0].
        filterSections()

            // Closed restaurant: the basket button is relabelled and only opens the closed dialog.
            if (restaurantOpenStatus != 1){
                goToBasket!!.text = res.getString(R.string.close_restaurant_text)
                goToBasket!!.setOnClickListener {
                    dPin!!.show()
                }
            }else {
                goToBasket!!.text = res.getString(R.string.go_to_basket_text)
                goToBasket!!.setOnClickListener {
                    // Targets the basket activity by explicit package and class name, and passes
                    // the restaurant name as an extra.
                    val intent = Intent(requireContext(),ShoppingBasketActivity::class.java)
                        .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.home.ShoppingBasketActivity")
                    intent.putExtra("restaurant_name",restaurantNameSet)
                    startActivity(intent)
                }
            }


        clearBasket = binding.buttonClearBasket
        // Deletes every basket row on Dispatchers.IO, away from the main thread.
        clearBasket!!.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                userDB.userBasketDao()?.deleteAll()
            }
        }

        val star1 =  binding.star1
        val star2 =  binding.star2
        val star3 =  binding.star3
        val star4 =  binding.star4
        val star5 =  binding.star5

        // Only the star whose number equals restaurantRate is shown. For example, a rate of 4
        // shows star4 alone, and 0 or any value outside 1 to 5 hides all five.
        star1.visibility = if (restaurantRate!=1) View.GONE else  View.VISIBLE
        star2.visibility = if (restaurantRate!=2) View.GONE else  View.VISIBLE
        star3.visibility = if (restaurantRate!=3) View.GONE else  View.VISIBLE
        star4.visibility = if (restaurantRate!=4) View.GONE else  View.VISIBLE
        star5.visibility = if (restaurantRate!=5) View.GONE else  View.VISIBLE
        binding.statusTxt.text = res.getText(R.string.not_availble_rest_txt)
        val statusLine = binding.statusLine

        // The "not available" status line is visible unless the open status is exactly 1.
        statusLine.visibility = if (restaurantOpenStatus==1) View.GONE else  View.VISIBLE
        restaurantCover = binding.coverHolderLine
        // The cover is loaded into a CustomTarget because it becomes the background of a
        // LinearLayout rather than the content of an ImageView. onLoadCleared does nothing, so the
        // last background stays.
        Glide.with(this)
            .load(coverUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    restaurantCover!!.background = resource
                }

            })

        noResultsText = binding.emptyPostMessages
        restaurantPhoto = binding.restaurantProfilePhoto
        mainTotalText = binding.totalText
        // The logo is circle-cropped, shows a placeholder while loading and a clock icon on error,
        // and the request times out after 20000 ms.
        Glide.with(restaurantPhoto!!.context)
            .load(logoUrl)
            .apply(
                RequestOptions()
                    .override(restaurantPhoto!!.width, restaurantPhoto!!.height)
                    .circleCrop()
                    .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                    .error(R.drawable.ic_baseline_access_time_24)
                    .timeout(20000)
            ).into(restaurantPhoto!!)

        closeButton = binding.closeActivityButton
        closeButton!!.setOnClickListener {
                requireActivity().finish()
        }

        restaurantName = binding.restaurantName
        restaurantName!!.text = restaurantNameSet
        val restaurantInfoBtn =  binding.restaurantInfoBtn
        restaurantInfoBtn.text = res.getText(R.string.about_rest_text)
        // The location and phone are written to ShowRestaurantInfo's static fields before the
        // dialog is shown.
        restaurantInfoBtn.setOnClickListener {
            ShowRestaurantInfo.restaurantLocation = restaurantLocation
            ShowRestaurantInfo.restaurantPhone = restaurantPhoneSet
            restaurantInfoDialog.show(
                childFragmentManager,
                "restaurantInfoDialog"
            )
        }

        toolsBar = binding.toolbarMainActivity

        progress = binding.idPBLoadingMain

        // Built once and reused by the refresh listener below.
        val checkInternetConnection =
            CheckInternetConnection(connectivityManager!!)

        val isInternet = checkInternetConnection.hasInternetConnection()
        if (isInternet) {
            try {
                // The first matching section is loaded first. An empty filteredList makes [0]
                // throw IndexOutOfBoundsException; that is caught, so no request is sent and only
                // the spinner is hidden.
                val sectionsItemsAdapter: RestaurantSearchSectionsItems = filteredList!![0]
                val secIDSet = sectionsItemsAdapter.id!!
                getRestaurantMenuList(menuIDSet, secIDSet, requireContext())

            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
                progress!!.visibility = View.GONE
            }

        }else errorConnecting()

        // A refresh reloads the first section and sets firstStart, so the item adapter is rebuilt.
        // Without a connection it only shows the error and stops the spinner.
        mySwipeRefreshLayout!!.setOnRefreshListener {
            val isInternet = checkInternetConnection.hasInternetConnection()

            if (isInternet) {
                try {
                    firstStart = true
                    val sectionsItemsAdapter: RestaurantSearchSectionsItems = filteredList!![0]
                    val secIDSet = sectionsItemsAdapter.id!!
                    getRestaurantMenuList(menuIDSet, secIDSet, requireContext())

                }catch (e: IndexOutOfBoundsException){
                    e.printStackTrace()
                    progress!!.visibility = View.GONE
                }


            }else errorConnecting()
        }
    }

    private fun getRestaurantMenuList(menuIDSet: Int, secID: Int, context: Context) {

        // Example: secID 7 and menuIDSet 12 append
        // "list/restrant_items?showmaster=restaurant_sections&fk_id=7&fk_menu_id=12" to
        // UserData.appUrl.
        val url: String = UserData.appUrl + "list/restrant_items?showmaster=restaurant_sections&fk_id=$secID&fk_menu_id=$menuIDSet"
        val req =
            VolleyRequest(
                requireContext(),
                binding.root,
                url,
                Request.Method.GET,
                null,
                progress,
                null,
                false
            )
        // onSuccess and onFailure both end in loadRecyclerView while the fragment is still
        // attached, so the list and spinner are settled on either path.
        req.startReq(object : MyCallback {
            override fun onSuccess(strReq: JSONObject) {
                try {
                    // The shared lists are replaced at the start of each response, so
                    // RestaurantItemMenu holds only the section just requested.
                    RestaurantItemMenu = ArrayList()
                    catItemsSer = ArrayList()
                    catItemItemsSer = ArrayList()
                    val jsonArray: JSONArray = strReq.getJSONArray("data")
                    jsonArray.let {
                        for (i in 0 until it.length()) {
                            val data: JSONObject = jsonArray.getJSONObject(i)
                            val restaurantItems: RestaurantItemsItems = RestaurantItemsItems()
                            // Stays the literal text "null" when item_iamge is missing or is not
                            // an object.
                            var img_url = "null"
                            try {
                                val img: JSONObject =  data.getJSONObject("item_iamge")
                                img_url = img.getString("url")
                            } catch (e: JSONException) {
                            }
                            restaurantItems.itemID = data.getString("item_id").toInt()
                            restaurantItems.menuID = data.getString("menu_id").toInt()
                            restaurantItems.itemImage = img_url
                            restaurantItems.itemTitle = data.getString("item_title")
                            restaurantItems.itemDesc = data.getString("item_dec")
                            restaurantItems.itemTitleEn = data.getString("item_title_en")
                            restaurantItems.itemDescEn = data.getString("item_dec_en")
                            restaurantItems.itemPriceType =
                                data.getString("item_pricing_type").toInt()
                            restaurantItems.haseExtraItem =
                                data.getString("hase_extra_item").toInt()
                            restaurantItems.itemPrice = data.getString("item_price").toDouble()
                            restaurantItems.restaurantOwnUserID =
                                data.getString("own_user_id").toInt()
                            restaurantItems.itemMinCountItems = data.getString("min_item").toInt()
                            restaurantItems.itemMaxCountItems = data.getString("max_item").toInt()
                            restaurantItems.itemStatus = data.getString("item_status").toInt()
                            restaurantItems.itemDicount = data.getString("dicount").toDouble()

                            // Category data is parsed only when is_has_category is 1.
                            val isHasCategory = data.getInt("is_has_category")
                            restaurantItems.hasCatItems = isHasCategory

                            if (isHasCategory==1) {
                                    try {
                                        // Each entry holds cat_id, item_cat_ar, item_cat_en and an
                                        // itemsData array whose objects carry item_id,
                                        // item_name_ar, item_name_en and price.
                                        val jsonArrayCategory: JSONArray = data.getJSONArray("item_category")
                                        for (j in (0 until jsonArrayCategory.length())) {
                                            val jsonObjectChildArray: JSONObject = jsonArrayCategory.getJSONObject(j)
                                            val jsonArrayChildArray: JSONArray =
                                                jsonObjectChildArray.getJSONArray("itemsData")


                                            val categoryItems: CategoryItems = CategoryItems()
                                            categoryItems.mainItemID = data.getInt("item_id")
                                            categoryItems.catID = jsonObjectChildArray.getString("cat_id").toInt()
                                            categoryItems.catTitleAr =
                                                jsonObjectChildArray.getString("item_cat_ar")
                                            categoryItems.catTitleEn =
                                                jsonObjectChildArray.getString("item_cat_en")


                                            for (z in (0 until jsonArrayChildArray.length())) {
                                                // A malformed child entry is skipped on its own, and
                                                // the rest of the category is still read.
                                                try {
                                                    val jsonObjectChild: JSONObject =
                                                        jsonArrayChildArray.getJSONObject(z)
                                                    val categoryItemItems: CategoryItems.CategoryItemItems =
                                                        categoryItems.CategoryItemItems()
                                                    categoryItemItems.mainItemID = data.getInt("item_id")
                                                    categoryItemItems.mainCatItemID =
                                                        jsonObjectChildArray.getString("cat_id").toInt()
                                                    categoryItemItems.catItemID =
                                                        jsonObjectChild.getString("item_id").toInt()
                                                    categoryItemItems.catItemTitleAr =
                                                        jsonObjectChild.getString("item_name_ar")
                                                    categoryItemItems.catItemTitleEn =
                                                        jsonObjectChild.getString("item_name_en")
                                                    categoryItemItems.priceCatItem =
                                                        jsonObjectChild.getString("price").toDouble()
                                                    catItemItemsSer.add(categoryItemItems)
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            catItemsSer.add(categoryItems)
                                        }

                                    } catch (err: JSONException) {
                                        // A JSONException here stops the remaining categories of
                                        // this item, but the item still receives the lists and is
                                        // added below.
                                        err.printStackTrace()
                                    }

                                    restaurantItems.catItemsData = catItemsSer
                                    restaurantItems.catItemItemsData = catItemItemsSer

                                }




                            RestaurantItemMenu.add(restaurantItems)
                        }
                    }
                } catch (e: JSONException) {
                    // A top-level JSONException, such as a missing "data" array or a required
                    // field, ends parsing. Items already parsed remain in RestaurantItemMenu. The
                    // error is shown only if the fragment is still attached.
                    if (activity != null) {
                        e.printStackTrace()
                        progress!!.visibility = View.GONE
                        errorConnecting()
                    }


                }
                // activity is null when the response arrives after the fragment has been detached;
                // in that case nothing is drawn.
                if (activity != null) {
                    loadRecyclerView(context)

                }


            }

            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
                // On failure the shared list is emptied and the list refreshed, so the empty
                // message shows.
                RestaurantItemMenu = ArrayList()
                if (activity != null) {
                    loadRecyclerView(context)
                }
            }

            override fun onFinish() {
            }

        })
    }


    /**
     * While a swipe refresh is running and sections exist, the first chip is highlighted again.
     * The exception handlers cover a section adapter that was never assigned, hiding the spinner.
     */
    private fun loadRecyclerView(context: Context){
        try {
            if (mySwipeRefreshLayout!!.isRefreshing){
                if (filteredList!!.isNotEmpty()){
                    selectedPosition = 0
                    customAdapterSec.notifyDataSetChanged()
                }
            }
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            progress!!.visibility = View.GONE
        }catch (e: kotlin.UninitializedPropertyAccessException){
            e.printStackTrace()
            progress!!.visibility = View.GONE
        }


        // A non-empty result either builds the item list (first load, refresh or section tap) or,
        // when firstStart is false, only notifies the existing adapter.
        if (RestaurantItemMenu.isNotEmpty()){
            if (firstStart) {
                // Set when the adapter is built and cleared in onDestroy.
                UserData.menuOpenType = "search"
                firstStart = false
                val manager = LinearLayoutManager(context)
                listViewLight!!.setHasFixedSize(true)
                listViewLight!!.layoutManager = manager
                RestaurantItemsAdapter.catItemItemsSet
                // The adapter receives the basket button, the open status and the closed dialog,
                // in addition to the items.
                customAdapter = RestaurantItemsAdapter(
                    RestaurantItemMenu,
                    context,
                    requireActivity() as AppCompatActivity,
                    parentFragmentManager,
                    viewLifecycleOwner,
                    goToBasket!!,
                    restaurantNameSet,
                    restaurantOpenStatus!!,
                    dPin!!,
                    binding.root
                )
                listViewLight!!.adapter = customAdapter

                // The spinner, the refresh indicator and the empty message are cleared only once
                // an adapter has been set.
                progress!!.visibility = View.GONE
                listViewLight!!.visibility = View.VISIBLE
                mySwipeRefreshLayout!!.isRefreshing = false
                noResultsText!!.visibility = View.GONE
                customAdapter.notifyDataSetChanged()
            }else
                customAdapter.notifyDataSetChanged()

        } else {
            progress!!.visibility = View.GONE
            // The empty message is a fixed English string and does not come from res.
            noResultsText!!.text = "No results found"
            noResultsText!!.visibility = View.VISIBLE
            mySwipeRefreshLayout!!.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        _binding = null
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets firstStart so that a new instance of the view builds its adapter again.
        firstStart = true
        UserData.menuOpenType = ""
    }

    override fun onResume() {
        super.onResume()
        // Resolved the same way as in onViewCreated, but nullable, because setLocale's result is
        // read with a safe call here.
        val res: Resources? = try {
            MainActivity.langContaxet
        } catch (e: kotlin.UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(),UserData.current_lang)?.resources
        }
        // Reads the basket total on IO and updates the button on the UI thread. A total of 25.5
        // shows "25.5" followed by the currency string and enables the button; 0.0 shows "0.0" and
        // disables it.
        lifecycleScope.launch(Dispatchers.IO){
            val func = userDB.userBasketDao()?.totalPrice!!
            requireActivity().runOnUiThread {
                if (func>0.0) {
                    goToBasket!!.text = "${func.toString()} ${res!!.getString(R.string.carrency)}"
                    goToBasket!!.isEnabled = true
                }else {
                    goToBasket!!.text = "${func.toString()} ${res!!.getString(R.string.carrency)}"
                    goToBasket!!.isEnabled = false
                }
            }
        }


    }

    /**
     * Inner class, so that it can read and write the fragment's selectedPosition, list, progress
     * bar and connectivity manager, and call getRestaurantMenuList.
     */
    inner class RestaurantSectionsAdapter (private val itemsList: List<RestaurantSearchSectionsItems>, private val context: Context) : RecyclerView.Adapter<RestaurantSectionsAdapter.MyViewHolder>() {

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.restaurant_section_items, viewGroup, false)

            return MyViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {

            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            val items: RestaurantSearchSectionsItems = itemsList[position]
            // currentLang is fixed when the adapter is created: "ar" shows secName, and any other
            // value shows secNameEn.
            viewHolder.itemTextView.text = if (currentLang=="ar") items.secName else items.secNameEn

            val backColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.toolbar_items_color))
            val whiteColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))

            // Only the chip at selectedPosition takes the toolbar colour; every other chip is
            // white.
            viewHolder.itemContainer.backgroundTintList = if (selectedPosition == position) backColor else whiteColor

          // A tap records the chip's position, hides the list behind the spinner and requests that
          // section's items. notifyDataSetChanged redraws every chip so the highlight moves.
          // Without a connection the list is restored and the error is shown.
          viewHolder.itemContainer.setOnClickListener {
              selectedPosition = viewHolder.adapterPosition
              val secIDSet = items.id!!
              listViewLight!!.visibility = View.GONE
              progress!!.visibility = View.VISIBLE

              val checkInternetConnection = CheckInternetConnection(connectivityManager!!)
              val isInternet = checkInternetConnection.hasInternetConnection()

              if (isInternet) {
                  firstStart = true
                  getRestaurantMenuList(UserData.currentMenuID, secIDSet, context)
              } else {
                  progress!!.visibility = View.GONE
                  listViewLight!!.visibility = View.VISIBLE
                  errorConnecting()
              }
              notifyDataSetChanged()
          }
        }

        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount() = itemsList.size

        // Provide a reference to the view for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder.
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            var itemContainer: MaterialCardView = view.findViewById(R.id.video_section_card)
            var itemTextView: TextView = view.findViewById(R.id.section_name_text)


        }
        /**
         * Properties initialise in declaration order after the constructor parameters, so both are
         * set before the first bind.
         */
        private val userSession: UserSessionManager = UserSessionManager(context)
        /**
         * When checkLogin() returns false, the language stored under "user_lang" in the session
         * details is used; otherwise UserData.current_lang is used.
         */
        private val currentLang = if ( !userSession.checkLogin()) userSession.userDetails["user_lang"].toString() else UserData.current_lang

    }

    /**
     * Static state that outlives each fragment instance.
     */
    companion object {
        /**
         * Replaced by each response, so any holder of the previous reference keeps the old list.
         */
        var RestaurantItemMenu: MutableList<RestaurantItemsItems> = ArrayList()
        val restaurantItemMenu: MutableList<RestaurantItemsItems> @JvmName("restaurantItemMenuProperty") get() = RestaurantItemMenu
        /**
         * Reading these before the first successful response throws
         * UninitializedPropertyAccessException.
         */
        lateinit var catItemsSer: MutableList<CategoryItems>
        lateinit var catItemItemsSer: MutableList<CategoryItems.CategoryItemItems>
        /**
         * Set from the intent in onViewCreated and copied to ShowRestaurantInfo when the info
         * button is tapped.
         */
        var restaurantLocation: String = ""
    }
}

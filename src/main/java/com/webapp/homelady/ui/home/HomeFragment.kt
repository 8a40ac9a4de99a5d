/*
 * Shows a paged list of places for one of four categories near the device, and shows the saved
 * delivery address plus order and basket counts. onCreateView must run first because it sets
 * `res`, which every later `res!!` string lookup needs; onViewCreated then builds the loading
 * dialog `dPin`, wires the category tabs and pull-to-refresh, and creates the location client.
 * onResume calls getLocation, which checks permissions and location services, stores
 * latitude/longitude, clears the shared companion state and calls getMenuData. getMenuData stores
 * the push token and starts loadingDataFromServer on the IO dispatcher. The public
 * loadRecyclerView renders whatever `mainMenu` holds, and fallBackLocation shows the no-result
 * state when no location is available.
 */
package com.webapp.homelady.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MainApplication.Companion.menuTypeBup
import com.webapp.homelady.Message
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserData.VERSIONCODE
import com.webapp.homelady.UserData.appVer
import com.webapp.homelady.UserData.current_lang
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.databinding.EnableLocationDialogBinding
import com.webapp.homelady.databinding.FragmentHomeBinding
import com.webapp.homelady.databinding.LoadingDialogBinding
import com.webapp.homelady.databinding.NewUpdateDialogBinding
import com.webapp.homelady.db.AppDatabase
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.ordersdb.UserOrders
import com.webapp.homelady.db.ordersdb.UserOrdersDao
import com.webapp.homelady.ui.account.LocationsSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Per-view state lives in instance fields, while the list data, paging counters and loading flags
 * live in the companion object, so they outlive any one instance and are shared with code that
 * reaches them statically.
 */
class HomeFragment : Fragment() {

    private lateinit var listViewLight: RecyclerView
    lateinit var customAdapter: HomeAdapter
    private lateinit var progressBar: ProgressBar
    /**
     * Assigned in onViewCreated and read with `!!` in onResume and startLocationSheet, so both
     * depend on onViewCreated having run.
     */
    var session: UserSessionManager ?= null
    /**
     * When true, the next loadRecyclerView builds a new layout manager and adapter. When false, it
     * only notifies the existing adapter. Within this file, every reassignment of `mainMenu` is
     * paired with setting this back to true.
     */
    var firstStart = true
    /**
     * Built in prepareLoadingDialog during onViewCreated. The tab handlers show it, and
     * loadRecyclerView and fallBackLocation dismiss it. Any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dPin: Dialog
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var connectivityManager: ConnectivityManager?= null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window `_binding` is null,
     * and this getter throws.
     */
    val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null
    var mySwipeRefreshLayout: SwipeRefreshLayout?= null
    private var isPerm = false
    /**
     * Localized Resources used for every visible string, so text follows `current_lang` rather
     * than the system locale.
     */
    var res: Resources?= null
    var message = Message()
    lateinit var userDB: AppDatabase

    /**
     * One sheet instance is created with the fragment and shown again on each startLocationSheet
     * call.
     */
    private val postOptionsSheet: LocationsSheet = LocationsSheet()

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, which the Activity Result API requires. The callback receives a map of each
     * requested permission to whether it was granted.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            // Only the fine-location entry is inspected; results for coarse location and
            // notifications are ignored here.
            if (it.key == Manifest.permission.ACCESS_FINE_LOCATION && it.value) {
                mainMenu.isEmpty()
            }
        }
    }

    /**
     * Function used to ask for notifications and location permissions.
     */
    private fun askNotificationPermission() {
        // The notification runtime permission exists only from API 33. Below that, only the two
        // location permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Location is requested together with notifications only when notifications are
            // neither granted nor flagged for a rationale. In the other two branches, nothing is
            // requested here, and location permission is left to
            // checkPermissions/requestPermissions inside getLocation.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED) {
                // Notification permission is granted.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Rationale should be shown, do not ask again.
            } else {
                requestPermission.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        } else {
            requestPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION))
        }
    }

    /**
     * Returns true if either the GPS or the network provider is on. Any exception yields false, so
     * callers treat it as location being off and show the enable dialog.
     */
    private fun isLocationEnabled(activity:AppCompatActivity): Boolean {
        try {
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        } catch (_: Exception) { }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /** Get the database */
        userDB = DatabaseProvider.getDatabase(requireContext())

        // Uses MainActivity's localized resources when that property is initialized. Otherwise it
        // builds them from `current_lang` through ChangeLangBase; the `?.` there leaves `res` null
        // if setLocale returns null.
        res = try {
                MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException){
                ChangeLangBase().setLocale(requireContext(), current_lang)?.resources
        }
        val curr: View? = requireActivity().window?.decorView

        // Only "ar" switches the whole activity window to right-to-left; every other language is
        // left-to-right. The dialogs repeat this check for their own windows.
        curr?.layoutDirection = if (current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both coarse and fine location must be granted, and both are requested together.
     */
    private fun checkPermissions(): Boolean {
        // Returns true only when both coarse and fine location are granted. If either is missing,
        // getLocation requests both again.
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        requestPermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Function used to open the store page for the update.
     */
    private fun startUpdate(dialog: DialogInterface){
        // Dismissed first so the dialog does not stay attached to an activity that is about to
        // finish.
        dialog.dismiss()
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // The market: URI is handled by an installed store app. If none handles it,
            // startActivity throws ActivityNotFoundException, which the catch below reports
            // through `message`.
            intent.data = Uri.parse("market://details?id=com.webapp.homelady")
            startActivity(intent)
            // Finishing the activity means the user cannot go back to the current version after
            // leaving for the store.
            requireActivity().finish()
        } catch (e: Exception) {
            message.message(getContext(), "Google Play not found", binding.root)
            e.printStackTrace()
        }
    }

    /**
     * Function used to show a dialog asking the user to enable location.
     */
    private fun enableLocationDialog(res: Resources) {
        // Clearing isLoading lets onResume call getLocation again when the user comes back from
        // the settings screen.
        isLoading = false
        val bindingAlert = EnableLocationDialogBinding.inflate(layoutInflater)

        val dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(getContext(), R.style.AlertDialogCustom))

        // Not cancelable, so the user must choose one of the two buttons.
        dialogBuilder.setCancelable(false)

        bindingAlert.enableLocationTextTitle.text = res.getString(R.string.enable_location_text_title)
        bindingAlert.enableLocationTextContanet.text = res.getString(R.string.enable_location_contanet_text)
        dialogBuilder.setPositiveButton(res.getString(R.string.enable_location_btn_text)) { dialog, _ ->
            dialog.dismiss()
            // Opens the system location settings. On return, onResume retries getLocation if its
            // flags allow it.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        dialogBuilder.setNegativeButton(res.getString(R.string.close_text_button)) { dialog, _ ->
            dialog.dismiss()
            // Declining leaves the list in the no-result state.
            fallBackLocation()
        }

        val alertDialog = dialogBuilder.setView(bindingAlert.root).create()
        alertDialog.window?.decorView?.layoutDirection = if (current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // Copies the window's current attributes and changes only the size, so the dialog wraps
        // its custom layout. The transparent background below lets the layout's own background
        // show.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(alertDialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.window!!.attributes = lp
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Location services are checked again at this point, and the dialog is shown only if they
        // are still off.
        if (!alertDialog.isShowing) {
            if (!isLocationEnabled(requireContext() as AppCompatActivity)) {
                alertDialog.show()
            }
        }

        val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Button colors are set after show(), since AlertDialog creates its buttons when it is
        // first shown.
        buttonPositive.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
        buttonNegative.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
    }

    /**
     * Function used to prepare new update dialog.
     */
    private fun startUpdateDialog(res: Resources) {

        // Shown whenever it is called; loadRecyclerView limits the calls to the first page when
        // the versions differ.
        val bindingAlert = NewUpdateDialogBinding.inflate(layoutInflater)

        val dialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(getContext(), R.style.AlertDialogCustom))

        dialogBuilder.setCancelable(false)
        bindingAlert.newUpdateTextTitle.text = res.getString(R.string.update_text_title)
        bindingAlert.newUpdateTextContanet.text = res.getString(R.string.new_update_contanet_text)
        // Updating leaves the app through startUpdate. Dismissing just closes the dialog and keeps
        // the current session.
        dialogBuilder.setPositiveButton(res.getString(R.string.update_button_text)) { dialog, _ ->
            startUpdate(dialog)
        }

        dialogBuilder.setNegativeButton(res.getString(R.string.dissmis_update_button_text)) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = dialogBuilder.setView(bindingAlert.root).create()
        alertDialog.window?.decorView?.layoutDirection = if (current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(alertDialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.window!!.attributes = lp
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        val buttonPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        buttonPositive.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
        buttonNegative.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
    }

    /**
     * Function used to fetch user loction.
     * then call the getMenuData function to fetch menu for selected menu type (rstType).
     */
    private fun getLocation(activitySet: AppCompatActivity, context: Context) {
        // Permission is checked before location services. requestPermissions only starts the
        // system prompt and returns, so the location is fetched on a later call such as onResume
        // or pull-to-refresh.
        if (!checkPermissions()) {
            requestPermissions()
            return
        }

        if (!isLocationEnabled(activitySet)) {
            enableLocationDialog(res!!)
            return
        }

        // isLoading stays true while the fix is pending, which stops onResume from starting a
        // second lookup.
        isLoading = true
        isPerm = false

        try {
            // lastLocation returns the cached fix and may complete with null; that case goes to
            // fallBackLocation. Passing the activity ties the listener to that activity's
            // lifecycle.
            mFusedLocationClient.lastLocation
                .addOnCompleteListener(activitySet) { task ->
                    val location: Location? = if (task.isSuccessful) task.result else null
                    if (location != null) {
                        // Stored in the companion for use by the data-loading code.
                        latitude = location.latitude
                        longitude = location.longitude

                        /** Reset global variables */
                        mainMenu = ArrayList()
                        restaurantSections = ArrayList()

                        /** Restart app variables */
                        firstStart = true
                        menuRecordNo = 0
                        countRecords = 0

                        try {
                            getMenuData(rstType, context)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }finally {
                            // getMenuData only registers a token listener, so isLoading is cleared
                            // as soon as the request has started, not when the data arrives.
                            isLoading = false
                        }

                    } else {
                        fallBackLocation()
                    }
                }
        } catch (_: RuntimeException) {
            // Catches runtime failures thrown while requesting the location, for example a
            // SecurityException if permission is missing, and shows the no-result state.
            fallBackLocation()
        }
    }

    /**
     * Function used when user location is null.
     */
    private fun fallBackLocation() {
        // A null activity means the fragment is detached, so the view updates below are skipped.
        if (activity == null) { return }
        isLoading = false
        listViewLight.visibility = View.GONE
        progressBar.visibility = View.GONE
        binding.noResult.visibility = View.VISIBLE
        if (mySwipeRefreshLayout?.isRefreshing == true) {
            mySwipeRefreshLayout?.isRefreshing = false
        }
        // Shows the no-result text in place of the list and hides both the progress bar and the
        // loading dialog.
        binding.noResult.text = res!!.getString(R.string.no_result_found_text)
        if (dPin.isShowing) {
            dPin.dismiss()
        }
    }

    /**
     * Coroutine used to fetch menu data from server in background operation.
     */
    private fun loadingDataFroServer(context: Context) {


        // Fresh mutable int holders are created for every load and passed by reference to
        // loadingDataFromServer.
        val lTimeOffset = Ref.IntRef()
        val lMenuInterval = Ref.IntRef()

        // lifecycleScope is cancelled when the fragment is destroyed, so the IO work does not
        // outlive it.
        lifecycleScope.launch(Dispatchers.IO) {
            loadingDataFromServer(this@HomeFragment, lMenuInterval, lTimeOffset, context)
        }
    }

    /**
     * Function used to prepare loading dialog popup.
     */
    private fun prepareLoadingDialog() {
        // Built with the framework AlertDialog rather than the appcompat one used by the other
        // dialogs. It is not cancelable, and it is created but not shown here.
        val bindingAlert = LoadingDialogBinding.inflate(requireActivity().layoutInflater)

        val dialogBuilder =
            android.app.AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))

        dialogBuilder.setCancelable(false)

        dPin = dialogBuilder.setView(bindingAlert.root).create()
        dPin.window?.decorView?.layoutDirection = if (current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dPin.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin.window!!.attributes = lp
        dPin.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, but launches a request only in the branches described in
        // askNotificationPermission.
        askNotificationPermission()

        session = UserSessionManager(requireContext())

        val connectivityManager = requireActivity()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        this.connectivityManager = connectivityManager

        listViewLight = binding.restaurantsCatesRecyclerView
        mySwipeRefreshLayout = binding.swipeContainer
        // Depends on onCreateView having set `res`.
        binding.deliverToText.text = res!!.getString(R.string.deliver_to_text)
        progressBar = binding.idPBLoadingMain
        // Stays visible until loadRecyclerView or fallBackLocation hides it.
        progressBar.visibility = View.VISIBLE

        /**
         * Start QR Code scanner activity.
         */
        binding.scanQrImageBtn.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    QRCodeScannerActivity::class.java
                ).setClassName(
                    "com.webapp.homelady",
                    "com.webapp.homelady.ui.home.QRCodeScannerActivity"
                )
            )
        }

        prepareLoadingDialog()

        // Holds the theme's borderless ripple drawable, used as the unselected background for
        // tabs. If the attribute does not resolve, resourceId stays 0 and setBackgroundResource(0)
        // removes the background.
        val outValue = TypedValue()
        mainMenu = ArrayList()
        restaurantSections = ArrayList()

        requireContext().theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )

        binding.ladeHomeText.text = res!!.getString(R.string.lady_home_menu_text)
        // Each tab handler shows the loading dialog, highlights the tapped tab, resets the other
        // three, clears the shared list and counters, then loads its category. This tab uses
        // rstType 1.
        binding.ladyHomeMenu.setOnClickListener { it1 ->
            dPin.show()
            it1.setBackgroundResource(R.drawable.rounede_background_menu_select)
            binding.marketsMenu.setBackgroundResource(outValue.resourceId)
            binding.restaurantsMenu.setBackgroundResource(outValue.resourceId)
            binding.pharmacyMenu.setBackgroundResource(outValue.resourceId)
            mainMenu = ArrayList()
            restaurantSections = ArrayList()
            isLoading = false
            firstStart = true
            // Cleared so that onResume can fetch the location again later.
            isResumedAction = false
            menuRecordNo = 0
            countRecords = 0
            rstType = 1
            getMenuData(rstType, requireContext())
        }
        binding.restaurantsText.text = res!!.getString(R.string.restaurants_menu_text)
        // Same reset sequence as the other tabs, with rstType 0.
        binding.restaurantsMenu.setOnClickListener { it1 ->
            dPin.show()
            it1.setBackgroundResource(R.drawable.rounede_background_menu_select)
            binding.ladyHomeMenu.setBackgroundResource(outValue.resourceId)
            binding.marketsMenu.setBackgroundResource(outValue.resourceId)
            binding.pharmacyMenu.setBackgroundResource(outValue.resourceId)
            mainMenu = ArrayList()
            restaurantSections = ArrayList()
            isLoading = false
            firstStart = true
            isResumedAction = false
            menuRecordNo = 0
            countRecords = 0
            rstType = 0
            getMenuData(rstType, requireContext())
        }
        binding.superMarketText.text = res!!.getString(R.string.super_market_menu_text)
        // Same reset sequence as the other tabs, with rstType 2.
        binding.marketsMenu.setOnClickListener { it1 ->
            dPin.show()
            it1.setBackgroundResource(R.drawable.rounede_background_menu_select)
            binding.ladyHomeMenu.setBackgroundResource(outValue.resourceId)
            binding.restaurantsMenu.setBackgroundResource(outValue.resourceId)
            binding.pharmacyMenu.setBackgroundResource(outValue.resourceId)
            mainMenu = ArrayList()
            restaurantSections = ArrayList()
            isLoading = false
            firstStart = true
            isResumedAction = false
            menuRecordNo = 0
            countRecords = 0
            rstType = 2
            getMenuData(rstType, requireContext())
        }
        binding.pharmacyText.text = res!!.getString(R.string.pharmacy_menu_text)
        // Same reset sequence as the other tabs, with rstType 3.
        binding.pharmacyMenu.setOnClickListener { it1 ->
            dPin.show()
            it1.setBackgroundResource(R.drawable.rounede_background_menu_select)
            binding.ladyHomeMenu.setBackgroundResource(outValue.resourceId)
            binding.restaurantsMenu.setBackgroundResource(outValue.resourceId)
            binding.marketsMenu.setBackgroundResource(outValue.resourceId)
            mainMenu = ArrayList()
            restaurantSections = ArrayList()
            isLoading = false
            firstStart = true
            isResumedAction = false
            menuRecordNo = 0
            countRecords = 0
            rstType = 3
            getMenuData(rstType, requireContext())
        }

        // A refresh always switches back to the rstType 0 tab, whichever tab was selected before.
        mySwipeRefreshLayout!!.setOnRefreshListener {
            firstStart = true
                binding.restaurantsMenu.setBackgroundResource(R.drawable.rounede_background_menu_select)
                binding.ladyHomeMenu.setBackgroundResource(outValue.resourceId)
                binding.marketsMenu.setBackgroundResource(outValue.resourceId)
                binding.pharmacyMenu.setBackgroundResource(outValue.resourceId)
                mainMenu = ArrayList()
                restaurantSections = ArrayList()
                isLoading = false
                firstStart = true
                isResumedAction = false
                menuRecordNo = 0
                countRecords = 0
                rstType = 0
                // Because `mainMenu` was emptied just above, a refresh goes through getLocation,
                // so a new fix is taken before the list reloads.
                if (mainMenu.isEmpty()) {
                    getLocation(
                        requireActivity() as AppCompatActivity, requireContext())
                }else{
                    getMenuData(rstType, requireContext())
                }
        }
        // Created last in onViewCreated. getLocation uses it, and it is first called from
        // onResume, which runs afterwards.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Function used to get a firebase token, then load the menu data from the server.
     */
    fun getMenuData(menuType: Int, context: Context) {
        // Recorded so that onResume can highlight the matching tab again.
        menuTypeBup = menuType
        // The token is fetched asynchronously. Loading starts in the listener whether or not
        // fetching the token succeeds.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FIREBASE", "Fetching FCM registration token failed", task.exception)
            }
            // Get the FCM Registration token.
            val firebaseToken = try {
                // Reading the result of a failed task throws RuntimeExecutionException. That case
                // becomes null here, which keeps any previously stored token.
                task.result
            } catch (_: RuntimeExecutionException){
                null
            }

            if (firebaseToken != null) {
                UserData.fireBaseToken = firebaseToken
            }

            MainActivity.firstLoading = false
            try {
                loadingDataFroServer(context)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Function used to update list view menu data.
     */
    @SuppressLint("SetTextI18n")
    fun loadRecyclerView(context: Context){
        // Stops the pull-to-refresh spinner once results, or an empty list, are ready to render.
        if (mySwipeRefreshLayout!!.isRefreshing) {
            mySwipeRefreshLayout!!.isRefreshing = false
        }
        /** check if app ver not equle server version */
        if (appVer != VERSIONCODE && firstStart && appVer != 0) {
            startUpdateDialog(res!!)
        }

        isLoading = false

        // A non-empty list on its first page gets a new layout manager, animation and adapter over
        // `mainMenu`. Later calls only notify the adapter that already exists.
        if (!mainMenu.isEmpty()) {
            if (firstStart) {
                firstStart = false
                if (binding.noResult.isVisible) {
                    binding.noResult.visibility = View.GONE
                }
                val layoutManager = LinearLayoutManager(context)
                listViewLight.setHasFixedSize(true)
                listViewLight.layoutManager = layoutManager
                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_anim)
                listViewLight.layoutAnimation = animation

                // `res!!` throws if `res` is null. Otherwise the localized resources are handed to
                // the adapter.
                customAdapter = res!!.let {
                    HomeAdapter(
                        mainMenu, context,
                        requireActivity() as AppCompatActivity, "", it
                    )
                }
                listViewLight.adapter = customAdapter

                progressBar.visibility = View.GONE
                listViewLight.visibility = View.VISIBLE

                customAdapter.notifyDataSetChanged()
                if (dPin.isShowing) {
                    dPin.dismiss()
                }
                // Attached only when a new adapter is set.
                initScrollListener()
            } else {
                customAdapter.notifyDataSetChanged()
            }
        } else {
            // An empty result shows the same no-result state as fallBackLocation.
            listViewLight.visibility = View.GONE
            progressBar.visibility = View.GONE
            binding.noResult.visibility = View.VISIBLE
            binding.noResult.text = res!!.getString(R.string.no_result_found_text)
            if (dPin.isShowing) {
                dPin.dismiss()
            }
        }
    }

    /**
     * Functino used to initialize scroller listnre to fetch next menu data.
     */
    private fun initScrollListener() {
        // Requires the LinearLayoutManager that loadRecyclerView sets before calling this; the
        // cast fails otherwise.
        listViewLight.addOnScrollListener(ScrollListener(listViewLight.layoutManager as LinearLayoutManager, this@HomeFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the view hierarchy is gone. The flag resets below exist because
        // companion values outlive the view, so a recreated view builds a new adapter and onResume
        // can look up the location again.
        _binding = null
        firstStart = true
        isPerm = false
        isResumedAction = false
    }

    /**
     * Maps ORDER_STATUS of the first stored order to a localized label. Values 0 to 6 each have a
     * string, and anything else maps to order_error. Callers need at least one stored order,
     * because index 0 is read directly, and the query runs on the calling thread.
     */
    fun getOrderStatus(): String{
        val oDao: UserOrdersDao? = userDB.userOrdersDao()
        val orders: List<UserOrders>? = oDao?.getAllOrdersData()
        return when (orders!![0].ORDER_STATUS){
            0 -> {
                res!!.getString(R.string.order_status_waiting_for_accept)
            }
            1 -> {
                res!!.getString(R.string.order_status_prepare_order)
            }
            2 -> {
                res!!.getString(R.string.order_status_out_for_delvire)
            }
            3 -> {
                res!!.getString(R.string.order_status_order_delvried)
            }
            4 -> {
                res!!.getString(R.string.order_status_order_rijected)
            }
            5 -> {
                res!!.getString(R.string.order_status_order_canceld)
            }
            6 -> {
                res!!.getString(R.string.order_status_order_icripted)
            }
            else -> {
                res!!.getString(R.string.order_error)
            }
        }
    }

    /**
     * Reset firstStart and the other state flags.
     */
    override fun onDestroy() {
        // The same resets as onDestroyView, since the companion flags would otherwise carry over
        // to the next instance.
        super.onDestroy()
        firstStart = true
        isPerm = false
        isResumedAction = false
    }

    /**
     * Locations sheet function used to open locations list.
     */
    private fun startLocationSheet() {
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed.
        // Registering before show() means the sheet's result is not missed. A missing
        // "request_method" gives null, and null.equals(...) is false.
        parentFragmentManager.setFragmentResultListener("request_new_options", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("request_method")
            if(result.equals("request_post_location")){
                // The chosen location id is read from the session as a string and converted to
                // Int. 0 means no location has been chosen, which shows the hint text.
                val selectedIDNo: Int = session!!.getUserDetails()["user_location_id"]!!.toInt()
                if (selectedIDNo != 0) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadCurrentLocation(selectedIDNo)
                    }
                } else {
                    binding.userAdressText.text = res!!.getString(R.string.select_location)
                }
            }
        }
        postOptionsSheet.show(parentFragmentManager, "BOTTOM_SHEET")
    }

    override fun onResume() {
        super.onResume()

        // The location is fetched only when no permission, loading or resume flag is set. For
        // example, isLoading is true while a lookup started by a previous resume is still pending.
        if (!isPerm && !isLoading && !isResumedAction) {
            getLocation(requireActivity() as AppCompatActivity, requireContext())
        }
        binding.locationSelectButton.setOnClickListener { startLocationSheet() }
        binding.selectLocImageBtn.setOnClickListener { startLocationSheet() }
        // The `!!` requires the session to contain "user_location_id".
        val selectedIDNo: Int = session!!.getUserDetails()["user_location_id"]!!.toInt()
        if (selectedIDNo != 0) {
            lifecycleScope.launch(Dispatchers.IO) {
                var isError = false
                // The DAO call runs on the IO dispatcher. An IllegalStateException from it skips
                // the address text and shows the select-location hint instead.
                val currentLoc = try {
                    userDB.userLocationsDao()?.getCurrentLocationByID(selectedIDNo)
                } catch (_: IllegalStateException){
                    isError = true
                    null
                }
                if (!isError) {
                    try {
                        // UI work goes back to the main thread. An IllegalStateException there
                        // also falls through to the hint.
                        withContext(Dispatchers.Main) {
                            setUserAddressText(currentLoc)
                        }
                    } catch (_: IllegalStateException) {
                        isError = true
                    }
                }
                if (isError) {
                    withContext(Dispatchers.Main) {
                        showSelectLocationHint()
                    }
                }
            }
        } else {
            binding.userAdressText.text = res!!.getString(R.string.select_location)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val ordersCount = try {
                // A null DAO or list is turned into a NullPointerException so that the same catch
                // maps it to a count of 0.
                userDB.userOrdersDao()?.getAllOrdersData()?.size ?: throw NullPointerException()
            } catch (_: RuntimeException){
                0
            }
            withContext(Dispatchers.Main) {
                updateOrderInfo(ordersCount)
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val basketCount = try {
                userDB.userBasketDao()?.getAllBasketData()?.size ?: throw NullPointerException()
            } catch (_: RuntimeException){
                0
            }
            withContext(Dispatchers.Main) {
                updateBasketVisibility(basketCount)
            }
        }
        // Restores the highlight for the last requested category. Any other value leaves no tab
        // highlighted.
        when (menuTypeBup){
            0 -> {
                binding.restaurantsMenu.setBackgroundResource(R.drawable.rounede_background_menu_select)
            }
            1 -> {
                binding.ladyHomeMenu.setBackgroundResource(R.drawable.rounede_background_menu_select)
            }
            2 -> {
                binding.marketsMenu.setBackgroundResource(R.drawable.rounede_background_menu_select)
            }
            3 -> {
                binding.pharmacyMenu.setBackgroundResource(R.drawable.rounede_background_menu_select)
            }
        }
    }
    /**
     * Static state shared by every instance of the fragment. The tab handlers, refresh and
     * getLocation reset most of it before each new list.
     */
    companion object {
        /**
         * Global variables
         */
        var totalMenuRecords = 0
        /** Global list to keep menu data needed to update list view. */
        lateinit var mainMenu: MutableList<HomeItems>
        lateinit var restaurantSections: MutableList<RestaurantSectionsItems>
        /**
         * Both counters are reset to 0 every time a new list starts.
         */
        var menuRecordNo = 0
        var countRecords = 0
        var isLoading = false
        var isResumedAction = false
        var rstType = 0 /** order types, 0: restaurants, 1: lady, 2: market, 3: pharmacy */
        /**
         * Set only by getLocation, and stay 0.0 until the first successful fix.
         */
        var latitude = 0.0
        var longitude = 0.0

    }
}

/*
 * Shows a restaurant owner's menu as a horizontal row of sections and a vertical list of the items
 * in the selected section, and lets the owner change the logo, the cover, the open status and the
 * sections. onResume requests the section list; a pull-to-refresh or a tap on a section chip
 * requests the items, and loadRecyclerView shows them. A logo or cover change runs from a picker
 * launcher, through the crop dialog, into handleImageUri, which copies and uploads the image on an
 * IO coroutine and then returns to the main thread. The loaded lists, jwt and userID live in the
 * companion object, while selectedPosition and firstStart are shared with the inner sections
 * adapter. A socket subscribes to new-order events for the current menu while the view exists and
 * unsubscribes in onDestroyView.
 */
package com.webapp.homelady.ui.myrest

import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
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
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.ChatApplication
import com.webapp.homelady.CheckInternetConnection
import com.webapp.homelady.ErrorConnection
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UploadingFile
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.AddNewSectionDialogBinding
import com.webapp.homelady.databinding.DeletAccountDialogBinding
import com.webapp.homelady.databinding.FragmentMyRestaurantBinding
import com.webapp.homelady.databinding.MenuSectionsDialogBinding

import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Locale

import kotlin.UninitializedPropertyAccessException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class MyRestaurantFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every UI step goes through the binding
     * getter below.
     */
    private var _binding: FragmentMyRestaurantBinding? = null
    private var sectionListView: RecyclerView? = null
    private lateinit var customAdapterSec : RestaurantSectionsAdapter
    private var listViewLight: RecyclerView? = null
    private lateinit var customAdapter: MyRestaurantAdapter
    var deleteCoverButton: ImageView? = null
    var editCoverButton: ImageView? = null
    private var userSession: UserSessionManager? = null
    /**
     * Holds the most recent account-deletion or sections-list dialog; DialogSectionsAdapter and
     * the show and button-colour code after it read this field.
     */
    var d: Dialog? = null
    var progressJop: ProgressBar? = null
    var noResultsText: TextView? = null
    /**
     * Built on first use and reused for every pick, so a single crop listener, set in
     * onViewCreated, handles every crop result.
     */
    private val cropDialog by lazy { CropBackGroundDialog.of(this) }
    /**
     * Count of new-order alerts kept as text; onNewOrder parses it, adds one and writes it back,
     * for example "2" becomes "3".
     */
    var restaurantAlerts: String = "0"
    /**
     * Token returned by the upload in handleImageUri; startSaveProfilePhoto and
     * startSaveProfileCover send it to the server, and the delete button clears it.
     */
    var uploadingItemPhotoToken :String? =null
    private var connectivityManager: ConnectivityManager? = null
    var progress: ProgressBar? = null
    var sectionsContanet: RecyclerView? = null
    var adapt: DialogSectionsAdapter? = null
    private var searchField: EditText? = null
    private var msg =  Message()
    var noResultsTextd: TextView? = null
    var searchResetIcon: ImageView? = null
    var searchIcon: ImageView? = null
    /**
     * When true, the next loadRecyclerView call with a non-empty item list builds a new item
     * adapter and shows the list; otherwise that call only notifies the existing adapter.
     * onResume, pull-to-refresh and a section tap set it back to true.
     */
    private var firstStart = true
    var addNewSection: Button? = null
    var mySwipeRefreshLayout: SwipeRefreshLayout? = null
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    var res: Resources? = null
    lateinit var mSocket: Socket
    /**
     * Stays 0 when checkLogin() returns true; the socket payloads, the section requests and the
     * item requests all use it.
     */
    var currentUserMenuID: Int = 0
    /**
     * Working list for the sections dialog, replaced by restaurantSectionItemMenu whenever the
     * search is reset or shortened; filterText reads it.
     */
    private var sectionArray: MutableList<MyRestaurantSectionsItems>? = null
    /**
     * Shared by every instance of this fragment. Reading either lateinit list before it has been
     * assigned throws UninitializedPropertyAccessException, which the refresh listener,
     * loadRecyclerView and startSectionsDialog catch.
     */
    companion object{
        lateinit var restaurantItemMenu : MutableList<MyRestaurantItems>
        lateinit var restaurantSectionItemMenu : MutableList<MyRestaurantSectionsItems>
        var jwt :String? = null
        var userID :String? = null
    }
    /**
     * Index of the highlighted section chip; -1 means none. The inner RestaurantSectionsAdapter
     * reads and writes it, and it goes back to 0 whenever the sections are reloaded.
     */
    private var selectedPosition: Int = -1
    private var restaurantPhotoCover : ImageView? = null
    private val PICK_IMAGE_GALLERY = 1
    var imagepath : String? = null
    private var file1 : String? = null
    /**
     * The cover button sets this to true and the logo button sets it to false, just before the
     * picker opens.
     */
    var isCoverEdit:  Boolean = false
    /**
     * Returns a new ARGB_8888 bitmap of the same size with everything outside the inscribed circle
     * made transparent; the given bitmap is left unchanged.
     */
    fun getCircledBitmap(bitmap: Bitmap): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        paint.setAntiAlias(true)
        // Clears the new bitmap to fully transparent, so everything outside the circle stays
        // see-through.
        canvas.drawARGB(0, 0, 0, 0)
        // The radius comes from the width only, so a 200x100 bitmap gets a circle of radius 100
        // centred at (100, 50), and the canvas edges clip its top and bottom.
        canvas.drawCircle(bitmap.width/2f, bitmap.height/2f, bitmap.width / 2f, paint)
        // SRC_IN keeps the bitmap's pixels only where the circle already painted opaque pixels,
        // which produces the round cut-out.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * Throws NullPointerException when used before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    val binding get() = _binding!!
    private val gson = Gson()

    // Open the image picker using the new Photo Picker
    private fun openImagePicker() {
        // The chosen Uri arrives in the photoPickerLauncher callback registered in onViewCreated,
        // so this must not run before that registration.
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    // For legacy image picking on older devices
    private fun openImagePickerLegacy() {
        // Used below Android 13; the result comes back through imagePickerLauncher as Intent data.
        val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(pickImageIntent)
    }

    // Save the image to internal storage using Uri and return the saved File object
    private fun saveImageToInternalStorage(context: Context, sourceUri: Uri, fileName: String): File? {
        // The file goes into the app's private files directory under the given name, so a later
        // image with the same display name replaces the earlier copy.
        val file = File(context.filesDir, fileName)
        return try {
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            file
        } catch (e: Exception) {
            // Any failure to open or copy the stream yields null, which handleImageUri treats as a
            // failed save.
            e.printStackTrace()
            null // Return null if saving fails
        }
    }
    // Handle the selected image URI (Photo Picker or Legacy)
    private fun handleImageUri(uri: Uri) {
        // The Uri here is the cropped image handed over by the crop listener in onViewCreated.
        val uriString = uri.toString()
        val originalFile = File(uriString)

        // Try to extract display name from Uri for content URIs
        try {
            // For content Uris the name comes from the DISPLAY_NAME column of the first row the
            // resolver returns.
            if (uriString.startsWith("content://")) {
                val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        file1 = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            } else if (uriString.startsWith("file://")) {
                file1 = originalFile.name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block runs even when the name query throws, so the upload step is still
            // decided on the current value of file1.
            if (file1 != null) {
                binding.progressProfilePhoto.visibility = View.VISIBLE
                val imageProfile = binding.restaurantProfilePhoto
                // These references are captured on the main thread before the switch to the IO
                // dispatcher, so the background block works only with these captured objects.
                val appContext = requireContext()
                val hostActivity = requireActivity() as AppCompatActivity
                val progressView = binding.progressProfilePhoto
                // Run the saving process in a background coroutine
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val savedFile = saveImageToInternalStorage(appContext, uri, file1!!)

                    if (savedFile != null) {
                        // Get the absolute path from the saved file
                        imagepath = savedFile.absolutePath
                        // Upload the saved image and keep the returned token
                        uploadingItemPhotoToken = UploadingFile(imagepath!!, file1!!, appContext,hostActivity,progressView,jwt!!).uploadFile()
                        // View changes and the save call must happen on the main thread.
                        withContext(Dispatchers.Main) {
                            handleImageUriUpdate(imageProfile, savedFile)
                        }
                    } else {
                        // Handle the case when the saving process fails
                        withContext(Dispatchers.Main) {
                            // On a failed save, the progress is hidden, the shown logo is cleared
                            // and the edit button replaces the delete button.
                            binding.progressProfilePhoto.visibility = View.GONE
                            restaurantPhotoCover!!.setImageBitmap(null)
                            editCoverButton!!.visibility = View.VISIBLE
                            deleteCoverButton!!.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Handle the case where no file could be selected
                lifecycleScope.launch { handleImageUriNoFiles() }
            }
        }
    }


    // Error handling function for network issues
    private fun errorConnecting() {
        // Shows the shared connection-error message first, then stops the swipe spinner on the UI
        // thread only if it is still spinning.
        ErrorConnection(requireContext(), requireActivity() as AppCompatActivity).getMessage()
        requireActivity().runOnUiThread {
            if (mySwipeRefreshLayout!!.isRefreshing) mySwipeRefreshLayout!!.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All string lookups in this class go through res!!, so it is set here, before
        // onViewCreated. MainActivity.langContaxet is used when it has been initialised; otherwise
        // resources are built for UserData.current_lang.
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // "ar" turns the whole window right-to-left; any other language keeps it left-to-right.
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        _binding = FragmentMyRestaurantBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    private fun initialData(username: String, menuID: Int): JSONObject {
        val initialData = JSONObject()
        initialData.put("userName", username)
        initialData.put("menuID", menuID)
        return initialData
    }

    fun loadSectionRecycle(dataSectionsList: List<MyRestaurantSectionsItems>) {
        // A fresh section list always highlights its first chip.
        selectedPosition = 0
        binding.sectionCateRecycleView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        customAdapterSec = RestaurantSectionsAdapter(dataSectionsList,requireContext())
        binding.sectionCateRecycleView.adapter = customAdapterSec
        customAdapterSec.notifyDataSetChanged()
    }
    /**
     * Shows restaurantItemMenu in the item list. The adapter is built only on the first load after
     * firstStart is set to true; later calls only notify the existing adapter.
     */
    fun loadRecyclerView(context: Context) {
        try {
            // Only during a pull-to-refresh is the highlight moved back to the first section.
            if (mySwipeRefreshLayout!!.isRefreshing) {
                if (restaurantSectionItemMenu.isNotEmpty()) {
                    selectedPosition = 0
                    customAdapterSec.notifyDataSetChanged()
                }
            }
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
            progress!!.visibility = View.GONE
        }
        catch (e: UninitializedPropertyAccessException){
            e.printStackTrace()
            progress!!.visibility = View.GONE
        }
        // restaurantItemMenu is a lateinit companion value that must be assigned before this is
        // called, or this line throws.
        if (restaurantItemMenu.isNotEmpty()) {
            if (firstStart) {
                firstStart = false
                val verticalLayoutManager = LinearLayoutManager(context)
                // Fixed size lets the RecyclerView skip re-measuring itself when only the item
                // contents change.
                this@MyRestaurantFragment.listViewLight!!.setHasFixedSize(true)
                this@MyRestaurantFragment.listViewLight!!.layoutManager = verticalLayoutManager
                customAdapter = MyRestaurantAdapter(restaurantItemMenu,context,this@MyRestaurantFragment.parentFragmentManager,requireActivity() as AppCompatActivity)
                this@MyRestaurantFragment.listViewLight!!.adapter = customAdapter
                progress!!.visibility = View.GONE
                listViewLight!!.visibility = View.VISIBLE
                mySwipeRefreshLayout!!.isRefreshing = false
                noResultsText!!.visibility = View.GONE
                // With items present there is no need for the add-section button, which the
                // refresh listener shows when no sections exist.
                addNewSection!!.visibility = View.GONE
                customAdapter.notifyDataSetChanged()
            } else {
                customAdapter.notifyDataSetChanged()
            }
        } else {
            // An empty item list ends loading with the no-results text instead of a list.
            progress!!.visibility = View.GONE
            noResultsText!!.text = res!!.getString(R.string.no_result_search)
            noResultsText!!.visibility = View.VISIBLE
            mySwipeRefreshLayout!!.isRefreshing = false
        }
    }
    fun getRestaurantMenuList(menuIDSet : Int, secID: Int, context: Context){
        // Requests up to 80 items, starting at record 0, of section secID in menu menuIDSet; for
        // menu 12 and section 3 the query ends "fk_id=3&fk_menu_id=12&recperpage=80&start=0".
        val apiURL: String = UserData.appUrl + "list/restrant_items?showmaster=restaurant_sections&fk_id=$secID&fk_menu_id=$menuIDSet&recperpage=80&start=0"
        val volleyRequest  = VolleyRequest(requireContext(), this!!.binding.root,
            apiURL,Request.Method.GET, null,progress)
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // A response that arrives after the fragment has left its activity is ignored;
                // otherwise parsing runs in a coroutine on the fragment's lifecycle scope.
                activity?.let {
                    lifecycleScope.launch {
                        parseRestaurantMenuJob(result, this@MyRestaurantFragment,context)
                    }
                }
            }
            // A failed request is only printed; the spinner and the list are left as they were.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }
            override fun onFinish() {
                // All Done
            }
        })
    }
    private fun getRestaurantSectionsMenuList(menuIDSet : Int,context: Context){
        // The URL carries no menu id; menuIDSet is passed on only to
        // restaurantSectionsMenuOnSuccess along with the response.
        val apiURL: String = UserData.appUrl + "ownUserMenuSections"
        val volleyRequest  = VolleyRequest(requireContext(), this!!.binding.root,
            apiURL,Request.Method.GET, null,progress)
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                activity?.let {
                    lifecycleScope.launch {
                        restaurantSectionsMenuOnSuccess(result,menuIDSet,context)
                    }}
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }
            override fun onFinish() {
                // All Done
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        userSession = UserSessionManager(requireContext())

        // Legacy pick result: a Uri is handed to the crop dialog; a cancelled pick brings no data
        // and nothing happens.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectedImageUri = result.data?.data
            selectedImageUri?.let {
                CropBackGroundDialog.setUri(it)
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")
            }
        }

        // Android 13+ pick result; it follows the same path into the crop dialog as the legacy
        // launcher.
        photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let {
                CropBackGroundDialog.setUri(it)
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")
            }
        }
        // Only a successful crop with a result Uri continues to handleImageUri; every other
        // outcome ends with a toast.
        cropDialog.setOnSaveCropListener { _, result ->
            if (result.isSuccessful) {
                val croppedUri = result.uriContent
                if (croppedUri != null) {
                    handleImageUri(croppedUri)
                } else {
                    Toast.makeText(requireContext(), "Failed to save cropped image", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Cropping failed: ${result.error?.message}", Toast.LENGTH_SHORT).show()
            }
        }

        // get current language
        val currentLang = if (!userSession!!.checkLogin()) {
            userSession!!.getUserDetails()["user_lang"].toString()
        } else {
            UserData.current_lang
        }
        // get current user menu id
        currentUserMenuID = if (!userSession!!.checkLogin()) {
            // The !! and toInt() throw if the stored menu id is missing or isn't a whole number.
            userSession!!.getUserDetails()["current_menu_id"]!!.toInt()
        } else {
           0
        }
        jwt =  if (!userSession!!.checkLogin()) {
            userSession!!.getUserDetails()["jtiToken"]
        } else {
            ""
        }
        userID = if (!userSession!!.checkLogin()) {
            userSession!!.getUserDetails()["user_id"]
        } else {
            ""
        }

        // get tolbar content
        val toolbar = binding.toolbarMyRestaurant

        addNewSection =  binding.addNewSectionBottomButton
        addNewSection!!.text = res!!.getString(R.string.add_new_section_title_text)
        // Stays hidden until a refresh finds that no sections exist.
        addNewSection!!.visibility = View.GONE
        addNewSection!!.setOnClickListener{

            startSectionDialog()
        }

        // get current section button
        val sectionsRestaurantAccountButton = binding.sectionsRestaurantAccountButton
        sectionsRestaurantAccountButton.setOnClickListener{

            startSectionsDialog(null)
        }
        val alerts = binding.alerts

        alerts.setOnClickListener{

            // The Intent already names the activity class; setClassName sets the same target again
            // by package and class name.
            startActivity(Intent(requireContext(), RestaurantAlertsActivity::class.java)
                .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.myrest.RestaurantAlertsActivity"))
        }


        // get current user cover
        val coverUri =  if (!userSession!!.checkLogin()) {
            userSession!!.getUserDetails()["current_menu_background_cover"].toString()
        } else {
            ""
        }
        // get cover view object
        val coverUriView = binding.restaurantProfileBackgroundCover
        // get cover if exist
        if (coverUri != "") {
            // A non-empty stored cover URL is loaded into the header through
            // RestaurantCoverTarget.
            Glide.with(this).load(coverUri).into(RestaurantCoverTarget(coverUriView))
        } else {
            // set default cover if no image was uploaded
            coverUriView.setBackgroundResource(R.drawable.main_logo)
        }

        mySwipeRefreshLayout = binding.swipeContainer
        // A refresh reloads the items of the first section, or, when there are no sections, ends
        // with the add-section button and the no-results text.
        mySwipeRefreshLayout!!.setOnRefreshListener {
            if (CheckInternetConnection(connectivityManager!!).hasInternetConnection()) {
                try {
                    // Set before the request so the response builds a new item adapter instead of
                    // only notifying the old one.
                    firstStart = true
                    // Throws UninitializedPropertyAccessException, which is caught below, if no
                    // section list has been loaded yet.
                    if (restaurantSectionItemMenu.isNotEmpty()) {
                        getRestaurantMenuList(currentUserMenuID,restaurantSectionItemMenu[0].getID()!!,requireContext())
                    } else {
                        addNewSection!!.visibility = View.VISIBLE
                        progress!!.visibility = View.GONE
                        noResultsText!!.text = res!!.getString(R.string.no_result_search)
                        noResultsText!!.visibility = View.VISIBLE
                        mySwipeRefreshLayout!!.isRefreshing = false
                    }
                }catch (e: IndexOutOfBoundsException){
                    e.printStackTrace()
                    progress!!.visibility = View.GONE
                }catch (e: UninitializedPropertyAccessException){
                    e.printStackTrace()
                    mySwipeRefreshLayout!!.isRefreshing = false
                }
            } else {
                // Offline: only the error message is shown and the spinner is stopped.
                errorConnecting()
            }
        }
        noResultsText  = binding.emptyPostMessages
        // set page title
        toolbar.title = res!!.getString(R.string.title_my_restaurant)
        // get current restaurant name
        val currentRestaurantName = binding.restaurantName
        currentRestaurantName.text = if (!userSession!!.checkLogin()) {

            if (currentLang == "ar") {
                userSession!!.getUserDetails()["current_menu_name"].toString()
            } else {
                userSession!!.getUserDetails()["current_menu_name_en"].toString()
            }
        } else {
            ""
        }
        // get current menu cover
        val imageProfilePhoto = if (!userSession!!.checkLogin()) {
            userSession!!.getUserDetails()["current_menu_cover"].toString()
        } else {
            ""
        }
        restaurantPhotoCover = binding.restaurantProfilePhoto
        // load image cover in circle image view
        if (imageProfilePhoto != "") {
            // The logo is cropped to a circle; loading is given up after 20000 ms, and the main
            // logo drawable is shown on error.
            Glide.with(restaurantPhotoCover!!.context)
                // Load the image from the perp URL
                .load(imageProfilePhoto)
                // Apply options
                .apply(
                    RequestOptions().override(restaurantPhotoCover!!.width, restaurantPhotoCover!!.height)
                        .circleCrop()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.main_logo)
                        .timeout(20000)
                )
                // Set the Bitmap on the ImageView
                .into(restaurantPhotoCover!!)
        }

        // get edit profile photo button
        val editProfilePhotoButton = binding.editButtonProfilePhoto
        editCoverButton = editProfilePhotoButton
        editProfilePhotoButton.setOnClickListener{
            isCoverEdit = false
            // API 33 (TIRAMISU) and above use the system photo picker; older versions use the
            // gallery Intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImagePicker() // Use photo picker for Android 13+
            } else {
                openImagePickerLegacy() // Use intent for older versions
            }
        }

        // get edit profile cover button
        val editProfileCoverButton = binding.editButtonProfileCover
        editProfileCoverButton.setOnClickListener{
            isCoverEdit = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImagePicker() // Use photo picker for Android 13+
            } else {
                openImagePickerLegacy() // Use intent for older versions
            }
        }
        // get delete photo button
        val deletePhotoProfileButton = binding.iconButtonDeletePhotoProfile
        deleteCoverButton = deletePhotoProfileButton
        // Discards the pending upload token and clears the shown logo on the device only; this
        // listener sends no request to the server.
        deletePhotoProfileButton.setOnClickListener{
            editCoverButton!!.visibility = View.VISIBLE
            deleteCoverButton!!.visibility = View.GONE
            file1 = null // Reset file1
            imagepath = null // Reset image path
            uploadingItemPhotoToken =  null
            restaurantPhotoCover!!.setImageBitmap(null)
        }

        val menuText =  binding.menuText
        menuText.text = res!!.getString(R.string.menu_text)

        val addNewItemText =  binding.addNewItemText
        addNewItemText.text = res!!.getString(R.string.add_item_text)

        sectionListView = binding.sectionCateRecycleView
        // Find RecyclerView object
        listViewLight = binding.restaurantMenuCatesRecyclerView
        progress = binding.idPBLoadingMain
        // Set OnClickListener for the button

        val deleteRestaurantAccountButton = binding.deleteRestaurantAccountButton
        // Builds a full-width themed dialog that asks for the password before deletion.
        deleteRestaurantAccountButton.setOnClickListener{
            // init dialog builder to delete the account
            val dialogBinding = DeletAccountDialogBinding.inflate(layoutInflater)
            // set dialog titles and buttons text.
            dialogBinding.askToDeleteAccountText.text = res!!.getString(R.string.delete_account_text_ask)
            dialogBinding.textInputLayoutpass.hint = res!!.getString(R.string.enter_password_text)
            val sectionText = dialogBinding.textpass
            val progressSectionText = dialogBinding.progressResetPass
            // init dialog builder setup
            val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(),
                R.style.AlertDialogCustom))
            builder.setPositiveButton(res!!.getString(R.string.delete_account_button)) { dialog, which ->
                // get user password
                val password1 = sectionText.text.toString()
                // An empty password does nothing further; the dialog still closes, as AlertDialog
                // buttons dismiss by default.
                if (password1 != "") {
                    progressSectionText.visibility = View.VISIBLE
                    // send request to start delete user account
                    startDeleteAccountThread(password = password1,progressSectionText)
                }
            }
            builder.setNegativeButton(res!!.getString(R.string.close_text_button)) { dialog, which ->
                dialog.dismiss()
            }
            builder.setView(dialogBinding.root)
            d = builder.create()
            // Direction is set on the dialog window before it is shown, matching the fragment's
            // own direction.
            d!!.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            val lp = WindowManager.LayoutParams()
            // Copies the window's current attributes and widens only the width to fill the screen.
            lp.copyFrom(d!!.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // show dialog setters
            d!!.window!!.attributes = lp
            d!!.show()
            // AlertDialog creates its buttons during show(), so they can be fetched and coloured
            // only after the call above.
            val buttonNegative = (d as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
            val buttonPositive = (d as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE);
            buttonNegative.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
            buttonPositive.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
        }

        // get edit profile button
        val restaurantEditProfileButton = binding.restaurantEditProfileButton
        restaurantEditProfileButton.setOnClickListener{
         startActivity(Intent(requireContext(), EditRestaurantInfoActivity::class.java)
             .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.myrest.EditRestaurantInfoActivity")
             .putExtra("openType","edit"))
        }



        // get add menu item button
        val addMenuItemButton = binding.addMenuItemButton
        addMenuItemButton.setOnClickListener{
            startActivity(Intent(requireContext(), AddOrEditRestaurantItemActivity::class.java)
                .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.myrest.AddOrEditRestaurantItemActivity"))
        }

        // init socket data
        val app = ChatApplication()
        // The Socket comes from a newly created ChatApplication object.
        mSocket = app.getSocket()
        // connect and listen to socket
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on("newOrder", onNewOrder)
        // Connects only when the socket isn't connected already.
        if (!mSocket.connected()) {
            mSocket.connect();

            try {
                // Any exception from logging the socket id is caught and logged as a failed
                // connection.
                Log.d("success", mSocket.id())
            }catch ( e: Exception ) {
                e.printStackTrace();
                Log.d("fail", "Failed to connect");

            }

        }
    }
    private fun startDeleteAccountThread(password: String, jopProgress: ProgressBar){
        // Shows only this fixed message on the root view; no deletion request is sent from here.
        msg.message(requireContext(),"\u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u0637\u0644\u0628\u0643",binding.root)
    }
    /**
     * Runs on the socket's thread each time it connects and subscribes with the session's
     * user_email and the current menu id; userSession must already be set in onViewCreated.
     */
    private val onConnect =  Emitter.Listener {
        // subscribe to new order notifications for the current menu
        val userDetails = userSession!!
        val data = initialData(userDetails.getUserDetails()["user_email"].toString(), currentUserMenuID)
        val json = gson.toJson(data)
        mSocket.emit("subscribe", json)

    }
    /**
     * Counts only orders whose first argument, read as text, equals the current menu id, so 7
     * matches "7". Orders for other menus are only logged.
     */
    private val onNewOrder =  Emitter.Listener { args ->
        Log.d(TAG,"on New User triggered.")
        if (args[0].toString() == currentUserMenuID.toString()) {
         // The count and the badge must change on the UI thread; requireActivity throws if the
         // fragment is no longer attached when an event arrives.
         requireActivity().runOnUiThread {
             restaurantAlerts = ((restaurantAlerts.toInt()) + 1).toString()
             binding.alertsCateNewCounts.text = restaurantAlerts
             // The sound plays on its own thread. If MediaPlayer.create returns null, the next
             // line throws a NullPointerException, which the RuntimeException catch logs.
             Thread {
                 try {
                     val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.notification)
                     mediaPlayer.isLooping = false
                     mediaPlayer.start()
                 } catch (e: IOException) {
                     e.printStackTrace()
                 }
                 catch (e: RuntimeException) {
                     e.printStackTrace()
                 }
             }.start()
             // The badge becomes visible on the first counted order.
             if (binding.alertsCateNewCounts.visibility == View.GONE) {binding.alertsCateNewCounts.visibility = View.VISIBLE}
         }
        }
    }
    /**
     * Posts the new open status for menuID together with the owner id; only a response with
     * success true shows the confirmation.
     */
    fun startSetRestaurantStatus(menuID: Int, status:String){
        // update menu data in database
        val params: HashMap<String, String> = HashMap()
        params["restrant_open_status"] = status
        params["own_user_id"] = userID.toString()
        val apiURL: String = UserData.appUrl + "edit/menu_items/" + menuID
        val volleyRequest  = VolleyRequest(requireContext(), this!!.binding.root,
            apiURL,Request.Method.POST, params)

        // with onSuccess and onFailure function
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                if (result.getBoolean("success")) {
                    activity?.let {
                        msg.message(requireContext(),
                        res!!.getString(R.string.success_update_store_status), binding.root)
                    }
                }
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }

            override fun onFinish() {
                // All Done
            }
        })

    }
    /**
     * Saves the uploaded logo token on the current menu. On success the new URL is built from
     * app_files_url and menu_items.resturant_logo.name, stored in the session and loaded into the
     * logo view.
     */
    fun startSaveProfilePhoto(){
        // get current menu id from current user
        val userDetails = userSession!!
        val currentMenuID = userDetails.getUserDetails()["current_menu_id"].toString()
        // update menu data in database
        val params: HashMap<String, String> = HashMap()
        params["resturant_logo"] = uploadingItemPhotoToken.toString()
        params["own_user_id"] = userID.toString()
        val apiURL: String = UserData.appUrl + "edit/menu_items/" + currentMenuID
        val volleyRequest  = VolleyRequest(requireContext(), this!!.binding.root,
            apiURL,Request.Method.POST, params)

        // with onSuccess and onFailure function
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                if (result.getBoolean("success")) {
                    activity?.let {
                        // get new profile photo from upload api response
                        val newProfilePhotoPath = getString(R.string.app_files_url) + result.getJSONObject("menu_items").getJSONObject("resturant_logo").getString("name")
                        userSession!!.changeCurrentRestaurantLogo(newProfilePhotoPath)
                        // update profile photo
                        if (newProfilePhotoPath != "") {
                            Glide.with(restaurantPhotoCover!!.context)
                                // Load the image from the perp URL
                                .load(newProfilePhotoPath)
                                // Apply options
                                .apply(
                                    RequestOptions().override(restaurantPhotoCover!!.width, restaurantPhotoCover!!.height)
                                        .circleCrop()
                                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                                        .error(R.drawable.ic_baseline_access_time_24)
                                        .timeout(20000)
                                )
                                // Set the Bitmap on the ImageView
                                .into(restaurantPhotoCover!!)
                        }
                        msg.message(requireContext(),res!!.getString(R.string.success_update_store_logo),binding.root)
                    }
                }
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }

            override fun onFinish() {
                // All Done
            }
        })
    }
    /**
     * Same flow as startSaveProfilePhoto, but for the restrant_cover field; the new cover is
     * loaded through ProfileCoverTarget into this fragment.
     */
    fun startSaveProfileCover(){
        // get current menu id from current user
        val userDetails = userSession!!
        val currentMenuID = userDetails.getUserDetails()["current_menu_id"].toString()
        // update menu data in database
        val params: HashMap<String, String> = HashMap()
        params["restrant_cover"] = uploadingItemPhotoToken.toString()
        params["own_user_id"] = userID.toString()
        val apiURL: String = UserData.appUrl + "edit/menu_items/" + currentMenuID
        val volleyRequest  = VolleyRequest(requireContext(), this!!.binding.root,
            apiURL,Request.Method.POST, params)

        // with onSuccess and onFailure function
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                if (result.getBoolean("success")) {
                    activity?.let {
                        // get new profile cover from upload api response
                        val newProfileCoverPath = getString(R.string.app_files_url) + result.getJSONObject("menu_items").getJSONObject("restrant_cover").getString("name")
                        userSession!!.changeCurrentRestaurantCover(newProfileCoverPath)
                        msg.message(requireContext(),res!!.getString(R.string.success_update_store_cover),binding.root)
                        if (newProfileCoverPath != "") {
                            Glide.with(this@MyRestaurantFragment).load(newProfileCoverPath).into(
                                ProfileCoverTarget(this@MyRestaurantFragment)
                            )
                        }
                    }
                }
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }

            override fun onFinish() {
                // All Done
            }
        })
    }
    /**
     * Shows every section in a searchable dialog. sectionTextSet is passed on to every
     * DialogSectionsAdapter built here, and the dialog goes into the shared field d.
     */
    private fun startSectionsDialog(sectionTextSet : TextView?){
        // init dialog builder to show the sections list
        val dialogBinding = MenuSectionsDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(),
            R.style.AlertDialogCustom))
        builder.setNegativeButton(res!!.getString(R.string.close_text_button)) { dialog, which ->
            dialog.dismiss()
        }
        builder.setView(dialogBinding.root)
        d = builder.create()
        d!!.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(d!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        d!!.window!!.attributes = lp
        sectionsContanet = dialogBinding.sectionRecyclerView
        progressJop = dialogBinding.jopPb
        searchField = dialogBinding.sectionsSearchQuery
        searchField!!.hint = res!!.getString(R.string.section_title)
        noResultsTextd = dialogBinding.noResultText
        searchIcon = dialogBinding.searchIcon
        val addNewSecIcon = dialogBinding.addNewSectionIcon
        addNewSecIcon.setOnClickListener {
            startSectionDialog()
        }
        searchResetIcon = dialogBinding.resetSearchIcon
        // Reset restores the full section list with a new adapter and clears both the search text
        // and the no-results text.
        searchResetIcon!!.setOnClickListener {
            sectionArray = restaurantSectionItemMenu
            adapt = DialogSectionsAdapter(sectionArray!!,requireContext(),d!!,sectionTextSet,requireActivity() as AppCompatActivity,binding.root)
            sectionsContanet!!.adapter = adapt
            noResultsTextd!!.text = ""
            searchField!!.clearFocus()
            searchField!!.setText("")
            searchResetIcon!!.visibility = View.GONE
            searchIcon!!.visibility = View.VISIBLE
            adapt!!.notifyDataSetChanged()
        }
        // Without a loaded section list the method returns here, so the dialog is never shown.
        sectionArray = try { restaurantSectionItemMenu } catch (e: UninitializedPropertyAccessException) { return }
        searchField!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at two characters; with one character or none the full list
                // comes back and the search icon returns.
                if (searchField!!.text!!.length > 1 ) {
                    progressJop!!.visibility = View.VISIBLE
                    searchResetIcon!!.visibility = View.VISIBLE
                    searchIcon!!.visibility = View.GONE
                    filterText(searchField!!.text.toString(),requireContext())
                } else {
                    noResultsTextd!!.text = ""
                    noResultsTextd!!.visibility = View.GONE
                    progressJop!!.visibility = View.GONE
                    searchResetIcon!!.visibility = View.GONE
                    searchIcon!!.visibility = View.VISIBLE
                    // The list is read again from the companion, so sections added since the
                    // dialog opened are included.
                    sectionArray = restaurantSectionItemMenu
                    adapt = DialogSectionsAdapter(sectionArray!!,requireContext(),d!!,sectionTextSet,requireActivity() as AppCompatActivity,binding.root)
                    sectionsContanet!!.adapter = adapt
                    adapt!!.notifyDataSetChanged()
                }
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
        // show sections list
        val veticalLayout = LinearLayoutManager(requireContext())
        sectionsContanet!!.layoutManager = veticalLayout
        // An empty list only hides the progress bar and sets no adapter.
        if (sectionArray!!.isNotEmpty()) {
            adapt = DialogSectionsAdapter(sectionArray!!,requireContext(),d!!,sectionTextSet,requireActivity() as AppCompatActivity,binding.root)
            sectionsContanet!!.adapter = adapt
            sectionsContanet!!.visibility = View.VISIBLE
            progressJop!!.visibility = View.GONE
            adapt!!.notifyDataSetChanged()
        } else {
            progressJop!!.visibility = View.GONE
        }
        // Shown only after the adapter and listeners are in place; the button colouring after it
        // relies on show() having created the buttons.
        d!!.show()
        val buttonNegative = (d as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
        val buttonPositive = (d as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE);
        buttonNegative.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
        buttonPositive.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
    }
    /**
     * lifecycleScope launches on the main dispatcher, so the scan runs on the main thread and the
     * immediate switch that follows doesn't change threads.
     */
    private fun filterText(text: String, context: Context) {
        val searchResult = ArrayList<MyRestaurantSectionsItems>()
       lifecycleScope.launch {
            sectionArray!!.forEach {
                // A section matches if its name or its English name contains the text, ignoring
                // case; the else-if adds each section at most once, so typing "ju" matches an
                // English name "Juices".
                if (it.getSecName()?.lowercase()?.contains(text.lowercase(Locale.getDefault())) == true) {
                    searchResult.add(it)
                }  else if (it.getSecNameEn()?.lowercase()?.contains(text.lowercase(Locale.getDefault())) == true) {
                    searchResult.add(it)
                }
            }
           withContext(Dispatchers.Main.immediate) {
               filterTextUpdate(searchResult,this@MyRestaurantFragment,context)
           }
        }
    }


    /**
     * Posts both names with the current menu id. On success the section list is reloaded and the
     * dialog closed; a response without the success field shows the connection-error message.
     */
    private fun startAddNewSection(sectionNameText: String,sectionNameEnText: String,dialog: DialogInterface,dialogBinding:AddNewSectionDialogBinding){

        // save new section request to database
        val params: HashMap<String, String> = HashMap()
        params["section_name"] = sectionNameText
        params["section_name_en"] = sectionNameEnText
        params["menu_id"] = currentUserMenuID.toString()
        val apiURL: String = UserData.appUrl + "add/restaurant_sections"
        val volleyRequest  = VolleyRequest(requireContext(), this.binding.root,
            apiURL,Request.Method.POST, params)

        // with onSuccess and onFailure function to reload with results and on failing
        volleyRequest!!.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    activity?.let {
                        // Any response hides the dialog's progress bar, whether or not it reports
                        // success.
                        dialogBinding.progressNewSection.visibility = View.GONE
                        if (result.getBoolean("success")){
                            getRestaurantSectionsMenuList(currentUserMenuID,requireContext())
                            msg.message(requireContext(),res!!.getString(R.string.add_success),binding.root)
                            dialog.dismiss()
                        }
                    }
                }catch (e: JSONException){
                    activity?.let {
                        msg.message(requireContext(),res!!.getString(R.string.error_connection),binding.root)
                    }
                }
            }
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
            }

            override fun onFinish() {
                // All Done
            }
        })

    }
    private fun startSectionDialog(){
        // init dialog builder to create new section
        val dialogBinding = AddNewSectionDialogBinding.inflate(layoutInflater)
        // set dialog titles and buttons text.
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(),
            R.style.AlertDialogCustom))
        dialogBinding.addNewSectionText.text = res!!.getString(R.string.add_new_section_title_text)
        dialogBinding.textInputLayoutNewSection.hint = res!!.getString(R.string.section_name_ar)
        dialogBinding.textInputLayoutNewSectionEn.hint = res!!.getString(R.string.section_name_en)
        dialogBinding.progressNewSection.visibility = View.GONE
        builder.setPositiveButton(res!!.getString(R.string.add_new)) { dialog, which ->
            // get new section name from dialog
            dialogBinding.progressNewSection.visibility = View.VISIBLE
            val sectionText = dialogBinding.textNewSection.text.toString()
            val sectionTextEn = dialogBinding.textSectionNameEn.text.toString()
            // Both the Arabic and the English name must be filled; otherwise only a prompt is
            // shown.
            if (sectionText != "" && sectionTextEn != "") {
                startAddNewSection(sectionText,sectionTextEn,dialog,dialogBinding)
            } else {
                msg.message(requireContext(),res!!.getString(R.string.pls_enter_sec_name),binding.root)
            }
        }
        builder.setNegativeButton(res!!.getString(R.string.close_text_button)) { dialog, which ->
            dialog.dismiss()
        }
        builder.setView(dialogBinding.root)
        // This local d shadows the field d, so the field keeps pointing at the dialog it held
        // before.
        val d = builder.create()
        d.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(d.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // show dialog setters
        d.window!!.attributes = lp
        d.show()
        val buttonNegative = d.getButton(DialogInterface.BUTTON_NEGATIVE)
        val buttonPositive = d.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonNegative.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
        buttonPositive.setTextColor(getResources().getColor(R.color.textColor, resources.newTheme()))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first; the socket cleanup below doesn't use it.
        _binding = null
        // unsubscribe from new order notifications for the current menu
        val userDetails = userSession!!
        // Sends the same payload as onConnect, so the server can drop this menu's subscription
        // before the socket disconnects.
        val data = initialData(userDetails.getUserDetails()["user_email"].toString(), currentUserMenuID)
        val json = gson.toJson(data)
        mSocket.emit("unsubscribe", json)
        mSocket.disconnect()
    }
    override fun onResume() {
        super.onResume()
        // Reloads sections every time the fragment comes back, so sections and items added
        // elsewhere appear; the item list is replaced, so its adapter is built anew.
        firstStart = true
        getRestaurantSectionsMenuList(currentUserMenuID,requireContext())
    }
    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Declared inner so each click can read and write the fragment's selectedPosition, firstStart,
     * list, progress bar and connectivity manager, and call getRestaurantMenuList.
     */
    inner class RestaurantSectionsAdapter(private var itemsList: List<MyRestaurantSectionsItems>, private var context: Context ) :
        RecyclerView.Adapter<RestaurantSectionsAdapter.MyViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var itemContainer: MaterialCardView = view.findViewById(R.id.video_section_card)
            var itemTextView: TextView = view.findViewById(R.id.section_name_text)
        }

        private var userSession: UserSessionManager = UserSessionManager(context)
        /**
         * The language is read once, when the adapter is built, and all rows use that value.
         */
        private val currentLang = if (!userSession.checkLogin()) {
            userSession.getUserDetails()["user_lang"].toString()
        } else {
            UserData.current_lang
        }
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyViewHolder {
            // Inflate the layout file
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.restaurant_section_items, parent, false)
            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: MyViewHolder,
            position: Int) {
            val item = itemsList[position]
            // display rtl or ltr text based on current user's app language
            holder.itemTextView.text = if (currentLang == "ar") {
                item.getSecName()
            } else {
                item.getSecNameEn()
            }
            // set tint colors
            val colorStates = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.toolbar_items_color)
            )
            val colorWhiteStates = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.white)
            )
            // Only the row at selectedPosition gets the toolbar colour; every other row is tinted
            // white.
            holder.itemContainer.backgroundTintList = if (selectedPosition != position) {
                colorWhiteStates // Color if not selected
            } else {
                colorStates // Color if selected
            }
            holder.itemContainer.setOnClickListener {
                selectedPosition = holder.adapterPosition // Update selected position
                val sectionID = item.getID()!!
                // The item list is hidden and the spinner shown right away; setting firstStart
                // makes the next loadRecyclerView call build a new adapter and show the list
                // again.
                listViewLight!!.visibility = View.GONE
                progress!!.visibility = View.VISIBLE
                if (CheckInternetConnection(connectivityManager!!).hasInternetConnection()) {
                    firstStart = true
                    getRestaurantMenuList(currentUserMenuID,sectionID,context)
                }
                // Rebinding every row moves the highlight from the old section to the tapped one.
                notifyDataSetChanged()
            }
        }
        override fun getItemCount(): Int {
            return itemsList.size
        }
    }
}

/*
 * Builds the form for adding a menu item, wired up in onViewCreated. The photo path runs from a
 * picker, through the crop dialog and handleImageUri, to a copy in app storage and an upload whose
 * returned token the save needs. Sections come from a searchable dialog over
 * MyRestaurantFragment.restaurantSectionItemMenu; adding a new section posts it and reloads that
 * list. Spinner listeners add tagged rows of name and price fields, and the counter fields
 * remember how many rows exist so rows are only ever appended. Saving checks the fields, gathers
 * the tagged rows into JSON lists and posts everything to "add/restrant_items", finishing the
 * activity on success.
 */
package com.webapp.homelady.ui.myrest

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UploadingFile
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.AddNewSectionDialogBinding
import com.webapp.homelady.databinding.MenuSectionsDialogBinding
import com.webapp.homelady.databinding.MyRestaurantMenuAddEditItemFragmentBinding
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Form state lives in fields because the spinner, dialog, picker and network callbacks each read
 * and write it at different times.
 */
class AddOrEditRestaurantItemFragment : Fragment() {
companion object{
    /**
     * Kept in the companion, and cleared each time this fragment's view is created. The save
     * check treats 0 as "no section chosen".
     */
    var currentSectionID = 0
}
    /**
     * Localized resources behind every label and hint. They are set near the start of
     * onViewCreated, so every res!! call below depends on that step having run.
     */
    private var res: Resources? = null
    private lateinit var userSession: UserSessionManager
    private var _binding: MyRestaurantMenuAddEditItemFragmentBinding? = null
    /**
     * Force-unwraps the backing field, so reading binding before onCreateView has inflated the
     * layout throws.
     */
    val binding get() = _binding!!
    /**
     * Taken from the layout in onViewCreated and handed to UploadingFile; handleImageUri unwraps
     * it with !!.
     */
    private var uploadingFileProgress: ProgressBar? = null
    private var progressBar: ProgressBar? = null
    /**
     * The jwt, userID and menuID fields are filled once in onViewCreated from the session, or set
     * to empty strings when checkLogin returns true.
     */
    private var jwt: String? = null
    private var userID: String? = null
    private var menuID: String? = null
    /**
     * Display name of the picked image. It is also used as the file name of the copy in filesDir;
     * null means no name could be found.
     */
    private var file1  :  String? = null
    /**
     * The list the section dialog shows and that filterText scans. Each time the dialog opens or
     * its search is reset, it is reassigned from MyRestaurantFragment.restaurantSectionItemMenu.
     */
    private   var  sectionArray: MutableList<MyRestaurantSectionsItems>? = null
    var  adapt: DialogSectionsAdapter? = null
    var sectionsContanet : RecyclerView? = null
    var progressJop  : ProgressBar? = null
    /**
     * The section dialog most recently built. Every DialogSectionsAdapter created in
     * startSectionsDialog receives it.
     */
    var d: Dialog? = null
    private var searchField: EditText? = null
    var noResultsText: TextView? = null
    var searchIcon: ImageView? = null
    var searchResetIcon: ImageView? = null
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Absolute path of the copied image in filesDir; it is passed to UploadingFile and cleared by
     * the delete button.
     */
    var imagepath : String? = null
    /**
     * Value returned by UploadingFile.uploadFile. The save button refuses to post while this is
     * null or empty.
     */
    private var uploadingItemPhotoToken: String? = null
    private var connectivityManager: ConnectivityManager? = null
    private var msg = Message()
    /**
     * counter is the first tagged row index gridPrice will build next, and currentCounter is the
     * largest count picked so far. Index 0 is the row that is always in the layout, which is why
     * both start above zero.
     */
    private var counter = 1
    /**
     * The same pair of counters for the extra-items rows built by extraItems.
     */
    private var extraCounter = 1
    private var currentCounter = 0
    private var extraCurrentCounter = 0
    private val PICK_IMAGE_GALLERY = 1
    /**
     * 1 when the status spinner shows its first entry, 2 otherwise; sent as item_status.
     */
    private var itemStatus=1
    /**
     * Decides whether the per-choice price block is shown and whether startSaveThread sends
     * items_by_select. The price-type listener reads it just after the toggler runs.
     */
    var isPriceBySelect=false
    /**
     * True only when the has-extra spinner is on its second entry; it becomes hase_extra_item on
     * save.
     */
    private var haseExtraSelect=false
   /**
    * Created on first use by CropBackGroundDialog.of(this). Both picker callbacks show this same
    * instance.
    */
   private  val  cropDialog by lazy { CropBackGroundDialog.of(this) }
/**
 * Returns a copy of the bitmap cut to a circle of radius width/2, centred on the bitmap. Pixels
 * outside the circle end up transparent. For a 200x100 bitmap the radius is 100 at (100,50), so
 * the circle runs past the top and bottom edges and mainly the corners are cut away.
 */
fun  getCircledBitmap (bitmap: Bitmap) : Bitmap{
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rectF = Rect(0, 0, bitmap.width, bitmap.height)
    val radius = bitmap.width / 2f
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    canvas.drawCircle(bitmap.width / 2f, bitmap.height / 2f, radius, paint)

    // SRC_IN keeps bitmap pixels only where the circle was already drawn, which is what makes the
    // cut.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rectF, rectF, paint)

    return output
}
    /**
     * Opens the system photo picker limited to images. The chosen Uri arrives in the
     * photoPickerLauncher callback registered in onViewCreated.
     */
    private fun openImagePicker() {
        val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        val request = PickVisualMediaRequest(mediaType)
        photoPickerLauncher.launch(request)
    }
    /**
     * Older path used below API 33: an ACTION_PICK intent on the MediaStore image collection, with
     * the result coming back through imagePickerLauncher.
     */
    private fun openImagePickerLegacy() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(intent)
    }
    /**
     * Streams the content behind sourceUri into filesDir under fileName; FileOutputStream
     * truncates any file already there with that name. Any exception is printed and turned into a
     * null result.
     */
    private fun saveImageToInternalStorage(context: Context, sourceUri: Uri, fileName: String): File? {
        return  try {
            val file = File(context.filesDir, fileName)
         context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    private fun handleImageUri(uri: Uri) {
        try {
            when {
                uri.toString().startsWith("content://") -> {
                    val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                             file1 = it.getString(nameIndex)
                        }
                    }
                }
                uri.toString().startsWith("file://") -> {
                    val file = File(uri.toString())
                    file1 = file.name
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Inside finally, this runs even after the lookup above threw, and acts on whatever
            // file1 holds at that point.
            if (file1 != null) {
                // Context and activity are captured here, on the main thread, so the IO coroutine
                // does not have to reach back into the fragment for them.
                val appContext = requireContext()
                val hostActivity = requireActivity() as AppCompatActivity
                // Tied to the view lifecycle, so the copy and upload are cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val imageFile = saveImageToInternalStorage(appContext, uri, file1!!)
                    if (imageFile != null) {
                        imagepath=imageFile.absolutePath
                        // The upload runs on the IO dispatcher, and its return value becomes the
                        // photo token the save check needs. It unwraps jwt and
                        // uploadingFileProgress, both of which onViewCreated sets.
                        uploadingItemPhotoToken = UploadingFile(imagepath!!, file1!!, appContext, hostActivity, uploadingFileProgress!!, jwt!!).uploadFile()
                        // Views may only be touched on the main thread, so the preview and the
                        // failure toast switch to Dispatchers.Main.
                        withContext(Dispatchers.Main) {
                            showSavedImage(imageFile)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showImageSaveFailure()
                        }
                    }
                }
            } else {
                // No display name was found, so the image is neither copied nor uploaded and only
                // a fixed toast is shown.
                Toast.makeText(requireContext(), "لم يتم العثور على الملف الرجاء المحاولة من الإستديو", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Before inflating, sets the whole activity window to right-to-left when UserData.current_lang
     * is "ar" and to left-to-right otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        _binding = MyRestaurantMenuAddEditItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Appends rows of Arabic name, English name and price fields for by-choice pricing to
     * itemPriceBySelectLine. Each field gets a tag with its index so prepareItemsBySelect can find
     * it again. It never removes rows.
     */
    private fun gridPrice(itemPriceBySelectLine: LinearLayout, countItemsNumber: String) {

        // A count at or below counter gives an empty range. For example, going back from "5" to
        // "3" builds nothing, and rows 3 and 4 stay on screen.
        for (i in counter until countItemsNumber.toInt()) {
            // currentCounter does not change inside the loop. With the spinner topping out at
            // "10", indices stop at 9.
            if (currentCounter<=10) {
                val itemsNo = TextView(requireContext())
                val itemNameAr = TextInputLayout(requireContext())
                val itemNameArET = TextInputEditText(requireContext())
                val itemNameEn = TextInputLayout(requireContext())
                val itemNameEnET = TextInputEditText(requireContext())
                val priceLayer = TextInputLayout(requireContext())
                val priceLayerET = TextInputEditText(requireContext())
                val carrencyLayer = TextView(requireContext())


                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }

                priceLayer.layoutParams = params
                priceLayerET.layoutParams = params


                carrencyLayer.layoutParams = params

                itemsNo.layoutParams = params


                // The label shows i+1 because the row always in the layout is labelled "1", so
                // tagged row 1 reads as number 2.
                itemsNo.text = "${res!!.getString(R.string.items_no_text)} " + "${i + 1}"


                itemNameEn.layoutParams = params

                itemNameEnET.layoutParams = params
                itemNameEnET.hint = res!!.getString(R.string.item_name_en_Text)
                itemNameEnET.inputType = InputType.TYPE_CLASS_TEXT
                itemNameEn.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                itemNameAr.layoutParams = params

                itemNameArET.layoutParams = params
                itemNameArET.hint = res!!.getString(R.string.item_name_ar_Text)
                itemNameArET.inputType = InputType.TYPE_CLASS_TEXT
                itemNameAr.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                carrencyLayer.text = res!!.getString(R.string.carrency)
                priceLayerET.hint = res!!.getString(R.string.price_text)
                // Price fields take numeric input, and the value is later passed through
                // checkPriceType before sending.
                priceLayerET.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                priceLayer.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                itemPriceBySelectLine.addView(itemsNo)
                itemPriceBySelectLine.addView(itemNameAr)
                itemPriceBySelectLine.addView(itemNameArET)
                itemPriceBySelectLine.addView(itemNameEn)
                itemPriceBySelectLine.addView(itemNameEnET)
                itemPriceBySelectLine.addView(priceLayer)
                itemPriceBySelectLine.addView(priceLayerET)
                itemPriceBySelectLine.addView(carrencyLayer)
                // These tag strings must match the lookups in prepareItemsBySelect exactly, or
                // that row's lookup fails and the row is skipped.
                priceLayerET.tag = "inputPrice_$i"
                itemNameEnET.tag = "itemNameEn_$i"
                itemNameArET.tag = "itemNameAr_$i"

            }

        }
        // Worked example: counter starts at 1. Picking "3" builds rows 1 and 2, then sets
        // currentCounter and counter to 3. Picking "5" next builds rows 3 and 4, then sets
        // currentCounter and counter to 5.
        currentCounter = maxOf(currentCounter, countItemsNumber.toInt())
        counter = maxOf(counter, countItemsNumber.toInt())

    }

    /**
     * Mirrors gridPrice for the extra-items block, using extraCounter and extraCurrentCounter and
     * tags with an "extra" prefix.
     */
    private fun extraItems(extraItemsLine: LinearLayout, countItemsNumber: String) {

        for (i in extraCounter until countItemsNumber.toInt()) {
            if (extraCurrentCounter<=10) {
                val itemsNo = TextView(requireContext())
                val itemNameAr = TextInputLayout(requireContext())
                val itemNameArET = TextInputEditText(requireContext())
                val itemNameEn = TextInputLayout(requireContext())
                val itemNameEnET = TextInputEditText(requireContext())
                val priceLayer = TextInputLayout(requireContext())
                val priceLayerET = TextInputEditText(requireContext())
                val carrencyLayer = TextView(requireContext())


                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }

                priceLayer.layoutParams = params
                priceLayerET.layoutParams = params


                carrencyLayer.layoutParams = params

                itemsNo.layoutParams = params


                itemsNo.text = "${res!!.getString(R.string.items_no_text)} " + "${i + 1}"


                itemNameEn.layoutParams = params

                itemNameEnET.layoutParams = params
                itemNameEnET.hint = res!!.getString(R.string.item_name_en_Text)
                itemNameEnET.inputType = InputType.TYPE_CLASS_TEXT
                itemNameEn.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                itemNameAr.layoutParams = params

                itemNameArET.layoutParams = params
                itemNameArET.hint = res!!.getString(R.string.item_name_ar_Text)
                itemNameArET.inputType = InputType.TYPE_CLASS_TEXT
                itemNameAr.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                carrencyLayer.text = res!!.getString(R.string.carrency)
                priceLayerET.hint = res!!.getString(R.string.price_text)
                priceLayerET.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                priceLayer.setHintTextColor(getResources().getColorStateList(R.color.textColor, getResources().newTheme()))

                extraItemsLine.addView(itemsNo)
                extraItemsLine.addView(itemNameAr)
                extraItemsLine.addView(itemNameArET)
                extraItemsLine.addView(itemNameEn)
                extraItemsLine.addView(itemNameEnET)
                extraItemsLine.addView(priceLayer)
                extraItemsLine.addView(priceLayerET)
                extraItemsLine.addView(carrencyLayer)
                // The "extra" prefix keeps these lookups apart from the by-choice rows, because
                // both groups reuse the same indices.
                priceLayerET.tag = "extraInputPrice_$i"
                itemNameEnET.tag = "extraItemNameEn_$i"
                itemNameArET.tag = "extraItemNameAr_$i"

            }

        }
        // The same arithmetic as gridPrice: picking "4" first builds rows 1 to 3 and sets
        // extraCounter to 4.
        extraCurrentCounter = maxOf(extraCurrentCounter, countItemsNumber.toInt())
        extraCounter = maxOf(extraCounter, countItemsNumber.toInt())
    }
    /**
     * Collects as many entries as the count spinner shows. The first entry always comes from the
     * static binding fields, the others from tagged views. When no view carries a tag,
     * findViewWithTag returns null, the NullPointerException is caught, and that index is skipped,
     * so the array only holds rows that exist.
     */
    private fun prepareItemsBySelect(view: View) : JSONArray {
        val jsonArray = JSONArray()
        var mParent = true

        // The loop runs to the count currently picked, not to the number of rows built. If rows
        // exist up to 5 and "3" is picked, only indices 0, 1 and 2 are sent.
        for (i in 0 until binding.itemCounterSpinner.selectedItem.toString().toInt()) {

            try {
                val jsonObject = JSONObject()
                var nameEn: CharSequence?
                var nameAr: CharSequence?
                var price: CharSequence?
                if (mParent) {
                    mParent = false
                   // Index 0 always reads the fixed layout fields, not tagged views; the mParent
                   // flag makes this branch run only once.
                   val priceSigle = binding.textPriceBySelect.text.toString()
                    nameEn = binding.textItemNameEn.text.toString()
                    nameAr = binding.textItemNameAr.text.toString()
                    price = checkPriceType(priceSigle)
                    jsonObject.put("item_name_en", nameEn)
                    jsonObject.put("item_name_ar", nameAr)
                    jsonObject.put("item_price", price)
                    jsonArray.put(jsonObject)
                }else {

                     // The lookups search the view passed in, which is the fragment root given to
                     // startSaveThread, so they cover every appended row.
                     nameEn = view.findViewWithTag<TextInputEditText>("itemNameEn_$i").text
                     nameAr = view.findViewWithTag<TextInputEditText>("itemNameAr_$i").text
                     price =  view.findViewWithTag<TextInputEditText>("inputPrice_$i").text
                    jsonObject.put("item_name_en", nameEn)
                    jsonObject.put("item_name_ar", nameAr)
                    jsonObject.put("item_price", checkPriceType(price.toString()))
                    jsonArray.put(jsonObject)


                }



            }catch (e: NullPointerException){
                e.printStackTrace()
            }catch (ex: JSONException) {
            ex.printStackTrace()
            }
        }

        return jsonArray
    }
    /**
     * Replaces every "." with ",", so "12.5" becomes "12,5" and "1.000.5" becomes "1,000,5". Text
     * with no dot comes back unchanged.
     */
    private fun checkPriceType(price: String) : String{
        return   price.replace(".", ",", ignoreCase = true)
    }
    /**
     * Same collection as prepareItemsBySelect, but for the extra block. It reads the fixed
     * textExtra fields for index 0, the "extra" tagged views for the rest, and writes extra_item_
     * keys.
     */
    private fun prepareExtraItems(view: View) : JSONArray {
        val jsonArray = JSONArray()
        var mParent = true
        // The count comes from the extra-items spinner, so extra rows beyond the picked count are
        // ignored here as well.
        for (i in 0 until binding.itemExtraCounterSpinner.selectedItem.toString().toInt()) {
            try {
                val jsonObject = JSONObject()
                var nameEn: CharSequence?
                var nameAr: CharSequence?
                var price: CharSequence?
                if (mParent) {
                    mParent = false
                    val priceSigle = binding.textExtraPriceBySelect.text.toString()
                    nameEn = binding.textExtraItemNameEn.text.toString()
                    nameAr = binding.textExtraItemNameAr.text.toString()
                    price = checkPriceType(priceSigle)
                    jsonObject.put("extra_item_name_en", nameEn)
                    jsonObject.put("extra_item_name_ar", nameAr)
                    jsonObject.put("extra_item_price", price)
                    jsonArray.put(jsonObject)
                }else {
                    nameEn = view.findViewWithTag<TextInputEditText>("extraItemNameEn_$i").text
                    nameAr = view.findViewWithTag<TextInputEditText>("extraItemNameAr_$i").text
                    price =  view.findViewWithTag<TextInputEditText>("extraInputPrice_$i").text
                    jsonObject.put("extra_item_name_en", nameEn)
                    jsonObject.put("extra_item_name_ar", nameAr)
                    jsonObject.put("extra_item_price", checkPriceType(price.toString()))
                    jsonArray.put(jsonObject)


                }

            }catch (e: NullPointerException){
                e.printStackTrace()
            }catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
        return jsonArray
    }
    /**
     * Sets up in order: resources first (every label needs res), then the session values, then the
     * pickers and crop callback, then every listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any section picked on an earlier visit, so saving is blocked until a section is
        // chosen again.
        currentSectionID = 0
        try {
            // Reading MainActivity.langContaxet before it is set throws
            // UninitializedPropertyAccessException; the catch then builds resources for
            // UserData.current_lang instead.
            res = MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            res = ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }
        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        userSession = UserSessionManager(requireContext())


        // Registered here, before the fragment starts. The Uri is null when the user backs out,
        // and then nothing happens.
        photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                // The Uri is handed to CropBackGroundDialog before the shared dialog is shown, so
                // the dialog has it when it opens.
                CropBackGroundDialog.setUri(uri)
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")

            }
        }

        // For ACTION_PICK the chosen image is the Intent's data; a cancelled pick has no data, and
        // nothing is shown.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (uri != null) {
                CropBackGroundDialog.setUri(uri)
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")
            }
        }


        // Only a successful crop with a non-null output Uri reaches handleImageUri. Any other
        // result only shows a toast.
        cropDialog.setOnSaveCropListener { _, cropResult ->
            if (cropResult.isSuccessful) {
                val croppedUri = cropResult.uriContent
                croppedUri?.let {
                    handleImageUri(it)
                } ?: run {
                    Toast.makeText(requireContext(), "Failed to save cropped image", Toast.LENGTH_SHORT).show()
                }
            } else {
               Toast.makeText(requireContext(), "Cropping failed: ${cropResult.error?.message}", Toast.LENGTH_SHORT).show()
            }
        }

        // Each value goes through toString, so a key missing from userDetails produces the text
        // "null" rather than an empty string.
        userID = if (!userSession.checkLogin()) userSession.userDetails["user_id"].toString() else ""
      jwt = if (!userSession.checkLogin()) userSession.userDetails["jtiToken"].toString() else ""
      menuID = if (!userSession.checkLogin()) userSession.userDetails["current_menu_id"].toString() else ""
        binding.apply {
            toolbarEditRestaurantProfile.title = res!!.getString(R.string.add_new_item_text)
            itemStatusTextTitle.text = res!!.getString(R.string.item_status_title)
            sectionsTextTitle.text = res!!.getString(R.string.section_title)
            sectionTextSet.text = res!!.getString(R.string.select_section_text)
            textInputLayoutItemTitleAr.hint = res!!.getString(R.string.item_title_ar_Text)
            textInputLayoutItemTitleEn.hint = res!!.getString(R.string.item_title_en_Text)
            textInputLayoutItemDescAr.hint = res!!.getString(R.string.item_desc_ar_Text)
            textInputLayoutItemDescEn.hint = res!!.getString(R.string.item_desc_en_Text)
            textTypePrice.text = res!!.getString(R.string.price_type_text)
            textInputLayoutPrice.hint = res!!.getString(R.string.price_text)
            itemNoText.text = "${res!!.getString(R.string.items_no_text)} " + "1"
            carrencyText.text = res!!.getString(R.string.carrency)
            carrency3Text.text = res!!.getString(R.string.carrency)
            textItemsCount.text = res!!.getString(R.string.item_counter_text)
            carrency2Text.text = res!!.getString(R.string.carrency)
            textInputLayoutItemNameAr.hint = res!!.getString(R.string.item_name_ar_Text)
            textInputLayoutItemNameEn.hint = res!!.getString(R.string.item_name_en_Text)
            textInputLayoutItemExtraNameAr.hint = res!!.getString(R.string.item_name_ar_Text)
            textInputLayoutItemExtraNameEn.hint = res!!.getString(R.string.item_name_en_Text)
            textInputLayoutItemPriceExtra.hint = res!!.getString(R.string.item_price_by_select_Text)
            textInputLayoutItemPriceBySelect.hint = res!!.getString(R.string.item_price_by_select_Text)
            buttonSave.text = res!!.getString(R.string.save_text)
            textHasExtraItem.text = res!!.getString(R.string.has_extra_item_text)
            extraItemNoText.text = "${res!!.getString(R.string.items_no_text)} " + "1"
            textExtraItemsCount.text = res!!.getString(R.string.item_counter_text)
            textInputLayoutMinItem.hint = res!!.getString(R.string.item_min_Text)
            textInputLayoutMaxItem.hint = res!!.getString(R.string.item_max_Text)
            // Both progress bars start hidden. UploadingFile receives the first, and VolleyRequest
            // receives the second when saving.
            uploadingFileProgress = uploadingItemProgress
            uploadingFileProgress!!.visibility = View.GONE
            progressBar = jopPb
            progressBar!!.visibility = View.GONE
            // TIRAMISU is API 33; from there the photo picker is used, and below it the
            // ACTION_PICK intent.
            editButtonItemPhoto.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImagePicker()
                } else {
                    openImagePickerLegacy()
                }
            }

            // Clearing the token along with the name and path makes the save check fail until a
            // new photo is uploaded.
            iconButtonDeletePhotoItem.setOnClickListener {
                binding.apply {
                    editButtonItemPhoto.visibility = View.VISIBLE
                    iconButtonDeletePhotoItem.visibility = View.GONE
                    file1 = null
                    imagepath = null
                    uploadingItemPhotoToken = null
                    itemPhoto.setImageBitmap(null)
                }
            }

            // All three optional blocks start hidden and are shown only by the price-type and
            // has-extra spinner listeners.
            itemPriceLine.visibility = View.GONE
            priceBySelectedTypeLine.visibility = View.GONE
            extraItemsLine.visibility = View.GONE
            statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf(res!!.getString(R.string.item_status_available), res!!.getString(R.string.item_status_un_available)))
            statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 maps to 1 and position 1 maps to 2.
                    itemStatus = if (position == 0) 1 else 2
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Counts start at "2", because the fixed layout row is always item 1. Android reports
            // the initial selection once the spinner is laid out, so tagged row 1 is built
            // straight away.
            itemCounterSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf("2", "3", "4", "5", "6", "7", "8", "9", "10"))
            itemCounterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    gridPrice(priceBySelectedTypeLine, itemCounterSpinner.selectedItem.toString())

                }


                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            priceTypeSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf(res!!.getString(R.string.single_price_text), res!!.getString(R.string.price_by_type_text)))
            priceTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The toggler is created once per listener and gets the single-price line plus
                // this fragment.
                private val singlePriceLineToggler = ItemSinglePriceLineToggler(itemPriceLine, this@AddOrEditRestaurantItemFragment)
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Second entry means the price is set per selectable item
                    singlePriceLineToggler.onItemSelected(parent, view, position, id)
                    // Runs after the toggler so it sees the isPriceBySelect value that applies to
                    // the current position.
                    binding.priceBySelectedTypeLine.visibility = if (isPriceBySelect) View.VISIBLE else View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            hasExtraItemSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf(res!!.getString(R.string.no_text), res!!.getString(R.string.yes_text)))

            hasExtraItemSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Second entry means yes. The extra block is shown or hidden to match, but
                    // rows already built stay in place.
                    haseExtraSelect =  position == 1
                    extraItemsLine.visibility = if (haseExtraSelect) View.VISIBLE else View.GONE

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            itemExtraCounterSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayOf("2", "3", "4", "5", "6", "7", "8", "9", "10"))
            itemExtraCounterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Passes the picked count text; extraItems parses it with toInt.
                    extraItems(extraItemsLine, itemExtraCounterSpinner.selectedItem.toString())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Tapping the section text and tapping spinnerSections both open the same picker,
            // which writes its choice back into sectionTextSet.
            sectionTextSet.setOnClickListener {
                startSectionsDialog(sectionTextSet)
            }
            // Defaults of 1 and 3 mean the min and max checks pass unless the user changes them.
            textMinItem.setText("1")
            textMaxItem.setText("3")
            addNewSectionsTextTitle.text = res!!.getString(R.string.add_new_section_title_text)
            addNewSectionsTextTitle.setOnClickListener {
                startSectionDialog()
            }
            spinnerSections.setOnClickListener {
                startSectionsDialog(sectionTextSet)
            }
            closeActivityButton.setOnClickListener {
                requireActivity().finish()
            }
            buttonSave.setOnClickListener {
                // Booleans are sent as "1" or "0" strings; startSaveThread later parses them back
                // with toInt.
                val isPriceBySelectInt = if (isPriceBySelect) 1 else 0
                val haseExtraSelectInt = if (haseExtraSelect) 1 else 0
                // Requires a section, a photo token, both titles, both descriptions, and non-empty
                // min and max. textPrice is not checked here, so an empty price passes.
                if ( currentSectionID!=0 &&   uploadingItemPhotoToken!="" && uploadingItemPhotoToken != null &&
                    textItemTitleAr.text.toString()!="" && textItemTitleEn.text.toString()!="" &&
                    textItemDesAr.text.toString()!="" && textItemDesEn.text.toString()!="" && textMinItem.text.toString()!=""
                    && textMaxItem.text.toString()!="") {
                    // Only the literal text "0" is rejected; "00" or "5" pass this check.
                    if ( textMinItem.text.toString()!="0" && textMaxItem.text.toString()!="0" ){
                        // Only a price of exactly "0" stops the save. With by-choice pricing this
                        // value is replaced by "0.0" in startSaveThread anyway.
                        if ( textPrice.text.toString()!="0" ) {
                            startSaveThread(
                                view,
                                currentSectionID.toString(),
                            uploadingItemPhotoToken!!,
                                textItemTitleAr.text.toString(),
                                textItemTitleEn.text.toString(),
                                textItemDesAr.text.toString(),
                                textItemDesEn.text.toString(),
                                isPriceBySelectInt.toString(),
                                haseExtraSelectInt.toString(),
                                textPrice.text.toString(),
                                textMinItem.text.toString(),
                                textMaxItem.text.toString(),
                                itemStatus.toString()
                            )
                        }else {
                             msg.message(requireContext(),"الرجاء إضافة جميع الحقول المضافة", binding.root)
                        }
                    } else{
                        msg.message(requireContext(), "الحد الأدنى والحد الأقصى يجب أن يكون أكبر من 1 وأقل من 50", binding.root)
                    }
                }else {
                    // Logs the values the first check looks at, which shows which required field
                    // was empty.
                    Log.d("--------->Data", "${currentSectionID}  and  ${uploadingItemPhotoToken} and  ${textItemTitleAr.text}  and  ${textItemTitleEn.text} and ${textItemDesAr.text} and ${textItemDesEn.text} and ${textMinItem.text} and ${textMaxItem.text}")
                    msg.message(requireContext(), "الرجاء تحديد الحد الأدنى والحد الأقصى", binding.root)
                }

            }
        }
    }

    /**
     * Builds and shows the section picker over the shared section list, with a search field that
     * filters it. Each adapter gets the dialog and sectionTextSet, so the choice can be shown in
     * the form.
     */
    private fun startSectionsDialog(sectionTextSet: TextView) {

        val builder: AlertDialog.Builder
        val bindingInflated = MenuSectionsDialogBinding.inflate(layoutInflater)
        builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))

        builder.setNegativeButton(res!!.getString(R.string.close_text_button)){
                dialogInterface, _ ->
            dialogInterface.dismiss()

        }

        d = builder.setView(bindingInflated.root).create()
        d!!.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Starts from the window's current attributes so only width and height change, making the
        // dialog full width.
        val layoutParams = WindowManager.LayoutParams().also {
            it.copyFrom(d!!.window!!.attributes)
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT

        }
        d!!.window!!.attributes = layoutParams

        // Stored in fields because the TextWatcher and the filtered-results helper use these views
        // after this method returns.
        sectionsContanet = bindingInflated.sectionRecyclerView
        progressJop = bindingInflated.jopPb
        searchField = bindingInflated.sectionsSearchQuery
        searchField!!.hint = res!!.getString(R.string.section_title)
        noResultsText = bindingInflated.noResultText
        searchIcon = bindingInflated.searchIcon
        bindingInflated.addNewSectionIcon.setOnClickListener {
            startSectionDialog()
        }
        searchResetIcon = bindingInflated.resetSearchIcon
        // Reset rebuilds the adapter over the full list, empties the query and swaps the icons
        // back.
        searchResetIcon!!.setOnClickListener {
            sectionArray = MyRestaurantFragment.restaurantSectionItemMenu
            adapt = DialogSectionsAdapter(sectionArray!!, requireContext(), d!!,sectionTextSet,requireActivity() as AppCompatActivity,binding.root)
            sectionsContanet!!.adapter = adapt
            noResultsText!!.text = ""
            searchField!!.clearFocus()
            searchField!!.setText("")
            searchResetIcon!!.visibility = View.GONE
            searchIcon!!.visibility = View.VISIBLE
            adapt!!.notifyDataSetChanged()
        }
        sectionArray = MyRestaurantFragment.restaurantSectionItemMenu


        searchField!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Two or more characters start a filter. Zero or one character rebuild the full
                // list, so typing "a" alone filters nothing.
                if (searchField!!.text?.length!! > 1) {
                    progressJop!!.visibility = View.VISIBLE
                    searchResetIcon!!.visibility = View.VISIBLE
                    searchIcon!!.visibility = View.GONE
                    filterText(searchField!!.text.toString(), requireContext())
                } else {
                    noResultsText!!.text = ""
                    noResultsText!!.visibility = View.GONE

                    progressJop!!.visibility = View.GONE
                    searchResetIcon!!.visibility = View.GONE
                    searchIcon!!.visibility = View.VISIBLE
                    sectionArray = MyRestaurantFragment.restaurantSectionItemMenu
                    adapt = DialogSectionsAdapter(
                        sectionArray!!,
                        requireContext(),
                        d!!,
                        sectionTextSet,
                        requireActivity() as AppCompatActivity,
                        binding.root
                    )
                    sectionsContanet!!.adapter = adapt
                    adapt!!.notifyDataSetChanged()
                }

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {}

            override fun afterTextChanged(s: Editable) {}
        })
        sectionsContanet!!.layoutManager = LinearLayoutManager(requireContext())
        // With an empty list no adapter is attached; only the progress bar is hidden, and the
        // dialog opens with an empty list.
        if (sectionArray!!.isNotEmpty()) {


            adapt = DialogSectionsAdapter(sectionArray!!, requireContext(), d!!,sectionTextSet,requireActivity() as AppCompatActivity,binding.root)
            sectionsContanet!!.adapter = adapt
            sectionsContanet!!.visibility = View.VISIBLE
            progressJop!!.visibility = View.GONE

            adapt!!.notifyDataSetChanged()

        } else {
        progressJop!!.visibility = View.GONE

        }
        // AlertDialog creates its buttons only when shown, so getButton is called after show.
        d!!.show()

        val negButton: Button = (d as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
        val posButton: Button = (d as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

        negButton.setTextColor(
            getResources().getColor(
                R.color.textColor,
                getResources().newTheme()
            )
        )


        posButton.setTextColor(
            getResources().getColor(
                R.color.textColor,
                getResources().newTheme()
            )
        )

    }
    /**
     * Asks for the section name in Arabic and English. The add button goes on to
     * startAddNewSection only when both names are non-empty.
     */
    private fun startSectionDialog(  ) {
        val dialogBuilder: AlertDialog.Builder
        val dialog: AlertDialog
        val bindingInflated = AddNewSectionDialogBinding.inflate(layoutInflater)
        dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
        bindingInflated.addNewSectionText.text =
            res!!.getString(R.string.add_new_section_title_text)
        bindingInflated.textInputLayoutNewSection.hint =
            res!!.getString(R.string.section_name_ar)
        bindingInflated.textInputLayoutNewSectionEn.hint =
            res!!.getString(R.string.section_name_en)
        bindingInflated.progressNewSection.visibility = View.GONE

        dialogBuilder.setPositiveButton(
            res!!.getString(R.string.add_new)
        ) { dialogInterface, _ ->
            bindingInflated.progressNewSection.visibility = View.VISIBLE
            val nameAr = bindingInflated.textNewSection.text.toString()
            val nameEn = bindingInflated.textSectionNameEn.text.toString()
            if (nameAr != "" &&  nameEn != "") {
                startAddNewSection(nameAr, nameEn, dialogInterface, bindingInflated)
            } else {
                msg.message(requireContext(), "الرجاء إدخال إسم القسم", binding.root)
            }
        }
        dialogBuilder.setNegativeButton(
            res!!.getString(R.string.close_text_button)
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog = dialogBuilder.setView(bindingInflated.root).create()
        dialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val layoutParams = WindowManager.LayoutParams().also {
            it.copyFrom(dialog.window!!.attributes)
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT

        }
        dialog.window!!.attributes = layoutParams
        dialog.show()


        val negButton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val posButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        negButton.setTextColor(
            getResources().getColor(
                R.color.textColor,
                getResources().newTheme()
            )
        )


        posButton.setTextColor(
            getResources().getColor(
                R.color.textColor,
                getResources().newTheme()
            )
        )


    }
    /**
     * Keeps each section whose Arabic or English name contains the query, ignoring case. The
     * else-if adds a section at most once even when both names match. lifecycleScope runs this on
     * the main dispatcher.
     */
    private fun filterText(text: String, context: Context) {


        val filteredNames = ArrayList<MyRestaurantSectionsItems>()
        lifecycleScope.launch {
            for (strArr in sectionArray!!) {
                // Names are lowercased with Locale.ROOT and the query with the default locale.
                if (strArr.secName?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.getDefault())) == true)
                {
                    filteredNames.add(strArr)
                }else if (strArr.secNameEn?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.getDefault())) == true) {
                    filteredNames.add(strArr)
                }
            }

            // Main.immediate runs the update at once when already on the main thread, which is the
            // case here.
            withContext(Dispatchers.Main.immediate) {
                showFilteredSections(filteredNames, context)
            }
        }


    }
    /**
     * Puts every form value into string POST parameters and sends them. With priceType "1",
     * item_price becomes "0,0"; otherwise the typed price goes through checkPriceType, so "7.25"
     * becomes "7,25".
     */
    private fun startSaveThread(
        view: View,
        sectionID: String,
        itemImage: String,
        itemTitleAr: String,
        itemTitleEn: String,
        itemDecAr: String,
        itemDecEn: String,
        priceType: String,
        hasExtraItem: String,
        itemPrice: String,
        minNoItem: String,
        maxNoItem: String,
        itemStatus: String

    ) {


        val params: MutableMap<String, String> = HashMap()
        params["section_id"] = sectionID
        params["item_iamge"] = itemImage
        params["item_title"] = itemTitleAr
        params["item_dec"] = itemDecAr
        params["item_title_en"] = itemTitleEn
        params["item_dec_en"] = itemDecEn
        params["item_pricing_type"] = priceType
        params["hase_extra_item"] = hasExtraItem
        params["item_price"] = checkPriceType(if (priceType.toInt() == 1) "0.0" else itemPrice)
        params["min_item"] = minNoItem
        params["max_item"] = maxNoItem
        params["item_status"] = itemStatus
        // menuID and userID are turned into text, so a null value is sent as "null".
        params["menu_id"] = menuID.toString()
        params["own_user_id"] = userID.toString()
        // The size and extra rows typed in the form go with the item as JSON lists.
        if (priceType.toInt() == 1) params["items_by_select"] = prepareItemsBySelect(view).toString()
        // Extra rows are gathered only when the has-extra choice is "1", whatever the extra block
        // holds.
        if (hasExtraItem.toInt() == 1) params["extra_items"] = prepareExtraItems(view).toString()

        // The request gets the fragment root, which it may use for messages, and progressBar for
        // progress.
        VolleyRequest(
            requireContext(),
            view,UserData.appUrl + "add/restrant_items",
            Request.Method.POST, params,
            progressBar
        ).startReq(object : MyCallback {
            @Throws(JSONException::class)
            override fun onSuccess(result: JSONObject) {
                // The response can arrive after the fragment has left its activity; without this
                // check, requireActivity and requireContext would throw.
                if (activity != null) {
                    var success = true
                    try {
                        // When the key is missing, success stays true and the activity finishes.
                        success = result.getBoolean("success")
                    } catch (ex: JSONException) {
                        // a missing "success" flag counts as success
                    }
                    if (success) {
                        requireActivity().finish()
                    } else {
                        // The error description is read from result.error. If it is missing,
                        // getJSONObject throws the JSONException this method declares.
                        msg.message(requireContext(), "An error while ordering , Please try again later!! error code : ${
                        result.getJSONObject("error").getString("description")}",binding.root)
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
     * Posts the new section's names with the current menuID. On success it reloads the section
     * list, shows a fixed message and dismisses the add dialog.
     */
    private fun startAddNewSection(
        secno: String,
        secnoEn: String,
        daialoge: DialogInterface,
        newSectionBinding: AddNewSectionDialogBinding
    ) {


        val params: MutableMap<String, String> = HashMap()
        params["section_name"] = secno
        params["section_name_en"] = secnoEn
        params["menu_id"] = menuID.toString()

        VolleyRequest(
            requireContext(),
            binding.root, UserData.appUrl + "add/restaurant_sections",
            Request.Method.POST, params
        ).startReq(object : MyCallback {
            @Throws(JSONException::class)
            override fun onSuccess(result: JSONObject) {
                if (activity != null) {
                    newSectionBinding.progressNewSection.visibility = View.GONE

                    // Unlike the item save, a missing "success" key here throws instead of
                    // counting as success.
                    if (result.getBoolean("success")) {
                        // Parses menuID as an Int to build the reload query.
                        getRestaurantSectionsMenuList(menuID!!.toInt(), requireContext())
                        msg.message(requireContext(), "تم الإضافة بنجاح", binding.root)

                        daialoge.dismiss()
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
     * Fetches the menu's sections with a GET. The showmaster=menu_items and fk_menu_id parameters
     * go in the URL, and the JSON result goes to parseRestaurantSections on lifecycleScope.
     */
    private fun getRestaurantSectionsMenuList(
        menuIDSet: Int,
        context: Context
    ) {
        VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "list/restaurant_sections?showmaster=menu_items&fk_menu_id=${menuIDSet}",
            Request.Method.GET
        ).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                if (activity != null) {
                    lifecycleScope.launch {
                        showRestaurantSections(result,context)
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
 * Hands the saved file and this fragment to decodeItemPhoto, which handleImageUri calls on the
 * main dispatcher.
 */
private suspend fun showSavedImage(file: File) {
    decodeItemPhoto(this, file)
}

/**
 * Delegates to showFileNotFoundToast when the image copy came back null.
 */
private suspend fun showImageSaveFailure() {
    showFileNotFoundToast(this)
}
/**
 * Passes the matches to updateFilteredSections with this fragment so the dialog list can be
 * rebuilt.
 */
private suspend fun showFilteredSections(filteredRest: ArrayList<MyRestaurantSectionsItems>, context: Context) {
    updateFilteredSections(filteredRest, this, context)
}
/**
 * Hands the section list response to parseRestaurantSections together with this fragment and the
 * given context.
 */
private suspend fun showRestaurantSections(result: JSONObject, context: Context) {
    parseRestaurantSections(result, this, context)
}

}

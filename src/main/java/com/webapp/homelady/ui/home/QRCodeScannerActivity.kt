/*
 * Scans a QR code with the back camera, pulls a menu number out of it, fetches that menu from the
 * server and opens the restaurant screen for it. onCreate builds the dimmed overlay and the
 * loading dialog, then checks camera permission, which leads to startCamera binding a preview and
 * a frame analyzer. Each frame is turned into an upright bitmap, cropped to the on-screen box,
 * scanned for barcodes and handed to handleBarcodeResult, which may call startSearchQuery. The
 * isScan flag lets only the first valid menu number start a request, and that request refills the
 * shared SearchRestaurant lists before the first item's fields are passed to the next screen.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.ActivityQrcodeScannerBinding
import com.webapp.homelady.databinding.LoadingSendOrderDialogBinding
import com.webapp.homelady.ui.search.RestaurantSearchSectionsItems
import com.webapp.homelady.ui.search.SearchItems
import com.webapp.homelady.ui.search.SearchRestaurant
import com.webapp.homelady.ui.search.ShowRestaurantSearchItemsActivity
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class QRCodeScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrcodeScannerBinding
    private lateinit var previewView: PreviewView
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Resources in the chosen language, used only for the loading dialog's text; set in onCreate
     * before prepareLoadingDialog runs.
     */
    private lateinit var res:Resources

    /**
     * Created in onCreate, used by detectQRCode for every frame and closed in onDestroy.
     */
    private  var barcodeScanner: BarcodeScanner? = null
    private var camera: Camera? = null

    /**
     * Loading dialog built once by prepareLoadingDialog, shown when a request starts and dismissed
     * when it ends, whether it succeeds or fails.
     */
    var dPin: Dialog? = null

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; a
     * denial only shows a toast, so the preview stays empty.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startCamera()
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * Set once the first frame yields a menu number; after that, further codes neither start a
     * request nor show the invalid-URL toast.
     */
    private var isScan = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // MainActivity.langContaxet is a lateinit, so reading it before it was set throws; the
        // resources are then rebuilt for UserData.current_lang instead.
        val bRes = try {
            MainActivity.langContaxet
        }catch (ex: UninitializedPropertyAccessException){
            ChangeLangBase().setLocale(this, UserData.current_lang)!!.resources
        }
        res = bRes
        // Must follow the assignment to res, since the dialog's text is read from it.
        prepareLoadingDialog(res)

        val dimBackground = binding.dimBackground
        val closeBtn = binding.closeBtn
        closeBtn.setOnClickListener {
              finish()
        }

        // A software layer gives the view its own buffer, which lets the CLEAR paint below make
        // pixels transparent so the camera preview beneath shows through the hole.
        dimBackground.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Dims the whole view and clears a 400px square in its centre
        val dimDrawable = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val paint = Paint().apply {
                    color = Color.parseColor("#80000000")
                }
                // The whole area is filled with 50% black first, and the clear rectangle is then
                // cut out of that fill.
                canvas.drawRect(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat(), paint)

                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                // Worked example: on a 1080×1920 view the hole runs from (340, 760) to (740,
                // 1160).
                canvas.drawRect(
                    (bounds.width() / 2 - 400 / 2).toFloat(),
                    (bounds.height() / 2 - 400 / 2).toFloat(),
                    (bounds.width() / 2 + 400 / 2).toFloat(),
                    (bounds.height() / 2 + 400 / 2).toFloat(),
                    paint
                )
            }

            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
            @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }

        dimBackground.background = dimDrawable

        previewView = binding.previewView
        // One background thread runs the analyzer, so frames are handled one at a time and off the
        // main thread.
        cameraExecutor = Executors.newSingleThreadExecutor()

        barcodeScanner = BarcodeScanning.getClient()

        // Runs last, because startCamera needs previewView and cameraExecutor, which are set
        // above.
        checkPermissions()
    }

    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The result arrives in requestCameraPermission's callback, which calls startCamera on
            // grant.
            requestCameraPermission.launch(android.Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main thread once the provider is ready, so get() returns
        // without waiting.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            val imageAnalysis = ImageAnalysis.Builder()
                .build()
                .apply {
                    // The box rectangle is read again for every frame, in the coordinates of its
                    // parent layout, and passed on for cropping.
                    setAnalyzer(cameraExecutor) { imageProxy ->
                        val boxRect = Rect(
                            binding.qrCodeBox.left,
                            binding.qrCodeBox.top,
                            binding.qrCodeBox.right,
                            binding.qrCodeBox.bottom
                        )
                        processImageProxy(imageProxy, boxRect)
                        // CameraX needs the frame closed before it delivers the next one; it can
                        // close at once because processImageProxy has already copied the pixels
                        // into a bitmap.
                        imageProxy.close()
                    }
                }

            try {
                // Clears any earlier bindings, so a second call to startCamera does not bind the
                // use cases twice.
                cameraProvider.unbindAll()
                // Binding to this activity's lifecycle lets CameraX start and stop the camera as
                // the activity starts and stops.
                camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            } catch (exc: Exception) {
                Log.e("CameraX", "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun processImageProxy(imageProxy: ImageProxy, boxRect: Rect) {
        val bitmap = imageProxyToBitmap(imageProxy)
        val previewViewWidth = previewView.width
        val previewViewHeight = previewView.height

        // Maps view pixels to bitmap pixels per axis; e.g. a 480×640 upright frame under a
        // 1080×1920 preview gives scaleX ≈ 0.444 and scaleY ≈ 0.333, so a box left edge at 340
        // becomes 151.
        val scaleX = bitmap.width.toFloat() / previewViewWidth.toFloat()
        val scaleY = bitmap.height.toFloat() / previewViewHeight.toFloat()

        val scaledBoxRect = Rect(
            (boxRect.left * scaleX).toInt(),
            (boxRect.top * scaleY).toInt(),
            (boxRect.right * scaleX).toInt(),
            (boxRect.bottom * scaleY).toInt()
        )

        // Ensure the scaledBoxRect is within bounds of bitmap
        val boundedRect = Rect(
            scaledBoxRect.left.coerceAtLeast(0),
            scaledBoxRect.top.coerceAtLeast(0),
            scaledBoxRect.right.coerceAtMost(bitmap.width),
            scaledBoxRect.bottom.coerceAtMost(bitmap.height)
        )

        // Only this crop is scanned, so codes outside the on-screen box are ignored.
        val croppedBitmap = Bitmap.createBitmap(
            bitmap,
            boundedRect.left,
            boundedRect.top,
            boundedRect.width(),
            boundedRect.height()
        )

        detectQRCode(croppedBitmap)
    }

    // Packs the Y, V and U planes as NV21, turned upright, and decodes them through a JPEG
    private fun imageProxyToBitmap(imageProxy: ImageProxy): Bitmap {
        val y = imageProxy.planes[0].buffer
        val u = imageProxy.planes[1].buffer
        val v = imageProxy.planes[2].buffer

        // NV21 holds a full-size Y plane followed by interleaved V/U pairs at a quarter size each;
        // e.g. 640×480 gives 307200 + 153600 = 460800 bytes.
        val ySize = imageProxy.width * imageProxy.height

        val nv21 = ByteArray(ySize * 3 / 2)

        // Each plane row starts at a multiple of its row stride, and chroma samples lie a pixel
        // stride apart, so both are copied sample by sample into NV21's packed rows.
        for (row in 0 until imageProxy.height) {
            y.position(row * imageProxy.planes[0].rowStride)
            // Only width bytes are copied per row, dropping any padding at the end of the row.
            y.get(nv21, row * imageProxy.width, imageProxy.width)
        }
        // NV21 wants V before U, so each V sample is copied ahead of its U sample.
        for (row in 0 until imageProxy.height / 2) for (col in 0 until imageProxy.width / 2) {
            // Each chroma row in NV21 spans width bytes holding width/2 V/U pairs; e.g. with width
            // 640, row 1 col 3 lands at ySize + 646.
            val at = ySize + row * imageProxy.width + col * 2
            nv21[at] = v.get(row * imageProxy.planes[2].rowStride + col * imageProxy.planes[2].pixelStride)
            nv21[at + 1] = u.get(row * imageProxy.planes[1].rowStride + col * imageProxy.planes[1].pixelStride)
        }

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
        val out = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting.
        yuvImage.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), 100, out)
        val imageBytes = out.toByteArray()
        val frame = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        // The sensor's frame is turned as the preview shows it, so the on-screen box maps onto it.
        val upright = Matrix().apply { postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
        // With filter set to true the result is smoothed; a 0° rotation keeps the frame's size,
        // while 90° or 270° swaps width and height.
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, upright, true)
    }

    private fun detectQRCode(bitmap: Bitmap) {
        // Rotation 0, because imageProxyToBitmap has already turned the frame upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        // The one scanner client made in onCreate serves every frame; onDestroy closes it.
        val scanner = barcodeScanner!!
        // Detection runs asynchronously; Task listeners added without an executor run on the main
        // thread, so handleBarcodeResult can show toasts and start requests.
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    // Every code in the cropped frame is handed on; the isScan check there keeps
                    // only the first valid one.
                    handleBarcodeResult(barcode)
                }
            }
            .addOnFailureListener { e ->
                Log.e("TAG", "Failed to detect QR code", e)
            }
    }

    private fun handleBarcodeResult(barcode: Barcode) {
        val scannedData = barcode.rawValue

        // A code with no raw value is ignored.
        scannedData?.let {
            val menuId = extractMenuIdFromUrl(it)

            if (menuId != null) {
                if (isScan)
                    return

                // The flag is set before the request starts, so codes decoded from later frames
                // while it is in flight are dropped.
                isScan = true

                startSearchQuery(menuId, resources)
            }
            else{
                if (isScan)
                    return

                // Shown each time an unusable code is decoded, until a valid one has set isScan.
                Toast.makeText(this, "Invalid menu URL", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun extractMenuIdFromUrl(url: String): String? {
        // Regex pattern to extract the number after "menu/" or "menu_id="
        val regex = Regex("menu/(\\d+)|menu_id=(\\d+)")
        val matchResult = regex.find(url)
        // groupValues[0] is the whole match, such as menu/42, which fails the digits test, and an
        // unmatched alternative gives an empty string, which also fails. The first all-digit group
        // is therefore the id: for …menu_id=7 the result is 7, and with no match it is null.
        return matchResult?.groupValues?.firstOrNull { it.matches(Regex("\\d+")) }
    }

    private fun prepareLoadingDialog(res:Resources) {
        val bindingPin = LoadingSendOrderDialogBinding.inflate(layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.AlertDialogCustom)
        )
        // Not cancelable, so the user cannot dismiss it while the request runs.
        builder.setCancelable(false)
        bindingPin.sendingText.text = res.getString(R.string.sending_order_text)
        builder.setView(bindingPin.root)
        dPin = builder.create()

        // Arabic gets right-to-left layout, and every other language left-to-right.
        dPin!!.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val layoutParams = WindowManager.LayoutParams()
        // Copies the window's current attributes, so only width and height change.
        layoutParams.copyFrom(dPin!!.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin!!.window!!.attributes = layoutParams
        // A transparent window background leaves only the inflated layout visible.
        dPin!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun startSearchQuery(menuId:String, res: Resources){
        dPin?.show()
        // The URL carries the menu number and the current language as query parameters.
        VolleyRequest(this, binding.root,UserData.appUrl+"searchMenu?menu_id="+menuId+"&currentLang="+
                UserData.current_lang, Request.Method.GET).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // lifecycleScope launches on the main thread, so parsing runs there, and the
                // coroutine is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    try{
                        // The shared lists are replaced before filling, so results of an earlier
                        // search never mix with this one.
                        SearchRestaurant.mainSearchMenu = arrayListOf()
                        SearchRestaurant.restaurantSearchSections = arrayListOf()
                        val dataObj = result.getJSONObject("data")
                        val jsArr = dataObj.getJSONArray("data")
                        for (i in 0 until jsArr.length()){
                            val jsObj = jsArr.getJSONObject(i)
                            val searchItems = SearchItems()

                            var restaurant_logo = ""
                            try {
                                val ResturantLogoObj = jsObj.getJSONObject("resturant_logo")
                                restaurant_logo = ResturantLogoObj.getString("url")
                            }catch(ex:JSONException){
                                // A missing or non-object logo leaves the literal string "null" as
                                // its value; the cover below works the same way.
                                restaurant_logo =  "null"
                            }

                            var restaurant_cover =""
                            try {
                                val ResturantCoverObj = jsObj.getJSONObject("restrant_cover")
                                restaurant_cover = ResturantCoverObj.getString("url")
                            }catch(ex:JSONException){
                                restaurant_cover =  "null"
                            }
                            // These fields arrive as strings and are converted with toInt; a
                            // non-numeric value throws NumberFormatException, caught below with
                            // the JSON and SQLite errors.
                            searchItems.menuID = jsObj.getString("menu_id").toInt()
                            searchItems.restaurantType=jsObj.getString("restaurant_type").toInt()
                            searchItems.restaurantLogo = restaurant_logo
                            searchItems.restaurantCover = restaurant_cover
                            searchItems.restaurantName = jsObj.getString("restrant_name")
                            searchItems.restaurantNameEn = jsObj.getString("restrant_name_en")
                            searchItems.restaurantDesc = jsObj.getString("restrant_dec")
                            searchItems.restaurantDescEn = jsObj.getString("restrant_dec_en")
                            searchItems.restaurantPhoneNo = jsObj.getString("restrant_phone_no")
                            searchItems.restaurantLocation = jsObj.getString("restrant_location")
                            searchItems.restaurantDistrict = jsObj.getString("district")
                            searchItems.restaurantNeighboring = jsObj.getString("neighboring")
                            searchItems.restaurantStreet = jsObj.getString("street")
                            searchItems.restaurantBuildingNo = jsObj.getString("building_no").toInt()
                            searchItems.restaurantRoleNo = jsObj.getString("role_no").toInt()
                            searchItems.restaurantApartmentNo = jsObj.getString("apartment_no").toInt()
                            searchItems.restaurantRestaurantRate = jsObj.getString("restrant_rate").toInt()
                            searchItems.restaurantRestaurantActivatedStatus = jsObj.getString("resturant_ativated_status").toInt()
                            searchItems.restaurantRestaurantOpenStatus = jsObj.getString("restrant_open_status").toInt()
                            searchItems.restaurantOwnUserID = jsObj.getString("own_user_id").toInt()

                            // An item is added only after all its fields parse; a failure in one
                            // aborts the loop and leaves earlier items in the list.
                            SearchRestaurant.mainSearchMenu.add(searchItems)

                            // A missing or malformed sections array only drops the remaining
                            // sections of this restaurant, and the loop moves on to the next one.
                            try {
                                val secJsArr = jsObj.getJSONArray("sections")
                                for(k in 0 until secJsArr.length()){
                                    val restaurantSearchSectionsItems = RestaurantSearchSectionsItems()
                                    val sectionsObj = secJsArr.getJSONObject(k)
                                    restaurantSearchSectionsItems.iD = sectionsObj.getString("id").toInt()
                                    restaurantSearchSectionsItems.menuID = sectionsObj.getString("menu_id").toInt()
                                    restaurantSearchSectionsItems.secName = sectionsObj.getString("section_name")
                                    restaurantSearchSectionsItems.secNameEn = sectionsObj.getString("section_name_en")
                                    SearchRestaurant.restaurantSearchSections.add(restaurantSearchSectionsItems)
                                }
                            }catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }
                    }catch(e: JSONException) {
                        e.printStackTrace()
                    }  catch (e: SQLiteException) {
                        e.printStackTrace()
                    }  catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    // The coroutine is already on the main thread, so immediate dispatch runs this
                    // block without re-posting it.
                    withContext(Dispatchers.Main.immediate){
                        // An empty list, from no results or from a failure on the first item,
                        // shows a toast instead of opening a screen.
                        if(SearchRestaurant.mainSearchMenu.isEmpty()){
                            Toast.makeText(this@QRCodeScannerActivity,"MENU ID Not found",
                                Toast.LENGTH_SHORT).show()
                        }
                        else{
                            val name : String
                                // Arabic gets the Arabic name, and any other language gets the
                                // English name.
                                if(UserData.current_lang=="ar"){
                                    name = SearchRestaurant.mainSearchMenu[0].restaurantName
                                }else{
                                    name = SearchRestaurant.mainSearchMenu[0].restaurantNameEn
                                }
                                val intent =
                                    Intent(this@QRCodeScannerActivity, ShowRestaurantSearchItemsActivity::class.java)
                                        .setClassName(
                                            "com.webapp.homelady",
                                            "com.webapp.homelady.ui.search.ShowRestaurantSearchItemsActivity"
                                        )
                                // Only the first restaurant in the results is opened, and the
                                // extras carry its fields.
                                intent.putExtra("menuID", SearchRestaurant.mainSearchMenu[0].menuID)
                                intent.putExtra("restaurant_name", name)
                                intent.putExtra("restaurant_logo", SearchRestaurant.mainSearchMenu[0].restaurantLogo)
                                intent.putExtra("restaurant_cover", SearchRestaurant.mainSearchMenu[0].restaurantCover)
                                intent.putExtra("restaurant_rate", SearchRestaurant.mainSearchMenu[0].restaurantRestaurantRate)
                                intent.putExtra("restaurant_open_status", SearchRestaurant.mainSearchMenu[0].restaurantRestaurantOpenStatus)
                                intent.putExtra("restaurant_location", SearchRestaurant.mainSearchMenu[0].restaurantLocation)
                                intent.putExtra("restaurant_phone", SearchRestaurant.mainSearchMenu[0].restaurantPhoneNo)
                                startActivity(intent)
                        }

                        dPin?.dismiss()
                        // The scanner closes in both branches once the response is handled.
                        finish()
                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                // On failure the dialog closes but the activity stays open.
                println("Failure: " + error.message)
                dPin?.dismiss()
            }

            override fun onFinish() {
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analyzer's thread before the scanner client is closed.
        cameraExecutor.shutdown()
        barcodeScanner?.close()
    }
}

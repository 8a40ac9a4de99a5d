/*
 * Lets the user replace a menu item's photo. A pick (the system photo picker on API 33 and up, a
 * gallery intent below) yields a URI that goes to the crop dialog. The cropped URI's file name is
 * resolved, its bytes are copied into the app's files directory on the IO dispatcher, and the copy
 * is uploaded; the returned token is kept. The preview is then drawn as a circle, and Save posts
 * that token with the item id. The fields file1, imagepath and uploadingItemPhotoToken carry the
 * pick through this path, and the delete button clears all three.
 */
package com.webapp.homelady.ui.myrest

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.android.volley.Request
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UploadingDialogFile
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.AdminEditItemPhotoDialogBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Shows an existing photo from MyRestaurantAdapter.itemPhotoUrl, and reads the item id from
 * MyRestaurantAdapter.itemIDBup and the owner and JWT from MyRestaurantFragment's shared fields.
 */
class EditItemPhotoDialog : DialogFragment() {
    /**
     * Resources for UserData.current_lang, built in onCreateDialog; the close button label comes
     * from here.
     */
    private lateinit var resourcesSet: Resources
    private var userSession: UserSessionManager? = null

    /**
     * Display name of the chosen image, also used as the file name of the local copy; null means
     * no image is chosen.
     */
    private var file1: String? = null
    /**
     * Absolute path of the local copy, decoded for the preview after upload.
     */
    var imagepath: String? = null
    lateinit var binding: AdminEditItemPhotoDialogBinding
    private var uploadingFileProgress: ProgressBar?=null

    /**
     * Token returned by the upload; Save sends a request only when this is non-null and non-empty.
     */
    private var uploadingItemPhotoToken:String?=null

    /**
     * Masks the bitmap to a circle centred on it with radius width/2; for a 100x100 input the
     * circle touches all four edges and the corners come out transparent.
     */
    fun getCircledBitmap(bitmap: Bitmap): Bitmap {
        // Create a new bitmap with the same size as the original
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // Create a canvas to draw on the new bitmap
        val canvas = Canvas(output)

        // Create a paint object to handle the circle drawing
        val paint = Paint()

        // Draw a circle on the canvas
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        // Anti-aliasing smooths the circle's edge so the mask has no jagged rim.
        paint.isAntiAlias = true

        // Clear the canvas with transparency
        canvas.drawARGB(0, 0, 0, 0)

        // Draw the circle on the canvas
        canvas.drawCircle(
            bitmap.width / 2f,
            bitmap.height / 2f,
            bitmap.width / 2f,
            paint
        )

        // Draw the original bitmap on the canvas using the circle as a mask
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // With SRC_IN, source pixels are kept only where the circle already made the destination
        // opaque, so everything outside it stays transparent.
        canvas.drawBitmap(bitmap, rect, rect, paint)

        // Return the circled bitmap
        return output
    }
    /**
     * Created on first use and then reused, so both pickers and the save-crop listener share one
     * crop dialog.
     */
    private val cropDialog by lazy { CropBackGroundDialog.of(this) }

    /**
     * Both launchers are assigned in onCreateDialog; launching before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private fun openImagePicker() {
        // Launch photo picker to select an image
        photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
    /**
     * Used below API 33, where the Tiramisu photo picker branch is not taken.
     */
    private fun openImagePickerLegacy() {
        // Launch the gallery to select an image
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        imagePickerLauncher.launch(intent)
    }
    /**
     * Copies the URI's bytes into filesDir under fileName, overwriting any file of that name;
     * returns null when an exception is thrown.
     */
    private fun saveImageToInternalStorage(context: Context, sourceUri: Uri, fileName: String): File? {
        val destinationFile = File(context.filesDir, fileName)

        try {
            context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    // Copy the file content
                    inputStream.copyTo(outputStream)
                }
            }
            return destinationFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * Resolves a file name from the URI scheme, then copies, uploads and previews the image; for
     * other schemes file1 is not set here.
     */
    private fun handleImageUri(uri: Uri) {
        val filePathString = uri.toString()
        val file = File(filePathString)

        if (filePathString.startsWith("content://")) {
            // Get display name for content URI
            try {
                // The display name column gives the name the provider reports, since content URIs
                // carry no usable path.
                val cursor = requireActivity().contentResolver.query(
                    uri, null, null, null, null
                )
                cursor?.use {
                    if (it.moveToFirst()) {
                        val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        file1 = it.getString(displayNameIndex)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (filePathString.startsWith("file://")) {
            // Get file name for file URI
            file1 = file.name
        }

        if (file1 != null) {
            val ctx = requireContext()
            val act = requireActivity()
            // Perform the file copying in a background thread
            CoroutineScope(Dispatchers.IO).launch {
                val file2 = saveImageToInternalStorage(ctx, uri, file1!!)
                val filePath = file2?.absolutePath.toString()
                if (file2 != null) {
                    imagepath =filePath
                    // Its return value becomes the token that Save sends; the progress bar, Save
                    // button and JWT are passed in for the upload to use.
                    uploadingItemPhotoToken = UploadingDialogFile(imagepath!!,file1!!,ctx,
                        act as AppCompatActivity, uploadingFileProgress!!,binding.buttonSave,
                        MyRestaurantFragment.jwt!!).uploadFile()
                    // Switch back to the main thread to update the ImageView
                    withContext(Dispatchers.Main) {
                        // The dialog may have been dismissed while copying; binding and context
                        // must not be used after detach.
                        if (!isAdded) return@withContext
                        val imageView = binding.itemPhoto
                        val bitmap = BitmapFactory.decodeFile(imagepath)
                        // Scales to the ImageView's measured size, unfiltered, before masking, so
                        // the circle fits the view.
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageView.measuredWidth, imageView.measuredHeight, false)
                        val circularBitmap = getCircledBitmap(scaledBitmap)
                        imageView.setImageBitmap(circularBitmap)
                        // Swapping edit for delete means only one of the two actions is offered at
                        // a time.
                        binding.editButtonItemPhoto.visibility = View.GONE
                        binding.iconButtonDeletePhotoItem.visibility = View.VISIBLE

                        Log.d("FilePath", "File path: $file2")
                    }
                } else {
                    // If the file couldn't be created, show an error and close the dialog
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        Toast.makeText(
                            requireContext(),
                            "لم يتم العثور على الملف الرجاء المحاولة من الإستديو",
                            Toast.LENGTH_SHORT
                        ).show()
                        // A failed copy closes the dialog, so the user starts over from the
                        // picker.
                        dismiss()
                        Log.d("FilePath", "File path could not be retrieved; using Uri")
                    }
                }
            }
        } else {
            // In case file1 is null
            Toast.makeText(
                requireContext(),
                "لم يتم العثور على الملف الرجاء المحاولة من الإستديو",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches may dismiss the dialog.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder1: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        // The binding is inflated first because the listeners and Glide below all use it.
        binding = AdminEditItemPhotoDialogBinding.inflate(requireActivity().layoutInflater)

        // Registering here happens before the fragment is started, which registerForActivityResult
        // requires.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val imageUri = result.data?.data
            if (imageUri != null) {
                // The crop dialog reads the source URI from this shared property, so it must be
                // set before show.
                CropBackGroundDialog.uri = imageUri
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")
            }
        }

        photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                CropBackGroundDialog.uri = uri
                cropDialog.show(childFragmentManager, "CropBackGroundDialog")
            }
        }

        // A successful crop with a URI moves on to the copy and upload; every other outcome shows
        // a toast.
        cropDialog.setOnSaveCropListener { _, result ->
            if (result.isSuccessful) {
                val croppedImageUri = result.uriContent
                if (croppedImageUri != null) {
                    handleImageUri(croppedImageUri)
                } else {
                    Toast.makeText(requireContext(), "Failed to save cropped image", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "Cropping failed: ${result.error?.message}", Toast.LENGTH_SHORT).show()
            }
        }


        // The !! throws if setLocale returns null.
        resourcesSet = ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources
        userSession = UserSessionManager(requireContext())
        // Set up the user interface
        builder1.setView(binding.root)
        builder1.setNegativeButton(
            resourcesSet!!.getString(R.string.close_text_button),
            DialogInterface.OnClickListener { dialog, i ->
                dialog.dismiss()
            })
        val myDialog: Dialog = builder1.create()
        myDialog.setCancelable(true)
        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first keeps everything but the size, which becomes
        // wrap_content.
        wmlp.copyFrom(myDialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        myDialog.window!!.attributes = wmlp
        uploadingFileProgress = binding.uploadingItemProgress
        // Hidden until an upload uses it.
        uploadingFileProgress!!.visibility = View.GONE
        binding.editButtonItemPhoto.setOnClickListener {
            // Open the photo picker, or the gallery on older versions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImagePicker()
            } else {
                openImagePickerLegacy()
            }
        }
        // Clears every piece of pick state, so a later Save click sends nothing until a new image
        // is uploaded.
        binding.iconButtonDeletePhotoItem.setOnClickListener{
            binding.editButtonItemPhoto.visibility = View.VISIBLE
            binding.iconButtonDeletePhotoItem.visibility = View.GONE
            file1 = null
            imagepath = null
            uploadingItemPhotoToken = null
            binding.itemPhoto.setImageBitmap(null)
        }
        // An empty URL leaves the view as it is; otherwise the current photo loads circle-cropped
        // with a 20000 ms timeout.
        if (MyRestaurantAdapter.itemPhotoUrl != "") {
            Glide.with(binding.itemPhoto.context)
                .load(MyRestaurantAdapter.itemPhotoUrl)
                .apply(
                    RequestOptions()
                        .override(binding.itemPhoto.width, binding.itemPhoto.height)
                        .circleCrop()
                        .placeholder(androidx.appcompat.R.drawable.tooltip_frame_light)
                        .error(R.drawable.circal_profile_photo)
                        .timeout(20000)
                )
                .into(binding.itemPhoto)
        }
        // Save starts disabled; this file only enables it again after a failed save, and the
        // upload is handed the button.
        binding.buttonSave.isEnabled = false
        binding.buttonSave.setOnClickListener {
            // Guards against a missing token, such as after delete or before any upload.
            if (uploadingItemPhotoToken!= "" && uploadingItemPhotoToken!=null){
                startEditMainItemPhoto(MyRestaurantAdapter.itemIDBup , uploadingItemPhotoToken!!)
            }
        }

        return myDialog
    }

    /**
     * Posts the token as item_iamge and the owner id to appUrl + "edit/restrant_items/" + id; item
     * 42 goes to ".../edit/restrant_items/42".
     */
    private fun startEditMainItemPhoto(mainItemId:Int, itemPhoto:String){
        binding.savingProgress.visibility = View.VISIBLE
        // Disabling Save while the request runs stops a second click from posting twice.
        binding!!.buttonSave.isEnabled = false
        val params = HashMap<String, String>()
        params["item_iamge"] = itemPhoto
        params["own_user_id"] = MyRestaurantFragment.userID.toString()
        val volleyRequest = VolleyRequest(requireContext(),null, UserData.appUrl+ "edit/restrant_items/$mainItemId", Request.Method.POST, params)
        volleyRequest.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // Skips all UI work if the fragment is no longer attached.
                if (activity != null) {
                    try {
                        val success=result.getBoolean("success")

                        if (success){
                            // The menu reload uses parentFragmentManager, so it runs before
                            // dismiss detaches this fragment.
                            AdminOptionsMenuSheet.reloadRestaurantMenu(parentFragmentManager)
                            dismiss()
                            Toast.makeText(requireContext(), "تم تعديل صورة المنتج بنجاح", Toast.LENGTH_LONG).show()
                        }
                        else {
                            // A false success restores the controls so the user can retry, and
                            // shows the server's failureMessage.
                            binding!!.savingProgress.visibility = View.GONE
                            binding!!.buttonSave.isEnabled = true
                            Toast.makeText(requireContext(),"error code : " + result.getString("failureMessage"),Toast.LENGTH_LONG).show()
                        }
                    }

                    catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }

            // Network errors are only printed; the progress bar is hidden and Save re-enabled for
            // a retry.
            override fun onFailure(error: VolleyError) {
                // Handle error here
                val content = "Failure: " + error.message
                println(content)
                binding!!.savingProgress.visibility = View.GONE
                binding!!.buttonSave.isEnabled = true
            }

            override fun onFinish() {
            }
        })
    }
}

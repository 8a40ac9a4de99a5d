/*
 * When isCoverEdit is false, it decodes the file at imagepath, scales it to the view's measured
 * size, crops it to a circle with getCircledBitmap and swaps the edit button for the delete
 * button. A non-empty uploadingItemPhotoToken then starts the cover or photo save, depending on
 * isCoverEdit. An empty token hides the progress bar and shows a toast instead.
 */
package com.webapp.homelady.ui.myrest

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.webapp.homelady.R
import java.io.File

/**
 * Handles UI refresh and upload decisions after a profile/cover image has been selected.
 */
suspend fun MyRestaurantFragment.handleImageUriUpdate(itemCoverPhoto: ImageView, file: File) {
    if (!isCoverEdit) {
        val yourBitmap = BitmapFactory.decodeFile(imagepath)
        // The view must already be measured: createScaledBitmap rejects a width or height of 0.
        val bm = Bitmap.createScaledBitmap(yourBitmap!!, itemCoverPhoto.measuredWidth, itemCoverPhoto.measuredHeight, false)
        val bitmap = getCircledBitmap(bm)
        itemCoverPhoto.setImageBitmap(bitmap)
        editCoverButton!!.visibility = View.GONE
        deleteCoverButton!!.visibility = View.VISIBLE
    }
    if (uploadingItemPhotoToken != "") {
        if (isCoverEdit) {
            startSaveProfileCover()
        } else {
            startSaveProfilePhoto()
        }
        Log.d("FilePath", "File path: $file")
    } else {
        binding.progressProfilePhoto.visibility = View.GONE
        //No files recognized
        Toast.makeText(
            requireContext(),
            res!!.getString(R.string.no_files_founded),
            Toast.LENGTH_SHORT
        ).show()
        Log.d("FilePath", "File path could not be retrieved; using Uri")
    }
    // This runs on both branches, so the next pick goes down the profile photo path unless the
    // flag is set again.
    isCoverEdit = false
}

/*
 * Loads the picked photo from the fragment's imagepath, not from file, and scales it to the photo
 * view's measured size. It shows the photo as a circle and swaps the edit button for the delete
 * button. The file argument is only logged, and the result of Log.d is returned.
 */
package com.webapp.homelady.ui.myrest

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import java.io.File

suspend fun decodeItemPhoto(fragment: AddOrEditRestaurantItemFragment, file: File): Int {
    val itemPhoto = fragment.binding.itemPhoto
    val bitmap: Bitmap? = BitmapFactory.decodeFile(fragment.imagepath);
    // The measured size is zero until the view has been laid out, so this needs to run after
    // layout.
    val scaledBitmap =
        Bitmap.createScaledBitmap(
            bitmap!!,
            itemPhoto.measuredWidth,
            itemPhoto.measuredHeight,
            false
        )
    // Set image to your ImageView
    itemPhoto.setImageBitmap(fragment.getCircledBitmap(scaledBitmap))

    fragment.binding.editButtonItemPhoto.visibility = View.GONE
    fragment.binding.iconButtonDeletePhotoItem.visibility = View.VISIBLE

    return Log.d("FilePath", "File path: ${file}")
}

/*
 * Shows a short Arabic toast when the photo file cannot be found, then logs the fallback and
 * returns Log.d's result.
 */
package com.webapp.homelady.ui.myrest

import android.util.Log
import android.widget.Toast

suspend fun showFileNotFoundToast(fragment: AddOrEditRestaurantItemFragment): Int {
    Toast.makeText(
        fragment.requireContext(),
        "لم يتم العثور على الملف الرجاء المحاولة من الإستديو",
        Toast.LENGTH_SHORT
    ).show()
    return Log.d("FilePath", "File path could not be retrieved; using Uri")
}

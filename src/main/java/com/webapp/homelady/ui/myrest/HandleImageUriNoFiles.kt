package com.webapp.homelady.ui.myrest

import android.util.Log
import android.widget.Toast
import com.webapp.homelady.R

/**
 * Shows a fallback message when a picked image cannot be converted into a usable file.
 */
suspend fun MyRestaurantFragment.handleImageUriNoFiles(): Int {
    //No files recognized
    Toast.makeText(requireContext(), res!!.getString(R.string.no_files_founded), Toast.LENGTH_SHORT)
        .show()
    // Returns the int result of Log.d, the number of bytes Android logged, not a status of the
    // picked image.
    return Log.d("FilePath", "File path could not be retrieved; using Uri")
}

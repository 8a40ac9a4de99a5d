/*
 * Shows a long Snackbar through the given view, lifted above bottom padding by adding
 * main_list_padding_bottom to its bottom margin.
 */
package com.webapp.homelady

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

class Message {
    fun message(
        context: Context?,
        message: String?,
        view: View
    ) {
        // A null context or message makes !! throw, and the snackbar's params must be
        // MarginLayoutParams; any such exception is only printed, so nothing is shown.
        try {
            val snackBar = Snackbar.make(
                context!!, view, message!!, Snackbar.LENGTH_LONG
            ).setAction("Action", null)
            val snackBarView = snackBar.view

            snackBarView.translationZ = 1f
            val parentParams =
                snackBarView.layoutParams as ViewGroup.MarginLayoutParams
            parentParams.setMargins(
                parentParams.leftMargin,
                parentParams.topMargin,
                parentParams.rightMargin,
                parentParams.bottomMargin + snackBarView.resources.getDimensionPixelOffset(
                    R.dimen.main_list_padding_bottom
                )
            )
            snackBarView.layoutParams = parentParams
            snackBar.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

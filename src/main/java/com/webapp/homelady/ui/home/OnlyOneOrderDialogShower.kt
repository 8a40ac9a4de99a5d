/*
 * Shows a non-cancelable warning dialog built from the OnlyOneOrderDialogBinding layout and themed
 * with AlertDialogCustom. It has a title, body text, a warning icon and one OK button. Its window
 * is sized to wrap content and given a transparent background before it is shown.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.WindowManager
import com.webapp.homelady.R
import com.webapp.homelady.databinding.OnlyOneOrderDialogBinding

class OnlyOneOrderDialogShower(private val adapter: RestaurantItemsAdapter) {
    fun show() {
        val onlyOneOrderDialogBinding =
            OnlyOneOrderDialogBinding
                .inflate(adapter.activity.layoutInflater)



        val builder        = AlertDialog.Builder(
            ContextThemeWrapper(adapter.context, R.style.AlertDialogCustom)
        )

        // Back presses and outside touches do not close it; only the OK button does, by cancelling
        // the dialog.
        builder.setCancelable(false)

        builder.setTitle(adapter.resources.getString(R.string.only_one_order_alert_text))
        onlyOneOrderDialogBinding.textContanet.setText(adapter.resources.getString(R.string.only_one_order_alert_text_contanet))
        builder.setIcon(
            adapter.context.resources.getDrawable(
                R.drawable.ic_baseline_warning_24,
                adapter.context.resources.newTheme()
            )
        )

        builder.setNegativeButton(adapter.resources.getString(R.string.ok_text)) {
                dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }

        val dialog: AlertDialog = builder.setView(onlyOneOrderDialogBinding.root).create()
        val lp = WindowManager.LayoutParams()

        // copyFrom keeps the dialog's existing window attributes so that only width and height are
        // overridden below.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.window!!.attributes = lp
        // A transparent window background leaves only the custom layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}

/*
 * Shows a dialog with a restaurant's location and phone number. Its labels are taken from
 * resources in the app's chosen language, and tapping the phone line opens the dialer. The values
 * come from the companion's two shared strings, which onCreateDialog reads once. Callers therefore
 * set them before the dialog is created, and a later change does not update a dialog that is
 * already open. The dialog cannot be cancelled, so only the close button dismisses it.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.databinding.ShowRestInfoDialogBinding

class ShowRestaurantInfo : DialogFragment() {

    companion object {

        /**
         * Shared by every instance of this dialog; both values stay as assigned until something
         * writes them again.
         */
        var restaurantLocation = ""
        var restaurantPhone = ""

    }

    private lateinit var binding: ShowRestInfoDialogBinding

    private lateinit var resourcesSet: Resources

    private lateinit var restLocationText: TextView

    private lateinit var restPhoneText: TextView
    private lateinit var dataLine: LinearLayout


    /**
     * ACTION_DIAL only fills in the number in the dialer without placing the call. If no app
     * handles it, the exception is printed and the dialog stays open.
     */
    private fun callRestaurantPhone(callNum: String) {
        try {
            // Open the dialer with the given number
            val intent: Intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$callNum")
            }
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext())
        // Get the layout inflater.

        binding = ShowRestInfoDialogBinding.inflate(requireActivity().layoutInflater)

        // language change dynamic
        val contextWrapper = ChangeLangBase()
        // Resources from this context give strings in UserData.current_lang rather than the device
        // locale; the !! below throws if setLocale returns null.
        val context = contextWrapper.setLocale(requireContext(), UserData.current_lang)
        resourcesSet = context!!.resources


        // Inflate and set the layout for the dialog.
        val owner = builder.setView(binding.root).create()

        owner.setCancelable(false)


        val lp = WindowManager.LayoutParams()
        // The window's current attributes are copied first so that only the width and height
        // change.
        lp.copyFrom(owner.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
         owner.window!!.attributes = lp


        // Get the views from the layout.
        binding.dialogTitle.text = resourcesSet.getText(R.string.about_rest_text)

        dataLine = binding.restDataLine
        dataLine.visibility = View.VISIBLE

        restLocationText = binding.restLoc
        restLocationText.text = restaurantLocation

        restPhoneText = binding.restPhone
        // The number is shown after the localized label, but the click handler dials
        // restaurantPhone alone.
        restPhoneText.text = "${resourcesSet.getString(R.string.phone_number_text)} : $restaurantPhone"
        restPhoneText.setOnClickListener {
            callRestaurantPhone(restaurantPhone)
        }



        binding.closeBtn.let {

            it.text = resourcesSet.getText(R.string.close_text_button)
            it.setOnClickListener {
                owner.dismiss()
            }
        }

        return owner
    }
}

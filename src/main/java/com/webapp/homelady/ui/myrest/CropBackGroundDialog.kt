package com.webapp.homelady.ui.myrest

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.canhub.cropper.CropImageView
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.databinding.ConformBackgroundCropBinding

/**
 * Shows the picked picture in a crop view; its save button crops it to a file and hands the
 * result to the listener set by [setOnSaveCropListener], then closes.
 */
class CropBackGroundDialog : DialogFragment() {

    /**
     * The picture to crop, set before the dialog is shown.
     */
    companion object {
        private var imageUri: Uri? = null

        fun setUri(uri: Uri) {
            imageUri = uri
        }

        var uri: Uri? @JvmName("uriProperty") get() = imageUri @JvmName("uriProperty") set(value) { imageUri = value }

        /**
         * The crop dialog of [host]: the one the framework restored with a recreated screen, which
         * comes back without its listener, or else a new one.
         */
        fun of(host: Fragment) =
            host.childFragmentManager.findFragmentByTag("CropBackGroundDialog") as CropBackGroundDialog? ?: CropBackGroundDialog()
    }

    private var onSaveCrop: ((View, CropImageView.CropResult) -> Unit)? = null

    fun setOnSaveCropListener(listener: (View, CropImageView.CropResult) -> Unit) {
        onSaveCrop = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ConformBackgroundCropBinding.inflate(requireActivity().layoutInflater)
        binding.saveBtn.text = ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources.getString(R.string.crop_text)
        binding.cropImageView.setImageUriAsync(imageUri)
        binding.cropImageView.setOnCropImageCompleteListener { view, result ->
            onSaveCrop?.invoke(view, result)
            dismiss()
        }
        binding.saveBtn.setOnClickListener {
            binding.cropImageView.croppedImageAsync()
        }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}

/*
 * Runs the same blocking upload as UploadingFile for an upload started from a dialog. Afterwards
 * it sets the dialog's save button on the UI thread and passes the token back to the caller.
 */
package com.webapp.homelady

import android.content.Context
import android.widget.Button
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

/**
 * [UploadingFile] for a dialog: after the upload, its save button is enabled only when the server
 * gave a token.
 */
class UploadingDialogFile(
    imagePath: String,
    fileName: String,
    context: Context,
    private val activity: AppCompatActivity,
    progressBar: ProgressBar,
    private val saveButton: Button,
    jwt: String
) {
    private val uploadingFile = UploadingFile(imagePath, fileName, context, activity, progressBar, jwt)

    fun uploadFile(): String? {
        val token = uploadingFile.uploadFile()
        // An empty token means the upload failed, so saving stays off. Any other token turns the
        // button on.
        activity.runOnUiThread { saveButton.isEnabled = token != "" }
        return token
    }
}

/*
 * Builds a multipart POST from a local image path, sends it through the shared ApiClient with the
 * user's JWT, and reads the token from the JSON answer. Failures never propagate out of
 * uploadFile. A network error shows ErrorConnection's message, a malformed answer is only logged,
 * and both return the empty token.
 */
package com.webapp.homelady

import android.content.Context
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.IOException

/**
 * Uploads one picture to the server's `upload` call (multipart, the file in the part "file") and
 * returns the token the server answers, or "" when the upload fails. The call blocks, so it runs
 * on an IO thread; the progress bar is hidden on the UI thread when it ends.
 */
class UploadingFile(
    private val imagePath: String,
    private val fileName: String,
    private val context: Context,
    private val activity: AppCompatActivity,
    private val progressBar: ProgressBar,
    private val jwt: String
) {
    fun uploadFile(): String? {
        // Stays "" unless the server answers success true with a token, so every failure path
        // returns the empty string.
        var token = ""
        try {
            val requestBody: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, File(imagePath).asRequestBody("image/*".toMediaTypeOrNull()))
                .build()
            val request: Request = Request.Builder()
                .url(UserData.appUrl + "upload")
                .method("POST", requestBody)
                .addHeader("X-Authorization", "Bearer $jwt")
                .build()
            // use closes the response once its body is read. An answer that is not JSON, or that
            // says success but has no "token", ends in the JSONException branch with the token
            // still empty.
            ApiClient.getClient().newCall(request).execute().use { response ->
                val result = JSONObject(response.body!!.string())
                if (result.getBoolean("success")) {
                    token = result.getString("token")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ErrorConnection(context, activity).getMessage()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs on every path, success or failure, so the bar never stays visible. It is posted to
        // the UI thread because this method runs on a worker thread.
        activity.runOnUiThread { progressBar.visibility = View.GONE }
        return token
    }
}

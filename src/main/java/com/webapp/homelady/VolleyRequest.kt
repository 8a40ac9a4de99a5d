/*
 * Runs one Volley string request per startReq call. The call shows the progress bar and disables
 * the button, then sends the request. On success the body is parsed as JSON and passed to
 * onSuccess; on error a localized connection message may be shown before onFailure. A bearer token
 * from UserSessionManager is added to the headers when the stored session is logged in and
 * isJWTToken is true. Each call makes its own queue, clears that queue's cache, and stops the
 * queue after onFinish.
 */
package com.webapp.homelady

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import org.json.JSONException
import org.json.JSONObject

class VolleyRequest(
    val context: Context,
    val view: View? = null,
    val url: String,
    val method: Int,
    val paramsData: Map<String, String>? = null,
    val progressBar: ProgressBar? = null,
    val btn: Button? = null,
    val isJWTToken: Boolean = true
) {
    private val sission = UserSessionManager(context)
    private val messege = Message()

    // Localized resources; built from the current language if MainActivity has not set them yet
    private val res = try {
        MainActivity.langContaxet
    } catch (e: UninitializedPropertyAccessException) {
        ChangeLangBase().setLocale(
            context,
            UserData.current_lang
        )?.resources
    }


    fun startReq(callback: MyCallback) {

        // set loading in progress
        progressBar?.visibility = View.VISIBLE
        // The button stays disabled until one of the response or error handlers below turns it
        // back on.
        btn?.isEnabled = false

        // Request a string response
        val RespondRequest = object : StringRequest(
            method,
            url,
            { response ->
                try {
                    progressBar?.visibility = View.GONE
                    btn?.isEnabled = true
                    // If the body is not valid JSON, neither onSuccess nor onFailure runs, so the
                    // caller only gets onFinish from the queue listener.
                    try {
                        Log.e("Response", response)
                        // Call onSuccess with the response data
                        val jsonResponse = JSONObject(response)
                        callback.onSuccess(jsonResponse)

                    } catch (e: JSONException) {
                        e.printStackTrace()

                        progressBar?.visibility = View.GONE
                        btn?.isEnabled = true
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            },
            { error ->
                try {
                    progressBar?.visibility = View.GONE
                    btn?.isEnabled = true

                    // The snackbar-style message needs both a view and resources, but onFailure is
                    // called either way.
                    if (view != null && res != null)
                        messege.message(
                            context,
                            res?.getString(R.string.error_connection) + " " + error.message,
                            view
                        )
                    callback.onFailure(error)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // checkLogin returns true when the user is not logged in, so the negation means a
                // session exists.
                if (!sission.checkLogin() && isJWTToken) {
                    params["X-Authorization"] =
                        "Bearer " + sission.userDetails[UserSessionManager.KEY_JTI].toString()
                }
                return params
            }

            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                // When no parameters were given, an empty map is sent.
                return paramsData ?: params
            }
        }

        val queue = Volley.newRequestQueue(context)

        val cache = queue.cache

        // Clear the cache.
        cache.clear()

        // Each attempt may take up to 60,000 ms, with Volley's default retry count and backoff
        // multiplier.
        RespondRequest.retryPolicy = DefaultRetryPolicy(
            60000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Volley sends REQUEST_FINISHED after the success or error handler has run, so onFinish
        // comes last.
        queue.addRequestEventListener { _: Request<*>, event: Int ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                callback.onFinish()
                // The queue serves only this request, so its dispatcher threads end here.
                queue.stop()
            }
        }
        queue.add<String>(RespondRequest)
    }
}

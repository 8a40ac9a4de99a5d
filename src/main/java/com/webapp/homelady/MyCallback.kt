/*
 * Callbacks for a JSON request: onSuccess may throw JSONException; onFailure receives the
 * VolleyError.
 */
package com.webapp.homelady

import com.android.volley.VolleyError

import org.json.JSONException
import org.json.JSONObject

interface MyCallback {
    @Throws(JSONException::class)
    fun onSuccess(result: JSONObject)
    fun onFailure(error: VolleyError)
    fun onFinish()
}

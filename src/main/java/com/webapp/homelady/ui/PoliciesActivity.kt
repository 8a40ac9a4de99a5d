/*
 * Shows the policy text fetched from the server as HTML, in Arabic or English. onCreate resolves
 * localized resources, sets the layout direction and toolbar title, wires the close button and
 * then starts the GET request. The success callback stores both language versions in the companion
 * fields and renders one of them. The companion fields are shared by every instance and are reset
 * to empty in onDestroy.
 */
package com.webapp.homelady.ui

import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.material.appbar.MaterialToolbar
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.PoliciesActivityBinding

import kotlin.UninitializedPropertyAccessException

import org.json.JSONException
import org.json.JSONObject

class PoliciesActivity : AppCompatActivity() {
    private var toolBar: MaterialToolbar? = null
    private var userSession: UserSessionManager? = null
    private lateinit var binding: PoliciesActivityBinding
    private var textContaent: TextView? = null
    private var progress: ProgressBar? = null
    companion object{
        var policesText:String=""
        var policesText_EN:String=""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PoliciesActivityBinding.inflate(layoutInflater)
        // Uses the resources held by MainActivity; if that lateinit property was never assigned,
        // reading it throws and a locale-specific Resources is built from UserData.current_lang
        // instead.
        var langContaxet: Resources?
        try {
            langContaxet = MainActivity.langContaxet
        }catch (e:UninitializedPropertyAccessException){
            langContaxet=ChangeLangBase().setLocale(this,UserData.current_lang)?.resources
        }
      setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Only the language code "ar" switches the window to right-to-left; every other value
        // gives left-to-right.
        window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        userSession = UserSessionManager(this)
        toolBar = binding.toolbarPolices
        // The !! throws if the fallback setLocale call above produced null resources.
        toolBar!!.title = langContaxet!!.getString(R.string.polices_text_apper_bar)
        setSupportActionBar(toolBar)
        // The toolbar shows no navigation icon; the close button wired below finishes the activity
        // instead.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        textContaent=binding.policesContaent
        progress=binding.progressBar2
        binding.closeActivityButton.setOnClickListener {
            finish()
        }
        getPolicies()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Because of this reset, a new instance starts with empty texts until its own request
        // succeeds.
        policesText=""
        policesText_EN=""
    }
    private fun getPolicies(){
        // The URL is the app base URL plus getPolices; the root view and progress bar are handed
        // to VolleyRequest along with the callback.
        VolleyRequest(this,binding.root,"${UserData.appUrl}getPolices",Request.Method.GET,null,progress).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // Both keys are read before either field is assigned, so a missing key throws
                    // JSONException and leaves the stored texts as they were.
                    val policesArText=result.getString("policesText_ar")
                    val policesEnText=result.getString("policesText_en")
                    policesText_EN=policesEnText
                    policesText=policesArText
                    // The language comes from the session's user_lang, not UserData.current_lang;
                    // only "en" selects English, so any other value, including a missing entry
                    // turned into the string "null", shows the Arabic text.
                    var current_lang = userSession!!.userDetails["user_lang"].toString()
                    // On API 24 and later fromHtml takes a mode flag; below that the
                    // single-argument form is used.
                    textContaent!!.text=if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        Html.fromHtml(if(current_lang=="en") policesText_EN else policesText, Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        Html.fromHtml(if(current_lang=="en") policesText_EN else policesText);
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            override fun onFailure(error: VolleyError) {
                // A failure is only printed; the text view keeps whatever it already showed.
                println("Failure: ${error.message}")

            }
            override fun onFinish() {

            }
        })
    }
}

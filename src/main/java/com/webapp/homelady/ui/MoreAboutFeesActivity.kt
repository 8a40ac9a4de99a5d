/*
 * Fetches a fees description from the getAboutFees endpoint and shows it as HTML in a TextView
 * under a localized toolbar. onCreate binds the progress bar and text view before it starts the
 * request, because the request is given the progress bar and its callback writes into the text
 * view. The response stores Arabic and English texts in companion fields, and the session's
 * user_lang picks which one is shown. onDestroy clears those shared fields.
 */
package com.webapp.homelady.ui

import android.content.res.Resources
import android.os.Build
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
import com.webapp.homelady.databinding.MoreBoutFeesActivityBinding
import kotlin.UninitializedPropertyAccessException
import org.json.JSONObject

class MoreAboutFeesActivity : AppCompatActivity() {
    // init some vars
    private lateinit var binding: MoreBoutFeesActivityBinding
    private var toolBar: MaterialToolbar? = null
    private var progress: ProgressBar? = null
    private var textContaent: TextView? = null
    private var userSession: UserSessionManager? = null
    companion object{
        var aboutFeesText:String = ""
        var aboutFeesText_EN:String = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreBoutFeesActivityBinding.inflate(layoutInflater)

        // If MainActivity.langContaxet throws UninitializedPropertyAccessException, resources are
        // built for UserData.current_lang instead.
        val langContaxet: Resources? = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(this,UserData.current_lang)?.resources
        }

        setContentView(binding.root)

        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Only "ar" gives right-to-left; any other language gives left-to-right.
        window?.decorView?.layoutDirection = if(UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        userSession = UserSessionManager(this)
        // init toolbar
        toolBar = binding.toolbarAboutFees
        // A null fallback result makes this !! throw before the views below are bound.
        toolBar!!.title = langContaxet!!.getString(R.string.menu_about_fees)
        setSupportActionBar(toolBar);
        supportActionBar!!.setDisplayHomeAsUpEnabled(false);
        supportActionBar!!.setDisplayShowHomeEnabled(false);
        // init some views
        textContaent = binding.aboutFeesContaent
        // This must be assigned before getAboutFees runs, since VolleyRequest receives the field's
        // current value.
        progress = binding.progressBar2
        // btn close activity
        binding.closeActivityButton.setOnClickListener(View.OnClickListener { finish() })
        // request about fees text API
        getAboutFees()
    }
    // when activity destroy
    override fun onDestroy() {
        super.onDestroy()
        // clear text variables
        aboutFeesText = ""
        aboutFeesText_EN = ""
    }
    // about fees API
    private fun getAboutFees(){
        // call API to get About fees data
        val req = VolleyRequest(
            this,
            binding.root,
            UserData.appUrl + "getAboutFees",
            Request.Method.GET,
            null,
            progress
        )
        // The callback fills the companion fields and then renders the chosen language.
        req.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // A missing key throws JSONException before either field is assigned, so
                    // earlier texts stay as they were.
                    val aboutFeesText_ar = result.getString("aboutFeesText_ar")
                    val aboutFeesText_en = result.getString("aboutFeesText_en")

                    aboutFeesText_EN = aboutFeesText_en
                    aboutFeesText = aboutFeesText_ar
                    // The language here comes only from the session, not UserData.current_lang, so
                    // the text language can differ from the layout direction; "en" shows English
                    // and anything else, including "null" for a missing key, shows Arabic.
                    val lang: String = userSession!!.userDetails["user_lang"].toString()
                    // FROM_HTML_MODE_COMPACT needs API 24 or later; older devices use the
                    // single-argument form.
                    textContaent!!.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        Html.fromHtml(if(lang == "en") aboutFeesText_EN else aboutFeesText, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        Html.fromHtml(if(lang == "en") aboutFeesText_EN else aboutFeesText)
                    }

                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }

            // A failure is only printed, so the text view keeps its layout content.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }
}

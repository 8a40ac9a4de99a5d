/*
 * Shows an FAQ web page in a WebView under a toolbar whose title and layout direction follow the
 * app language. The title string comes from MainActivity.langContaxet when it can be read, or else
 * from resources that ChangeLangBase builds for UserData.current_lang. The page's language query
 * parameter comes from the session's stored user_lang. The getAbout request writes both Arabic and
 * English about texts into companion fields shared by all instances, and onDestroy resets them to
 * empty.
 */
package com.webapp.homelady.ui

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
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
import com.webapp.homelady.databinding.AboutUsActivityBinding
import kotlin.UninitializedPropertyAccessException
import org.json.JSONObject

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: AboutUsActivityBinding
    private var toolBar: MaterialToolbar? = null
    private var webView: WebView? = null
    private var progress: ProgressBar? = null
    private var textContaent: TextView? = null
    private var userSession: UserSessionManager? = null
    companion object{
        var aboutText:String = ""
        var aboutText_EN:String = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutUsActivityBinding.inflate(layoutInflater)

        // If reading MainActivity.langContaxet throws UninitializedPropertyAccessException, the
        // fallback builds localized resources for UserData.current_lang, so the title is still
        // localized.
        val langContaxet: Resources? = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(this,UserData.current_lang)?.resources
        }

        setContentView(binding.root)

        userSession = UserSessionManager(this)


        WindowCompat.setDecorFitsSystemWindows(window, true)

        // Only "ar" switches the window to right-to-left; any other value, including an empty
        // string, gives left-to-right.
        window?.decorView?.layoutDirection = if(UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // init toolbar
        toolBar = binding.toolbarAbout
        // If the fallback produced null resources, this !! throws and onCreate stops before the
        // WebView is set up.
        toolBar!!.title = langContaxet!!.getString(R.string.menu_about_us)
        setSupportActionBar(toolBar);
        supportActionBar!!.setDisplayHomeAsUpEnabled(false);
        supportActionBar!!.setDisplayShowHomeEnabled(false);
        webView = binding.webView
        // Set WebView settings
        webView!!.settings.javaScriptEnabled = true // Enable JavaScript
        // Every link the page opens is reloaded inside this same WebView, and returning true stops
        // the system from handing the URL to another app.
        webView!!.webViewClient = object : WebViewClient() {
            // Deprecated override
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }
        // A user_lang of "en" maps to "en-US"; anything else maps to "ar-IQ", including a missing
        // key, which toString turns into "null".
        val wLang = if(userSession!!.userDetails["user_lang"].toString() == "en") "en-US" else "ar-IQ"
        webView!!.loadUrl("https://portal.example/app/Faq?language=$wLang&IsMobile=true")
        // call back activity
        binding.closeActivityButton.setOnClickListener(View.OnClickListener { finish() })
    }

    private fun getAbout(){
        // call API to get About data
        val req = VolleyRequest(
            this,
            binding.root,
            UserData.appUrl + "getAbout",
            Request.Method.GET,
            null,
            progress
        )
        // The callback keeps both language versions before choosing one, so the other is still
        // available in the companion fields.
        req.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // getString throws JSONException on a missing key, and both reads happen
                    // before any assignment, so a partial response leaves the companion fields
                    // unchanged.
                    val about_text_ar = result.getString("aboutText_ar")
                    val about_text_en = result.getString("aboutText_en")

                    aboutText_EN = about_text_en
                    aboutText = about_text_ar
                    // The session's user_lang is used when checkLogin() returns false; when it
                    // returns true, UserData.current_lang is used.
                    var lang: String = if(!userSession!!.checkLogin()){
                        userSession!!.userDetails["user_lang"].toString()
                    }else{
                        UserData.current_lang

                    }
                    // API 24 and later take the flags overload with compact mode; older versions
                    // only have the single-argument form.
                    textContaent!!.text = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        Html.fromHtml(if(lang == "en") aboutText_EN else aboutText, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        Html.fromHtml(if(lang == "en") aboutText_EN else aboutText)
                    }

                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * The companion fields outlive this instance, so they are reset here to keep stale text from
     * reaching the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // clear about data
        aboutText = ""
        aboutText_EN = ""
    }
}

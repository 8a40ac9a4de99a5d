/*
 * Shows the live support page in a WebView under a localized toolbar title, with a close button
 * that finishes the activity. onCreateView chooses the localized Resources and the layout
 * direction. onViewCreated then builds the chat URL from session data, taking the language from
 * user_lang and a JWT from jtiToken, and loads it with JavaScript enabled.
 */
package com.webapp.homelady.ui.account

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.databinding.LiveChatSupportActivityBinding
import kotlin.UninitializedPropertyAccessException

/**
 * Covers the deprecated shouldOverrideUrlLoading(WebView, String) overload overridden below.
 */
@Suppress("DEPRECATION")
class LiveChatFragment : Fragment() {
    private var _binding: LiveChatSupportActivityBinding? = null
    private val binding get() = _binding!!
    private var userSession: UserSessionManager? = null
    private var res: Resources? = null
    private var webView: WebView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Falls back to Resources localized to UserData.current_lang when reading
        // MainActivity.langContaxet throws because it is not yet set.
        res = try {
            MainActivity.langContaxet
        } catch (exc: UninitializedPropertyAccessException) {
            val getLang: ChangeLangBase = ChangeLangBase()
            getLang.setLocale(requireContext(), UserData.current_lang)?.resources
        }
        // Change Layout Direction
        requireActivity().window?.decorView?.layoutDirection =
            if(UserData.current_lang=="ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        _binding = LiveChatSupportActivityBinding.inflate(inflater, container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSessionManager(requireContext())
        val toolbar : MaterialToolbar = binding.toolbarLiveSupport
        toolbar.title = res!!.getString(R.string.live_support_text)
        binding.closeActivityButton.setOnClickListener{
            requireActivity().finish()
        }

        webView = binding.webView
        webView!!.settings.javaScriptEnabled = true
        webView!!.webViewClient = object : WebViewClient() {
            // Every link is loaded in this same WebView through loadUrl, and returning true
            // cancels WebView's own handling of that navigation; a null url is simply dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Xử lý mọi URL trong WebView
                url?.let {
                    view?.loadUrl(it)
                }
                return true
            }
        }

        // The JWT comes from the session only when checkLogin() returns false; otherwise it is
        // empty and the URL ends in JWT= with no value.
        val urlJWT = if (!userSession!!.checkLogin()) {
            val jwt : String = userSession!!.getUserDetails()["jtiToken"].toString()
            jwt
        } else{
            ""
        }

        val getLang : String = userSession!!.getUserDetails()["user_lang"].toString()
        // Only "en" maps to en-US; any other stored language, including a missing one, gives
        // ar-IQ. For en with no login the URL ends in ?language=en-US&IsMobile=true&JWT=.
        val lang : String = if(getLang=="en") "en-US" else "ar-IQ"
        val url = "https://support.example/lady_home/support/LiveChat"+"?language="+lang+"&IsMobile=true&JWT=$urlJWT"
        webView!!.loadUrl(url)

    }
}

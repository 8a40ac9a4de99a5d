/*
 * Collects a six-digit code spread over six single-character fields, combines it with the
 * verification id into a Firebase phone credential, and signs in. On success, the user's Firebase
 * ID token is posted to the server. The JWT the server returns is decoded locally to tell a known
 * user from a new one. A known user gets a full login session in UserSessionManager; a new one is
 * sent to registration with phone, uid and JWT. The 60-second countdown only displays time and
 * never blocks verifying.
 */
package com.webapp.homelady.ui.account

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.OtpVirifyActivityBinding

import java.nio.charset.StandardCharsets
import java.util.Base64

import org.json.JSONObject

/**
 * Checks the six-digit SMS code against the verification that LoginActivity started ("credential"
 * extra), then signs the number in with the server; a new number first completes its profile in
 * RegisterNewUserByPhoneActivity.
 */
class OTPActivity : AppCompatActivity() {

    private lateinit var binding: OtpVirifyActivityBinding
    private var session: UserSessionManager? = null
    private val message = Message()
    private lateinit var resourcesSet: Resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = UserSessionManager(applicationContext)
        binding = OtpVirifyActivityBinding.inflate(layoutInflater)
        // Uses MainActivity's localized resources, or builds them for UserData.current_lang while
        // that lateinit is still unset.
        resourcesSet = try {
            MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(this, UserData.current_lang)?.resources!!
        }
        setContentView(binding.root)
        // Arabic lays the screen out right to left; every other language lays it out left to
        // right.
        window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Null when the extra is absent. The verify button then only shows the enter-code message.
        val verificationId = intent.getStringExtra("credential")
        binding.toolbarVerify.title = resourcesSet.getString(R.string.virify_otp_text_title)
        binding.enterOtpTextTitle.text = resourcesSet.getString(R.string.enter_otp_text)
        binding.buttonVerify.text = resourcesSet.getString(R.string.virify_button_text)
        binding.closeActivityButton.setOnClickListener { finish() }

        // each digit moves on to the next field
        val codeFields = listOf(binding.textOtpCode1, binding.textOtpCode2, binding.textOtpCode3,
            binding.textOtpCode4, binding.textOtpCode5, binding.textOtpCode6)
        // Focus only moves forward. After the sixth field (index 5) it stays put, deleting a digit
        // does not move back, and a field holding more than one character does not advance.
        codeFields.forEachIndexed { i, field ->
            field.doAfterTextChanged { if (it?.length == 1 && i < 5) codeFields[i + 1].requestFocus() }
        }
        // seconds left of the 60 s verification timeout set by LoginActivity
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds, truncated: 59,999 ms remaining shows 59.
                binding.counter.text = (millisUntilFinished / 1000).toString()
            }
            override fun onFinish() {
                // The last tick can fire with a second still left, so the final 0 is set here.
                binding.counter.text = "0"
            }
        }.start()

        binding.buttonVerify.setOnClickListener {
            // Joins the fields in order. A blank field shortens the result, so any missing digit
            // fails the length-6 check.
            val code = codeFields.joinToString("") { it.text.toString() }
            if (code.length != 6 || verificationId == null) {
                message.message(this, resourcesSet.getString(R.string.please_enter_otp_code_text), binding.root)
            } else {
                binding.progressBar.visibility = View.VISIBLE
                // The listener is bound to this activity, so Firebase drops it if the activity
                // stops before the answer arrives.
                FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId, code))
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) {
                            // task.result.user is the signed-in Firebase user. logInThread carries
                            // the login on to the server.
                            logInThread(task.result.user!!)
                        } else {
                            binding.progressBar.visibility = View.GONE
                            message.message(this, resourcesSet.getString(R.string.error_virify_code), binding.root)
                        }
                    }
            }
        }
    }

    /** Posts the phone user's ID token to "login"; a JWT with no first name is a new number. */
    private fun logInThread(user: FirebaseUser) {
        // getIdToken(false) returns the cached token while it is still valid instead of forcing a
        // refresh.
        user.getIdToken(false).addOnSuccessListener(this) { tokenResult ->
            val params: MutableMap<String, String> = HashMap()
            params["idToken"] = tokenResult.token!!
            VolleyRequest(this, binding.root, UserData.appUrl + "login", Request.Method.POST, params,
                binding.progressBar).startReq(object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    val jwt = result.getString("JWT")
                    // A JWT is three base64url segments joined by dots. Index 1 is the payload,
                    // and its "security" object carries the profile fields read below.
                    val json = JSONObject(String(Base64.getUrlDecoder().decode(jwt.split(".")[1]),
                        StandardCharsets.UTF_8)).getJSONObject("security")
                    // An empty first name marks an account without a completed profile. Such a
                    // user goes to registration, and no session is created here.
                    if (json.getString("profileFirstName") == "") {
                        startActivity(
                            Intent(this@OTPActivity, RegisterNewUserByPhoneActivity::class.java)
                                .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.RegisterNewUserByPhoneActivity")
                                .putExtra("userPhoneNo", user.phoneNumber)
                                .putExtra("UID", user.uid)
                                .putExtra("JWT", jwt)
                        )
                    } else {
                        // Numeric claims arrive as strings and are parsed with toInt. Non-numeric
                        // text would throw NumberFormatException inside this callback.
                        val level = json.getString("userlevelid").toInt()
                        // Only level 1 users carry a current menu id; everyone else gets 0. The
                        // menu cover and name fields use optString, so absent keys become empty
                        // strings instead of throwing.
                        session!!.createUserLoginSession(
                            jwt,
                            json.getString("userid").toInt(),
                            json.getString("username"),
                            json.getString("profileFirstName"),
                            level,
                            json.getString("profileLastName"),
                            json.getString("profilePhone"),
                            json.getString("user_sex").toInt(),
                            json.getString("user_berth_date"),
                            if (level == 1) json.getString("current_user_menu_id").toInt() else 0,
                            json.optString("current_user_menu_cover"),
                            json.optString("current_user_menu_name"),
                            json.optString("current_user_menu_name_en"),
                            json.optString("current_user_menu_background_cover")
                        )
                        // Sets the shared in-memory login flag in UserData.
                        UserData.logedin = true
                        message.message(this@OTPActivity, resourcesSet.getString(R.string.login_sucssessful_text), binding.root)
                    }
                    // Both branches close this screen. For a new number, the registration screen
                    // started above takes its place.
                    finish()
                }

                override fun onFailure(error: VolleyError) {
                    // A server or network failure is only printed, and the activity stays open for
                    // another try.
                    println("Failure: ${error.message}")
                }

                override fun onFinish() {
                }
            })
        }
    }
}

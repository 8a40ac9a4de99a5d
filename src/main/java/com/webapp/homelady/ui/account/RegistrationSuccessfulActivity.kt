/*
 * Shows a confirmation screen after a registration or an upgrade request. For a registration it
 * also logs the user in with the credentials passed in the intent. The flow runs from onCreate to
 * startLoginAction, which posts the form, then to the Volley success callback, then to
 * postFromServer. postFromServer uses decodeTokenParts to read the token payload, saves the claims
 * through the session, and opens MainActivity. The session is created only on the register path,
 * and postFromServer depends on it being set.
 */
package com.webapp.homelady.ui.account

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.SuccessfulRegisterFragmentBinding

import java.nio.charset.StandardCharsets
import java.util.Base64

import kotlin.UninitializedPropertyAccessException

import org.json.JSONException
import org.json.JSONObject

class RegistrationSuccessfulActivity : AppCompatActivity() {

    private lateinit var binding: SuccessfulRegisterFragmentBinding
    private var session: UserSessionManager? = null
    private var textContaent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var message: Message = Message()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuccessfulRegisterFragmentBinding.inflate(layoutInflater)

        // Resources come from MainActivity's language context when it has been initialized,
        // otherwise from a fresh locale context; res stays null if setLocale returns null, and the
        // text lookup below needs it set.
        var res: Resources? = null
        try {
            res = MainActivity.langContaxet
        }catch (e: UninitializedPropertyAccessException){
            val newContext: Context? = ChangeLangBase().setLocale(this, UserData.current_lang)
            if(newContext!=null){
                res = newContext.resources
            }
        }
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Only "ar" switches the window to right-to-left; every other language code, including an
        // unset one, gets left-to-right.
        window?.decorView?.layoutDirection =
            if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL
            else View.LAYOUT_DIRECTION_LTR

        // Any value other than "register", including a missing extra, shows the upgrade text and
        // skips the automatic login.
        val openType = intent.getStringExtra("openType")

        textContaent = binding.sucessfulRegesterText
        progressBar = binding.jopPb
        textContaent!!.setText(
            if (openType=="register") res!!.getString(R.string.success_register_text)
            else res!!.getString(R.string.success_send_upgrade_text)
        )
        binding.buttonClose.setOnClickListener {
            finish()
        }
        if (openType=="register"){
            // postFromServer dereferences session with !!, so the login must only start after this
            // assignment.
            session = UserSessionManager(this)
            val userName = intent.getStringExtra("username")
            val password = intent.getStringExtra("password")
            // The bar is shown here and also handed to VolleyRequest; this class hides it again
            // only when parsing throws JSONException.
            progressBar!!.visibility = View.VISIBLE

            startLoginAction(userName!!, password!!)
        }
    }

    private fun startLoginAction(userName: String, password: String){
        // Form fields for the login POST, keyed as the endpoint reads them.
        val up: MutableMap<String, String> = HashMap()
        up["username"] = userName
        up["password"] = password
        val volleyRequest = VolleyRequest(
            this,
            binding.root,
            UserData.appUrl + "login",
            Request.Method.POST,
            up,
            progressBar
        )
        volleyRequest.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // The success and error texts use the activity's own resources, not the
                    // localized res chosen in onCreate.
                    postFromServer(result, resources)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressBar!!.visibility = View.GONE
                }
            }

            // A network failure is only printed, so the progress bar and screen stay as they are.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            override fun onFinish() {}
        })
    }

    @Throws(org.json.JSONException::class)
    private fun postFromServer(result: JSONObject , resources: Resources)  {
        try {
            // A response without "JWT" throws JSONException and ends in the wrong-credentials
            // message below.
            val jwsToken = result.getString("JWT")
            // The token is accepted only if it begins with this fixed header text; any other token
            // is treated as wrong credentials.
            if(jwsToken.startsWith("eyJ0eXAiOiJKV1QiLCJhbGciOiJIUzUxMiJ9")){
                val jwsStringBody = decodeTokenParts(jwsToken)
                val claims = JSONObject(jwsStringBody)
                // User claims sit under the "security" object of the decoded payload; a missing
                // key throws JSONException.
                val json = claims.getJSONObject("security")
                val userID = json.getString("userid")

                val userName = json.getString("username")
                val userLevelID = json.getString("userlevelid")
                val profileFirstName = json.getString("profileFirstName")
                val profileLastName = json.getString("profileLastName")
                val profilePhone = json.getString("profilePhone")
                // A non-numeric value throws NumberFormatException, which the generic catch
                // reports as a connection error.
                val userSex = json.getString("user_sex").toInt()


                val userBirthday = json.getString("user_berth_date")
                // Menu details are only present for user level 1
                val worker_menu_id =if(userLevelID!=null && userLevelID.toInt() == 1) json.getString("current_user_menu_id") else "0"
                val worker_menu_name = if(userLevelID!=null && userLevelID.toInt() == 1) json.getString("current_user_menu_name") else ""
                val worker_menu_name_en = if(userLevelID!=null && userLevelID.toInt() == 1) json.getString("current_user_menu_name_en") else ""
                val worker_menu_cover = if(userLevelID!=null && userLevelID.toInt() == 1) json.getString("current_user_menu_cover") else ""
                val worker_menu_background_cover = if(userLevelID!=null && userLevelID.toInt() == 1) json.getString("current_user_menu_background_cover") else ""

                session!!.createUserLoginSession(
                    jwsToken,
                    userID.toInt(),
                    userName,
                    profileFirstName,
                    userLevelID.toInt(),
                    profileLastName,
                    profilePhone,
                    userSex,
                    userBirthday,
                    worker_menu_id.toInt(),
                    worker_menu_cover,
                    worker_menu_name,
                    worker_menu_name_en,
                    worker_menu_background_cover
                )
                // Set only after the session has been written, so the flag never precedes stored
                // credentials.
                UserData.logedin = true
                message.message(
                    this,
                    resources.getString(R.string.login_sucssessful_text),
                    binding.root
                )
                // finish() runs before the new activity starts, which keeps this screen out of the
                // back stack.
                finish()
                startActivity(Intent(this, MainActivity::class.java).setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity"))
            }else{
                message.message(
                    this,
                    resources.getString(R.string.wrong_user_name_or_password_text),
                    binding.root
                )
            }
        }catch (e: JSONException){
            e.printStackTrace()
            message.message(
                this,
                resources.getString(R.string.wrong_user_name_or_password_text),
                binding.root
            )
        }catch (e: Exception){
            e.printStackTrace()
            message.message(
                this,
                resources.getString(R.string.error_connection),
                binding.root
            )
        }
    }

    // Decodes the payload (second part) of the JWT
    private fun decodeTokenParts(jwt: String): String {
        // Splits on ".", drops trailing empty parts and decodes index 1. For "h.p.s" that is "p",
        // and the bytes are read as UTF-8. A token with no dot throws an index exception, which
        // postFromServer reports as a connection error.
        return String(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getUrlDecoder().decode(jwt.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()[1])
            } else {
                // The URL-safe alphabet matches the decoder used on API 26 and above, so payloads
                // containing '-' or '_' decode the same way.
                android.util.Base64.decode(jwt.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()[1], android.util.Base64.URL_SAFE)
            }, StandardCharsets.UTF_8)
    }
}

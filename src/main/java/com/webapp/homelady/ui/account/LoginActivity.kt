/*
 * Signs a user in through a phone number verified by Firebase or a Google ID token from the
 * Credential Manager, and sends password-reset requests by email. onCreate fills every view with
 * strings from resourcesSet and wires the buttons. Both sign-in routes end in logInThread, which
 * posts to the "login" endpoint through VolleyRequest. The reply goes to postFromServer, which
 * decodes the JWT payload with decodeTokenParts, saves it through UserSessionManager and closes
 * the screen. binding and resourcesSet are lateinit and set only in onCreate's else branch, so
 * every later method relies on that branch having run.
 */
package com.webapp.homelady.ui.account

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.ErrorConnection
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.ForgetPasswordDialogBinding
import com.webapp.homelady.databinding.LoginActivityBinding
import com.webapp.homelady.ui.home.HomeFragment

import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class LoginActivity: AppCompatActivity() {

    private var welcomeText : TextView? = null
    private var userNameEdit : EditText? = null
    private var passwordEdit : TextInputEditText? = null
    private var forgetPasswordButton : TextView? = null
    private var signInButton : Button? = null
    private var signUpButton : TextView? = null
    private var googleSignInButton : Button? = null
    private var toolBar : MaterialToolbar? = null
    private var textPassInputLayout : TextInputLayout? = null
    /**
     * Created before super.onCreate so checkLogin can decide whether the screen is built at all.
     * postFromServer uses it later to store the session.
     */
    private var session: UserSessionManager? = null
    /**
     * Shared helper for all feedback shown to the user, always anchored to binding.root.
     */
    val message = Message()
    /**
     * Shared by the phone, Google and server-login steps. It is also passed into VolleyRequest for
     * the login calls.
     */
    var progressBar : ProgressBar? = null
    lateinit var binding: LoginActivityBinding
    /**
     * Holds the current reset dialog so that startResetThread's success callback can dismiss it.
     * Each tap on the forget-password button replaces it.
     */
    private var dialog : Dialog? = null
    var credentialManager: CredentialManager? = null
    /**
     * Localized Resources used for every visible string, instead of the activity's own resources,
     * so text follows UserData.current_lang.
     */
    lateinit var  resourcesSet : Resources
    override fun onCreate(savedInstanceState: Bundle?) {
        session = UserSessionManager(applicationContext)
        super.onCreate(savedInstanceState)
        // When checkLogin returns false, the activity finishes without inflating a layout. binding
        // and resourcesSet then stay uninitialized.
        if (!session!!.checkLogin()){
            finish()
        }else{
            val activity = this
            binding = LoginActivityBinding.inflate(layoutInflater)
            try {
                // Clears HomeFragment's flag. The catch covers the case where reading it throws
                // UninitializedPropertyAccessException.
                if (HomeFragment.isResumedAction){
                    HomeFragment.isResumedAction = false
                }
            }catch (ex : UninitializedPropertyAccessException) { ex.printStackTrace() }

            // Prefers MainActivity.langContaxet. If that lateinit is unset, localized resources
            // are built for UserData.current_lang through ChangeLangBase, and the !! throws if
            // setLocale returns null.
            resourcesSet = try {
                MainActivity.langContaxet
            }catch (ex:UninitializedPropertyAccessException){ChangeLangBase().setLocale(this, UserData.current_lang)?.resources!!}

            val context = this
            // Built once per onCreate and reused by every tap on the Google button. The server
            // client id comes from string resources.
            val signInRequestGoogle: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(getString(R.string.server_client_id))
                    .build()

            val requestGoogle: GetCredentialRequest = GetCredentialRequest.Builder()
                    .addCredentialOption(signInRequestGoogle)
                    .build()
            setContentView(binding.root)
            // Lets the system insets shrink the content, so the layout is not drawn under the
            // status or navigation bars.
            WindowCompat.setDecorFitsSystemWindows(window, true)
            // Only the code "ar" gives right-to-left. Any other value, including an empty one,
            // gives left-to-right.
            window?.decorView?.layoutDirection =
            (if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)

            binding.closeActivityButton.setOnClickListener {
                finish()
            }

            credentialManager = CredentialManager.create(context)
            toolBar = binding.toolbarLogin
            toolBar!!.title = resourcesSet.getString(R.string.login_text)
            textPassInputLayout = binding.textInputLayoutpass
            textPassInputLayout!!.hint = resourcesSet.getString(R.string.password_text)
            welcomeText = binding.appNameTextWelcome
            welcomeText!!.text = resourcesSet.getString(R.string.login_text)
            userNameEdit = binding.textUsername
            passwordEdit = binding.textpass
            progressBar = binding.progressBar
            signInButton = binding.buttonLogin
            binding.enterYourPhoneNoText.text = resourcesSet.getString(R.string.phone_number_text)
            signInButton!!.text = resourcesSet.getString(R.string.sign_in_text)
            binding.orText.text = resourcesSet.getString(R.string.or_text)
            binding.dontHaveAccountText.text = resourcesSet.getString(R.string.please_register_text)
            forgetPasswordButton = binding.forgetPasswordButton
            forgetPasswordButton!!.text = resourcesSet.getString(R.string.forget_password_text)
            // Inflates a fresh dialog layout on each tap, so no text from an earlier reset attempt
            // carries over.
            forgetPasswordButton!!.setOnClickListener {
                val binding = ForgetPasswordDialogBinding.inflate(activity.layoutInflater)
                val textCon = binding.textContanet
                val progress = binding.progressResetPass
                binding.resetPassText.text = activity.resourcesSet.getString(R.string.reset_password_text)
                binding.textInputLayoutTextPost.hint = activity.resourcesSet.getString(R.string.enter_email_text)

                val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogCustom))
                builder.setPositiveButton(activity.resourcesSet.getString(R.string.send_text)) { dialog, _ ->
                    val str = textCon.text.toString()
                    // Empty input sends nothing. For any other text the progress bar in the dialog
                    // is shown before the request starts.
                    if (str!=""){
                        progress.visibility = View.VISIBLE
                        activity.startResetThread(str, progress)
                    }
                }
                    .setNegativeButton(activity.resourcesSet.getString(R.string.close_text_button)) { dialog, _ ->
                        dialog.dismiss()
                    }
                        .setView(binding.root)
                // Stored in the activity field rather than a local so the request callback can
                // reach it later.
                activity.dialog = builder.create()
                val wmlp = WindowManager.LayoutParams()
                // Copies the existing window attributes first so only width and height change. The
                // dialog then spans the screen width and wraps its content height.
                wmlp.copyFrom(activity.dialog!!.window!!.attributes)
                wmlp.width=WindowManager.LayoutParams.MATCH_PARENT
                wmlp.height=WindowManager.LayoutParams.WRAP_CONTENT
                activity.dialog!!.window!!.attributes = wmlp
                activity.dialog!!.show()
                // AlertDialog creates its buttons only when shown, so these lookups must come
                // after show().
                val negativeButton = (activity.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                val positiveButton = (activity.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                // Resolves the color against a new, empty theme taken from the activity's
                // resources.
                negativeButton.setTextColor(activity.resources.getColor(R.color.textColor,
                        activity.resources.newTheme()))
                positiveButton.setTextColor(activity.resources.getColor(R.color.textColor,
                        activity.resources.newTheme()))
            }
            signUpButton = binding.buttonRegister
            signUpButton!!.text = resourcesSet.getString(R.string.register_text)
            signUpButton!!.setOnClickListener {
                // The explicit package and class name select RegistrationActivity in this
                // application.
                startActivity(
                    Intent(activity,RegistrationActivity::class.java)
                        .setClassName("com.webapp.homelady","com.webapp.homelady.ui.account.RegistrationActivity")
                )
            }
            googleSignInButton = binding.buttonGoogle
            googleSignInButton!!.text = resourcesSet.getString(R.string.google_sign_in_text)
            googleSignInButton!!.setOnClickListener {
                // Runs in lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed. getCredential suspends while the account picker is open. A
                // GetCredentialException, which includes the user cancelling, is only printed.
                this.lifecycleScope.launch {
                    try {
                        val result = credentialManager?.getCredential(
                            context = context,
                            request = requestGoogle
                        )
                        // result is null only when credentialManager is null, and then nothing
                        // happens.
                        if (result != null){
                            activity.handleSignIn(result)
                        }
                    }catch (e : GetCredentialException){
                            e.printStackTrace()
                    }
                }
            }
            // The toolbar becomes the action bar with no up or home affordance. actionBar!! relies
            // on setSupportActionBar having just set it.
            setSupportActionBar(toolBar)
            val actionBar: ActionBar? = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)

            try {
                // Both views fade in together. A failure here is printed and does not stop the
                // rest of the setup.
                startAnimation(this, welcomeText!!, R.anim.fade_in_1000, true)
                startAnimation(this, binding.appLogo, R.anim.fade_in_1000, true)
            }catch (ex:Exception){ex.printStackTrace()}


            // The typed number is handed to Firebase unchanged. Firebase expects the E.164 form
            // with a leading plus and country code, and an empty field is ignored.
            signInButton!!.setOnClickListener{
                val phoneNumber: String = userNameEdit!!.text.toString()
                if (phoneNumber!=""){
                    progressBar!!.visibility = View.VISIBLE
                    // Start Firebase phone number verification
                    val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(activity)             // Activity (for callback binding)
                        .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            // Instant or auto-retrieved verification needs no code: the number is
                            // signed in and its ID token sent to "login", as the Google token is.
                            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                                Log.d("login", "onVerificationCompleted:$phoneAuthCredential")
                                FirebaseAuth.getInstance().signInWithCredential(phoneAuthCredential)
                                    .addOnCompleteListener(activity) { task ->
                                        if (task.isSuccessful) {
                                            // getIdToken(false) reuses a cached token unless it
                                            // has expired. Empty username and password make
                                            // logInThread take its token branch.
                                            task.result.user!!.getIdToken(false).addOnSuccessListener(activity) {
                                                logInThread("", "", resourcesSet, it.token!!)
                                            }
                                        } else {
                                            // Sign-in with the credential failed, so the spinner
                                            // is hidden and a verification error is shown.
                                            progressBar!!.visibility = View.GONE
                                            message.message(activity, resourcesSet.getString(R.string.error_virify_code), binding.root)
                                        }
                                    }
                            }

                            // Each known Firebase failure type maps to its own message. The
                            // spinner is hidden first in every case.
                            override fun onVerificationFailed(e: FirebaseException) {
                                Log.w("login", "onVerificationFailed", e)
                                progressBar!!.visibility = View.GONE
                                if (e is FirebaseAuthInvalidCredentialsException) {
                                    // Invalid request
                                    message.message(activity, resourcesSet.getString(R.string.wrong_phone_number),binding.root)
                                } else if (e is FirebaseTooManyRequestsException) {
                                    // Too many verification requests
                                    message.message(activity, resourcesSet.getString(R.string.blocked_phone_number),binding.root)
                                } else if (e is FirebaseAuthMissingActivityForRecaptchaException) {
                                    // reCAPTCHA verification attempted with null Activity
                                    message.message(activity,"RecaptchaException : "+e.message,binding.root)
                                } else {
                                    // Any other failure shows the exception's localized text with
                                    // a fixed prefix.
                                    message.message(activity,"error : "+e.localizedMessage,binding.root)
                                }
                            }

                            // An SMS code was sent, so this screen hands off and closes.
                            // OTPActivity receives only the verification ID, under the extra key
                            // "credential". forceResendingToken is not kept.
                            override fun onCodeSent(
                                verificationId: String,
                                forceResendingToken: PhoneAuthProvider.ForceResendingToken
                            ) {
                                progressBar!!.visibility = View.GONE
                                Log.d("login", "onCodeSent:$verificationId")
                                // Pass the verification ID on to the OTP screen
                                val intent = Intent(activity, OTPActivity::class.java)
                                intent.setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.OTPActivity")
                                intent.putExtra("credential", verificationId)
                                startActivity(intent)
                                finish()
                            }
                        })          // OnVerificationStateChangedCallbacks
                        .build()
                    // Starts verification asynchronously. Exactly one path above continues the
                    // flow: onVerificationCompleted, onCodeSent, or onVerificationFailed.
                    PhoneAuthProvider.verifyPhoneNumber(options)
                }
            }
        }
    }

    /**
     * Shows ErrorConnection's message, with this activity given as both arguments.
     */
    private fun errorConnecting(){
        ErrorConnection(this,this).getMessage()
    }

    /**
     * Picks its parameters by idToken. A non-empty token sends only {idToken}, and userName and
     * password are ignored. An empty token sends {username, password}, so user "a" with password
     * "b" posts username=a and password=b. Both branches post to the same "login" URL and hand the
     * reply to postFromServer.
     */
    private fun logInThread(userName : String, password: String, resourcesSet : Resources,idToken : String) {
        val activity = this
        // Assigned in exactly one branch below before startReq is called.
        lateinit var request:VolleyRequest
        if (idToken != ""){
            val params: MutableMap<String, String> = HashMap()
            params["idToken"] = idToken
            request = VolleyRequest(activity,activity.binding.root,
                UserData.appUrl + "login",Request.Method.POST,params,progressBar)
            // In the token branch a JSONException leads to the connection-error dialog, and a
            // request failure is only printed.
            request.startReq(object : MyCallback {
                    override fun onSuccess(result: JSONObject) {
                        try {
                            activity.postFromServer(result,resourcesSet)
                        }catch (e : JSONException) {
                            errorConnecting()
                            progressBar!!.visibility = View.GONE
                        }
                    }
                    override fun onFailure(error: VolleyError) {
                        println("Failure: ${error.message}")
                    }
                    override fun onFinish() {
                    }
                })
        }else{
            // In the credentials branch both a JSONException and a request failure show the
            // wrong-username-or-password message.
            val params: MutableMap<String, String> = HashMap()
            params["username"] = userName
            params["password"] = password
            request = VolleyRequest(activity,activity.binding.root,
                UserData.appUrl + "login",Request.Method.POST,params,progressBar)
            request.startReq(object : MyCallback {
                override fun onSuccess(result: JSONObject) {
                    try {
                        activity.postFromServer(result,resourcesSet)
                    }catch (e : JSONException) {
                        message.message(
                            activity,
                            resourcesSet.getString(R.string.wrong_user_name_or_password_text),
                            binding.root
                        )
                        progressBar!!.visibility = View.GONE
                    }
                }
                override fun onFailure(error: VolleyError) {
                    message.message(
                        activity,
                        resourcesSet.getString(R.string.wrong_user_name_or_password_text),
                        activity.binding.root
                    )
                }
                override fun onFinish() {
                }
            })
        }

    }

    /**
     * Posts the email to "restpassword". The progress bar passed in is the one inside the dialog,
     * not the activity's field.
     */
    private fun startResetThread(email : String,progressBar : ProgressBar){
        val params: MutableMap<String, String> = HashMap()
        params["email"] = email
        VolleyRequest(this,binding.root, UserData.appUrl + "restpassword",
            Request.Method.POST,params,progressBar).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    // The success text is fixed English, unlike the localized strings used
                    // elsewhere on this screen.
                    message.message(this@LoginActivity,"Password Sent",binding.root)
                    // dialog was set by the forget-password listener before this request could
                    // start.
                    dialog!!.dismiss()
                }catch (e : JSONException) {
                    progressBar.visibility = View.GONE
                    errorConnecting()
                }
            }
            // A request failure prints the error and shows the connection-error message.
            override fun onFailure(error: VolleyError) {
                println("Failure: ${error.message}")
                errorConnecting()
            }
            override fun onFinish() {
            }
        })
    }

    /**
     * show=false uses INVISIBLE, so the view keeps its layout space. The animation resource then
     * runs on the view whichever visibility was set.
     */
    private fun startAnimation(ctx : Context, view: View, animation: Int, show : Boolean){
        if (show){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.INVISIBLE
        }
        val animFadeIn: Animation = AnimationUtils.loadAnimation(ctx, animation)
        view.startAnimation(animFadeIn)
    }
    /**
     * Trusts only replies whose JWT field starts with a fixed header prefix. Any other value shows
     * the wrong-credentials message and keeps the screen open.
     */
    private fun postFromServer(result : JSONObject,resourcesSet : Resources){
            try {
                val jsonObject : JSONObject
                //getting data from server
                val star = result.getString("JWT")
                if (star.startsWith("eyJ0eXAiOiJKV1QiLCJhbGciOiJIUzUxMiJ9")){
                    // decode the token
                    val dataJWTBody = decodeTokenParts(star)
                    // The decoded payload must contain a "security" object. Any missing key makes
                    // getString throw a JSONException, which the first catch handles.
                    jsonObject = JSONObject(dataJWTBody).getJSONObject("security")
                    val id = jsonObject.getString("userid")
                    val userNameRes = jsonObject.getString("username")
                    val userLevelRes = jsonObject.getString("userlevelid")
                    val firstNameRes = jsonObject.getString("profileFirstName")
                    val lastNameRes = jsonObject.getString("profileLastName")
                    val phone = jsonObject.getString("profilePhone")
                    // A non-numeric sex value throws NumberFormatException. The Exception catch
                    // handles it and shows the connection-error message.
                    val sex = jsonObject.getString("user_sex").toInt()
                    val date = jsonObject.getString("user_berth_date")
                    // Menu fields are read only for user level 1. Example: userlevelid "2" gives
                    // menu "0", which becomes 0 in the session, and empty strings for the name and
                    // image fields.
                    val menu = if (userLevelRes?.toInt()==1){
                        jsonObject.getString("current_user_menu_id")
                    }else "0"
                    val menuName = if (userLevelRes?.toInt()==1){
                        jsonObject.getString("current_user_menu_name")
                    }else ""
                    val menuNameEn = if (userLevelRes?.toInt()==1){
                        jsonObject.getString("current_user_menu_name_en")
                    }else ""
                    val menuImage = if (userLevelRes?.toInt()==1){
                        jsonObject.getString("current_user_menu_cover")
                    }else ""
                    val menuBackImage = if (userLevelRes?.toInt()==1){
                        jsonObject.getString("current_user_menu_background_cover")
                    }else ""

                    // Stores the raw token with the parsed fields. id, user level and menu are
                    // converted to Int here, so non-numeric values also end in the Exception
                    // catch.
                    session!!.createUserLoginSession(
                        star,
                        id.toInt(),
                        userNameRes,
                        firstNameRes,
                        userLevelRes.toInt(),
                        lastNameRes,
                        phone,
                        sex,
                        date,
                        menu.toInt(),
                        menuImage,
                        menuName,
                        menuNameEn,
                        menuBackImage
                    )

                    // Marks the user as logged in before closing, so the caller sees the new state
                    // when this screen finishes.
                    UserData.logedin = true
                    message.message(
                        this,
                        resourcesSet.getString(R.string.login_sucssessful_text),
                        binding.root
                    )
                    finish()
                }else{
                    message.message(this,resourcesSet.getString(R.string.wrong_user_name_or_password_text),binding.root)
                }
            }
            catch (ex: JSONException) {
                // JSON problems are reported as wrong credentials.
                ex.printStackTrace()
                message.message(this,resourcesSet.getString(R.string.wrong_user_name_or_password_text),binding.root)
            }catch (ex : Exception){
                // Everything else, including number-format errors and a token with no payload
                // part, is reported as a connection error.
                ex.printStackTrace()
                message.message(this,resourcesSet.getString(R.string.error_connection),binding.root)
            }
    }
    /**
     * Splits on dots and decodes the second part as base64url text in UTF-8. Example: "h.p.s"
     * gives ["h","p","s"] and decodes "p". Trailing empty parts are dropped. A token with no dot
     * throws an index exception, which postFromServer's Exception catch handles.
     */
    private fun decodeTokenParts(token : String): String {
        val splitToken: Array<String> = token.split(".").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val body: ByteArray
        // java.util.Base64 exists only from API 26. Older devices use android.util.Base64 with the
        // URL_SAFE flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            body = Base64.getUrlDecoder().decode(splitToken[1])
        } else {
            // JWT parts are base64url encoded
            body = android.util.Base64.decode(splitToken[1], android.util.Base64.URL_SAFE)
        }
        return String(body, StandardCharsets.UTF_8)
    }

    /**
     * Only calls super; no field is cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called from the Google button's coroutine. Only a CustomCredential whose type is the Google
     * ID token type goes on to the server. Other custom types do nothing, and any other credential
     * class is logged.
     */
    suspend fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        when (credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Send the Google ID token to the server login endpoint.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        val googleIdTokenString = googleIdTokenCredential.idToken
                        // Runs on the main dispatcher because it changes the progress bar and
                        // starts the login request.
                        withContext(Dispatchers.Main) {
                            progressBar!!.visibility = View.VISIBLE
                            logInThread("","",resourcesSet,googleIdTokenString)
                        }
                    } catch (e: GoogleIdTokenParsingException) {
                        // The spinner has not been shown yet at this point, so a parse failure
                        // only needs logging.
                        Log.e("", "Received an invalid google id token response", e)
                    }
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e("", "Unexpected type of credential")
            }
        }
    }
}

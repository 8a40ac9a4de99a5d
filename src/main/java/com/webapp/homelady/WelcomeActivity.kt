/*
 * Shows a splash screen that slides a motorcycle image in, fades the clock, lines and text logo in
 * and out, slides the motorcycle away, then opens MainActivity and closes itself. onCreate fills
 * shared UserData values, applies the saved night mode, checks the network once, builds the
 * no-connection dialog and schedules startFunction 500 ms later. startFunction either shows that
 * dialog or starts the animation chain, in which each animation's end listener starts the next
 * step. The dialog's retry button calls startFunction again with a fresh connection check, and its
 * cancel button closes the activity.
 */
package com.webapp.homelady

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.webapp.homelady.databinding.ActivityWelcomeBinding
import com.webapp.homelady.databinding.NoInternetConnectionDialogBinding

import java.util.Objects

class WelcomeActivity : AppCompatActivity() {
    //----------------------------------------------
    private val binding: ActivityWelcomeBinding by lazy {
        // Inflated on first access, which is the setContentView call in onCreate, so every view
        // read afterwards comes from this one inflation.
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    //----------------------------------------------
    private var dPin: AlertDialog? = null
    /**
     * These four views are assigned in onCreate and used by both animation methods; reading one
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clock: ImageView
    lateinit var motorcycle: ImageView
    lateinit var lines: ImageView
    lateinit var textLogo: ImageView
    private lateinit var userSession: UserSessionManager
    private var deviceUniqueKey: String? = null
    //----------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        clock = binding.clock
        motorcycle = binding.motorcycle
        lines = binding.lines

        textLogo = binding.textLogo

        clock.visibility = View.INVISIBLE
        motorcycle.visibility = View.INVISIBLE
        lines.visibility = View.INVISIBLE
        textLogo.visibility = View.INVISIBLE
        motorcycle.translationX = -motorcycle.width.toFloat()
        motorcycle.alpha = 1.0f
        UserData.appUrl = getString(R.string.app_api_url)
        UserData.chatUrl = getString(R.string.chat_server_url)
        // Kotlin's plus on a nullable String turns a null ANDROID_ID into the text null, so the
        // key is never null; for example an id abc, maker Acme and SDK 33 give abcAcme33.
        deviceUniqueKey = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)+Build.MANUFACTURER+Build.VERSION.SDK_INT
        userSession = UserSessionManager(this)
        // check internet connection
        val conMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val checkInternetConnection = CheckInternetConnection(conMgr).hasInternetConnection()
        // Runs only when checkLogin returns false: UserData is then marked logged in and given the
        // device key, and MainActivity is told the next load is its first.
        if(!userSession.checkLogin()){
            UserData.logedin = true
            // The key built above is never null, so this block always assigns it.
            deviceUniqueKey?.let {
                UserData.deviceID = it
            }
            MainActivity.setFirstLoading(true)
        }

        // Reads the flag from the private sharedPrefs file; with no stored value it falls back to
        // false, so light mode is the default.
        if(getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
                .getBoolean("isDarkModeOn", false)){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        try {
            // A 500 ms delay gives the layout a pass, so motorcycle.width is measured by the time
            // the slide-in reads it; offline, the no-connection dialog shows instead.
            binding.logoLayout.postDelayed({ startFunction(checkInternetConnection) }, 500)
        }catch (eX: Exception){eX.printStackTrace()}
        // Runs synchronously, before the delayed callback fires, so dPin already exists when
        // startFunction may show it.
        prepareLoadingDialog(checkInternetConnection)
    }
    //----------------------------------------------
    private fun startFunction(checkInternetConnection: Boolean) {
        if(!checkInternetConnection){
            // The connection state is checked by the caller; each retry checks it again, so the
            // dialog shows again only while still offline.
            dPin!!.show()
        }else{
            startEnterAnimation()
        }
    }
    //----------------------------------------------
    private fun prepareLoadingDialog(checkInternetConnection: Boolean) {
        // Dialog texts come from the resources of the context that setLocale returns for ar, while
        // the icon and theme use the activity's own resources; a null context throws at the !!
        // below.
        val cLang : ChangeLangBase = ChangeLangBase()
        val context : Context? = cLang.setLocale(applicationContext,"ar")
        val resources = context!!.resources
        val binding : NoInternetConnectionDialogBinding =
            NoInternetConnectionDialogBinding.inflate(layoutInflater)
        val dBuilder = AlertDialog.Builder(ContextThemeWrapper(
            this@WelcomeActivity,
            R.style.AlertDialogCustom))
        // Not cancelable, so back presses and outside touches do nothing; only the retry and
        // cancel buttons close the dialog.
        dBuilder.setCancelable(false)
        dBuilder.setIcon(this@WelcomeActivity.resources.getDrawable(R.drawable.ic_baseline_warning_24,
            this@WelcomeActivity.resources.newTheme()))
        dBuilder.setTitle(Objects.requireNonNull(resources)
            .getString(R.string.no_internet_connection_text))
        dBuilder.setMessage(resources.getString(R.string.no_internet_connection_text_contanet))
        // Retry checks connectivity afresh instead of reusing the value from onCreate; the click
        // closes the dialog, and startFunction then reopens it or starts the animation.
        dBuilder.setPositiveButton(resources.getString(R.string.retry_connection)){_,_ ->
            startFunction(CheckInternetConnection(getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager).hasInternetConnection())
        }
        // Cancel dismisses the dialog and finishes the activity, so MainActivity is never started
        // on this path.
        dBuilder.setNegativeButton(resources.getString(R.string.cancel_text)){
                dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss(); finish()
        }
        dPin = dBuilder.setView(binding.root).create()
        val layParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Starts from the created window's own attributes so that only the size changes;
        // WRAP_CONTENT fits the dialog to its content, and a null window would throw at !!.
        layParams.copyFrom(dPin?.window!!.attributes)
        layParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin?.window!!.attributes = layParams
    }
    //----------------------------------------------
    private fun startEnterAnimation() {
        // Slides the motorcycle in from one view width to the left over 1000 ms; with a width of
        // 200 px the offset runs from -200 to 0, easing in and out.
        motorcycle.visibility = View.VISIBLE
        val moveRightAnim: Animation =
            TranslateAnimation(-motorcycle.width.toFloat(), 0f, 0f, 0f)
        moveRightAnim.duration = 1000
        moveRightAnim.interpolator = AccelerateDecelerateInterpolator()
        moveRightAnim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}
            // Only after the slide ends are the other three views shown and faded in; clock and
            // lines share one animation whose fillAfter keeps them at full opacity.
            override fun onAnimationEnd(animation: Animation?) {
                    lines.visibility = View.VISIBLE
                    textLogo.visibility = View.VISIBLE
                    clock.visibility = View.VISIBLE

                            val fadeInAnimationLines: Animation =
                                AlphaAnimation(0.0f, 1.0f)
                            fadeInAnimationLines.duration = 1000
                            fadeInAnimationLines.fillAfter = true
                            clock.startAnimation(fadeInAnimationLines)
                            lines.startAnimation(fadeInAnimationLines)

                            val startAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                            startAnimation.duration = 1000
                            textLogo.startAnimation(startAnimation)

                            // The text logo's fade, not the shared clock and lines fade, drives
                            // the next step: its end waits 2000 ms and then calls
                            // startExitAnimation.
                            startAnimation.setAnimationListener(object : Animation.AnimationListener{
                                override fun onAnimationRepeat(animation: Animation?) {}
                                override fun onAnimationStart(animation: Animation?) {}
                                override fun onAnimationEnd(animation: Animation?) {
                                    //--------------------
                                    motorcycle.postDelayed({
                                        // Online, onCreate to MainActivity takes 500 + 1000 slide
                                        // + 1000 fade + 2000 hold + 1000 fade-out + 1000 slide-out
                                        // = 6500 ms.
                                        startExitAnimation()
                                    }, 2000)
                                    //--------------------
                                }
                            })
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        motorcycle.startAnimation(moveRightAnim)
    }
    //----------------------------------------------
    fun startExitAnimation() {

        // One fade-out instance is shared by the three views, and fillAfter keeps them transparent
        // after it ends until their visibility is changed below.
        val fadeOutAnimation: Animation =
            AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.duration = 1000
        fadeOutAnimation.fillAfter = true
        clock.startAnimation(fadeOutAnimation)
        lines.startAnimation(fadeOutAnimation)
        textLogo.startAnimation(fadeOutAnimation)

        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                //----------------------------------------------

                val motorcycleAnim =
                    TranslateAnimation(0f, motorcycle.width.toFloat(), 0f, 0f)
                motorcycleAnim.duration = 1000
                motorcycle.startAnimation(motorcycleAnim)
                motorcycleAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // The slide-out has no fillAfter, so the views are hidden here;
                        // MainActivity then starts and finish removes this screen from the back
                        // stack.
                        lines.visibility = View.INVISIBLE
                        textLogo.visibility = View.INVISIBLE
                        clock.visibility = View.INVISIBLE
                        motorcycle.visibility = View.INVISIBLE
                        // setClassName sets the component explicitly by package and class name,
                        // replacing the one taken from the class argument with the same target.
                        val startMainActivity = Intent(this@WelcomeActivity, MainActivity::class.java)
                            .setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")
                        startActivity(startMainActivity)
                        finish()
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })

                //----------------------------------------------
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
}

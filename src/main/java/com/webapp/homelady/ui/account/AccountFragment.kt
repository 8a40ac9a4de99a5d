/*
 * Builds the account tab, where rows, texts and the login or logout button depend on whether a
 * user session exists. onCreateView picks the language resources and layout direction,
 * onViewCreated creates the session manager and the change-password dialog and fills the rows
 * every user sees, and onResume re-runs the signed-in or signed-out setup each time the tab comes
 * back. The change-password dialog is built once per view and reopened from dPin, while the
 * language dialog is rebuilt on every tap. Saving a password goes through startEditUserPassword to
 * the server, and choosing a language restarts MainActivity so every screen picks up the new
 * locale.
 */
package com.webapp.homelady.ui.account

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.firebase.auth.FirebaseAuth
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MainApplication
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.ChangePasswordDialogBinding
import com.webapp.homelady.databinding.FragmentAccountBinding
import com.webapp.homelady.databinding.LangSwitcherDialogBinding
import com.webapp.homelady.ui.AboutUsActivity
import com.webapp.homelady.ui.myrest.EditRestaurantInfoActivity

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Android calls the lifecycle methods in the order onCreateView, onViewCreated, onResume. Each
 * depends on state the one before it set: res comes from onCreateView, and userSession and dPin
 * from onViewCreated.
 */
@Suppress("DEPRECATION")
class AccountFragment : Fragment() {

    /**
     * Holds the view binding only while a view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentAccountBinding? = null
    /**
     * Created in onViewCreated and read with !! in onResume and in every click handler, so none of
     * them may run before that point.
     */
    private var userSession: UserSessionManager? = null
    /**
     * The change-password dialog, built once in prepareChangePasswordDialog and only shown or
     * dismissed after that, so any text typed into it stays until it is cleared.
     */
    private var dPin: Dialog? = null
    /**
     * Resources in the chosen language; every visible text is read from here instead of the
     * fragment's own getString, so labels follow the app language and not the system locale.
     */
    private var res: Resources? = null

    /**
     * One bottom sheet instance, created with the fragment, is reused on every tap of the
     * addresses row.
     */
    private val postOptionsSheet: LocationsSheet = LocationsSheet()
    /**
     * Recomputed each time the language dialog is built, then overwritten by whichever radio
     * button is chosen.
     */
    private var currentLang: String = ""
    private var msg : Message = Message()


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // fall back to a locale context when the shared language resources are not set yet
        res = try {
            MainActivity.langContaxet
        } catch (e: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)?.resources
        }


        // Direction is set on the whole activity window, not just this fragment: "ar" gives
        // right-to-left, and any other value, including an empty one, gives left-to-right.
        requireActivity().window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }


    /**
     * Runs on every return to the tab, so a login or logout done in another activity shows up
     * here. In the signed-in case it replaces the email shown by onViewCreated with the first
     * name, and its listeners replace the ones set there.
     */
    override fun onResume() {
        super.onResume()
        // A false result from checkLogin() is treated as a signed-in session here; the else branch
        // is the signed-out case.
        if (!userSession!!.checkLogin()) {
            // A missing key gives the string "null" through toString(), which is neither "0" nor
            // "3", so the upgrade row stays hidden.
            val userLevel = userSession!!.userDetails["user_level"].toString()
            binding.userNameText.text =
                userSession!!.userDetails["user_first_name"].toString()
            // While MainApplication.currentOrderStatus is 1 the logout button is hidden, so the
            // user cannot log out in that state.
            binding.buttonLogin.visibility =
                if (MainApplication.currentOrderStatus == 1) View.GONE else View.VISIBLE
            binding.buttonLogin.text = res!!.getString(R.string.logout_text)

            // upgrade account section
            binding.upgradeAccount.visibility = if (userLevel == "0" || userLevel == "3") {
                View.VISIBLE
            } else View.GONE
            binding.upgradeAccountTitle.text = res!!.getString(R.string.upgrade_account_text)
            binding.upgradeAccountContent.text =
                res!!.getString(R.string.upgrade_account_des_text)
            // Opens the restaurant editor with the extra openType set to "add"; the row is only
            // visible for user levels "0" and "3".
            binding.upgradeAccount.setOnClickListener {
                val intent = Intent(requireContext(), EditRestaurantInfoActivity::class.java)
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.myrest.EditRestaurantInfoActivity"
                    )
                intent.putExtra("openType", "add")
                startActivity(intent)
            }

            // The session is checked again at click time, because it may have changed since the
            // listener was set. Logging out clears the session, signs out of Firebase, hides every
            // member-only row and relabels the button, with no reload of the screen.
            binding.buttonLogin.setOnClickListener {
                if (!userSession!!.checkLogin()) {
                    userSession!!.logoutUser()
                    FirebaseAuth.getInstance().signOut()
                    binding.changePasswordLine.visibility = View.GONE
                    binding.myWalletLine.visibility = View.GONE
                    binding.upgradeAccount.visibility = View.GONE
                    binding.accountInfoLine.visibility = View.GONE
                    binding.userLocationsLine.visibility = View.GONE
                    binding.buttonLogin.text = res!!.getString(R.string.login_text)
                } else {
                    binding.buttonLogin.setOnClickListener {
                        startActivity(
                            Intent(requireContext(), LoginActivity::class.java)
                                .setClassName(
                                    "com.webapp.homelady",
                                    "com.webapp.homelady.ui.account.LoginActivity"
                                )
                        )
                    }
                }
            }

            // account info section
            binding.accountInfoLine.visibility = View.VISIBLE
            binding.accountInfoLine.setOnClickListener {
                startActivity(
                    Intent(requireContext(), EditAccountInfoActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.ui.account.EditAccountInfoActivity"
                        )
                )
            }

            //user address section
            binding.userLocationsLine.visibility = View.VISIBLE
            binding.userLocationsLine.setOnClickListener {
                // The sheet is shown under the tag "BOTTOM_SHEET" through the parent fragment
                // manager.
                postOptionsSheet.show(parentFragmentManager, "BOTTOM_SHEET")
            }

            // change password section
            binding.changePasswordLine.visibility = View.VISIBLE
            // dPin is not null here because onViewCreated builds it before onResume runs.
            binding.changePasswordLine.setOnClickListener { dPin!!.show() }
            // my wallet section
            binding.myWalletLine.visibility = View.VISIBLE
            binding.myWalletLine.setOnClickListener {
                startActivity(
                    Intent(requireContext(), UserWalletActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.ui.account.UserWalletActivity"
                        )
                )
            }
            // The row labels are reset on each resume, so they always match the current res.
            binding.title.text = res!!.getString(R.string.account_info_text)
            binding.textContent.text = res!!.getString(R.string.account_info_dec_text)
            binding.userAddressText.text = res!!.getString(R.string.user_address_text)
            binding.userAddressDecText.text = res!!.getString(R.string.user_address_des_text)
            binding.title1.text = res!!.getString(R.string.change_password_text)
            binding.textContent1.text = res!!.getString(R.string.change_password_des_text)

            binding.titleWallet.text = res!!.getString(R.string.my_wallet_text)
            binding.textContentWallet.text = res!!.getString(R.string.may_wallet_des_text)
        } else {
            // user is not logged in
            binding.myWalletLine.visibility = View.GONE
            binding.upgradeAccount.visibility = View.GONE
            binding.accountInfoLine.visibility = View.GONE
            binding.userLocationsLine.visibility = View.GONE
            binding.changePasswordLine.visibility = View.GONE
            // Signed out: every member-only row is hidden, and the login button shows no matter
            // what the order status is.
            binding.userNameText.text = res!!.getString(R.string.please_login_text)
            binding.buttonLogin.visibility = View.VISIBLE
            binding.buttonLogin.text = res!!.getString(R.string.login_text)
            binding.buttonLogin.setOnClickListener {
                startActivity(
                    Intent(requireContext(), LoginActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.ui.account.LoginActivity"
                        )
                )
            }
        }
    }

    /**
     * The session manager is created first because the code below and onResume both dereference
     * it. The change-password dialog is built before any row can open it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSessionManager(requireContext())

        // change password dialog
        prepareChangePasswordDialog(res!!)
        // support section
        binding.liveSupportLine.visibility = View.VISIBLE
        binding.liveSupportLine.setOnClickListener {
            startActivity(
                Intent(requireContext(), LiveChatActivity::class.java)
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.account.LiveChatActivity"
                    )
            )
        }
        // about section
        binding.aboutLine.visibility = View.VISIBLE
        binding.aboutLine.setOnClickListener {
            startActivity(
                Intent(requireContext(), AboutUsActivity::class.java)
                    .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.AboutUsActivity")
            )
        }
        // language section
        binding.LanguageLine.visibility = View.VISIBLE
        // The language dialog is rebuilt on each tap, so its checked radio button reflects the
        // language at that moment.
        binding.LanguageLine.setOnClickListener {
            prepareLangDialog(requireContext(), res!!)
        }
        binding.title2.text = res!!.getString(R.string.live_support_text)
        binding.textContent2.text =
            res!!.getString(R.string.live_support_des_text)
        binding.title3.text = res!!.getString(R.string.about_text)
        binding.textContent3.text = res!!.getString(R.string.about_text_des)
        binding.title4.text = res!!.getString(R.string.language_text)
        binding.textContent4.text = res!!.getString(R.string.language_text_des)
        // This is the same signed-in setup as in onResume, but it shows the user's email. onResume
        // runs right after and replaces the name and the listeners.
        if (!userSession!!.checkLogin()) {
            val userLevel = userSession!!.userDetails["user_level"].toString()
            binding.userNameText.text =
                userSession!!.userDetails["user_email"].toString()

            binding.buttonLogin.visibility =
                if (MainApplication.currentOrderStatus == 1) View.GONE else View.VISIBLE
            binding.buttonLogin.text = res!!.getString(R.string.logout_text)

            // upgrade account section
            binding.upgradeAccount.visibility = if (userLevel == "0" || userLevel == "3") {
                View.VISIBLE
            } else View.GONE
            binding.upgradeAccountTitle.text =
                res!!.getString(R.string.upgrade_account_text)
            binding.upgradeAccountContent.text =
                res!!.getString(R.string.upgrade_account_des_text)
            binding.upgradeAccount.setOnClickListener {
                val intent = Intent(requireContext(), EditRestaurantInfoActivity::class.java)
                    .setClassName(
                        "com.webapp.homelady",
                        "com.webapp.homelady.ui.myrest.EditRestaurantInfoActivity"
                    )
                intent.putExtra("openType", "add")
                startActivity(intent)
            }

            // This logout handler does not sign out of Firebase or hide the wallet and upgrade
            // rows; the onResume version, which replaces it, does both.
            binding.buttonLogin.setOnClickListener {
                if (!userSession!!.checkLogin()) {
                    userSession!!.logoutUser()
                    binding.changePasswordLine.visibility = View.GONE
                    binding.accountInfoLine.visibility = View.GONE
                    binding.userLocationsLine.visibility = View.GONE
                    binding.buttonLogin.text = res!!.getString(R.string.login_text)
                } else {
                    binding.buttonLogin.setOnClickListener {
                        startActivity(
                            Intent(requireContext(), LoginActivity::class.java)
                                .setClassName(
                                    "com.webapp.homelady",
                                    "com.webapp.homelady.ui.account.LoginActivity"
                                )
                        )
                    }
                }
            }

            // account info section
            binding.accountInfoLine.visibility = View.VISIBLE
            binding.accountInfoLine.setOnClickListener {
                startActivity(
                    Intent(requireContext(), EditAccountInfoActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.ui.account.EditAccountInfoActivity"
                        )
                )
            }

            //user address section
            binding.userLocationsLine.visibility = View.VISIBLE
            binding.userLocationsLine.setOnClickListener {
                postOptionsSheet.show(parentFragmentManager, "BOTTOM_SHEET")
            }

            // change password section
            binding.changePasswordLine.visibility = View.VISIBLE
            binding.changePasswordLine.setOnClickListener { dPin!!.show() }
            binding.title.text = res!!.getString(R.string.account_info_text)
            binding.textContent.text = res!!.getString(R.string.account_info_dec_text)
            binding.userAddressText.text = res!!.getString(R.string.user_address_text)
            binding.userAddressDecText.text =
                res!!.getString(R.string.user_address_des_text)
            binding.title1.text = res!!.getString(R.string.change_password_text)
            binding.textContent1.text =
                res!!.getString(R.string.change_password_des_text)
        } else {
            // user is not logged in
            binding.userNameText.text = res!!.getString(R.string.please_login_text)
            binding.buttonLogin.visibility = View.VISIBLE
            binding.buttonLogin.text = res!!.getString(R.string.login_text)
            binding.buttonLogin.setOnClickListener {
                startActivity(
                    Intent(requireContext(), LoginActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.ui.account.LoginActivity"
                        )
                )
            }
        }
    }

    /**
     * Builds the dialog and stores it in dPin without showing it; the change-password row shows it
     * later.
     */
    private fun prepareChangePasswordDialog(res: Resources) {
        // START Change password dialog set up

        val bindingD = ChangePasswordDialogBinding.inflate(requireActivity().layoutInflater)
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
        bindingD.resetPassText.text = res.getString(R.string.change_password_text)
        bindingD.textInputLayoutpass.hint = res.getString(R.string.new_password_text)
        bindingD.textInputLayoutpassConfarm.hint = res.getString(R.string.confirm_password_text)
        // Back press and outside taps do not close the dialog; only its two buttons do.
        builder.setCancelable(false)
        // AlertDialog closes itself after any button click, so each failed check calls
        // dPin!!.show() again to reopen it, with the typed text still in place.
        builder.setPositiveButton(res.getString(R.string.change_password_text)
        ) { _, _ ->

            val newPasswordSet = bindingD.textpass.text.toString()
            // Counts the characters in the new-password field, before any trimming.
            val newPasswordSetLen = bindingD.textpass.length()
            val confirmNewPasswordSet = bindingD.textpassConfarm.text.toString()

            // Checks run in a fixed order: both fields filled, then equal, then long enough. For
            // example, "abc" and "abd" report a mismatch, not a length error.
            if (newPasswordSet != "" && confirmNewPasswordSet != "") {
                if (newPasswordSet == confirmNewPasswordSet) {
                    // The minimum is 6 characters. "abc12" typed twice (5 characters) shows
                    // pass_long_error, and "abc123" sends the request.
                    if (newPasswordSetLen >= 6) {
                        // The dialog is already closed at this point; the success handler
                        // dismisses it again and clears both fields.
                        startEditUserPassword(newPasswordSet, bindingD)
                    } else {
                        msg.message(requireContext(), res.getString(R.string.pass_long_error) , binding.root )
                        dPin!!.show()
                    }

                } else {
                    msg.message(requireContext(), res.getString(R.string.pass_not_mat_error) , binding.root)
                    dPin!!.show()
                }
            } else {
                msg.message(requireContext(), res.getString(R.string.pls_enter_pass_error) , binding.root)
                dPin!!.show()
            }
        }
        // Clearing the fields on cancel means the next time the dialog opens it starts empty.
        builder.setNegativeButton(res.getString(R.string.cancel_text)
        ) { dialog: DialogInterface?, _: Int ->
            dialog!!.dismiss()
            bindingD.textpass.setText("")
            bindingD.textpassConfarm.setText("")
            bindingD.textpass.clearFocus()
            bindingD.textpassConfarm.clearFocus()
        }
        builder.setView(bindingD.root)
        dPin = builder.create()

        // The current window attributes are copied first, so only the width and height change and
        // every other attribute stays as it was.
        val lp = WindowManager.LayoutParams()
        val window = dPin!!.window!!
        lp.copyFrom(window.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dPin!!.window!!.attributes = lp

        // A transparent window background leaves only the dialog layout's own background visible.
        dPin!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // END Change password dialog set up
    }

    /**
     * Builds and shows a new language dialog on each call. Choosing either language saves it and
     * restarts the app's main screen.
     */
    private fun prepareLangDialog(context: Context, resources: Resources) {
        val bindingL =
            layoutInflater.let { LangSwitcherDialogBinding.inflate(layoutInflater) }

        val radioBtnArColumn = bindingL.radioBtnArColumn
        bindingL.choseLangTitleText.text =
            resources.getString(R.string.choose_lang_text)
        radioBtnArColumn.text = resources.getString(R.string.arabic_text)

        // Declared before the radio listeners so they can dismiss the dialog. It is assigned at
        // create(), before show(), so no click can find it null.
        var ref: AlertDialog? = null
        // A signed-in user gets the language stored in the session; otherwise the global
        // UserData.current_lang is used.
        currentLang = (
                if (!userSession!!.checkLogin()) {
                    userSession!!.userDetails["user_lang"].toString()
                } else {
                    UserData.current_lang
                })

        // Saves "ar" to the session and to UserData, applies the locale, then finishes this
        // activity and starts MainActivity so every screen is inflated again in Arabic. Picking
        // the language already in use still restarts.
        radioBtnArColumn.setOnClickListener {
            ref!!.dismiss()
            radioBtnArColumn.isChecked = true
            currentLang = "ar"
            //change session
            userSession!!.changeCurrentLang(currentLang)
            UserData.current_lang = currentLang
            ChangeLangBase().setLocale(context, currentLang)
            requireActivity().finish()
            val intent = Intent(context, MainActivity::class.java)
            intent.setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")
            startActivity(intent)

        }
        val radioBtnEnColumn = bindingL.radioBtnEnColumn
        radioBtnEnColumn.text = resources.getString(R.string.english_text)
        // Same path as the Arabic button, with "en".
        radioBtnEnColumn.setOnClickListener {
            ref!!.dismiss()
            radioBtnEnColumn.isChecked = true
            currentLang = "en"
            // restart app
            userSession!!.changeCurrentLang(currentLang)
            UserData.current_lang = currentLang
            ChangeLangBase().setLocale(context, currentLang)
            requireActivity().finish()
            val intent = Intent(context, MainActivity::class.java)
            intent.setClassName("com.webapp.homelady", "com.webapp.homelady.MainActivity")
            startActivity(intent)

        }
        // Any value other than "ar", including "null" from a missing session key, checks the
        // English button.
        if (currentLang == "ar") {
            radioBtnArColumn.isChecked = true
        } else {
            radioBtnEnColumn.isChecked = true
        }
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.AlertDialogCustom
            )
        )
        builder.setNegativeButton(resources.getString(R.string.close_text_button)
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }


        ref = builder.setView(bindingL.root)
            .create()
        // The dialog's direction follows UserData.current_lang, not the session value that chose
        // the checked radio button.
        ref!!.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(ref!!.window!!.attributes)
        // The dialog spans the full screen width and is only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        ref!!.window!!.attributes = lp

        // getButton returns a button only after show(), so the colors are applied afterwards. The
        // dialog has only a negative button; the positive one is still in its layout, hidden.
        ref!!.show()
        val btnPositive = ref!!.getButton(AlertDialog.BUTTON_NEGATIVE)
        val cancelBtn = ref!!.getButton(AlertDialog.BUTTON_POSITIVE)
        // The color is resolved from the chosen-language resources, using a fresh theme made from
        // them.
        btnPositive.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
        cancelBtn.setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
    }

    /**
     * Posts the new password as the single form field user_password to UserData.appUrl +
     * "edit/users/" + the session user id; the result comes back through MyCallback.
     */
    private fun startEditUserPassword(newPasswordSet: String, bindingD: ChangePasswordDialogBinding) {
        // A missing user_id turns into the string "null" in the URL.
        val userId = userSession!!.userDetails["user_id"].toString()
        val fData: MutableMap<String, String> = HashMap()
        fData["user_password"] = newPasswordSet
        val vr = VolleyRequest(
            requireContext(),
            binding.root,
            UserData.appUrl + "edit/users/" + userId,
            Request.Method.POST,
            fData
        )
        vr.startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                /* Volley request response */
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // which leads to the generic message below.
                    val success = result.getBoolean("success")
                    // The response can arrive after the fragment is detached. requireContext()
                    // would then throw IllegalStateException, so nothing is shown in that case.
                    if (activity != null) {
                        // A false success shows no message and leaves the typed text in the closed
                        // dialog.
                        if (success) {
                            msg.message(requireContext(), res!!.getString(R.string.update_data_succsess) , binding.root)
                            dPin!!.dismiss()

                            bindingD.textpass.setText("")
                            bindingD.textpassConfarm.setText("")

                            bindingD.textpass.clearFocus()
                            bindingD.textpassConfarm.clearFocus()
                        }
                    }
                } catch (jsonException: JSONException) {
                    msg.message(requireContext(), "Some thing went error, Please try again" , binding.root)
                }
            }

            // A network failure is only printed here; VolleyRequest already shows the connection
            // error on this view, and the dialog stays closed.
            override fun onFailure(error: VolleyError) {
                println("Failure: " + error.message)
            }

            // Nothing runs after the request ends, whatever its outcome.
            override fun onFinish() {
            }
        })
    }

    /**
     * Dropping the binding keeps the destroyed view from being held; it is rebuilt in the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

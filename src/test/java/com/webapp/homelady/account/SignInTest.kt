/*
 * Robolectric tests of signing in and out from the Account tab: the guest and signed-in views,
 * Google sign-in through androidx.credentials, phone sign-in with an SMS code or with automatic
 * verification, email registration, password reset and log out. Phone and Google sign-in are
 * steered by fields the tests set on PhoneAuthProvider and CredentialProviderPlayServicesImpl
 * before the login screen is used. autoRetrieval is put back afterwards so it does not reach later
 * tests. Success is judged from the session map and from the name shown on the Account tab.
 */
package com.webapp.homelady.account

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import com.google.firebase.auth.PhoneAuthProvider
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.ui.account.OTPActivity
import com.webapp.homelady.ui.account.RegisterNewUserByPhoneActivity
import com.webapp.homelady.ui.account.RegistrationActivity
import com.webapp.homelady.ui.account.RegistrationSuccessfulActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

/** The Account tab, signing in (Google, phone), registering, password reset, log out. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : AccountScreens() {

    /**
     * Types one character of the code into each of the six OTP boxes in order. A code shorter than
     * six characters throws on code[i].
     */
    private fun enterCode(otp: OTPActivity, code: String) =
        listOf(R.id.text_otp_code_1, R.id.text_otp_code_2, R.id.text_otp_code_3, R.id.text_otp_code_4,
            R.id.text_otp_code_5, R.id.text_otp_code_6).forEachIndexed { i, id -> type(otp, id, code[i].toString()) }

    @Test
    fun accountTabShowsLoginToAGuestAndTheNameAndRowsToASignedInUser() {
        // A fresh start is a guest: the button offers login and the name line asks the user to log
        // in.
        var main = accountTab(startApp())
        assertEquals(text(R.string.login_text), shown(main, R.id.button_login))
        assertEquals(text(R.string.please_login_text), shown(main, R.id.user_name_text))
        // These five rows appear only for a signed-in user: they are GONE for a guest and VISIBLE
        // after signing in.
        val rows = listOf(R.id.account_info_line, R.id.user_locations_line, R.id.change_password_line, R.id.my_wallet_line, R.id.upgrade_account)
        for (row in rows) assertEquals(View.GONE, main.findViewById<View>(row).visibility)

        signIn("customer@homelady.test", "customer123")
        main = accountTab(startApp())
        assertEquals("سارة", shown(main, R.id.user_name_text))
        assertEquals(text(R.string.logout_text), shown(main, R.id.button_login))
        for (row in rows) assertEquals(View.VISIBLE, main.findViewById<View>(row).visibility)
    }

    @Test
    fun googleSignInSignsInTheDevicesAccount() {
        // A device without the system's credential service (as before Android 14): androidx.credentials
        // asks the sign-in provider that the manifest registers, with the Google account set here.
        ShadowServiceManager.setServiceAvailability("credential", false)
        // The array holds the account's email, first name and last name, as the later checks of
        // the shown name and the saved email bear out.
        CredentialProviderPlayServicesImpl.account = arrayOf("laila.samir@gmail.test", "Laila", "Samir")
        // start() keeps the controller, so the home screen can be paused while the login screen is
        // in front. It is resumed afterwards, and that is when its shown name is checked.
        val home = start()
        val login = openLogin(home.get())
        home.pause()
        click(login, R.id.button_google)
        waitUntil { login.isFinishing }
        home.resume()
        assertEquals("Laila", shown(home.get(), R.id.user_name_text))
        assertEquals("laila.samir@gmail.test", session["user_email"])
    }

    @Test
    fun phoneSignInOfANewNumberCompletesItsProfile() {
        // The code the SMS carries; the same six digits are typed on the OTP screen.
        PhoneAuthProvider.smsCode = "482916"
        val home = start()
        val login = openLogin(home.get())
        home.pause()
        // The number is entered in international form with a leading plus. The next test shows
        // that the local form is refused.
        type(login, R.id.text_username, "+201055555555")
        click(login, R.id.button_login)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val otp = follow(login, OTPActivity::class.java)
        enterCode(otp, "482916")
        click(otp, R.id.button_verify)
        waitUntil { shadowOf(otp).peekNextStartedActivity() != null }
        // A number with no account yet goes, after its code is verified, to
        // RegisterNewUserByPhoneActivity, where a first name completes the profile.
        val profile = follow(otp, RegisterNewUserByPhoneActivity::class.java)
        type(profile, R.id.text_firstName, "Nour")
        click(profile, R.id.button_save)
        waitUntil { profile.isFinishing }
        home.resume()
        assertEquals("Nour", shown(home.get(), R.id.user_name_text))
        // The session stores the verified number, in international form, as the phone.
        assertEquals("+201055555555", session["user_phone_no"])
    }

    @Test
    fun phoneSignInRefusesABadNumberAndAWrongCodeAndSignsInAKnownNumber() {
        PhoneAuthProvider.smsCode = "111222"
        val login = openLogin(startApp())
        // Without the leading plus, the number is refused with the wrong_phone_number message.
        type(login, R.id.text_username, "01011111111")
        click(login, R.id.button_login)
        waitUntil { shows(login, text(R.string.wrong_phone_number)) }

        // The same digits in international form belong to an existing account, so the OTP screen
        // opens.
        type(login, R.id.text_username, "+201011111111")
        click(login, R.id.button_login)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val otp = follow(login, OTPActivity::class.java)
        // A wrong code shows the verification error and leaves the OTP screen open, so the right
        // code can be typed into the same screen.
        enterCode(otp, "999999")
        click(otp, R.id.button_verify)
        waitUntil { shows(otp, text(R.string.error_virify_code)) }
        // checkLogin stays true, the same value the log-out test expects once the session is
        // cleared.
        assertTrue(UserSessionManager(app).checkLogin())

        enterCode(otp, "111222")
        click(otp, R.id.button_verify)
        waitUntil { otp.isFinishing }
        // Signing in a known number loads that account's profile into the session.
        assertEquals("سارة", session["user_first_name"])
    }

    @Test
    fun phoneVerifiedWithoutACodeSignsInTheNumber() {
        // With automatic verification no code is typed, and the login screen finishes on its own.
        PhoneAuthProvider.autoRetrieval = true
        try {
            val login = openLogin(startApp())
            type(login, R.id.text_username, "+201011111111")
            click(login, R.id.button_login)
            waitUntil { login.isFinishing }
            assertEquals("سارة", session["user_first_name"])
        } finally {
            // Reset in finally because the flag outlives this test and would skip the code step in
            // the others.
            PhoneAuthProvider.autoRetrieval = false
        }
    }

    @Test
    fun emailRegistrationChecksItsFieldsThenCreatesTheAccountAndSignsIn() {
        val login = openLogin(startApp())
        click(login, R.id.button_register)
        val form = follow(login, RegistrationActivity::class.java)
        // The first press, with the policy box unchecked, gets the policy message before any field
        // is checked.
        click(form, R.id.button_register)
        waitUntil { shows(form, text(R.string.please_accpet_our_policy_text)) }
        form.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // With the policy accepted but every field empty, the required-fields message shows.
        click(form, R.id.button_register)
        waitUntil { shows(form, text(R.string.please_enter_all_required_fields)) }
        type(form, R.id.text_firstName, "Huda")
        type(form, R.id.text_lastName, "Kamal")
        type(form, R.id.text_user_email, "huda@homelady.test")
        type(form, R.id.text_phoneNum, "01066666666")
        type(form, R.id.text_berth_date, "05/03/1999")
        type(form, R.id.textpass, "huda2024")
        // The confirmation differs from the password by one digit, so the mismatch message shows.
        type(form, R.id.textpass_confarm, "huda2025")
        click(form, R.id.button_register)
        waitUntil { shows(form, text(R.string.not_compile_password)) }
        type(form, R.id.textpass_confarm, "huda2024")
        click(form, R.id.button_register)
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        // The success screen finishes on its own and opens MainActivity, which the last follow
        // checks.
        val done = follow(form, RegistrationSuccessfulActivity::class.java)
        waitUntil { done.isFinishing }
        assertEquals("Huda", session["user_first_name"])
        assertEquals("huda@homelady.test", session["user_email"])
        // The new account's last name is read from the server with the new credentials.
        assertEquals("Kamal", serverProfile("huda@homelady.test", "huda2024")!!.getString("profileLastName"))
        follow(done, MainActivity::class.java)
    }

    @Test
    fun forgotPasswordPostsTheEmail() {
        val login = openLogin(startApp())
        click(login, R.id.forget_password_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The reset dialog's text field takes the email, and OK posts it.
        dialog.findViewById<EditText>(R.id.text_contanet)!!.setText("customer@homelady.test")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // "Password Sent" is matched as a literal, not as a string resource.
        waitUntil { shows(login, "Password Sent") }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logOutClearsTheSessionButKeepsTheLanguage() {
        signIn("customer@homelady.test", "customer123")
        // English is saved after signing in, so the log out can be seen to keep it.
        UserSessionManager(app).changeCurrentLang("en")
        val main = accountTab(startApp())
        // On a signed-in Account tab the login button logs out.
        click(main, R.id.button_login)
        assertTrue(UserSessionManager(app).checkLogin())
        for (row in listOf(R.id.account_info_line, R.id.user_locations_line, R.id.change_password_line, R.id.my_wallet_line, R.id.upgrade_account))
            assertEquals(View.GONE, main.findViewById<View>(row).visibility)
        // The profile fields leave the session while user_lang stays.
        assertNull(session["user_first_name"])
        assertEquals("en", session["user_lang"])
        // Logging out restarts MainActivity, and its Account tab offers the login button in
        // English.
        val restarted = accountTab(follow(main, MainActivity::class.java))
        assertEquals(text(R.string.login_text, "en"), shown(restarted, R.id.button_login))
    }
}

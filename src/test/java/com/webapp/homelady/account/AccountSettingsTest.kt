/*
 * Robolectric tests of the Account tab's settings: editing the profile, changing the password,
 * switching the language, the wallet, and the policies, live support, about and fees screens. Each
 * test drives real activities through the AccountScreens helpers. It then checks both what the
 * screen shows and what is stored, either in the session map or on the server. serverProfile reads
 * the server side with an email and password, and it returns null once those credentials no longer
 * match. Tests that sign no one in run as a guest.
 */
package com.webapp.homelady.account

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.db.userbasketdb.UserBasket
import com.webapp.homelady.ui.AboutUsActivity
import com.webapp.homelady.ui.MoreAboutFeesActivity
import com.webapp.homelady.ui.PoliciesActivity
import com.webapp.homelady.ui.account.EditAccountInfoActivity
import com.webapp.homelady.ui.account.LiveChatActivity
import com.webapp.homelady.ui.account.RegistrationActivity
import com.webapp.homelady.ui.account.UserWalletActivity
import com.webapp.homelady.ui.home.ShoppingBasketActivity

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Account tab's profile, password, language, wallet and the info screens. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : AccountScreens() {

    @Test
    fun editedProfileIsSavedOnTheServerAndInTheSession() {
        signIn("owner2@homelady.test", "owner123")
        val main = accountTab(startApp())
        click(main, R.id.account_info_line)
        val edit = follow(main, EditAccountInfoActivity::class.java)
        type(edit, R.id.text_firstName, "Hoda")
        type(edit, R.id.text_phoneNum, "01077777777")
        type(edit, R.id.text_lastName, "Fathy")
        type(edit, R.id.text_berth_date, "12/08/1990")
        click(edit, R.id.button_save)
        // Save finishes the edit screen, and once it is finishing the session must already hold
        // the new values.
        waitUntil { edit.isFinishing }
        // The session keeps the first name, phone and birth date under these keys. The last name
        // is checked only on the server.
        assertEquals("Hoda", session["user_first_name"])
        assertEquals("01077777777", session["user_phone_no"])
        assertEquals("12/08/1990", session["user_berth_date"])
        // The server profile is read with the unchanged password, so a profile edit must leave the
        // password as it was.
        val profile = serverProfile("owner2@homelady.test", "owner123")!!
        assertEquals("Hoda", profile.getString("profileFirstName"))
        assertEquals("01077777777", profile.getString("profilePhone"))
        assertEquals("Fathy", profile.getString("profileLastName"))
        assertEquals("12/08/1990", profile.getString("user_berth_date"))
    }

    @Test
    fun passwordDialogRefusesEmptyDifferentAndShortPasswordsAndPostsAGoodOne() {
        signIn("delivery@homelady.test", "delivery123")
        val main = accountTab(startApp())
        // Each submit opens a fresh password dialog from the Account row, fills both fields and
        // presses OK. It then waits for the expected message to show on the main screen.
        fun submit(password: String, confirm: String, answer: Int) {
            click(main, R.id.change_password_line)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.textpass).setText(password)
            dialog.findViewById<EditText>(R.id.textpass_confarm).setText(confirm)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { shows(main, text(answer)) }
        }
        // Refusals are checked in order: empty, then a mismatch, then a five-character password.
        // Each one shows its own message.
        submit("", "", R.string.pls_enter_pass_error)
        submit("sunrise7", "sunrise8", R.string.pass_not_mat_error)
        submit("sun12", "sun12", R.string.pass_long_error)
        // Before the good password the old credentials still return a profile, so the null after
        // it shows that the change reached the server.
        assertTrue(serverProfile("delivery@homelady.test", "delivery123") != null)
        submit("sunrise7", "sunrise7", R.string.update_data_succsess)
        assertNull(serverProfile("delivery@homelady.test", "delivery123"))
        // The new credentials return the same account, whose first name the password change leaves
        // untouched.
        assertEquals("محمد", serverProfile("delivery@homelady.test", "sunrise7")!!.getString("profileFirstName"))
    }

    @Test
    fun switchingLanguageRestartsTheAppInThatLanguageAndDirection() {
        // Runs as a guest. English is chosen first, then Arabic, and each choice restarts
        // MainActivity.
        var main = startApp()
        for (lang in listOf("en", "ar")) {
            click(accountTab(main), R.id.Language_line)
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RadioButton>(
                if (lang == "en") R.id.radio_btn_en_column else R.id.radio_btn_ar_column).performClick()
            // Clicking a radio button alone closes the current MainActivity; no confirm button is
            // pressed.
            assertTrue(main.isFinishing)
            // The restarted MainActivity replaces main, so the next loop turn opens the Account
            // tab on the new instance.
            main = accountTab(follow(main, MainActivity::class.java))
            // The expected title comes from the string table in the chosen language, so the check
            // follows the translations.
            assertEquals(text(R.string.title_account, lang),
                main.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_account).title.toString())
            assertEquals(text(R.string.language_text, lang), shown(main, R.id.title_4))
            assertEquals(if (lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR,
                main.window.decorView.layoutDirection)
            // The choice is also stored in the session as user_lang.
            assertEquals(lang, session["user_lang"])
        }
    }

    @Test
    fun walletShowsTheBalanceAndCouponsOrItsEmptyText() {
        // This customer's wallet holds 50.0 and two coupons, and the first coupon is worth 30.
        signIn("customer@homelady.test", "customer123")
        var main = accountTab(startApp())
        click(main, R.id.my_wallet_line)
        var wallet: UserWalletActivity = follow(main, UserWalletActivity::class.java)
        val list = wallet.findViewById<RecyclerView>(R.id.copons_cate_activity_recyclerView)
        // The coupon list turns visible only once it is loaded, and the balance is read after
        // that.
        waitUntil { list.visibility == View.VISIBLE }
        assertEquals("50.0 ${text(R.string.carrency)}", shown(wallet, R.id.text_wallet_balance_value))
        val adapter = list.adapter!!
        // The first row is created and bound directly through the adapter, so no layout pass is
        // needed to read its title.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals(2, adapter.itemCount)
        assertEquals("${text(R.string.new_copon_text)} 30 ${text(R.string.carrency)}",
            row.findViewById<TextView>(R.id.copon_title).text.toString())

        // The owner account has no coupons, so the empty text shows instead of a list.
        signIn("owner@homelady.test", "owner123")
        main = accountTab(startApp())
        click(main, R.id.my_wallet_line)
        wallet = follow(main, UserWalletActivity::class.java)
        waitUntil { wallet.findViewById<View>(R.id.no_result_text).visibility == View.VISIBLE }
        assertEquals(text(R.string.no_new_copon_text), shown(wallet, R.id.no_result_text))
    }

    @Test
    fun policiesShowTheServersTextAndSupportAndAboutLoadTheirPages() {
        // The policies page is reached as a guest, through the link on the registration form.
        val login = openLogin(startApp())
        click(login, R.id.button_register)
        val form = follow(login, RegistrationActivity::class.java)
        click(form, R.id.read_police_heref)
        val policies = follow(form, PoliciesActivity::class.java)
        waitUntil { shown(policies, R.id.polices_contaent).isNotBlank() }
        // The server's text is compared after trim, so whitespace around the response does not
        // matter.
        assertEquals("باستخدامك التطبيق توافق على شروط الاستخدام وسياسة الخصوصية.", shown(policies, R.id.polices_contaent).trim())

        signIn("customer@homelady.test", "customer123")
        val main = accountTab(startApp())
        // Live support and about both open WebViews, and the checks read the URL last loaded into
        // each.
        click(main, R.id.live_support_line)
        val chat = follow(main, LiveChatActivity::class.java)
        // The live chat URL ends with the session's jtiToken, so it changes with the signed-in
        // user. Its language part is ar-IQ.
        assertEquals("https://support.example/lady_home/support/LiveChat?language=ar-IQ&IsMobile=true&JWT=${session["jtiToken"]}",
            shadowOf(chat.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        click(main, R.id.about_line)
        val about = follow(main, AboutUsActivity::class.java)
        assertEquals("https://portal.example/app/Faq?language=ar-IQ&IsMobile=true",
            shadowOf(about.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun feesShowTheServersTextInTheSessionsLanguage() {
        // English is saved before the app starts, so the fees text comes back in English.
        UserSessionManager(app).changeCurrentLang("en")
        runBlocking {
            // A basket line is needed for the home screen's basket button to show, and the wait
            // below depends on that button.
            DatabaseProvider.getDatabase(app).userBasketDao()!!.insert(
                UserBasket(BASKET_ITEM_ID = 2, BASKET_ITEM_NAME = "Mixed", BASKET_ITEM_COUNTER = 1, BASKET_MENU_ID = 1))
        }
        val main = startApp()
        waitUntil { main.findViewById<View>(R.id.basket).visibility == View.VISIBLE }
        click(main, R.id.basket)
        val basket = follow(main, ShoppingBasketActivity::class.java)
        click(basket, R.id.read_more_about_fees_text)
        val fees = follow(basket, MoreAboutFeesActivity::class.java)
        // The fees text arrives from the server after the screen opens, so the wait ends only when
        // it is no longer blank.
        waitUntil { shown(fees, R.id.about_fees_contaent).isNotBlank() }
        assertEquals("Delivery fees are set by the restaurant or the app (10 E.G.P by default). No service fee.",
            shown(fees, R.id.about_fees_contaent).trim())
    }
}

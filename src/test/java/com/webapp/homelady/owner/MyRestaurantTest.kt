/*
 * Tests the owner's My restaurant tab end to end under Robolectric, plus a customer's request to
 * become an owner, against the stub server that Owner and Server read. Each test signs in, sets
 * the session language to English and starts the app on a chosen tab; openMyRestaurant also waits
 * until the first section's items are bound. A test then taps through the tab's buttons, dialogs
 * and forms. It polls the server, the session or the fragment's shared section list until they
 * reflect the change. Photo tests answer the picker with a generated picture and confirm the crop
 * dialog before checking the uploaded files.
 */
package com.webapp.homelady.owner

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.canhub.cropper.CropImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.webapp.homelady.AppTest
import com.webapp.homelady.ChatApplication
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.orders.Server
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.ui.account.RegistrationSuccessfulActivity
import com.webapp.homelady.ui.myrest.EditRestaurantInfoActivity
import com.webapp.homelady.ui.myrest.MyRestaurantFragment

import io.socket.client.Socket

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.net.URL

/** The owner's My restaurant tab, and a customer's upgrade request. */
@RunWith(RobolectricTestRunner::class)
class MyRestaurantTest : AppTest() {
    /**
     * A getter, so each use builds a new UserSessionManager and reads what is stored at that
     * moment.
     */
    private val session get() = UserSessionManager(RuntimeEnvironment.getApplication())

    private fun open(email: String, password: String, tab: Int): MainActivity {
        signIn(email, password)
        // The language is set before startApp, so the English names asserted below are the ones
        // shown.
        session.changeCurrentLang("en")
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        return main
    }

    /** Signed in as the owner, the My restaurant tab with the first section's items loaded. */
    private fun openMyRestaurant(): MainActivity {
        val main = open(Owner.OWNER, "owner123", R.id.navigation_my_restaurant)
        // The safe call covers the moment before the tab's fragment has inflated the list.
        waitUntil { main.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)?.findViewHolderForAdapterPosition(0) != null }
        return main
    }

    private fun shown(main: MainActivity) = Owner.texts(main.window.decorView)

    @Test
    fun tabShowsSectionsFirstSectionItemsAlertsCountAndOpenSwitch() {
        // Placing an order first gives the owner at least one alert, so the alerts badge is shown.
        Server.placeOrder()
        val main = openMyRestaurant()
        val texts = shown(main)
        for (text in listOf("Main dishes", "Molokhia with chicken")) assertTrue(text, text in texts)
        // The test expects exactly two sections in the chips list.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.section_cate_recycleView).adapter!!.itemCount)
        // The first section holds three items. The last one, Pasta meal, is only laid out after
        // listShows scrolls to it.
        waitUntil { Owner.listShows(main, "Pasta meal") }
        assertEquals(3, main.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView).adapter!!.itemCount)
        val badge = main.findViewById<TextView>(R.id.alerts_cate_newCounts)
        assertTrue(badge.isShown)
        // The badge shows the count that the server returns for the owner's sections call,
        // compared as text.
        assertEquals(Owner.call("ownUserMenuSections").getString("totalAlertsCount"), badge.text.toString())
        assertTrue(main.findViewById<SwitchCompat>(R.id.switch_restaurant_status).isChecked)
    }

    @Test
    fun switchClosesAndOpensTheRestaurantOnTheServer() {
        val main = openMyRestaurant()
        val switch = main.findViewById<View>(R.id.switch_restaurant_status)
        // Each tap flips the open status on the server, from 1 to 0 and back to 1, so the
        // restaurant ends open again.
        switch.performClick()
        waitUntil { Owner.restaurant().getInt("restrant_open_status") == 0 }
        switch.performClick()
        waitUntil { Owner.restaurant().getInt("restrant_open_status") == 1 }
    }

    /** Picks a picture of [color] with [button], then crops and saves it in the crop dialog that the pick opens. */
    private fun pickAndCrop(main: MainActivity, button: Int, color: Int) {
        // The latest dialog before the tap is kept so that the wait below only accepts a new one.
        // In the second call of a test, the previous crop dialog is still the latest.
        val before = Owner.shownDialog()
        main.findViewById<View>(button).performClick()
        Owner.answerPicker(main, color)
        // Save is tapped only once a dialog other than the earlier one holds a crop view that
        // reports a crop rectangle for the picked picture.
        waitUntil { Owner.shownDialog().let { it !== before && it?.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null } }
        Owner.dialog().findViewById<View>(R.id.save_btn).performClick()
    }

    /** The centre pixel of the picture that [url] serves (a JPEG: near the colour picked). */
    private fun colorAt(url: String) = BitmapFactory.decodeStream(URL(url).openStream()).let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun newLogoAndCoverArePickedCroppedUploadedAndSaved() {
        val main = openMyRestaurant()
        pickAndCrop(main, R.id.edit_Button_profile_photo, Color.RED)
        // The logo object appears on the server once the upload is saved. Its file name gives the
        // URL that the app is expected to store.
        waitUntil { Owner.restaurant().optJSONObject("resturant_logo") != null }
        val logo = Server.URL_BASE + "files/" + Owner.restaurant().getJSONObject("resturant_logo").getString("name")
        // The session stores the full file URL: URL_BASE, then "files/", then the name the server
        // gave.
        waitUntil { session.getUserDetails()["current_menu_cover"] == logo }

        pickAndCrop(main, R.id.edit_Button_profile_cover, Color.BLUE)
        waitUntil { Owner.restaurant().optJSONObject("restrant_cover") != null }
        val cover = Server.URL_BASE + "files/" + Owner.restaurant().getJSONObject("restrant_cover").getString("name")
        waitUntil { session.getUserDetails()["current_menu_background_cover"] == cover }
        // Uploading the cover must leave the stored logo URL unchanged.
        assertEquals(logo, session.getUserDetails()["current_menu_cover"])
        val (logoPixel, coverPixel) = colorAt(logo) to colorAt(cover)
        // The bounds allow for JPEG drift. A red logo keeps red above 240 and blue below 16, and
        // the blue cover the reverse, which also shows that the two pictures were not swapped.
        assertTrue(Color.red(logoPixel) > 240 && Color.blue(logoPixel) < 16 && Color.blue(coverPixel) > 240 && Color.red(coverPixel) < 16)
    }

    private fun sectionsDialog(main: MainActivity): AlertDialog {
        main.findViewById<View>(R.id.sections_restaurant_account_button).performClick()
        // The cast fails if the latest dialog is not an androidx AlertDialog.
        return Owner.dialog() as AlertDialog
    }

    private fun row(dialog: AlertDialog, position: Int): View {
        val list = dialog.findViewById<RecyclerView>(R.id.section_recyclerView)!!
        // Rows are bound after the list loads, so the row is awaited before its view is returned.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Fills the latest dialog and taps its positive button. */
    private fun confirm(fill: (android.app.Dialog) -> Unit = {}) {
        // The latest dialog may be either an androidx or a framework AlertDialog, so the positive
        // button is fetched through whichever it is. Any other dialog type fails the cast.
        val dialog = Owner.dialog()
        fill(dialog)
        (if (dialog is AlertDialog) dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        else (dialog as android.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
    }

    @Test
    fun sectionIsAddedFoundRenamedAndDeleted() {
        val main = openMyRestaurant()
        var dialog = sectionsDialog(main)
        dialog.findViewById<View>(R.id.add_new_section_icon)!!.performClick()
        confirm {
            // The new section gets an Arabic name and the English name Soups; the later checks
            // look for the English one.
            it.findViewById<EditText>(R.id.text_new_section)!!.setText("شوربة")
            it.findViewById<EditText>(R.id.text_section_name_en)!!.setText("Soups")
        }
        // The wait is on MyRestaurantFragment.restaurantSectionItemMenu, the static list the tab
        // keeps, not on the dialog's rows.
        waitUntil { MyRestaurantFragment.restaurantSectionItemMenu.any { it.secNameEn == "Soups" } }
        dialog.dismiss()

        // Found by search: the one row of the filtered list is the new section (the third of the
        // whole list), and renaming and deleting that row change that section.
        dialog = sectionsDialog(main)
        // "Sou" matches only the new section, so the filtered list shrinks to one row.
        dialog.findViewById<EditText>(R.id.sections_search_query)!!.setText("Sou")
        waitUntil { dialog.findViewById<RecyclerView>(R.id.section_recyclerView)!!.adapter!!.itemCount == 1 }
        assertEquals("Soups", row(dialog, 0).findViewById<TextView>(R.id.section_name).text.toString())
        row(dialog, 0).findViewById<View>(R.id.edit_section_button).performClick()
        confirm { it.findViewById<EditText>(R.id.text_section_en)!!.setText("Soup bowls") }
        // Both the server and the filtered row must show the new name before the order of the
        // shared list is checked.
        waitUntil { Owner.sections().any { it.getString("section_name_en") == "Soup bowls" } && row(dialog, 0).findViewById<TextView>(R.id.section_name).text.toString() == "Soup bowls" }
        // Renaming keeps the section in its third place rather than moving it.
        assertEquals(listOf("Main dishes", "Drinks", "Soup bowls"), MyRestaurantFragment.restaurantSectionItemMenu.map { it.secNameEn })

        row(dialog, 0).findViewById<View>(R.id.delete_section_button).performClick()
        // With no fill, confirm just taps the positive button of the delete question.
        confirm()
        // After deletion the server is back to two sections, and the filtered list, still
        // searching "Sou", is empty.
        waitUntil { Owner.sections().size == 2 && dialog.findViewById<RecyclerView>(R.id.section_recyclerView)!!.adapter!!.itemCount == 0 }
        assertEquals(listOf("Main dishes", "Drinks"), MyRestaurantFragment.restaurantSectionItemMenu.map { it.secNameEn })
    }

    /** Chooses own delivery in the restaurant form [form] and types its delivery fee. */
    private fun ownDelivery(form: Activity, fee: String) {
        // Position 1 of the delivery-type spinner is own delivery. The upgrade test below shows it
        // stored as restaurant_delivery_type 2.
        form.findViewById<Spinner>(R.id.spinner_delivery_type).setSelection(1)
        // The fee field's line appears only after own delivery is chosen, so the fee is typed once
        // the line is shown.
        waitUntil { form.findViewById<View>(R.id.delivery_price_line).isShown }
        form.findViewById<EditText>(R.id.text_price).setText(fee)
    }

    @Test
    fun editInfoLoadsTheServersDataAndSavesChanges() {
        // A market, the third kind: the locked kind spinner keeps it through the save.
        Owner.call("edit/menu_items/1", mapOf("restaurant_type" to "2"))
        val main = openMyRestaurant()
        main.findViewById<View>(R.id.restaurant_edit_profile_button).performClick()
        val edit = follow(main, EditRestaurantInfoActivity::class.java)
        val nameEn = edit.findViewById<EditText>(R.id.text_restaurant_name_en)
        // The save button shows once the form has loaded, so the field checks below see the
        // server's values.
        waitUntil { edit.findViewById<View>(R.id.button_save).isShown }
        assertEquals(Owner.restaurant().getString("restrant_name_en"), nameEn.text.toString())
        assertEquals(Owner.restaurant().getString("restrant_phone_no"), edit.findViewById<EditText>(R.id.text_phoneNum).text.toString())

        nameEn.setText("Lady Kitchen Plus")
        edit.findViewById<EditText>(R.id.text_street).setText("Nile street")
        ownDelivery(edit, "20")
        edit.findViewById<View>(R.id.button_save).performClick()
        // The form finishes after a successful save, and the server is read only then.
        waitUntil { edit.isFinishing }
        assertEquals("Lady Kitchen Plus", Owner.restaurant().getString("restrant_name_en"))
        assertEquals("Nile street", Owner.restaurant().getString("street"))
        // restaurant_type stays 2, the value set through the server before the screen opened, even
        // though the form was saved.
        assertEquals(2, Owner.restaurant().getInt("restaurant_type"))
        assertEquals(20, Owner.restaurant().getInt("restaurant_delivery_fees"))
        // The saved English name is also written to the session.
        assertEquals("Lady Kitchen Plus", session.getUserDetails()["current_menu_name_en"])
    }

    @Test
    fun customersOrderRaisesTheAlertsBadgeThroughTheSocket() {
        val main = openMyRestaurant()
        // The fragment sits inside a top-level fragment's child fragment manager, so those
        // children are searched. first throws if none is found.
        val fragment = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyRestaurantFragment>().first()
        // The badge can rise only once the fragment's socket is connected.
        waitUntil { fragment.mSocket.connected() }
        Thread.sleep(500)
        val badge = main.findViewById<TextView>(R.id.alerts_cate_newCounts)
        // The badge's current count is the base for the check; toInt throws if it is not a number.
        val before = badge.text.toString().toInt()

        // The customer's app, after its order: socket `startNewOrder` for menu 1.
        val customer = ChatApplication().getSocket()
        val order = Gson().toJson(JSONObject().put("userName", Owner.CUSTOMER).put("menuID", 1).put("deliveryType", 1))
        // The order is emitted on the connect event, so it is sent only after the customer's
        // socket is up.
        customer.on(Socket.EVENT_CONNECT) { customer.emit("startNewOrder", order) }
        customer.connect()
        try {
            // A single order raises the badge by exactly one, for example from 3 to 4.
            waitUntil { badge.text.toString() == (before + 1).toString() }
            assertTrue(badge.isShown)
        } finally {
            // The customer socket is closed even when the wait fails, so it does not outlive the
            // test.
            customer.disconnect()
        }
    }

    @Test
    fun deleteAccountDialogShowsItsQuestionAndSendsTheRequestMessage() {
        val main = openMyRestaurant()
        main.findViewById<View>(R.id.delete_restaurant_account_button).performClick()
        val dialog = Owner.dialog() as AlertDialog
        // The question text is checked against the string resource read through
        // MainActivity.langContaxet.
        assertEquals(MainActivity.langContaxet.getString(R.string.delete_account_text_ask),
            dialog.findViewById<TextView>(R.id.ask_to_delete_account_text)!!.text.toString())
        dialog.findViewById<EditText>(R.id.textpass)!!.setText("owner123")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The request ends with a snackbar; the test only checks that its text is not empty.
        waitUntil { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.isNotEmpty() == true }
    }

    @Test
    fun customersUpgradeRequestReachesTheServerAndShowsTheSentText() {
        val main = open(Owner.CUSTOMER, "customer123", R.id.navigation_account)
        // The safe call covers the account tab before it has inflated the upgrade button.
        waitUntil { main.findViewById<View>(R.id.upgrade_account)?.isShown == true }
        main.findViewById<View>(R.id.upgrade_account).performClick()
        // The same form activity that edits a restaurant serves here as the upgrade request form.
        val form = follow(main, EditRestaurantInfoActivity::class.java)
        mapOf(R.id.text_restaurant_name_ar to "مطبخ سعاد", R.id.text_restaurant_name_en to "Soad Kitchen",
            R.id.text_restaurant_des_ar to "أكل بيتي", R.id.text_restaurant_des_en to "Home food", R.id.text_phoneNum to "01000000009",
            R.id.text_street to "Tahrir", R.id.text_building_no to "4", R.id.text_role_no to "2", R.id.text_apartment_no to "7")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        ownDelivery(form, "15")
        form.findViewById<View>(R.id.button_save).performClick()
        waitUntil { form.isFinishing }
        // The customer's latest request is the last element of the returned list.
        val request = Owner.call("list/menu_items_new_order", email = Owner.CUSTOMER).getJSONArray("data").let { it.getJSONObject(it.length() - 1) }
        assertEquals("Soad Kitchen", request.getString("restrant_name_en"))
        // Own delivery, chosen at spinner position 1, is stored as delivery type 2, with the fee
        // of 15 as typed.
        assertEquals(listOf(2, 15), listOf(request.getInt("restaurant_delivery_type"), request.getInt("restaurant_delivery_fees")))
        // The location joins the street with the building, text_role_no and apartment numbers,
        // each after its label, separated by " , ".
        assertEquals("Tahrir , مبنى : 4 , الدور : 2 , شقة : 7", request.getString("restrant_location"))
        // After the save, the form opens the confirmation screen, which must show the upgrade
        // text.
        val sent = follow(form, RegistrationSuccessfulActivity::class.java)
        assertTrue(MainActivity.langContaxet.getString(R.string.success_send_upgrade_text) in Owner.texts(sent.window.decorView))
    }
}

/*
 * Robolectric tests in which the owner signs in, opens the my-restaurant tab and works the item
 * screens by clicks, then checks the outcome against the server through Owner.call and
 * Owner.items. openMyRestaurant starts each test. itemForm and saved take a new item from the add
 * form to its entry in the server data. itemSheet, subItems and addSubItem work inside an item's
 * sheet, and option with edit opens one options line and confirms its dialog. Between clicks,
 * waitUntil polls the screen or the server instead of assuming a click has already done its work.
 */
package com.webapp.homelady.owner

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.canhub.cropper.CropImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.owner.Owner.objects
import com.webapp.homelady.ui.myrest.AddOrEditRestaurantItemActivity

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner adds items, their sizes and extras, and changes an item through its options. */
@RunWith(RobolectricTestRunner::class)
class OwnerItemsTest : AppTest() {

    /**
     * Signs in as the owner, switches the app to English and starts it on the my-restaurant tab.
     * It returns only once the first item row is bound, so callers can click rows right away.
     */
    private fun openMyRestaurant(): MainActivity {
        signIn(Owner.OWNER, "owner123")
        // This is set before startApp so the texts read back later are the English titles the
        // tests search for, such as "Small" and "Large".
        UserSessionManager(RuntimeEnvironment.getApplication()).changeCurrentLang("en")
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_my_restaurant
        waitUntil { itemRow(main, 0) != null }
        return main
    }

    /**
     * Scrolls the list so the row at position gets laid out, then returns its view. It returns
     * null while the list or that row isn't bound yet, which is why callers poll it.
     */
    private fun itemRow(main: MainActivity, position: Int): View? =
        main.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)?.apply { scrollToPosition(position) }
            ?.findViewHolderForAdapterPosition(position)?.itemView

    /**
     * A non-null cropRect means the picked picture has loaded into the crop view. Only then does
     * tapping save hand the crop back to the screen that asked for it.
     */
    private fun pickAndCrop(activity: Activity, button: View) {
        button.performClick()
        Owner.answerPicker(activity)
        waitUntil { Owner.shownDialog()?.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null }
        Owner.dialog().findViewById<View>(R.id.save_btn).performClick()
    }

    /** The add-item screen with a photo, the first section, names and the limits 1..4. */
    private fun itemForm(main: MainActivity, title: String): AddOrEditRestaurantItemActivity {
        main.findViewById<View>(R.id.add_menu_item_button).performClick()
        val form = follow(main, AddOrEditRestaurantItemActivity::class.java)
        // The photo is set first, and the wait for its delete icon confirms the form took the crop
        // before the other fields are filled.
        pickAndCrop(form, form.findViewById(R.id.edit_Button_item_photo))
        waitUntil { form.findViewById<View>(R.id.icon_button_delete_photo_item).isShown }
        // The section picker is a dialog listing sections. Its first row is taken once bound,
        // matching the first section chip that saved reloads.
        form.findViewById<View>(R.id.spinner_sections).performClick()
        val sections = Owner.dialog().findViewById<RecyclerView>(R.id.section_recyclerView)
        waitUntil { sections.findViewHolderForAdapterPosition(0) != null }
        sections.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        mapOf(R.id.text_item_title_ar to "عنوان", R.id.text_item_title_en to title, R.id.text_item_des_ar to "وصف",
            R.id.text_item_des_en to "$title description", R.id.text_max_item to "4")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        return form
    }

    /**
     * Saves the form and waits for it to finish. It then reloads the first section's items in the
     * list, waits for title to appear and returns the matching server record. first throws if no
     * record has that English title.
     */
    private fun saved(main: MainActivity, form: Activity, title: String): JSONObject {
        form.findViewById<View>(R.id.button_save).performClick()
        waitUntil { form.isFinishing }
        // The first section's chip reloads its items.
        main.findViewById<RecyclerView>(R.id.section_cate_recycleView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.video_section_card).performClick()
        waitUntil { Owner.listShows(main, title) }
        return Owner.items(1).first { it.getString("item_title_en") == title }
    }

    private fun setText(root: View, tag: String, text: String) = root.findViewWithTag<EditText>(tag).setText(text)

    @Test
    fun aPhotoCroppedAfterTheFormIsRecreatedStillReachesTheForm() {
        val main = openMyRestaurant()
        main.findViewById<View>(R.id.add_menu_item_button).performClick()
        // The form is built from the intent main just started, not through follow, so the test
        // holds a controller that can call recreate.
        val form = Robolectric.buildActivity(AddOrEditRestaurantItemActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        form.get().findViewById<View>(R.id.edit_Button_item_photo).performClick()
        Owner.answerPicker(form.get())
        waitUntil { Owner.shownDialog()?.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null }
        // Keeps the first crop dialog so the wait below can tell the remade dialog apart from it.
        val before = Owner.dialog()
        // Turning the device: the form and its open crop dialog are made anew.
        form.recreate()
        waitUntil { Owner.shownDialog().let { it !== before && it?.findViewById<CropImageView>(R.id.cropImageView)?.cropRect != null } }
        Owner.dialog().findViewById<View>(R.id.save_btn).performClick()
        waitUntil { form.get().findViewById<View>(R.id.icon_button_delete_photo_item).isShown }
    }

    @Test
    fun itemsWithASinglePriceAndWithSizesAndExtrasAreAdded() {
        val main = openMyRestaurant()
        var form = itemForm(main, "Lentil soup")
        form.findViewById<EditText>(R.id.text_price).setText("22.5")
        var item = saved(main, form, "Lentil soup")
        // Pricing type 0 is the single-price form, as no price type was chosen.
        assertEquals(0, item.getInt("item_pricing_type"))
        assertEquals(22.5, item.getDouble("item_price"), 0.0)
        assertEquals(4, item.getInt("max_item"))
        // A non-empty image name shows the cropped photo was sent with the item.
        assertTrue(item.getJSONObject("item_iamge").getString("name").isNotEmpty())

        form = itemForm(main, "Grilled fish")
        // Position 1 on both spinners turns on size pricing and extras, which shows their lines.
        form.findViewById<Spinner>(R.id.price_type_spinner).setSelection(1)
        form.findViewById<Spinner>(R.id.has_extra_item_spinner).setSelection(1)
        waitUntil { form.findViewById<View>(R.id.price_by_selected_type_line).isShown && form.findViewById<View>(R.id.extra_items_line).isShown }
        val root = form.window.decorView
        // The count spinners, shown now, build the second size and extra rows.
        waitUntil { root.findViewWithTag<View>("itemNameAr_1") != null && root.findViewWithTag<View>("extraItemNameAr_1") != null }
        // Four rows of each, then two again: the two rows left over are not sent.
        val counts = listOf(R.id.item_counter_spinner, R.id.item_extra_counter_spinner).map { form.findViewById<Spinner>(it) }
        // Position 2 shows four rows of each kind: the fixed first row plus tagged rows _1 to _3,
        // the last of which is awaited below.
        counts.forEach { it.setSelection(2) }
        waitUntil { root.findViewWithTag<View>("itemNameAr_3") != null && root.findViewWithTag<View>("extraItemNameAr_3") != null }
        counts.forEach { it.setSelection(0) }
        // The counts are strings, and position 0 reads "2", so only the fixed row and row _1
        // remain to fill.
        waitUntil { counts.all { it.selectedItem == "2" } }
        form.findViewById<EditText>(R.id.text_item_name_ar).setText("ربع")
        form.findViewById<EditText>(R.id.text_item_name_en).setText("Quarter")
        form.findViewById<EditText>(R.id.text_price_by_select).setText("80")
        // Rows added by the count spinner have no ids, so they are reached by tag.
        setText(root, "itemNameAr_1", "نصف"); setText(root, "itemNameEn_1", "Half"); setText(root, "inputPrice_1", "150.5")
        form.findViewById<EditText>(R.id.text_extra_item_name_ar).setText("طحينة")
        form.findViewById<EditText>(R.id.text_extra_item_name_en).setText("Tahini")
        form.findViewById<EditText>(R.id.text_extra_price_by_select).setText("5")
        setText(root, "extraItemNameAr_1", "أرز"); setText(root, "extraItemNameEn_1", "Rice"); setText(root, "extraInputPrice_1", "12.5")
        item = saved(main, form, "Grilled fish")
        // Both flags are 1 because size pricing and extras were chosen.
        assertEquals(1, item.getInt("item_pricing_type"))
        assertEquals(1, item.getInt("hase_extra_item"))
        val id = item.getInt("item_id")
        val sizes = Owner.call("list/items_price_by_sizing?fk_item_id=$id").getJSONArray("data").objects()
        // Only two sizes come back, in row order. The four-row choice left nothing behind.
        assertEquals(listOf("Quarter" to 80.0, "Half" to 150.5), sizes.map { it.getString("size_title_en") to it.getDouble("price") })
        val extras = Owner.call("list/items_extras?fk_item_id=$id").getJSONArray("data").objects()
        assertEquals(listOf("Tahini" to 5.0, "Rice" to 12.5), extras.map { it.getString("extra_title_en") to it.getDouble("price") })
    }

    /** Taps the item row at [position]: its sheet, once laid out. */
    private fun itemSheet(main: MainActivity, position: Int): android.app.Dialog {
        waitUntil { itemRow(main, position) != null }
        itemRow(main, position)!!.findViewById<View>(R.id.menu_cate_card_view).performClick()
        // The sheet counts as ready only when shown and its item name is filled, so the item's
        // data has loaded.
        waitUntil { Owner.shownDialog()?.isShowing == true && Owner.dialog().findViewById<TextView>(R.id.item_name)?.text?.isNotEmpty() == true }
        return Owner.dialog()
    }

    /**
     * Waits until the list is shown with its first row bound, then returns the rows' texts.
     */
    private fun subItems(sheet: android.app.Dialog, list: Int): List<String> {
        val view = sheet.findViewById<RecyclerView>(list)
        waitUntil { view.isShown && view.findViewHolderForAdapterPosition(0) != null }
        return Owner.texts(view)
    }

    /**
     * The add button opens an AlertDialog with Arabic and English titles and a price. The positive
     * button sends it.
     */
    private fun addSubItem(sheet: android.app.Dialog, button: Int, ar: String, en: String, price: String) {
        sheet.findViewById<View>(button).performClick()
        val dialog = Owner.dialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.text_item_title_ar)!!.setText(ar)
        dialog.findViewById<EditText>(R.id.text_item_title_en)!!.setText(en)
        dialog.findViewById<EditText>(R.id.text_price)!!.setText(price)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun itemSheetListsSizesAndExtrasAndAddsOneOfEach() {
        val main = openMyRestaurant()
        // Position 1 is the item whose sizes the server lists under fk_item_id=2.
        var sheet = itemSheet(main, 1) // Mixed stuffed vegetables: priced by size
        assertTrue(subItems(sheet, R.id.items_by_select_list_cates_recyclerView).containsAll(listOf("Small", "Large")))
        addSubItem(sheet, R.id.add_new_item, "وسط", "Medium", "55.5")
        // Two sizes existed, so the new one is the third, at index 2. The price is compared as the
        // string the server returns.
        waitUntil { Owner.call("list/items_price_by_sizing?fk_item_id=2").getJSONArray("data").length() == 3 }
        val size = Owner.call("list/items_price_by_sizing?fk_item_id=2").getJSONArray("data").getJSONObject(2)
        assertEquals(listOf("وسط", "Medium", "55.5"), listOf(size.getString("size_title"), size.getString("size_title_en"), size.getString("price")))
        // Closes the sheet before opening the next item's.
        sheet.dismiss()

        sheet = itemSheet(main, 0) // Molokhia with chicken: has extras
        assertTrue(subItems(sheet, R.id.extra_items_by_select_list_cates_recyclerView).containsAll(listOf("Extra rice", "Salad")))
        addSubItem(sheet, R.id.add_new_extra_item, "عيش", "Bread", "3")
        // Same count as above: two extras plus Bread, read back at index 2.
        waitUntil { Owner.call("list/items_extras?fk_item_id=1").getJSONArray("data").length() == 3 }
        val extra = Owner.call("list/items_extras?fk_item_id=1").getJSONArray("data").getJSONObject(2)
        assertEquals(listOf("عيش", "Bread", "3"), listOf(extra.getString("extra_title"), extra.getString("extra_title_en"), extra.getString("price")))
    }

    /** Opens the options of the item at [position] and taps the option [line]. */
    private fun option(main: MainActivity, position: Int, line: Int) {
        // The last change closed the item's sheets.
        waitUntil { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is DialogFragment } }
        itemSheet(main, position).findViewById<View>(R.id.options_button).performClick()
        // Waits for the options dialog and the requested line in it before tapping.
        waitUntil { Owner.dialog().isShowing && Owner.dialog().findViewById<View>(line)?.isShown == true }
        Owner.dialog().findViewById<View>(line).performClick()
    }

    /**
     * The dialog currently shown must be an AlertDialog, or the cast fails. fill sets its fields
     * and the positive button submits.
     */
    private fun edit(fill: (AlertDialog) -> Unit) {
        val dialog = Owner.dialog() as AlertDialog
        fill(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads item 3 anew from the server on each call, so waitUntil loops see each change. first
     * throws once the item is gone, so the deletion check uses none instead.
     */
    private fun pasta() = Owner.items(1).first { it.getInt("item_id") == 3 }

    @Test
    fun itemOptionsChangeTheItemOnTheServerAndTheList() {
        val main = openMyRestaurant()
        option(main, 2, R.id.edit_item_line) // Pasta meal
        edit { it.findViewById<EditText>(R.id.text_item_title_en)!!.setText("Pasta bake") }
        waitUntil { pasta().getString("item_title_en") == "Pasta bake" && Owner.listShows(main, "Pasta bake") }

        option(main, 2, R.id.edit_item_price_line)
        edit { it.findViewById<EditText>(R.id.text_price)!!.setText("70.5") }
        waitUntil { pasta().getDouble("item_price") == 70.5 }

        option(main, 2, R.id.edit_item_min_max_line)
        edit { it.findViewById<EditText>(R.id.text_min_item)!!.setText("2"); it.findViewById<EditText>(R.id.text_max_item)!!.setText("6") }
        waitUntil { pasta().getInt("min_item") == 2 && pasta().getInt("max_item") == 6 }

        option(main, 2, R.id.edit_item_status_line)
        edit { it.findViewById<Spinner>(R.id.status_spinner)!!.setSelection(1) }
        // Spinner position 1 is expected to be stored as item_status 2.
        waitUntil { pasta().getInt("item_status") == 2 }

        option(main, 2, R.id.discount_line)
        // The discount dialog reuses the text_price field. The server keeps it under dicount.
        edit { it.findViewById<EditText>(R.id.text_price)!!.setText("10") }
        waitUntil { pasta().getDouble("dicount") == 10.0 }

        option(main, 2, R.id.edit_item_photo_line)
        // The photo option opens its own dialog. The test waits for its edit button before
        // cropping.
        waitUntil { Owner.dialog().findViewById<View>(R.id.edit_Button_item_photo) != null }
        val photo = Owner.dialog()
        // Passes main because the photo dialog belongs to that activity, which answers the picker.
        pickAndCrop(main, photo.findViewById(R.id.edit_Button_item_photo))
        // Save becomes enabled once the cropped photo reaches the dialog.
        waitUntil { photo.findViewById<View>(R.id.button_save).isEnabled }
        photo.findViewById<View>(R.id.button_save).performClick()
        waitUntil { pasta().optJSONObject("item_iamge") != null }

        option(main, 2, R.id.delete_item_line)
        (Owner.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion must clear the item both from the server data and from the shown list.
        waitUntil { Owner.items(1).none { it.getInt("item_id") == 3 } && !Owner.listShows(main, "Pasta bake") }
    }
}

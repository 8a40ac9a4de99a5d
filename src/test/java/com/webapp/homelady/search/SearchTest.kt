/*
 * Robolectric tests that drive the real screens: the search tab, the restaurant menu screen that a
 * search result or a QR code opens, and the QR scanner, whose camera is the CameraX stubs. Before
 * each test the Room database is emptied and the language is set to English. The helpers walk a
 * view tree for its texts. opened and started take the next intent of a given class that an
 * activity started and build that activity from it, which Robolectric does not do by itself. scan
 * draws a QR code into a picture file and names that file in the system property the ImageAnalysis
 * stub reads, so the scanner's camera sees the code.
 */
package com.webapp.homelady.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.camera.core.ImageAnalysis
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.webapp.homelady.AppTest
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.db.DatabaseProvider
import com.webapp.homelady.ui.home.QRCodeScannerActivity
import com.webapp.homelady.ui.search.ShowRestaurantSearchItemsActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import java.io.File

/** The Search tab, a found restaurant's menu, and the QR scanner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowJpegYuvImage::class])
class SearchTest : AppTest() {
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun english() {
        // Room refuses queries on the main thread, where Robolectric runs the test, so the
        // clearing runs on Dispatchers.IO and runBlocking waits for it; the basket assertion
        // relies on the table starting empty.
        runBlocking(Dispatchers.IO) { DatabaseProvider.getDatabase(app).clearAllTables() }
        // Set before each test so the texts the tests read back are the English ones.
        UserSessionManager(app).changeCurrentLang("en")
    }

    /**
     * Depth first: the view itself, then each child's whole subtree in child order, e.g. a layout
     * holding a TextView and a nested layout gives [layout, TextView, nested layout, its
     * children...].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Buttons and EditTexts are included too, since both are TextViews; names drops the empty
     * texts.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun results(main: MainActivity) = main.findViewById<RecyclerView>(R.id.search_messages_recyclerView)

    /** Builds and starts the activity of class [cls] that [main] started (Home also asks for location). */
    private fun <T : Activity> opened(main: Activity, cls: Class<T>) = Robolectric.buildActivity(cls, started(main, cls)).setup()

    /** The next activity of class [cls] that was started (passing over the others). */
    private fun started(activity: Activity, cls: Class<*>) =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /**
     * settle(300) follows the tab switch so that the search tab's views exist before callers look
     * them up through main.
     */
    private fun searchTab(): MainActivity {
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_restaurant_search
        settle(300)
        return main
    }

    /** The restaurant names the results list shows. */
    private fun names(main: MainActivity) =
        texts(results(main)).filter { it.isNotEmpty() && it != main.getString(R.string.not_availble_rest_txt) }.sorted()

    @Test
    fun typingOrSearchButtonListsMatchingRestaurantsAndResetClears() {
        val main = searchTab()
        val query = main.findViewById<EditText>(R.id.message_search_query)
        // "pi" matches both restaurants; names sorts what it reads, so the expected list is
        // alphabetical whatever order the adapter uses.
        query.setText("pi")
        // No button is pressed here: changing the text alone starts the search, and the check
        // repeats until the list holds exactly these names.
        waitUntil { names(main) == listOf("Cairo Pizza", "Zamalek Pies") }

        main.findViewById<View>(R.id.reset_search_query).performClick()
        assertEquals("", query.text.toString())
        // Reset both empties the field and hides the list, which is why the next search also waits
        // for VISIBLE.
        assertEquals(View.GONE, results(main).visibility)

        query.setText("koshary")
        main.findViewById<View>(R.id.search_button).performClick()
        waitUntil { results(main).visibility == View.VISIBLE && names(main) == listOf("Nile Koshary") }

        // A query that matches nothing swaps the list for the no-result message.
        query.setText("zzz")
        waitUntil { main.findViewById<View>(R.id.no_search_result_messages).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.no_result_search), main.findViewById<TextView>(R.id.no_search_result_messages).text.toString())
        assertEquals(View.GONE, results(main).visibility)
    }

    @Test
    fun foundRestaurantOpensItsMenuAndAnItemGoesToTheBasket() {
        val main = searchTab()
        main.findViewById<EditText>(R.id.message_search_query).setText("lady")
        // findViewHolderForAdapterPosition gives null until the row is laid out, so the click
        // waits for it.
        waitUntil { results(main).findViewHolderForAdapterPosition(0) != null }
        results(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.main_menu_cate_card_view).performClick()
        val menu = opened(main, ShowRestaurantSearchItemsActivity::class.java).get()
        val items = menu.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView)
        // Both conditions are needed, because the count can be reached before the first row exists
        // to be clicked.
        waitUntil { items.adapter?.itemCount == 3 && items.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Lady Kitchen", menu.findViewById<TextView>(R.id.restaurant_name).text.toString())
        // Lady Kitchen's menu has 3 entries in the category list and 2 in the section list.
        assertEquals(2, menu.findViewById<RecyclerView>(R.id.section_cate_recycleView).adapter!!.itemCount)

        items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menu_cate_card_view).performClick()
        // The sheet is looked up again only once it is resumed, since requireView throws while the
        // fragment has no view.
        waitUntil { menu.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET")?.isResumed == true }
        menu.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET")!!.requireView().findViewById<View>(R.id.button_add_to_basket).performClick()
        // A lambda, so every call reads the table afresh, on IO for the same Room main-thread rule
        // as in english().
        val basket = { runBlocking(Dispatchers.IO) { DatabaseProvider.getDatabase(app).userBasketDao().getAllBasketData() } }
        waitUntil { basket().isNotEmpty() }
        // Exactly one row, with item id 1 and menu id 1; the cleared tables rule out rows left by
        // other tests.
        assertEquals(listOf(1 to 1), basket().map { it.BASKET_ITEM_ID to it.BASKET_MENU_ID })
    }

    /** Shows the camera a picture of a QR code holding [text], opens the scanner from Home's button. */
    private fun scan(text: String): ActivityController<QRCodeScannerActivity> {
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // Each dark module (x, y) becomes pixel (200 + x, 200 + y), which centres the code with a
        // white border of 200 pixels on every side; e.g. module (0, 0) lands on pixel (200, 200).
        for (x in 0 until 200) for (y in 0 until 200) if (code[x, y]) picture.setPixel(200 + x, 200 + y, Color.BLACK)
        val file = File("target/qr-picture.png")
        // PNG keeps every pixel exact; the ImageAnalysis stub decodes this file with BitmapFactory
        // when the camera is bound.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This must be set before the scanner opens, because the stub reads the property only when
        // it is bound.
        System.setProperty(ImageAnalysis.PICTURE, file.absolutePath)
        // Granted before the app starts, so the scanner opens already holding the camera
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = startApp()
        main.findViewById<View>(R.id.scan_qr_image_btn).performClick()
        return opened(main, QRCodeScannerActivity::class.java)
    }

    @Test
    fun qrCodeWithMenuLinkOpensThatRestaurant() {
        // The last path segment, 3, is the id expected in the menuID extra below.
        val camera = scan("https://x/menu/3")
        val scanner = camera.get()
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so a match is kept in intent the
        // moment it appears; the check repeats because frames arrive only every 100 ms.
        waitUntil { started(scanner, ShowRestaurantSearchItemsActivity::class.java)?.also { intent = it } != null }
        assertEquals(3, intent!!.getIntExtra("menuID", 0))
        // Built from the captured intent, since the scanner's queue no longer holds it.
        val menu = Robolectric.buildActivity(ShowRestaurantSearchItemsActivity::class.java, intent).setup().get()
        assertEquals("Nile Koshary", menu.findViewById<TextView>(R.id.restaurant_name).text.toString())
        waitUntil { menu.findViewById<RecyclerView>(R.id.restaurant_menu_cates_recyclerView).adapter?.itemCount == 1 }
        assertTrue(scanner.isFinishing)
        // Destroying the scanner moves it to DESTROYED, after which the ImageAnalysis stub posts
        // no more frames for it.
        camera.destroy()
    }

    @Test
    fun qrCodeWithoutMenuIdOrOfNoRestaurantShowsToast() {
        // A link without a menu id gives a toast and opens no menu screen.
        var camera = scan("https://x/about")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid menu URL" }
        assertNull(started(camera.get(), ShowRestaurantSearchItemsActivity::class.java))
        // Destroyed so that this scanner's frames stop before the second scan starts.
        camera.destroy()

        // A menu id that matches no restaurant: the scanner shows a toast and finishes without
        // opening a menu.
        camera = scan("https://x/?menu_id=99")
        waitUntil { camera.get().isFinishing }
        assertEquals("MENU ID Not found", ShadowToast.getTextOfLatestToast())
        assertNull(started(camera.get(), ShowRestaurantSearchItemsActivity::class.java))
        camera.destroy()
    }
}

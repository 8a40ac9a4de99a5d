/*
 * Lists ItemBySelectItems as admin rows, each showing a size title in Arabic or English. When
 * discountValue is above zero, each row shows the discounted price with the original price struck
 * through beside it. Resources and language are resolved once in init, with the same fallback used
 * by the extra-items adapter. A tap on the row or its options icon stores the size id, both titles
 * and the undiscounted price in the companion fields. It then sets
 * AdminMenuSheet.adminOptionsOpenType to "by_select_button" and opens the adapter's single
 * AdminOptionsMenuSheet. These companion values are global and hold the last tapped size until the
 * next tap.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.ui.home.ItemBySelectItems

import kotlin.UninitializedPropertyAccessException

class AdminItemBySelectAdapter (
    private var itemsList: List<ItemBySelectItems>,
    private var context: Context,
    private var frag: FragmentManager,
    private var discountValue: Double,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val resources: Resources?
    private var userSession: UserSessionManager
    private val postOptionsSheet: AdminOptionsMenuSheet
    private val currentLang: String

    init {
        // Falls back to resources from a context set to UserData.current_lang when
        // MainActivity.langContaxet is uninitialized. The result can be null, and the price lines
        // use !! on it.
        resources = try {
            MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(context, UserData.current_lang)?.getResources()
        }
        userSession = UserSessionManager(context)
        postOptionsSheet = AdminOptionsMenuSheet()
        // When checkLogin() is false, the language comes from the session's "user_lang" entry. A
        // missing entry becomes "null", which selects the English title.
        currentLang = if (!userSession.checkLogin()) {
            val user: HashMap<String, String> = userSession.getUserDetails()
            user["user_lang"].toString()
        } else {
            UserData.current_lang
        }
    }

    companion object {
        var pubBySelectItemID = 0
        var bySelectItemNameAr = ""
        var bySelectItemNameEn = ""
        var itemPriceBySelect = 0.0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the same admin_menu_extra_item layout, so the holder expects an item_price_befor
        // view in it as well.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.admin_menu_extra_item, parent, false)
        return MyViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemsList[position]
        (holder as MyViewHolder).itemNameText.text = if (currentLang == "ar") items.sizeTitle else items.sizeTitleEn
        // A discountValue of zero or below hides the old-price view, and the price line then shows
        // priceBySize unchanged.
        holder.itemPriceBeforText.visibility = if (discountValue > 0) View.VISIBLE else View.GONE
        // discountValue is a percentage taken off the size price
        val itemPriceText = if (discountValue > 0) (100.00 - discountValue) * items.priceBySize!! / 100.00 else items.priceBySize
        // original price is shown struck through next to the discounted one
        holder.itemPriceBeforText.text = items.priceBySize.toString() + " " + resources!!.getString(R.string.carrency)
        // OR-ing in the strike-through flag leaves it unchanged if already set, so rebinding a
        // recycled holder adds nothing.
        holder.itemPriceBeforText.paintFlags = holder.itemPriceBeforText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // With discountValue 20 and priceBySize 50.0, the price is (100.00 - 20) * 50.0 / 100.00 =
        // 40.0, shown as "40.0 " followed by the carrency string.
        holder.itemPriceText.text = "$itemPriceText ${resources!!.getString(R.string.carrency)}"

        holder.optionsButton.setOnClickListener{
            AdminMenuSheet.adminOptionsOpenType = "by_select_button"
            pubBySelectItemID = items.sizeID!!
            bySelectItemNameAr = items.sizeTitle!!
            bySelectItemNameEn = items.sizeTitleEn!!
            // The stored price is the raw priceBySize, not the discounted figure shown in the row.
            itemPriceBySelect = items.priceBySize!!
            // isAdded blocks a second showNow while the sheet from an earlier tap is still
            // attached.
            if (!postOptionsSheet.isAdded) postOptionsSheet.showNow(frag, "BOTTOM_SHEET")
        }
        holder.itemContainer.setOnClickListener{
            AdminMenuSheet.adminOptionsOpenType = "by_select_button"
            pubBySelectItemID = items.sizeID!!
            bySelectItemNameAr = items.sizeTitle!!
            bySelectItemNameEn = items.sizeTitleEn!!
            itemPriceBySelect = items.priceBySize!!
            if (!postOptionsSheet.isAdded) postOptionsSheet.showNow(frag, "BOTTOM_SHEET")
        }

    }

    /**
     * Returns the list size, and zero rows for an empty list.
     */
    override fun getItemCount(): Int {
        return if (itemsList.size > 0){
            itemsList.size
        }else{
            0
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContainer: LinearLayout = view.findViewById(R.id.item_container)
        var itemNameText: TextView = view.findViewById(R.id.item_name)
        var itemPriceText: TextView = view.findViewById(R.id.item_price)
        var optionsButton: ImageView = view.findViewById(R.id.options_button)
        /**
         * Holds the struck-through original price, which is visible only when a discount applies.
         */
        var itemPriceBeforText:TextView = view.findViewById(R.id.item_price_befor)
    }
}

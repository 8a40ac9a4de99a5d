/*
 * Shows a list of ExtraItemsItem rows for an admin menu screen, each with a name in Arabic or
 * English and a price followed by the currency string. The resources and the display language are
 * resolved once in init and reused on every bind. A tap on the row or on its options icon copies
 * that item's id, both titles and its price into the companion fields. It also sets
 * AdminMenuSheet.adminOptionsOpenType to "extra_button" and opens the one AdminOptionsMenuSheet
 * held by this adapter. Those fields are global, so they keep the last tapped item until another
 * tap overwrites them.
 */
package com.webapp.homelady.ui.myrest

import android.content.Context
import android.content.res.Resources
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
import com.webapp.homelady.ui.home.ExtraItemsItem

import kotlin.UninitializedPropertyAccessException

class AdminExtraItemsAdapter (
    private var itemsList: List<ExtraItemsItem>,
    private var context: Context,
    private var frag: FragmentManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val resources: Resources?
    private var userSession: UserSessionManager
    private val postOptionsSheet: AdminOptionsMenuSheet
    private val currentLang: String

    init {
        // Uses MainActivity.langContaxet when it has been set. Otherwise the
        // UninitializedPropertyAccessException is caught and resources come from a context
        // localized to UserData.current_lang. That result may be null, and the bind code
        // dereferences it with !!.
        resources = try {
            MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(context, UserData.current_lang)?.getResources()
        }
        userSession = UserSessionManager(context)
        postOptionsSheet = AdminOptionsMenuSheet()
        // When checkLogin() returns false, the language is read from the stored user details. A
        // missing "user_lang" key becomes the text "null", which is not "ar", so English titles
        // are shown.
        currentLang = if (!userSession.checkLogin()) {
            val user: HashMap<String, String> = userSession.getUserDetails()
            user["user_lang"].toString()
        } else {
            UserData.current_lang
        }
    }

    companion object {
        var pubExtraItemID = 0
        var extraItemNameAr = ""
        var extraItemNameEn = ""
        var extraItemPrice = 0.0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.admin_menu_extra_item, parent, false)
        return MyViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemsList[position]
        (holder as MyViewHolder).itemNameText.text = if (currentLang == "ar") items.extraTitle else items.extraTitleEn
        // A price of 2.5 becomes "2.5 " followed by the carrency string.
        holder.itemPriceText.text = items.price.toString() + " " + resources!!.getString(R.string.carrency)

        holder.optionsButton.setOnClickListener{
            AdminMenuSheet.adminOptionsOpenType = "extra_button"
            // The !! checks run at tap time, not bind time, so a null field only throws when that
            // row is tapped.
            pubExtraItemID = items.extraID!!
            extraItemNameAr = items.extraTitle!!
            extraItemNameEn = items.extraTitleEn!!
            extraItemPrice = items.price!!
            // showNow commits right away, so a quick second tap sees isAdded true and does not add
            // the same fragment twice.
            if (!postOptionsSheet.isAdded) postOptionsSheet.showNow(frag, "BOTTOM_SHEET")
        }
        holder.itemContainer.setOnClickListener{
            AdminMenuSheet.adminOptionsOpenType = "extra_button"
            pubExtraItemID = items.extraID!!
            extraItemNameAr = items.extraTitle!!
            extraItemNameEn = items.extraTitleEn!!
            extraItemPrice = items.price!!
            if (!postOptionsSheet.isAdded) postOptionsSheet.showNow(frag, "BOTTOM_SHEET")
        }

    }

    /**
     * An empty list yields zero rows.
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
    }
}

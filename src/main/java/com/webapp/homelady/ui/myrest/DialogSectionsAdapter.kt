/*
 * Lists restaurant menu sections inside an already open dialog and lets the user pick, rename or
 * delete each one. Each row shows the Arabic or English name depending on the session language.
 * Tapping a row passes the section id to AddOrEditRestaurantItemFragment, fills the optional
 * caller TextView and closes the dialog. The edit and delete icons open their own confirmation
 * dialogs, which post to the server through VolleyRequest. On a success reply, the callbacks
 * change itemsList, and for deletes the fragment's shared section list, then redraw the whole
 * list.
 */
package com.webapp.homelady.ui.myrest

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.VolleyError
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.Message
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.UserSessionManager
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.EditSectionDialogBinding
import com.webapp.homelady.databinding.NoInternetConnectionDialogBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * d is the dialog hosting this list and is closed when a row is picked; textSection may be null,
 * in which case picking only records the id; view is handed to VolleyRequest and Message for
 * showing feedback.
 */
class DialogSectionsAdapter(private var itemsList : MutableList<MyRestaurantSectionsItems>, private var context : Context,
    private var d: Dialog, private var textSection: TextView?,
    private var activity: AppCompatActivity,
    private val view: View)
    : RecyclerView.Adapter<DialogSectionsAdapter.MyViewHolder>() {

    private var userSession = UserSessionManager(context)
    /**
     * Row labels follow this session value, while the dialogs' layout direction further down
     * follows UserData.current_lang instead.
     */
    private var currentLang = userSession.userDetails["user_lang"].toString()

    /**
     * Falls back to a locale-set context only when MainActivity.langContaxet was never assigned;
     * if setLocale returns null, resources is null and the later resources!! calls throw.
     */
    private val resources = try { MainActivity.langContaxet }catch (e: UninitializedPropertyAccessException){ChangeLangBase().setLocale(context, UserData.current_lang)?.resources }
    private var msg = Message()

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemContanet : LinearLayout = view.findViewById(R.id.item_sections)
        var sectionName : TextView = view.findViewById(R.id.section_name)
        var editCurrentSection: ImageView = view.findViewById(R.id.edit_section_button)
        var deleteCurrentSection : ImageView = view.findViewById(R.id.delete_section_button)

    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogSectionsAdapter.MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_dialog_sections_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: DialogSectionsAdapter.MyViewHolder, position: Int) {
        val items = itemsList[position]
        val secName = items.secName
        val secNameEn = items.secNameEn

        // Any language other than "ar" shows the English name, for example "fr" shows secNameEn.
        holder.sectionName.text = if (currentLang == "ar") {secName} else {secNameEn}

        // Picking a row writes to a static field on AddOrEditRestaurantItemFragment, so the chosen
        // id outlives this adapter; items.ID!! throws if the row has no id.
        holder.itemContanet.setOnClickListener {
            AddOrEditRestaurantItemFragment.currentSectionID = items.ID!!
            textSection?.let {
                it.text = if (currentLang == "ar"){
                    items.secName!!
                }else{
                    items.secNameEn!!
                }
            }
            d.dismiss()
        }

        // A new binding and dialog are built on each tap, prefilled with the row's current names
        // so the user edits rather than retypes them.
        holder.editCurrentSection.setOnClickListener {
            val inflater = activity.layoutInflater
            val editSectionDialogBinding: EditSectionDialogBinding =
                EditSectionDialogBinding.inflate(inflater)
            val getEditDialogView = editSectionDialogBinding.root
            val getEditSectionNameAr = editSectionDialogBinding.textSectionAr
            val getEditSectionNameEn = editSectionDialogBinding.textSectionEn
            val theme = R.style.AlertDialogCustom
            val editBuilder = AlertDialog.Builder(
                ContextThemeWrapper(context, theme)
            )
            // hint
            editSectionDialogBinding.textInputLayoutSectionNameAr.hint = resources!!.getString(R.string.section_name_ar)
            editSectionDialogBinding.textInputLayoutSectionNameEn.hint = resources!!.getString(R.string.section_name_en)

            getEditSectionNameAr.setText(items.secName)
            getEditSectionNameEn.setText(items.secNameEn)

            // Buttons set through the builder close the dialog after the click, so leaving either
            // field empty closes it without sending any request.
            editBuilder.setPositiveButton(
                resources.getString(R.string.edit_text)
            ) { getDialog, getWhich ->
                val sectionNameAr = getEditSectionNameAr.text.toString()
                val sectionNameEn = getEditSectionNameEn.text.toString()

                // Both names must be non-empty; a space alone counts as filled, since the text is
                // not trimmed.
                if (sectionNameAr!= "" && sectionNameEn != "") {
                    startEditSectionName(items.ID!!, sectionNameAr, sectionNameEn, getDialog, position)
                }
            }
            editBuilder.setNegativeButton(
                resources.getString(R.string.close_text_button)
            ) { getDialog, which -> getDialog.dismiss() }

            val getEditDialog = editBuilder.setView(getEditDialogView).create()

            // Right-to-left layout for Arabic, left-to-right otherwise
            getEditDialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar"){
                View.LAYOUT_DIRECTION_RTL}else{View.LAYOUT_DIRECTION_LTR}
            // The window attributes are copied, widened to full width and assigned back; this
            // needs the dialog created first so that window is not null.
            val editDialogParams = WindowManager.LayoutParams()
            editDialogParams.copyFrom(getEditDialog.window!!.attributes)
            editDialogParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            editDialogParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            getEditDialog.window!!.attributes = editDialogParams

            // getButton only returns the buttons once the dialog is shown, so the colours are set
            // after show().
            getEditDialog.show()
            getEditDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.textColor, context.resources.newTheme()))
            getEditDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.textColor, context.resources.newTheme()))
        }

        // The layout bound here only supplies the dialog's body view; the title, message and icon
        // come from the builder calls below.
        holder.deleteCurrentSection.setOnClickListener {
            val inflater = activity.layoutInflater
            val deleteSectionAlertBinding: NoInternetConnectionDialogBinding =
                NoInternetConnectionDialogBinding.inflate(inflater)
            val deleteBuilder = android.app.AlertDialog.Builder(
                ContextThemeWrapper(context, R.style.AlertDialogCustom))

            deleteBuilder.setIcon(context.resources.getDrawable(R.drawable.ic_baseline_delete_forever_24_pink, context.resources.newTheme()))
            deleteBuilder.setTitle(resources!!.getString(R.string.delete_section_text))
            deleteBuilder.setMessage(resources.getString(R.string.delete_section_text_desc))

            deleteBuilder.setPositiveButton(
                resources.getString(R.string.delete_text_button)
            ) { getDialog, getWhich ->
                startDeleteCurrentSection(items.ID!!, position)
                // The delete request runs asynchronously, so the dialog closes at once rather than
                // waiting for the reply.
                getDialog.dismiss()
            }

            deleteBuilder.setNegativeButton(
                resources.getString(R.string.close_text_button)
            ) { getDialog, which -> getDialog.dismiss() }

            val deleteDialog = deleteBuilder.setView(deleteSectionAlertBinding.root).create()

            // Right-to-left layout for Arabic, left-to-right otherwise
            deleteDialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar"){
                View.LAYOUT_DIRECTION_RTL}else{View.LAYOUT_DIRECTION_LTR}
            val deleteDialogParams = WindowManager.LayoutParams()
            deleteDialogParams.copyFrom(deleteDialog.window!!.attributes)
            deleteDialogParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            deleteDialogParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            deleteDialog.window!!.attributes = deleteDialogParams

            deleteDialog.show()
            deleteDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.textColor, context.resources.newTheme()))
            deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.textColor, context.resources.newTheme()))
        }
    }
    /**
     * The position passed in is the one captured when the row was bound, and it is the index
     * patched in itemsList on success.
     */
    private fun startEditSectionName(sectionID: Int, sectionNameAr: String, sectionNameEn: String,
                                     dialog: DialogInterface, position: Int){
        val map = HashMap<String, String>()
        map["section_name"] = sectionNameAr
        map["section_name_en"] = sectionNameEn

        // The section id is appended to the path; for id 7 the request goes to appUrl +
        // "edit/restaurant_sections/7".
        val editSectionUrl = UserData.appUrl + "edit/restaurant_sections/"+sectionID

        val editSectionObject = VolleyRequest(context, view, editSectionUrl, Request.Method.POST, map)
        editSectionObject.startReq(object : MyCallback{
            override fun onSuccess(result: JSONObject) {
                try {
                    // A reply with success false changes nothing and shows nothing; a missing or
                    // non-boolean "success" raises JSONException and shows the generic error text.
                    if (result.getBoolean("success")){
                        activity.let {
                            dialog.dismiss()
                            msg.message(context, "تم تعديل إسم القسم", view)
                            //updating the current view
                            itemsList[position].secName = sectionNameAr
                            itemsList[position].secNameEn = sectionNameEn
                            notifyDataSetChanged()
                        }
                    }
                }catch (e: JSONException){
                    activity.let {
                    msg.message(context, "Some thing went error, Please try again", view) }
                }
            }

            // Network errors are only printed to standard output, so the user sees no message and
            // the list stays unchanged.
            override fun onFailure(error: VolleyError) {
                println("Failure: "+error.message)
            }
            override fun onFinish() {}
        })
    }

    /**
     * Deletes one section on the server and, on success, removes it from the shown list and from
     * the fragment's shared list.
     */
    private fun startDeleteCurrentSection(sectionID: Int, position: Int){
        // The id is sent under a single "key_m[]" entry, so each call deletes exactly one section.
        val map = HashMap<String, String>()
        map["key_m[]"] = sectionID.toString()

        val deleteSectionUrl = UserData.appUrl + "delete/restaurant_sections"

        val deleteSectionObject = VolleyRequest(context, view, deleteSectionUrl, Request.Method.POST, map)
        deleteSectionObject.startReq(object : MyCallback{
            override fun onSuccess(result: JSONObject) {
                try {
                    if (result.getBoolean("success")){
                        activity.let {
                            msg.message(context, "تم حذف القسم", view)
                            //updating the current view
                            MyRestaurantFragment.restaurantSectionItemMenu.remove(itemsList.removeAt(position))
                            // removeAt returns the removed row, which is then removed by equality
                            // from MyRestaurantFragment.restaurantSectionItemMenu so both lists
                            // stay in step; the full redraw rebinds the remaining rows with their
                            // new positions.
                            notifyDataSetChanged()
                        }
                    }
                }catch (e: JSONException){
                    activity.let {
                    msg.message(context, "Some thing went error, Please try again", view) }
                }
            }

            // As with editing, a failed request is only printed and the row stays in place.
            override fun onFailure(error: VolleyError) {
                println("Failure: "+error.message)
            }

            override fun onFinish() {}

        })
    }

    /**
     * The count is read live from itemsList, so it drops by one as soon as a delete succeeds.
     */
    override fun getItemCount(): Int {
        return itemsList.size
    }
}

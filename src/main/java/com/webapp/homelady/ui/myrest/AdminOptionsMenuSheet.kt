/*
 * Bottom sheet of edit actions for one item on the owner's side, or for one of its sizes or
 * extras. AdminMenuSheet.adminOptionsOpenType picks which, and the list adapters leave the ids and
 * values in their companion fields. Each action fills a dialog from those stored values. On
 * confirm it posts a form through startEditAction, which adds the owner id. A success answer
 * closes this sheet, closes every AdminMenuSheet in the same fragment manager, and re-runs
 * MyRestaurantFragment.onResume. A failure answer toasts the server's failureMessage.
 */
package com.webapp.homelady.ui.myrest

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.webapp.homelady.ChangeLangBase
import com.webapp.homelady.MainActivity
import com.webapp.homelady.MyCallback
import com.webapp.homelady.R
import com.webapp.homelady.UserData
import com.webapp.homelady.VolleyRequest
import com.webapp.homelady.databinding.AdminAddNewExtrItemsDialogBinding
import com.webapp.homelady.databinding.AdminEditItemMaxMinDialogBinding
import com.webapp.homelady.databinding.AdminEditItemNameDialogBinding
import com.webapp.homelady.databinding.AdminEditItemPriceDialogBinding
import com.webapp.homelady.databinding.AdminEditItemStatusDialogBinding
import com.webapp.homelady.databinding.AdminOptionsMenuSheetBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * The options of the owner's item chosen in MyRestaurantAdapter ("main_button"), or of one of its
 * sizes ("by_select_button", AdminItemBySelectAdapter) or extras ("extra_button",
 * AdminExtraItemsAdapter), as AdminMenuSheet.adminOptionsOpenType says. Each option opens its edit
 * dialog and saves the change on the server; the restaurant's list is then reloaded.
 */
class AdminOptionsMenuSheet : BottomSheetDialogFragment() {
    private var _binding: AdminOptionsMenuSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var res: Resources

    companion object {
        /**
         * Closes the item sheets of [fm] and reloads the owner's restaurant screen shown there.
         */
        fun reloadRestaurantMenu(fm: FragmentManager) {
            // Dismisses every AdminMenuSheet the manager holds, not only the one that opened this
            // sheet.
            fm.fragments.filterIsInstance<AdminMenuSheet>().forEach { it.dismiss() }
            // Calls onResume directly, outside the lifecycle, so MyRestaurantFragment runs
            // whatever refresh its onResume performs.
            fm.fragments.filterIsInstance<MyRestaurantFragment>().forEach { it.onResume() }
        }
    }

    /**
     * Gives the dialog this sheet shows the app's bottom-sheet style.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AdminOptionsMenuSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses MainActivity's localized resources, or builds them for UserData.current_lang while
        // that lateinit is still unset.
        res = try {
            MainActivity.langContaxet
        } catch (ex: UninitializedPropertyAccessException) {
            ChangeLangBase().setLocale(requireContext(), UserData.current_lang)!!.resources
        }
        view.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Only "main_button" counts as a main item. Any other value is treated as a size or an
        // extra.
        val isMainItem = AdminMenuSheet.adminOptionsOpenType == "main_button"
        binding.apply {
            editNameItemText.text = res.getString(R.string.edit_item_name_text)
            editItemPriceText.text = res.getString(R.string.edit_item_price_text)
            editItemMinMaxText.text = res.getString(R.string.edit_item_min_max_text)
            editItemMinMaxDescText.text = res.getString(R.string.edit_item_min_max_des_text)
            editItemStatusText.text = res.getString(R.string.edit_item_status_text)
            editItemStatusDescText.text = res.getString(R.string.edit_item_status_dec_text)
            editItemPhotoText.text = res.getString(R.string.edit_item_photo_text)
            discountText.text = res.getString(R.string.discount_text)
            discountDescText.text = res.getString(R.string.discount_des_text)
            deleteItemText.text = res.getString(R.string.delete_item_text)
            deleteItemDescText.text = res.getString(R.string.delete_item_des_text)
            // A size or an extra has only its names, its price and delete.
            for (line in listOf(editItemMinMaxLine, editItemStatusLine, editItemPhotoLine, discountLine)) {
                line.visibility = if (isMainItem) View.VISIBLE else View.GONE
            }
            // For sizes and extras, the name line and the price line open the same combined
            // dialog.
            editItemLine.setOnClickListener { if (isMainItem) startEditNameDialog() else startEditSubItemDialog() }
            editItemPriceLine.setOnClickListener { if (isMainItem) startEditPriceDialog(false) else startEditSubItemDialog() }
            // The discount reuses the price dialog. Its line is hidden for anything but a main
            // item.
            discountLine.setOnClickListener { startEditPriceDialog(true) }
            editItemMinMaxLine.setOnClickListener { startEditMinMaxDialog() }
            editItemStatusLine.setOnClickListener { startEditStatusDialog() }
            editItemPhotoLine.setOnClickListener {
                // The photo dialog goes on parentFragmentManager, which stays usable after this
                // sheet is dismissed.
                dismiss()
                EditItemPhotoDialog().show(parentFragmentManager, "EditItemPhotoDialog")
            }
            deleteItemLine.setOnClickListener { startDeleteDialog(isMainItem) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun checkPriceType(price: String): String {
        // Turns every dot into a comma, so "12.50" is sent as "12,50"; text that already uses a
        // comma is unchanged.
        return price.replace(".", ",")
    }

    private fun showEditDialog(dialogView: View, onSave: () -> Unit) {
        // ContextThemeWrapper applies the AlertDialogCustom style. The buttons are fetched only
        // after show(), because AlertDialog creates them there.
        val dialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setView(dialogView)
            .setPositiveButton(res.getString(R.string.edit_text)) { _, _ -> onSave() }
            .setNegativeButton(res.getString(R.string.close_text_button)) { d, _ -> d.dismiss() }
            .create()
        dialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        dialog.show()
        // resources.newTheme() is a fresh theme with no style applied, so the color is resolved
        // without this fragment's theme.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.textColor, resources.newTheme()))
    }

    private fun startEditNameDialog() {
        val dialogBinding = AdminEditItemNameDialogBinding.inflate(layoutInflater)
        dialogBinding.textInputLayoutItemTitleAr.hint = res.getString(R.string.item_title_ar_Text)
        dialogBinding.textInputLayoutItemTitleEn.hint = res.getString(R.string.item_title_en_Text)
        dialogBinding.textInputLayoutItemDescAr.hint = res.getString(R.string.item_desc_ar_Text)
        dialogBinding.textInputLayoutItemDescEn.hint = res.getString(R.string.item_desc_en_Text)
        // Prefilled from MyRestaurantAdapter's companion values for the chosen item, so a field
        // left alone resends its current text.
        dialogBinding.textItemTitleAr.setText(MyRestaurantAdapter.itemNameAr)
        dialogBinding.textItemTitleEn.setText(MyRestaurantAdapter.itemNameEn)
        dialogBinding.textItemDesAr.setText(MyRestaurantAdapter.itemNameDescAr)
        dialogBinding.textItemDesEn.setText(MyRestaurantAdapter.itemNameDescEn)
        showEditDialog(dialogBinding.root) {
            // item_title and item_dec carry the Arabic fields; the _en keys carry the English
            // ones. Only these four fields are sent.
            startEditItem(hashMapOf(
                "item_title" to dialogBinding.textItemTitleAr.text.toString(),
                "item_title_en" to dialogBinding.textItemTitleEn.text.toString(),
                "item_dec" to dialogBinding.textItemDesAr.text.toString(),
                "item_dec_en" to dialogBinding.textItemDesEn.text.toString()))
        }
    }

    /**
     * The price dialog serves the item's price and its discount (a percentage).
     */
    private fun startEditPriceDialog(isDiscount: Boolean) {
        val dialogBinding = AdminEditItemPriceDialogBinding.inflate(layoutInflater)
        dialogBinding.textInputLayoutPrice.hint = res.getString(if (isDiscount) R.string.discount_text else R.string.price_text)
        dialogBinding.carrencyText.text = if (isDiscount) "%" else res.getString(R.string.carrency)
        // Prefills the current discount or real price, so confirming without edits resends the
        // same value.
        dialogBinding.textPrice.setText((if (isDiscount) MyRestaurantAdapter.itemDiscountBup else MyRestaurantAdapter.itemRealPriceBup).toString())
        showEditDialog(dialogBinding.root) {
            // Price and discount both pass through checkPriceType, so a decimal point reaches the
            // server as a comma.
            val value = checkPriceType(dialogBinding.textPrice.text.toString())
            // The discount goes under the key "dicount" and the price under "item_price"; only
            // that one field is sent.
            startEditItem(hashMapOf((if (isDiscount) "dicount" else "item_price") to value))
        }
    }

    private fun startEditMinMaxDialog() {
        val dialogBinding = AdminEditItemMaxMinDialogBinding.inflate(layoutInflater)
        dialogBinding.textInputLayoutMinItem.hint = res.getString(R.string.item_min_Text)
        dialogBinding.textInputLayoutMaxItem.hint = res.getString(R.string.item_max_Text)
        dialogBinding.textMinItem.setText(MyRestaurantAdapter.minNoItem.toString())
        dialogBinding.textMaxItem.setText(MyRestaurantAdapter.maxNoItem.toString())
        showEditDialog(dialogBinding.root) {
            // Min and max are sent as typed, with no parsing and no check that min ≤ max.
            startEditItem(hashMapOf("min_item" to dialogBinding.textMinItem.text.toString(),
                "max_item" to dialogBinding.textMaxItem.text.toString()))
        }
    }

    private fun startEditStatusDialog() {
        val dialogBinding = AdminEditItemStatusDialogBinding.inflate(layoutInflater)
        dialogBinding.itemStatusTextTitle.text = res.getString(R.string.item_status_title)
        // Position 0 is available and 1 unavailable. The spinner opens at position 0, not at the
        // item's current status.
        dialogBinding.statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            arrayOf(res.getString(R.string.item_status_available), res.getString(R.string.item_status_un_available)))
        showEditDialog(dialogBinding.root) {
            // Status code sent to the server: 1 available, 2 unavailable.
            startEditItem(hashMapOf("item_status" to if (dialogBinding.statusSpinner.selectedItemPosition == 0) "1" else "2"))
        }
    }

    /**
     * Names and price of a size or an extra, in the dialog AdminMenuSheet adds them with.
     */
    private fun startEditSubItemDialog() {
        // Only "extra_button" selects the extra's stored values; every other type uses the size's.
        val isExtra = AdminMenuSheet.adminOptionsOpenType == "extra_button"
        val dialogBinding = AdminAddNewExtrItemsDialogBinding.inflate(layoutInflater)
        dialogBinding.textInputLayoutPrice.hint = res.getString(R.string.price_text)
        dialogBinding.carrencyText.text = res.getString(R.string.carrency)
        dialogBinding.textInputLayoutItemTitleAr.hint = res.getString(R.string.item_title_ar_Text)
        dialogBinding.textInputLayoutItemTitleEn.hint = res.getString(R.string.item_title_en_Text)
        dialogBinding.textItemTitleAr.setText(if (isExtra) AdminExtraItemsAdapter.extraItemNameAr else AdminItemBySelectAdapter.bySelectItemNameAr)
        dialogBinding.textItemTitleEn.setText(if (isExtra) AdminExtraItemsAdapter.extraItemNameEn else AdminItemBySelectAdapter.bySelectItemNameEn)
        // Prefills the stored price of the extra or size, shown as text.
        dialogBinding.textPrice.setText((if (isExtra) AdminExtraItemsAdapter.extraItemPrice else AdminItemBySelectAdapter.itemPriceBySelect).toString())
        showEditDialog(dialogBinding.root) {
            // Title keys share the prefix: extra_title and extra_title_en for extras, size_title
            // and size_title_en for sizes. The "price" key is common to both.
            val prefix = if (isExtra) "extra" else "size"
            // Example: an extra with id 7 posts to edit/items_extras/7, and a size with id 7 posts
            // to edit/items_price_by_sizing/7.
            startEditAction(subItemPath("edit") + "/" + subItemID(), hashMapOf(
                prefix + "_title" to dialogBinding.textItemTitleAr.text.toString(),
                prefix + "_title_en" to dialogBinding.textItemTitleEn.text.toString(),
                "price" to checkPriceType(dialogBinding.textPrice.text.toString())))
        }
    }

    private fun subItemPath(action: String): String {
        // Joins the action and the table: subItemPath("delete") gives "delete/items_extras" or
        // "delete/items_price_by_sizing".
        return action + if (AdminMenuSheet.adminOptionsOpenType == "extra_button") "/items_extras" else "/items_price_by_sizing"
    }

    private fun subItemID(): Int {
        // Reads the id the tapped row's adapter stored in its companion, so it must be set before
        // this sheet opens.
        return if (AdminMenuSheet.adminOptionsOpenType == "extra_button") AdminExtraItemsAdapter.pubExtraItemID
        else AdminItemBySelectAdapter.pubBySelectItemID
    }

    private fun startDeleteDialog(isMainItem: Boolean) {
        val dialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(res.getString(R.string.delete_item_text))
            .setMessage(res.getString(R.string.delete_item_des_text))
            .setPositiveButton(res.getString(R.string.delete_text_button)) { _, _ ->
                val id = if (isMainItem) MyRestaurantAdapter.itemIDBup else subItemID()
                // Delete carries the id as a single key_m[] entry, not in the path. Main items go
                // to delete/restrant_items, and sizes and extras to their own table.
                startEditAction(if (isMainItem) "delete/restrant_items" else subItemPath("delete"), hashMapOf("key_m[]" to id.toString()))
            }
            .setNegativeButton(res.getString(R.string.close_text_button)) { d, _ -> d.dismiss() }
            .create()
        dialog.window?.decorView?.layoutDirection = if (UserData.current_lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        dialog.show()
    }

    private fun startEditItem(params: HashMap<String, String>) {
        // Every main-item edit posts to edit/restrant_items/<item id>, so id 42 gives
        // edit/restrant_items/42, with only the fields that dialog edits.
        startEditAction("edit/restrant_items/" + MyRestaurantAdapter.itemIDBup, params)
    }

    private fun startEditAction(path: String, params: HashMap<String, String>) {
        // Adds the owner's id to every request, overwriting any own_user_id already in params.
        params["own_user_id"] = MyRestaurantFragment.userID.toString()
        // Captured now because parentFragmentManager throws once the sheet is detached, and the
        // callback dismisses the sheet before it reloads.
        val fm = parentFragmentManager
        VolleyRequest(requireContext(), null, UserData.appUrl + path, Request.Method.POST, params).startReq(object : MyCallback {
            override fun onSuccess(result: JSONObject) {
                // The answer can arrive after the sheet has left its activity. It is then ignored,
                // since requireContext would throw.
                if (activity != null) {
                    try {
                        if (result.getBoolean("success")) {
                            Toast.makeText(requireContext(), res.getString(R.string.save_success_text), Toast.LENGTH_LONG).show()
                            // Dismissed before the reload, which works through the captured
                            // manager rather than this sheet.
                            dismiss()
                            reloadRestaurantMenu(fm)
                        } else {
                            // A failure answer without failureMessage throws JSONException, which
                            // is only logged.
                            Toast.makeText(requireContext(), "error code : " + result.getString("failureMessage"), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(error: VolleyError) {
                // Transport failures are only printed; the sheet stays open and the user sees no
                // message.
                println("Failure: " + error.message)
            }

            override fun onFinish() {
            }
        })
    }
}

/*
 * Builds and shows a confirmation dialog for starting a new basket with an item. Confirming resets
 * the shared extra and category state on RestaurantItemsAdapter, then picks a path in a
 * lifecycleScope IO coroutine. If restaurantOpenStatus is 1 and itemRealPriceBup is above zero,
 * the item is saved as the new basket's first row. If the status is 1 and the price is not above
 * zero, the total is refreshed; any other status clears the basket and shows dPin. Declining only
 * cancels the dialog.
 */
package com.webapp.homelady.ui.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.webapp.homelady.R
import com.webapp.homelady.databinding.EmptyDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun showNewBasketDialog(adapter: RestaurantItemsAdapter, item: RestaurantItemsItems) {
    // The message goes into the textContanet view of EmptyDialogBinding, while the title and icon
    // are set on the builder.
    val binding = EmptyDialogBinding.inflate(adapter.activity.layoutInflater)
    val builder = AlertDialog.Builder(
        ContextThemeWrapper(
            adapter.context,
            R.style.AlertDialogCustom
        )
    )
    // Back presses and outside taps do not close the dialog; only its buttons do.
    builder.setCancelable(false)
    builder.setTitle(adapter.resources.getString(R.string.start_new_basket_title_text))
    binding.textContanet.text = (adapter.resources.getString(R.string.start_new_basket_contanet_text))
    builder.setIcon(
        adapter.context.resources.getDrawable(
            R.drawable.ic_baseline_add_shopping_cart_24,
            adapter.context.resources.newTheme()
        )
    )
    val alertTitle = adapter.resources.getString(R.string.start_text)
    // The extras and categories are static on RestaurantItemsAdapter and shared by every adapter;
    // starting a new basket clears their tables, so their prices and ids are reset here. The
    // item's price and count stay for the new basket's first row.
    builder.setPositiveButton(alertTitle) { dialog, _ ->
        RestaurantItemsAdapter.itemRealExtraPriceBup = 0.00
        RestaurantItemsAdapter.itemRealCatPriceBup = 0.00
        RestaurantItemsAdapter.insertCatBasketData = ArrayList()
        RestaurantItemsAdapter.insertExtraBasketData = ArrayList()
        RestaurantItemsAdapter.catUID = ArrayList(0)
        RestaurantItemsAdapter.extraUID = ArrayList(0)
        // The casts below need the adapter's context to be an AppCompatActivity, so that
        // lifecycleScope exists.
        if (adapter.restaurantOpenStatus == 1) {
            // For example, a price of 12.5 saves the item, while 0.0 takes the zero-price path.
            if (RestaurantItemsAdapter.itemRealPriceBup > 0) {
                (adapter.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    processBasketPayment(adapter, item, dialog)
                }
            }
            else {
                (adapter.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    processZeroPriceBasket(adapter)
                }
            }
        } else {
            (adapter.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                clearBasketThenShowPin(adapter)
            }
        }
    }

    builder.setNegativeButton(adapter.resources.getString(R.string.no_text)) { dialog, _ ->
        dialog.cancel()
    }

    val alert = builder.setView(binding.root).create()
    // A fresh LayoutParams copies the window's attributes, so only width and height change to
    // WRAP_CONTENT before the attributes are assigned back.
    val wmlp = WindowManager.LayoutParams()
    wmlp.copyFrom(alert.window!!.attributes)
    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT
    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
    alert.window!!.attributes = wmlp
    // Color 0 is fully transparent, so no default window background is drawn behind the dialog.
    alert.window?.setBackgroundDrawable(ColorDrawable(0))
    alert.show()
}

// Starts the new basket with this item.
suspend fun processBasketPayment(adapter: RestaurantItemsAdapter, item: RestaurantItemsItems, dialog: DialogInterface) =
    BasketItemSaver(adapter, item, dialog).save()

// Nothing to add: the basket is cleared and the total shown with the add-item-first message.
suspend fun processZeroPriceBasket(adapter: RestaurantItemsAdapter) = BasketTotalRefresher(adapter).refresh()

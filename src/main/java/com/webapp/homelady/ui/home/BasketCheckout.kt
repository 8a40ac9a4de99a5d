/*
 * Validates a checkout attempt and routes the user. A positive total, a false checkLogin() result
 * and a nonzero saved location start basketLocationCoroutine on the IO dispatcher. A zero location
 * instead opens the options sheet and waits for its result. Other cases show a message or open
 * LoginActivity. The wallet Ref holders pass through unchanged, so the coroutine works on the same
 * objects the caller created.
 */
package com.webapp.homelady.ui.home

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.webapp.homelady.MainActivity
import com.webapp.homelady.R
import com.webapp.homelady.ui.account.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Handles the "place order" validation logic: checks there is something in the basket,
 * that the user is logged in, etc., and kicks off the location coroutine if everything
 * is ok.
 */
internal suspend fun ShoppingBasketFragment.checkoutBasket(
    isWalletBalance: Ref.BooleanRef,
    walletBalance: Ref.DoubleRef
) {
    // A total of 0.0 or less means the basket is empty, so only the add-item message is shown.
    if (totalPriseSet > 0.0) {
        // Checkout continues only when checkLogin() returns false; a true result takes the
        // login-prompt branch below.
        if (!userSession!!.checkLogin()) {
            val strBasketRestaurantID = ShoppingBasketFragment.basketItemMenu[0].BASKET_MENU_ID!!
            if (strBasketRestaurantID != null) {
                // The stored id is parsed with toInt, so a missing key or non-numeric value throws
                // here; 0 means no location has been chosen.
                val locationId = userSession!!.userDetails["user_location_id"]!!.toInt()
                // The progress dialog opens before branching and is dismissed on each
                // non-coroutine path below.
                dPin!!.show()

                val basketRestaurantID = ShoppingBasketFragment.basketItemMenu[0].BASKET_MENU_ID!!
                val username = Ref.ObjectRef<String>()
                username.element = ""
                // For example, a stored id of 12 starts the location coroutine, while 0 falls to
                // the location-picking branch.
                if (locationId != 0) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        basketLocationCoroutine(
                            username,
                            locationId,
                            basketRestaurantID,
                            isWalletBalance,
                            walletBalance
                        )
                    }
                } else {
                    username.element = ""
                    dPin!!.dismiss()
                    msg.message(
                        requireContext(),
                        res.getString(R.string.please_select_item_first),
                        binding.root
                    )
                    val firstFragment = this
                    // The listener is registered before the sheet is shown so its result is not
                    // missed, and it is tied to the view lifecycle so it stops once the view is
                    // destroyed.
                    this.parentFragmentManager.setFragmentResultListener(
                        "request_new_options",
                        this.viewLifecycleOwner
                    ) { requestKey, result ->
                        if (result.getString("request_method") == "request_post_location") {
                            // The id is read again because the sheet may have just saved a new
                            // location; a still-zero id only updates the address label.
                            val locationId = firstFragment.userSession!!.userDetails["user_location_id"]!!.toInt()
                            if (locationId != 0) {
                                firstFragment.lifecycleScope.launch(Dispatchers.IO) {
                                    firstFragment.postLocationCoroutine(locationId)
                                }
                            } else {
                                firstFragment.binding.userAdressText.text = firstFragment.res.getString(R.string.select_location)
                            }
                        }
                    }
                    postOptionsSheet.show(this.parentFragmentManager, "BOTTOM_SHEET")
                }
            } else {
                dPin!!.dismiss()
                startActivity(
                    Intent(requireContext(), MainActivity::class.java)
                        .setClassName(
                            "com.webapp.homelady",
                            "com.webapp.homelady.MainActivity"
                        )
                )
            }
        } else {
            // This branch runs when checkLogin() returned true; it shows a toast and opens
            // LoginActivity.
            Toast.makeText(this.context, res.getString(R.string.please_login_text), Toast.LENGTH_SHORT)
                .show()
            val intent = Intent(this.context, LoginActivity::class.java)
                .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.LoginActivity")
            requireActivity().startActivity(intent)
        }
    } else {
        msg.message(requireContext(), res.getString(R.string.please_add_item_first), binding.root)
    }

}

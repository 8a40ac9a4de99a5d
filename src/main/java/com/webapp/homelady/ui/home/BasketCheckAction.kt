/*
 * Decides the next checkout step from the saved phone number and from the location held in the
 * shared userLocation box. With both present, it hands off to basketLocationUpdate on an IO
 * coroutine. With no location, it dismisses the dPin dialog, shows a message, opens the options
 * sheet and reloads the address when that sheet reports a result. With no phone number, it opens
 * account editing instead. The Ref parameters are shared boxes, so execute reads whatever the
 * caller wrote into them beforehand.
 */
package com.webapp.homelady.ui.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.webapp.homelady.R
import com.webapp.homelady.ui.account.EditAccountInfoActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BasketCheckAction(
    private val fragment: ShoppingBasketFragment,
    private val userLocation: Ref.ObjectRef<String>,
    private val menuId: Int,
    private val isWalletBalance: Ref.BooleanRef,
    private val walletBalance: Ref.DoubleRef,
) {

    fun execute() {
        val phoneNo = fragment.userSession!!.getUserDetails()["user_phone_no"] as String
        // An empty phone number skips the location check entirely and takes the account-editing
        // branch at the bottom.
        if (phoneNo != "") {
            if (userLocation.element != "") {
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    basketLocationUpdate(fragment, menuId, userLocation, isWalletBalance, walletBalance)
                }
            } else {
                fragment.dPin!!.dismiss()
                fragment.msg.message(fragment.requireContext(), fragment.res.getString(R.string.please_select_item_first), fragment.binding.root)
                // Reload the address once a location has been chosen in the options sheet
                fragment.parentFragmentManager.setFragmentResultListener("request_new_options", fragment.viewLifecycleOwner) { requestKey, bundle ->
                    when (bundle.getString("request_method")) {
                        "request_post_location" -> {
                            // The id is reread from the session when the result arrives, not taken
                            // from the bundle; a value of 0 is treated as no location and resets
                            // the label to the prompt.
                            val locId = (fragment.userSession!!.getUserDetails()["user_location_id"] as String).toInt()
                            if (locId != 0) {
                                fragment.lifecycleScope.launch(Dispatchers.IO) {
                                    basketAddressSave(fragment, locId)
                                }
                            } else {
                                fragment.binding.userAdressText.setText(fragment.res.getString(R.string.select_location))
                            }
                        }
                        else -> {}
                    }
                }
                fragment.postOptionsSheet.show(fragment.parentFragmentManager, "BOTTOM_SHEET")
            }
        } else {
            fragment.dPin!!.dismiss()
            fragment.msg.message(fragment.requireContext(), fragment.res.getString(R.string.please_add_pone_no_first), fragment.binding.root)
            fragment.startActivity(
                Intent(fragment.requireContext(), EditAccountInfoActivity::class.java)
                    .setClassName("com.webapp.homelady", "com.webapp.homelady.ui.account.EditAccountInfoActivity")
            )

        }
    }

}

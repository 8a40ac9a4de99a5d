/*
 * A Glide target that sets the loaded drawable as the background of the fragment's
 * restaurantProfileBackgroundCover view. onLoadCleared does nothing, so the drawable stays in
 * place after the request is cleared.
 */
package com.webapp.homelady.ui.myrest

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ProfileCoverTarget(private val fragment: MyRestaurantFragment) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Resource loaded successfully
        fragment.binding.restaurantProfileBackgroundCover.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

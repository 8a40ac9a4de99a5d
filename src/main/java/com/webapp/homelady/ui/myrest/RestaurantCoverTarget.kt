package com.webapp.homelady.ui.myrest

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that applies the loaded drawable as the restaurant cover background.
 */
class RestaurantCoverTarget(private val restaurantCover: LinearLayout) : CustomTarget<Drawable>() {
    /**
     * Set as a background because the cover is a LinearLayout.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        restaurantCover.background = resource
    }

    /**
     * The background is left as it is when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

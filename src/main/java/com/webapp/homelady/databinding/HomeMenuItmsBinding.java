/*
 * Binds one home_menu_itms layout to typed references: a MaterialCardView root holding a title, a
 * status line, a thumbnail and five star images. bind treats the root itself as the card view and
 * looks up the ten other views among its descendants. If any is absent, it throws with the first
 * missing ID's name. inflate wraps layout inflation around bind.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

public final class HomeMenuItmsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind fills both from the root, so the card is not a separate
   * child view.
   */
  @NonNull
  public final MaterialCardView mainMenuCateCardView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout statusLine;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleTxt;

  /**
   * Only bind calls this, passing the root twice, once as the root and once as the card, followed
   * by the ten looked-up views.
   */
  private HomeMenuItmsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView mainMenuCateCardView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout statusLine, @NonNull TextView statusTxt,
      @NonNull FrameLayout thumbHolder, @NonNull ImageView thumbImage, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.mainMenuCateCardView = mainMenuCateCardView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.statusLine = statusLine;
    this.statusTxt = statusTxt;
    this.thumbHolder = thumbHolder;
    this.thumbImage = thumbImage;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuItmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuItmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if given, only supplies layout params until the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_menu_itms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuItmsBinding bind(@NonNull View rootView) {
    // Cast rather than searched for, because findChildViewById skips the root itself. If the root
    // is not a MaterialCardView, this cast throws before any child is looked up.
    MaterialCardView mainMenuCateCardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      // Stars are checked from 1 to 5 and the first miss stops the search. A layout lacking star_3
      // and star_5 reports only star_3.
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.status_line;
      LinearLayout statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // Shares its ID with the restaurant fragment layout. The search covers only this card's
      // descendants, so the two do not collide.
      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. This cast repeats the earlier one, which has
      // already passed.
      return new HomeMenuItmsBinding((MaterialCardView) rootView, mainMenuCateCardView, star1, star2,
          star3, star4, star5, statusLine, statusTxt, thumbHolder, thumbImage, titleTxt);
    }
    // Turns the failed ID into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

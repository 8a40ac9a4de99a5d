/*
 * Wraps one extra_items_item row, a LinearLayout root holding a CheckBox and a price TextView, and
 * exposes both as fields. inflate creates the row, adds it to parent only on request and defers to
 * bind. bind returns the holder only when both views are found under the root.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class ExtraItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkItemBox;

  @NonNull
  public final TextView itemPrice;

  private ExtraItemsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkItemBox,
      @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.checkItemBox = checkItemBox;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extra_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraItemsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.check_item_box;
      // The CheckBox type is enforced at this assignment, so a different view class under
      // check_item_box throws ClassCastException instead of the missing-view error.
      CheckBox checkItemBox = ViewBindings.findChildViewById(rootView, id);
      if (checkItemBox == null) {
        break missingId;
      }

      // Checked second, so a row missing both views reports check_item_box, never item_price.
      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      return new ExtraItemsItemBinding((LinearLayout) rootView, checkItemBox, itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

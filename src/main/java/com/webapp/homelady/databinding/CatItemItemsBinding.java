/*
 * Holds typed references to the price text and radio button of the cat_item_items layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind looks the two children up by id and builds the holder only when
 * both are found; otherwise it throws.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class CatItemItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final RadioButton radioColumn;

  private CatItemItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPrice,
      @NonNull RadioButton radioColumn) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.radioColumn = radioColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.cat_item_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the first child that was
    // not found.
    missingId: {
      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      return new CatItemItemsBinding((LinearLayout) rootView, itemPrice, radioColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to seven views of the shopping_basket_items layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind checks each id in turn and
 * either builds the object or throws with the name of the first id it could not find. The
 * references are final and never change after construction.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

/**
 * Uses several of the same id names as the selected menu item layout, such as count_number_item,
 * item_name and plus_item. Each binding searches only within the tree it is given.
 */
public final class ShoppingBasketItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countNumberItem;

  @NonNull
  public final TextView itemCounterNo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final TextView itemSumValue;

  @NonNull
  public final ImageView minusItem;

  @NonNull
  public final ImageView plusItem;

  /**
   * Only stores references; bind has already checked that each view is non-null.
   */
  private ShoppingBasketItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countNumberItem, @NonNull TextView itemCounterNo,
      @NonNull TextView itemName, @NonNull ImageView itemPhoto, @NonNull TextView itemSumValue,
      @NonNull ImageView minusItem, @NonNull ImageView plusItem) {
    this.rootView = rootView;
    this.countNumberItem = countNumberItem;
    this.itemCounterNo = itemCounterNo;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemSumValue = itemSumValue;
    this.minusItem = minusItem;
    this.plusItem = plusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static ShoppingBasketItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingBasketItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the tree with addView when asked. A
    // null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shopping_basket_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingBasketItemsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example trace: if item_photo is absent, the first three lookups succeed, the break happens
    // with id equal to R.id.item_photo, and the exception names that resource.
    missingId: {
      id = R.id.count_number_item;
      TextView countNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (countNumberItem == null) {
        break missingId;
      }

      id = R.id.item_counter_no;
      TextView itemCounterNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCounterNo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_sum_value;
      TextView itemSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSumValue == null) {
        break missingId;
      }

      id = R.id.minus_item;
      ImageView minusItem = ViewBindings.findChildViewById(rootView, id);
      if (minusItem == null) {
        break missingId;
      }

      id = R.id.plus_item;
      ImageView plusItem = ViewBindings.findChildViewById(rootView, id);
      if (plusItem == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other class throws
      // ClassCastException here, even when all seven views were found.
      return new ShoppingBasketItemsBinding((LinearLayout) rootView, countNumberItem, itemCounterNo,
          itemName, itemPhoto, itemSumValue, minusItem, plusItem);
    }
    // Resolves the id to its resource name, so the thrown message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

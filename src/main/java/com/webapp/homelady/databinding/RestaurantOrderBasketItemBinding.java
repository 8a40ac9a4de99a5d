/*
 * Binds the seven required children of the restaurant_order_basket_item layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand its root to bind. bind finds
 * each child by id in field order, from count_number_item to plus_item, and throws naming the
 * first one absent; otherwise it builds the binding with every reference non-null.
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

public final class RestaurantOrderBasketItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout for binding to succeed.
   */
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
   * Reachable only from bind, which has already checked every argument for null.
   */
  private RestaurantOrderBasketItemBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static RestaurantOrderBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. When attachToParent is true, parent must be non-null
   * because addView is called on it, and the returned binding still wraps the item root, not the
   * parent.
   */
  @NonNull
  public static RestaurantOrderBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_order_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if item_name is missing, the lookups for count_number_item and item_counter_no
   * succeed, id is left as R.id.item_name, and item_photo, item_sum_value, minus_item and
   * plus_item are never searched.
   */
  @NonNull
  public static RestaurantOrderBasketItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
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

      return new RestaurantOrderBasketItemBinding((LinearLayout) rootView, countNumberItem,
          itemCounterNo, itemName, itemPhoto, itemSumValue, minusItem, plusItem);
    }
    // Only reached after a break; the stored id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

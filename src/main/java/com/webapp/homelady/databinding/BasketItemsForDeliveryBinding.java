/*
 * Maps the basket_items_for_delivery layout, whose root is a LinearLayout, onto final typed
 * fields: the item's name, photo, count and sum, plus two RecyclerViews and the lines and texts
 * grouped around them. inflate inflates without attaching, adds the root to the parent when asked,
 * and passes the root to bind. bind checks ten child ids in a fixed order. It constructs the
 * binding only when all of them are found and otherwise throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class BasketItemsForDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catItemsLine;

  @NonNull
  public final TextView catItemsText;

  @NonNull
  public final TextView countNumberItem;

  /**
   * extraCatListCatesRecyclerView and extraItemsListCatesRecyclerView are separate lists under
   * different ids; callers must set up each one's adapter and layout manager independently.
   */
  @NonNull
  public final RecyclerView extraCatListCatesRecyclerView;

  @NonNull
  public final LinearLayout extraItemsLine;

  @NonNull
  public final RecyclerView extraItemsListCatesRecyclerView;

  @NonNull
  public final TextView extraItemsText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final TextView itemSumValue;

  /**
   * Private and called only from bind after every lookup has succeeded, so each stored reference
   * is non-null.
   */
  private BasketItemsForDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catItemsLine, @NonNull TextView catItemsText,
      @NonNull TextView countNumberItem, @NonNull RecyclerView extraCatListCatesRecyclerView,
      @NonNull LinearLayout extraItemsLine, @NonNull RecyclerView extraItemsListCatesRecyclerView,
      @NonNull TextView extraItemsText, @NonNull TextView itemName, @NonNull ImageView itemPhoto,
      @NonNull TextView itemSumValue) {
    this.rootView = rootView;
    this.catItemsLine = catItemsLine;
    this.catItemsText = catItemsText;
    this.countNumberItem = countNumberItem;
    this.extraCatListCatesRecyclerView = extraCatListCatesRecyclerView;
    this.extraItemsLine = extraItemsLine;
    this.extraItemsListCatesRecyclerView = extraItemsListCatesRecyclerView;
    this.extraItemsText = extraItemsText;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemSumValue = itemSumValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemsForDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemsForDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root that bind casts; with true it would
    // return the parent and the cast would fail for any other parent type.
    View root = inflater.inflate(R.layout.basket_items_for_delivery, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemsForDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if several views are absent only the earliest in this
      // order, starting with cat_items_line, is named in the error.
      id = R.id.cat_items_line;
      LinearLayout catItemsLine = ViewBindings.findChildViewById(rootView, id);
      if (catItemsLine == null) {
        break missingId;
      }

      id = R.id.cat_items_text;
      TextView catItemsText = ViewBindings.findChildViewById(rootView, id);
      if (catItemsText == null) {
        break missingId;
      }

      id = R.id.count_number_item;
      TextView countNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (countNumberItem == null) {
        break missingId;
      }

      id = R.id.extra_cat_list_cates_recyclerView;
      RecyclerView extraCatListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraCatListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.extra_items_line;
      LinearLayout extraItemsLine = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsLine == null) {
        break missingId;
      }

      id = R.id.extra_items_list_cates_recyclerView;
      RecyclerView extraItemsListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.extra_items_text;
      TextView extraItemsText = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsText == null) {
        break missingId;
      }

      // item_name is the same app-wide id the other bindings use; the search is limited to this
      // row's root, so it resolves to this row's own TextView.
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

      // Constructor arguments are passed in declaration order; both RecyclerViews and several
      // TextViews share types, so a reordering would compile yet bind views to the wrong fields. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new BasketItemsForDeliveryBinding((LinearLayout) rootView, catItemsLine, catItemsText,
          countNumberItem, extraCatListCatesRecyclerView, extraItemsLine,
          extraItemsListCatesRecyclerView, extraItemsText, itemName, itemPhoto, itemSumValue);
    }
    // id still holds the last id tried, the one that failed; getResourceName expands it to a name
    // such as com.webapp.homelady:id/item_photo for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the admin_menu_extra_item layout, whose root LinearLayout also serves as itemContainer, to
 * typed fields for a name, two price texts and an options button. inflate inflates without
 * attaching, adds the root to the parent when asked, and then calls bind. bind checks each child
 * in order and throws with the name of the first id it cannot find.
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

public final class AdminMenuExtraItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the single root, so a change made
   * through one is visible through the other.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceBefor;

  @NonNull
  public final ImageView optionsButton;

  private AdminMenuExtraItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView itemPriceBefor,
      @NonNull ImageView optionsButton) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemPriceBefor = itemPriceBefor;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminMenuExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminMenuExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.admin_menu_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminMenuExtraItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up, since
      // findChildViewById searches only below the root and would never return it. A root that is
      // not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // The order of the checks decides which id is reported when several are missing: item_name
      // first, options_button last.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_befor;
      TextView itemPriceBefor = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBefor == null) {
        break missingId;
      }

      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      return new AdminMenuExtraItemBinding((LinearLayout) rootView, itemContainer, itemName,
          itemPrice, itemPriceBefor, optionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

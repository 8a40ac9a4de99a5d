/*
 * Wraps the inflated item_by_select_item layout and gives typed references to its two text views
 * and its radio button, so callers skip repeated view lookups. Either inflate overload ends in
 * bind, and a view that is already inflated can be passed to bind directly. bind checks every
 * child before the private constructor runs, so each public field is non-null once an instance
 * exists. The root must be a LinearLayout, or the cast in bind throws.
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

public final class ItemBySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceBefor;

  @NonNull
  public final RadioButton radioColumn;

  private ItemBySelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPrice,
      @NonNull TextView itemPriceBefor, @NonNull RadioButton radioColumn) {
    this.rootView = rootView;
    this.itemPrice = itemPrice;
    this.itemPriceBefor = itemPriceBefor;
    this.radioColumn = radioColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout parameters for the root. Passing false
    // keeps the returned view the inflated root itself, and the addView call below does the
    // attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_by_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBySelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      return new ItemBySelectItemBinding((LinearLayout) rootView, itemPrice, itemPriceBefor,
          radioColumn);
    }
    // Reached only through a break, with id holding the first absent child in lookup order. For
    // example, if item_price is found but item_price_befor is not, id is R.id.item_price_befor
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

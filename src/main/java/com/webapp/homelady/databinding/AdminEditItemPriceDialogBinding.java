/*
 * Holds typed references to the views of the admin_edit_item_price_dialog layout: a text view, the
 * price input field and its TextInputLayout wrapper. The inflate overloads inflate the layout and
 * pass the root to bind. bind verifies each required child and returns the binding, or throws a
 * NullPointerException naming the first missing view.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class AdminEditItemPriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrencyText;

  /**
   * Set to the root view itself by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemPriceLine;

  @NonNull
  public final TextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextInputEditText textPrice;

  private AdminEditItemPriceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carrencyText, @NonNull LinearLayout itemPriceLine,
      @NonNull TextInputLayout textInputLayoutPrice, @NonNull TextInputEditText textPrice) {
    this.rootView = rootView;
    this.carrencyText = carrencyText;
    this.itemPriceLine = itemPriceLine;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminEditItemPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminEditItemPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached through addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.admin_edit_item_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminEditItemPriceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID to id before the lookup, so breaking out leaves id naming the
    // missing view. For example, if carrency_text exists but text_price does not, id ends as
    // R.id.text_price.
    missingId: {
      id = R.id.carrency_text;
      TextView carrencyText = ViewBindings.findChildViewById(rootView, id);
      if (carrencyText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after carrency_text has been found.
      LinearLayout itemPriceLine = (LinearLayout) rootView;

      id = R.id.textInputLayoutPrice;
      TextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextInputEditText textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new AdminEditItemPriceDialogBinding((LinearLayout) rootView, carrencyText,
          itemPriceLine, textInputLayoutPrice, textPrice);
    }
    // Only reached via a break. The resource name makes the exception message say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

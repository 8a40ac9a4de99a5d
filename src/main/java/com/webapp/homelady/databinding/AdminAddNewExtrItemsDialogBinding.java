/*
 * Binds the admin_add_new_extr_items_dialog layout: a LinearLayout root with a text view, a nested
 * LinearLayout, three text input layouts and three text input edit texts. inflate expands the
 * layout and passes the root to bind. bind finds the eight children by id in a fixed order and
 * returns the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id not found.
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

public final class AdminAddNewExtrItemsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain TextView found by id; bind casts the lookup result to TextView, so another widget type
   * with this id fails binding.
   */
  @NonNull
  public final TextView carrencyText;

  /**
   * LinearLayout found anywhere below the root; the text input views may sit inside it, since the
   * search covers the whole tree.
   */
  @NonNull
  public final LinearLayout itemPriceLine;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleEn;

  @NonNull
  public final TextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextInputEditText textItemTitleAr;

  @NonNull
  public final TextInputEditText textItemTitleEn;

  @NonNull
  public final TextInputEditText textPrice;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all eight lookups succeed.
   */
  private AdminAddNewExtrItemsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carrencyText, @NonNull LinearLayout itemPriceLine,
      @NonNull TextInputLayout textInputLayoutItemTitleAr,
      @NonNull TextInputLayout textInputLayoutItemTitleEn,
      @NonNull TextInputLayout textInputLayoutPrice, @NonNull TextInputEditText textItemTitleAr,
      @NonNull TextInputEditText textItemTitleEn, @NonNull TextInputEditText textPrice) {
    this.rootView = rootView;
    this.carrencyText = carrencyText;
    this.itemPriceLine = itemPriceLine;
    this.textInputLayoutItemTitleAr = textInputLayoutItemTitleAr;
    this.textInputLayoutItemTitleEn = textInputLayoutItemTitleEn;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textItemTitleAr = textItemTitleAr;
    this.textItemTitleEn = textItemTitleEn;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminAddNewExtrItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminAddNewExtrItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.admin_add_new_extr_items_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminAddNewExtrItemsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run carrency_text, item_price_line, the three input layouts, then the three edit
    // texts; if item_price_line and text_price are both absent, item_price_line is reported.
    missingId: {
      id = R.id.carrency_text;
      TextView carrencyText = ViewBindings.findChildViewById(rootView, id);
      if (carrencyText == null) {
        break missingId;
      }

      id = R.id.item_price_line;
      LinearLayout itemPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLine == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemTitleAr;
      TextInputLayout textInputLayoutItemTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemTitleAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemTitleEn;
      TextInputLayout textInputLayoutItemTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemTitleEn == null) {
        break missingId;
      }

      // Each assignment casts the generic lookup result, so a view of the wrong class under this
      // id throws ClassCastException instead of NullPointerException.
      id = R.id.textInputLayoutPrice;
      TextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.text_item_title_ar;
      TextInputEditText textItemTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleAr == null) {
        break missingId;
      }

      id = R.id.text_item_title_en;
      TextInputEditText textItemTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleEn == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextInputEditText textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new AdminAddNewExtrItemsDialogBinding((LinearLayout) rootView, carrencyText,
          itemPriceLine, textInputLayoutItemTitleAr, textInputLayoutItemTitleEn,
          textInputLayoutPrice, textItemTitleAr, textItemTitleEn, textPrice);
    }
    // Reached only by break; id still holds the failed lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

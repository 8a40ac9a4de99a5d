/*
 * Holds typed references to the eight input views of the admin_edit_item_name_dialog layout: four
 * TextInputLayout wrappers and the four TextInputEditText fields inside them. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up every child in a fixed
 * order and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first absent view, so a caller never gets an instance with a
 * null field.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class AdminEditItemNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInputLayoutItemDescAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemDescEn;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleEn;

  @NonNull
  public final TextInputEditText textItemDesAr;

  @NonNull
  public final TextInputEditText textItemDesEn;

  @NonNull
  public final TextInputEditText textItemTitleAr;

  @NonNull
  public final TextInputEditText textItemTitleEn;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private AdminEditItemNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textInputLayoutItemDescAr,
      @NonNull TextInputLayout textInputLayoutItemDescEn,
      @NonNull TextInputLayout textInputLayoutItemTitleAr,
      @NonNull TextInputLayout textInputLayoutItemTitleEn, @NonNull TextInputEditText textItemDesAr,
      @NonNull TextInputEditText textItemDesEn, @NonNull TextInputEditText textItemTitleAr,
      @NonNull TextInputEditText textItemTitleEn) {
    this.rootView = rootView;
    this.textInputLayoutItemDescAr = textInputLayoutItemDescAr;
    this.textInputLayoutItemDescEn = textInputLayoutItemDescEn;
    this.textInputLayoutItemTitleAr = textInputLayoutItemTitleAr;
    this.textInputLayoutItemTitleEn = textInputLayoutItemTitleEn;
    this.textItemDesAr = textItemDesAr;
    this.textItemDesEn = textItemDesEn;
    this.textItemTitleAr = textItemTitleAr;
    this.textItemTitleEn = textItemTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminEditItemNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminEditItemNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters for the root while false keeps the inflater from
    // attaching it. The separate addView below attaches it only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.admin_edit_item_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminEditItemNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces eight nested ifs: any failed lookup breaks out to the shared error
    // code below, and the last value written to id identifies the failure.
    missingId: {
      // The checks run in this order, and only the first missing view is reported. If
      // textInputLayoutItemDescAr and text_item_title_en were both absent, the message would name
      // only the first.
      id = R.id.textInputLayoutItemDescAr;
      TextInputLayout textInputLayoutItemDescAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemDescAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemDescEn;
      TextInputLayout textInputLayoutItemDescEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemDescEn == null) {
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

      id = R.id.text_item_des_ar;
      TextInputEditText textItemDesAr = ViewBindings.findChildViewById(rootView, id);
      if (textItemDesAr == null) {
        break missingId;
      }

      id = R.id.text_item_des_en;
      TextInputEditText textItemDesEn = ViewBindings.findChildViewById(rootView, id);
      if (textItemDesEn == null) {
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

      // The root is cast to LinearLayout only here, after all eight lookups succeed. A root of
      // another type with every child present therefore fails with ClassCastException, not the
      // missing-view exception.
      return new AdminEditItemNameDialogBinding((LinearLayout) rootView,
          textInputLayoutItemDescAr, textInputLayoutItemDescEn, textInputLayoutItemTitleAr,
          textInputLayoutItemTitleEn, textItemDesAr, textItemDesEn, textItemTitleAr,
          textItemTitleEn);
    }
    // id still holds the ID from the check that broke out; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

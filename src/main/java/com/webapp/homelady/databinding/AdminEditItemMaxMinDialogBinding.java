/*
 * Holds typed references to the views of the admin_edit_item_max_min_dialog layout, so callers can
 * work with the two text fields and their wrapping layouts without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child, creates one
 * instance whose fields never change, or throws a NullPointerException naming the first view it
 * could not find.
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

public final class AdminEditItemMaxMinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemStatusLine;

  @NonNull
  public final TextInputLayout textInputLayoutMaxItem;

  @NonNull
  public final TextInputLayout textInputLayoutMinItem;

  @NonNull
  public final TextInputEditText textMaxItem;

  @NonNull
  public final TextInputEditText textMinItem;

  private AdminEditItemMaxMinDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemStatusLine, @NonNull TextInputLayout textInputLayoutMaxItem,
      @NonNull TextInputLayout textInputLayoutMinItem, @NonNull TextInputEditText textMaxItem,
      @NonNull TextInputEditText textMinItem) {
    this.rootView = rootView;
    this.itemStatusLine = itemStatusLine;
    this.textInputLayoutMaxItem = textInputLayoutMaxItem;
    this.textInputLayoutMinItem = textInputLayoutMinItem;
    this.textMaxItem = textMaxItem;
    this.textMinItem = textMinItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminEditItemMaxMinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminEditItemMaxMinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so it can supply layout parameters for the root, but the
    // root is never attached there. Attaching is done separately by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.admin_edit_item_max_min_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminEditItemMaxMinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if both layouts exist but text_max_item does not, the third
    // check breaks with id equal to R.id.text_max_item.
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException before any ID check.
      LinearLayout itemStatusLine = (LinearLayout) rootView;

      id = R.id.textInputLayoutMaxItem;
      TextInputLayout textInputLayoutMaxItem = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMaxItem == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinItem;
      TextInputLayout textInputLayoutMinItem = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMinItem == null) {
        break missingId;
      }

      id = R.id.text_max_item;
      TextInputEditText textMaxItem = ViewBindings.findChildViewById(rootView, id);
      if (textMaxItem == null) {
        break missingId;
      }

      id = R.id.text_min_item;
      TextInputEditText textMinItem = ViewBindings.findChildViewById(rootView, id);
      if (textMinItem == null) {
        break missingId;
      }

      return new AdminEditItemMaxMinDialogBinding((LinearLayout) rootView, itemStatusLine,
          textInputLayoutMaxItem, textInputLayoutMinItem, textMaxItem, textMinItem);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the only_one_order_dialog layout, which has a LinearLayout root with one
 * TextView, textContanet. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up the text view and builds the holder, or throws an exception naming the missing id.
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

import com.webapp.homelady.R;

public final class OnlyOneOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContanet;

  private OnlyOneOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContanet) {
    this.rootView = rootView;
    this.textContanet = textContanet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyOneOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyOneOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater. When it is true, parent
    // has to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.only_one_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyOneOrderDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the resource id that was not found.
    int id;
    // Leaving this block with break skips the constructor and falls through to the exception, with
    // id still set to text_contanet.
    missingId: {
      id = R.id.text_contanet;
      TextView textContanet = ViewBindings.findChildViewById(rootView, id);
      if (textContanet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only after
      // the text view was found.
      return new OnlyOneOrderDialogBinding((LinearLayout) rootView, textContanet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the new_update_dialog layout, which has a LinearLayout root with a title
 * TextView and a content TextView. Both inflate overloads inflate that layout and pass its root to
 * bind, and existing views can be passed to bind directly. The constructor is private, so bind is
 * the only way to get an instance, and it builds one only when both children are found.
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

public final class NewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newUpdateTextContanet;

  @NonNull
  public final TextView newUpdateTextTitle;

  private NewUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newUpdateTextContanet, @NonNull TextView newUpdateTextTitle) {
    this.rootView = rootView;
    this.newUpdateTextContanet = newUpdateTextContanet;
    this.newUpdateTextTitle = newUpdateTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // done by hand below rather than by the inflater. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.new_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUpdateDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the resource id that was not found.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing view. Content is checked before title.
    missingId: {
      id = R.id.new_update_text_contanet;
      TextView newUpdateTextContanet = ViewBindings.findChildViewById(rootView, id);
      if (newUpdateTextContanet == null) {
        break missingId;
      }

      id = R.id.new_update_text_title;
      TextView newUpdateTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUpdateTextTitle == null) {
        break missingId;
      }

      return new NewUpdateDialogBinding((LinearLayout) rootView, newUpdateTextContanet,
          newUpdateTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

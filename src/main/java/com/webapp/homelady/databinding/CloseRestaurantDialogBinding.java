/*
 * Binds the close_restaurant_dialog layout, a LinearLayout root holding one text view, so callers
 * can set that text through a field. Inflating goes through bind, which looks up the single child
 * and throws with its resource name if it is missing.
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

public final class CloseRestaurantDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContanet;

  private CloseRestaurantDialogBinding(@NonNull LinearLayout rootView,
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
  public static CloseRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added to parent
    // afterwards, before binding.
    View root = inflater.inflate(R.layout.close_restaurant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseRestaurantDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labelled block has one exit: either the text view is found and the
    // holder returned, or control falls to the throw below.
    missingId: {
      id = R.id.text_contanet;
      TextView textContanet = ViewBindings.findChildViewById(rootView, id);
      if (textContanet == null) {
        break missingId;
      }

      return new CloseRestaurantDialogBinding((LinearLayout) rootView, textContanet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

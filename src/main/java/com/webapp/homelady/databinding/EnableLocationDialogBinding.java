/*
 * Wraps the enable_location_dialog layout, exposing its LinearLayout root and the two TextViews
 * under it. inflate builds the view tree, optionally adds it to a parent and hands it to bind.
 * bind finds both children by id and returns a complete holder or throws, so callers never see a
 * half-filled binding.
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

public final class EnableLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enableLocationTextContanet;

  @NonNull
  public final TextView enableLocationTextTitle;

  private EnableLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enableLocationTextContanet, @NonNull TextView enableLocationTextTitle) {
    this.rootView = rootView;
    this.enableLocationTextContanet = enableLocationTextContanet;
    this.enableLocationTextTitle = enableLocationTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableLocationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Content is searched before title, and the first null ends the search; if both are missing,
    // id still holds enable_location_text_contanet and that is the name reported.
    missingId: {
      id = R.id.enable_location_text_contanet;
      TextView enableLocationTextContanet = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationTextContanet == null) {
        break missingId;
      }

      id = R.id.enable_location_text_title;
      TextView enableLocationTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationTextTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new EnableLocationDialogBinding((LinearLayout) rootView, enableLocationTextContanet,
          enableLocationTextTitle);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName gives the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

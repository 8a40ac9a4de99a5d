/*
 * Binds the loading_send_order_dialog layout, whose LinearLayout root holds a progress bar and a
 * sending text view, exposed as final fields. bind looks them up in that order and throws with the
 * first missing ID. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and return whatever bind produces.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class LoadingSendOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView sendingText;

  private LoadingSendOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView sendingText) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.sendingText = sendingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSendOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the parent from adopting the root during inflation. Attachment happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.loading_send_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSendOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // If the progress bar was found but this text view is absent, the break leaves id at
      // R.id.sending_text, so the message names sending_text rather than progressbar.
      id = R.id.sending_text;
      TextView sendingText = ViewBindings.findChildViewById(rootView, id);
      if (sendingText == null) {
        break missingId;
      }

      return new LoadingSendOrderDialogBinding((LinearLayout) rootView, progressbar, sendingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

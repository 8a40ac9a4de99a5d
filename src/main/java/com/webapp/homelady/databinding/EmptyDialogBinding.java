/*
 * Wraps the empty_dialog layout in a typed holder for its LinearLayout root and its one TextView.
 * Both inflate overloads end in bind. bind looks the text view up under the root and either builds
 * the holder or throws with the absent id's name, so an instance never carries a null view.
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

public final class EmptyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContanet;

  /**
   * Private, so the only way in is bind, which calls this after the lookup has already found the
   * view.
   */
  private EmptyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textContanet) {
    this.rootView = rootView;
    this.textContanet = textContanet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.text_contanet;
      TextView textContanet = ViewBindings.findChildViewById(rootView, id);
      if (textContanet == null) {
        break missingId;
      }

      return new EmptyDialogBinding((LinearLayout) rootView, textContanet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

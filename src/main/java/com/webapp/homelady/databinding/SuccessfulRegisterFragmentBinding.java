/*
 * Binds the successful_register_fragment layout, rooted in a ConstraintLayout, to four typed view
 * fields. Both inflate methods end in bind. bind looks up button_close, jop_pb,
 * register_success_line and sucessful_regester_text in that order, and either builds the instance
 * or throws naming the first id it could not find.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class SuccessfulRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final LinearLayout registerSuccessLine;

  @NonNull
  public final TextView sucessfulRegesterText;

  /**
   * Private; reached only from bind, after all four views were found.
   */
  private SuccessfulRegisterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull ProgressBar jopPb,
      @NonNull LinearLayout registerSuccessLine, @NonNull TextView sucessfulRegesterText) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.jopPb = jopPb;
    this.registerSuccessLine = registerSuccessLine;
    this.sucessfulRegesterText = sucessfulRegesterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfulRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfulRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.successful_register_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfulRegisterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both jop_pb and register_success_line are absent, the message names jop_pb, because the
    // checks stop at the first miss.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.register_success_line;
      LinearLayout registerSuccessLine = ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessLine == null) {
        break missingId;
      }

      id = R.id.sucessful_regester_text;
      TextView sucessfulRegesterText = ViewBindings.findChildViewById(rootView, id);
      if (sucessfulRegesterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new SuccessfulRegisterFragmentBinding((ConstraintLayout) rootView, buttonClose, jopPb,
          registerSuccessLine, sucessfulRegesterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

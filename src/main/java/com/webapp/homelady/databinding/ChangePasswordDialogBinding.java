/*
 * Binds the change_password_dialog layout, whose root is a ConstraintLayout, to seven typed
 * fields: a LinearLayout, a progress bar, a text view, two text-input layouts and two edit texts.
 * Either inflate overload funnels into bind, which also accepts a view inflated elsewhere. bind
 * resolves the children in a fixed order and stops at the first id it cannot find, throwing with
 * that id's resource name. A holder therefore exists only when all seven views were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressResetPass;

  @NonNull
  public final TextView resetPassText;

  @NonNull
  public final TextInputLayout textInputLayoutpass;

  @NonNull
  public final TextInputLayout textInputLayoutpassConfarm;

  @NonNull
  public final TextInputEditText textpass;

  @NonNull
  public final TextInputEditText textpassConfarm;

  private ChangePasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ProgressBar progressResetPass,
      @NonNull TextView resetPassText, @NonNull TextInputLayout textInputLayoutpass,
      @NonNull TextInputLayout textInputLayoutpassConfarm, @NonNull TextInputEditText textpass,
      @NonNull TextInputEditText textpassConfarm) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.progressResetPass = progressResetPass;
    this.resetPassText = resetPassText;
    this.textInputLayoutpass = textInputLayoutpass;
    this.textInputLayoutpassConfarm = textInputLayoutpassConfarm;
    this.textpass = textpass;
    this.textpassConfarm = textpassConfarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asks to attach, because the
    // explicit addView below does the attaching; passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so if several views are absent only the first in this order
    // is reported. For example, if both constraintLayout2 and textpass were missing, the message
    // names constraintLayout2.
    missingId: {
      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.progress_reset_pass;
      ProgressBar progressResetPass = ViewBindings.findChildViewById(rootView, id);
      if (progressResetPass == null) {
        break missingId;
      }

      id = R.id.reset_pass_text;
      TextView resetPassText = ViewBindings.findChildViewById(rootView, id);
      if (resetPassText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutpass;
      TextInputLayout textInputLayoutpass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpass == null) {
        break missingId;
      }

      id = R.id.textInputLayoutpassConfarm;
      TextInputLayout textInputLayoutpassConfarm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpassConfarm == null) {
        break missingId;
      }

      id = R.id.textpass;
      TextInputEditText textpass = ViewBindings.findChildViewById(rootView, id);
      if (textpass == null) {
        break missingId;
      }

      id = R.id.textpass_confarm;
      TextInputEditText textpassConfarm = ViewBindings.findChildViewById(rootView, id);
      if (textpassConfarm == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root is cast to
      // ConstraintLayout, so binding a view with another root type fails here with a
      // ClassCastException.
      return new ChangePasswordDialogBinding((ConstraintLayout) rootView, constraintLayout2,
          progressResetPass, resetPassText, textInputLayoutpass, textInputLayoutpassConfarm,
          textpass, textpassConfarm);
    }
    // The resource name lookup happens only on the failure path, so a successful bind does not
    // touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the delet_account_dialog layout, a ConstraintLayout root with a prompt text, a
 * LinearLayout, a progress bar, and one password input layout with its edit text. The inflate
 * overloads funnel into bind, which can also wrap a view inflated elsewhere. bind resolves the
 * five children in a fixed order and throws with the first missing one's resource name. Each field
 * in a returned holder was found non-null.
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

public final class DeletAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askToDeleteAccountText;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressResetPass;

  @NonNull
  public final TextInputLayout textInputLayoutpass;

  @NonNull
  public final TextInputEditText textpass;

  private DeletAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askToDeleteAccountText, @NonNull LinearLayout constraintLayout2,
      @NonNull ProgressBar progressResetPass, @NonNull TextInputLayout textInputLayoutpass,
      @NonNull TextInputEditText textpass) {
    this.rootView = rootView;
    this.askToDeleteAccountText = askToDeleteAccountText;
    this.constraintLayout2 = constraintLayout2;
    this.progressResetPass = progressResetPass;
    this.textInputLayoutpass = textInputLayoutpass;
    this.textpass = textpass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView below performs the attachment
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.delet_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: if several views are missing, the message names the
    // earliest in this sequence, e.g. the prompt text before the password field.
    missingId: {
      id = R.id.ask_to_delete_account_text;
      TextView askToDeleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (askToDeleteAccountText == null) {
        break missingId;
      }

      // These id names also appear in the password-change dialog binding. findChildViewById
      // searches only under this root, so the two layouts do not interfere.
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

      id = R.id.textInputLayoutpass;
      TextInputLayout textInputLayoutpass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpass == null) {
        break missingId;
      }

      id = R.id.textpass;
      TextInputEditText textpass = ViewBindings.findChildViewById(rootView, id);
      if (textpass == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the root is cast to ConstraintLayout to match
      // getRoot.
      return new DeletAccountDialogBinding((ConstraintLayout) rootView, askToDeleteAccountText,
          constraintLayout2, progressResetPass, textInputLayoutpass, textpass);
    }
    // Failure path: converts the int id left by the last break into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

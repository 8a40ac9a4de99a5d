/*
 * Wraps the forget_password_dialog layout: a ConstraintLayout root with a LinearLayout container,
 * a ProgressBar, a TextView and a Material TextInputLayout with its TextInputEditText. Callers
 * reach the views either through inflate, which builds the tree, may attach it to a parent and
 * then delegates, or through bind on a view they already have. bind checks five ids in a fixed
 * order and stops at the first one not found, so every field of a returned binding is non-null.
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

public final class ForgetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressResetPass;

  @NonNull
  public final TextView resetPassText;

  /**
   * Declared as TextInputEditText, so the view with id text_contanet in this layout must be that
   * class, while the same id is read as a plain TextView by the empty dialog binding.
   */
  @NonNull
  public final TextInputEditText textContanet;

  @NonNull
  public final TextInputLayout textInputLayoutTextPost;

  /**
   * Private and unchecked: it relies on bind having rejected every null before calling it.
   */
  private ForgetPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ProgressBar progressResetPass,
      @NonNull TextView resetPassText, @NonNull TextInputEditText textContanet,
      @NonNull TextInputLayout textInputLayoutTextPost) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.progressResetPass = progressResetPass;
    this.resetPassText = resetPassText;
    this.textContanet = textContanet;
    this.textInputLayoutTextPost = textInputLayoutTextPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attachment is a separate step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forget_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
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

      // If only reset_pass_text is absent, the two lookups above succeed, this one breaks out with
      // id still set to it, and the last two ids are never searched.
      id = R.id.reset_pass_text;
      TextView resetPassText = ViewBindings.findChildViewById(rootView, id);
      if (resetPassText == null) {
        break missingId;
      }

      id = R.id.text_contanet;
      TextInputEditText textContanet = ViewBindings.findChildViewById(rootView, id);
      if (textContanet == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTextPost;
      TextInputLayout textInputLayoutTextPost = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTextPost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ForgetPasswordDialogBinding((ConstraintLayout) rootView, constraintLayout2,
          progressResetPass, resetPassText, textContanet, textInputLayoutTextPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

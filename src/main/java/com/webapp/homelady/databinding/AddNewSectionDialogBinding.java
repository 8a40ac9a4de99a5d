/*
 * Binds the add_new_section_dialog layout: a ConstraintLayout root with a title text, a
 * LinearLayout, a progress bar, two text input layouts and two text input edit texts. inflate
 * expands the layout and passes the root to bind. bind finds the seven children by id in order and
 * returns the binding only if each one exists. Otherwise it throws a NullPointerException naming
 * the first id not found. Callers read and write the fields directly; the binding itself holds no
 * state beyond these view references.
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

public final class AddNewSectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewSectionText;

  /**
   * Held as a LinearLayout; if a view of another type carries this id, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ProgressBar progressNewSection;

  @NonNull
  public final TextInputLayout textInputLayoutNewSection;

  @NonNull
  public final TextInputLayout textInputLayoutNewSectionEn;

  @NonNull
  public final TextInputEditText textNewSection;

  @NonNull
  public final TextInputEditText textSectionNameEn;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all seven lookups returned
   * non-null views.
   */
  private AddNewSectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewSectionText, @NonNull LinearLayout constraintLayout2,
      @NonNull ProgressBar progressNewSection,
      @NonNull TextInputLayout textInputLayoutNewSection,
      @NonNull TextInputLayout textInputLayoutNewSectionEn,
      @NonNull TextInputEditText textNewSection, @NonNull TextInputEditText textSectionNameEn) {
    this.rootView = rootView;
    this.addNewSectionText = addNewSectionText;
    this.constraintLayout2 = constraintLayout2;
    this.progressNewSection = progressNewSection;
    this.textInputLayoutNewSection = textInputLayoutNewSection;
    this.textInputLayoutNewSectionEn = textInputLayoutNewSectionEn;
    this.textNewSection = textNewSection;
    this.textSectionNameEn = textSectionNameEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewSectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; the parent only supplies layout params,
    // and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_section_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewSectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id pointing at the view not
    // found; the code after the block relies on that.
    missingId: {
      id = R.id.add_new_section_text;
      TextView addNewSectionText = ViewBindings.findChildViewById(rootView, id);
      if (addNewSectionText == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.progress_new_section;
      ProgressBar progressNewSection = ViewBindings.findChildViewById(rootView, id);
      if (progressNewSection == null) {
        break missingId;
      }

      // The two TextInputLayout lookups come before the two edit text lookups, so a layout missing
      // both textInputLayoutNewSectionEn and text_new_section reports textInputLayoutNewSectionEn.
      id = R.id.textInputLayoutNewSection;
      TextInputLayout textInputLayoutNewSection = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewSection == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNewSectionEn;
      TextInputLayout textInputLayoutNewSectionEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNewSectionEn == null) {
        break missingId;
      }

      id = R.id.text_new_section;
      TextInputEditText textNewSection = ViewBindings.findChildViewById(rootView, id);
      if (textNewSection == null) {
        break missingId;
      }

      id = R.id.text_section_name_en;
      TextInputEditText textSectionNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textSectionNameEn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AddNewSectionDialogBinding((ConstraintLayout) rootView, addNewSectionText,
          constraintLayout2, progressNewSection, textInputLayoutNewSection,
          textInputLayoutNewSectionEn, textNewSection, textSectionNameEn);
    }
    // getResourceName converts the id to its full resource name for the message; the
    // NullPointerException signals a layout without a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

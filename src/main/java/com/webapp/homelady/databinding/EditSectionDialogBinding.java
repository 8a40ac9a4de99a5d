/*
 * Binds the edit_section_dialog layout, a LinearLayout root holding two text-input layouts and two
 * edit texts, one Ar pair and one En pair. The root is stored both as rootView and as
 * itemPriceLine. Both inflate overloads feed bind, which resolves the four children in a fixed
 * order and throws with the resource name of the first missing one.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class EditSectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPriceLine;

  @NonNull
  public final TextInputLayout textInputLayoutSectionNameAr;

  @NonNull
  public final TextInputLayout textInputLayoutSectionNameEn;

  @NonNull
  public final TextInputEditText textSectionAr;

  @NonNull
  public final TextInputEditText textSectionEn;

  /**
   * Takes rootView and itemPriceLine separately, but bind passes the same LinearLayout for both.
   */
  private EditSectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPriceLine,
      @NonNull TextInputLayout textInputLayoutSectionNameAr,
      @NonNull TextInputLayout textInputLayoutSectionNameEn,
      @NonNull TextInputEditText textSectionAr, @NonNull TextInputEditText textSectionEn) {
    this.rootView = rootView;
    this.itemPriceLine = itemPriceLine;
    this.textInputLayoutSectionNameAr = textInputLayoutSectionNameAr;
    this.textInputLayoutSectionNameEn = textInputLayoutSectionNameEn;
    this.textSectionAr = textSectionAr;
    this.textSectionEn = textSectionEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true, the caller's parent receives
    // it through addView before bind runs.
    View root = inflater.inflate(R.layout.edit_section_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSectionDialogBinding bind(@NonNull View rootView) {
    // The root doubles as itemPriceLine. Casting it here, before any lookup, means a root of
    // another type fails with a ClassCastException rather than the missing-id message.
    LinearLayout itemPriceLine = (LinearLayout) rootView;

    int id;
    // The two input layouts are checked before the two edit texts; if, say, both En views were
    // absent, the message would name textInputLayoutSectionNameEn.
    missingId: {
      id = R.id.textInputLayoutSectionNameAr;
      TextInputLayout textInputLayoutSectionNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSectionNameAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSectionNameEn;
      TextInputLayout textInputLayoutSectionNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSectionNameEn == null) {
        break missingId;
      }

      id = R.id.text_section_ar;
      TextInputEditText textSectionAr = ViewBindings.findChildViewById(rootView, id);
      if (textSectionAr == null) {
        break missingId;
      }

      id = R.id.text_section_en;
      TextInputEditText textSectionEn = ViewBindings.findChildViewById(rootView, id);
      if (textSectionEn == null) {
        break missingId;
      }

      // The same object is passed twice, mirroring the cast above.
      return new EditSectionDialogBinding(itemPriceLine, itemPriceLine,
          textInputLayoutSectionNameAr, textInputLayoutSectionNameEn, textSectionAr, textSectionEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

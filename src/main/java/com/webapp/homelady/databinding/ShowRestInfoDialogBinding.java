/*
 * Binds the restaurant-info dialog layout: the inflate methods create the view and pass it to
 * bind, which finds six required children by id and returns a binding only if all six exist. A
 * missing view ends in a NullPointerException naming the first missing id.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

/**
 * Holds the dialog's resolved views; the root is cast to LinearLayout in bind, so the layout root
 * must be a LinearLayout.
 */
public final class ShowRestInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout restDataLine;

  @NonNull
  public final TextView restLoc;

  @NonNull
  public final TextView restPhone;

  @NonNull
  public final LinearLayout toolsLine;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ShowRestInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull TextView dialogTitle, @NonNull LinearLayout restDataLine,
      @NonNull TextView restLoc, @NonNull TextView restPhone, @NonNull LinearLayout toolsLine) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.restDataLine = restDataLine;
    this.restLoc = restLoc;
    this.restPhone = restPhone;
    this.toolsLine = toolsLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRestInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRestInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method can return the layout's own root; it is added to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_rest_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in the order shown; for example, if rest_loc is missing, the three earlier
   * lookups succeed, id holds rest_loc, and the later two are never tried.
   */
  @NonNull
  public static ShowRestInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rest_data_line;
      LinearLayout restDataLine = ViewBindings.findChildViewById(rootView, id);
      if (restDataLine == null) {
        break missingId;
      }

      id = R.id.rest_loc;
      TextView restLoc = ViewBindings.findChildViewById(rootView, id);
      if (restLoc == null) {
        break missingId;
      }

      id = R.id.rest_phone;
      TextView restPhone = ViewBindings.findChildViewById(rootView, id);
      if (restPhone == null) {
        break missingId;
      }

      id = R.id.tools_line;
      LinearLayout toolsLine = ViewBindings.findChildViewById(rootView, id);
      if (toolsLine == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type throws a ClassCastException
      // rather than the missing-view error.
      return new ShowRestInfoDialogBinding((LinearLayout) rootView, closeBtn, dialogTitle,
          restDataLine, restLoc, restPhone, toolsLine);
    }
    // Turns the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the admin_edit_item_status_dialog layout: a title
 * TextView and a Spinner inside a root LinearLayout, which also fills the itemStatusLine field.
 * Both inflate overloads end in bind. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first required child it could not find.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

/**
 * Use the static factory methods to create instances of this class for your layout.
 */
public final class AdminEditItemStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root view here, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemStatusLine;

  @NonNull
  public final TextView itemStatusTextTitle;

  @NonNull
  public final Spinner statusSpinner;

  private AdminEditItemStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemStatusLine, @NonNull TextView itemStatusTextTitle,
      @NonNull Spinner statusSpinner) {
    this.rootView = rootView;
    this.itemStatusLine = itemStatusLine;
    this.itemStatusTextTitle = itemStatusTextTitle;
    this.statusSpinner = statusSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout.
   */
  @NonNull
  public static AdminEditItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout.
   *
   * @param attachToParent When {@code false}, don't attach the inflated layout to the parent view
   *     specified in {@code parent}.
   */
  @NonNull
  public static AdminEditItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, addView attaches
    // it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.admin_edit_item_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks item_status_text_title and then status_spinner. A labelled block lets either failed
   * lookup break out to the shared error code with id still holding the ID it searched for.
   */
  @NonNull
  public static AdminEditItemStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout itemStatusLine = (LinearLayout) rootView;

      id = R.id.item_status_text_title;
      TextView itemStatusTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTextTitle == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      return new AdminEditItemStatusDialogBinding((LinearLayout) rootView, itemStatusLine,
          itemStatusTextTitle, statusSpinner);
    }
    // For example, if the title exists but status_spinner does not, id is R.id.status_spinner
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

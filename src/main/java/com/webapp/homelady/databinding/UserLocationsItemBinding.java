/*
 * Binds the user_locations_item layout, whose root LinearLayout holds a delete ImageView and a
 * RadioButton. bind looks up the two children by id, reuses the root itself as holderLine, and
 * throws a NullPointerException naming the first missing id.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class UserLocationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteAddressButton;

  /**
   * holderLine is the same object as rootView, so getRoot and holderLine return the same view.
   */
  @NonNull
  public final LinearLayout holderLine;

  @NonNull
  public final RadioButton radioColumn;

  private UserLocationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteAddressButton, @NonNull LinearLayout holderLine,
      @NonNull RadioButton radioColumn) {
    this.rootView = rootView;
    this.deleteAddressButton = deleteAddressButton;
    this.holderLine = holderLine;
    this.radioColumn = radioColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static UserLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete_address_button;
      ImageView deleteAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressButton == null) {
        break missingId;
      }

      // holderLine is taken from the root itself rather than searched for, since findChildViewById
      // looks only below rootView and would not find the root's own id.
      LinearLayout holderLine = (LinearLayout) rootView;

      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as holderLine; the casts need the layout's root
      // element to be a LinearLayout.
      return new UserLocationsItemBinding((LinearLayout) rootView, deleteAddressButton, holderLine,
          radioColumn);
    }
    // id still holds delete_address_button or radio_column, whichever lookup failed first, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the districts_list layout, a LinearLayout root with one radio button. The root is also
 * exposed as holderLine, so both fields refer to the same view. Inflation goes through bind, which
 * throws with the radio button's resource name if it is absent.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class DistrictsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLine;

  @NonNull
  public final RadioButton radioColumn;

  private DistrictsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLine,
      @NonNull RadioButton radioColumn) {
    this.rootView = rootView;
    this.holderLine = holderLine;
    this.radioColumn = radioColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistrictsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistrictsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind receives the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.districts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistrictsListBinding bind(@NonNull View rootView) {
    // The cast happens before the labelled block, so a root that is not a LinearLayout fails with
    // a ClassCastException before any lookup.
    LinearLayout holderLine = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      // holderLine is passed for both rootView and holderLine, so getRoot and the holderLine field
      // return one object.
      return new DistrictsListBinding(holderLine, holderLine, radioColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

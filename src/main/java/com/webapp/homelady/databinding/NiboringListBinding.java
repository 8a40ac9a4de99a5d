/*
 * Holds the views of the niboring_list layout, which has a LinearLayout root containing a
 * RadioButton. Each inflate overload inflates that layout and hands its root to bind. bind checks
 * only for the radio button by id, and throws if it is absent.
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

public final class NiboringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLine;

  @NonNull
  public final RadioButton radioColumn;

  private NiboringListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLine,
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
  public static NiboringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiboringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.niboring_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiboringListBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      // holderLine is not looked up: it is the root view itself cast to LinearLayout. So
      // holderLine and getRoot() return the same object, and a root of any other type fails here
      // with ClassCastException.
      LinearLayout holderLine = (LinearLayout) rootView;

      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      return new NiboringListBinding((LinearLayout) rootView, holderLine, radioColumn);
    }
    // Reached only when the radio_column lookup returned null. The resource name of that id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

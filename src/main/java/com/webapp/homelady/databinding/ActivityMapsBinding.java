/*
 * Binds the activity_maps layout: a RelativeLayout root plus seven children, namely a
 * LinearLayout, two images, a button, a search view, a fragment container and a plain view.
 * inflate expands the layout and passes the root to bind. bind finds every child by id in a fixed
 * order and builds the binding only when all are found. The first missing id stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barTools;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  @NonNull
  public final Button deliverHereButton;

  @NonNull
  public final SearchView idSearchView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only place instances are made, and every field it receives has already
   * passed a null check.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barTools,
      @NonNull ImageView closeActivityButton, @NonNull ImageView confirmAddressMapCustomMarker,
      @NonNull Button deliverHereButton, @NonNull SearchView idSearchView,
      @NonNull FragmentContainerView map, @NonNull View view) {
    this.rootView = rootView;
    this.barTools = barTools;
    this.closeActivityButton = closeActivityButton;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.deliverHereButton = deliverHereButton;
    this.idSearchView = idSearchView;
    this.map = map;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below attaches the root, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from bar_tools to view; if deliver_here_button and map are both absent, the
    // message names deliver_here_button because it is checked first.
    missingId: {
      id = R.id.bar_tools;
      LinearLayout barTools = ViewBindings.findChildViewById(rootView, id);
      if (barTools == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.confirm_address_map_custom_marker;
      ImageView confirmAddressMapCustomMarker = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressMapCustomMarker == null) {
        break missingId;
      }

      id = R.id.deliver_here_button;
      Button deliverHereButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverHereButton == null) {
        break missingId;
      }

      id = R.id.idSearchView;
      SearchView idSearchView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is held as the fragment container view, not as a fragment; this binding only finds
      // the container.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget carrying this id passes; the typed lookups above throw
      // ClassCastException on assignment if the found view has another class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityMapsBinding((RelativeLayout) rootView, barTools, closeActivityButton,
          confirmAddressMapCustomMarker, deliverHereButton, idSearchView, map, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the restaurant_alerts_fragment layout, whose top view
 * must be a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up the
 * six required views by id in a fixed order and hands them to the private constructor. The first
 * id it cannot find stops the lookups and is named in a NullPointerException.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

/**
 * Final with a private constructor, so every instance comes from bind and has all six view fields
 * set.
 */
public final class RestaurantAlertsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alertsCateActivityRecyclerView;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialToolbar toolbarAlertsList;

  private RestaurantAlertsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alertsCateActivityRecyclerView,
      @NonNull ImageView closeActivityButton, @NonNull ProgressBar jopPb,
      @NonNull TextView noResultText, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull MaterialToolbar toolbarAlertsList) {
    this.rootView = rootView;
    this.alertsCateActivityRecyclerView = alertsCateActivityRecyclerView;
    this.closeActivityButton = closeActivityButton;
    this.jopPb = jopPb;
    this.noResultText = noResultText;
    this.swipeContainer = swipeContainer;
    this.toolbarAlertsList = toolbarAlertsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantAlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root even when a
    // parent is given; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.restaurant_alerts_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantAlertsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id in the
    // order below. For example, if jop_pb and swipeContainer are both absent, only jop_pb is
    // reported.
    missingId: {
      id = R.id.alerts_cate_activity_recyclerView;
      // Only views under rootView are searched. A view with this id but of another class fails
      // with ClassCastException on assignment.
      RecyclerView alertsCateActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsCateActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_alerts_list;
      MaterialToolbar toolbarAlertsList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlertsList == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type. A root of another class fails
      // with ClassCastException, and only after all six lookups have succeeded.
      return new RestaurantAlertsFragmentBinding((LinearLayout) rootView,
          alertsCateActivityRecyclerView, closeActivityButton, jopPb, noResultText, swipeContainer,
          toolbarAlertsList);
    }
    // Converts the numeric id held at the break into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

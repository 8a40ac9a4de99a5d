/*
 * Wraps the fragment_delivery layout in one object whose public final fields hold its sixteen
 * required child views, each with the type it has in the layout. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree that already
 * exists. bind looks up the ids one at a time and throws at the first id it cannot find. When
 * every view is found, it hands them all to the private constructor, so each field of a returned
 * instance is set. getRoot returns the CoordinatorLayout at the top of the tree, and the object
 * keeps no other state.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout only because bind casts the view it receives; it is private and
   * leaves the object only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout avContainer;

  @NonNull
  public final Button deleteDeliverAccountButton;

  @NonNull
  public final Button deliverEditProfileButton;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final RecyclerView deliverOrdersCatesRecyclerView;

  @NonNull
  public final ImageView deliverVirifyIcon;

  @NonNull
  public final TextView emptyPostMessages;

  @NonNull
  public final ProgressBar idPBLoadingMain;

  @NonNull
  public final TextView orderFromText;

  @NonNull
  public final LinearLayout orderInfoLine;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final LinearLayout showOrderButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchDeliverStatus;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument in the field of the same name and checks nothing itself.
   */
  private FragmentDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout avContainer,
      @NonNull Button deleteDeliverAccountButton, @NonNull Button deliverEditProfileButton,
      @NonNull TextView deliverName, @NonNull RecyclerView deliverOrdersCatesRecyclerView,
      @NonNull ImageView deliverVirifyIcon, @NonNull TextView emptyPostMessages,
      @NonNull ProgressBar idPBLoadingMain, @NonNull TextView orderFromText,
      @NonNull LinearLayout orderInfoLine, @NonNull TextView orderStatusText,
      @NonNull LinearLayout showOrderButton, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull SwitchCompat switchDeliverStatus, @NonNull MaterialToolbar toolbarMainActivity) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avContainer = avContainer;
    this.deleteDeliverAccountButton = deleteDeliverAccountButton;
    this.deliverEditProfileButton = deliverEditProfileButton;
    this.deliverName = deliverName;
    this.deliverOrdersCatesRecyclerView = deliverOrdersCatesRecyclerView;
    this.deliverVirifyIcon = deliverVirifyIcon;
    this.emptyPostMessages = emptyPostMessages;
    this.idPBLoadingMain = idPBLoadingMain;
    this.orderFromText = orderFromText;
    this.orderInfoLine = orderInfoLine;
    this.orderStatusText = orderStatusText;
    this.showOrderButton = showOrderButton;
    this.swipeContainer = swipeContainer;
    this.switchDeliverStatus = switchDeliverStatus;
    this.toolbarMainActivity = toolbarMainActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout containing all sixteen ids; a root of another type passes
   * every lookup and then fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed order and any failure jumps past the return, so only the first
    // missing view is reported; e.g. if appbar_layout is found but av_container is not, id still
    // holds R.id.av_container at the throw.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views below rootView and returns null when nothing matches,
      // which is what each following null check relies on.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.av_container;
      FrameLayout avContainer = ViewBindings.findChildViewById(rootView, id);
      if (avContainer == null) {
        break missingId;
      }

      id = R.id.delete_deliver_account_button;
      Button deleteDeliverAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeliverAccountButton == null) {
        break missingId;
      }

      id = R.id.deliver_edit_profile_button;
      Button deliverEditProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverEditProfileButton == null) {
        break missingId;
      }

      id = R.id.deliver_name;
      TextView deliverName = ViewBindings.findChildViewById(rootView, id);
      if (deliverName == null) {
        break missingId;
      }

      id = R.id.deliver_orders_cates_recyclerView;
      RecyclerView deliverOrdersCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliverOrdersCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.deliver_virify_icon;
      ImageView deliverVirifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverVirifyIcon == null) {
        break missingId;
      }

      id = R.id.empty_post_messages;
      TextView emptyPostMessages = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostMessages == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain;
      ProgressBar idPBLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMain == null) {
        break missingId;
      }

      id = R.id.order_from_text;
      TextView orderFromText = ViewBindings.findChildViewById(rootView, id);
      if (orderFromText == null) {
        break missingId;
      }

      id = R.id.order_info_line;
      LinearLayout orderInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLine == null) {
        break missingId;
      }

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.show_order_button;
      LinearLayout showOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrderButton == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.switch_deliver_status;
      SwitchCompat switchDeliverStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchDeliverStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_main_activity;
      MaterialToolbar toolbarMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainActivity == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast is the one place the
      // root's type is checked.
      return new FragmentDeliveryBinding((CoordinatorLayout) rootView, appbarLayout, avContainer,
          deleteDeliverAccountButton, deliverEditProfileButton, deliverName,
          deliverOrdersCatesRecyclerView, deliverVirifyIcon, emptyPostMessages, idPBLoadingMain,
          orderFromText, orderInfoLine, orderStatusText, showOrderButton, swipeContainer,
          switchDeliverStatus, toolbarMainActivity);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view, e.g. ending in id/av_container, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as an unchecked NullPointerException at bind time, so callers are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

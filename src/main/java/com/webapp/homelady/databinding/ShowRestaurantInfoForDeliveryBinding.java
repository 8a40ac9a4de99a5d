/*
 * Gives typed references to the views of the show_restaurant_info_for_delivery layout, whose root
 * is a CoordinatorLayout. inflate builds the tree from that layout resource, optionally adds it to
 * a parent and passes the root to bind. bind finds every required child by id in a fixed order and
 * passes them to the private constructor. A missing id ends binding with a NullPointerException
 * naming that id, so a returned binding always has all of its fields set.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

/**
 * Objects come only from bind, and getRoot exposes the root as a CoordinatorLayout.
 */
public final class ShowRestaurantInfoForDeliveryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout avContainer;

  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final LinearLayout coverHolderLine;

  @NonNull
  public final TextView emptyPostMessages;

  @NonNull
  public final ProgressBar idPBLoadingMain;

  /**
   * Holds only the FragmentContainerView found under R.id.map; this binding keeps no reference to
   * any fragment hosted in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout photoProfileLine;

  @NonNull
  public final ProgressBar progressProfilePhoto;

  @NonNull
  public final TextView restaurantLocation;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantPhoneNo;

  @NonNull
  public final LinearLayout restaurantProfileBackgroundCover;

  @NonNull
  public final ImageView restaurantProfilePhoto;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  /**
   * Private and reached only from bind. The parameters must keep the order of the arguments there,
   * since several share the types LinearLayout, ImageView, TextView or FrameLayout, and a swap
   * would compile unnoticed.
   */
  private ShowRestaurantInfoForDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout avContainer,
      @NonNull ImageView callBtn, @NonNull ImageView closeActivityButton,
      @NonNull LinearLayout coverHolderLine, @NonNull TextView emptyPostMessages,
      @NonNull ProgressBar idPBLoadingMain, @NonNull FragmentContainerView map,
      @NonNull LinearLayout photoProfileLine, @NonNull ProgressBar progressProfilePhoto,
      @NonNull TextView restaurantLocation, @NonNull TextView restaurantName,
      @NonNull TextView restaurantPhoneNo,
      @NonNull LinearLayout restaurantProfileBackgroundCover,
      @NonNull ImageView restaurantProfilePhoto, @NonNull FrameLayout thumbHolder,
      @NonNull MaterialToolbar toolbarMainActivity) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avContainer = avContainer;
    this.callBtn = callBtn;
    this.closeActivityButton = closeActivityButton;
    this.coverHolderLine = coverHolderLine;
    this.emptyPostMessages = emptyPostMessages;
    this.idPBLoadingMain = idPBLoadingMain;
    this.map = map;
    this.photoProfileLine = photoProfileLine;
    this.progressProfilePhoto = progressProfilePhoto;
    this.restaurantLocation = restaurantLocation;
    this.restaurantName = restaurantName;
    this.restaurantPhoneNo = restaurantPhoneNo;
    this.restaurantProfileBackgroundCover = restaurantProfileBackgroundCover;
    this.restaurantProfilePhoto = restaurantProfilePhoto;
    this.thumbHolder = thumbHolder;
    this.toolbarMainActivity = toolbarMainActivity;
  }

  /**
   * Returns the CoordinatorLayout that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root has no layout params until a
   * container adds it.
   */
  @NonNull
  public static ShowRestaurantInfoForDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRestaurantInfoForDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // inflate still returns the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.show_restaurant_info_for_delivery, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CoordinatorLayout holding each id below; it only looks views up, so
   * it also fits an already inflated tree.
   */
  @NonNull
  public static ShowRestaurantInfoForDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view just
    // tried. With both call_btn and map missing, call_btn is reported because it is checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.av_container;
      FrameLayout avContainer = ViewBindings.findChildViewById(rootView, id);
      if (avContainer == null) {
        break missingId;
      }

      id = R.id.call_btn;
      ImageView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.cover_holder_line;
      LinearLayout coverHolderLine = ViewBindings.findChildViewById(rootView, id);
      if (coverHolderLine == null) {
        break missingId;
      }

      id = R.id.empty_post_messages;
      TextView emptyPostMessages = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostMessages == null) {
        break missingId;
      }

      // The ids idPBLoadingMain and thumbHolder are camel case in R.id, yet they are looked up the
      // same way as the snake_case ids.
      id = R.id.idPBLoadingMain;
      ProgressBar idPBLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMain == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.photo_profile_line;
      LinearLayout photoProfileLine = ViewBindings.findChildViewById(rootView, id);
      if (photoProfileLine == null) {
        break missingId;
      }

      id = R.id.progress_profile_photo;
      ProgressBar progressProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressProfilePhoto == null) {
        break missingId;
      }

      id = R.id.restaurant_location;
      TextView restaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLocation == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_phone_no;
      TextView restaurantPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPhoneNo == null) {
        break missingId;
      }

      id = R.id.restaurant_profile_background_cover;
      LinearLayout restaurantProfileBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (restaurantProfileBackgroundCover == null) {
        break missingId;
      }

      id = R.id.restaurant_profile_photo;
      ImageView restaurantProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (restaurantProfilePhoto == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_main_activity;
      MaterialToolbar toolbarMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainActivity == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ShowRestaurantInfoForDeliveryBinding((CoordinatorLayout) rootView, appbarLayout,
          avContainer, callBtn, closeActivityButton, coverHolderLine, emptyPostMessages,
          idPBLoadingMain, map, photoProfileLine, progressProfilePhoto, restaurantLocation,
          restaurantName, restaurantPhoneNo, restaurantProfileBackgroundCover,
          restaurantProfilePhoto, thumbHolder, toolbarMainActivity);
    }
    // Reached only through a break. getResourceName gives a name of the form package:id/entry, for
    // example one ending in id/call_btn, and throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so callers never see fields holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

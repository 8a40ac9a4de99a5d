/*
 * Holds typed references to the views of the show_user_info_for_delivery layout, whose root is a
 * CoordinatorLayout. Both inflate methods build the view tree and pass its root to bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up seventeen child
 * views by id in a fixed order. It builds the instance only when every one is present, and
 * otherwise throws naming the first id it could not find. All fields are final and set once by the
 * private constructor, which only bind calls.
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

public final class ShowUserInfoForDeliveryBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and returned by getRoot; the cast in bind ensures it
   * is a CoordinatorLayout, since otherwise no instance is created.
   */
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
   * Only the container view is bound here; a fragment shown inside it cannot be reached through
   * this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout photoProfileLine;

  @NonNull
  public final ProgressBar progressProfilePhoto;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNo;

  @NonNull
  public final LinearLayout userProfileBackgroundCover;

  @NonNull
  public final ImageView userProfilePhoto;

  /**
   * Private, so instances come only from bind, which gets here after every view was found; the
   * constructor stores the arguments without further checks.
   */
  private ShowUserInfoForDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout avContainer,
      @NonNull ImageView callBtn, @NonNull ImageView closeActivityButton,
      @NonNull LinearLayout coverHolderLine, @NonNull TextView emptyPostMessages,
      @NonNull ProgressBar idPBLoadingMain, @NonNull FragmentContainerView map,
      @NonNull LinearLayout photoProfileLine, @NonNull ProgressBar progressProfilePhoto,
      @NonNull FrameLayout thumbHolder, @NonNull MaterialToolbar toolbarMainActivity,
      @NonNull TextView userLocation, @NonNull TextView userName, @NonNull TextView userPhoneNo,
      @NonNull LinearLayout userProfileBackgroundCover, @NonNull ImageView userProfilePhoto) {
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
    this.thumbHolder = thumbHolder;
    this.toolbarMainActivity = toolbarMainActivity;
    this.userLocation = userLocation;
    this.userName = userName;
    this.userPhoneNo = userPhoneNo;
    this.userProfileBackgroundCover = userProfileBackgroundCover;
    this.userProfilePhoto = userProfilePhoto;
  }

  /**
   * Returns the same object bind received, so it is the layout's own root and never the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false: the root takes no layout params
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ShowUserInfoForDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUserInfoForDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and the returned view is the layout root itself. Attaching is done separately below, which
    // lets bind run on that root rather than on the parent.
    View root = inflater.inflate(R.layout.show_user_info_for_delivery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUserInfoForDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves exactly the failing id in id.
    // Checks run in the order written and stop at the first miss: if call_btn and user_name were
    // both absent, only call_btn is reported.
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

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone_no;
      TextView userPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNo == null) {
        break missingId;
      }

      id = R.id.user_profile_background_cover;
      LinearLayout userProfileBackgroundCover = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackgroundCover == null) {
        break missingId;
      }

      id = R.id.user_profile_photo;
      ImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root is not a CoordinatorLayout, and that check comes only after every child was
      // found.
      return new ShowUserInfoForDeliveryBinding((CoordinatorLayout) rootView, appbarLayout,
          avContainer, callBtn, closeActivityButton, coverHolderLine, emptyPostMessages,
          idPBLoadingMain, map, photoProfileLine, progressProfilePhoto, thumbHolder,
          toolbarMainActivity, userLocation, userName, userPhoneNo, userProfileBackgroundCover,
          userProfilePhoto);
    }
    // The String local shares the label's name, which Java allows because labels have their own
    // namespace. getResourceName returns the full package:type/entry name, ending here in id/ and
    // the entry, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so code that handles
    // a missing-view failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

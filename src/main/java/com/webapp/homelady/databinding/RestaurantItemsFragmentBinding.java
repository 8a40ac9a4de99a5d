/*
 * Holds typed references to the required views of the restaurant_items_fragment layout, whose root
 * is a CoordinatorLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * child by id, stops at the first one that is absent and throws. When every child is found, bind
 * calls the private constructor with the root and all twenty-eight children. The references never
 * change after construction, so the object reflects the view tree as it was when bind ran.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class RestaurantItemsFragmentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts it to
   * CoordinatorLayout, so a root of any other ViewGroup type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this reference is non-null once the object exists, because bind
   * refuses to build it when any of these children is missing.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout avContainer;

  @NonNull
  public final Button buttonClearBasket;

  @NonNull
  public final Button buttonGoToBasket;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final LinearLayout coverHolderLine;

  @NonNull
  public final TextView emptyPostMessages;

  @NonNull
  public final ProgressBar idPBLoadingMain;

  @NonNull
  public final LinearLayout photoProfileLine;

  @NonNull
  public final ProgressBar progressProfilePhoto;

  @NonNull
  public final TextView restaurantInfoBtn;

  @NonNull
  public final RecyclerView restaurantMenuCatesRecyclerView;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final LinearLayout restaurantProfileBackgroundCover;

  @NonNull
  public final ImageView restaurantProfilePhoto;

  @NonNull
  public final RecyclerView sectionCateRecycleView;

  @NonNull
  public final LinearLayout sectionsLine;

  /**
   * The five star ImageViews are looked up separately by the ids star_1 to star_5 and stored as
   * five fields, not as an array, so code that changes all of them must name each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout statusLine;

  @NonNull
  public final TextView statusTxt;

  /**
   * This SwipeRefreshLayout is a descendant of the root, not the root itself, so it is found by id
   * and can be reported missing like the other children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the arguments as given, with no checks of its own.
   */
  private RestaurantItemsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout avContainer,
      @NonNull Button buttonClearBasket, @NonNull Button buttonGoToBasket,
      @NonNull ImageView closeActivityButton, @NonNull LinearLayout coverHolderLine,
      @NonNull TextView emptyPostMessages, @NonNull ProgressBar idPBLoadingMain,
      @NonNull LinearLayout photoProfileLine, @NonNull ProgressBar progressProfilePhoto,
      @NonNull TextView restaurantInfoBtn, @NonNull RecyclerView restaurantMenuCatesRecyclerView,
      @NonNull TextView restaurantName, @NonNull LinearLayout restaurantProfileBackgroundCover,
      @NonNull ImageView restaurantProfilePhoto, @NonNull RecyclerView sectionCateRecycleView,
      @NonNull LinearLayout sectionsLine, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull LinearLayout statusLine, @NonNull TextView statusTxt,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull FrameLayout thumbHolder,
      @NonNull MaterialToolbar toolbarMainActivity, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avContainer = avContainer;
    this.buttonClearBasket = buttonClearBasket;
    this.buttonGoToBasket = buttonGoToBasket;
    this.closeActivityButton = closeActivityButton;
    this.coverHolderLine = coverHolderLine;
    this.emptyPostMessages = emptyPostMessages;
    this.idPBLoadingMain = idPBLoadingMain;
    this.photoProfileLine = photoProfileLine;
    this.progressProfilePhoto = progressProfilePhoto;
    this.restaurantInfoBtn = restaurantInfoBtn;
    this.restaurantMenuCatesRecyclerView = restaurantMenuCatesRecyclerView;
    this.restaurantName = restaurantName;
    this.restaurantProfileBackgroundCover = restaurantProfileBackgroundCover;
    this.restaurantProfilePhoto = restaurantProfilePhoto;
    this.sectionCateRecycleView = sectionCateRecycleView;
    this.sectionsLine = sectionsLine;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.statusLine = statusLine;
    this.statusTxt = statusTxt;
    this.swipeContainer = swipeContainer;
    this.thumbHolder = thumbHolder;
    this.toolbarMainActivity = toolbarMainActivity;
    this.totalText = totalText;
  }

  /**
   * Returns the same root view that was passed to bind; for the inflate overloads this is the
   * freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root get no parent to build layout
   * parameters from until the caller adds the root to a container.
   */
  @NonNull
  public static RestaurantItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root from that parent,
   * while the fixed false below keeps it from attaching, so the inflater returns the layout root
   * rather than the parent.
   */
  @NonNull
  public static RestaurantItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_items_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout holding all twenty-eight children. Checks
   * run in field order, appbar_layout first and total_text last. For example, if appbar_layout and
   * av_container exist but button_clear_basket does not, id ends as R.id.button_clear_basket, no
   * later lookups happen, and the exception names that id even when later views are also absent.
   */
  @NonNull
  public static RestaurantItemsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      // Each result is typed by this assignment, so a view with the right id but the wrong class
      // fails with a ClassCastException rather than the missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.av_container;
      FrameLayout avContainer = ViewBindings.findChildViewById(rootView, id);
      if (avContainer == null) {
        break missingId;
      }

      id = R.id.button_clear_basket;
      Button buttonClearBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearBasket == null) {
        break missingId;
      }

      id = R.id.button_go_to_basket;
      Button buttonGoToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToBasket == null) {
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

      id = R.id.restaurant_info_btn;
      TextView restaurantInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (restaurantInfoBtn == null) {
        break missingId;
      }

      id = R.id.restaurant_menu_cates_recyclerView;
      RecyclerView restaurantMenuCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMenuCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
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

      id = R.id.section_cate_recycleView;
      RecyclerView sectionCateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionCateRecycleView == null) {
        break missingId;
      }

      id = R.id.sections_line;
      LinearLayout sectionsLine = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLine == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.status_line;
      LinearLayout statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; this cast is where a root that is a
      // ViewGroup but not a CoordinatorLayout fails.
      return new RestaurantItemsFragmentBinding((CoordinatorLayout) rootView, appbarLayout,
          avContainer, buttonClearBasket, buttonGoToBasket, closeActivityButton, coverHolderLine,
          emptyPostMessages, idPBLoadingMain, photoProfileLine, progressProfilePhoto,
          restaurantInfoBtn, restaurantMenuCatesRecyclerView, restaurantName,
          restaurantProfileBackgroundCover, restaurantProfilePhoto, sectionCateRecycleView,
          sectionsLine, star1, star2, star3, star4, star5, statusLine, statusTxt, swipeContainer,
          thumbHolder, toolbarMainActivity, totalText);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // that integer into the full package:type/entry name, so the message shows a readable name
    // such as id/button_clear_basket instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return; a caller whose view tree
    // may lack some of these children must catch this or avoid this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_my_restaurant layout, so callers can reach
 * them without repeated lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up thirty required child views by resource ID in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws, naming the first missing ID. The instance
 * keeps the CoordinatorLayout root, returned by getRoot, and one final field per child view, so no
 * reference changes after construction.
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
import android.widget.RelativeLayout;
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

/**
 * Every field is final and set once by the private constructor. Only bind calls that constructor,
 * and only with views it has found, so a binding never holds a null or partly filled set of views.
 */
public final class FragmentMyRestaurantBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the root it receives to CoordinatorLayout, so
   * a layout with another top-level element fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addMenuItemButton;

  @NonNull
  public final TextView addNewItemText;

  @NonNull
  public final Button addNewSectionBottomButton;

  @NonNull
  public final RelativeLayout alerts;

  @NonNull
  public final TextView alertsCateNewCounts;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout avContainer;

  @NonNull
  public final Button deleteRestaurantAccountButton;

  @NonNull
  public final ImageView editButtonProfileCover;

  @NonNull
  public final ImageView editButtonProfilePhoto;

  @NonNull
  public final TextView emptyPostMessages;

  @NonNull
  public final ImageView iconButtonDeletePhotoProfile;

  @NonNull
  public final ProgressBar idPBLoadingMain;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final LinearLayout photoProfileLine;

  @NonNull
  public final ProgressBar progressProfilePhoto;

  @NonNull
  public final ImageView reportsCateCover;

  @NonNull
  public final Button restaurantEditProfileButton;

  @NonNull
  public final RecyclerView restaurantMenuCatesRecyclerView;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final LinearLayout restaurantProfileBackgroundCover;

  @NonNull
  public final ImageView restaurantProfilePhoto;

  @NonNull
  public final ImageView restaurantVirifyIcon;

  @NonNull
  public final RecyclerView sectionCateRecycleView;

  @NonNull
  public final LinearLayout sectionsLine;

  @NonNull
  public final Button sectionsRestaurantAccountButton;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final SwitchCompat switchRestaurantStatus;

  /**
   * Looked up with R.id.thumbHolder, the same ID the home menu item binding uses. An ID can repeat
   * across layouts because each bind searches only inside the root it is given.
   */
  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final MaterialToolbar toolbarMyRestaurant;

  /**
   * Takes the root plus one view per public field, in field order. Only bind calls it, after every
   * lookup has returned a non-null view.
   */
  private FragmentMyRestaurantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addMenuItemButton, @NonNull TextView addNewItemText,
      @NonNull Button addNewSectionBottomButton, @NonNull RelativeLayout alerts,
      @NonNull TextView alertsCateNewCounts, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout avContainer, @NonNull Button deleteRestaurantAccountButton,
      @NonNull ImageView editButtonProfileCover, @NonNull ImageView editButtonProfilePhoto,
      @NonNull TextView emptyPostMessages, @NonNull ImageView iconButtonDeletePhotoProfile,
      @NonNull ProgressBar idPBLoadingMain, @NonNull TextView menuText,
      @NonNull LinearLayout photoProfileLine, @NonNull ProgressBar progressProfilePhoto,
      @NonNull ImageView reportsCateCover, @NonNull Button restaurantEditProfileButton,
      @NonNull RecyclerView restaurantMenuCatesRecyclerView, @NonNull TextView restaurantName,
      @NonNull LinearLayout restaurantProfileBackgroundCover, @NonNull ImageView restaurantProfilePhoto,
      @NonNull ImageView restaurantVirifyIcon, @NonNull RecyclerView sectionCateRecycleView,
      @NonNull LinearLayout sectionsLine, @NonNull Button sectionsRestaurantAccountButton,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull SwitchCompat switchRestaurantStatus,
      @NonNull FrameLayout thumbHolder, @NonNull MaterialToolbar toolbarMyRestaurant) {
    // Plain assignments with no view configured. Listeners, adapters and text are left to the
    // caller once the binding exists.
    this.rootView = rootView;
    this.addMenuItemButton = addMenuItemButton;
    this.addNewItemText = addNewItemText;
    this.addNewSectionBottomButton = addNewSectionBottomButton;
    this.alerts = alerts;
    this.alertsCateNewCounts = alertsCateNewCounts;
    this.appbarLayout = appbarLayout;
    this.avContainer = avContainer;
    this.deleteRestaurantAccountButton = deleteRestaurantAccountButton;
    this.editButtonProfileCover = editButtonProfileCover;
    this.editButtonProfilePhoto = editButtonProfilePhoto;
    this.emptyPostMessages = emptyPostMessages;
    this.iconButtonDeletePhotoProfile = iconButtonDeletePhotoProfile;
    this.idPBLoadingMain = idPBLoadingMain;
    this.menuText = menuText;
    this.photoProfileLine = photoProfileLine;
    this.progressProfilePhoto = progressProfilePhoto;
    this.reportsCateCover = reportsCateCover;
    this.restaurantEditProfileButton = restaurantEditProfileButton;
    this.restaurantMenuCatesRecyclerView = restaurantMenuCatesRecyclerView;
    this.restaurantName = restaurantName;
    this.restaurantProfileBackgroundCover = restaurantProfileBackgroundCover;
    this.restaurantProfilePhoto = restaurantProfilePhoto;
    this.restaurantVirifyIcon = restaurantVirifyIcon;
    this.sectionCateRecycleView = sectionCateRecycleView;
    this.sectionsLine = sectionsLine;
    this.sectionsRestaurantAccountButton = sectionsRestaurantAccountButton;
    this.swipeContainer = swipeContainer;
    this.switchRestaurantStatus = switchRestaurantStatus;
    this.thumbHolder = thumbHolder;
    this.toolbarMyRestaurant = toolbarMyRestaurant;
  }

  /**
   * Returns the CoordinatorLayout that bind received; the same object for the life of this
   * binding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add it.
   */
  @NonNull
  public static FragmentMyRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_my_restaurant and binds it in one step.
   */
  @NonNull
  public static FragmentMyRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so the view is attached only by the explicit addView below. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required child is missing, the exception comes from
    // bind even though the root may already be in parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and returns a binding that holds
   * them all. rootView must be the root of this layout; bind inflates nothing itself.
   */
  @NonNull
  public static FragmentMyRestaurantBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call, so the code after
    // the block runs only on failure. Lookups stop at the first miss. If both menu_text and
    // thumbHolder are absent, the error names only menu_text, because it is checked earlier.
    missingId: {
      id = R.id.add_menu_item_button;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has this ID. Its generic result is assigned straight to the
      // declared widget type, so a view of another type under this ID fails with a
      // ClassCastException here.
      LinearLayout addMenuItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addMenuItemButton == null) {
        break missingId;
      }

      id = R.id.add_new_item_text;
      TextView addNewItemText = ViewBindings.findChildViewById(rootView, id);
      if (addNewItemText == null) {
        break missingId;
      }

      id = R.id.add_new_section_bottom_button;
      Button addNewSectionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewSectionBottomButton == null) {
        break missingId;
      }

      id = R.id.alerts;
      RelativeLayout alerts = ViewBindings.findChildViewById(rootView, id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.alerts_cate_newCounts;
      TextView alertsCateNewCounts = ViewBindings.findChildViewById(rootView, id);
      if (alertsCateNewCounts == null) {
        break missingId;
      }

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

      id = R.id.delete_restaurant_account_button;
      Button deleteRestaurantAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRestaurantAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_Button_profile_cover;
      ImageView editButtonProfileCover = ViewBindings.findChildViewById(rootView, id);
      if (editButtonProfileCover == null) {
        break missingId;
      }

      id = R.id.edit_Button_profile_photo;
      ImageView editButtonProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (editButtonProfilePhoto == null) {
        break missingId;
      }

      id = R.id.empty_post_messages;
      TextView emptyPostMessages = ViewBindings.findChildViewById(rootView, id);
      if (emptyPostMessages == null) {
        break missingId;
      }

      id = R.id.icon_button_delete_photo_profile;
      ImageView iconButtonDeletePhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonDeletePhotoProfile == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain;
      ProgressBar idPBLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMain == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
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

      id = R.id.reports_cate_cover;
      ImageView reportsCateCover = ViewBindings.findChildViewById(rootView, id);
      if (reportsCateCover == null) {
        break missingId;
      }

      id = R.id.restaurant_edit_profile_button;
      Button restaurantEditProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (restaurantEditProfileButton == null) {
        break missingId;
      }

      // The ID spells recyclerView with a capital V, while the next RecyclerView,
      // section_cate_recycleView, uses a different spelling. The R.id constant must match each
      // layout ID exactly.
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

      id = R.id.restaurant_virify_icon;
      ImageView restaurantVirifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (restaurantVirifyIcon == null) {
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

      id = R.id.sections_restaurant_account_button;
      Button sectionsRestaurantAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRestaurantAccountButton == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.switch_restaurant_status;
      SwitchCompat switchRestaurantStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchRestaurantStatus == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_my_restaurant;
      MaterialToolbar toolbarMyRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyRestaurant == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The root is cast to CoordinatorLayout here,
      // so the layout's top-level element must be one.
      return new FragmentMyRestaurantBinding((CoordinatorLayout) rootView, addMenuItemButton,
          addNewItemText, addNewSectionBottomButton, alerts, alertsCateNewCounts, appbarLayout,
          avContainer, deleteRestaurantAccountButton, editButtonProfileCover, editButtonProfilePhoto,
          emptyPostMessages, iconButtonDeletePhotoProfile, idPBLoadingMain, menuText,
          photoProfileLine, progressProfilePhoto, reportsCateCover, restaurantEditProfileButton,
          restaurantMenuCatesRecyclerView, restaurantName, restaurantProfileBackgroundCover,
          restaurantProfilePhoto, restaurantVirifyIcon, sectionCateRecycleView, sectionsLine,
          sectionsRestaurantAccountButton, swipeContainer, switchRestaurantStatus, thumbHolder,
          toolbarMyRestaurant);
    }
    // Turns the numeric ID of the missing view into its full resource name, in package:type/entry
    // form such as com.webapp.homelady:id/menu_text, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with that name, for example "Missing required view with
    // ID: com.webapp.homelady:id/menu_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

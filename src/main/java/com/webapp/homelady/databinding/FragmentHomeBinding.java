/*
 * Holds typed references to the twenty-seven required child views of the fragment_home layout and
 * to its CoordinatorLayout root, so callers reach each view through a field instead of repeated id
 * lookups. An instance is created either through inflate, which builds the tree from
 * R.layout.fragment_home and forwards the root to bind, or through bind alone for a tree inflated
 * elsewhere. bind resolves the ids in a fixed order and stops with a NullPointerException naming
 * the first id it cannot find. When all are found, it passes them to the private constructor, so
 * every field of a returned instance is set. The object keeps no other state and never looks views
 * up again.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; getRoot is its only way out, and the type is
   * guaranteed by the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alertsCateNewCounts;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout basket;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final ProgressBar idPBLoadingMain;

  @NonNull
  public final TextView ladeHomeText;

  @NonNull
  public final LinearLayout ladyHomeMenu;

  @NonNull
  public final LinearLayout locationSelectButton;

  @NonNull
  public final LinearLayout mainAppIconLine;

  @NonNull
  public final LinearLayout marketsMenu;

  @NonNull
  public final TextView noResult;

  /**
   * order_from_text, order_info_line, order_status_text and show_order_button are also bound by
   * FragmentDeliveryBinding under the same id names; each binding resolves them only within its
   * own root.
   */
  @NonNull
  public final TextView orderFromText;

  @NonNull
  public final LinearLayout orderInfoLine;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final LinearLayout pharmacyMenu;

  @NonNull
  public final TextView pharmacyText;

  @NonNull
  public final ImageView reportsCateCover;

  @NonNull
  public final RecyclerView restaurantsCatesRecyclerView;

  @NonNull
  public final LinearLayout restaurantsMenu;

  @NonNull
  public final TextView restaurantsText;

  @NonNull
  public final ImageView scanQrImageBtn;

  @NonNull
  public final ImageView selectLocImageBtn;

  @NonNull
  public final LinearLayout showOrderButton;

  @NonNull
  public final TextView superMarketText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialToolbar toolbarMainActivity;

  @NonNull
  public final TextView userAdressText;

  /**
   * Takes the views in the same alphabetical order as the fields and performs no checks of its
   * own, because bind has already rejected any null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alertsCateNewCounts, @NonNull AppBarLayout appbarLayout,
      @NonNull RelativeLayout basket, @NonNull TextView deliverToText,
      @NonNull ProgressBar idPBLoadingMain, @NonNull TextView ladeHomeText,
      @NonNull LinearLayout ladyHomeMenu, @NonNull LinearLayout locationSelectButton,
      @NonNull LinearLayout mainAppIconLine, @NonNull LinearLayout marketsMenu,
      @NonNull TextView noResult, @NonNull TextView orderFromText,
      @NonNull LinearLayout orderInfoLine, @NonNull TextView orderStatusText,
      @NonNull LinearLayout pharmacyMenu, @NonNull TextView pharmacyText,
      @NonNull ImageView reportsCateCover, @NonNull RecyclerView restaurantsCatesRecyclerView,
      @NonNull LinearLayout restaurantsMenu, @NonNull TextView restaurantsText,
      @NonNull ImageView scanQrImageBtn, @NonNull ImageView selectLocImageBtn,
      @NonNull LinearLayout showOrderButton, @NonNull TextView superMarketText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull MaterialToolbar toolbarMainActivity,
      @NonNull TextView userAdressText) {
    this.rootView = rootView;
    this.alertsCateNewCounts = alertsCateNewCounts;
    this.appbarLayout = appbarLayout;
    this.basket = basket;
    this.deliverToText = deliverToText;
    this.idPBLoadingMain = idPBLoadingMain;
    this.ladeHomeText = ladeHomeText;
    this.ladyHomeMenu = ladyHomeMenu;
    this.locationSelectButton = locationSelectButton;
    this.mainAppIconLine = mainAppIconLine;
    this.marketsMenu = marketsMenu;
    this.noResult = noResult;
    this.orderFromText = orderFromText;
    this.orderInfoLine = orderInfoLine;
    this.orderStatusText = orderStatusText;
    this.pharmacyMenu = pharmacyMenu;
    this.pharmacyText = pharmacyText;
    this.reportsCateCover = reportsCateCover;
    this.restaurantsCatesRecyclerView = restaurantsCatesRecyclerView;
    this.restaurantsMenu = restaurantsMenu;
    this.restaurantsText = restaurantsText;
    this.scanQrImageBtn = scanQrImageBtn;
    this.selectLocImageBtn = selectLocImageBtn;
    this.showOrderButton = showOrderButton;
    this.superMarketText = superMarketText;
    this.swipeContainer = swipeContainer;
    this.toolbarMainActivity = toolbarMainActivity;
    this.userAdressText = userAdressText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent; a
    // non-null parent still provides layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Manual attach after inflation; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CoordinatorLayout containing all twenty-seven ids; a root of
   * another type passes every lookup check but fails the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every failed lookup breaks to the same exit, skipping the return and landing on the throw.
    // Lookups go alphabetically by field name, so if both basket and no_result are missing, only
    // basket is reported.
    missingId: {
      id = R.id.alerts_cate_newCounts;
      // findChildViewById returns null for an id absent below rootView, so a layout mismatch leads
      // to the break rather than an immediate crash.
      TextView alertsCateNewCounts = ViewBindings.findChildViewById(rootView, id);
      if (alertsCateNewCounts == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.basket;
      RelativeLayout basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.deliver_to_text;
      TextView deliverToText = ViewBindings.findChildViewById(rootView, id);
      if (deliverToText == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain;
      ProgressBar idPBLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMain == null) {
        break missingId;
      }

      id = R.id.lade_home_text;
      TextView ladeHomeText = ViewBindings.findChildViewById(rootView, id);
      if (ladeHomeText == null) {
        break missingId;
      }

      id = R.id.lady_home_menu;
      LinearLayout ladyHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (ladyHomeMenu == null) {
        break missingId;
      }

      id = R.id.location_select_button;
      LinearLayout locationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectButton == null) {
        break missingId;
      }

      id = R.id.main_app_icon_line;
      LinearLayout mainAppIconLine = ViewBindings.findChildViewById(rootView, id);
      if (mainAppIconLine == null) {
        break missingId;
      }

      id = R.id.markets_menu;
      LinearLayout marketsMenu = ViewBindings.findChildViewById(rootView, id);
      if (marketsMenu == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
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

      id = R.id.pharmacy_menu;
      LinearLayout pharmacyMenu = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMenu == null) {
        break missingId;
      }

      id = R.id.pharmacy_text;
      TextView pharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyText == null) {
        break missingId;
      }

      id = R.id.reports_cate_cover;
      ImageView reportsCateCover = ViewBindings.findChildViewById(rootView, id);
      if (reportsCateCover == null) {
        break missingId;
      }

      id = R.id.restaurants_cates_recyclerView;
      RecyclerView restaurantsCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurants_menu;
      LinearLayout restaurantsMenu = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsMenu == null) {
        break missingId;
      }

      id = R.id.restaurants_text;
      TextView restaurantsText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsText == null) {
        break missingId;
      }

      id = R.id.scan_qr_image_btn;
      ImageView scanQrImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanQrImageBtn == null) {
        break missingId;
      }

      id = R.id.select_loc_image_btn;
      ImageView selectLocImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectLocImageBtn == null) {
        break missingId;
      }

      id = R.id.show_order_button;
      LinearLayout showOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrderButton == null) {
        break missingId;
      }

      id = R.id.super_market_text;
      TextView superMarketText = ViewBindings.findChildViewById(rootView, id);
      if (superMarketText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_main_activity;
      MaterialToolbar toolbarMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainActivity == null) {
        break missingId;
      }

      // The last lookup; the layout id must be spelled exactly user_adress_text, because any other
      // spelling leaves it unresolved and ends in the throw.
      id = R.id.user_adress_text;
      TextView userAdressText = ViewBindings.findChildViewById(rootView, id);
      if (userAdressText == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeeded; the CoordinatorLayout cast is the
      // only check on the root's type.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, alertsCateNewCounts, appbarLayout,
          basket, deliverToText, idPBLoadingMain, ladeHomeText, ladyHomeMenu, locationSelectButton,
          mainAppIconLine, marketsMenu, noResult, orderFromText, orderInfoLine, orderStatusText,
          pharmacyMenu, pharmacyText, reportsCateCover, restaurantsCatesRecyclerView,
          restaurantsMenu, restaurantsText, scanQrImageBtn, selectLocImageBtn, showOrderButton,
          superMarketText, swipeContainer, toolbarMainActivity, userAdressText);
    }
    // getResourceName maps the int id back to its package:id/name form, so the message reads like
    // Missing required view with ID: <package>:id/basket rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers are not forced to
    // handle it and a layout mismatch surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, ready-found references to the views of the show_restaurant_alert layout, whose root
 * is a ConstraintLayout. The two inflate methods build the view tree from
 * R.layout.show_restaurant_alert, optionally add it to a parent, and pass its root to bind. bind
 * finds each required child by id in a fixed order and hands them all to the private constructor,
 * which stores them in final fields. If any id is absent, no binding is made and a
 * NullPointerException names the first missing id. Callers then read views through the public
 * fields and reach the root through getRoot.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

/**
 * Instances exist only through bind, called directly or through inflate, so every object of this
 * type has all of its fields filled with views found under one root.
 */
public final class ShowRestaurantAlertBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; it is the exact View passed to bind, cast at
   * construction, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, assigned once in the constructor with the view that bind found
   * for the matching R.id, so it is not null and belongs to the tree under rootView.
   */
  @NonNull
  public final RecyclerView basketListCatesRecyclerView;

  @NonNull
  public final Button buttonOrderAccept;

  @NonNull
  public final Button buttonOrderReady;

  @NonNull
  public final Button buttonReport;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final MaterialCardView deliverFromCateCardView;

  @NonNull
  public final TextView deliverFromText;

  @NonNull
  public final MaterialCardView deliverToCateCardView;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final TextView deliveryChargeText;

  @NonNull
  public final TextView deliveryChargeValue;

  @NonNull
  public final TextView extraNotesText;

  @NonNull
  public final TextView extraNotesTextSet;

  @NonNull
  public final LinearLayout loadingLine;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView mainOrderIdText;

  @NonNull
  public final TextView mainOrderStatusText;

  @NonNull
  public final TextView orderContanetText;

  @NonNull
  public final TextView orderDetailsTitleText;

  @NonNull
  public final LinearLayout orderInfoLine;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderValueText;

  @NonNull
  public final TextView orderValueValue;

  @NonNull
  public final TextView paymentSummaryText;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarAcceptAction;

  @NonNull
  public final ProgressBar progressbarReadyAction;

  @NonNull
  public final TextView readMoreAboutFeesText;

  @NonNull
  public final ImageView restaurantCateCover;

  @NonNull
  public final TextView restaurantNameText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView serviceFeeValue;

  @NonNull
  public final MaterialToolbar showAlertToolbar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView userNameText;

  /**
   * Private, so bind is the only caller. The parameter order must match the argument order in
   * bind's return statement; many neighbours share the type TextView, so swapping two would still
   * compile yet put the wrong view behind a field.
   */
  private ShowRestaurantAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketListCatesRecyclerView, @NonNull Button buttonOrderAccept,
      @NonNull Button buttonOrderReady, @NonNull Button buttonReport,
      @NonNull ImageView closeActivityButton,
      @NonNull MaterialCardView deliverFromCateCardView, @NonNull TextView deliverFromText,
      @NonNull MaterialCardView deliverToCateCardView, @NonNull TextView deliverToText,
      @NonNull TextView deliveryChargeText, @NonNull TextView deliveryChargeValue,
      @NonNull TextView extraNotesText, @NonNull TextView extraNotesTextSet,
      @NonNull LinearLayout loadingLine, @NonNull TextView loadingText,
      @NonNull TextView mainOrderIdText, @NonNull TextView mainOrderStatusText,
      @NonNull TextView orderContanetText, @NonNull TextView orderDetailsTitleText,
      @NonNull LinearLayout orderInfoLine, @NonNull TextView orderStatusText,
      @NonNull TextView orderValueText, @NonNull TextView orderValueValue,
      @NonNull TextView paymentSummaryText, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbarAcceptAction, @NonNull ProgressBar progressbarReadyAction,
      @NonNull TextView readMoreAboutFeesText, @NonNull ImageView restaurantCateCover,
      @NonNull TextView restaurantNameText, @NonNull TextView serviceFeeText,
      @NonNull TextView serviceFeeValue, @NonNull MaterialToolbar showAlertToolbar,
      @NonNull ImageView statusIcon, @NonNull TextView totalText, @NonNull TextView totalValue,
      @NonNull TextView userNameText) {
    // Stores references only; the views keep their place in the inflated tree.
    this.rootView = rootView;
    this.basketListCatesRecyclerView = basketListCatesRecyclerView;
    this.buttonOrderAccept = buttonOrderAccept;
    this.buttonOrderReady = buttonOrderReady;
    this.buttonReport = buttonReport;
    this.closeActivityButton = closeActivityButton;
    this.deliverFromCateCardView = deliverFromCateCardView;
    this.deliverFromText = deliverFromText;
    this.deliverToCateCardView = deliverToCateCardView;
    this.deliverToText = deliverToText;
    this.deliveryChargeText = deliveryChargeText;
    this.deliveryChargeValue = deliveryChargeValue;
    this.extraNotesText = extraNotesText;
    this.extraNotesTextSet = extraNotesTextSet;
    this.loadingLine = loadingLine;
    this.loadingText = loadingText;
    this.mainOrderIdText = mainOrderIdText;
    this.mainOrderStatusText = mainOrderStatusText;
    this.orderContanetText = orderContanetText;
    this.orderDetailsTitleText = orderDetailsTitleText;
    this.orderInfoLine = orderInfoLine;
    this.orderStatusText = orderStatusText;
    this.orderValueText = orderValueText;
    this.orderValueValue = orderValueValue;
    this.paymentSummaryText = paymentSummaryText;
    this.progressbar = progressbar;
    this.progressbarAcceptAction = progressbarAcceptAction;
    this.progressbarReadyAction = progressbarReadyAction;
    this.readMoreAboutFeesText = readMoreAboutFeesText;
    this.restaurantCateCover = restaurantCateCover;
    this.restaurantNameText = restaurantNameText;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeValue = serviceFeeValue;
    this.showAlertToolbar = showAlertToolbar;
    this.statusIcon = statusIcon;
    this.totalText = totalText;
    this.totalValue = totalValue;
    this.userNameText = userNameText;
  }

  /**
   * Satisfies ViewBinding; the narrower ConstraintLayout return type lets callers use the root as
   * a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no layout
   * params from a container until some container later adds it.
   */
  @NonNull
  public static ShowRestaurantAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRestaurantAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent is still
    // used to build the root's layout params, and inflate then returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.show_restaurant_alert, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException; when it is false, parent only supplies layout params and
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a ConstraintLayout with a descendant for each required id:
   * otherwise the cast in the return fails with ClassCastException, or a lookup fails and ends in
   * the NullPointerException at the end. It inflates nothing, so it can also wrap a tree that
   * already exists.
   */
  @NonNull
  public static ShowRestaurantAlertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the id that
    // was just tried. Because the lookups run in this fixed order, the first absent id wins; for
    // example, if both button_order_accept and total_value are missing, the error names
    // button_order_accept.
    missingId: {
      id = R.id.basket_list_cates_recyclerView;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. Its result type is taken from the variable, so a view of another
      // class under this id fails with ClassCastException at this assignment.
      RecyclerView basketListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_order_accept;
      Button buttonOrderAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderAccept == null) {
        break missingId;
      }

      id = R.id.button_order_ready;
      Button buttonOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderReady == null) {
        break missingId;
      }

      id = R.id.button_report;
      Button buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.deliver_from_cate_card_view;
      MaterialCardView deliverFromCateCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliverFromCateCardView == null) {
        break missingId;
      }

      id = R.id.deliver_from_text;
      TextView deliverFromText = ViewBindings.findChildViewById(rootView, id);
      if (deliverFromText == null) {
        break missingId;
      }

      id = R.id.deliver_to_cate_card_view;
      MaterialCardView deliverToCateCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliverToCateCardView == null) {
        break missingId;
      }

      id = R.id.deliver_to_text;
      TextView deliverToText = ViewBindings.findChildViewById(rootView, id);
      if (deliverToText == null) {
        break missingId;
      }

      id = R.id.delivery_charge_text;
      TextView deliveryChargeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeText == null) {
        break missingId;
      }

      id = R.id.delivery_charge_value;
      TextView deliveryChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargeValue == null) {
        break missingId;
      }

      id = R.id.extra_notes_text;
      TextView extraNotesText = ViewBindings.findChildViewById(rootView, id);
      if (extraNotesText == null) {
        break missingId;
      }

      id = R.id.extra_notes_text_set;
      TextView extraNotesTextSet = ViewBindings.findChildViewById(rootView, id);
      if (extraNotesTextSet == null) {
        break missingId;
      }

      id = R.id.loading_line;
      LinearLayout loadingLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_order_id_text;
      TextView mainOrderIdText = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderIdText == null) {
        break missingId;
      }

      id = R.id.main_order_status_text;
      TextView mainOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderStatusText == null) {
        break missingId;
      }

      id = R.id.order_contanet_text;
      TextView orderContanetText = ViewBindings.findChildViewById(rootView, id);
      if (orderContanetText == null) {
        break missingId;
      }

      id = R.id.order_details_title_text;
      TextView orderDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTitleText == null) {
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

      id = R.id.order_value_text;
      TextView orderValueText = ViewBindings.findChildViewById(rootView, id);
      if (orderValueText == null) {
        break missingId;
      }

      id = R.id.order_value_value;
      TextView orderValueValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValueValue == null) {
        break missingId;
      }

      id = R.id.payment_summary_text;
      TextView paymentSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_accept_action;
      ProgressBar progressbarAcceptAction = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAcceptAction == null) {
        break missingId;
      }

      id = R.id.progressbar_ready_action;
      ProgressBar progressbarReadyAction = ViewBindings.findChildViewById(rootView, id);
      if (progressbarReadyAction == null) {
        break missingId;
      }

      id = R.id.read_more_about_fees_text;
      TextView readMoreAboutFeesText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreAboutFeesText == null) {
        break missingId;
      }

      id = R.id.restaurant_cate_cover;
      ImageView restaurantCateCover = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCateCover == null) {
        break missingId;
      }

      id = R.id.restaurant_name_text;
      TextView restaurantNameText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameText == null) {
        break missingId;
      }

      id = R.id.service_fee_text;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.service_fee_value;
      TextView serviceFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeValue == null) {
        break missingId;
      }

      id = R.id.show_alert_toolbar;
      MaterialToolbar showAlertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (showAlertToolbar == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every lookup in the block found its view.
      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast to ConstraintLayout is the only check on
      // the root's own type; a root of a different class throws ClassCastException here even
      // though all children were found.
      return new ShowRestaurantAlertBinding((ConstraintLayout) rootView,
          basketListCatesRecyclerView, buttonOrderAccept, buttonOrderReady, buttonReport,
          closeActivityButton, deliverFromCateCardView, deliverFromText, deliverToCateCardView,
          deliverToText, deliveryChargeText, deliveryChargeValue, extraNotesText, extraNotesTextSet,
          loadingLine, loadingText, mainOrderIdText, mainOrderStatusText, orderContanetText,
          orderDetailsTitleText, orderInfoLine, orderStatusText, orderValueText, orderValueValue,
          paymentSummaryText, progressbar, progressbarAcceptAction, progressbarReadyAction,
          readMoreAboutFeesText, restaurantCateCover, restaurantNameText, serviceFeeText,
          serviceFeeValue, showAlertToolbar, statusIcon, totalText, totalValue, userNameText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, so a failure at button_report gives a message ending in
    // id/button_report. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding outright, so callers never receive a half-filled object whose
    // fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the order-details delivery screen's inflated layout to Java code by looking up 34 child
 * views by id once and keeping them in final fields. Callers either inflate the layout through one
 * of the two inflate methods or pass an already-inflated view to bind; both routes end in bind,
 * which alone calls the private constructor. bind checks every view before building the object, so
 * a binding that exists has all of its fields set. If any id is absent, no binding is returned and
 * a NullPointerException names the first missing id.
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
 * Holds the resolved views of one inflated layout; each instance is tied to the single root view
 * it was bound from.
 */
public final class ShowOrderDetalesDeliveryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so binding any other root type
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The remaining public fields are the descendants of the root that bind found under the matching
   * R.id constant, stored under the same name as the id converted to camel case.
   */
  @NonNull
  public final RecyclerView basketListCatesRecyclerView;

  @NonNull
  public final Button buttonOrderDelivered;

  @NonNull
  public final Button buttonOrderReceived;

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
  public final LinearLayout loadingLine;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView mainOrderIdText;

  @NonNull
  public final TextView mainOrderStatusText;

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
  public final ProgressBar progressbarDeliveredAction;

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
  public final ImageView statusIcon;

  @NonNull
  public final MaterialToolbar toolbarTransferMoney;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView userNameText;

  /**
   * Reached only from bind, after every lookup has returned non-null, so the NonNull annotations
   * hold for every field; the argument order must match the order of the call in bind.
   */
  private ShowOrderDetalesDeliveryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketListCatesRecyclerView, @NonNull Button buttonOrderDelivered,
      @NonNull Button buttonOrderReceived, @NonNull Button buttonReport,
      @NonNull ImageView closeActivityButton, @NonNull MaterialCardView deliverFromCateCardView,
      @NonNull TextView deliverFromText, @NonNull MaterialCardView deliverToCateCardView,
      @NonNull TextView deliverToText, @NonNull TextView deliveryChargeText,
      @NonNull TextView deliveryChargeValue, @NonNull LinearLayout loadingLine,
      @NonNull TextView loadingText, @NonNull TextView mainOrderIdText,
      @NonNull TextView mainOrderStatusText, @NonNull TextView orderDetailsTitleText,
      @NonNull LinearLayout orderInfoLine, @NonNull TextView orderStatusText,
      @NonNull TextView orderValueText, @NonNull TextView orderValueValue,
      @NonNull TextView paymentSummaryText, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbarAcceptAction, @NonNull ProgressBar progressbarDeliveredAction,
      @NonNull TextView readMoreAboutFeesText, @NonNull ImageView restaurantCateCover,
      @NonNull TextView restaurantNameText, @NonNull TextView serviceFeeText,
      @NonNull TextView serviceFeeValue, @NonNull ImageView statusIcon,
      @NonNull MaterialToolbar toolbarTransferMoney, @NonNull TextView totalText,
      @NonNull TextView totalValue, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.basketListCatesRecyclerView = basketListCatesRecyclerView;
    this.buttonOrderDelivered = buttonOrderDelivered;
    this.buttonOrderReceived = buttonOrderReceived;
    this.buttonReport = buttonReport;
    this.closeActivityButton = closeActivityButton;
    this.deliverFromCateCardView = deliverFromCateCardView;
    this.deliverFromText = deliverFromText;
    this.deliverToCateCardView = deliverToCateCardView;
    this.deliverToText = deliverToText;
    this.deliveryChargeText = deliveryChargeText;
    this.deliveryChargeValue = deliveryChargeValue;
    this.loadingLine = loadingLine;
    this.loadingText = loadingText;
    this.mainOrderIdText = mainOrderIdText;
    this.mainOrderStatusText = mainOrderStatusText;
    this.orderDetailsTitleText = orderDetailsTitleText;
    this.orderInfoLine = orderInfoLine;
    this.orderStatusText = orderStatusText;
    this.orderValueText = orderValueText;
    this.orderValueValue = orderValueValue;
    this.paymentSummaryText = paymentSummaryText;
    this.progressbar = progressbar;
    this.progressbarAcceptAction = progressbarAcceptAction;
    this.progressbarDeliveredAction = progressbarDeliveredAction;
    this.readMoreAboutFeesText = readMoreAboutFeesText;
    this.restaurantCateCover = restaurantCateCover;
    this.restaurantNameText = restaurantNameText;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeValue = serviceFeeValue;
    this.statusIcon = statusIcon;
    this.toolbarTransferMoney = toolbarTransferMoney;
    this.totalText = totalText;
    this.totalValue = totalValue;
    this.userNameText = userNameText;
  }

  /**
   * Gives callers the layout's root view, for example to return from a fragment's view-creation
   * step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static ShowOrderDetalesDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; attachToParent true with a null parent
   * fails with a NullPointerException at addView.
   */
  @NonNull
  public static ShowOrderDetalesDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps the
    // returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.show_order_detales_delivery_fragment, parent, false);
    // Attaching is done by hand after inflation so bind still receives the layout root, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the views; bind performs the lookups and may still throw if
    // the layout lacks an id.
    return bind(root);
  }

  /**
   * Looks up all 34 required views in a fixed order and stops at the first one that is not found;
   * no view is optional.
   */
  @NonNull
  public static ShowOrderDetalesDeliveryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands at the error path with
    // id still holding the id that failed.
    missingId: {
      id = R.id.basket_list_cates_recyclerView;
      // The result type is inferred from the variable, so a view found under this id with an
      // incompatible class fails with a ClassCastException rather than returning null.
      RecyclerView basketListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketListCatesRecyclerView == null) {
        break missingId;
      }

      // Example: if button_order_delivered is missing, the first lookup succeeds, id is set here,
      // the null check breaks out, and the exception names this id; later ids are never tried.
      id = R.id.button_order_delivered;
      Button buttonOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDelivered == null) {
        break missingId;
      }

      id = R.id.button_order_received;
      Button buttonOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderReceived == null) {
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

      // Layout containers are looked up like any other view, so removing one from the layout
      // breaks bind even if nothing reads it.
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

      // Three separate progress bars are required; each must have its own id in the layout.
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

      id = R.id.progressbar_delivered_action;
      ProgressBar progressbarDeliveredAction = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDeliveredAction == null) {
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

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Fails here if the layout's toolbar lacks this id or is not a MaterialToolbar.
      id = R.id.toolbar_transfer_money;
      MaterialToolbar toolbarTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTransferMoney == null) {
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

      // Last lookup; reaching the constructor below means every one of the 34 views was found.
      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws a ClassCastException instead of the missing-view error.
      return new ShowOrderDetalesDeliveryFragmentBinding((ConstraintLayout) rootView,
          basketListCatesRecyclerView, buttonOrderDelivered, buttonOrderReceived, buttonReport,
          closeActivityButton, deliverFromCateCardView, deliverFromText, deliverToCateCardView,
          deliverToText, deliveryChargeText, deliveryChargeValue, loadingLine, loadingText,
          mainOrderIdText, mainOrderStatusText, orderDetailsTitleText, orderInfoLine,
          orderStatusText, orderValueText, orderValueValue, paymentSummaryText, progressbar,
          progressbarAcceptAction, progressbarDeliveredAction, readMoreAboutFeesText,
          restaurantCateCover, restaurantNameText, serviceFeeText, serviceFeeValue, statusIcon,
          toolbarTransferMoney, totalText, totalValue, userNameText);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing button_report the message reads "Missing required view with ID: " followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

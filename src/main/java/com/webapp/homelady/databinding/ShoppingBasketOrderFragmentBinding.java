/*
 * Holds typed references to the root and the 29 child views with ids that the shopping basket
 * order layout must contain, so screen code can use them without repeated id lookups. Control
 * starts in either inflate overload, which builds the view tree from the layout resource, attaches
 * it to a parent if asked, and hands the root to bind. bind looks up each required id under that
 * root in a fixed order and calls the private constructor only once every lookup has succeeded. If
 * any lookup fails, it throws before a binding exists. All fields are final and assigned once, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

/**
 * A binding object is only ever produced through bind, directly or through inflate, because the
 * constructor is private; callers therefore never see a partly filled instance.
 */
public final class ShoppingBasketOrderFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is kept private and exposed only through getRoot, which
   * returns the ConstraintLayout type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RecyclerView basketListCatesRecyclerView;

  @NonNull
  public final Button buttonAddMore;

  @NonNull
  public final Button buttonOrderExecution;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final TextView deliverToText;

  @NonNull
  public final TextView deliveryChargeText;

  @NonNull
  public final TextView deliveryChargeValue;

  /**
   * Despite its name this reference is typed as a LinearLayout, so code using it gets LinearLayout
   * and View methods, not Button ones, unless it casts.
   */
  @NonNull
  public final LinearLayout locationSelectButton;

  @NonNull
  public final TextView orderValueText;

  @NonNull
  public final TextView orderValueValue;

  @NonNull
  public final TextView paymentSummaryText;

  @NonNull
  public final TextView readMoreAboutFeesText;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView serviceFeeValue;

  @NonNull
  public final LinearLayout summaryLine;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView taxValue;

  /**
   * The editable field itself; the TextInputLayout that wraps it is held separately in
   * textInputLayoutExtraNote, so text is read here while layout-level state such as hints or
   * errors is set on the other reference.
   */
  @NonNull
  public final TextInputEditText textExtraNote;

  @NonNull
  public final TextInputLayout textInputLayoutExtraNote;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final MaterialToolbar toolbarShoppingBasket;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final CheckBox useMyWalletBalanceCheckBox;

  @NonNull
  public final MaterialCardView useWalletCateCardView;

  @NonNull
  public final LinearLayout useWalletLine;

  @NonNull
  public final TextView userAdressText;

  @NonNull
  public final TextView walletTextTitle;

  private ShoppingBasketOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceText, @NonNull RecyclerView basketListCatesRecyclerView,
      @NonNull Button buttonAddMore, @NonNull Button buttonOrderExecution,
      @NonNull ImageView closeActivityButton, @NonNull TextView deliverToText,
      @NonNull TextView deliveryChargeText, @NonNull TextView deliveryChargeValue,
      @NonNull LinearLayout locationSelectButton, @NonNull TextView orderValueText,
      @NonNull TextView orderValueValue, @NonNull TextView paymentSummaryText,
      @NonNull TextView readMoreAboutFeesText, @NonNull TextView serviceFeeText,
      @NonNull TextView serviceFeeValue, @NonNull LinearLayout summaryLine,
      @NonNull TextView taxText, @NonNull TextView taxValue,
      @NonNull TextInputEditText textExtraNote, @NonNull TextInputLayout textInputLayoutExtraNote,
      @NonNull TextView toolBarTitle, @NonNull MaterialToolbar toolbarShoppingBasket,
      @NonNull TextView totalText, @NonNull TextView totalValue,
      @NonNull CheckBox useMyWalletBalanceCheckBox,
      @NonNull MaterialCardView useWalletCateCardView, @NonNull LinearLayout useWalletLine,
      @NonNull TextView userAdressText, @NonNull TextView walletTextTitle) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.basketListCatesRecyclerView = basketListCatesRecyclerView;
    this.buttonAddMore = buttonAddMore;
    this.buttonOrderExecution = buttonOrderExecution;
    this.closeActivityButton = closeActivityButton;
    this.deliverToText = deliverToText;
    this.deliveryChargeText = deliveryChargeText;
    this.deliveryChargeValue = deliveryChargeValue;
    this.locationSelectButton = locationSelectButton;
    this.orderValueText = orderValueText;
    this.orderValueValue = orderValueValue;
    this.paymentSummaryText = paymentSummaryText;
    this.readMoreAboutFeesText = readMoreAboutFeesText;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeValue = serviceFeeValue;
    this.summaryLine = summaryLine;
    this.taxText = taxText;
    this.taxValue = taxValue;
    this.textExtraNote = textExtraNote;
    this.textInputLayoutExtraNote = textInputLayoutExtraNote;
    this.toolBarTitle = toolBarTitle;
    this.toolbarShoppingBasket = toolbarShoppingBasket;
    this.totalText = totalText;
    this.totalValue = totalValue;
    this.useMyWalletBalanceCheckBox = useMyWalletBalanceCheckBox;
    this.useWalletCateCardView = useWalletCateCardView;
    this.useWalletLine = useWalletLine;
    this.userAdressText = userAdressText;
    this.walletTextTitle = walletTextTitle;
  }

  /**
   * Returns the same root instance that was passed to bind, so adding it to a container or
   * returning it from a fragment view hook uses the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: with a null parent the inflater cannot build
   * LayoutParams from the root's layout attributes, so the caller must supply them when it adds
   * the view somewhere.
   */
  @NonNull
  public static ShoppingBasketOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for that parent type,
   * then optionally attaches it. Either way, the binding returned wraps the inflated root, not the
   * parent.
   */
  @NonNull
  public static ShoppingBasketOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When told to attach, LayoutInflater returns the
    // parent instead of the new view, and bind would then search the wrong tree; attaching by hand
    // afterwards keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.shopping_basket_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, for example one a fragment received, and checks that every
   * required id is present before building the binding. It does no inflation and adds nothing to
   * any parent.
   */
  @NonNull
  public static ShoppingBasketOrderFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed and can be named in the error.
    int id;
    // Each failed lookup leaves this block early and skips the constructor call; reaching the code
    // after the block therefore always means some view was missing. Because lookups run in this
    // fixed order, only the first missing id is reported: if both tax_text and total_value are
    // absent, the message names tax_text.
    missingId: {
      id = R.id.balance_text;
      // The result is returned with the variable's declared type; a view with this id but an
      // incompatible class surfaces as a ClassCastException here rather than as the missing-view
      // error.
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.basket_list_cates_recyclerView;
      RecyclerView basketListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_add_more;
      Button buttonAddMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMore == null) {
        break missingId;
      }

      id = R.id.button_order_execution;
      Button buttonOrderExecution = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderExecution == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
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

      id = R.id.location_select_button;
      LinearLayout locationSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectButton == null) {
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

      id = R.id.read_more_about_fees_text;
      TextView readMoreAboutFeesText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreAboutFeesText == null) {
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

      id = R.id.summary_line;
      LinearLayout summaryLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      // The edit text and its wrapping layout are looked up as two independent ids, so the layout
      // must give both of them ids for binding to succeed.
      id = R.id.text_extra_note;
      TextInputEditText textExtraNote = ViewBindings.findChildViewById(rootView, id);
      if (textExtraNote == null) {
        break missingId;
      }

      id = R.id.textInputLayoutExtraNote;
      TextInputLayout textInputLayoutExtraNote = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExtraNote == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_shopping_basket;
      MaterialToolbar toolbarShoppingBasket = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShoppingBasket == null) {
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

      id = R.id.use_my_wallet_balance_check_box;
      CheckBox useMyWalletBalanceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (useMyWalletBalanceCheckBox == null) {
        break missingId;
      }

      id = R.id.use_wallet_cate_card_view;
      MaterialCardView useWalletCateCardView = ViewBindings.findChildViewById(rootView, id);
      if (useWalletCateCardView == null) {
        break missingId;
      }

      id = R.id.use_wallet_line;
      LinearLayout useWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (useWalletLine == null) {
        break missingId;
      }

      id = R.id.user_adress_text;
      TextView userAdressText = ViewBindings.findChildViewById(rootView, id);
      if (userAdressText == null) {
        break missingId;
      }

      id = R.id.wallet_text_title;
      TextView walletTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTextTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view. The cast requires the root passed to
      // bind to be a ConstraintLayout itself; any other root type fails here with a
      // ClassCastException instead of the missing-view error below.
      return new ShoppingBasketOrderFragmentBinding((ConstraintLayout) rootView, balanceText,
          basketListCatesRecyclerView, buttonAddMore, buttonOrderExecution, closeActivityButton,
          deliverToText, deliveryChargeText, deliveryChargeValue, locationSelectButton,
          orderValueText, orderValueValue, paymentSummaryText, readMoreAboutFeesText,
          serviceFeeText, serviceFeeValue, summaryLine, taxText, taxValue, textExtraNote,
          textInputLayoutExtraNote, toolBarTitle, toolbarShoppingBasket, totalText, totalValue,
          useMyWalletBalanceCheckBox, useWalletCateCardView, useWalletLine, userAdressText,
          walletTextTitle);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, in the
    // package:type/entry form, so the message names the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by that resource name, which keeps it consistent with the @NonNull contract of the fields
    // that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

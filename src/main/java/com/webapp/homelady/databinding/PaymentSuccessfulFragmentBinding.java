package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

/**
 * A view binding class for the {@code payment_successful_fragment.xml} layout file. This is used
 * to reduce boilerplate code when interacting with views in code and to prevent a whole class of
 * errors when updating or renaming views.
 */
@SuppressWarnings("unused")
public final class PaymentSuccessfulFragmentBinding implements ViewBinding {
    /**
     * This field holds the layout's top view, and getRoot() returns it. It is kept private, so the
     * hierarchy is reached only through the typed fields or getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.cancel_order_button}.
     * Use in code to manage the button representing the cancel order action.
     */
    @NonNull
    public final TextView cancelOrderButton;

    /**
     * Bound view for an {@code ImageView} with id {@code R.id.close_activity_button}.
     * Use in code to manage the image button to close the current activity.
     */
    @NonNull
    public final ImageView closeActivityButton;

    /**
     * Bound view for a {@code MaterialCardView} with id {@code R.id.deliver_from_cate_card_view}.
     * Use in code to manage the card view that displays where the order is delivered from.
     */
    @NonNull
    public final MaterialCardView deliverFromCateCardView;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.deliver_from_text}.
     * Use in code to manage the text displaying the delivery source.
     */
    @NonNull
    public final TextView deliverFromText;

    /**
     * Bound view for a {@code MaterialCardView} with id {@code R.id.deliver_to_cate_card_view}.
     * Use in code to manage the card view that displays where the order is delivered to.
     */
    @NonNull
    public final MaterialCardView deliverToCateCardView;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.deliver_to_text}.
     * Use in code to manage the text displaying the delivery destination.
     */
    @NonNull
    public final TextView deliverToText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.delivery_charge_text}.
     * Use in code to manage the text displaying delivery charge.
     */
    @NonNull
    public final TextView deliveryChargeText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.delivery_charge_value}.
     * Use in code to manage the text displaying delivery charge value.
     */
    @NonNull
    public final TextView deliveryChargeValue;

    /**
     * Bound view for a {@code ProgressBar} with id {@code R.id.idPBLoadingMain}.
     * Use in code to manage the loading progress bar.
     */
    @NonNull
    public final ProgressBar idPBLoadingMain;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.main_order_id_text}.
     * Use in code to manage the text displaying the main order ID.
     */
    @NonNull
    public final TextView mainOrderIdText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.main_order_status_text}.
     * Use in code to manage the text displaying the status of the main order.
     */
    @NonNull
    public final TextView mainOrderStatusText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.order_details_title_text}.
     * Use in code to manage the title text for order details.
     */
    @NonNull
    public final TextView orderDetailsTitleText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.order_status_text}.
     * Use in code to manage the text displaying the order status.
     */
    @NonNull
    public final TextView orderStatusText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.order_value_text}.
     * Use in code to manage the text displaying order value.
     */
    @NonNull
    public final TextView orderValueText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.order_value_value}.
     * Use in code to manage the text displaying the value of the order.
     */
    @NonNull
    public final TextView orderValueValue;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.payment_summary_text}.
     * Use in code to manage the text displaying payment summary details.
     */
    @NonNull
    public final TextView paymentSummaryText;

    /**
     * Bound view for an {@code ImageView} with id {@code R.id.restaurant_cate_cover}.
     * Use in code to manage the image view displaying the restaurant cover.
     */
    @NonNull
    public final ImageView restaurantCateCover;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.restaurant_name_text}.
     * Use in code to manage the text displaying the name of the restaurant.
     */
    @NonNull
    public final TextView restaurantNameText;

    /**
     * Bound view for a {@code ScrollView} with id {@code R.id.scrollable}.
     */
    @NonNull
    public final ScrollView scrollable;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.service_fee_text}.
     * Use in code to manage the text displaying service fee.
     */
    @NonNull
    public final TextView serviceFeeText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.service_fee_value}.
     * Use in code to manage the text displaying service fee value.
     */
    @NonNull
    public final TextView serviceFeeValue;

    /**
     * Bound view for an {@code ImageView} with id {@code R.id.status_icon}.
     * Use in code to manage the image view for displaying the status icon.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.tax_text}.
     * Use in code to manage the text displaying tax details.
     */
    @NonNull
    public final TextView taxText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.tax_value}.
     * Use in code to manage the text displaying the value of tax.
     */
    @NonNull
    public final TextView taxValue;

    /**
     * Bound view for a {@code MaterialToolbar} with id {@code R.id.toolbar_transfer_money}.
     */
    @NonNull
    public final MaterialToolbar toolbarTransferMoney;

    /**
     * Bound view for a {@code LinearLayout} with id {@code R.id.total_summary_line}.
     * Use in code to manage the layout showing the total summary line.
     */
    @NonNull
    public final LinearLayout totalSummaryLine;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.total_text}.
     * Use in code to manage the text displaying the total amount.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.total_value}.
     * Use in code to manage the text displaying the total value.
     */
    @NonNull
    public final TextView totalValue;

    /**
     * Bound view for a {@code TextView} with id {@code R.id.user_address_text}.
     * Use in code to manage the text displaying the user's address.
     */
    @NonNull
    public final TextView userAddressText;

    /**
     * This constructor is private, so instances come only from bind(). That guarantees every field
     * has passed the null checks there.
     */
    private PaymentSuccessfulFragmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView cancelOrderButton,
                                             @NonNull ImageView closeActivityButton,
                                             @NonNull MaterialCardView deliverFromCateCardView,
                                             @NonNull TextView deliverFromText,
                                             @NonNull MaterialCardView deliverToCateCardView,
                                             @NonNull TextView deliverToText,
                                             @NonNull TextView deliveryChargeText,
                                             @NonNull TextView deliveryChargeValue,
                                             @NonNull ProgressBar idPBLoadingMain,
                                             @NonNull TextView mainOrderIdText,
                                             @NonNull TextView mainOrderStatusText,
                                             @NonNull TextView orderDetailsTitleText,
                                             @NonNull TextView orderStatusText,
                                             @NonNull TextView orderValueText,
                                             @NonNull TextView orderValueValue,
                                             @NonNull TextView paymentSummaryText,
                                             @NonNull ImageView restaurantCateCover,
                                             @NonNull TextView restaurantNameText,
                                             @NonNull ScrollView scrollable,
                                             @NonNull TextView serviceFeeText,
                                             @NonNull TextView serviceFeeValue,
                                             @NonNull ImageView statusIcon,
                                             @NonNull TextView taxText,
                                             @NonNull TextView taxValue,
                                             @NonNull MaterialToolbar toolbarTransferMoney,
                                             @NonNull LinearLayout totalSummaryLine,
                                             @NonNull TextView totalText,
                                             @NonNull TextView totalValue,
                                             @NonNull TextView userAddressText) {
        // The constructor stores each reference without checking it. Non-null values rely entirely
        // on bind() having checked them first.
        this.rootView = rootView;
        this.cancelOrderButton = cancelOrderButton;
        this.closeActivityButton = closeActivityButton;
        this.deliverFromCateCardView = deliverFromCateCardView;
        this.deliverFromText = deliverFromText;
        this.deliverToCateCardView = deliverToCateCardView;
        this.deliverToText = deliverToText;
        this.deliveryChargeText = deliveryChargeText;
        this.deliveryChargeValue = deliveryChargeValue;
        this.idPBLoadingMain = idPBLoadingMain;
        this.mainOrderIdText = mainOrderIdText;
        this.mainOrderStatusText = mainOrderStatusText;
        this.orderDetailsTitleText = orderDetailsTitleText;
        this.orderStatusText = orderStatusText;
        this.orderValueText = orderValueText;
        this.orderValueValue = orderValueValue;
        this.paymentSummaryText = paymentSummaryText;
        this.restaurantCateCover = restaurantCateCover;
        this.restaurantNameText = restaurantNameText;
        this.scrollable = scrollable;
        this.serviceFeeText = serviceFeeText;
        this.serviceFeeValue = serviceFeeValue;
        this.statusIcon = statusIcon;
        this.taxText = taxText;
        this.taxValue = taxValue;
        this.toolbarTransferMoney = toolbarTransferMoney;
        this.totalSummaryLine = totalSummaryLine;
        this.totalText = totalText;
        this.totalValue = totalValue;
        this.userAddressText = userAddressText;
    }

    /**
     * Returns the same root that was given to bind(), narrowed to the layout's root type. This is
     * the view to hand to setContentView or to return from onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout params then come only from its
     * own attributes, because no parent generates them.
     */
    @NonNull
    public static PaymentSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSuccessfulFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asks to attach, so
        // the inflater always returns the layout's own root rather than the parent. bind() needs
        // that root, because it casts it to ConstraintLayout and searches for children under it.
        View root = inflater.inflate(R.layout.payment_successful_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here
        // without a check. The view is added only after inflation, so the parent's layout params
        // still apply through the inflate call above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated payment_successful_fragment hierarchy. Every listed id must
     * resolve to a view, or this method throws before any binding object exists. The lookup never
     * partially succeeds.
     */
    @NonNull
    public static PaymentSuccessfulFragmentBinding bind(@NonNull View rootView) {
        // The id being looked up is kept outside the labeled block, so the failure path can still
        // report which view was absent after the block is left.
        int id;
        // Each lookup breaks out of this block on the first null. Control reaches the code after
        // the block only when a view is missing; the normal path returns from inside the block.
        missingId:
        {
            // Lookups run in this fixed order, so when several ids are missing, only the first one
            // in this order is reported. Reordering changes which id appears in the error message.
            id = R.id.cancel_order_button;
            TextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderButton == null) {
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

            // This id uses a different naming style from the others. It must match the layout id
            // exactly as it stands, or the lookup returns null and binding fails.
            id = R.id.idPBLoadingMain;
            ProgressBar idPBLoadingMain = ViewBindings.findChildViewById(rootView, id);
            if (idPBLoadingMain == null) {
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

            id = R.id.scrollable;
            ScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
            if (scrollable == null) {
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

            id = R.id.toolbar_transfer_money;
            MaterialToolbar toolbarTransferMoney = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTransferMoney == null) {
                break missingId;
            }

            id = R.id.total_summary_line;
            LinearLayout totalSummaryLine = ViewBindings.findChildViewById(rootView, id);
            if (totalSummaryLine == null) {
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

            id = R.id.user_address_text;
            TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
            if (userAddressText == null) {
                break missingId;
            }

            // The root passed in is cast to ConstraintLayout. A root of any other type throws
            // ClassCastException here, even after every child lookup has succeeded.
            return new PaymentSuccessfulFragmentBinding((ConstraintLayout) rootView, cancelOrderButton,
                    closeActivityButton, deliverFromCateCardView, deliverFromText,
                    deliverToCateCardView, deliverToText, deliveryChargeText, deliveryChargeValue,
                    idPBLoadingMain, mainOrderIdText, mainOrderStatusText, orderDetailsTitleText,
                    orderStatusText, orderValueText, orderValueValue, paymentSummaryText,
                    restaurantCateCover, restaurantNameText, scrollable, serviceFeeText,
                    serviceFeeValue, statusIcon, taxText, taxValue, toolbarTransferMoney,
                    totalSummaryLine, totalText, totalValue, userAddressText);
        }
        // The numeric id is turned back into its resource name, so the message names the view
        // rather than a raw integer. This relies on the id belonging to the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException. Callers catching a narrower type
        // will not see this failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

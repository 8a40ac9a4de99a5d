/*
 * Wraps the wallet_items layout, a card whose four inner views and the card itself become typed
 * fields. Inflating and binding an existing view both end in bind. bind looks up the four children
 * by ID, and instead of searching for the card it reuses the root as the card field.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

public final class WalletItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView coponCateCover;

  @NonNull
  public final TextView coponContanet;

  @NonNull
  public final TextView coponTitle;

  @NonNull
  public final TextView notReadIcon;

  @NonNull
  public final MaterialCardView walletCateCardView;

  private WalletItemsBinding(@NonNull MaterialCardView rootView, @NonNull ImageView coponCateCover,
      @NonNull TextView coponContanet, @NonNull TextView coponTitle,
      @NonNull TextView notReadIcon, @NonNull MaterialCardView walletCateCardView) {
    this.rootView = rootView;
    this.coponCateCover = coponCateCover;
    this.coponContanet = coponContanet;
    this.coponTitle = coponTitle;
    this.notReadIcon = notReadIcon;
    this.walletCateCardView = walletCateCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the card itself is returned even when a parent such as
    // a list supplies layout params; any requested attach is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id is set before each search, so a break leaves the first missing ID for the message; the
    // card needs no lookup and so can never be the view reported.
    missingId: {
      id = R.id.copon_cate_cover;
      ImageView coponCateCover = ViewBindings.findChildViewById(rootView, id);
      if (coponCateCover == null) {
        break missingId;
      }

      id = R.id.copon_contanet;
      TextView coponContanet = ViewBindings.findChildViewById(rootView, id);
      if (coponContanet == null) {
        break missingId;
      }

      id = R.id.copon_title;
      TextView coponTitle = ViewBindings.findChildViewById(rootView, id);
      if (coponTitle == null) {
        break missingId;
      }

      id = R.id.not_read_icon;
      TextView notReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (notReadIcon == null) {
        break missingId;
      }

      // The card is the root view itself, so it is cast rather than looked up; a root that is not
      // a MaterialCardView fails here with a ClassCastException, after the four children were
      // already found.
      MaterialCardView walletCateCardView = (MaterialCardView) rootView;

      return new WalletItemsBinding((MaterialCardView) rootView, coponCateCover, coponContanet,
          coponTitle, notReadIcon, walletCateCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the delivery_list_items layout, whose root is a MaterialCardView, to typed fields for two
 * text views, an image view and an indicator text. The root card is also stored in
 * alertCateCardView, so both fields refer to the same view. Both inflate overloads go through
 * bind, which looks up the four children in order and throws with the first missing one's resource
 * name.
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

public final class DeliveryListItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView alertCateCardView;

  @NonNull
  public final TextView alertContanet;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView archiveCateCover;

  @NonNull
  public final TextView notReadIcon;

  private DeliveryListItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView alertCateCardView, @NonNull TextView alertContanet,
      @NonNull TextView alertTitle, @NonNull ImageView archiveCateCover,
      @NonNull TextView notReadIcon) {
    this.rootView = rootView;
    this.alertCateCardView = alertCateCardView;
    this.alertContanet = alertContanet;
    this.alertTitle = alertTitle;
    this.archiveCateCover = archiveCateCover;
    this.notReadIcon = notReadIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root view itself is taken as the alert card, so this cast replaces a
      // findChildViewById call and cannot trigger the missing-id path.
      MaterialCardView alertCateCardView = (MaterialCardView) rootView;

      id = R.id.alert_contanet;
      TextView alertContanet = ViewBindings.findChildViewById(rootView, id);
      if (alertContanet == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.archive_cate_cover;
      ImageView archiveCateCover = ViewBindings.findChildViewById(rootView, id);
      if (archiveCateCover == null) {
        break missingId;
      }

      id = R.id.not_read_icon;
      TextView notReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (notReadIcon == null) {
        break missingId;
      }

      // rootView and alertCateCardView end up as the same object, so changes made through either
      // field affect one card.
      return new DeliveryListItemsBinding((MaterialCardView) rootView, alertCateCardView,
          alertContanet, alertTitle, archiveCateCover, notReadIcon);
    }
    // id here is one of the four child ids. If the root is not a card, the earlier cast fails with
    // a ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

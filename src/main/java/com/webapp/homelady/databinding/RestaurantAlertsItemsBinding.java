/*
 * Holds typed references to the views of one restaurant_alerts_items card, whose top view is a
 * MaterialCardView. bind also uses that root as the alertCateCardView field. It then looks up the
 * four text and image views beneath it by id and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class RestaurantAlertsItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView. bind casts the root instead of looking it up, because the child
   * search never matches the root itself.
   */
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

  private RestaurantAlertsItemsBinding(@NonNull MaterialCardView rootView,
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
  public static RestaurantAlertsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantAlertsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the card get layout parameters from that parent;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.restaurant_alerts_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantAlertsItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException, not with the missing-view message. id is still unset here, but no
      // break can happen before its first assignment below.
      MaterialCardView alertCateCardView = (MaterialCardView) rootView;

      // Lookups go in this order, and the first one that returns null ends the search with id
      // naming that view.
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

      // The root appears twice in this call, once as rootView and once as alertCateCardView.
      return new RestaurantAlertsItemsBinding((MaterialCardView) rootView, alertCateCardView,
          alertContanet, alertTitle, archiveCateCover, notReadIcon);
    }
    // Runs only after a break and turns the held id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

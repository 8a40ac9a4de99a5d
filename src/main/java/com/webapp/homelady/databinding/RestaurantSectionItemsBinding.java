/*
 * Binds the restaurant_section_items layout, a MaterialCardView holding one required TextView,
 * section_name_text. Both inflate overloads end in bind, which looks up that text view, throws if
 * it is absent, and otherwise builds the binding.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

public final class RestaurantSectionItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView sectionNameText;

  /**
   * Holds the same object as rootView: the card is both the root and this public field.
   */
  @NonNull
  public final MaterialCardView videoSectionCard;

  private RestaurantSectionItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView sectionNameText, @NonNull MaterialCardView videoSectionCard) {
    this.rootView = rootView;
    this.sectionNameText = sectionNameText;
    this.videoSectionCard = videoSectionCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_section_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSectionItemsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The only lookup that can fail, so any exception from this method names section_name_text.
      id = R.id.section_name_text;
      TextView sectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameText == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is made and it can never be reported missing;
      // ViewBindings.findChildViewById searches only below the root, so a lookup by the root's own
      // id would not find it.
      MaterialCardView videoSectionCard = (MaterialCardView) rootView;

      // The same cast appears twice, so a root of any other type fails here with a
      // ClassCastException after the text view was found.
      return new RestaurantSectionItemsBinding((MaterialCardView) rootView, sectionNameText,
          videoSectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

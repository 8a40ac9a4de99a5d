/*
 * Wraps one menu-item card layout whose root is a MaterialCardView, exposing name, title, price,
 * discount and stock text views plus edit and delete image views as public final fields. Both
 * inflate methods end in bind, which looks up each child id in order and builds the instance only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id. The
 * card root is held twice, as the private rootView and as the public menuCateCardView field.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.webapp.homelady.R;

public final class MyRestaurantMenuItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout adminTools;

  @NonNull
  public final ImageView deleteItemButton;

  @NonNull
  public final LinearLayout discountLiner;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView editItemButton;

  @NonNull
  public final ImageView itemCateCover;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemTitleText;

  /**
   * The same object as rootView, not a separate child. bind takes it from the root directly
   * because findChildViewById never matches the root itself.
   */
  @NonNull
  public final MaterialCardView menuCateCardView;

  @NonNull
  public final TextView outOfStockItem;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTextDiscountAfter;

  @NonNull
  public final TextView priceTextDiscountBefor;

  private MyRestaurantMenuItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout adminTools, @NonNull ImageView deleteItemButton,
      @NonNull LinearLayout discountLiner, @NonNull TextView discountText,
      @NonNull ImageView editItemButton, @NonNull ImageView itemCateCover,
      @NonNull TextView itemNameText, @NonNull TextView itemTitleText,
      @NonNull MaterialCardView menuCateCardView, @NonNull TextView outOfStockItem,
      @NonNull TextView priceText, @NonNull TextView priceTextDiscountAfter,
      @NonNull TextView priceTextDiscountBefor) {
    this.rootView = rootView;
    this.adminTools = adminTools;
    this.deleteItemButton = deleteItemButton;
    this.discountLiner = discountLiner;
    this.discountText = discountText;
    this.editItemButton = editItemButton;
    this.itemCateCover = itemCateCover;
    this.itemNameText = itemNameText;
    this.itemTitleText = itemTitleText;
    this.menuCateCardView = menuCateCardView;
    this.outOfStockItem = outOfStockItem;
    this.priceText = priceText;
    this.priceTextDiscountAfter = priceTextDiscountAfter;
    this.priceTextDiscountBefor = priceTextDiscountBefor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card root's layout_ attributes are not applied; when the card goes
    // inside a container, the three-argument form with attachToParent false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the form binding. parent supplies LayoutParams, attachment is
    // done by hand below so root stays the card, and a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.my_restaurant_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; both the menuCateCardView cast and the cast in the
   * constructor call throw ClassCastException otherwise.
   */
  @NonNull
  public static MyRestaurantMenuItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id kept.
    int id;
    missingId: {
      id = R.id.admin_tools;
      LinearLayout adminTools = ViewBindings.findChildViewById(rootView, id);
      if (adminTools == null) {
        break missingId;
      }

      id = R.id.delete_item_button;
      ImageView deleteItemButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.discount_liner;
      LinearLayout discountLiner = ViewBindings.findChildViewById(rootView, id);
      if (discountLiner == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.edit_item_button;
      ImageView editItemButton = ViewBindings.findChildViewById(rootView, id);
      if (editItemButton == null) {
        break missingId;
      }

      id = R.id.item_cate_cover;
      ImageView itemCateCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCateCover == null) {
        break missingId;
      }

      id = R.id.item_name_text;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      // A cast, not a lookup, so it can never take the missing-id path. A root of the wrong type
      // throws ClassCastException here, after the first eight lookups have passed and before
      // out_of_stock_item is checked.
      MaterialCardView menuCateCardView = (MaterialCardView) rootView;

      id = R.id.out_of_stock_item;
      TextView outOfStockItem = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockItem == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_text_discount_after;
      TextView priceTextDiscountAfter = ViewBindings.findChildViewById(rootView, id);
      if (priceTextDiscountAfter == null) {
        break missingId;
      }

      id = R.id.price_text_discount_befor;
      TextView priceTextDiscountBefor = ViewBindings.findChildViewById(rootView, id);
      if (priceTextDiscountBefor == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed and the root cast has passed; the root
      // goes in twice, once as rootView and once as menuCateCardView.
      return new MyRestaurantMenuItemBinding((MaterialCardView) rootView, adminTools,
          deleteItemButton, discountLiner, discountText, editItemButton, itemCateCover,
          itemNameText, itemTitleText, menuCateCardView, outOfStockItem, priceText,
          priceTextDiscountAfter, priceTextDiscountBefor);
    }
    // Runs only after a break, with id still holding the first missing lookup. For example, it
    // holds R.id.discount_text if admin_tools, delete_item_button and discount_liner were found
    // but discount_text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the selected_menu_item_fragment layout and holds typed references to
 * twenty-one of its views, plus the NestedScrollView root. A caller either inflates the layout
 * through one of the inflate overloads, which pass the new tree to bind, or passes an existing
 * tree straight to bind. bind looks up each required view by id in a fixed order. It builds the
 * object only when every view is present, and otherwise throws with the name of the first id it
 * could not find. No reference changes after construction.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class is
 * final and its only constructor is private, so instances come only from bind.
 */
public final class SelectedMenuItemFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to this type before
   * construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and non-null by contract. Each is filled only after bind has
   * found its view, so callers can use it without null checks.
   */
  @NonNull
  public final Button buttonAddToBasket;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final TextView countNumberItem;

  @NonNull
  public final TextView extraItemBySelect;

  @NonNull
  public final RecyclerView extraItemsBySelectListCatesRecyclerView;

  @NonNull
  public final LinearLayout extraItemsBySelectListLine;

  @NonNull
  public final ProgressBar idPBLoadingMainExtraItem;

  @NonNull
  public final ProgressBar idPBLoadingMainItemBySelect;

  @NonNull
  public final ProgressBar idPBLoadingMainItemCat;

  @NonNull
  public final TextView itemBySelect;

  @NonNull
  public final ImageView itemCoverHolder;

  @NonNull
  public final TextView itemDec;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSumValue;

  @NonNull
  public final RecyclerView itemsBySelectListCatesRecyclerView;

  @NonNull
  public final LinearLayout itemsBySelectListLine;

  @NonNull
  public final RecyclerView itemsCatListCatesRecyclerView;

  @NonNull
  public final LinearLayout itemsCatListLine;

  @NonNull
  public final ImageView minusItem;

  @NonNull
  public final ImageView plusItem;

  @NonNull
  public final FrameLayout thumbHolder;

  /**
   * Only stores the references and does no lookup or checking. It stays private so that bind,
   * which has already confirmed each view is non-null, is the only caller.
   */
  private SelectedMenuItemFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAddToBasket, @NonNull ImageView closeActivityButton,
      @NonNull TextView countNumberItem, @NonNull TextView extraItemBySelect,
      @NonNull RecyclerView extraItemsBySelectListCatesRecyclerView,
      @NonNull LinearLayout extraItemsBySelectListLine,
      @NonNull ProgressBar idPBLoadingMainExtraItem,
      @NonNull ProgressBar idPBLoadingMainItemBySelect,
      @NonNull ProgressBar idPBLoadingMainItemCat, @NonNull TextView itemBySelect,
      @NonNull ImageView itemCoverHolder, @NonNull TextView itemDec, @NonNull TextView itemName,
      @NonNull TextView itemSumValue, @NonNull RecyclerView itemsBySelectListCatesRecyclerView,
      @NonNull LinearLayout itemsBySelectListLine,
      @NonNull RecyclerView itemsCatListCatesRecyclerView, @NonNull LinearLayout itemsCatListLine,
      @NonNull ImageView minusItem, @NonNull ImageView plusItem,
      @NonNull FrameLayout thumbHolder) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.closeActivityButton = closeActivityButton;
    this.countNumberItem = countNumberItem;
    this.extraItemBySelect = extraItemBySelect;
    this.extraItemsBySelectListCatesRecyclerView = extraItemsBySelectListCatesRecyclerView;
    this.extraItemsBySelectListLine = extraItemsBySelectListLine;
    this.idPBLoadingMainExtraItem = idPBLoadingMainExtraItem;
    this.idPBLoadingMainItemBySelect = idPBLoadingMainItemBySelect;
    this.idPBLoadingMainItemCat = idPBLoadingMainItemCat;
    this.itemBySelect = itemBySelect;
    this.itemCoverHolder = itemCoverHolder;
    this.itemDec = itemDec;
    this.itemName = itemName;
    this.itemSumValue = itemSumValue;
    this.itemsBySelectListCatesRecyclerView = itemsBySelectListCatesRecyclerView;
    this.itemsBySelectListLine = itemsBySelectListLine;
    this.itemsCatListCatesRecyclerView = itemsCatListCatesRecyclerView;
    this.itemsCatListLine = itemsCatListLine;
    this.minusItem = minusItem;
    this.plusItem = plusItem;
    this.thumbHolder = thumbHolder;
  }

  /**
   * Returns the narrower NestedScrollView type instead of View, so callers can use scroll-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: no container supplies layout params for the root,
   * and the tree is not attached anywhere.
   */
  @NonNull
  public static SelectedMenuItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly and would throw NullPointerException.
   */
  @NonNull
  public static SelectedMenuItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView, so the call
    // returns the layout's own root rather than the parent. A non-null parent still lets the
    // inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.selected_menu_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new tree whether or not it was attached, so a layout that lacks any
    // required id fails here.
    return bind(root);
  }

  /**
   * Accepts any tree that has already been inflated. rootView must itself be a NestedScrollView
   * and must contain all twenty-one ids.
   */
  @NonNull
  public static SelectedMenuItemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block stands in for deeply nested ifs. For example, if button_add_to_basket is
    // found but close_activity_button is not, the block exits with id equal to
    // R.id.close_activity_button, and the message names that resource.
    missingId: {
      id = R.id.button_add_to_basket;
      // findChildViewById searches the views under rootView. Lookups run in the listed order, and
      // that order decides which id is reported when several are missing.
      Button buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.count_number_item;
      TextView countNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (countNumberItem == null) {
        break missingId;
      }

      id = R.id.extra_item_by_select;
      TextView extraItemBySelect = ViewBindings.findChildViewById(rootView, id);
      if (extraItemBySelect == null) {
        break missingId;
      }

      id = R.id.extra_items_by_select_list_cates_recyclerView;
      RecyclerView extraItemsBySelectListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsBySelectListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.extra_items_by_select_list_line;
      LinearLayout extraItemsBySelectListLine = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsBySelectListLine == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain_extra_item;
      ProgressBar idPBLoadingMainExtraItem = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMainExtraItem == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain_item_by_select;
      ProgressBar idPBLoadingMainItemBySelect = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMainItemBySelect == null) {
        break missingId;
      }

      id = R.id.idPBLoadingMain_item_cat;
      ProgressBar idPBLoadingMainItemCat = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoadingMainItemCat == null) {
        break missingId;
      }

      id = R.id.item_by_select;
      TextView itemBySelect = ViewBindings.findChildViewById(rootView, id);
      if (itemBySelect == null) {
        break missingId;
      }

      id = R.id.item_cover_holder;
      ImageView itemCoverHolder = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverHolder == null) {
        break missingId;
      }

      id = R.id.item_dec;
      TextView itemDec = ViewBindings.findChildViewById(rootView, id);
      if (itemDec == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sum_value;
      TextView itemSumValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSumValue == null) {
        break missingId;
      }

      id = R.id.items_by_select_list_cates_recyclerView;
      RecyclerView itemsBySelectListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsBySelectListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.items_by_select_list_line;
      LinearLayout itemsBySelectListLine = ViewBindings.findChildViewById(rootView, id);
      if (itemsBySelectListLine == null) {
        break missingId;
      }

      id = R.id.items_cat_list_cates_recyclerView;
      RecyclerView itemsCatListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCatListCatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.items_cat_list_line;
      LinearLayout itemsCatListLine = ViewBindings.findChildViewById(rootView, id);
      if (itemsCatListLine == null) {
        break missingId;
      }

      id = R.id.minus_item;
      ImageView minusItem = ViewBindings.findChildViewById(rootView, id);
      if (minusItem == null) {
        break missingId;
      }

      id = R.id.plus_item;
      ImageView plusItem = ViewBindings.findChildViewById(rootView, id);
      if (plusItem == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root view is not a NestedScrollView.
      return new SelectedMenuItemFragmentBinding((NestedScrollView) rootView, buttonAddToBasket,
          closeActivityButton, countNumberItem, extraItemBySelect,
          extraItemsBySelectListCatesRecyclerView, extraItemsBySelectListLine,
          idPBLoadingMainExtraItem, idPBLoadingMainItemBySelect, idPBLoadingMainItemCat,
          itemBySelect, itemCoverHolder, itemDec, itemName, itemSumValue,
          itemsBySelectListCatesRecyclerView, itemsBySelectListLine, itemsCatListCatesRecyclerView,
          itemsCatListLine, minusItem, plusItem, thumbHolder);
    }
    // Converts the numeric id into its full resource name, so the message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers need no try block,
    // and a layout mismatch fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

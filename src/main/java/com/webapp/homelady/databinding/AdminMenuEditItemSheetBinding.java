/*
 * Gives final, typed references to every view of the admin_menu_edit_item_sheet layout, whose root
 * is a NestedScrollView, so callers need no findViewById calls of their own. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. An instance therefore exists only
 * when all views were found. If a child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdminMenuEditItemSheetBinding implements ViewBinding {
  /**
   * Root of the inflated sheet and the value getRoot returns; bind fills it by casting the view it
   * is given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once, in the constructor, from a view that bind has already
   * checked against null, so callers may use these fields without null checks.
   */
  @NonNull
  public final ImageView addNewExtraItem;

  @NonNull
  public final ImageView addNewItem;

  @NonNull
  public final ImageView closeActivityButton;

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
  public final TextView itemBySelect;

  @NonNull
  public final ImageView itemCoverHolder;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSumValue;

  @NonNull
  public final RecyclerView itemsBySelectListCatesRecyclerView;

  @NonNull
  public final LinearLayout itemsBySelectListLine;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final FrameLayout thumbHolder;

  /**
   * Private, so bind is the only way an instance is built; the constructor stores the references
   * as given and checks nothing itself.
   */
  private AdminMenuEditItemSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addNewExtraItem, @NonNull ImageView addNewItem,
      @NonNull ImageView closeActivityButton, @NonNull TextView extraItemBySelect,
      @NonNull RecyclerView extraItemsBySelectListCatesRecyclerView,
      @NonNull LinearLayout extraItemsBySelectListLine,
      @NonNull ProgressBar idPBLoadingMainExtraItem,
      @NonNull ProgressBar idPBLoadingMainItemBySelect, @NonNull TextView itemBySelect,
      @NonNull ImageView itemCoverHolder, @NonNull TextView itemName,
      @NonNull TextView itemSumValue, @NonNull RecyclerView itemsBySelectListCatesRecyclerView,
      @NonNull LinearLayout itemsBySelectListLine, @NonNull ImageView optionsButton,
      @NonNull FrameLayout thumbHolder) {
    this.rootView = rootView;
    this.addNewExtraItem = addNewExtraItem;
    this.addNewItem = addNewItem;
    this.closeActivityButton = closeActivityButton;
    this.extraItemBySelect = extraItemBySelect;
    this.extraItemsBySelectListCatesRecyclerView = extraItemsBySelectListCatesRecyclerView;
    this.extraItemsBySelectListLine = extraItemsBySelectListLine;
    this.idPBLoadingMainExtraItem = idPBLoadingMainExtraItem;
    this.idPBLoadingMainItemBySelect = idPBLoadingMainItemBySelect;
    this.itemBySelect = itemBySelect;
    this.itemCoverHolder = itemCoverHolder;
    this.itemName = itemName;
    this.itemSumValue = itemSumValue;
    this.itemsBySelectListCatesRecyclerView = itemsBySelectListCatesRecyclerView;
    this.itemsBySelectListLine = itemsBySelectListLine;
    this.optionsButton = optionsButton;
    this.thumbHolder = thumbHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminMenuEditItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params from a
    // container and the view is not attached anywhere; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminMenuEditItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true the inflater would return
    // the parent rather than the layout root that bind expects. The parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.admin_menu_edit_item_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminMenuEditItemSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one is reported; add_new_extra_item is checked first.
      id = R.id.add_new_extra_item;
      // findChildViewById searches only the descendants of rootView and yields null on no match.
      // Its result is cast to the declared type at assignment, so a view with this id but another
      // class fails with ClassCastException, not the missing-view error.
      ImageView addNewExtraItem = ViewBindings.findChildViewById(rootView, id);
      if (addNewExtraItem == null) {
        break missingId;
      }

      id = R.id.add_new_item;
      ImageView addNewItem = ViewBindings.findChildViewById(rootView, id);
      if (addNewItem == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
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

      id = R.id.item_name;
      // R.id.item_name is the same app-wide constant the other bindings use; each lookup is
      // limited to this root, so the shared id cannot pick up a view from another layout.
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

      id = R.id.options_button;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // bound view is not a NestedScrollView.
      return new AdminMenuEditItemSheetBinding((NestedScrollView) rootView, addNewExtraItem,
          addNewItem, closeActivityButton, extraItemBySelect, extraItemsBySelectListCatesRecyclerView,
          extraItemsBySelectListLine, idPBLoadingMainExtraItem, idPBLoadingMainItemBySelect,
          itemBySelect, itemCoverHolder, itemName, itemSumValue, itemsBySelectListCatesRecyclerView,
          itemsBySelectListLine, optionsButton, thumbHolder);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.webapp.homelady:id/add_new_item when that lookup failed, so the message names the view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; a caller that wants to survive a layout lacking a
    // required view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

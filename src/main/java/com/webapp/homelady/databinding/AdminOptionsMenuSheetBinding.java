/*
 * Binds the admin_options_menu_sheet layout, rooted in a NestedScrollView, to final typed fields
 * for its rows. The rows come as LinearLayout lines paired with title and description TextViews.
 * Callers create a binding through inflate or bind, never the constructor. bind resolves all
 * nineteen child ids in a fixed order before building the instance. The first id that resolves to
 * nothing stops the lookups and raises an exception naming that id.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class AdminOptionsMenuSheetBinding implements ViewBinding {
  /**
   * Root that getRoot returns; bind obtains it by casting the passed view, so the sheet layout
   * must have a NestedScrollView at its top.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is assigned exactly once from a lookup that bind has already
   * null-checked, so none of them is ever null on a constructed binding.
   */
  @NonNull
  public final TextView deleteItemDescText;

  @NonNull
  public final LinearLayout deleteItemLine;

  @NonNull
  public final TextView deleteItemText;

  @NonNull
  public final TextView discountDescText;

  @NonNull
  public final LinearLayout discountLine;

  @NonNull
  public final TextView discountText;

  /**
   * editItemLine has no matching text or description field in this class; it is the only line
   * bound on its own.
   */
  @NonNull
  public final LinearLayout editItemLine;

  @NonNull
  public final TextView editItemMinMaxDescText;

  @NonNull
  public final LinearLayout editItemMinMaxLine;

  @NonNull
  public final TextView editItemMinMaxText;

  @NonNull
  public final LinearLayout editItemPhotoLine;

  @NonNull
  public final TextView editItemPhotoText;

  @NonNull
  public final LinearLayout editItemPriceLine;

  @NonNull
  public final TextView editItemPriceText;

  @NonNull
  public final TextView editItemStatusDescText;

  @NonNull
  public final LinearLayout editItemStatusLine;

  @NonNull
  public final TextView editItemStatusText;

  @NonNull
  public final TextView editNameItemText;

  /**
   * itemSettingsLine is the last id bind resolves, so it is reported only when every earlier view
   * is present.
   */
  @NonNull
  public final LinearLayout itemSettingsLine;

  /**
   * Private and reached only from bind; it copies references without validating them, so any new
   * field must be added both here and to bind's lookup chain.
   */
  private AdminOptionsMenuSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView deleteItemDescText, @NonNull LinearLayout deleteItemLine,
      @NonNull TextView deleteItemText, @NonNull TextView discountDescText,
      @NonNull LinearLayout discountLine, @NonNull TextView discountText,
      @NonNull LinearLayout editItemLine, @NonNull TextView editItemMinMaxDescText,
      @NonNull LinearLayout editItemMinMaxLine, @NonNull TextView editItemMinMaxText,
      @NonNull LinearLayout editItemPhotoLine, @NonNull TextView editItemPhotoText,
      @NonNull LinearLayout editItemPriceLine, @NonNull TextView editItemPriceText,
      @NonNull TextView editItemStatusDescText, @NonNull LinearLayout editItemStatusLine,
      @NonNull TextView editItemStatusText, @NonNull TextView editNameItemText,
      @NonNull LinearLayout itemSettingsLine) {
    this.rootView = rootView;
    this.deleteItemDescText = deleteItemDescText;
    this.deleteItemLine = deleteItemLine;
    this.deleteItemText = deleteItemText;
    this.discountDescText = discountDescText;
    this.discountLine = discountLine;
    this.discountText = discountText;
    this.editItemLine = editItemLine;
    this.editItemMinMaxDescText = editItemMinMaxDescText;
    this.editItemMinMaxLine = editItemMinMaxLine;
    this.editItemMinMaxText = editItemMinMaxText;
    this.editItemPhotoLine = editItemPhotoLine;
    this.editItemPhotoText = editItemPhotoText;
    this.editItemPriceLine = editItemPriceLine;
    this.editItemPriceText = editItemPriceText;
    this.editItemStatusDescText = editItemStatusDescText;
    this.editItemStatusLine = editItemStatusLine;
    this.editItemStatusText = editItemStatusText;
    this.editNameItemText = editNameItemText;
    this.itemSettingsLine = itemSettingsLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminOptionsMenuSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root lacks parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminOptionsMenuSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that the inflater returns the NestedScrollView
    // root, which bind casts; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.admin_options_menu_sheet, parent, false);
    // Attaching is done here by hand after inflation; parent must not be null when attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminOptionsMenuSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed; delete_item_desc_text is checked first.
      id = R.id.delete_item_desc_text;
      // findChildViewById searches only below rootView and returns null when nothing matches; the
      // implicit cast to TextView throws ClassCastException if a view with this id has another
      // type.
      TextView deleteItemDescText = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemDescText == null) {
        break missingId;
      }

      id = R.id.delete_item_line;
      LinearLayout deleteItemLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemLine == null) {
        break missingId;
      }

      id = R.id.delete_item_text;
      TextView deleteItemText = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemText == null) {
        break missingId;
      }

      id = R.id.discount_desc_text;
      TextView discountDescText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescText == null) {
        break missingId;
      }

      id = R.id.discount_line;
      LinearLayout discountLine = ViewBindings.findChildViewById(rootView, id);
      if (discountLine == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.edit_item_line;
      LinearLayout editItemLine = ViewBindings.findChildViewById(rootView, id);
      if (editItemLine == null) {
        break missingId;
      }

      id = R.id.edit_item_min_max_desc_text;
      TextView editItemMinMaxDescText = ViewBindings.findChildViewById(rootView, id);
      if (editItemMinMaxDescText == null) {
        break missingId;
      }

      id = R.id.edit_item_min_max_line;
      LinearLayout editItemMinMaxLine = ViewBindings.findChildViewById(rootView, id);
      if (editItemMinMaxLine == null) {
        break missingId;
      }

      id = R.id.edit_item_min_max_text;
      TextView editItemMinMaxText = ViewBindings.findChildViewById(rootView, id);
      if (editItemMinMaxText == null) {
        break missingId;
      }

      id = R.id.edit_item_photo_line;
      LinearLayout editItemPhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (editItemPhotoLine == null) {
        break missingId;
      }

      id = R.id.edit_item_photo_text;
      TextView editItemPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (editItemPhotoText == null) {
        break missingId;
      }

      id = R.id.edit_item_price_line;
      LinearLayout editItemPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (editItemPriceLine == null) {
        break missingId;
      }

      id = R.id.edit_item_price_text;
      TextView editItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (editItemPriceText == null) {
        break missingId;
      }

      id = R.id.edit_item_status_desc_text;
      TextView editItemStatusDescText = ViewBindings.findChildViewById(rootView, id);
      if (editItemStatusDescText == null) {
        break missingId;
      }

      id = R.id.edit_item_status_line;
      LinearLayout editItemStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (editItemStatusLine == null) {
        break missingId;
      }

      id = R.id.edit_item_status_text;
      TextView editItemStatusText = ViewBindings.findChildViewById(rootView, id);
      if (editItemStatusText == null) {
        break missingId;
      }

      id = R.id.edit_name_item_text;
      TextView editNameItemText = ViewBindings.findChildViewById(rootView, id);
      if (editNameItemText == null) {
        break missingId;
      }

      // Final lookup; after it succeeds, every local passed to the constructor below is known to
      // be non-null.
      id = R.id.item_settings_line;
      LinearLayout itemSettingsLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsLine == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly. Several
      // neighbouring parameters share a type, so a swap would still compile and would silently
      // bind the wrong view.
      return new AdminOptionsMenuSheetBinding((NestedScrollView) rootView, deleteItemDescText,
          deleteItemLine, deleteItemText, discountDescText, discountLine, discountText,
          editItemLine, editItemMinMaxDescText, editItemMinMaxLine, editItemMinMaxText,
          editItemPhotoLine, editItemPhotoText, editItemPriceLine, editItemPriceText,
          editItemStatusDescText, editItemStatusLine, editItemStatusText, editNameItemText,
          itemSettingsLine);
    }
    // Reached only through a break. getResourceName maps the failing id to a full name such as
    // com.webapp.homelady:id/discount_line, and that name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is not returned on this path; a layout without a required row surfaces as a
    // NullPointerException at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

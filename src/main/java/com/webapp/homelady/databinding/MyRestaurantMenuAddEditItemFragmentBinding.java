/*
 * Wraps one inflated screen whose root is a ScrollView and exposes 59 of its descendant views as
 * final fields, so calling code can read and fill the form without doing its own id lookups.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree from
 * the layout resource, and bind finds each child by id in a fixed order and passes the results to
 * the constructor. getRoot then hands back the tree's root. The object holds nothing but these
 * references and never reassigns them, and bind throws before any instance exists if even one
 * lookup fails, so a built instance always has every field set.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

/**
 * Implements ViewBinding through getRoot; instances come only from inflate or bind because the
 * constructor is private.
 */
public final class MyRestaurantMenuAddEditItemFragmentBinding implements ViewBinding {
  /**
   * Root of the whole tree, reachable only through getRoot; it is the same view bind searched,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, marked non-null because bind refuses to build an instance when
   * any lookup returns null.
   */
  @NonNull
  public final TextView addNewSectionsTextTitle;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView carrency2Text;

  @NonNull
  public final TextView carrency3Text;

  @NonNull
  public final TextView carrencyText;

  @NonNull
  public final ImageView closeActivityButton;

  /**
   * Held as a LinearLayout, so callers get only LinearLayout methods on it; bind fills it from the
   * constraintLayout2 id.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final ImageView editButtonItemPhoto;

  @NonNull
  public final TextView extraItemNoText;

  @NonNull
  public final LinearLayout extraItemsLine;

  /**
   * One of five Spinner fields; since they share a type, two of them swapped in the constructor
   * call would still compile and would bind the wrong widgets without any error.
   */
  @NonNull
  public final Spinner hasExtraItemSpinner;

  @NonNull
  public final ImageView iconButtonDeletePhotoItem;

  @NonNull
  public final Spinner itemCounterSpinner;

  @NonNull
  public final Spinner itemExtraCounterSpinner;

  @NonNull
  public final TextView itemNoText;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final LinearLayout itemPriceLine;

  @NonNull
  public final TextView itemStatusTextTitle;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final LinearLayout priceBySelectedTypeLine;

  @NonNull
  public final Spinner priceTypeSpinner;

  @NonNull
  public final TextView sectionTextSet;

  @NonNull
  public final TextView sectionsTextTitle;

  /**
   * Typed as ImageView, so callers use image methods on it; bind assigns it from the
   * spinner_sections id.
   */
  @NonNull
  public final ImageView spinnerSections;

  @NonNull
  public final Spinner statusSpinner;

  /**
   * One of 13 TextInputEditText fields; the TextInputLayout fields are separate views found by
   * their own ids, not reached through these.
   */
  @NonNull
  public final TextInputEditText textExtraItemNameAr;

  @NonNull
  public final TextInputEditText textExtraItemNameEn;

  @NonNull
  public final TextView textExtraItemsCount;

  @NonNull
  public final TextInputEditText textExtraPriceBySelect;

  @NonNull
  public final TextView textHasExtraItem;

  @NonNull
  public final TextInputLayout textInputLayoutItemDescAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemDescEn;

  @NonNull
  public final TextInputLayout textInputLayoutItemExtraNameAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemExtraNameEn;

  @NonNull
  public final TextInputLayout textInputLayoutItemNameAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemNameEn;

  @NonNull
  public final TextInputLayout textInputLayoutItemPriceBySelect;

  @NonNull
  public final TextInputLayout textInputLayoutItemPriceExtra;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleAr;

  @NonNull
  public final TextInputLayout textInputLayoutItemTitleEn;

  @NonNull
  public final TextInputLayout textInputLayoutMaxItem;

  @NonNull
  public final TextInputLayout textInputLayoutMinItem;

  @NonNull
  public final TextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextInputEditText textItemDesAr;

  @NonNull
  public final TextInputEditText textItemDesEn;

  @NonNull
  public final TextInputEditText textItemNameAr;

  @NonNull
  public final TextInputEditText textItemNameEn;

  @NonNull
  public final TextInputEditText textItemTitleAr;

  @NonNull
  public final TextInputEditText textItemTitleEn;

  @NonNull
  public final TextView textItemsCount;

  @NonNull
  public final TextInputEditText textMaxItem;

  @NonNull
  public final TextInputEditText textMinItem;

  @NonNull
  public final TextInputEditText textPrice;

  @NonNull
  public final TextInputEditText textPriceBySelect;

  @NonNull
  public final TextView textTypePrice;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final MaterialToolbar toolbarEditRestaurantProfile;

  @NonNull
  public final ProgressBar uploadingItemProgress;

  /**
   * Only bind calls this, after each argument has passed its null check; it copies arguments
   * straight into fields by position, so the parameter order must match the argument order in bind
   * exactly or same-typed views end up in each other's fields.
   */
  private MyRestaurantMenuAddEditItemFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView addNewSectionsTextTitle, @NonNull Button buttonSave,
      @NonNull TextView carrency2Text, @NonNull TextView carrency3Text,
      @NonNull TextView carrencyText, @NonNull ImageView closeActivityButton,
      @NonNull LinearLayout constraintLayout2, @NonNull LinearLayout constraintLayoutMain1,
      @NonNull ImageView editButtonItemPhoto, @NonNull TextView extraItemNoText,
      @NonNull LinearLayout extraItemsLine, @NonNull Spinner hasExtraItemSpinner,
      @NonNull ImageView iconButtonDeletePhotoItem, @NonNull Spinner itemCounterSpinner,
      @NonNull Spinner itemExtraCounterSpinner, @NonNull TextView itemNoText,
      @NonNull ImageView itemPhoto, @NonNull LinearLayout itemPriceLine,
      @NonNull TextView itemStatusTextTitle, @NonNull ProgressBar jopPb,
      @NonNull LinearLayout priceBySelectedTypeLine, @NonNull Spinner priceTypeSpinner,
      @NonNull TextView sectionTextSet, @NonNull TextView sectionsTextTitle,
      @NonNull ImageView spinnerSections, @NonNull Spinner statusSpinner,
      @NonNull TextInputEditText textExtraItemNameAr, @NonNull TextInputEditText textExtraItemNameEn,
      @NonNull TextView textExtraItemsCount, @NonNull TextInputEditText textExtraPriceBySelect,
      @NonNull TextView textHasExtraItem, @NonNull TextInputLayout textInputLayoutItemDescAr,
      @NonNull TextInputLayout textInputLayoutItemDescEn,
      @NonNull TextInputLayout textInputLayoutItemExtraNameAr,
      @NonNull TextInputLayout textInputLayoutItemExtraNameEn,
      @NonNull TextInputLayout textInputLayoutItemNameAr,
      @NonNull TextInputLayout textInputLayoutItemNameEn,
      @NonNull TextInputLayout textInputLayoutItemPriceBySelect,
      @NonNull TextInputLayout textInputLayoutItemPriceExtra,
      @NonNull TextInputLayout textInputLayoutItemTitleAr,
      @NonNull TextInputLayout textInputLayoutItemTitleEn,
      @NonNull TextInputLayout textInputLayoutMaxItem, @NonNull TextInputLayout textInputLayoutMinItem,
      @NonNull TextInputLayout textInputLayoutPrice, @NonNull TextInputEditText textItemDesAr,
      @NonNull TextInputEditText textItemDesEn, @NonNull TextInputEditText textItemNameAr,
      @NonNull TextInputEditText textItemNameEn, @NonNull TextInputEditText textItemTitleAr,
      @NonNull TextInputEditText textItemTitleEn, @NonNull TextView textItemsCount,
      @NonNull TextInputEditText textMaxItem, @NonNull TextInputEditText textMinItem,
      @NonNull TextInputEditText textPrice, @NonNull TextInputEditText textPriceBySelect,
      @NonNull TextView textTypePrice, @NonNull FrameLayout thumbHolder,
      @NonNull MaterialToolbar toolbarEditRestaurantProfile,
      @NonNull ProgressBar uploadingItemProgress) {
    this.rootView = rootView;
    this.addNewSectionsTextTitle = addNewSectionsTextTitle;
    this.buttonSave = buttonSave;
    this.carrency2Text = carrency2Text;
    this.carrency3Text = carrency3Text;
    this.carrencyText = carrencyText;
    this.closeActivityButton = closeActivityButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.editButtonItemPhoto = editButtonItemPhoto;
    this.extraItemNoText = extraItemNoText;
    this.extraItemsLine = extraItemsLine;
    this.hasExtraItemSpinner = hasExtraItemSpinner;
    this.iconButtonDeletePhotoItem = iconButtonDeletePhotoItem;
    this.itemCounterSpinner = itemCounterSpinner;
    this.itemExtraCounterSpinner = itemExtraCounterSpinner;
    this.itemNoText = itemNoText;
    this.itemPhoto = itemPhoto;
    this.itemPriceLine = itemPriceLine;
    this.itemStatusTextTitle = itemStatusTextTitle;
    this.jopPb = jopPb;
    this.priceBySelectedTypeLine = priceBySelectedTypeLine;
    this.priceTypeSpinner = priceTypeSpinner;
    this.sectionTextSet = sectionTextSet;
    this.sectionsTextTitle = sectionsTextTitle;
    this.spinnerSections = spinnerSections;
    this.statusSpinner = statusSpinner;
    this.textExtraItemNameAr = textExtraItemNameAr;
    this.textExtraItemNameEn = textExtraItemNameEn;
    this.textExtraItemsCount = textExtraItemsCount;
    this.textExtraPriceBySelect = textExtraPriceBySelect;
    this.textHasExtraItem = textHasExtraItem;
    this.textInputLayoutItemDescAr = textInputLayoutItemDescAr;
    this.textInputLayoutItemDescEn = textInputLayoutItemDescEn;
    this.textInputLayoutItemExtraNameAr = textInputLayoutItemExtraNameAr;
    this.textInputLayoutItemExtraNameEn = textInputLayoutItemExtraNameEn;
    this.textInputLayoutItemNameAr = textInputLayoutItemNameAr;
    this.textInputLayoutItemNameEn = textInputLayoutItemNameEn;
    this.textInputLayoutItemPriceBySelect = textInputLayoutItemPriceBySelect;
    this.textInputLayoutItemPriceExtra = textInputLayoutItemPriceExtra;
    this.textInputLayoutItemTitleAr = textInputLayoutItemTitleAr;
    this.textInputLayoutItemTitleEn = textInputLayoutItemTitleEn;
    this.textInputLayoutMaxItem = textInputLayoutMaxItem;
    this.textInputLayoutMinItem = textInputLayoutMinItem;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textItemDesAr = textItemDesAr;
    this.textItemDesEn = textItemDesEn;
    this.textItemNameAr = textItemNameAr;
    this.textItemNameEn = textItemNameEn;
    this.textItemTitleAr = textItemTitleAr;
    this.textItemTitleEn = textItemTitleEn;
    this.textItemsCount = textItemsCount;
    this.textMaxItem = textMaxItem;
    this.textMinItem = textMinItem;
    this.textPrice = textPrice;
    this.textPriceBySelect = textPriceBySelect;
    this.textTypePrice = textTypePrice;
    this.thumbHolder = thumbHolder;
    this.toolbarEditRestaurantProfile = toolbarEditRestaurantProfile;
    this.uploadingItemProgress = uploadingItemProgress;
  }

  /**
   * Returns the same ScrollView on every call; all public fields are descendants of this view,
   * found beneath it by bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent at hand: inflates with a null parent and no attach, so
   * the inflater has no parent to build layout params from and the caller must place the returned
   * root itself.
   */
  @NonNull
  public static MyRestaurantMenuAddEditItemFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the context for inflation and attaches by hand when asked. Precondition:
   * when attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static MyRestaurantMenuAddEditItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than parent; with true it would return parent, and bind would then search parent and
    // try to cast it to ScrollView.
    View root = inflater.inflate(R.layout.my_restaurant_menu_add_edit_item_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for an absent view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // The same root that was just inflated is searched and wrapped; no other tree is involved.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree, whether from inflate or from elsewhere. Runs 59 lookups in
   * field order, each narrowed to its field's declared type, and returns a new instance per call,
   * so binding one tree twice gives two objects sharing the same view references.
   */
  @NonNull
  public static MyRestaurantMenuAddEditItemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block used as a forward jump: any break skips the return at its end and lands on the
    // error code after it, with id still holding the lookup that failed. Worked case: if
    // extra_items_line, the 11th lookup, is absent, the first 10 succeed, id keeps that id, and
    // the other 48 lookups never run.
    missingId: {
      id = R.id.add_new_sections_text_title;
      // findChildViewById searches below rootView and returns its generic type, so a view that
      // exists under this id but is not a TextView fails here with ClassCastException rather than
      // with the missing-view message below.
      TextView addNewSectionsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewSectionsTextTitle == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.carrency2_text;
      TextView carrency2Text = ViewBindings.findChildViewById(rootView, id);
      if (carrency2Text == null) {
        break missingId;
      }

      id = R.id.carrency3_text;
      TextView carrency3Text = ViewBindings.findChildViewById(rootView, id);
      if (carrency3Text == null) {
        break missingId;
      }

      id = R.id.carrency_text;
      TextView carrencyText = ViewBindings.findChildViewById(rootView, id);
      if (carrencyText == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain1;
      LinearLayout constraintLayoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain1 == null) {
        break missingId;
      }

      // Field and local names drop underscores and join words in camel case, so
      // edit_Button_item_photo becomes editButtonItemPhoto, and textInputLayoutItemPrice_BySelect
      // further down becomes textInputLayoutItemPriceBySelect.
      id = R.id.edit_Button_item_photo;
      ImageView editButtonItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editButtonItemPhoto == null) {
        break missingId;
      }

      id = R.id.extra_item_no_text;
      TextView extraItemNoText = ViewBindings.findChildViewById(rootView, id);
      if (extraItemNoText == null) {
        break missingId;
      }

      id = R.id.extra_items_line;
      LinearLayout extraItemsLine = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsLine == null) {
        break missingId;
      }

      id = R.id.has_extra_item_spinner;
      Spinner hasExtraItemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hasExtraItemSpinner == null) {
        break missingId;
      }

      id = R.id.icon_button_delete_photo_item;
      ImageView iconButtonDeletePhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonDeletePhotoItem == null) {
        break missingId;
      }

      id = R.id.item_counter_spinner;
      Spinner itemCounterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemCounterSpinner == null) {
        break missingId;
      }

      id = R.id.item_extra_counter_spinner;
      Spinner itemExtraCounterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemExtraCounterSpinner == null) {
        break missingId;
      }

      id = R.id.item_no_text;
      TextView itemNoText = ViewBindings.findChildViewById(rootView, id);
      if (itemNoText == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_price_line;
      LinearLayout itemPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLine == null) {
        break missingId;
      }

      id = R.id.item_status_text_title;
      TextView itemStatusTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTextTitle == null) {
        break missingId;
      }

      // First of two ProgressBar lookups; the other, uploading_item_progress, is the last lookup
      // of all. Neither gets any visibility or progress set here.
      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.price_by_selected_type_line;
      LinearLayout priceBySelectedTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (priceBySelectedTypeLine == null) {
        break missingId;
      }

      id = R.id.price_type_spinner;
      Spinner priceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeSpinner == null) {
        break missingId;
      }

      id = R.id.section_text_set;
      TextView sectionTextSet = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextSet == null) {
        break missingId;
      }

      id = R.id.sections_text_title;
      TextView sectionsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionsTextTitle == null) {
        break missingId;
      }

      // This id must name an ImageView; any other view type under it ends in ClassCastException on
      // this line.
      id = R.id.spinner_sections;
      ImageView spinnerSections = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSections == null) {
        break missingId;
      }

      id = R.id.status_spinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.text_extra_item_name_ar;
      TextInputEditText textExtraItemNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textExtraItemNameAr == null) {
        break missingId;
      }

      id = R.id.text_extra_item_name_en;
      TextInputEditText textExtraItemNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textExtraItemNameEn == null) {
        break missingId;
      }

      id = R.id.text_extra_items_count;
      TextView textExtraItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textExtraItemsCount == null) {
        break missingId;
      }

      id = R.id.text_extra_price_by_select;
      TextInputEditText textExtraPriceBySelect = ViewBindings.findChildViewById(rootView, id);
      if (textExtraPriceBySelect == null) {
        break missingId;
      }

      id = R.id.text_has_extra_item;
      TextView textHasExtraItem = ViewBindings.findChildViewById(rootView, id);
      if (textHasExtraItem == null) {
        break missingId;
      }

      // From here through textInputLayoutPrice, 13 TextInputLayout views are found one after
      // another, each by its own id and each able to stop the whole bind.
      id = R.id.textInputLayoutItemDescAr;
      TextInputLayout textInputLayoutItemDescAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemDescAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemDescEn;
      TextInputLayout textInputLayoutItemDescEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemDescEn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemExtraNameAr;
      TextInputLayout textInputLayoutItemExtraNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemExtraNameAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemExtraNameEn;
      TextInputLayout textInputLayoutItemExtraNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemExtraNameEn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemNameAr;
      TextInputLayout textInputLayoutItemNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemNameAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemNameEn;
      TextInputLayout textInputLayoutItemNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemNameEn == null) {
        break missingId;
      }

      // Resource ids keep their underscores, so a lookup of this field must use the id exactly as
      // spelled here.
      id = R.id.textInputLayoutItemPrice_BySelect;
      TextInputLayout textInputLayoutItemPriceBySelect = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemPriceBySelect == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemPrice_Extra;
      TextInputLayout textInputLayoutItemPriceExtra = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemPriceExtra == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemTitleAr;
      TextInputLayout textInputLayoutItemTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemTitleAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutItemTitleEn;
      TextInputLayout textInputLayoutItemTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutItemTitleEn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMaxItem;
      TextInputLayout textInputLayoutMaxItem = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMaxItem == null) {
        break missingId;
      }

      id = R.id.textInputLayoutMinItem;
      TextInputLayout textInputLayoutMinItem = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutMinItem == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPrice;
      TextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.text_item_des_ar;
      TextInputEditText textItemDesAr = ViewBindings.findChildViewById(rootView, id);
      if (textItemDesAr == null) {
        break missingId;
      }

      id = R.id.text_item_des_en;
      TextInputEditText textItemDesEn = ViewBindings.findChildViewById(rootView, id);
      if (textItemDesEn == null) {
        break missingId;
      }

      id = R.id.text_item_name_ar;
      TextInputEditText textItemNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameAr == null) {
        break missingId;
      }

      id = R.id.text_item_name_en;
      TextInputEditText textItemNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textItemNameEn == null) {
        break missingId;
      }

      id = R.id.text_item_title_ar;
      TextInputEditText textItemTitleAr = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleAr == null) {
        break missingId;
      }

      id = R.id.text_item_title_en;
      TextInputEditText textItemTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleEn == null) {
        break missingId;
      }

      id = R.id.text_items_count;
      TextView textItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemsCount == null) {
        break missingId;
      }

      id = R.id.text_max_item;
      TextInputEditText textMaxItem = ViewBindings.findChildViewById(rootView, id);
      if (textMaxItem == null) {
        break missingId;
      }

      id = R.id.text_min_item;
      TextInputEditText textMinItem = ViewBindings.findChildViewById(rootView, id);
      if (textMinItem == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextInputEditText textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_by_select;
      TextInputEditText textPriceBySelect = ViewBindings.findChildViewById(rootView, id);
      if (textPriceBySelect == null) {
        break missingId;
      }

      id = R.id.text_type_price;
      TextView textTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (textTypePrice == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_restaurant_profile;
      MaterialToolbar toolbarEditRestaurantProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditRestaurantProfile == null) {
        break missingId;
      }

      id = R.id.uploading_item_progress;
      ProgressBar uploadingItemProgress = ViewBindings.findChildViewById(rootView, id);
      // Last of the 59 checks; once it passes, id is no longer read and control falls through to
      // the constructor call.
      if (uploadingItemProgress == null) {
        break missingId;
      }

      // Reached only when all 59 lookups succeeded. The cast is the one check on rootView itself:
      // a root of another type throws ClassCastException here, after every child search has
      // already run.
      return new MyRestaurantMenuAddEditItemFragmentBinding((ScrollView) rootView,
          addNewSectionsTextTitle, buttonSave, carrency2Text, carrency3Text, carrencyText,
          closeActivityButton, constraintLayout2, constraintLayoutMain1, editButtonItemPhoto,
          extraItemNoText, extraItemsLine, hasExtraItemSpinner, iconButtonDeletePhotoItem,
          itemCounterSpinner, itemExtraCounterSpinner, itemNoText, itemPhoto, itemPriceLine,
          itemStatusTextTitle, jopPb, priceBySelectedTypeLine, priceTypeSpinner, sectionTextSet,
          sectionsTextTitle, spinnerSections, statusSpinner, textExtraItemNameAr,
          textExtraItemNameEn, textExtraItemsCount, textExtraPriceBySelect, textHasExtraItem,
          textInputLayoutItemDescAr, textInputLayoutItemDescEn, textInputLayoutItemExtraNameAr,
          textInputLayoutItemExtraNameEn, textInputLayoutItemNameAr, textInputLayoutItemNameEn,
          textInputLayoutItemPriceBySelect, textInputLayoutItemPriceExtra,
          textInputLayoutItemTitleAr, textInputLayoutItemTitleEn, textInputLayoutMaxItem,
          textInputLayoutMinItem, textInputLayoutPrice, textItemDesAr, textItemDesEn,
          textItemNameAr, textItemNameEn, textItemTitleAr, textItemTitleEn, textItemsCount,
          textMaxItem, textMinItem, textPrice, textPriceBySelect, textTypePrice, thumbHolder,
          toolbarEditRestaurantProfile, uploadingItemProgress);
    }
    // Turns the numeric id of the failed lookup into its readable resource name for the message;
    // Resources.getResourceName throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message names the first absent view, for example
    // one ending in extra_items_line in the case traced at the label above; views later in the
    // order are not checked, so one run reports one absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

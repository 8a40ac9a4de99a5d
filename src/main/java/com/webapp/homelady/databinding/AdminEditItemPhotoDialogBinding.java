/*
 * Holds typed references to the views of the admin_edit_item_photo_dialog layout: the image, the
 * edit and delete icons, the save button, two progress bars and the frame that holds the
 * thumbnail. The inflate overloads create the view tree and pass it to bind. bind checks every
 * required child in order and builds the instance, or throws a NullPointerException naming the
 * first view it could not find. The root LinearLayout also fills the itemStatusLine field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class AdminEditItemPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView editButtonItemPhoto;

  @NonNull
  public final ImageView iconButtonDeletePhotoItem;

  @NonNull
  public final ImageView itemPhoto;

  /**
   * Refers to the root view itself, not a separate child, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout itemStatusLine;

  @NonNull
  public final ProgressBar savingProgress;

  @NonNull
  public final FrameLayout thumbHolder;

  @NonNull
  public final ProgressBar uploadingItemProgress;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AdminEditItemPhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull ImageView editButtonItemPhoto,
      @NonNull ImageView iconButtonDeletePhotoItem, @NonNull ImageView itemPhoto,
      @NonNull LinearLayout itemStatusLine, @NonNull ProgressBar savingProgress,
      @NonNull FrameLayout thumbHolder, @NonNull ProgressBar uploadingItemProgress) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editButtonItemPhoto = editButtonItemPhoto;
    this.iconButtonDeletePhotoItem = iconButtonDeletePhotoItem;
    this.itemPhoto = itemPhoto;
    this.itemStatusLine = itemStatusLine;
    this.savingProgress = savingProgress;
    this.thumbHolder = thumbHolder;
    this.uploadingItemProgress = uploadingItemProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminEditItemPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent for layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminEditItemPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Attachment happens only through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admin_edit_item_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminEditItemPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. A break out of this block therefore leaves
    // id holding the view that failed, which the code after the block reports.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_Button_item_photo;
      ImageView editButtonItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editButtonItemPhoto == null) {
        break missingId;
      }

      id = R.id.icon_button_delete_photo_item;
      ImageView iconButtonDeletePhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonDeletePhotoItem == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      // Cast partway through the checks: if the root is not a LinearLayout, this throws
      // ClassCastException once the first four views are found, before saving_progress and later
      // views are checked.
      LinearLayout itemStatusLine = (LinearLayout) rootView;

      id = R.id.saving_progress;
      ProgressBar savingProgress = ViewBindings.findChildViewById(rootView, id);
      if (savingProgress == null) {
        break missingId;
      }

      id = R.id.thumbHolder;
      FrameLayout thumbHolder = ViewBindings.findChildViewById(rootView, id);
      if (thumbHolder == null) {
        break missingId;
      }

      id = R.id.uploading_item_progress;
      ProgressBar uploadingItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadingItemProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field of the new instance is
      // non-null.
      return new AdminEditItemPhotoDialogBinding((LinearLayout) rootView, buttonSave,
          editButtonItemPhoto, iconButtonDeletePhotoItem, itemPhoto, itemStatusLine, savingProgress,
          thumbHolder, uploadingItemProgress);
    }
    // Turns the numeric ID left by the failed check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

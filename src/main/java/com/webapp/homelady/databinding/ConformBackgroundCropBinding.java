/*
 * Binds the conform_background_crop layout, a LinearLayout root with a CropImageView from the
 * canhub cropper library and a save button. Inflation routes into bind, which resolves the crop
 * view before the button. It returns a holder only if both are present; otherwise it throws with
 * the missing id's resource name.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.webapp.homelady.R;

public final class ConformBackgroundCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button saveBtn;

  private ConformBackgroundCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConformBackgroundCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no container: there is nothing to attach to and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConformBackgroundCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conform_background_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConformBackgroundCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // Checked only after the crop view was found, so if both were missing the error reports the
      // crop view id.
      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new ConformBackgroundCropBinding((LinearLayout) rootView, cropImageView, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

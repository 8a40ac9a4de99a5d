/*
 * Binds the activity_qrcode_scanner layout: a FrameLayout root with a close image, two plain views
 * and a camera preview view. inflate expands the layout and passes the root to bind, which finds
 * the four children by id in order. It returns the immutable binding only if all four are found,
 * and otherwise throws naming the first missing id.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class ActivityQrcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View qrCodeBox;

  private ActivityQrcodeScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull View dimBackground, @NonNull PreviewView previewView, @NonNull View qrCodeBox) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dimBackground = dimBackground;
    this.previewView = previewView;
    this.qrCodeBox = qrCodeBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides the error: if previewView and qrCodeBox are both missing,
    // the message names previewView.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // dimBackground and qrCodeBox are held as plain View, so any widget type with these ids is
      // accepted.
      id = R.id.dimBackground;
      View dimBackground = ViewBindings.findChildViewById(rootView, id);
      if (dimBackground == null) {
        break missingId;
      }

      // Assigning to PreviewView casts the found view, so a different widget with this id throws
      // ClassCastException instead of being bound.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrCodeBox;
      View qrCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBox == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ActivityQrcodeScannerBinding((FrameLayout) rootView, closeBtn, dimBackground,
          previewView, qrCodeBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

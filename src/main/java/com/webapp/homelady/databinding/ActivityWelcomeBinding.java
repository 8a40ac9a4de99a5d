/*
 * Binds the activity_welcome layout: a LinearLayout root holding four images and a nested
 * ConstraintLayout. inflate expands the layout and passes the root to bind. bind finds the five
 * children by id in a fixed order and returns the binding only if each is present. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView lines;

  /**
   * Found by a search through the whole tree below the root, so neither this nor the image fields
   * must be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final ImageView motorcycle;

  @NonNull
  public final ImageView textLogo;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clock,
      @NonNull ImageView lines, @NonNull ConstraintLayout logoLayout,
      @NonNull ImageView motorcycle, @NonNull ImageView textLogo) {
    this.rootView = rootView;
    this.clock = clock;
    this.lines = lines;
    this.logoLayout = logoLayout;
    this.motorcycle = motorcycle;
    this.textLogo = textLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go clock, lines, logo_layout, motorcycle, textLogo; with lines and textLogo both
    // missing, the error names lines because the block exits at the first failure.
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.lines;
      ImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.motorcycle;
      ImageView motorcycle = ViewBindings.findChildViewById(rootView, id);
      if (motorcycle == null) {
        break missingId;
      }

      id = R.id.textLogo;
      ImageView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityWelcomeBinding((LinearLayout) rootView, clock, lines, logoLayout,
          motorcycle, textLogo);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

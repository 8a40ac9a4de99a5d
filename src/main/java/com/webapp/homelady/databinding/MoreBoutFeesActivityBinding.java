/*
 * Gives typed access to the four child views of the more_bout_fees_activity layout plus its
 * LinearLayout root. inflate creates the layout and then delegates to bind, which finds each child
 * by id and throws if any of them is absent. Callers use getRoot as the content view and the
 * public fields to reach the toolbar, text, close button and progress bar.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class MoreBoutFeesActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout with any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutFeesContaent;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MaterialToolbar toolbarAboutFees;

  private MoreBoutFeesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutFeesContaent, @NonNull ImageView closeActivityButton,
      @NonNull ProgressBar progressBar2, @NonNull MaterialToolbar toolbarAboutFees) {
    this.rootView = rootView;
    this.aboutFeesContaent = aboutFeesContaent;
    this.closeActivityButton = closeActivityButton;
    this.progressBar2 = progressBar2;
    this.toolbarAboutFees = toolbarAboutFees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBoutFeesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBoutFeesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent only when asked, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.more_bout_fees_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBoutFeesActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.about_fees_contaent;
      TextView aboutFeesContaent = ViewBindings.findChildViewById(rootView, id);
      if (aboutFeesContaent == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar_about_fees;
      MaterialToolbar toolbarAboutFees = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAboutFees == null) {
        break missingId;
      }

      // Runs only if all four findChildViewById calls returned non-null views.
      return new MoreBoutFeesActivityBinding((LinearLayout) rootView, aboutFeesContaent,
          closeActivityButton, progressBar2, toolbarAboutFees);
    }
    // The resource name replaces the bare integer in the exception text, so the missing view can
    // be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

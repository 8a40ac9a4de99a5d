/*
 * Binds the about_us_activity layout to typed fields. inflate expands the layout and hands its
 * root to bind, which finds the close button, toolbar and web view by id and stores them with the
 * root. Once built, the binding is immutable, so callers read views from its public fields instead
 * of looking them up again. If any lookup fails, binding stops with an exception and no object
 * with a null field is ever created.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final MaterialToolbar toolbarAbout;

  @NonNull
  public final WebView webView;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeActivityButton, @NonNull MaterialToolbar toolbarAbout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeActivityButton = closeActivityButton;
    this.toolbarAbout = toolbarAbout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on break id holds the first view not found;
    // with both toolbar_about and web_view absent, the message names toolbar_about.
    missingId: {
      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.toolbar_about;
      MaterialToolbar toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AboutUsActivityBinding((LinearLayout) rootView, closeActivityButton, toolbarAbout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

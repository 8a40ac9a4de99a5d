/*
 * Binds the live_chat_support_activity layout, a LinearLayout root containing a close image, a
 * Material toolbar and a WebView, and exposes them as final fields. Callers create it either with
 * inflate, which inflates and then calls bind, or with bind on a view they already have. bind
 * throws before construction if any of the three is absent, so all three fields are non-null on
 * any instance.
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

public final class LiveChatSupportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final MaterialToolbar toolbarLiveSupport;

  @NonNull
  public final WebView webView;

  private LiveChatSupportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeActivityButton, @NonNull MaterialToolbar toolbarLiveSupport,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeActivityButton = closeActivityButton;
    this.toolbarLiveSupport = toolbarLiveSupport;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new root rather
    // than the parent. The parent still supplies layout parameters, and the explicit addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.live_chat_support_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatSupportActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.toolbar_live_support;
      MaterialToolbar toolbarLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLiveSupport == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is looked up like any other child. The binding only keeps the reference and
      // loads nothing, so all page setup is left to whoever holds the binding.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LiveChatSupportActivityBinding((LinearLayout) rootView, closeActivityButton,
          toolbarLiveSupport, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_search layout, whose root is a FrameLayout, to eight typed child view
 * references. inflate inflates the layout and passes its root to bind. bind looks up each child by
 * ID in a fixed order, then either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.webapp.homelady.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText messageSearchQuery;

  @NonNull
  public final TextView noSearchResultMessages;

  @NonNull
  public final ImageView resetSearchQuery;

  @NonNull
  public final AppBarLayout searchAppbar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ProgressBar searchLoadingPb;

  @NonNull
  public final RecyclerView searchMessagesRecyclerView;

  @NonNull
  public final LinearLayout toolbarSearchMessages;

  /**
   * Only bind calls this, passing the root and non-null views in field order.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EditText messageSearchQuery, @NonNull TextView noSearchResultMessages,
      @NonNull ImageView resetSearchQuery, @NonNull AppBarLayout searchAppbar,
      @NonNull ImageView searchButton, @NonNull ProgressBar searchLoadingPb,
      @NonNull RecyclerView searchMessagesRecyclerView, @NonNull LinearLayout toolbarSearchMessages) {
    this.rootView = rootView;
    this.messageSearchQuery = messageSearchQuery;
    this.noSearchResultMessages = noSearchResultMessages;
    this.resetSearchQuery = resetSearchQuery;
    this.searchAppbar = searchAppbar;
    this.searchButton = searchButton;
    this.searchLoadingPb = searchLoadingPb;
    this.searchMessagesRecyclerView = searchMessagesRecyclerView;
    this.toolbarSearchMessages = toolbarSearchMessages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attachment happens only through the addView below when attachToParent
    // is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Set before each search so that a break leaves it holding the ID of the missing view.
    int id;
    // Lookups stop at the first null. With message_search_query absent, the error names that ID
    // and no later view is checked.
    missingId: {
      id = R.id.message_search_query;
      // Searches only the descendants of rootView. A view found under this ID but of another type
      // fails with a ClassCastException at this assignment.
      EditText messageSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchQuery == null) {
        break missingId;
      }

      id = R.id.no_search_result_messages;
      TextView noSearchResultMessages = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultMessages == null) {
        break missingId;
      }

      id = R.id.reset_search_query;
      ImageView resetSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (resetSearchQuery == null) {
        break missingId;
      }

      id = R.id.search_appbar;
      AppBarLayout searchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_loading_pb;
      ProgressBar searchLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingPb == null) {
        break missingId;
      }

      id = R.id.search_messages_recyclerView;
      RecyclerView searchMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchMessagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_search_messages;
      LinearLayout toolbarSearchMessages = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchMessages == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views. The root is cast to FrameLayout, so the
      // layout's top element must be one.
      return new FragmentSearchBinding((FrameLayout) rootView, messageSearchQuery,
          noSearchResultMessages, resetSearchQuery, searchAppbar, searchButton, searchLoadingPb,
          searchMessagesRecyclerView, toolbarSearchMessages);
    }
    // getResourceName gives the package-qualified name of the missing ID, such as
    // com.webapp.homelady:id/search_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

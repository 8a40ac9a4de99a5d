/*
 * Binds the select_neighbor_dialog layout: a LinearLayout root with five required children, namely
 * two TextViews, a ProgressBar, a RecyclerView and an inner LinearLayout. Both inflate overloads
 * pass the inflated root to bind. bind checks each id in turn and throws naming the first one
 * absent; otherwise it builds the binding with all references non-null.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class SelectNeighborDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * choose_text_title, jop_pb and no_result_text are the same ids that SelectDistrictDilaogBinding
   * binds; only nip_recyclerView and toolbar_nip differ, so code shared between the two dialogs
   * can rely on those three.
   */
  @NonNull
  public final TextView chooseTextTitle;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final RecyclerView nipRecyclerView;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final LinearLayout toolbarNip;

  private SelectNeighborDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTextTitle, @NonNull ProgressBar jopPb,
      @NonNull RecyclerView nipRecyclerView, @NonNull TextView noResultText,
      @NonNull LinearLayout toolbarNip) {
    this.rootView = rootView;
    this.chooseTextTitle = chooseTextTitle;
    this.jopPb = jopPb;
    this.nipRecyclerView = nipRecyclerView;
    this.noResultText = noResultText;
    this.toolbarNip = toolbarNip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNeighborDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNeighborDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; when attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.select_neighbor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNeighborDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The lookup order is choose_text_title, jop_pb, nip_recyclerView, no_result_text,
    // toolbar_nip. For example, if nip_recyclerView and toolbar_nip are both absent, id stops at
    // R.id.nip_recyclerView and only that name appears in the exception.
    missingId: {
      id = R.id.choose_text_title;
      TextView chooseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextTitle == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.nip_recyclerView;
      RecyclerView nipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nipRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.toolbar_nip;
      LinearLayout toolbarNip = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is a ViewGroup but not a
      // LinearLayout fails at this cast.
      return new SelectNeighborDialogBinding((LinearLayout) rootView, chooseTextTitle, jopPb,
          nipRecyclerView, noResultText, toolbarNip);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

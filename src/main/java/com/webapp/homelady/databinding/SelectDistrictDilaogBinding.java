/*
 * Binds the select_district_dilaog layout: a LinearLayout root with five required children, namely
 * two TextViews, a RecyclerView, a ProgressBar and an inner LinearLayout. Both inflate overloads
 * hand the inflated root to bind. bind checks each id in order and throws naming the first missing
 * one; otherwise it builds the binding with every field non-null.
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

public final class SelectDistrictDilaogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseTextTitle;

  @NonNull
  public final RecyclerView disRecyclerView;

  /**
   * The id jop_pb is also bound by SelectNeighborDialogBinding. R.id holds a single int per name,
   * so each binding finds this child only because the search is limited to its own root.
   */
  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final LinearLayout toolbarDis;

  private SelectDistrictDilaogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseTextTitle, @NonNull RecyclerView disRecyclerView,
      @NonNull ProgressBar jopPb, @NonNull TextView noResultText,
      @NonNull LinearLayout toolbarDis) {
    this.rootView = rootView;
    this.chooseTextTitle = chooseTextTitle;
    this.disRecyclerView = disRecyclerView;
    this.jopPb = jopPb;
    this.noResultText = noResultText;
    this.toolbarDis = toolbarDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDistrictDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDistrictDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the parent is required, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.select_district_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDistrictDilaogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // If several children are missing, only the first in this order is reported:
    // choose_text_title, dis_recyclerView, jop_pb, no_result_text, toolbar_dis. For example, a
    // root lacking both jop_pb and toolbar_dis yields an exception naming jop_pb.
    missingId: {
      id = R.id.choose_text_title;
      TextView chooseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextTitle == null) {
        break missingId;
      }

      id = R.id.dis_recyclerView;
      RecyclerView disRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disRecyclerView == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.toolbar_dis;
      LinearLayout toolbarDis = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDis == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another ViewGroup type that holds all five children
      // passes every lookup but fails here with a ClassCastException.
      return new SelectDistrictDilaogBinding((LinearLayout) rootView, chooseTextTitle,
          disRecyclerView, jopPb, noResultText, toolbarDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

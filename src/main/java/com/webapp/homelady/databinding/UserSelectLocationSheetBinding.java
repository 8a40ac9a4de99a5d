/*
 * Wraps the user_select_location_sheet layout so callers get its views as typed fields instead of
 * looking each one up. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both paths end in bind, which finds seven child views by ID and
 * throws one error naming the first that is absent. The object only holds these references and
 * keeps no other state.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class UserSelectLocationSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNewLocationBottomButton;

  @NonNull
  public final ImageView addNewLocationButton;

  @NonNull
  public final TextView chooseTextTitle;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final LinearLayout toolbarLocations;

  private UserSelectLocationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button addNewLocationBottomButton, @NonNull ImageView addNewLocationButton,
      @NonNull TextView chooseTextTitle, @NonNull ProgressBar jopPb,
      @NonNull RecyclerView locationsRecyclerView, @NonNull TextView noResultText,
      @NonNull LinearLayout toolbarLocations) {
    this.rootView = rootView;
    this.addNewLocationBottomButton = addNewLocationBottomButton;
    this.addNewLocationButton = addNewLocationButton;
    this.chooseTextTitle = chooseTextTitle;
    this.jopPb = jopPb;
    this.locationsRecyclerView = locationsRecyclerView;
    this.noResultText = noResultText;
    this.toolbarLocations = toolbarLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectLocationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectLocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root, not the parent, which bind needs; attaching is then done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_select_location_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectLocationSheetBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the first missing
    // view; for example, if choose_text_title is absent, the two lookups before it succeed, the
    // rest are skipped, and the error names choose_text_title.
    missingId: {
      id = R.id.add_new_location_bottom_button;
      Button addNewLocationBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewLocationBottomButton == null) {
        break missingId;
      }

      id = R.id.add_new_location_button;
      ImageView addNewLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewLocationButton == null) {
        break missingId;
      }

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

      id = R.id.locations_recyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.toolbar_locations;
      LinearLayout toolbarLocations = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocations == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so every field passed here is
      // non-null.
      return new UserSelectLocationSheetBinding((LinearLayout) rootView,
          addNewLocationBottomButton, addNewLocationButton, chooseTextTitle, jopPb,
          locationsRecyclerView, noResultText, toolbarLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

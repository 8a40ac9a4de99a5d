/*
 * Holds typed references to the views of the menu_sections_dialog layout, so callers need not look
 * each one up by id. An instance comes either from inflate, which builds the layout and may attach
 * it to a parent, or from bind on a root that is already inflated. Both paths end in bind, which
 * checks that every required child exists before it builds the object. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class MenuSectionsDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is set only through the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNewSectionIcon;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final ImageView resetSearchIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final EditText sectionsSearchQuery;

  @NonNull
  public final LinearLayout toolbarSearchSections;

  private MenuSectionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addNewSectionIcon, @NonNull ProgressBar jopPb,
      @NonNull TextView noResultText, @NonNull ImageView resetSearchIcon,
      @NonNull ImageView searchIcon, @NonNull RecyclerView sectionRecyclerView,
      @NonNull EditText sectionsSearchQuery, @NonNull LinearLayout toolbarSearchSections) {
    this.rootView = rootView;
    this.addNewSectionIcon = addNewSectionIcon;
    this.jopPb = jopPb;
    this.noResultText = noResultText;
    this.resetSearchIcon = resetSearchIcon;
    this.searchIcon = searchIcon;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionsSearchQuery = sectionsSearchQuery;
    this.toolbarSearchSections = toolbarSearchSections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSectionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSectionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand
    // below. In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_sections_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSectionsDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first child that was not found, and the error message can name it.
    int id;
    // Lookups run in this order and break out at the first missing view, so later views are not
    // searched; control leaves the block without returning only on such a miss.
    missingId: {
      id = R.id.add_new_section_icon;
      ImageView addNewSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewSectionIcon == null) {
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

      id = R.id.reset_search_icon;
      ImageView resetSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.section_recyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sections_search_query;
      EditText sectionsSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (sectionsSearchQuery == null) {
        break missingId;
      }

      id = R.id.toolbar_search_sections;
      LinearLayout toolbarSearchSections = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchSections == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new MenuSectionsDialogBinding((LinearLayout) rootView, addNewSectionIcon, jopPb,
          noResultText, resetSearchIcon, searchIcon, sectionRecyclerView, sectionsSearchQuery,
          toolbarSearchSections);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a missing search icon is reported by its search_icon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

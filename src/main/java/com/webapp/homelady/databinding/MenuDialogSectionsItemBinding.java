/*
 * Binds the menu_dialog_sections_item layout, exposing a section name text and two ImageViews for
 * delete and edit, plus the root again as itemSections. bind finds three children by ID but takes
 * itemSections straight from the root, so the root view itself acts as the section item container.
 * Any instance therefore holds four distinct views, with itemSections and getRoot() being the same
 * one.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class MenuDialogSectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteSectionButton;

  @NonNull
  public final ImageView editSectionButton;

  @NonNull
  public final LinearLayout itemSections;

  @NonNull
  public final TextView sectionName;

  private MenuDialogSectionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteSectionButton, @NonNull ImageView editSectionButton,
      @NonNull LinearLayout itemSections, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.deleteSectionButton = deleteSectionButton;
    this.editSectionButton = editSectionButton;
    this.itemSections = itemSections;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog_sections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogSectionsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.delete_section_button;
      ImageView deleteSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSectionButton == null) {
        break missingId;
      }

      id = R.id.edit_section_button;
      ImageView editSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (editSectionButton == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast and reused. id is not updated,
      // so this step can never be the one reported as missing.
      LinearLayout itemSections = (LinearLayout) rootView;

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts refer to one view, so
      // changing visibility or listeners through itemSections also changes the root.
      return new MenuDialogSectionsItemBinding((LinearLayout) rootView, deleteSectionButton,
          editSectionButton, itemSections, sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

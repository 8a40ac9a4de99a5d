/*
 * Gives typed access to the title text and the RecyclerView of the cat_items layout, whose root is
 * a LinearLayout. Callers inflate through either inflate overload or pass an existing view to
 * bind. Every path ends in bind, which resolves the title first and the list second and returns a
 * holder only when both exist.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class CatItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catTitle;

  @NonNull
  public final RecyclerView itemsCatItemListCatesRecyclerView;

  private CatItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView catTitle,
      @NonNull RecyclerView itemsCatItemListCatesRecyclerView) {
    this.rootView = rootView;
    this.catTitle = catTitle;
    this.itemsCatItemListCatesRecyclerView = itemsCatItemListCatesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cat_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break jumps past the constructor call to the exception, with id holding
    // the child that was missing.
    missingId: {
      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      id = R.id.items_cat_item_list_cates_recyclerView;
      RecyclerView itemsCatItemListCatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsCatItemListCatesRecyclerView == null) {
        break missingId;
      }

      return new CatItemsBinding((LinearLayout) rootView, catTitle, itemsCatItemListCatesRecyclerView);
    }
    // getResourceName gives a package:type/entry string, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lang_switcher_dialog layout: a LinearLayout root holding a title text, two radio
 * buttons and a radio group, each kept as a final non-null field. bind finds the four children in
 * a fixed order and builds the binding only after all are found. The inflate overloads inflate the
 * layout, add it to a parent only when asked, and pass the root to bind. The buttons and the group
 * are separate fields, so callers can work with the group's checked state or with either button
 * directly.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.webapp.homelady.R;

public final class LangSwitcherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choseLangTitleText;

  @NonNull
  public final RadioButton radioBtnArColumn;

  @NonNull
  public final RadioButton radioBtnEnColumn;

  @NonNull
  public final RadioGroup sortRadioGroup;

  private LangSwitcherDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choseLangTitleText, @NonNull RadioButton radioBtnArColumn,
      @NonNull RadioButton radioBtnEnColumn, @NonNull RadioGroup sortRadioGroup) {
    this.rootView = rootView;
    this.choseLangTitleText = choseLangTitleText;
    this.radioBtnArColumn = radioBtnArColumn;
    this.radioBtnEnColumn = radioBtnEnColumn;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangSwitcherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangSwitcherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lang_switcher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangSwitcherDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.chose_lang_title_text;
      TextView choseLangTitleText = ViewBindings.findChildViewById(rootView, id);
      if (choseLangTitleText == null) {
        break missingId;
      }

      id = R.id.radio_btn_ar_column;
      RadioButton radioBtnArColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnArColumn == null) {
        break missingId;
      }

      id = R.id.radio_btn_en_column;
      RadioButton radioBtnEnColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEnColumn == null) {
        break missingId;
      }

      // Checked last, so when an earlier child is also missing, the exception names the earlier
      // ID. For example, with both radio_btn_en_column and sort_radio_group absent, id still holds
      // R.id.radio_btn_en_column at the break.
      id = R.id.sort_radio_group;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new LangSwitcherDialogBinding((LinearLayout) rootView, choseLangTitleText,
          radioBtnArColumn, radioBtnEnColumn, sortRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

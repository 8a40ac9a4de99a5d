/*
 * Holds the views of the otp_virify_activity layout, which has a LinearLayout root. Its children
 * are a verify button, a close image, counter and title text, a progress bar, six EditTexts named
 * textOtpCode1 to textOtpCode6, and a MaterialToolbar. Both inflate methods lead to bind, which
 * resolves all twelve children by id in a fixed order and passes them to the private constructor.
 * So a holder exists only when the layout supplies every one of them. The fields are final and set
 * once, so callers read them directly.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class OtpVirifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView enterOtpTextTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * textOtpCode1 through textOtpCode6 are six separate fields, not an array. Code that treats them
   * as a sequence must name all six in order.
   */
  @NonNull
  public final EditText textOtpCode1;

  @NonNull
  public final EditText textOtpCode2;

  @NonNull
  public final EditText textOtpCode3;

  @NonNull
  public final EditText textOtpCode4;

  @NonNull
  public final EditText textOtpCode5;

  @NonNull
  public final EditText textOtpCode6;

  @NonNull
  public final MaterialToolbar toolbarVerify;

  /**
   * Arguments are positional and several share a type: two TextViews and six EditTexts. Swapping
   * two same-typed arguments would still compile, so bind must pass them in field order.
   */
  private OtpVirifyActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVerify,
      @NonNull ImageView closeActivityButton, @NonNull TextView counter,
      @NonNull TextView enterOtpTextTitle, @NonNull ProgressBar progressBar,
      @NonNull EditText textOtpCode1, @NonNull EditText textOtpCode2,
      @NonNull EditText textOtpCode3, @NonNull EditText textOtpCode4,
      @NonNull EditText textOtpCode5, @NonNull EditText textOtpCode6,
      @NonNull MaterialToolbar toolbarVerify) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.closeActivityButton = closeActivityButton;
    this.counter = counter;
    this.enterOtpTextTitle = enterOtpTextTitle;
    this.progressBar = progressBar;
    this.textOtpCode1 = textOtpCode1;
    this.textOtpCode2 = textOtpCode2;
    this.textOtpCode3 = textOtpCode3;
    this.textOtpCode4 = textOtpCode4;
    this.textOtpCode5 = textOtpCode5;
    this.textOtpCode6 = textOtpCode6;
    this.toolbarVerify = toolbarVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVirifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVirifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve. Attaching is done below by hand, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.otp_virify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVirifyActivityBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the resource id that was not found.
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id naming
    // that view, and later views are not looked up. For example, if both text_otp_code_3 and
    // toolbar_verify are missing, only text_otp_code_3 appears in the message.
    missingId: {
      id = R.id.button_verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.enter_otp_text_title;
      TextView enterOtpTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpTextTitle == null) {
        break missingId;
      }

      // This id is spelled progressBar, unlike the snake_case ids around it. The lookup succeeds
      // only if the layout uses exactly that spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The six code fields are checked from 1 to 6. A layout missing any one of them fails the
      // whole bind.
      id = R.id.text_otp_code_1;
      EditText textOtpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode1 == null) {
        break missingId;
      }

      id = R.id.text_otp_code_2;
      EditText textOtpCode2 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode2 == null) {
        break missingId;
      }

      id = R.id.text_otp_code_3;
      EditText textOtpCode3 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode3 == null) {
        break missingId;
      }

      id = R.id.text_otp_code_4;
      EditText textOtpCode4 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode4 == null) {
        break missingId;
      }

      id = R.id.text_otp_code_5;
      EditText textOtpCode5 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode5 == null) {
        break missingId;
      }

      id = R.id.text_otp_code_6;
      EditText textOtpCode6 = ViewBindings.findChildViewById(rootView, id);
      if (textOtpCode6 == null) {
        break missingId;
      }

      id = R.id.toolbar_verify;
      MaterialToolbar toolbarVerify = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. So a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new OtpVirifyActivityBinding((LinearLayout) rootView, buttonVerify, closeActivityButton,
          counter, enterOtpTextTitle, progressBar, textOtpCode1, textOtpCode2, textOtpCode3,
          textOtpCode4, textOtpCode5, textOtpCode6, toolbarVerify);
    }
    // Reached only through a break. id holds the missing view's resource id, and the
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

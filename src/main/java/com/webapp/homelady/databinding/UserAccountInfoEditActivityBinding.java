/*
 * Binds the user_account_info_edit_activity layout, whose root is a ScrollView, to nineteen typed
 * view fields. Among them are TextInputEditText and TextInputLayout fields, a spinner, a save
 * button, a close button, a toolbar and a progress bar. Both inflate methods end in bind, and bind
 * can also take a root that is already inflated. bind checks each id in a fixed order. It either
 * returns an instance with every field filled or throws naming the first id it could not find.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class UserAccountInfoEditActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the object bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView closeActivityButton;

  /**
   * Typed as LinearLayout despite the name, as is constraintLayoutMain1; code using either must
   * treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView sexulText;

  /**
   * Only the view is bound; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Each TextInputEditText and each TextInputLayout is a separate field found by its own id, so
   * any one of them missing stops bind.
   */
  @NonNull
  public final TextInputEditText textBerthDate;

  @NonNull
  public final TextInputEditText textFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutBerthDate;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutUserEmail;

  @NonNull
  public final TextInputEditText textLastName;

  @NonNull
  public final TextInputEditText textPhoneNum;

  @NonNull
  public final TextInputEditText textUserEmail;

  @NonNull
  public final MaterialToolbar toolbarEditProfile;

  /**
   * Private; called only from bind once all nineteen views were found, and stores them without
   * checks.
   */
  private UserAccountInfoEditActivityBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSave, @NonNull ImageView closeActivityButton,
      @NonNull LinearLayout constraintLayout2, @NonNull LinearLayout constraintLayoutMain1,
      @NonNull TextView countryCodeText, @NonNull ProgressBar jopPb, @NonNull TextView sexulText,
      @NonNull Spinner spinner, @NonNull TextInputEditText textBerthDate,
      @NonNull TextInputEditText textFirstName, @NonNull TextInputLayout textInputLayoutBerthDate,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutUserEmail, @NonNull TextInputEditText textLastName,
      @NonNull TextInputEditText textPhoneNum, @NonNull TextInputEditText textUserEmail,
      @NonNull MaterialToolbar toolbarEditProfile) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.closeActivityButton = closeActivityButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.countryCodeText = countryCodeText;
    this.jopPb = jopPb;
    this.sexulText = sexulText;
    this.spinner = spinner;
    this.textBerthDate = textBerthDate;
    this.textFirstName = textFirstName;
    this.textInputLayoutBerthDate = textInputLayoutBerthDate;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutUserEmail = textInputLayoutUserEmail;
    this.textLastName = textLastName;
    this.textPhoneNum = textPhoneNum;
    this.textUserEmail = textUserEmail;
    this.toolbarEditProfile = toolbarEditProfile;
  }

  /**
   * Returns the layout's own root, never the parent given to inflate.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as the three-argument form with null and
   * false.
   */
  @NonNull
  public static UserAccountInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountInfoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and the parent,
    // if any, only supplies layout params. bind then runs on that root whether or not it is
    // attached below.
    View root = inflater.inflate(R.layout.user_account_info_edit_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountInfoEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so after a break it holds the id that failed. The order
    // decides the message: with spinner and text_user_email both absent, spinner is named and
    // text_user_email is never checked.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain1;
      LinearLayout constraintLayoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain1 == null) {
        break missingId;
      }

      id = R.id.country_code_text;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.sexul_text;
      TextView sexulText = ViewBindings.findChildViewById(rootView, id);
      if (sexulText == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_berth_date;
      TextInputEditText textBerthDate = ViewBindings.findChildViewById(rootView, id);
      if (textBerthDate == null) {
        break missingId;
      }

      id = R.id.text_firstName;
      TextInputEditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBerthDate;
      TextInputLayout textInputLayoutBerthDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBerthDate == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLastName;
      TextInputLayout textInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUserEmail;
      TextInputLayout textInputLayoutUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserEmail == null) {
        break missingId;
      }

      id = R.id.text_lastName;
      TextInputEditText textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.text_phoneNum;
      TextInputEditText textPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_user_email;
      TextInputEditText textUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textUserEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_profile;
      MaterialToolbar toolbarEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditProfile == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Throws ClassCastException if the root is
      // not a ScrollView, a check that comes after every child was found.
      return new UserAccountInfoEditActivityBinding((ScrollView) rootView, buttonSave,
          closeActivityButton, constraintLayout2, constraintLayoutMain1, countryCodeText, jopPb,
          sexulText, spinner, textBerthDate, textFirstName, textInputLayoutBerthDate,
          textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutPhoneNumber,
          textInputLayoutUserEmail, textLastName, textPhoneNum, textUserEmail, toolbarEditProfile);
    }
    // Labels have their own namespace in Java, so this String can reuse the name missingId.
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a lookup error type, so a caller handling a
    // missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the register_activity layout, so callers reach each view
 * without their own id lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each required view by id under that root and passes them all, with the root
 * cast to ScrollView, to the private constructor. Every field is final and set once, so a binding
 * reflects only the tree it was bound to, and a fresh inflation needs a fresh binding. A missing
 * view makes bind throw instead of returning a partly filled binding.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Implements ViewBinding so code that accepts any binding can get the root through getRoot. The
 * class is final and its constructor private, so instances come only from inflate or bind.
 */
public final class RegisterActivityBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; a layout whose top view is some
   * other class fails with ClassCastException at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appNameTextWelcome;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView readPoliceHeref;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final Spinner spinnerSex;

  @NonNull
  public final TextInputEditText textBerthDate;

  @NonNull
  public final TextInputEditText textFirstName;

  /**
   * Each TextInputLayout field and its TextInputEditText field are found separately by their own
   * ids, so both ids must exist in the layout for bind to succeed.
   */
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
  public final TextInputLayout textInputLayoutpass;

  @NonNull
  public final TextInputLayout textInputLayoutpassConfarm;

  @NonNull
  public final TextInputEditText textLastName;

  @NonNull
  public final TextInputEditText textPhoneNum;

  @NonNull
  public final TextInputEditText textUserEmail;

  @NonNull
  public final TextInputEditText textpass;

  @NonNull
  public final TextInputEditText textpassConfarm;

  @NonNull
  public final MaterialToolbar toolbarRegister;

  /**
   * Only stores the references it is given and checks nothing. The non-null promise on every field
   * therefore rests on bind having rejected each missing view first.
   */
  private RegisterActivityBinding(@NonNull ScrollView rootView,
      @NonNull TextView appNameTextWelcome, @NonNull Button buttonRegister,
      @NonNull CheckBox checkBox, @NonNull ImageView closeActivityButton,
      @NonNull LinearLayout constraintLayout2, @NonNull LinearLayout constraintLayoutMain1,
      @NonNull TextView countryCodeText, @NonNull ImageView countryImage,
      @NonNull ProgressBar progressBar2, @NonNull TextView readPoliceHeref,
      @NonNull TextView sexText, @NonNull Spinner spinnerSex,
      @NonNull TextInputEditText textBerthDate, @NonNull TextInputEditText textFirstName,
      @NonNull TextInputLayout textInputLayoutBerthDate,
      @NonNull TextInputLayout textInputLayoutFirstName,
      @NonNull TextInputLayout textInputLayoutLastName,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutUserEmail,
      @NonNull TextInputLayout textInputLayoutpass,
      @NonNull TextInputLayout textInputLayoutpassConfarm,
      @NonNull TextInputEditText textLastName, @NonNull TextInputEditText textPhoneNum,
      @NonNull TextInputEditText textUserEmail, @NonNull TextInputEditText textpass,
      @NonNull TextInputEditText textpassConfarm, @NonNull MaterialToolbar toolbarRegister) {
    this.rootView = rootView;
    this.appNameTextWelcome = appNameTextWelcome;
    this.buttonRegister = buttonRegister;
    this.checkBox = checkBox;
    this.closeActivityButton = closeActivityButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.countryCodeText = countryCodeText;
    this.countryImage = countryImage;
    this.progressBar2 = progressBar2;
    this.readPoliceHeref = readPoliceHeref;
    this.sexText = sexText;
    this.spinnerSex = spinnerSex;
    this.textBerthDate = textBerthDate;
    this.textFirstName = textFirstName;
    this.textInputLayoutBerthDate = textInputLayoutBerthDate;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutUserEmail = textInputLayoutUserEmail;
    this.textInputLayoutpass = textInputLayoutpass;
    this.textInputLayoutpassConfarm = textInputLayoutpassConfarm;
    this.textLastName = textLastName;
    this.textPhoneNum = textPhoneNum;
    this.textUserEmail = textUserEmail;
    this.textpass = textpass;
    this.textpassConfarm = textpassConfarm;
    this.toolbarRegister = toolbarRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top view of the bound tree, narrowed from View to ScrollView through the
    // covariant return type.
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so those attributes on the top view are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own top view rather than
    // parent. A non-null parent only lets the inflater build fitting layout parameters for that
    // view.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // Attaching is done by hand so that root stays the layout's top view for bind. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so inflate and bind share one failure path for a missing
    // view.
    return bind(root);
  }

  /**
   * Works on any tree that was already inflated, provided its top view is a ScrollView and every
   * id below occurs somewhere under it.
   */
  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so only one missing id
      // is reported. If both button_register and toolbar_register were absent, the message would
      // name button_register.
      id = R.id.app_name_text_welcome;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. Its generic result is cast to the variable's type, so a view of
      // another class with this id fails with ClassCastException rather than null.
      TextView appNameTextWelcome = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextWelcome == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.country_image;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.read_police_heref;
      TextView readPoliceHeref = ViewBindings.findChildViewById(rootView, id);
      if (readPoliceHeref == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.spinner_sex;
      Spinner spinnerSex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSex == null) {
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

      id = R.id.textInputLayoutpass;
      TextInputLayout textInputLayoutpass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpass == null) {
        break missingId;
      }

      id = R.id.textInputLayoutpassConfarm;
      TextInputLayout textInputLayoutpassConfarm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpassConfarm == null) {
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

      id = R.id.textpass;
      TextInputEditText textpass = ViewBindings.findChildViewById(rootView, id);
      if (textpass == null) {
        break missingId;
      }

      id = R.id.textpass_confarm;
      TextInputEditText textpassConfarm = ViewBindings.findChildViewById(rootView, id);
      if (textpassConfarm == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      MaterialToolbar toolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegister == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The ScrollView cast is the only check made on
      // the root's own type.
      return new RegisterActivityBinding((ScrollView) rootView, appNameTextWelcome, buttonRegister,
          checkBox, closeActivityButton, constraintLayout2, constraintLayoutMain1,
          countryCodeText, countryImage, progressBar2, readPoliceHeref, sexText, spinnerSex,
          textBerthDate, textFirstName, textInputLayoutBerthDate, textInputLayoutFirstName,
          textInputLayoutLastName, textInputLayoutPhoneNumber, textInputLayoutUserEmail,
          textInputLayoutpass, textInputLayoutpassConfarm, textLastName, textPhoneNum,
          textUserEmail, textpass, textpassConfarm, toolbarRegister);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is caught when binding, instead of surfacing later as a
    // null field deep in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_activity layout, whose root is a ScrollView rather than a LinearLayout, and
 * exposes nineteen child views as final fields. They include text views, two buttons, username and
 * password fields, a progress bar, a toolbar and four LinearLayout containers. bind looks up all
 * nineteen in a fixed order and builds the binding only when every one is present, so a single
 * absent ID aborts the whole bind. The inflate overloads only inflate the layout, add it to a
 * parent if asked, and delegate to bind.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appNameTextWelcome;

  @NonNull
  public final Button buttonGoogle;

  @NonNull
  public final Button buttonLogin;

  /**
   * Held as a TextView, not a Button, so only TextView and View methods are reachable through this
   * field. The same holds for forgetPasswordButton.
   */
  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final ImageView closeActivityButton;

  /**
   * Typed as LinearLayout, as are constraintLayout3, constraintLayout5 and constraintLayoutMain1.
   * Each is still required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final TextView dontHaveAccountText;

  @NonNull
  public final TextView enterYourPhoneNoText;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final TextView orText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The TextInputLayout and its TextInputEditText, textpass, are bound as separate fields. Entered
   * text lives in textpass, while this field reaches container features of TextInputLayout such as
   * error display.
   */
  @NonNull
  public final TextInputLayout textInputLayoutpass;

  @NonNull
  public final EditText textUsername;

  @NonNull
  public final TextInputEditText textpass;

  @NonNull
  public final MaterialToolbar toolbarLogin;

  /**
   * The constructor only stores references and does no checking of its own. Because it is private,
   * bind is the only path that creates an instance, and bind has already verified every child.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogo,
      @NonNull TextView appNameTextWelcome, @NonNull Button buttonGoogle,
      @NonNull Button buttonLogin, @NonNull TextView buttonRegister,
      @NonNull ImageView closeActivityButton, @NonNull LinearLayout constraintLayout2,
      @NonNull LinearLayout constraintLayout3, @NonNull LinearLayout constraintLayout5,
      @NonNull LinearLayout constraintLayoutMain1, @NonNull TextView dontHaveAccountText,
      @NonNull TextView enterYourPhoneNoText, @NonNull TextView forgetPasswordButton,
      @NonNull TextView orText, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout textInputLayoutpass, @NonNull EditText textUsername,
      @NonNull TextInputEditText textpass, @NonNull MaterialToolbar toolbarLogin) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appNameTextWelcome = appNameTextWelcome;
    this.buttonGoogle = buttonGoogle;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.closeActivityButton = closeActivityButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.dontHaveAccountText = dontHaveAccountText;
    this.enterYourPhoneNoText = enterYourPhoneNoText;
    this.forgetPasswordButton = forgetPasswordButton;
    this.orText = orText;
    this.progressBar = progressBar;
    this.textInputLayoutpass = textInputLayoutpass;
    this.textUsername = textUsername;
    this.textpass = textpass;
    this.toolbarLogin = toolbarLogin;
  }

  /**
   * Returns the ScrollView, so code that places the login screen must use this scroll container as
   * the top view, not any of the inner LinearLayouts.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the root gets its layout parameters from the parent but is not attached by
    // the inflater. The returned view is therefore the login root itself, and addView does the
    // attaching.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name_text_welcome;
      TextView appNameTextWelcome = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextWelcome == null) {
        break missingId;
      }

      id = R.id.button_google;
      Button buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      TextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      // The four LinearLayout lookups follow one another. If several are missing, only the first
      // one reached is reported, for example constraintLayout2, and the others surface one at a
      // time once earlier ones are restored.
      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMain1;
      LinearLayout constraintLayoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMain1 == null) {
        break missingId;
      }

      id = R.id.dont_have_account_text;
      TextView dontHaveAccountText = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveAccountText == null) {
        break missingId;
      }

      id = R.id.enter_your_phone_no_text;
      TextView enterYourPhoneNoText = ViewBindings.findChildViewById(rootView, id);
      if (enterYourPhoneNoText == null) {
        break missingId;
      }

      id = R.id.forget_password_button;
      TextView forgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      // R.id.progressBar has a capital B and is a different resource from the R.id.progressbar
      // used by the loading bindings, so the two IDs cannot be mixed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputLayoutpass;
      TextInputLayout textInputLayoutpass = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutpass == null) {
        break missingId;
      }

      id = R.id.text_username;
      EditText textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textpass;
      TextInputEditText textpass = ViewBindings.findChildViewById(rootView, id);
      if (textpass == null) {
        break missingId;
      }

      id = R.id.toolbar_login;
      MaterialToolbar toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }

      // Arguments must match the constructor by position. TextViews and LinearLayouts sit in runs
      // of the same type, so swapping two of them compiles without error and binds views to the
      // wrong fields.
      return new LoginActivityBinding((ScrollView) rootView, appLogo, appNameTextWelcome,
          buttonGoogle, buttonLogin, buttonRegister, closeActivityButton, constraintLayout2,
          constraintLayout3, constraintLayout5, constraintLayoutMain1, dontHaveAccountText,
          enterYourPhoneNoText, forgetPasswordButton, orText, progressBar, textInputLayoutpass,
          textUsername, textpass, toolbarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_account layout, whose root is a NestedScrollView, to thirty typed child
 * fields: LinearLayout containers, many text views, a login button, a toolbar and a photo view.
 * inflate creates the tree, attaches it to a parent only on request and always ends in bind. bind
 * searches the thirty ids one after another and either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find. Instances are immutable holders,
 * since every field is final and set once in the private constructor.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.webapp.homelady.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the View return type of ViewBinding to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised, so
   * Language_line becomes LanguageLine and keeps its leading capital.
   */
  @NonNull
  public final LinearLayout LanguageLine;

  @NonNull
  public final LinearLayout aboutLine;

  @NonNull
  public final LinearLayout accountInfoLine;

  @NonNull
  public final LinearLayout accountLoginLine;

  @NonNull
  public final LinearLayout accountSettingsLine;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final LinearLayout changePasswordLine;

  @NonNull
  public final LinearLayout liveSupportLine;

  @NonNull
  public final LinearLayout myWalletLine;

  /**
   * The numbered text fields map to ids by suffix, so textContent3 comes from text_content_3 and
   * title3 from title_3; changing a suffix in the layout means changing both the lookup and the
   * field here.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final TextView textContent4;

  @NonNull
  public final TextView textContentWallet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView titleWallet;

  /**
   * Typed as MaterialToolbar, so the view with the toolbar id must be that class or a subclass; a
   * plain framework Toolbar there fails with ClassCastException during bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout upgradeAccount;

  /**
   * Bound from upgrade_account_content_, whose trailing underscore does not appear in the field
   * name.
   */
  @NonNull
  public final TextView upgradeAccountContent;

  @NonNull
  public final TextView upgradeAccountTitle;

  @NonNull
  public final ImageView userAccountPhoto;

  @NonNull
  public final TextView userAddressDecText;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final LinearLayout userLocationsLine;

  @NonNull
  public final TextView userNameText;

  /**
   * Parameters arrive in the same order as the fields are declared and as bind looks them up; they
   * are assigned without checks, relying on bind having stopped at any null.
   */
  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LanguageLine, @NonNull LinearLayout aboutLine,
      @NonNull LinearLayout accountInfoLine, @NonNull LinearLayout accountLoginLine,
      @NonNull LinearLayout accountSettingsLine, @NonNull Button buttonLogin,
      @NonNull LinearLayout changePasswordLine, @NonNull LinearLayout liveSupportLine,
      @NonNull LinearLayout myWalletLine, @NonNull TextView textContent,
      @NonNull TextView textContent1, @NonNull TextView textContent2, @NonNull TextView textContent3,
      @NonNull TextView textContent4, @NonNull TextView textContentWallet, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView titleWallet, @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout upgradeAccount, @NonNull TextView upgradeAccountContent,
      @NonNull TextView upgradeAccountTitle, @NonNull ImageView userAccountPhoto,
      @NonNull TextView userAddressDecText, @NonNull TextView userAddressText,
      @NonNull LinearLayout userLocationsLine, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.LanguageLine = LanguageLine;
    this.aboutLine = aboutLine;
    this.accountInfoLine = accountInfoLine;
    this.accountLoginLine = accountLoginLine;
    this.accountSettingsLine = accountSettingsLine;
    this.buttonLogin = buttonLogin;
    this.changePasswordLine = changePasswordLine;
    this.liveSupportLine = liveSupportLine;
    this.myWalletLine = myWalletLine;
    this.textContent = textContent;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.textContent4 = textContent4;
    this.textContentWallet = textContentWallet;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleWallet = titleWallet;
    this.toolbar = toolbar;
    this.upgradeAccount = upgradeAccount;
    this.upgradeAccountContent = upgradeAccountContent;
    this.upgradeAccountTitle = upgradeAccountTitle;
    this.userAccountPhoto = userAccountPhoto;
    this.userAddressDecText = userAddressDecText;
    this.userAddressText = userAddressText;
    this.userLocationsLine = userLocationsLine;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance on every call, stored once at construction.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // attaching is then done explicitly, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one check: a layout missing any of the thirty ids makes inflate
    // throw the same exception bind would.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // break missingId leaves this block, skipping the remaining lookups and the return, and
    // continues at the throw below; the block cannot be left any other way because it ends in a
    // return.
    missingId: {
      // The order of these lookups decides which id is reported: with both title_2 and toolbar
      // missing, the search stops at title_2 and never reaches toolbar.
      id = R.id.Language_line;
      LinearLayout LanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (LanguageLine == null) {
        break missingId;
      }

      id = R.id.about_line;
      LinearLayout aboutLine = ViewBindings.findChildViewById(rootView, id);
      if (aboutLine == null) {
        break missingId;
      }

      id = R.id.account_info_line;
      LinearLayout accountInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoLine == null) {
        break missingId;
      }

      id = R.id.account_login_line;
      LinearLayout accountLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLine == null) {
        break missingId;
      }

      id = R.id.account_settings_line;
      LinearLayout accountSettingsLine = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLine == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.change_password_line;
      LinearLayout changePasswordLine = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLine == null) {
        break missingId;
      }

      id = R.id.live_support_line;
      LinearLayout liveSupportLine = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportLine == null) {
        break missingId;
      }

      id = R.id.my_wallet_line;
      LinearLayout myWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (myWalletLine == null) {
        break missingId;
      }

      // Each of these TextView lookups assigns through a cast, so an id that exists but sits on a
      // view that is not a TextView throws ClassCastException rather than reaching the throw
      // below.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_1;
      TextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content_2;
      TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_content_3;
      TextView textContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textContent3 == null) {
        break missingId;
      }

      id = R.id.text_content_4;
      TextView textContent4 = ViewBindings.findChildViewById(rootView, id);
      if (textContent4 == null) {
        break missingId;
      }

      id = R.id.text_content_wallet;
      TextView textContentWallet = ViewBindings.findChildViewById(rootView, id);
      if (textContentWallet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_wallet;
      TextView titleWallet = ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upgrade_account;
      LinearLayout upgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccount == null) {
        break missingId;
      }

      id = R.id.upgrade_account_content_;
      TextView upgradeAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccountContent == null) {
        break missingId;
      }

      id = R.id.upgrade_account_title;
      TextView upgradeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeAccountTitle == null) {
        break missingId;
      }

      // The only ImageView lookup; anything under user_account_photo that is not an ImageView or a
      // subclass fails the cast at this assignment.
      id = R.id.user_account_photo;
      ImageView userAccountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userAccountPhoto == null) {
        break missingId;
      }

      id = R.id.user_address_dec_text;
      TextView userAddressDecText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressDecText == null) {
        break missingId;
      }

      id = R.id.user_address_text;
      TextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.user_locations_line;
      LinearLayout userLocationsLine = ViewBindings.findChildViewById(rootView, id);
      if (userLocationsLine == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every field of the new binding is known to be non-null.
      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView, otherwise this
      // line throws ClassCastException even after all thirty lookups succeeded.
      return new FragmentAccountBinding((NestedScrollView) rootView, LanguageLine, aboutLine,
          accountInfoLine, accountLoginLine, accountSettingsLine, buttonLogin, changePasswordLine,
          liveSupportLine, myWalletLine, textContent, textContent1, textContent2, textContent3,
          textContent4, textContentWallet, title, title1, title2, title3, title4, titleWallet,
          toolbar, upgradeAccount, upgradeAccountContent, upgradeAccountTitle, userAccountPhoto,
          userAddressDecText, userAddressText, userLocationsLine, userNameText);
    }
    // id still holds the failed lookup's resource id, and getResourceName turns it into the
    // package:type/name form, for example ending in id/user_name_text when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to catch
    // it; it surfaces as a crash when the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

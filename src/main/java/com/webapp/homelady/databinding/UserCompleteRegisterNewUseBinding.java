/*
 * Binds the user_complete_register_new_use layout, whose root must be a ScrollView, to typed
 * fields for its toolbar, close image, two TextViews, a Spinner, a first-name input with its
 * TextInputLayout, a save button, a ProgressBar and two LinearLayouts. inflate builds the tree and
 * passes the root to bind. bind finds all eleven children by id in order and constructs the
 * binding only if none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class UserCompleteRegisterNewUseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final TextView completeRegTitleText;

  /**
   * constraintLayout2 and constraintLayoutMain1 are typed as LinearLayout and are looked up under
   * ids with the same names.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView sexulText;

  /**
   * A Spinner widget found under R.id.spinner; this binding supplies no adapter or entries for it.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputEditText textFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutFirstName;

  @NonNull
  public final MaterialToolbar toolbarEditProfile;

  /**
   * Private, so instances come only from bind; the parameter order matches the field order.
   */
  private UserCompleteRegisterNewUseBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSave, @NonNull ImageView closeActivityButton,
      @NonNull TextView completeRegTitleText, @NonNull LinearLayout constraintLayout2,
      @NonNull LinearLayout constraintLayoutMain1, @NonNull ProgressBar jopPb,
      @NonNull TextView sexulText, @NonNull Spinner spinner,
      @NonNull TextInputEditText textFirstName,
      @NonNull TextInputLayout textInputLayoutFirstName, @NonNull MaterialToolbar toolbarEditProfile) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.closeActivityButton = closeActivityButton;
    this.completeRegTitleText = completeRegTitleText;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.jopPb = jopPb;
    this.sexulText = sexulText;
    this.spinner = spinner;
    this.textFirstName = textFirstName;
    this.textInputLayoutFirstName = textInputLayoutFirstName;
    this.toolbarEditProfile = toolbarEditProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCompleteRegisterNewUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the method calls addView on it; parent is
   * also passed to the inflater so the root gets layout params suited to it, and attaching is done
   * by hand.
   */
  @NonNull
  public static UserCompleteRegisterNewUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_complete_register_new_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated view and checks each of its eleven required children before
   * building the binding; a null result from findChildViewById at any step skips to the throw.
   */
  @NonNull
  public static UserCompleteRegisterNewUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup leaves it holding the failing id after a break; for example,
      // if only spinner is missing, the first seven lookups succeed and id is R.id.spinner when
      // the block is left.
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

      id = R.id.complete_reg_title_text;
      TextView completeRegTitleText = ViewBindings.findChildViewById(rootView, id);
      if (completeRegTitleText == null) {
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

      id = R.id.text_firstName;
      TextInputEditText textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFirstName;
      TextInputLayout textInputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_profile;
      MaterialToolbar toolbarEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditProfile == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast to ScrollView fails with
      // ClassCastException if the layout's root element is another type.
      return new UserCompleteRegisterNewUseBinding((ScrollView) rootView, buttonSave,
          closeActivityButton, completeRegTitleText, constraintLayout2, constraintLayoutMain1,
          jopPb, sexulText, spinner, textFirstName, textInputLayoutFirstName, toolbarEditProfile);
    }
    // Builds the error text from the resource name of the id left by the break, so the exception
    // names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

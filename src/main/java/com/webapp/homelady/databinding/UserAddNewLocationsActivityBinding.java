/*
 * Ties the views of the user_add_new_locations_activity layout to typed fields, so callers can
 * reach each input, radio button, label and toolbar without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * id in a fixed order and calls the private constructor only once all of them are found. If any id
 * is absent, bind stops at the first one and throws a NullPointerException naming it, so a
 * finished instance never holds a null field. The root must be a NestedScrollView, or the cast in
 * bind fails.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.webapp.homelady.R;

/**
 * Implements ViewBinding so the layout root can be fetched through getRoot; the class is final and
 * its only constructor is private, so bind is the one way to obtain an instance.
 */
public final class UserAddNewLocationsActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; bind stores the
   * very view it was given, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final TextView contactInfoTextTitle;

  @NonNull
  public final TextView deliverTextTitle;

  @NonNull
  public final TextView districtTextSet;

  @NonNull
  public final TextView districtTextTitle;

  /**
   * The RadioButton fields homeCheck, hotelCheck, otherCheck and workCheck are each found by their
   * own id; nothing in this class links them, so it enforces no rule that only one of them is
   * checked.
   */
  @NonNull
  public final RadioButton homeCheck;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final RadioButton hotelCheck;

  @NonNull
  public final TextView hotelText;

  /**
   * ProgressBar found under R.id.jop_pb; the binding only holds the reference and never changes
   * its visibility or progress.
   */
  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final TextView locationDefTextTitle;

  @NonNull
  public final TextView neighboringTextSet;

  @NonNull
  public final TextView neighboringTextTitle;

  @NonNull
  public final RadioButton otherCheck;

  @NonNull
  public final TextView otherText;

  /**
   * spinnerDistrict and spinnerNeighboring are typed as ImageView, not as Spinner, so they have no
   * adapter or selection of their own; districtTextSet and neighboringTextSet are separate
   * TextView fields.
   */
  @NonNull
  public final ImageView spinnerDistrict;

  @NonNull
  public final ImageView spinnerNeighboring;

  /**
   * Each TextInputEditText field has a TextInputLayout counterpart further down, but the two are
   * looked up under unrelated ids, so each must keep its own id in the layout.
   */
  @NonNull
  public final TextInputEditText textApartmentNo;

  @NonNull
  public final TextInputEditText textBuildingNo;

  @NonNull
  public final TextInputLayout textInputLayoutApartmentNo;

  @NonNull
  public final TextInputLayout textInputLayoutBuildingNo;

  @NonNull
  public final TextInputLayout textInputLayoutLocationTitle;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNo;

  @NonNull
  public final TextInputLayout textInputLayoutRoleNo;

  @NonNull
  public final TextInputLayout textInputLayoutSpictialMark;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  @NonNull
  public final TextInputLayout textInputLayoutUserName;

  @NonNull
  public final TextInputEditText textLocationTitle;

  @NonNull
  public final TextInputEditText textPhoneNo;

  @NonNull
  public final TextInputEditText textRoleNo;

  @NonNull
  public final TextInputEditText textSpictialMark;

  @NonNull
  public final TextInputEditText textStreet;

  @NonNull
  public final TextInputEditText textUserName;

  @NonNull
  public final MaterialToolbar toolbarEditRestaurantProfile;

  @NonNull
  public final RadioButton workCheck;

  @NonNull
  public final TextView workText;

  /**
   * Private, so only bind can create an instance; the parameters follow the field order, and since
   * many share a type, swapping two arguments of the same type would still compile but would bind
   * views to the wrong fields.
   */
  private UserAddNewLocationsActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonSave, @NonNull ImageView closeActivityButton,
      @NonNull TextView contactInfoTextTitle, @NonNull TextView deliverTextTitle,
      @NonNull TextView districtTextSet, @NonNull TextView districtTextTitle,
      @NonNull RadioButton homeCheck, @NonNull TextView homeText, @NonNull RadioButton hotelCheck,
      @NonNull TextView hotelText, @NonNull ProgressBar jopPb,
      @NonNull TextView locationDefTextTitle, @NonNull TextView neighboringTextSet,
      @NonNull TextView neighboringTextTitle, @NonNull RadioButton otherCheck,
      @NonNull TextView otherText, @NonNull ImageView spinnerDistrict,
      @NonNull ImageView spinnerNeighboring, @NonNull TextInputEditText textApartmentNo,
      @NonNull TextInputEditText textBuildingNo,
      @NonNull TextInputLayout textInputLayoutApartmentNo,
      @NonNull TextInputLayout textInputLayoutBuildingNo,
      @NonNull TextInputLayout textInputLayoutLocationTitle,
      @NonNull TextInputLayout textInputLayoutPhoneNo, @NonNull TextInputLayout textInputLayoutRoleNo,
      @NonNull TextInputLayout textInputLayoutSpictialMark,
      @NonNull TextInputLayout textInputLayoutStreet,
      @NonNull TextInputLayout textInputLayoutUserName,
      @NonNull TextInputEditText textLocationTitle, @NonNull TextInputEditText textPhoneNo,
      @NonNull TextInputEditText textRoleNo, @NonNull TextInputEditText textSpictialMark,
      @NonNull TextInputEditText textStreet, @NonNull TextInputEditText textUserName,
      @NonNull MaterialToolbar toolbarEditRestaurantProfile, @NonNull RadioButton workCheck,
      @NonNull TextView workText) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.closeActivityButton = closeActivityButton;
    this.contactInfoTextTitle = contactInfoTextTitle;
    this.deliverTextTitle = deliverTextTitle;
    this.districtTextSet = districtTextSet;
    this.districtTextTitle = districtTextTitle;
    this.homeCheck = homeCheck;
    this.homeText = homeText;
    this.hotelCheck = hotelCheck;
    this.hotelText = hotelText;
    this.jopPb = jopPb;
    this.locationDefTextTitle = locationDefTextTitle;
    this.neighboringTextSet = neighboringTextSet;
    this.neighboringTextTitle = neighboringTextTitle;
    this.otherCheck = otherCheck;
    this.otherText = otherText;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerNeighboring = spinnerNeighboring;
    this.textApartmentNo = textApartmentNo;
    this.textBuildingNo = textBuildingNo;
    this.textInputLayoutApartmentNo = textInputLayoutApartmentNo;
    this.textInputLayoutBuildingNo = textInputLayoutBuildingNo;
    this.textInputLayoutLocationTitle = textInputLayoutLocationTitle;
    this.textInputLayoutPhoneNo = textInputLayoutPhoneNo;
    this.textInputLayoutRoleNo = textInputLayoutRoleNo;
    this.textInputLayoutSpictialMark = textInputLayoutSpictialMark;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.textInputLayoutUserName = textInputLayoutUserName;
    this.textLocationTitle = textLocationTitle;
    this.textPhoneNo = textPhoneNo;
    this.textRoleNo = textRoleNo;
    this.textSpictialMark = textSpictialMark;
    this.textStreet = textStreet;
    this.textUserName = textUserName;
    this.toolbarEditRestaurantProfile = toolbarEditRestaurantProfile;
    this.workCheck = workCheck;
    this.workText = workText;
  }

  /**
   * Returns the root held since bind, declared as NestedScrollView rather than the View that the
   * ViewBinding interface promises, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent and stays detached until the caller adds it.
   */
  @NonNull
  public static UserAddNewLocationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static UserAddNewLocationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while the false
    // flag keeps the inflater from attaching; if attaching is requested, the next lines do it
    // instead.
    View root = inflater.inflate(R.layout.user_add_new_locations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing a required id makes inflate
    // throw as well.
    return bind(root);
  }

  /**
   * Accepts an already-inflated view and checks that each of the 37 required children is present
   * before constructing the binding.
   */
  @NonNull
  public static UserAddNewLocationsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw below and skips the
    // constructor call, while the success path returns from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.button_save;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id; the result is cast to the declared type, so
      // a view of another class under this id raises ClassCastException rather than the
      // missing-view error.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.close_activity_button;
      ImageView closeActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityButton == null) {
        break missingId;
      }

      id = R.id.contact_info_text_title;
      TextView contactInfoTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTextTitle == null) {
        break missingId;
      }

      id = R.id.deliver_text_title;
      TextView deliverTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliverTextTitle == null) {
        break missingId;
      }

      id = R.id.district_text_set;
      TextView districtTextSet = ViewBindings.findChildViewById(rootView, id);
      if (districtTextSet == null) {
        break missingId;
      }

      id = R.id.district_text_title;
      TextView districtTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (districtTextTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks home_check, the lookups from button_save through
      // district_text_title succeed, this one returns null, the break leaves id equal to
      // R.id.home_check, and the later lookups never run.
      id = R.id.home_check;
      RadioButton homeCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeCheck == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.hotel_check;
      RadioButton hotelCheck = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheck == null) {
        break missingId;
      }

      id = R.id.hotel_text;
      TextView hotelText = ViewBindings.findChildViewById(rootView, id);
      if (hotelText == null) {
        break missingId;
      }

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.location_def_text_title;
      TextView locationDefTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDefTextTitle == null) {
        break missingId;
      }

      id = R.id.neighboring_text_set;
      TextView neighboringTextSet = ViewBindings.findChildViewById(rootView, id);
      if (neighboringTextSet == null) {
        break missingId;
      }

      id = R.id.neighboring_text_title;
      TextView neighboringTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (neighboringTextTitle == null) {
        break missingId;
      }

      id = R.id.other_check;
      RadioButton otherCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      ImageView spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_neighboring;
      ImageView spinnerNeighboring = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNeighboring == null) {
        break missingId;
      }

      id = R.id.text_apartment_no;
      TextInputEditText textApartmentNo = ViewBindings.findChildViewById(rootView, id);
      if (textApartmentNo == null) {
        break missingId;
      }

      id = R.id.text_building_no;
      TextInputEditText textBuildingNo = ViewBindings.findChildViewById(rootView, id);
      if (textBuildingNo == null) {
        break missingId;
      }

      // These TextInputLayout ids are camelCase while the ids around them are snake_case; the R.id
      // constants carry the layout's ids as written, so the mix must be kept here exactly.
      id = R.id.textInputLayoutApartmentNo;
      TextInputLayout textInputLayoutApartmentNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutApartmentNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutBuildingNo;
      TextInputLayout textInputLayoutBuildingNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutBuildingNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLocationTitle;
      TextInputLayout textInputLayoutLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLocationTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneNo;
      TextInputLayout textInputLayoutPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRoleNo;
      TextInputLayout textInputLayoutRoleNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRoleNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSpictialMark;
      TextInputLayout textInputLayoutSpictialMark = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSpictialMark == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreet;
      TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUserName;
      TextInputLayout textInputLayoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUserName == null) {
        break missingId;
      }

      id = R.id.text_location_title;
      TextInputEditText textLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLocationTitle == null) {
        break missingId;
      }

      id = R.id.text_phone_no;
      TextInputEditText textPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNo == null) {
        break missingId;
      }

      id = R.id.text_role_no;
      TextInputEditText textRoleNo = ViewBindings.findChildViewById(rootView, id);
      if (textRoleNo == null) {
        break missingId;
      }

      id = R.id.text_spictial_mark;
      TextInputEditText textSpictialMark = ViewBindings.findChildViewById(rootView, id);
      if (textSpictialMark == null) {
        break missingId;
      }

      id = R.id.text_street;
      TextInputEditText textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextInputEditText textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The toolbar is found like any other child and typed as MaterialToolbar; this class does
      // not install it as an action bar.
      id = R.id.toolbar_edit_restaurant_profile;
      MaterialToolbar toolbarEditRestaurantProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditRestaurantProfile == null) {
        break missingId;
      }

      id = R.id.work_check;
      RadioButton workCheck = ViewBindings.findChildViewById(rootView, id);
      if (workCheck == null) {
        break missingId;
      }

      id = R.id.work_text;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view; the cast assumes the layout's root element
      // is a NestedScrollView and fails with ClassCastException otherwise.
      return new UserAddNewLocationsActivityBinding((NestedScrollView) rootView, buttonSave,
          closeActivityButton, contactInfoTextTitle, deliverTextTitle, districtTextSet,
          districtTextTitle, homeCheck, homeText, hotelCheck, hotelText, jopPb,
          locationDefTextTitle, neighboringTextSet, neighboringTextTitle, otherCheck, otherText,
          spinnerDistrict, spinnerNeighboring, textApartmentNo, textBuildingNo,
          textInputLayoutApartmentNo, textInputLayoutBuildingNo, textInputLayoutLocationTitle,
          textInputLayoutPhoneNo, textInputLayoutRoleNo, textInputLayoutSpictialMark,
          textInputLayoutStreet, textInputLayoutUserName, textLocationTitle, textPhoneNo,
          textRoleNo, textSpictialMark, textStreet, textUserName, toolbarEditRestaurantProfile,
          workCheck, workText);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, for example ending in id/home_check in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so the failure points at the first
    // missing view in lookup order; ids checked later are not reported even if they are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

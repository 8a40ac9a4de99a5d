/*
 * Wraps the inflated add/edit form layout in one object whose public final fields point at its
 * child views: text inputs, spinners, progress indicators and a toolbar, all under a
 * NestedScrollView root. Callers get an instance from one of the two inflate methods or by passing
 * an already inflated root to bind. Both routes end in bind, which resolves every required child
 * id in a fixed order and hands the results to the private constructor. A binding is therefore
 * only built with every field non-null, and a missing view surfaces at bind time as a
 * NullPointerException naming the resource, not later at first use. The instance holds nothing but
 * these view references, and since all fields are final they never change after construction.
 */
package com.webapp.homelady.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
 * Implementing ViewBinding lets code that works against that interface reach the root through
 * getRoot without knowing this concrete layout type.
 */
public final class MyRestaurantAddEditMenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as NestedScrollView because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView carrencyText;

  @NonNull
  public final ImageView closeActivityButton;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayoutMain1;

  @NonNull
  public final LinearLayout deliveryPriceLine;

  @NonNull
  public final TextView deliveryTypeText;

  @NonNull
  public final TextView districtTextSet;

  @NonNull
  public final TextView districtTextTitle;

  /**
   * One of two required ProgressBar fields, together with progressbar below; nothing here links
   * either bar to loadingLine or loadingText, so callers must show and hide them together
   * themselves.
   */
  @NonNull
  public final ProgressBar jopPb;

  @NonNull
  public final LinearLayout loadingLine;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView neighboringTextSet;

  @NonNull
  public final TextView neighboringTextTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView restaurantTypeText;

  /**
   * Only spinnerDeliveryType and spinnerRestaurantType are real Spinner fields, so only these two
   * can take an adapter and report a selected item.
   */
  @NonNull
  public final Spinner spinnerDeliveryType;

  /**
   * Declared as an ImageView, not a Spinner, so Spinner calls such as setAdapter or
   * getSelectedItem are not available on it; the same holds for spinnerNeighboring below.
   */
  @NonNull
  public final ImageView spinnerDistrict;

  @NonNull
  public final ImageView spinnerNeighboring;

  @NonNull
  public final Spinner spinnerRestaurantType;

  @NonNull
  public final TextInputEditText textApartmentNo;

  @NonNull
  public final TextInputEditText textBuildingNo;

  /**
   * The TextInputLayout fields carry the Material hint, outline and error display, while typed
   * text is read from the TextInputEditText fields, which bind looks up separately by their own
   * ids.
   */
  @NonNull
  public final TextInputLayout textInputLayoutApartmentNo;

  @NonNull
  public final TextInputLayout textInputLayoutBuildingNo;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextInputLayout textInputLayoutRestaurantDescAr;

  @NonNull
  public final TextInputLayout textInputLayoutRestaurantDescEn;

  @NonNull
  public final TextInputLayout textInputLayoutRestaurantNameAr;

  @NonNull
  public final TextInputLayout textInputLayoutRestaurantNameEn;

  @NonNull
  public final TextInputLayout textInputLayoutRoleNo;

  @NonNull
  public final TextInputLayout textInputLayoutStreet;

  @NonNull
  public final TextInputEditText textPhoneNum;

  @NonNull
  public final TextInputEditText textPrice;

  @NonNull
  public final TextInputEditText textRestaurantDesAr;

  @NonNull
  public final TextInputEditText textRestaurantDesEn;

  @NonNull
  public final TextInputEditText textRestaurantNameAr;

  @NonNull
  public final TextInputEditText textRestaurantNameEn;

  @NonNull
  public final TextInputEditText textRoleNo;

  @NonNull
  public final TextInputEditText textStreet;

  @NonNull
  public final MaterialToolbar toolbarEditRestaurantProfile;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null; the constructor itself only stores references. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in bind's constructor call, all in matching
   * order.
   */
  private MyRestaurantAddEditMenuFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonSave, @NonNull TextView carrencyText,
      @NonNull ImageView closeActivityButton, @NonNull LinearLayout constraintLayout2,
      @NonNull LinearLayout constraintLayoutMain1, @NonNull LinearLayout deliveryPriceLine,
      @NonNull TextView deliveryTypeText, @NonNull TextView districtTextSet,
      @NonNull TextView districtTextTitle, @NonNull ProgressBar jopPb,
      @NonNull LinearLayout loadingLine, @NonNull TextView loadingText,
      @NonNull TextView neighboringTextSet, @NonNull TextView neighboringTextTitle,
      @NonNull ProgressBar progressbar, @NonNull TextView restaurantTypeText,
      @NonNull Spinner spinnerDeliveryType, @NonNull ImageView spinnerDistrict,
      @NonNull ImageView spinnerNeighboring, @NonNull Spinner spinnerRestaurantType,
      @NonNull TextInputEditText textApartmentNo, @NonNull TextInputEditText textBuildingNo,
      @NonNull TextInputLayout textInputLayoutApartmentNo,
      @NonNull TextInputLayout textInputLayoutBuildingNo,
      @NonNull TextInputLayout textInputLayoutPhoneNumber,
      @NonNull TextInputLayout textInputLayoutPrice,
      @NonNull TextInputLayout textInputLayoutRestaurantDescAr,
      @NonNull TextInputLayout textInputLayoutRestaurantDescEn,
      @NonNull TextInputLayout textInputLayoutRestaurantNameAr,
      @NonNull TextInputLayout textInputLayoutRestaurantNameEn,
      @NonNull TextInputLayout textInputLayoutRoleNo,
      @NonNull TextInputLayout textInputLayoutStreet, @NonNull TextInputEditText textPhoneNum,
      @NonNull TextInputEditText textPrice, @NonNull TextInputEditText textRestaurantDesAr,
      @NonNull TextInputEditText textRestaurantDesEn,
      @NonNull TextInputEditText textRestaurantNameAr,
      @NonNull TextInputEditText textRestaurantNameEn, @NonNull TextInputEditText textRoleNo,
      @NonNull TextInputEditText textStreet, @NonNull MaterialToolbar toolbarEditRestaurantProfile) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.carrencyText = carrencyText;
    this.closeActivityButton = closeActivityButton;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutMain1 = constraintLayoutMain1;
    this.deliveryPriceLine = deliveryPriceLine;
    this.deliveryTypeText = deliveryTypeText;
    this.districtTextSet = districtTextSet;
    this.districtTextTitle = districtTextTitle;
    this.jopPb = jopPb;
    this.loadingLine = loadingLine;
    this.loadingText = loadingText;
    this.neighboringTextSet = neighboringTextSet;
    this.neighboringTextTitle = neighboringTextTitle;
    this.progressbar = progressbar;
    this.restaurantTypeText = restaurantTypeText;
    this.spinnerDeliveryType = spinnerDeliveryType;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerNeighboring = spinnerNeighboring;
    this.spinnerRestaurantType = spinnerRestaurantType;
    this.textApartmentNo = textApartmentNo;
    this.textBuildingNo = textBuildingNo;
    this.textInputLayoutApartmentNo = textInputLayoutApartmentNo;
    this.textInputLayoutBuildingNo = textInputLayoutBuildingNo;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textInputLayoutRestaurantDescAr = textInputLayoutRestaurantDescAr;
    this.textInputLayoutRestaurantDescEn = textInputLayoutRestaurantDescEn;
    this.textInputLayoutRestaurantNameAr = textInputLayoutRestaurantNameAr;
    this.textInputLayoutRestaurantNameEn = textInputLayoutRestaurantNameEn;
    this.textInputLayoutRoleNo = textInputLayoutRoleNo;
    this.textInputLayoutStreet = textInputLayoutStreet;
    this.textPhoneNum = textPhoneNum;
    this.textPrice = textPrice;
    this.textRestaurantDesAr = textRestaurantDesAr;
    this.textRestaurantDesEn = textRestaurantDesEn;
    this.textRestaurantNameAr = textRestaurantNameAr;
    this.textRestaurantNameEn = textRestaurantNameEn;
    this.textRoleNo = textRoleNo;
    this.textStreet = textStreet;
    this.toolbarEditRestaurantProfile = toolbarEditRestaurantProfile;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to hand to setContentView or
   * return from onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into LayoutParams at
   * inflation; use the three-argument form when a container is known.
   */
  @NonNull
  public static MyRestaurantAddEditMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static MyRestaurantAddEditMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // for the root's layout_ attributes, yet still return the layout's own root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.my_restaurant_add_edit_menu_fragment, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own root in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout edit that drops any required id makes this throw immediately after inflation.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. rootView must itself be a NestedScrollView, or
   * the cast in the final constructor call throws ClassCastException, and that cast only runs
   * after every lookup has succeeded.
   */
  @NonNull
  public static MyRestaurantAddEditMenuFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below, with its id kept.
    int id;
    // Lookups run in the order written and the first null stops the scan, so only one missing id
    // is reported even if later ones are absent too. For example, if button_save and carrency_text
    // are found but close_activity_button is not, id holds R.id.close_activity_button at the break
    // and the remaining thirty-eight lookups never run.
    missingId: {
      id = R.id.button_save;
      // findChildViewById searches the descendants of rootView but skips rootView itself, so every
      // id checked here must belong to a child view in the layout.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.carrency_text;
      TextView carrencyText = ViewBindings.findChildViewById(rootView, id);
      if (carrencyText == null) {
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

      id = R.id.delivery_price_line;
      LinearLayout deliveryPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceLine == null) {
        break missingId;
      }

      id = R.id.delivery_type_text;
      TextView deliveryTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeText == null) {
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

      id = R.id.jop_pb;
      ProgressBar jopPb = ViewBindings.findChildViewById(rootView, id);
      if (jopPb == null) {
        break missingId;
      }

      id = R.id.loading_line;
      LinearLayout loadingLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.restaurant_type_text;
      TextView restaurantTypeText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTypeText == null) {
        break missingId;
      }

      id = R.id.spinner_delivery_type;
      Spinner spinnerDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeliveryType == null) {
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

      id = R.id.spinner_restaurant_type;
      Spinner spinnerRestaurantType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRestaurantType == null) {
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

      id = R.id.textInputLayoutPhoneNumber;
      TextInputLayout textInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPrice;
      TextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRestaurantDescAr;
      TextInputLayout textInputLayoutRestaurantDescAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRestaurantDescAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRestaurantDescEn;
      TextInputLayout textInputLayoutRestaurantDescEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRestaurantDescEn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRestaurantNameAr;
      TextInputLayout textInputLayoutRestaurantNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRestaurantNameAr == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRestaurantNameEn;
      TextInputLayout textInputLayoutRestaurantNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRestaurantNameEn == null) {
        break missingId;
      }

      id = R.id.textInputLayoutRoleNo;
      TextInputLayout textInputLayoutRoleNo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutRoleNo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutStreet;
      TextInputLayout textInputLayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutStreet == null) {
        break missingId;
      }

      id = R.id.text_phoneNum;
      TextInputEditText textPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextInputEditText textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_restaurant_des_ar;
      TextInputEditText textRestaurantDesAr = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantDesAr == null) {
        break missingId;
      }

      id = R.id.text_restaurant_des_en;
      TextInputEditText textRestaurantDesEn = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantDesEn == null) {
        break missingId;
      }

      id = R.id.text_restaurant_name_ar;
      TextInputEditText textRestaurantNameAr = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantNameAr == null) {
        break missingId;
      }

      id = R.id.text_restaurant_name_en;
      TextInputEditText textRestaurantNameEn = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantNameEn == null) {
        break missingId;
      }

      id = R.id.text_role_no;
      TextInputEditText textRoleNo = ViewBindings.findChildViewById(rootView, id);
      if (textRoleNo == null) {
        break missingId;
      }

      id = R.id.text_street;
      TextInputEditText textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_restaurant_profile;
      MaterialToolbar toolbarEditRestaurantProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditRestaurantProfile == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly, since many share a type and a swapped pair would
      // still compile but bind the wrong view.
      return new MyRestaurantAddEditMenuFragmentBinding((NestedScrollView) rootView, buttonSave,
          carrencyText, closeActivityButton, constraintLayout2, constraintLayoutMain1,
          deliveryPriceLine, deliveryTypeText, districtTextSet, districtTextTitle, jopPb,
          loadingLine, loadingText, neighboringTextSet, neighboringTextTitle, progressbar,
          restaurantTypeText, spinnerDeliveryType, spinnerDistrict, spinnerNeighboring,
          spinnerRestaurantType, textApartmentNo, textBuildingNo, textInputLayoutApartmentNo,
          textInputLayoutBuildingNo, textInputLayoutPhoneNumber, textInputLayoutPrice,
          textInputLayoutRestaurantDescAr, textInputLayoutRestaurantDescEn,
          textInputLayoutRestaurantNameAr, textInputLayoutRestaurantNameEn, textInputLayoutRoleNo,
          textInputLayoutStreet, textPhoneNum, textPrice, textRestaurantDesAr, textRestaurantDesEn,
          textRestaurantNameAr, textRestaurantNameEn, textRoleNo, textStreet,
          toolbarEditRestaurantProfile);
    }
    // getResourceName turns the numeric id into its package:id/name form, so in the example above
    // the message ends in id/close_activity_button instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partly filled binding is what lets every public field
    // be declared and relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

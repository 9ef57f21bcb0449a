/*
 * Binds the views of the address_edit_activity layout to typed final fields, so callers reach each
 * input box, error label, red marker and toolbar view without repeated lookups. Callers either
 * call inflate, which inflates the layout and hands its root to bind, or call bind directly on a
 * view that already holds that layout. bind looks up every child id in a fixed order and builds
 * the object only when each one is found. The first missing id stops the lookups and raises a
 * NullPointerException naming that id. The root must be a RelativeLayout, because bind casts it
 * before building the object.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

/**
 * The constructor is private, so bind is the only way to make an instance, and every field then
 * refers to a view found under the same root.
 */
public final class AddressEditActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final Button btnToolbarRight;

  @NonNull
  public final EditTextSuper etAddress;

  @NonNull
  public final EditTextSuper etCounty;

  @NonNull
  public final EditTextSuper etEmail;

  @NonNull
  public final EditTextSuper etName;

  @NonNull
  public final EditTextSuper etPhone;

  @NonNull
  public final EditTextSuper etPincode;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivToolbarLeft;

  /**
   * Typed as plain View, so whatever view carries this id is accepted without any narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineVPhone;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityRed;

  @NonNull
  public final TextView tvCountyError;

  @NonNull
  public final TextView tvCountyRed;

  @NonNull
  public final TextView tvEmailRed;

  @NonNull
  public final TextView tvErrorAddress;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvErrorPincode;

  @NonNull
  public final TextView tvNameRed;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvPhoneRed;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceRed;

  @NonNull
  public final TextView tvRedAddress;

  @NonNull
  public final TextView tvRedPincode;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewToolbarLine;

  /**
   * Stores the views exactly as bind found them. There are no null checks here because bind calls
   * this only after every lookup has succeeded.
   */
  private AddressEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveAddress, @NonNull Button btnToolbarRight,
      @NonNull EditTextSuper etAddress, @NonNull EditTextSuper etCounty,
      @NonNull EditTextSuper etEmail, @NonNull EditTextSuper etName,
      @NonNull EditTextSuper etPhone, @NonNull EditTextSuper etPincode,
      @NonNull ImageView ivDefault, @NonNull ImageView ivToolbarLeft, @NonNull View line,
      @NonNull View lineVPhone, @NonNull LinearLayout llDefault, @NonNull RelativeLayout rlToolbar,
      @NonNull View statusBar, @NonNull TextView tvCity, @NonNull TextView tvCityRed,
      @NonNull TextView tvCountyError, @NonNull TextView tvCountyRed, @NonNull TextView tvEmailRed,
      @NonNull TextView tvErrorAddress, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorName, @NonNull TextView tvErrorPhone, @NonNull TextView tvErrorPincode,
      @NonNull TextView tvNameRed, @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvPhoneRed,
      @NonNull TextView tvProvince, @NonNull TextView tvProvinceRed, @NonNull TextView tvRedAddress,
      @NonNull TextView tvRedPincode, @NonNull TextView tvToolbarTitle,
      @NonNull View viewToolbarLine) {
    this.rootView = rootView;
    this.btnSaveAddress = btnSaveAddress;
    this.btnToolbarRight = btnToolbarRight;
    this.etAddress = etAddress;
    this.etCounty = etCounty;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPincode = etPincode;
    this.ivDefault = ivDefault;
    this.ivToolbarLeft = ivToolbarLeft;
    this.line = line;
    this.lineVPhone = lineVPhone;
    this.llDefault = llDefault;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvCity = tvCity;
    this.tvCityRed = tvCityRed;
    this.tvCountyError = tvCountyError;
    this.tvCountyRed = tvCountyRed;
    this.tvEmailRed = tvEmailRed;
    this.tvErrorAddress = tvErrorAddress;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhone = tvErrorPhone;
    this.tvErrorPincode = tvErrorPincode;
    this.tvNameRed = tvNameRed;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvPhoneRed = tvPhoneRed;
    this.tvProvince = tvProvince;
    this.tvProvinceRed = tvProvinceRed;
    this.tvRedAddress = tvRedAddress;
    this.tvRedPincode = tvRedPincode;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewToolbarLine = viewToolbarLine;
  }

  /**
   * Returns the layout root. When inflate was called with attachToParent true, this view is
   * already a child of parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to resolve against and are
   * not applied.
   */
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout root rather than parent,
    // and parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.address_edit_activity, parent, false);
    // Attaching requires a non-null parent; a null parent together with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddressEditActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below. The
    // block ends in a return, so falling through to that path happens only by a break.
    missingId: {
      id = R.id.btn_save_address;
      // Assigning the generic result to a Button casts it, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      Button btnSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAddress == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      Button btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextSuper etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_county;
      EditTextSuper etCounty = ViewBindings.findChildViewById(rootView, id);
      if (etCounty == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextSuper etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextSuper etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextSuper etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditTextSuper etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_v_phone;
      View lineVPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineVPhone == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // This is a nested RelativeLayout under the root, separate from rootView, even though both
      // have the same type.
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_red;
      TextView tvCityRed = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRed == null) {
        break missingId;
      }

      id = R.id.tv_county_error;
      TextView tvCountyError = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyError == null) {
        break missingId;
      }

      id = R.id.tv_county_red;
      TextView tvCountyRed = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyRed == null) {
        break missingId;
      }

      id = R.id.tv_email_red;
      TextView tvEmailRed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRed == null) {
        break missingId;
      }

      id = R.id.tv_error_address;
      TextView tvErrorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAddress == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_error_phone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_pincode;
      TextView tvErrorPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPincode == null) {
        break missingId;
      }

      id = R.id.tv_name_red;
      TextView tvNameRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRed == null) {
        break missingId;
      }

      id = R.id.tv_phone_area_code;
      TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_red;
      TextView tvPhoneRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRed == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_province_red;
      TextView tvProvinceRed = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceRed == null) {
        break missingId;
      }

      id = R.id.tv_red_address;
      TextView tvRedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRedAddress == null) {
        break missingId;
      }

      id = R.id.tv_red_pincode;
      TextView tvRedPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPincode == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_line;
      View viewToolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a RelativeLayout throws
      // ClassCastException even when all ids were found.
      return new AddressEditActivityBinding((RelativeLayout) rootView, btnSaveAddress,
          btnToolbarRight, etAddress, etCounty, etEmail, etName, etPhone, etPincode, ivDefault,
          ivToolbarLeft, line, lineVPhone, llDefault, rlToolbar, statusBar, tvCity, tvCityRed,
          tvCountyError, tvCountyRed, tvEmailRed, tvErrorAddress, tvErrorEmail, tvErrorName,
          tvErrorPhone, tvErrorPincode, tvNameRed, tvPhoneAreaCode, tvPhoneRed, tvProvince,
          tvProvinceRed, tvRedAddress, tvRedPincode, tvToolbarTitle, viewToolbarLine);
    }
    // id still holds the failed lookup's value. For example, if et_email is absent, the first four
    // lookups succeed, id is left at R.id.et_email, and getResourceName yields its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

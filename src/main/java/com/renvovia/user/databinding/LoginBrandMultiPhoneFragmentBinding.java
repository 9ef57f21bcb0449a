/*
 * Keeps direct references to the root and seventeen child views of the
 * login_brand_multi_phone_fragment layout, so the code using it reaches each child without
 * searching the tree again. Either inflate method builds the tree from that layout and passes the
 * root to bind. bind looks up every child by ID in a fixed order and calls the private constructor
 * only when all are found. The first missing child aborts with an exception naming its resource.
 * The binding has the same structure as the email variant, but its account input is a phone view,
 * it adds an email address row, and it omits the login password view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.BrandStarText;
import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandBasicPersonInfoView;
import com.renvovia.user.login.brand.view.BrandBirthdayView;
import com.renvovia.user.login.brand.view.BrandConfirmView;
import com.renvovia.user.login.brand.view.BrandConfirmWhiteView;
import com.renvovia.user.login.brand.view.BrandCpfView;
import com.renvovia.user.login.brand.view.BrandLoginBottomView;
import com.renvovia.user.login.brand.view.BrandOTPView;
import com.renvovia.user.login.brand.view.BrandPasswordView;
import com.renvovia.user.login.brand.view.BrandPhoneTipEditView;
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView;

/**
 * Every view field is final and assigned once in the private constructor, so each binding refers
 * to exactly one inflated tree for its whole life.
 */
public final class LoginBrandMultiPhoneFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandCpfView brandCpfView;

  @NonNull
  public final BrandLoginBottomView brandLoginBottomView;

  @NonNull
  public final BrandOTPView brandOtpView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final BrandConfirmView confirmButton;

  /**
   * Here ed_account is bound as a phone input view, whereas the email binding gives the same ID an
   * email autocomplete view; code that handles both must not treat the field types as
   * interchangeable.
   */
  @NonNull
  public final BrandPhoneTipEditView edAccount;

  @NonNull
  public final ImageView igLastAccount;

  @NonNull
  public final LinearLayout llEmailAddress;

  @NonNull
  public final BrandBasicPersonInfoView personInfoView;

  @NonNull
  public final BrandConfirmWhiteView tvChangeToEmail;

  @NonNull
  public final TextView tvCompleteInformation;

  /**
   * Despite the tv prefix, this field is typed as the email autocomplete input, not a plain text
   * view.
   */
  @NonNull
  public final BrandTipEmailAutoCompleteEditView tvEmailAddress;

  @NonNull
  public final BrandStarText tvEmailAddressTitle;

  @NonNull
  public final BrandStarText tvPhoneNumber;

  @NonNull
  public final BrandBirthdayView viewBirthday;

  /**
   * Only the two registration password views are bound in this layout; this binding has no login
   * password field.
   */
  @NonNull
  public final BrandPasswordView viewRegisterConfirmPassword;

  @NonNull
  public final BrandPasswordView viewRegisterPassword;

  /**
   * Private so that instances come only from bind, which supplies every argument after a
   * successful lookup and in the same order.
   */
  private LoginBrandMultiPhoneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrandCpfView brandCpfView, @NonNull BrandLoginBottomView brandLoginBottomView,
      @NonNull BrandOTPView brandOtpView, @NonNull CheckBox cbCheck,
      @NonNull BrandConfirmView confirmButton, @NonNull BrandPhoneTipEditView edAccount,
      @NonNull ImageView igLastAccount, @NonNull LinearLayout llEmailAddress,
      @NonNull BrandBasicPersonInfoView personInfoView,
      @NonNull BrandConfirmWhiteView tvChangeToEmail, @NonNull TextView tvCompleteInformation,
      @NonNull BrandTipEmailAutoCompleteEditView tvEmailAddress,
      @NonNull BrandStarText tvEmailAddressTitle, @NonNull BrandStarText tvPhoneNumber,
      @NonNull BrandBirthdayView viewBirthday, @NonNull BrandPasswordView viewRegisterConfirmPassword,
      @NonNull BrandPasswordView viewRegisterPassword) {
    this.rootView = rootView;
    this.brandCpfView = brandCpfView;
    this.brandLoginBottomView = brandLoginBottomView;
    this.brandOtpView = brandOtpView;
    this.cbCheck = cbCheck;
    this.confirmButton = confirmButton;
    this.edAccount = edAccount;
    this.igLastAccount = igLastAccount;
    this.llEmailAddress = llEmailAddress;
    this.personInfoView = personInfoView;
    this.tvChangeToEmail = tvChangeToEmail;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewBirthday = viewBirthday;
    this.viewRegisterConfirmPassword = viewRegisterConfirmPassword;
    this.viewRegisterPassword = viewRegisterPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no container layout params and
   * stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LoginBrandMultiPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandMultiPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // false, and the addView below does the attaching instead. attachToParent set to true with a
    // null parent reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.login_brand_multi_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LoginBrandMultiPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found and skipping the return. Only when all seventeen lookups succeed is the constructor
    // reached. Example: with tv_email_address missing and every earlier ID found, id ends as
    // R.id.tv_email_address and is reported after the block.
    missingId: {
      id = R.id.brand_cpf_view;
      // The search covers the views below rootView, not rootView itself; null means the inflated
      // layout lacks this child.
      BrandCpfView brandCpfView = ViewBindings.findChildViewById(rootView, id);
      if (brandCpfView == null) {
        break missingId;
      }

      id = R.id.brand_login_bottom_view;
      BrandLoginBottomView brandLoginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (brandLoginBottomView == null) {
        break missingId;
      }

      id = R.id.brand_otp_view;
      BrandOTPView brandOtpView = ViewBindings.findChildViewById(rootView, id);
      if (brandOtpView == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BrandConfirmView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ed_account;
      BrandPhoneTipEditView edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ig_last_account;
      ImageView igLastAccount = ViewBindings.findChildViewById(rootView, id);
      if (igLastAccount == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this ID but of a different type would fail with
      // ClassCastException at this assignment instead of producing the missing-view message.
      id = R.id.ll_email_address;
      LinearLayout llEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEmailAddress == null) {
        break missingId;
      }

      id = R.id.person_info_view;
      BrandBasicPersonInfoView personInfoView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoView == null) {
        break missingId;
      }

      id = R.id.tv_change_to_email;
      BrandConfirmWhiteView tvChangeToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeToEmail == null) {
        break missingId;
      }

      id = R.id.tv_complete_information;
      TextView tvCompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInformation == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      BrandTipEmailAutoCompleteEditView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_address_title;
      BrandStarText tvEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      BrandStarText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      BrandBirthdayView viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      id = R.id.view_register_confirm_password;
      BrandPasswordView viewRegisterConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterConfirmPassword == null) {
        break missingId;
      }

      id = R.id.view_register_password;
      BrandPasswordView viewRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewRegisterPassword == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-LinearLayout root throws
      // ClassCastException here.
      return new LoginBrandMultiPhoneFragmentBinding((LinearLayout) rootView, brandCpfView,
          brandLoginBottomView, brandOtpView, cbCheck, confirmButton, edAccount, igLastAccount,
          llEmailAddress, personInfoView, tvChangeToEmail, tvCompleteInformation, tvEmailAddress,
          tvEmailAddressTitle, tvPhoneNumber, viewBirthday, viewRegisterConfirmPassword,
          viewRegisterPassword);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name for the
    // message. If several children are absent, only the first in lookup order appears; for
    // example, ll_email_address is named before view_birthday.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

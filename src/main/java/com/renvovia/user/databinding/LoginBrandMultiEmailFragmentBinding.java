/*
 * Keeps direct references to the root and fifteen child views of the
 * login_brand_multi_email_fragment layout, so callers reach each child without repeated lookups.
 * Either inflate method builds the tree from that layout and passes its root to bind. bind looks
 * up every child by ID, and only when all are present does it build an instance through the
 * private constructor. A missing child ends binding with an exception naming that view's resource,
 * and a root that is not a LinearLayout fails at the cast.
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
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView;

/**
 * All view fields are final and set once in the private constructor, so a binding stays tied to
 * the single view tree it was bound to.
 */
public final class LoginBrandMultiEmailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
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
   * In this email layout the account input is the email autocomplete view, while the phone binding
   * in this package gives the same ed_account ID a different view type.
   */
  @NonNull
  public final BrandTipEmailAutoCompleteEditView edAccount;

  @NonNull
  public final ImageView igLastAccount;

  @NonNull
  public final BrandBasicPersonInfoView personInfoView;

  @NonNull
  public final BrandConfirmWhiteView tvChangeToPhone;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final BrandStarText tvEmailNumber;

  @NonNull
  public final BrandBirthdayView viewBirthday;

  /**
   * This layout carries three password views: one for login and two used together for
   * registration.
   */
  @NonNull
  public final BrandPasswordView viewLoginPassword;

  @NonNull
  public final BrandPasswordView viewRegisterConfirmPassword;

  @NonNull
  public final BrandPasswordView viewRegisterPassword;

  /**
   * Private, so only bind can create an instance, after it has confirmed that every child exists;
   * arguments come in the same order bind looks them up.
   */
  private LoginBrandMultiEmailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrandCpfView brandCpfView, @NonNull BrandLoginBottomView brandLoginBottomView,
      @NonNull BrandOTPView brandOtpView, @NonNull CheckBox cbCheck,
      @NonNull BrandConfirmView confirmButton,
      @NonNull BrandTipEmailAutoCompleteEditView edAccount, @NonNull ImageView igLastAccount,
      @NonNull BrandBasicPersonInfoView personInfoView,
      @NonNull BrandConfirmWhiteView tvChangeToPhone, @NonNull TextView tvCompleteInformation,
      @NonNull BrandStarText tvEmailNumber, @NonNull BrandBirthdayView viewBirthday,
      @NonNull BrandPasswordView viewLoginPassword,
      @NonNull BrandPasswordView viewRegisterConfirmPassword,
      @NonNull BrandPasswordView viewRegisterPassword) {
    this.rootView = rootView;
    this.brandCpfView = brandCpfView;
    this.brandLoginBottomView = brandLoginBottomView;
    this.brandOtpView = brandOtpView;
    this.cbCheck = cbCheck;
    this.confirmButton = confirmButton;
    this.edAccount = edAccount;
    this.igLastAccount = igLastAccount;
    this.personInfoView = personInfoView;
    this.tvChangeToPhone = tvChangeToPhone;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvEmailNumber = tvEmailNumber;
    this.viewBirthday = viewBirthday;
    this.viewLoginPassword = viewLoginPassword;
    this.viewRegisterConfirmPassword = viewRegisterConfirmPassword;
    this.viewRegisterPassword = viewRegisterPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LoginBrandMultiEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandMultiEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params without adding it; the addView below does the attaching. When attachToParent is true,
    // parent must be non-null, or addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.login_brand_multi_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginBrandMultiEmailFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID,
    // which skips the return. Only when all fifteen lookups succeed does control reach the
    // constructor call. Example: if ed_account is absent, id ends as R.id.ed_account and the code
    // after the block reports it.
    missingId: {
      id = R.id.brand_cpf_view;
      // The search covers the views below rootView, so the root's own ID never matches; a null
      // result means the inflated layout has no child with this ID.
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
      BrandTipEmailAutoCompleteEditView edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ig_last_account;
      ImageView igLastAccount = ViewBindings.findChildViewById(rootView, id);
      if (igLastAccount == null) {
        break missingId;
      }

      id = R.id.person_info_view;
      BrandBasicPersonInfoView personInfoView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoView == null) {
        break missingId;
      }

      id = R.id.tv_change_to_phone;
      BrandConfirmWhiteView tvChangeToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeToPhone == null) {
        break missingId;
      }

      id = R.id.tv_complete_information;
      TextView tvCompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInformation == null) {
        break missingId;
      }

      id = R.id.tv_email_number;
      BrandStarText tvEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNumber == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      BrandBirthdayView viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      id = R.id.view_login_password;
      BrandPasswordView viewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPassword == null) {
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

      // The cast comes only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new LoginBrandMultiEmailFragmentBinding((LinearLayout) rootView, brandCpfView,
          brandLoginBottomView, brandOtpView, cbCheck, confirmButton, edAccount, igLastAccount,
          personInfoView, tvChangeToPhone, tvCompleteInformation, tvEmailNumber, viewBirthday,
          viewLoginPassword, viewRegisterConfirmPassword, viewRegisterPassword);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // When several children are missing, only the first in lookup order is named; for example,
    // ed_account is reported ahead of view_birthday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets bind keep its non-null result for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

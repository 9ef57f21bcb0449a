/*
 * Binds R.layout.login_brand_email_fragment, a LinearLayout root whose required children are
 * mostly custom views from the login.brand.view package, plus a star-text widget, a checkbox, an
 * image and a text view. Creation runs from inflate to bind to the private constructor. bind
 * checks each id in sequence and stores the views only if every lookup succeeds. The fields are
 * final and public, so callers read views straight from the holder instead of searching the tree
 * again.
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
import com.renvovia.user.login.brand.view.BrandBasicPersonInfoWithBirthdayView;
import com.renvovia.user.login.brand.view.BrandConfirmView;
import com.renvovia.user.login.brand.view.BrandConfirmWhiteView;
import com.renvovia.user.login.brand.view.BrandLoginBottomView;
import com.renvovia.user.login.brand.view.BrandOTPView;
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView;
import com.renvovia.user.login.brand.view.XLoginButtonsView;

/**
 * Binds eleven required child views of R.layout.login_brand_email_fragment under a LinearLayout
 * root; none of the fields can be null once construction succeeds.
 */
@SuppressWarnings("all")
public final class LoginBrandEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandLoginBottomView brandLoginBottomView;

  @NonNull
  public final BrandOTPView brandOtpView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final BrandConfirmView confirmButton;

  @NonNull
  public final BrandTipEmailAutoCompleteEditView edAccount;

  @NonNull
  public final ImageView igLastAccount;

  @NonNull
  public final BrandBasicPersonInfoWithBirthdayView personInfoView;

  @NonNull
  public final BrandConfirmWhiteView tvChangeToPhone;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final BrandStarText tvEmailNumber;

  @NonNull
  public final XLoginButtonsView xloginButtons;

  /**
   * Parameters follow the same order in which bind looks the views up; bind is the only caller,
   * and it passes views it has already confirmed are non-null.
   */
  private LoginBrandEmailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrandLoginBottomView brandLoginBottomView, @NonNull BrandOTPView brandOtpView,
      @NonNull CheckBox cbCheck, @NonNull BrandConfirmView confirmButton,
      @NonNull BrandTipEmailAutoCompleteEditView edAccount, @NonNull ImageView igLastAccount,
      @NonNull BrandBasicPersonInfoWithBirthdayView personInfoView,
      @NonNull BrandConfirmWhiteView tvChangeToPhone, @NonNull TextView tvCompleteInformation,
      @NonNull BrandStarText tvEmailNumber, @NonNull XLoginButtonsView xloginButtons) {
    this.rootView = rootView;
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
    this.xloginButtons = xloginButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBrandEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root's layout_ attributes yield no layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachment happens in the next step
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.login_brand_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBrandEmailFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Eleven lookups run inside this labeled block; the first one that returns null breaks out
    // with id still naming it, and the construction below is skipped.
    missingId: {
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
      // The result is cast to the declared custom type on assignment, so a view with id ed_account
      // of another class throws ClassCastException rather than the missing-view error.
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
      // The same typed lookup as above; a null here means no view with this id exists under the
      // root, not that one exists with the wrong type.
      BrandBasicPersonInfoWithBirthdayView personInfoView = ViewBindings.findChildViewById(rootView, id);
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
      // BrandStarText comes from the com.renvovia.business.widget package rather than the
      // login.brand.view package, but it is looked up and required in the same way.
      BrandStarText tvEmailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNumber == null) {
        break missingId;
      }

      id = R.id.xlogin_buttons;
      XLoginButtonsView xloginButtons = ViewBindings.findChildViewById(rootView, id);
      if (xloginButtons == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException here, even
      // after all eleven lookups have passed.
      return new LoginBrandEmailFragmentBinding((LinearLayout) rootView, brandLoginBottomView,
          brandOtpView, cbCheck, confirmButton, edAccount, igLastAccount, personInfoView,
          tvChangeToPhone, tvCompleteInformation, tvEmailNumber, xloginButtons);
    }
    // Example: if only xlogin_buttons is missing, ten lookups succeed, the eleventh breaks out
    // with id equal to R.id.xlogin_buttons, the ten views found are discarded, and the message
    // names xlogin_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

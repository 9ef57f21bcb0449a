/*
 * Holds typed references to the root LinearLayout and eleven child views of the
 * login_brand_phone_fragment layout, so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and hands the new root to bind, or a caller can run bind
 * directly on a tree already inflated from that layout. bind resolves every child by ID in a fixed
 * order and returns a fully populated instance, or throws naming the first ID it could not find.
 * All references are final, so an instance never changes after construction and stays tied to the
 * one view tree it was built from.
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
import com.renvovia.user.login.brand.view.BrandPhoneTipEditView;
import com.renvovia.user.login.brand.view.XLoginButtonsView;

public final class LoginBrandPhoneFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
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
  public final BrandPhoneTipEditView edAccount;

  @NonNull
  public final ImageView igLastAccount;

  @NonNull
  public final BrandBasicPersonInfoWithBirthdayView personInfoView;

  @NonNull
  public final BrandConfirmWhiteView tvChangeToEmail;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final BrandStarText tvPhoneNumber;

  @NonNull
  public final XLoginButtonsView xloginButtons;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null within the same tree before any field is set.
   */
  private LoginBrandPhoneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrandLoginBottomView brandLoginBottomView, @NonNull BrandOTPView brandOtpView,
      @NonNull CheckBox cbCheck, @NonNull BrandConfirmView confirmButton,
      @NonNull BrandPhoneTipEditView edAccount, @NonNull ImageView igLastAccount,
      @NonNull BrandBasicPersonInfoWithBirthdayView personInfoView,
      @NonNull BrandConfirmWhiteView tvChangeToEmail, @NonNull TextView tvCompleteInformation,
      @NonNull BrandStarText tvPhoneNumber, @NonNull XLoginButtonsView xloginButtons) {
    this.rootView = rootView;
    this.brandLoginBottomView = brandLoginBottomView;
    this.brandOtpView = brandOtpView;
    this.cbCheck = cbCheck;
    this.confirmButton = confirmButton;
    this.edAccount = edAccount;
    this.igLastAccount = igLastAccount;
    this.personInfoView = personInfoView;
    this.tvChangeToEmail = tvChangeToEmail;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvPhoneNumber = tvPhoneNumber;
    this.xloginButtons = xloginButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBrandPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which is what
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.login_brand_phone_fragment, parent, false);
    // A true attachToParent with a null parent fails on the addView call with a
    // NullPointerException, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBrandPhoneFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing view is
    // ever reported; for example, if both cb_check and ed_account are absent, the error names
    // cb_check because it is checked earlier.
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
      BrandPhoneTipEditView edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ig_last_account;
      ImageView igLastAccount = ViewBindings.findChildViewById(rootView, id);
      if (igLastAccount == null) {
        break missingId;
      }

      id = R.id.person_info_view;
      BrandBasicPersonInfoWithBirthdayView personInfoView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_phone_number;
      BrandStarText tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.xlogin_buttons;
      XLoginButtonsView xloginButtons = ViewBindings.findChildViewById(rootView, id);
      if (xloginButtons == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LoginBrandPhoneFragmentBinding((LinearLayout) rootView, brandLoginBottomView,
          brandOtpView, cbCheck, confirmButton, edAccount, igLastAccount, personInfoView,
          tvChangeToEmail, tvCompleteInformation, tvPhoneNumber, xloginButtons);
    }
    // Runs only after a break and turns the numeric ID into its resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

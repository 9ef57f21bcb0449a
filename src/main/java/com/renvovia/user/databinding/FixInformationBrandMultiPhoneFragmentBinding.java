/*
 * Binds the fix_information_brand_multi_phone_fragment layout, holding final references to fifteen
 * of its children, with phone input fields where the email variant has email ones. inflate creates
 * the tree without attaching it, optionally adds it to a parent, and then delegates to bind. bind
 * can also wrap a tree that already exists. bind looks up the IDs one after another and calls the
 * private constructor only when none is missing. Otherwise it throws, so a caller never gets a
 * partly filled binding.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandBasicPersonInfoView;
import com.renvovia.user.login.brand.view.BrandBirthdayView;
import com.renvovia.user.login.brand.view.BrandCpfView;
import com.renvovia.user.login.brand.view.BrandOTPView;
import com.renvovia.user.login.brand.view.BrandPhoneTipEditView;
import com.renvovia.user.login.brand.view.BrandTextView;
import com.renvovia.user.login.brand.view.BrandThirdCompleteBottomFloatView;

public final class FixInformationBrandMultiPhoneFragmentBinding implements ViewBinding {
  /**
   * Kept private, and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandThirdCompleteBottomFloatView bottomFloatView;

  @NonNull
  public final BrandCpfView brandCpfView;

  @NonNull
  public final BrandOTPView brandOtpView;

  /**
   * Phone input, found under ed_phone_account. Together with llPhoneAddress it replaces the email
   * binding's edEmailAccount and llEmailAddress. The other thirteen children use the same IDs in
   * both bindings.
   */
  @NonNull
  public final BrandPhoneTipEditView edPhoneAccount;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llDefaultName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llOtpChannel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneAddress;

  @NonNull
  public final BrandBasicPersonInfoView personInfoView;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final BrandTextView tvDefaultName;

  @NonNull
  public final BrandBirthdayView viewBirthday;

  private FixInformationBrandMultiPhoneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandThirdCompleteBottomFloatView bottomFloatView,
      @NonNull BrandCpfView brandCpfView, @NonNull BrandOTPView brandOtpView,
      @NonNull BrandPhoneTipEditView edPhoneAccount, @NonNull ImageView ivEmail,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llDefaultName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llOtpChannel,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneAddress,
      @NonNull BrandBasicPersonInfoView personInfoView, @NonNull TextView tvCompleteInformation,
      @NonNull BrandTextView tvDefaultName, @NonNull BrandBirthdayView viewBirthday) {
    this.rootView = rootView;
    this.bottomFloatView = bottomFloatView;
    this.brandCpfView = brandCpfView;
    this.brandOtpView = brandOtpView;
    this.edPhoneAccount = edPhoneAccount;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.llDefaultName = llDefaultName;
    this.llEmail = llEmail;
    this.llOtpChannel = llOtpChannel;
    this.llPhone = llPhone;
    this.llPhoneAddress = llPhoneAddress;
    this.personInfoView = personInfoView;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvDefaultName = tvDefaultName;
    this.viewBirthday = viewBirthday;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root's layout_ attributes are then not turned
   * into layout parameters until the root is added somewhere.
   */
  @NonNull
  public static FixInformationBrandMultiPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixInformationBrandMultiPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is the layout root itself. Attaching, if asked
    // for, happens on the next line instead.
    View root = inflater.inflate(R.layout.fix_information_brand_multi_phone_fragment, parent, false);
    // When this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixInformationBrandMultiPhoneFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Order matters for the error: lookups stop at the first null. With ll_phone_address missing,
    // the ten earlier lookups succeed, id becomes R.id.ll_phone_address, the break leaves the
    // block, and the four lookups after it never run.
    missingId: {
      id = R.id.bottomFloatView;
      // The assignment casts to the field's type, so a view found under this ID with another class
      // fails with ClassCastException, not with the missing-view error.
      BrandThirdCompleteBottomFloatView bottomFloatView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatView == null) {
        break missingId;
      }

      id = R.id.brand_cpf_view;
      BrandCpfView brandCpfView = ViewBindings.findChildViewById(rootView, id);
      if (brandCpfView == null) {
        break missingId;
      }

      id = R.id.brand_otp_view;
      BrandOTPView brandOtpView = ViewBindings.findChildViewById(rootView, id);
      if (brandOtpView == null) {
        break missingId;
      }

      id = R.id.ed_phone_account;
      BrandPhoneTipEditView edPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneAccount == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_default_name;
      LinearLayout llDefaultName = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_otp_channel;
      LinearLayout llOtpChannel = ViewBindings.findChildViewById(rootView, id);
      if (llOtpChannel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_address;
      LinearLayout llPhoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneAddress == null) {
        break missingId;
      }

      id = R.id.person_info_view;
      BrandBasicPersonInfoView personInfoView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoView == null) {
        break missingId;
      }

      id = R.id.tv_complete_information;
      TextView tvCompleteInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInformation == null) {
        break missingId;
      }

      id = R.id.tv_default_name;
      BrandTextView tvDefaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultName == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      BrandBirthdayView viewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthday == null) {
        break missingId;
      }

      // Runs only after all fifteen checks pass. Passing a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FixInformationBrandMultiPhoneFragmentBinding((RelativeLayout) rootView,
          bottomFloatView, brandCpfView, brandOtpView, edPhoneAccount, ivEmail, ivPhone,
          llDefaultName, llEmail, llOtpChannel, llPhone, llPhoneAddress, personInfoView,
          tvCompleteInformation, tvDefaultName, viewBirthday);
    }
    // Reached only by breaking out of the block above. The resource name of the last ID tried goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from fix_information_brand_india_email_fragment, whose root is a
 * RelativeLayout, in an object exposing its fourteen ID'd descendants as non-null public fields.
 * The inflate overloads create the tree and hand it to bind, which resolves every ID in a fixed
 * order and constructs the instance only after all of them succeed. A missing ID aborts the whole
 * bind with a NullPointerException naming that resource, so a caller gets either every reference
 * or none. All fields are final and assigned once, so the binding keeps pointing at the same views
 * from the moment it is built.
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
import com.renvovia.user.login.brand.view.BrandOTPView;
import com.renvovia.user.login.brand.view.BrandTextView;
import com.renvovia.user.login.brand.view.BrandThirdCompleteBottomFloatView;
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView;

/**
 * Holds no state besides the views. Each field is filled from the lookup of the same name in bind,
 * and the private constructor leaves bind as the only way to build one.
 */
public final class FixInformationBrandIndiaEmailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view passed to bind, cast rather than looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandThirdCompleteBottomFloatView bottomFloatView;

  @NonNull
  public final BrandOTPView brandOtpView;

  @NonNull
  public final BrandTipEmailAutoCompleteEditView edEmailAccount;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llDefaultName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailAddress;

  @NonNull
  public final LinearLayout llOtpChannel;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final BrandBasicPersonInfoView personInfoView;

  @NonNull
  public final TextView tvCompleteInformation;

  @NonNull
  public final BrandTextView tvDefaultName;

  @NonNull
  public final BrandBirthdayView viewBirthday;

  private FixInformationBrandIndiaEmailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandThirdCompleteBottomFloatView bottomFloatView,
      @NonNull BrandOTPView brandOtpView, @NonNull BrandTipEmailAutoCompleteEditView edEmailAccount,
      @NonNull ImageView ivEmail, @NonNull ImageView ivPhone, @NonNull LinearLayout llDefaultName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llEmailAddress,
      @NonNull LinearLayout llOtpChannel, @NonNull LinearLayout llPhone,
      @NonNull BrandBasicPersonInfoView personInfoView, @NonNull TextView tvCompleteInformation,
      @NonNull BrandTextView tvDefaultName, @NonNull BrandBirthdayView viewBirthday) {
    this.rootView = rootView;
    this.bottomFloatView = bottomFloatView;
    this.brandOtpView = brandOtpView;
    this.edEmailAccount = edEmailAccount;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.llDefaultName = llDefaultName;
    this.llEmail = llEmail;
    this.llEmailAddress = llEmailAddress;
    this.llOtpChannel = llOtpChannel;
    this.llPhone = llPhone;
    this.personInfoView = personInfoView;
    this.tvCompleteInformation = tvCompleteInformation;
    this.tvDefaultName = tvDefaultName;
    this.viewBirthday = viewBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixInformationBrandIndiaEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixInformationBrandIndiaEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and parent only
    // supplies layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fix_information_brand_india_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixInformationBrandIndiaEmailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a check breaks out of the block, id
      // names the view that was not found and the views after it are never searched. For example,
      // if bottomFloatView and brand_otp_view exist but ed_email_account does not, the third break
      // leaves id at R.id.ed_email_account.
      id = R.id.bottomFloatView;
      BrandThirdCompleteBottomFloatView bottomFloatView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFloatView == null) {
        break missingId;
      }

      id = R.id.brand_otp_view;
      BrandOTPView brandOtpView = ViewBindings.findChildViewById(rootView, id);
      if (brandOtpView == null) {
        break missingId;
      }

      id = R.id.ed_email_account;
      // The declared type drives findChildViewById's generic result, so a view with this ID but of
      // another class throws ClassCastException at this assignment.
      BrandTipEmailAutoCompleteEditView edEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAccount == null) {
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

      id = R.id.ll_email_address;
      LinearLayout llEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEmailAddress == null) {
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

      // The root cast happens only after all fourteen lookups pass. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      return new FixInformationBrandIndiaEmailFragmentBinding((RelativeLayout) rootView,
          bottomFloatView, brandOtpView, edEmailAccount, ivEmail, ivPhone, llDefaultName, llEmail,
          llEmailAddress, llOtpChannel, llPhone, personInfoView, tvCompleteInformation,
          tvDefaultName, viewBirthday);
    }
    // Only a break reaches this line. Using the resource name rather than the raw integer makes
    // the failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

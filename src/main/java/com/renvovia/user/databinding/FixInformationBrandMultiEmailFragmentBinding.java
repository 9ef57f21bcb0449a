/*
 * Wraps the fix_information_brand_multi_email_fragment layout in an object whose final fields
 * point straight at fifteen of its child views, so callers do not have to look them up again.
 * Either inflate overload builds the view tree and passes its root to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind resolves each ID in a fixed order, and only
 * after every lookup succeeds does it call the private constructor, which stores the references
 * once. An instance holds nothing but these references to its own views.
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
import com.renvovia.user.login.brand.view.BrandTextView;
import com.renvovia.user.login.brand.view.BrandThirdCompleteBottomFloatView;
import com.renvovia.user.login.brand.view.BrandTipEmailAutoCompleteEditView;

public final class FixInformationBrandMultiEmailFragmentBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. getRoot exposes it, and bind's cast is what makes the
   * type hold.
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
   * This field and llEmailAddress are the members that set this binding apart from the phone one,
   * which binds ed_phone_account and ll_phone_address in their place.
   */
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

  /**
   * Private, so bind is the only caller, and bind reaches it only after every argument has been
   * checked as non-null.
   */
  private FixInformationBrandMultiEmailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandThirdCompleteBottomFloatView bottomFloatView,
      @NonNull BrandCpfView brandCpfView, @NonNull BrandOTPView brandOtpView,
      @NonNull BrandTipEmailAutoCompleteEditView edEmailAccount, @NonNull ImageView ivEmail,
      @NonNull ImageView ivPhone, @NonNull LinearLayout llDefaultName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llEmailAddress,
      @NonNull LinearLayout llOtpChannel, @NonNull LinearLayout llPhone,
      @NonNull BrandBasicPersonInfoView personInfoView, @NonNull TextView tvCompleteInformation,
      @NonNull BrandTextView tvDefaultName, @NonNull BrandBirthdayView viewBirthday) {
    this.rootView = rootView;
    this.bottomFloatView = bottomFloatView;
    this.brandCpfView = brandCpfView;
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

  /**
   * Returns RelativeLayout rather than View, which the interface allows through a covariant return
   * type, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout parameters from a container, so whoever adds
   * the root to a parent later must supply them.
   */
  @NonNull
  public static FixInformationBrandMultiEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixInformationBrandMultiEmailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the inflater returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout parameters from the XML.
    View root = inflater.inflate(R.layout.fix_information_brand_multi_email_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixInformationBrandMultiEmailFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID that failed.
    // If the layout lacks both brand_cpf_view and iv_email, the check for brand_cpf_view breaks
    // first, so the message names brand_cpf_view and iv_email is never looked up.
    missingId: {
      id = R.id.bottomFloatView;
      // The generic result is cast to the declared type on assignment, so a view that has this ID
      // but a different class throws ClassCastException rather than reaching the null check.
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

      id = R.id.ed_email_account;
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

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FixInformationBrandMultiEmailFragmentBinding((RelativeLayout) rootView,
          bottomFloatView, brandCpfView, brandOtpView, edEmailAccount, ivEmail, ivPhone,
          llDefaultName, llEmail, llEmailAddress, llOtpChannel, llPhone, personInfoView,
          tvCompleteInformation, tvDefaultName, viewBirthday);
    }
    // Only a break reaches this line, so id is the failing ID. getResourceName turns the number
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Uses the same binding pattern as the email variant above, this time for
 * fix_information_brand_india_phone_fragment: a RelativeLayout root plus fourteen ID'd descendants
 * exposed as final non-null fields. Where the email variant holds edEmailAccount and
 * llEmailAddress, this one holds a BrandPhoneTipEditView edPhoneAccount and an llPhoneAddress
 * container. inflate passes the new tree to bind, which resolves each ID in field order. It either
 * returns a complete binding or throws a NullPointerException naming the first ID it could not
 * find.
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
import com.renvovia.user.login.brand.view.BrandPhoneTipEditView;
import com.renvovia.user.login.brand.view.BrandTextView;
import com.renvovia.user.login.brand.view.BrandThirdCompleteBottomFloatView;

/**
 * Only bind can construct it, because the constructor is private, and everything the class holds
 * is fixed at that point.
 */
public final class FixInformationBrandIndiaPhoneFragmentBinding implements ViewBinding {
  /**
   * Not searched by ID: bind casts the view it receives and stores it here for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandThirdCompleteBottomFloatView bottomFloatView;

  @NonNull
  public final BrandOTPView brandOtpView;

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

  private FixInformationBrandIndiaPhoneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandThirdCompleteBottomFloatView bottomFloatView,
      @NonNull BrandOTPView brandOtpView, @NonNull BrandPhoneTipEditView edPhoneAccount,
      @NonNull ImageView ivEmail, @NonNull ImageView ivPhone, @NonNull LinearLayout llDefaultName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llOtpChannel,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneAddress,
      @NonNull BrandBasicPersonInfoView personInfoView, @NonNull TextView tvCompleteInformation,
      @NonNull BrandTextView tvDefaultName, @NonNull BrandBirthdayView viewBirthday) {
    this.rootView = rootView;
    this.bottomFloatView = bottomFloatView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixInformationBrandIndiaPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container, so the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixInformationBrandIndiaPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view and makes it return the layout root. Adding
    // happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fix_information_brand_india_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixInformationBrandIndiaPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so a break from any check leaves the
      // failing ID for the error path. Trace: with ll_otp_channel absent, the seven checks before
      // it pass, the eighth breaks, and id equals R.id.ll_otp_channel.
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

      id = R.id.ed_phone_account;
      // The target type is inferred from this declaration, so a view with this ID that is not a
      // BrandPhoneTipEditView throws ClassCastException rather than reaching the missing-view
      // path.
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

      // Runs only when all fourteen lookups have found a view. The cast of rootView to
      // RelativeLayout happens here, so a root of another type fails only after the searches, with
      // ClassCastException.
      return new FixInformationBrandIndiaPhoneFragmentBinding((RelativeLayout) rootView,
          bottomFloatView, brandOtpView, edPhoneAccount, ivEmail, ivPhone, llDefaultName, llEmail,
          llOtpChannel, llPhone, llPhoneAddress, personInfoView, tvCompleteInformation,
          tvDefaultName, viewBirthday);
    }
    // Reached only by breaking out of the labelled block. getResourceName converts id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

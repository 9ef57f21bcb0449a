/*
 * Typed access to the OTP entry layout: an icon, a password input, a countdown and resend text,
 * and several title and description texts under a LinearLayout root. inflate builds the tree and
 * always hands it to bind. bind looks up the eight children in a fixed order and builds the holder
 * only if every lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucPasswordEditText;
import com.renvovia.components.R;

public final class CompOrderPreviewOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igIcon;

  @NonNull
  public final UucPasswordEditText password;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found in the
   * tree.
   */
  private CompOrderPreviewOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView igIcon,
      @NonNull UucPasswordEditText password, @NonNull TextView tvCountdown,
      @NonNull TextView tvDescription, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvResendOtp, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.igIcon = igIcon;
    this.password = password;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendOtp = tvResendOtp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated LinearLayout itself. bind below needs that
    // view as its root, not the parent.
    View root = inflater.inflate(R.layout.comp_order_preview_otp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null stops the rest. If ig_icon exists but
    // password does not, no later text views are searched, and the error names password.
    missingId: {
      id = R.id.ig_icon;
      ImageView igIcon = ViewBindings.findChildViewById(rootView, id);
      if (igIcon == null) {
        break missingId;
      }

      id = R.id.password;
      UucPasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new CompOrderPreviewOtpBinding((LinearLayout) rootView, igIcon, password, tvCountdown,
          tvDescription, tvPhoneNumber, tvResendOtp, tvSubTitle, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

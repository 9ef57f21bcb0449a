/*
 * Binds the views of the otp_result_activity layout to typed fields so callers can reach them
 * without their own lookups. Callers either go through one of the two inflate overloads, which
 * inflate the layout and then call bind, or pass a root inflated elsewhere straight to bind. bind
 * resolves all fourteen child views and returns an instance only when every one is present. Every
 * reference is final, so a binding stays tied to the one view tree it was built from.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class OtpResultActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clAgreeSubscription;

  @NonNull
  public final EditTextSuper editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOtpSwitchMethod;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvOtpErrorTip;

  @NonNull
  public final TextView tvSwitchMethod;

  @NonNull
  public final TextView tvSwitchMethodTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTarget;

  /**
   * Private, so instances come only from bind, which has already found every argument; nothing is
   * checked here.
   */
  private OtpResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull Button btnSendOtp, @NonNull CheckBox cbCheck,
      @NonNull ConstraintLayout clAgreeSubscription, @NonNull EditTextSuper editText,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout llOtpSwitchMethod,
      @NonNull View statusBar, @NonNull TextView tvOtpErrorTip, @NonNull TextView tvSwitchMethod,
      @NonNull TextView tvSwitchMethodTitle, @NonNull TextView tvTip,
      @NonNull TextView tvTipTarget) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSendOtp = btnSendOtp;
    this.cbCheck = cbCheck;
    this.clAgreeSubscription = clAgreeSubscription;
    this.editText = editText;
    this.ivBack = ivBack;
    this.line = line;
    this.llOtpSwitchMethod = llOtpSwitchMethod;
    this.statusBar = statusBar;
    this.tvOtpErrorTip = tvOtpErrorTip;
    this.tvSwitchMethod = tvSwitchMethod;
    this.tvSwitchMethodTitle = tvSwitchMethodTitle;
    this.tvTip = tvTip;
    this.tvTipTarget = tvTipTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater creates no layout params for the root from a container,
   * and the root is not attached anywhere.
   */
  @NonNull
  public static OtpResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so LayoutInflater can build layout params for
    // root that suit that parent. Attaching happens separately below, so bind gets the layout's
    // own root rather than the parent that inflate returns when it attaches by itself.
    View root = inflater.inflate(R.layout.otp_result_activity, parent, false);
    if (attachToParent) {
      // Relies on a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpResultActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId leaves the block, skipping the return, and continues at the name lookup with
    // id still holding the last ID tried. Example: if btn_send is found but btn_send_otp is not,
    // id equals R.id.btn_send_otp when control leaves the block.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cl_agree_subscription;
      ConstraintLayout clAgreeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeSubscription == null) {
        break missingId;
      }

      id = R.id.editText;
      EditTextSuper editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_otp_switch_method;
      LinearLayout llOtpSwitchMethod = ViewBindings.findChildViewById(rootView, id);
      if (llOtpSwitchMethod == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_otp_error_tip;
      TextView tvOtpErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_switch_method;
      TextView tvSwitchMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMethod == null) {
        break missingId;
      }

      id = R.id.tv_switch_method_title;
      TextView tvSwitchMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_target;
      TextView tvTipTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTarget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new OtpResultActivityBinding((RelativeLayout) rootView, btnSend, btnSendOtp, cbCheck,
          clAgreeSubscription, editText, ivBack, line, llOtpSwitchMethod, statusBar, tvOtpErrorTip,
          tvSwitchMethod, tvSwitchMethodTitle, tvTip, tvTipTarget);
    }
    // getResourceName returns the full package:type/entry name and throws
    // Resources.NotFoundException if these resources do not define the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

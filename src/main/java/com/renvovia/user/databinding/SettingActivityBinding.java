/*
 * Connects the views of the setting_activity layout to typed fields, so callers read them without
 * doing their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds thirty required views by ID, wraps the included toolbar in its own binding, and passes
 * everything to the private constructor. A binding exists only if every lookup succeeds; the first
 * absent ID aborts with a NullPointerException that names it. All fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; everything else is
 * read through the public fields.
 */
public final class SettingActivityBinding implements ViewBinding {
  /**
   * The top of the inflated layout. bind casts it to LinearLayout, so a layout with a different
   * root type fails with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final ImageView ivCpfArrow;

  @NonNull
  public final ImageView ivCpfIcon;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPhoneRight;

  @NonNull
  public final ImageView ivVerifyRight;

  @NonNull
  public final ImageView ivVerifyTrue;

  @NonNull
  public final View lineBehindPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llCountryOrRegion;

  @NonNull
  public final RelativeLayout llCpf;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPasswordReset;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Holds the binding of the included toolbar, not the included view itself, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View splitDeleteAccount;

  @NonNull
  public final View splitPassword;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAppVersionRight;

  @NonNull
  public final TextView tvCpfNote;

  @NonNull
  public final TextView tvCpfRight;

  @NonNull
  public final TextView tvPhoneRight;

  @NonNull
  public final TextView tvTitleCpf;

  @NonNull
  public final TextView tvVerifyRight;

  @NonNull
  public final View viewLineCpf;

  @NonNull
  public final View viewLineNotification;

  @NonNull
  public final View viewLineVerify;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogOut,
      @NonNull ImageView ivCpfArrow, @NonNull ImageView ivCpfIcon, @NonNull ImageView ivFlag,
      @NonNull ImageView ivPhoneRight, @NonNull ImageView ivVerifyRight,
      @NonNull ImageView ivVerifyTrue, @NonNull View lineBehindPhone,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAppVersion,
      @NonNull LinearLayout llCountryOrRegion, @NonNull RelativeLayout llCpf,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llPasswordReset, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVerify, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View splitDeleteAccount, @NonNull View splitPassword, @NonNull View statusBar,
      @NonNull TextView tvAppVersionRight, @NonNull TextView tvCpfNote,
      @NonNull TextView tvCpfRight, @NonNull TextView tvPhoneRight, @NonNull TextView tvTitleCpf,
      @NonNull TextView tvVerifyRight, @NonNull View viewLineCpf,
      @NonNull View viewLineNotification, @NonNull View viewLineVerify) {
    // Fields are stored in declaration order. Adding a view means extending this list, the
    // parameter list and the call in bind together.
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.ivCpfArrow = ivCpfArrow;
    this.ivCpfIcon = ivCpfIcon;
    this.ivFlag = ivFlag;
    this.ivPhoneRight = ivPhoneRight;
    this.ivVerifyRight = ivVerifyRight;
    this.ivVerifyTrue = ivVerifyTrue;
    this.lineBehindPhone = lineBehindPhone;
    this.llAddress = llAddress;
    this.llAppVersion = llAppVersion;
    this.llCountryOrRegion = llCountryOrRegion;
    this.llCpf = llCpf;
    this.llDeleteAccount = llDeleteAccount;
    this.llNotification = llNotification;
    this.llPasswordReset = llPasswordReset;
    this.llPhone = llPhone;
    this.llVerify = llVerify;
    this.rlToolbar = rlToolbar;
    this.splitDeleteAccount = splitDeleteAccount;
    this.splitPassword = splitPassword;
    this.statusBar = statusBar;
    this.tvAppVersionRight = tvAppVersionRight;
    this.tvCpfNote = tvCpfNote;
    this.tvCpfRight = tvCpfRight;
    this.tvPhoneRight = tvPhoneRight;
    this.tvTitleCpf = tvTitleCpf;
    this.tvVerifyRight = tvVerifyRight;
    this.viewLineCpf = viewLineCpf;
    this.viewLineNotification = viewLineNotification;
    this.viewLineVerify = viewLineVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind cast, which is the view callers attach to a window or a
    // parent.
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached; callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params for the root;
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so it stays attached even if a
    // lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit in this labeled block. Any break skips the return and falls through to the
    // exception, with id still holding the ID that failed.
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was being
      // searched for.
      id = R.id.btn_log_out;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID set on
      // the root would not be found here.
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.iv_cpf_arrow;
      ImageView ivCpfArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCpfArrow == null) {
        break missingId;
      }

      id = R.id.iv_cpf_icon;
      ImageView ivCpfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCpfIcon == null) {
        break missingId;
      }

      // Example: if iv_flag is absent, the three earlier lookups succeed, id is set to
      // R.id.iv_flag here, the null check breaks, and the message ends with the resource name for
      // iv_flag.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_phone_right;
      ImageView ivPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRight == null) {
        break missingId;
      }

      id = R.id.iv_verify_right;
      ImageView ivVerifyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyRight == null) {
        break missingId;
      }

      id = R.id.iv_verify_true;
      ImageView ivVerifyTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTrue == null) {
        break missingId;
      }

      id = R.id.line_behind_phone;
      View lineBehindPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineBehindPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      LinearLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.ll_country_or_region;
      LinearLayout llCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (llCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.ll_cpf;
      RelativeLayout llCpf = ViewBindings.findChildViewById(rootView, id);
      if (llCpf == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_password_reset;
      LinearLayout llPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordReset == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Looked up as a plain View because its contents belong to the included toolbar layout.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the toolbar binding always receives a real view; the
      // result, not the raw view, is what the rlToolbar field stores.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.split_delete_account;
      View splitDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (splitDeleteAccount == null) {
        break missingId;
      }

      id = R.id.split_password;
      View splitPassword = ViewBindings.findChildViewById(rootView, id);
      if (splitPassword == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_app_version_right;
      TextView tvAppVersionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionRight == null) {
        break missingId;
      }

      id = R.id.tv_cpf_note;
      TextView tvCpfNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCpfNote == null) {
        break missingId;
      }

      id = R.id.tv_cpf_right;
      TextView tvCpfRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCpfRight == null) {
        break missingId;
      }

      id = R.id.tv_phone_right;
      TextView tvPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRight == null) {
        break missingId;
      }

      id = R.id.tv_title_cpf;
      TextView tvTitleCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCpf == null) {
        break missingId;
      }

      id = R.id.tv_verify_right;
      TextView tvVerifyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRight == null) {
        break missingId;
      }

      id = R.id.view_line_cpf;
      View viewLineCpf = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCpf == null) {
        break missingId;
      }

      id = R.id.view_line_notification;
      View viewLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNotification == null) {
        break missingId;
      }

      id = R.id.view_line_verify;
      View viewLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVerify == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. Java matches these arguments to
      // the constructor only by type, so swapping two Views or two TextViews would still compile
      // but bind the wrong fields.
      return new SettingActivityBinding((LinearLayout) rootView, btnLogOut, ivCpfArrow, ivCpfIcon,
          ivFlag, ivPhoneRight, ivVerifyRight, ivVerifyTrue, lineBehindPhone, llAddress, llAppVersion,
          llCountryOrRegion, llCpf, llDeleteAccount, llNotification, llPasswordReset, llPhone,
          llVerify, binding_rlToolbar, splitDeleteAccount, splitPassword, statusBar,
          tvAppVersionRight, tvCpfNote, tvCpfRight, tvPhoneRight, tvTitleCpf, tvVerifyRight,
          viewLineCpf, viewLineNotification, viewLineVerify);
    }
    // getResourceName turns the numeric ID into a readable name for the message; it throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a missing view shows up here rather than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

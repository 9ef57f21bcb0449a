/*
 * Wraps the login_multi_fragment_whatsapp layout, a ConstraintLayout tree holding text inputs,
 * error labels, a checkbox and buttons, and exposes each child as a typed final field. inflate
 * creates the tree from the layout resource, attaches it to a parent only when asked, and then
 * defers to bind. bind is the only place a binding is built. It looks up each required child in a
 * fixed order, stops at the first absent id, and reports that id by resource name in a
 * NullPointerException. Once built, the binding holds fixed references, and getRoot returns the
 * top ConstraintLayout.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.LimitedEditText;
import com.renvovia.theme.view.ThmButton;
import com.renvovia.user.R;

/**
 * Each view reference is final and assigned once in the constructor, so the binding stays tied to
 * one inflated tree.
 */
public final class LoginMultiFragmentWhatsappBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose ConstraintLayout return type matches the
   * cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmButton btnSignUp;

  /**
   * Typed as CheckBox, so the view carrying cb_check must be a CheckBox or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final CheckBox cbCheck;

  /**
   * Another ConstraintLayout inside the root one. Because lookups search only descendants, this id
   * can never resolve to the root itself.
   */
  @NonNull
  public final ConstraintLayout clAgreeSubscription;

  @NonNull
  public final EditTextSuper etAge;

  @NonNull
  public final EditTextSuper etCode;

  /**
   * Typed LimitedEditText, unlike the other inputs here, so the et_cpf view must be that class.
   */
  @NonNull
  public final LimitedEditText etCpf;

  @NonNull
  public final EditTextSuper etEmail;

  @NonNull
  public final EditTextSuper etWhatsappNumber;

  @NonNull
  public final LinearLayout llEmailSwitch;

  @NonNull
  public final LinearLayout llWhatsappNumber;

  @NonNull
  public final TextView tvAreaCodePhonePrefix;

  @NonNull
  public final TextView tvErrorAge;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvErrorCpf;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorWhatsappNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitchEmail;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private LoginMultiFragmentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThmButton btnSignUp, @NonNull CheckBox cbCheck,
      @NonNull ConstraintLayout clAgreeSubscription, @NonNull EditTextSuper etAge,
      @NonNull EditTextSuper etCode, @NonNull LimitedEditText etCpf, @NonNull EditTextSuper etEmail,
      @NonNull EditTextSuper etWhatsappNumber, @NonNull LinearLayout llEmailSwitch,
      @NonNull LinearLayout llWhatsappNumber, @NonNull TextView tvAreaCodePhonePrefix,
      @NonNull TextView tvErrorAge, @NonNull TextView tvErrorCode, @NonNull TextView tvErrorCpf,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorWhatsappNumber,
      @NonNull TextView tvSend, @NonNull TextView tvSwitchEmail) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbCheck = cbCheck;
    this.clAgreeSubscription = clAgreeSubscription;
    this.etAge = etAge;
    this.etCode = etCode;
    this.etCpf = etCpf;
    this.etEmail = etEmail;
    this.etWhatsappNumber = etWhatsappNumber;
    this.llEmailSwitch = llEmailSwitch;
    this.llWhatsappNumber = llWhatsappNumber;
    this.tvAreaCodePhonePrefix = tvAreaCodePhonePrefix;
    this.tvErrorAge = tvErrorAge;
    this.tvErrorCode = tvErrorCode;
    this.tvErrorCpf = tvErrorCpf;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorWhatsappNumber = tvErrorWhatsappNumber;
    this.tvSend = tvSend;
    this.tvSwitchEmail = tvSwitchEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutParams from the root tag are not applied until some
   * container adds the view.
   */
  @NonNull
  public static LoginMultiFragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMultiFragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects, rather
    // than the parent; a non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.login_multi_fragment_whatsapp, parent, false);
    // Needs a non-null parent; the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout; any other view type fails the
   * cast at the end, even if all children are found.
   */
  @NonNull
  public static LoginMultiFragmentWhatsappBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, if
    // cb_check exists but cl_agree_subscription does not, id ends as R.id.cl_agree_subscription
    // and later ids go unchecked.
    missingId: {
      id = R.id.btn_sign_up;
      ThmButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.et_age;
      EditTextSuper etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditTextSuper etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_cpf;
      LimitedEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextSuper etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_whatsapp_number;
      EditTextSuper etWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.ll_email_switch;
      LinearLayout llEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llEmailSwitch == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_number;
      LinearLayout llWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.tv_area_code_phone_prefix;
      TextView tvAreaCodePhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodePhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_error_age;
      TextView tvErrorAge = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAge == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_error_cpf;
      TextView tvErrorCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCpf == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_whatsapp_number;
      TextView tvErrorWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_switch_email;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null views.
      return new LoginMultiFragmentWhatsappBinding((ConstraintLayout) rootView, btnSignUp, cbCheck,
          clAgreeSubscription, etAge, etCode, etCpf, etEmail, etWhatsappNumber, llEmailSwitch,
          llWhatsappNumber, tvAreaCodePhonePrefix, tvErrorAge, tvErrorCode, tvErrorCpf, tvErrorEmail,
          tvErrorWhatsappNumber, tvSend, tvSwitchEmail);
    }
    // getResourceName turns the id into its package:type/entry name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

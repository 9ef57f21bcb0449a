/*
 * Wraps the login_multi_fragment layout, a ConstraintLayout tree, so fragment code can reach its
 * input, error and button views through typed fields. inflate creates the tree, attaches it to a
 * parent only on request, and always passes the root to bind. bind looks up each required child in
 * a fixed order and names the first missing id in a NullPointerException. Only a complete set of
 * views reaches the private constructor.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Fields are final and set once, so a binding cannot be re-pointed at another view tree; a new
 * tree needs a new bind call.
 */
public final class LoginMultiFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, which is the type the cast in bind demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThmButton btnSignUp;

  @NonNull
  public final EditTextSuper etAge;

  /**
   * Unlike the other text inputs, this field is typed LimitedEditText, so the view with the et_cpf
   * id must be of that class or a subclass.
   */
  @NonNull
  public final LimitedEditText etCpf;

  @NonNull
  public final EditTextSuper etName;

  @NonNull
  public final EditTextSuper etPassword;

  @NonNull
  public final LinearLayout llWhatsappSwitch;

  @NonNull
  public final TextView tvErrorAge;

  @NonNull
  public final TextView tvErrorCpf;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvForgetPasswd;

  @NonNull
  public final TextView tvSwitchWhatsapp;

  /**
   * Callable only from bind, after each argument has been checked for null.
   */
  private LoginMultiFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ThmButton btnSignUp,
      @NonNull EditTextSuper etAge, @NonNull LimitedEditText etCpf, @NonNull EditTextSuper etName,
      @NonNull EditTextSuper etPassword, @NonNull LinearLayout llWhatsappSwitch,
      @NonNull TextView tvErrorAge, @NonNull TextView tvErrorCpf, @NonNull TextView tvErrorName,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvForgetPasswd,
      @NonNull TextView tvSwitchWhatsapp) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etAge = etAge;
    this.etCpf = etCpf;
    this.etName = etName;
    this.etPassword = etPassword;
    this.llWhatsappSwitch = llWhatsappSwitch;
    this.tvErrorAge = tvErrorAge;
    this.tvErrorCpf = tvErrorCpf;
    this.tvErrorName = tvErrorName;
    this.tvErrorPassword = tvErrorPassword;
    this.tvForgetPasswd = tvForgetPasswd;
    this.tvSwitchWhatsapp = tvSwitchWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's own layout attributes get no LayoutParams, so a container that adds
   * the view later supplies its defaults.
   */
  @NonNull
  public static LoginMultiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMultiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not the parent; a non-null
    // parent still gives the root proper LayoutParams.
    View root = inflater.inflate(R.layout.login_multi_fragment, parent, false);
    // attachToParent true with a null parent fails here at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's descendants and requires rootView to be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static LoginMultiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block with id still holding that view's id. Example: if
    // btn_sign_up and et_age exist but et_cpf does not, id is R.id.et_cpf and the remaining ids
    // are never looked up.
    missingId: {
      id = R.id.btn_sign_up;
      ThmButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditTextSuper etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_cpf;
      LimitedEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextSuper etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextSuper etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_whatsapp_switch;
      LinearLayout llWhatsappSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappSwitch == null) {
        break missingId;
      }

      id = R.id.tv_error_age;
      TextView tvErrorAge = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAge == null) {
        break missingId;
      }

      id = R.id.tv_error_cpf;
      TextView tvErrorCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCpf == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_passwd;
      TextView tvForgetPasswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswd == null) {
        break missingId;
      }

      id = R.id.tv_switch_whatsapp;
      TextView tvSwitchWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchWhatsapp == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new LoginMultiFragmentBinding((ConstraintLayout) rootView, btnSignUp, etAge, etCpf,
          etName, etPassword, llWhatsappSwitch, tvErrorAge, tvErrorCpf, tvErrorName,
          tvErrorPassword, tvForgetPasswd, tvSwitchWhatsapp);
    }
    // Converts the integer id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the cpf_change_activity layout: a submit control, an input
 * field, an error text and a title text, plus the toolbar and status bar. inflate creates the
 * layout and hands its root to bind. bind finds the six required children in order and wraps the
 * included toolbar in its own binding. The first absent child causes a NullPointerException naming
 * its resource. The root is cast to RelativeLayout only when the binding is built.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class CpfChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView although used as the submit control, so the layout view with this ID
   * may be any TextView subclass.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCpf;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvErrorCpf;

  @NonNull
  public final TextView tvTitleCpf;

  private CpfChangeActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etCpf, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar, @NonNull TextView tvErrorCpf, @NonNull TextView tvTitleCpf) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCpf = etCpf;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvErrorCpf = tvErrorCpf;
    this.tvTitleCpf = tvTitleCpf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpfChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpfChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only supplies layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cpf_change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpfChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_cpf;
      // The generic lookup is cast to EditText here; a view with this ID of another type throws
      // ClassCastException.
      EditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar view into its own binding type, exposed as rlToolbar.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_error_cpf;
      TextView tvErrorCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCpf == null) {
        break missingId;
      }

      id = R.id.tv_title_cpf;
      TextView tvTitleCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCpf == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all six children are found, so a root of
      // another type fails here.
      return new CpfChangeActivityBinding((RelativeLayout) rootView, btnSubmit, etCpf,
          binding_rlToolbar, statusBar, tvErrorCpf, tvTitleCpf);
    }
    // The stored ID is the first missing child. For example, without tv_error_cpf the message
    // names tv_error_cpf, and tv_title_cpf is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

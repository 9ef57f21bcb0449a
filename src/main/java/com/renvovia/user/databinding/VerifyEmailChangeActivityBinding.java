/*
 * Gives typed access to the verify_email_change_activity layout. Its RelativeLayout root holds
 * three EditTextSuper email inputs (old, new and confirm), their title and error TextViews, a
 * submit TextView, a status bar view and an included toolbar. inflate builds the tree and
 * delegates to bind, which resolves eleven ids in a fixed order and keeps each view in a final
 * field. The toolbar is kept as an IncludeToolbarBinding made from the included layout's root, not
 * as a raw View. The first id that cannot be found stops binding with a NullPointerException
 * naming that id.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class VerifyEmailChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditTextSuper etEmailConfirm;

  @NonNull
  public final EditTextSuper etEmailNew;

  @NonNull
  public final EditTextSuper etEmailOld;

  /**
   * Nested binding for the included toolbar rather than the toolbar view itself, so the toolbar's
   * own child views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  /**
   * Typed only as View, so using anything beyond the View API on it needs a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvErrorEmailConfirm;

  @NonNull
  public final TextView tvErrorEmailNew;

  @NonNull
  public final TextView tvTitleEmailConfirm;

  @NonNull
  public final TextView tvTitleEmailNew;

  @NonNull
  public final TextView tvTitleEmailOld;

  private VerifyEmailChangeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditTextSuper etEmailConfirm,
      @NonNull EditTextSuper etEmailNew, @NonNull EditTextSuper etEmailOld,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvErrorEmailConfirm, @NonNull TextView tvErrorEmailNew,
      @NonNull TextView tvTitleEmailConfirm, @NonNull TextView tvTitleEmailNew,
      @NonNull TextView tvTitleEmailOld) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmailConfirm = etEmailConfirm;
    this.etEmailNew = etEmailNew;
    this.etEmailOld = etEmailOld;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvErrorEmailConfirm = tvErrorEmailConfirm;
    this.tvErrorEmailNew = tvErrorEmailNew;
    this.tvTitleEmailConfirm = tvTitleEmailConfirm;
    this.tvTitleEmailNew = tvTitleEmailNew;
    this.tvTitleEmailOld = tvTitleEmailOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root keeps no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout rather than the parent;
    // parent, if present, is used only to derive layout params.
    View root = inflater.inflate(R.layout.verify_email_change_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so when this flag is true a non-null parent is a
      // precondition of this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first miss breaks out with id still set to that
    // view's id. For example, a layout lacking et_email_new fails with that name after btn_submit
    // and et_email_confirm succeed, and et_email_old is never searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email_confirm;
      EditTextSuper etEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etEmailConfirm == null) {
        break missingId;
      }

      id = R.id.et_email_new;
      EditTextSuper etEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (etEmailNew == null) {
        break missingId;
      }

      id = R.id.et_email_old;
      EditTextSuper etEmailOld = ViewBindings.findChildViewById(rootView, id);
      if (etEmailOld == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Found as a plain View because the id sits on the included toolbar's root; the nested
      // binding is built from it on the next line.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Bound before status_bar is searched, so anything IncludeToolbarBinding.bind throws
      // surfaces ahead of the remaining checks.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_error_email_confirm;
      TextView tvErrorEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error_email_new;
      TextView tvErrorEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmailNew == null) {
        break missingId;
      }

      id = R.id.tv_title_email_confirm;
      TextView tvTitleEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_email_new;
      TextView tvTitleEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailNew == null) {
        break missingId;
      }

      id = R.id.tv_title_email_old;
      TextView tvTitleEmailOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailOld == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all eleven lookups succeed; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new VerifyEmailChangeActivityBinding((RelativeLayout) rootView, btnSubmit,
          etEmailConfirm, etEmailNew, etEmailOld, binding_rlToolbar, statusBar, tvErrorEmailConfirm,
          tvErrorEmailNew, tvTitleEmailConfirm, tvTitleEmailNew, tvTitleEmailOld);
    }
    // The id left by the failed lookup becomes its resource name so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

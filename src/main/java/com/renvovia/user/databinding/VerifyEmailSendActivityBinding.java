/*
 * Binds the verify_email_send_activity layout, a LinearLayout root holding a send TextView, a
 * change-now TextView, the email and tips TextViews, a status bar view and an included toolbar.
 * inflate creates the tree from R.layout.verify_email_send_activity and passes its root to bind.
 * bind resolves six ids in a fixed order, turns the toolbar into an IncludeToolbarBinding, and
 * stores everything in final fields. Binding either completes or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class VerifyEmailSendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Kept as the toolbar's nested binding rather than a View, so the toolbar's inner views are
   * reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvChangeNow;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailSendTips;

  private VerifyEmailSendActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvChangeNow, @NonNull TextView tvEmail, @NonNull TextView tvEmailSendTips) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvChangeNow = tvChangeNow;
    this.tvEmail = tvEmail;
    this.tvEmailSendTips = tvEmailSendTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits a parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root instead of the parent; a
    // non-null parent only feeds layout params.
    View root = inflater.inflate(R.layout.verify_email_send_activity, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation, and only when asked; a non-null parent is a
      // precondition of this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailSendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order below. For example, if tv_change_now is absent, btn_send, rl_toolbar
    // and status_bar have already been found, id holds R.id.tv_change_now at the break, and
    // tv_email and tv_email_send_tips are skipped.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Fetched as a plain View because the id marks the included toolbar's root; the nested
      // binding is created from it next.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs before the status_bar lookup, so any exception from IncludeToolbarBinding.bind
      // precedes the later checks.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_change_now;
      TextView tvChangeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNow == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_send_tips;
      TextView tvEmailSendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSendTips == null) {
        break missingId;
      }

      // Casts the root only once all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VerifyEmailSendActivityBinding((LinearLayout) rootView, btnSend, binding_rlToolbar,
          statusBar, tvChangeNow, tvEmail, tvEmailSendTips);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

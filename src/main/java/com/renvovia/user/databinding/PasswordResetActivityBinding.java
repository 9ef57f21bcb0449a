/*
 * Binds the password_reset_activity layout to typed fields: three EditTextSuper inputs, three
 * numbered line views, three numbered error TextViews, a confirm button, a status bar and an
 * included toolbar. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each child, throws on the first one that is absent, and builds the binding with final
 * references. The toolbar is the only child wrapped in its own binding, IncludeToolbarBinding,
 * instead of being stored as a plain View.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class PasswordResetActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditTextSuper etPasswordConfirm;

  @NonNull
  public final EditTextSuper etPasswordNew;

  @NonNull
  public final EditTextSuper etPasswordOld;

  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final View line03;

  /**
   * Holds the binding of the included toolbar, which bind builds from the view with ID rl_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvError01;

  @NonNull
  public final TextView tvError02;

  @NonNull
  public final TextView tvError03;

  /**
   * Private and unchecked; bind is the only caller, and it passes only views it has found.
   */
  private PasswordResetActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditTextSuper etPasswordConfirm, @NonNull EditTextSuper etPasswordNew,
      @NonNull EditTextSuper etPasswordOld, @NonNull View line01, @NonNull View line02,
      @NonNull View line03, @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvError01, @NonNull TextView tvError02, @NonNull TextView tvError03) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.line01 = line01;
    this.line02 = line02;
    this.line03 = line03;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvError01 = tvError01;
    this.tvError02 = tvError02;
    this.tvError03 = tvError03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so the view passed to
    // bind is the layout root.
    View root = inflater.inflate(R.layout.password_reset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the name lookup, with id still holding the ID that failed.
    // Example: if every view up to the toolbar is found but status_bar is not, id is
    // R.id.status_bar at that point.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditTextSuper etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditTextSuper etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_password_old;
      EditTextSuper etPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.line_01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line_02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.line_03;
      View line03 = ViewBindings.findChildViewById(rootView, id);
      if (line03 == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs only once rl_toolbar has been found. Any exception thrown by
      // IncludeToolbarBinding.bind propagates out of this method unchanged, and the remaining
      // lookups do not run.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_error_01;
      TextView tvError01 = ViewBindings.findChildViewById(rootView, id);
      if (tvError01 == null) {
        break missingId;
      }

      id = R.id.tv_error_02;
      TextView tvError02 = ViewBindings.findChildViewById(rootView, id);
      if (tvError02 == null) {
        break missingId;
      }

      id = R.id.tv_error_03;
      TextView tvError03 = ViewBindings.findChildViewById(rootView, id);
      if (tvError03 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PasswordResetActivityBinding((RelativeLayout) rootView, btnConfirm,
          etPasswordConfirm, etPasswordNew, etPasswordOld, line01, line02, line03, binding_rlToolbar,
          statusBar, tvError01, tvError02, tvError03);
    }
    // Resolves the failed ID to its full resource name for the message; an ID these resources do
    // not define raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

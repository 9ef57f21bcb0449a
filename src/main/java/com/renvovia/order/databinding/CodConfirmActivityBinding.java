/*
 * Binds the views of the cod_confirm_activity layout to typed, final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * twelve child ids and wraps the toolbar include in its own binding. It calls the private
 * constructor only when every lookup succeeds. The root must be a RelativeLayout, and getRoot
 * hands that same view back for use as content.
 */
package com.renvovia.order.databinding;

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
import com.renvovia.order.R;

public final class CodConfirmActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditTextSuper editText;

  @NonNull
  public final View etLine;

  /**
   * Holds the nested binding of the included toolbar rather than its root view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTipsChangeReceive;

  @NonNull
  public final TextView tvTipsPhone;

  @NonNull
  public final TextView tvTipsReceive;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private CodConfirmActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendOtp,
      @NonNull Button btnSubmit, @NonNull EditTextSuper editText, @NonNull View etLine,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvChangePhone, @NonNull TextView tvErrorTip,
      @NonNull TextView tvTipsChangeReceive, @NonNull TextView tvTipsPhone,
      @NonNull TextView tvTipsReceive, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.etLine = etLine;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvChangePhone = tvChangePhone;
    this.tvErrorTip = tvErrorTip;
    this.tvTipsChangeReceive = tvTipsChangeReceive;
    this.tvTipsPhone = tvTipsPhone;
    this.tvTipsReceive = tvTipsReceive;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout params while the
    // call still returns the layout root; inflate with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.cod_confirm_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodConfirmActivityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on any break out of the block it still holds the id
    // that was not found.
    int id;
    // A break leaves the labelled block, skips the constructor and falls through to the error
    // below; lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnSendOtp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditTextSuper editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_line;
      View etLine = ViewBindings.findChildViewById(rootView, id);
      if (etLine == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The include is found by its id like any other view, then passed to
      // IncludeToolbarBinding.bind so the field stores a typed binding of its children.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvChangePhone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvTipsChangeReceive;
      TextView tvTipsChangeReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsChangeReceive == null) {
        break missingId;
      }

      id = R.id.tvTipsPhone;
      TextView tvTipsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPhone == null) {
        break missingId;
      }

      id = R.id.tvTipsReceive;
      TextView tvTipsReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsReceive == null) {
        break missingId;
      }

      id = R.id.tvTipsTitle;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type would throw
      // ClassCastException here.
      return new CodConfirmActivityBinding((RelativeLayout) rootView, btnSendOtp, btnSubmit,
          editText, etLine, binding_rlToolbar, statusBar, tvChangePhone, tvErrorTip,
          tvTipsChangeReceive, tvTipsPhone, tvTipsReceive, tvTipsTitle);
    }
    // For example, if btnSendOtp and btnSubmit are found but editText is not, id still equals
    // R.id.editText, so the message carries that id's full resource name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.bind_phone_activity, a RelativeLayout-rooted screen, and exposes its
 * nine children as final fields. inflate produces the tree and defers to bind. bind looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first one absent. A
 * returned binding therefore has every field set. The root is cast to RelativeLayout only when the
 * instance is built, after all lookups succeed.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class BindPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViaSms;

  @NonNull
  public final Button btnViaWhatsapp;

  /**
   * Found under the resource id clear_edit_text. The field name is the camel-case form of that id,
   * so looking for an id named clearEditText in the layout finds nothing.
   */
  @NonNull
  public final EditTextSuper clearEditText;

  @NonNull
  public final ImageView ivBack;

  /**
   * line and statusBar are typed as plain View, so whatever view class carries these ids in the
   * layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvTip;

  private BindPhoneActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViaSms,
      @NonNull Button btnViaWhatsapp, @NonNull EditTextSuper clearEditText,
      @NonNull ImageView ivBack, @NonNull View line, @NonNull View statusBar,
      @NonNull TextView tvErrorTip, @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnViaSms = btnViaSms;
    this.btnViaWhatsapp = btnViaWhatsapp;
    this.clearEditText = clearEditText;
    this.ivBack = ivBack;
    this.line = line;
    this.statusBar = statusBar;
    this.tvErrorTip = tvErrorTip;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not created
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the addView call below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bind_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnViaSms;
      // findChildViewById is generic, so assigning its result to Button adds a cast. A view with
      // this id but another class throws ClassCastException instead of taking the missing-view
      // path.
      Button btnViaSms = ViewBindings.findChildViewById(rootView, id);
      if (btnViaSms == null) {
        break missingId;
      }

      id = R.id.btnViaWhatsapp;
      Button btnViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.clear_edit_text;
      // EditTextSuper comes from the business module, so the view with this id must be that class
      // or a subclass for the cast to hold.
      EditTextSuper clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneAreaCode;
      TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The order of the checks above decides
      // which id is reported when several are missing.
      return new BindPhoneActivityBinding((RelativeLayout) rootView, btnViaSms, btnViaWhatsapp,
          clearEditText, ivBack, line, statusBar, tvErrorTip, tvPhoneAreaCode, tvTip);
    }
    // Example: if only tvTip is absent, eight lookups succeed, id is left at R.id.tvTip, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login_fragment_phone layout: a RelativeLayout root holding two buttons, an
 * EditTextSuper input, a View named line, a Space, and four text views. inflate creates the tree
 * and passes it to bind, which resolves the nine children by ID in field order. bind throws a
 * NullPointerException with the resource name of the first child not found, so a returned instance
 * holds every view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class LoginFragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViaSms;

  @NonNull
  public final Button btnViaWhatsapp;

  /**
   * clearEditText, line, tvErrorTip, tvSwitchEmail and tvTip use the same R.id constants as the
   * email binding; each class searches only under its own root, so the two sets do not clash.
   */
  @NonNull
  public final EditTextSuper clearEditText;

  @NonNull
  public final View line;

  /**
   * The Space is required like the other views, so removing it from the layout makes bind throw
   * instead of leaving a null field.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final TextView tvSwitchEmail;

  @NonNull
  public final TextView tvTip;

  private LoginFragmentPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViaSms,
      @NonNull Button btnViaWhatsapp, @NonNull EditTextSuper clearEditText, @NonNull View line,
      @NonNull Space space, @NonNull TextView tvErrorTip, @NonNull TextView tvPhoneAreaCode,
      @NonNull TextView tvSwitchEmail, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnViaSms = btnViaSms;
    this.btnViaWhatsapp = btnViaWhatsapp;
    this.clearEditText = clearEditText;
    this.line = line;
    this.space = space;
    this.tvErrorTip = tvErrorTip;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvSwitchEmail = tvSwitchEmail;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps the returned view as the
    // layout's own root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.login_fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPhoneBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if btnViaSms is found but btnViaWhatsapp is not, the break
    // reports btnViaWhatsapp.
    int id;
    missingId: {
      id = R.id.btnViaSms;
      Button btnViaSms = ViewBindings.findChildViewById(rootView, id);
      if (btnViaSms == null) {
        break missingId;
      }

      id = R.id.btnViaWhatsapp;
      Button btnViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      EditTextSuper clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      id = R.id.tvSwitchEmail;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All nine lookups have succeeded here, and the cast requires the layout's top element to be
      // a RelativeLayout.
      return new LoginFragmentPhoneBinding((RelativeLayout) rootView, btnViaSms, btnViaWhatsapp,
          clearEditText, line, space, tvErrorTip, tvPhoneAreaCode, tvSwitchEmail, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the user_settings_list layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate methods build the view tree and hand its root to bind. bind
 * finds the invitation image and three SettingItemGroup rows by id and stores them with the root
 * in final fields. Any id it cannot resolve ends binding with a NullPointerException, so a caller
 * gets either a fully populated binding or an exception.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.main.view.SettingItemGroup;

public final class UserSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvitation;

  /**
   * Same object as rootView: bind casts the root itself rather than looking this container up by
   * id.
   */
  @NonNull
  public final LinearLayout settingsItems;

  @NonNull
  public final SettingItemGroup sigAbout;

  @NonNull
  public final SettingItemGroup sigOrder;

  @NonNull
  public final SettingItemGroup sigQuestion;

  private UserSettingsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInvitation,
      @NonNull LinearLayout settingsItems, @NonNull SettingItemGroup sigAbout,
      @NonNull SettingItemGroup sigOrder, @NonNull SettingItemGroup sigQuestion) {
    this.rootView = rootView;
    this.ivInvitation = ivInvitation;
    this.settingsItems = settingsItems;
    this.sigAbout = sigAbout;
    this.sigOrder = sigOrder;
    this.sigQuestion = sigQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root, which bind needs;
    // a non-null parent here only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.user_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found; for example, if sig_about is absent the block exits at that check and
    // sig_order and sig_question are never looked up.
    missingId: {
      id = R.id.iv_invitation;
      ImageView ivInvitation = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitation == null) {
        break missingId;
      }

      // This cast runs right after the iv_invitation lookup, so a root that is not a LinearLayout
      // throws ClassCastException before the remaining ids are checked.
      LinearLayout settingsItems = (LinearLayout) rootView;

      id = R.id.sig_about;
      SettingItemGroup sigAbout = ViewBindings.findChildViewById(rootView, id);
      if (sigAbout == null) {
        break missingId;
      }

      id = R.id.sig_order;
      SettingItemGroup sigOrder = ViewBindings.findChildViewById(rootView, id);
      if (sigOrder == null) {
        break missingId;
      }

      id = R.id.sig_question;
      SettingItemGroup sigQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sigQuestion == null) {
        break missingId;
      }

      return new UserSettingsListBinding((LinearLayout) rootView, ivInvitation, settingsItems,
          sigAbout, sigOrder, sigQuestion);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:id/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user-info layout to typed references for its eleven child views: a banner, two
 * avatars, a level view, three LinearLayout groups and four text views. Either inflate overload
 * builds the tree from the layout resource and passes the root to bind. bind looks up every child
 * under the root and fails on the first one it cannot find, so a returned instance always has all
 * eleven references set. The fields are final and public, so callers update the views through them
 * without searching the tree again.
 */
package com.renvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.RenvoviaCircleImageView;
import com.renvovia.me.R;
import com.renvovia.user.login.brand.view.MeLevelInfoView;

public final class MeUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igCommonBanner;

  @NonNull
  public final RenvoviaCircleImageView ivLoginAvatar;

  /**
   * Both avatar views are bound at the same time; this binding does not decide which of the two is
   * visible.
   */
  @NonNull
  public final RenvoviaCircleImageView ivUnloginAvatar;

  @NonNull
  public final MeLevelInfoView levelInfoView;

  @NonNull
  public final LinearLayout llLoginArea;

  @NonNull
  public final LinearLayout llLoginStatus;

  /**
   * llLoginStatus and llUnLoginStatus are both required at bind time, so the layout must contain
   * both groups even if only one is shown.
   */
  @NonNull
  public final LinearLayout llUnLoginStatus;

  @NonNull
  public final TextView tvLoginSubTitle;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MeUserInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView igCommonBanner,
      @NonNull RenvoviaCircleImageView ivLoginAvatar,
      @NonNull RenvoviaCircleImageView ivUnloginAvatar, @NonNull MeLevelInfoView levelInfoView,
      @NonNull LinearLayout llLoginArea, @NonNull LinearLayout llLoginStatus,
      @NonNull LinearLayout llUnLoginStatus, @NonNull TextView tvLoginSubTitle,
      @NonNull TextView tvLoginText, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameText) {
    this.rootView = rootView;
    this.igCommonBanner = igCommonBanner;
    this.ivLoginAvatar = ivLoginAvatar;
    this.ivUnloginAvatar = ivUnloginAvatar;
    this.levelInfoView = levelInfoView;
    this.llLoginArea = llLoginArea;
    this.llLoginStatus = llLoginStatus;
    this.llUnLoginStatus = llUnLoginStatus;
    this.tvLoginSubTitle = tvLoginSubTitle;
    this.tvLoginText = tvLoginText;
    this.tvNickName = tvNickName;
    this.tvNickNameText = tvNickNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, if given, only supplies layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.me_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in constructor-argument order; id is reassigned before each one, so after a
    // break it holds the id of the first view that was not found, for example tv_login_text when
    // the ten lookups before it succeed.
    missingId: {
      id = R.id.ig_common_banner;
      ImageView igCommonBanner = ViewBindings.findChildViewById(rootView, id);
      if (igCommonBanner == null) {
        break missingId;
      }

      id = R.id.iv_login_avatar;
      RenvoviaCircleImageView ivLoginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unlogin_avatar;
      RenvoviaCircleImageView ivUnloginAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloginAvatar == null) {
        break missingId;
      }

      id = R.id.level_info_view;
      MeLevelInfoView levelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (levelInfoView == null) {
        break missingId;
      }

      id = R.id.ll_login_area;
      LinearLayout llLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (llLoginArea == null) {
        break missingId;
      }

      id = R.id.ll_login_status;
      LinearLayout llLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLoginStatus == null) {
        break missingId;
      }

      id = R.id.ll_un_login_status;
      LinearLayout llUnLoginStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUnLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_login_sub_title;
      TextView tvLoginSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_text;
      TextView tvNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new MeUserInfoLayoutBinding((LinearLayout) rootView, igCommonBanner, ivLoginAvatar,
          ivUnloginAvatar, levelInfoView, llLoginArea, llLoginStatus, llUnLoginStatus,
          tvLoginSubTitle, tvLoginText, tvNickName, tvNickNameText);
    }
    // Reached only through a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

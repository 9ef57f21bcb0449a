/*
 * Binds brand_setting_activity: inflate creates the layout and hands it to bind, which looks up
 * eighteen child views by id and builds the binding only if every lookup returns a view. A missing
 * view ends bind with a NullPointerException naming its resource id, so a layout change that drops
 * or renames one of these ids fails at bind time rather than at the field's first use. The root is
 * kept separately and returned by getRoot.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.user.R;

/**
 * Holds the views of brand_setting_activity under a LinearLayout root. Every field is non-null
 * once bind has returned.
 */
public final class BrandSettingActivityBinding implements ViewBinding {
  /**
   * The inflated root itself, kept apart from the public fields; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View appVersionRedPoint;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final View cookiesSettingLine;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llBankCards;

  @NonNull
  public final LinearLayout llCookiesSetting;

  @NonNull
  public final LinearLayout llCountryOrRegion;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final RenvoviaToolbar rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAppVersionRight;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewLineNotification;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private BrandSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View appVersionRedPoint,
      @NonNull Button btnLogOut,
      @NonNull View cookiesSettingLine,
      @NonNull TextView debugInfo,
      @NonNull ImageView ivFlag,
      @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAppVersion,
      @NonNull LinearLayout llBankCards,
      @NonNull LinearLayout llCookiesSetting,
      @NonNull LinearLayout llCountryOrRegion,
      @NonNull LinearLayout llNotification,
      @NonNull RenvoviaToolbar rlToolbar,
      @NonNull View statusBar,
      @NonNull TextView tvAppVersionRight,
      @NonNull TextView tvCountryName,
      @NonNull TextView tvLanguageName,
      @NonNull View viewLineAddress,
      @NonNull View viewLineNotification) {
    this.rootView = rootView;
    this.appVersionRedPoint = appVersionRedPoint;
    this.btnLogOut = btnLogOut;
    this.cookiesSettingLine = cookiesSettingLine;
    this.debugInfo = debugInfo;
    this.ivFlag = ivFlag;
    this.llAddress = llAddress;
    this.llAppVersion = llAppVersion;
    this.llBankCards = llBankCards;
    this.llCookiesSetting = llCookiesSetting;
    this.llCountryOrRegion = llCountryOrRegion;
    this.llNotification = llNotification;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvAppVersionRight = tvAppVersionRight;
    this.tvCountryName = tvCountryName;
    this.tvLanguageName = tvLanguageName;
    this.viewLineAddress = viewLineAddress;
    this.viewLineNotification = viewLineNotification;
  }

  /**
   * The LinearLayout return type, narrower than ViewBinding's View, lets callers use the root's
   * LinearLayout API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes have no container to
    // take params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root, not parent, and bind searches the
    // right tree; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.brand_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id; when several views are missing, the first in this
      // order is the one reported, e.g. app_version_red_point before btn_log_out.
      id = R.id.app_version_red_point;
      View appVersionRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (appVersionRedPoint == null) {
        break missingId;
      }

      id = R.id.btn_log_out;
      // findChildViewById is generic, so the declared type acts as a cast: a view with this id
      // that is not a Button throws ClassCastException rather than reaching the null check.
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.cookies_setting_line;
      View cookiesSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (cookiesSettingLine == null) {
        break missingId;
      }

      // debug_info is required like the rest, so a layout variant without it fails here, not at
      // first use.
      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      LinearLayout llAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.ll_bank_cards;
      LinearLayout llBankCards = ViewBindings.findChildViewById(rootView, id);
      if (llBankCards == null) {
        break missingId;
      }

      id = R.id.ll_cookies_setting;
      LinearLayout llCookiesSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCookiesSetting == null) {
        break missingId;
      }

      id = R.id.ll_country_or_region;
      LinearLayout llCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (llCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The view under rl_toolbar must be a RenvoviaToolbar; any other toolbar type under this id
      // fails the same cast.
      RenvoviaToolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // status_bar is looked up as a plain View, so any view type under that id passes.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_app_version_right;
      TextView tvAppVersionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionRight == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.view_line_address;
      View viewLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAddress == null) {
        break missingId;
      }

      id = R.id.view_line_notification;
      View viewLineNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNotification == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order; neighbours of the same type, such as
      // tvCountryName and tvLanguageName or the plain View lines, would still compile when swapped
      // and bind the wrong view.
      return new BrandSettingActivityBinding((LinearLayout) rootView, appVersionRedPoint, btnLogOut, cookiesSettingLine, debugInfo, ivFlag, llAddress, llAppVersion, llBankCards, llCookiesSetting, llCountryOrRegion, llNotification, rlToolbar, statusBar, tvAppVersionRight, tvCountryName, tvLanguageName, viewLineAddress, viewLineNotification);
    }
    // Reached only by a break; getResourceName gives the readable name of whichever id was set
    // last, and the throw means bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the verify_email_result_activity layout through typed fields. Its LinearLayout root
 * holds a banner image, a result icon, a result TextView, a status bar view and an included
 * toolbar exposed as an IncludeToolbarBinding. inflate produces the tree and hands it to bind,
 * which resolves five ids in a fixed order and wraps the toolbar in its own binding. A missing id
 * aborts binding with a NullPointerException that names it.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class VerifyEmailResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivResultIcon;

  /**
   * Holds the included toolbar's own binding, built in bind from the view found under rl_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvResult;

  private VerifyEmailResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivResultIcon,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivResultIcon = ivResultIcon;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which is what
    // bind expects; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.verify_email_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailResultActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and lands at the throw below with id naming the
    // view that failed. For example, a missing iv_result_icon is reported after iv_banner is
    // found, and later ids are not checked.
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The include's root is fetched as a plain View, because IncludeToolbarBinding.bind takes
      // the included root and builds the typed toolbar fields itself.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // This runs before status_bar and tv_result are looked up, so anything it throws comes out
      // ahead of those checks.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups pass; another root type would throw
      // ClassCastException here.
      return new VerifyEmailResultActivityBinding((LinearLayout) rootView, ivBanner, ivResultIcon,
          binding_rlToolbar, statusBar, tvResult);
    }
    // Maps the failed id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the splash screen layout: a close button, the frame around it, the splash image and a
 * status bar view, all under a RelativeLayout root. inflate creates the layout and passes it to
 * bind. bind builds the binding only when all four children are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout flBtnClose;

  @NonNull
  public final ImageView ivSplashView;

  @NonNull
  public final View statusBar;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull FrameLayout flBtnClose, @NonNull ImageView ivSplashView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flBtnClose = flBtnClose;
    this.ivSplashView = ivSplashView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent afterwards when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btn_close, fl_btn_close, iv_splash_view, status_bar. If both the button
   * and its frame are missing, only btn_close is reported.
   */
  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and goes to the exception code below it.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_btn_close;
      FrameLayout flBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (flBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_splash_view;
      ImageView ivSplashView = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // status_bar is looked up as a plain View, so any view type with that id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other root type throws ClassCastException.
      return new SplashActivityBinding((RelativeLayout) rootView, btnClose, flBtnClose, ivSplashView,
          statusBar);
    }
    // Converts the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_associated_account_otp layout, rooted in a LinearLayout, to five final child
 * references. The flow matches the other bindings: inflate creates the tree unattached, optionally
 * adds it to a parent, and hands it to bind. bind looks up the IDs in a fixed order and constructs
 * the instance only if none is missing. A missing view ends in an exception naming its ID, so no
 * instance is ever left half bound.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.BrandStarText;
import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandConfirmView;
import com.renvovia.user.login.brand.view.BrandOTPView;
import com.renvovia.user.login.brand.view.BrandPasswordView;
import com.renvovia.user.login.brand.view.BrandTextView;

public final class FragmentAssociatedAccountOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandOTPView brandOtpView;

  @NonNull
  public final BrandStarText tvAccountType;

  @NonNull
  public final BrandConfirmView tvLogin;

  @NonNull
  public final BrandTextView tvName;

  @NonNull
  public final BrandPasswordView viewLoginPassword;

  /**
   * Private, and called only after all five lookups have returned non-null views.
   */
  private FragmentAssociatedAccountOtpBinding(@NonNull LinearLayout rootView,
      @NonNull BrandOTPView brandOtpView, @NonNull BrandStarText tvAccountType,
      @NonNull BrandConfirmView tvLogin, @NonNull BrandTextView tvName,
      @NonNull BrandPasswordView viewLoginPassword) {
    this.rootView = rootView;
    this.brandOtpView = brandOtpView;
    this.tvAccountType = tvAccountType;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.viewLoginPassword = viewLoginPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociatedAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociatedAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root is returned even when a
    // parent is given. With attachToParent true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_associated_account_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociatedAccountOtpBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // If both tv_name and view_login_password are missing, the break happens at tv_name, so only
    // that ID reaches the message. Each lookup's result is cast to its declared type on
    // assignment, so a view of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.brand_otp_view;
      BrandOTPView brandOtpView = ViewBindings.findChildViewById(rootView, id);
      if (brandOtpView == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      BrandStarText tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_login;
      BrandConfirmView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BrandTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_login_password;
      BrandPasswordView viewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPassword == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other view passed to bind throws
      // ClassCastException here.
      return new FragmentAssociatedAccountOtpBinding((LinearLayout) rootView, brandOtpView,
          tvAccountType, tvLogin, tvName, viewLoginPassword);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // renders it as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
